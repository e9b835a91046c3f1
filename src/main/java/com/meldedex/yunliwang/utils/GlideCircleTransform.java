/*
 * A Glide transformation that circle-crops a bitmap to outWidth by outHeight. Its fixed ID lets
 * Glide cache and compare it.
 */
package com.meldedex.yunliwang.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops avatars to a circle.
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.meldedex.yunliwang.utils.GlideCircleTransform";

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key is only the ID's bytes, so all instances share cached results;
        // changing ID makes earlier cached crops unused.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal and hash to ID.hashCode, which matches the constant cache key,
        // as Glide's memory cache expects.
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
