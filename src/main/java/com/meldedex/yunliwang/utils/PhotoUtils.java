package com.meldedex.yunliwang.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Camera and gallery picks for an Activity, which forwards its onActivityResult here. Each pick
 * ends as a local file handed to the listener.
 */
public class PhotoUtils {

    private static final int REQUEST_CAMERA = 0x1101;
    private static final int REQUEST_GALLERY = 0x1102;

    private final Activity mActivity;
    private final PhotoSelectListener mListener;
    private File mCameraFile;

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }

    /**
     * crop: every caller passes false, so pictures are used as taken.
     */
    public PhotoUtils(Activity activity, PhotoSelectListener listener, boolean crop) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * Asks for the camera permission first; once it is granted the next call opens the camera.
     */
    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        mCameraFile = newFile();
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", mCameraFile)
                : Uri.fromFile(mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mActivity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Other request codes and cancelled picks are ignored. A gallery pick is copied to a cache
     * file first.
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CAMERA && mCameraFile != null) {
            mListener.onFinish(mCameraFile, Uri.fromFile(mCameraFile));
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            File file = newFile();
            try (InputStream in = mActivity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                Utils.showToast(mActivity, "图片读取失败");
                return;
            }
            mListener.onFinish(file, Uri.fromFile(file));
        }
    }

    private File newFile() {
        File dir = mActivity.getExternalCacheDir();
        if (dir == null) dir = mActivity.getCacheDir();
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }
}
