// Stand-in for the liveness SDK's bitmap helper.
package cn.talreno.tsignlivenesssdkbase.jun_yu.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BmpUtil {
    /** Scales to the given width, keeping the aspect ratio. */
    public static Bitmap getScaleBitmap(Bitmap bitmap, int width, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), filter);
    }

    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
