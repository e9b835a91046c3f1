package com.meldedex.yunliwang.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.widget.Toast;

import com.meldedex.yunliwang.app.YLWApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * App-wide helpers: the app's SharedPreferences, toasts, checks and masking of user data, and
 * image compression before uploads.
 */
public class Utils {

    public static SharedPreferences getSP() {
        return YLWApplication.getApplication().getSharedPreferences("yunliwang", Context.MODE_PRIVATE);
    }

    public static void showToast(String msg) {
        showToast(YLWApplication.getApplication(), msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(String msg) {
        Toast toast = Toast.makeText(YLWApplication.getApplication(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Whether the 物流宝 client, which several screens start by class name, is installed.
     */
    public static boolean isWLBClientAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.meldedex.wuliubao", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 12345678901 → 123****8901. Shorter text is returned as it is.
     */
    public static String hidePhoneNum(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * "province_city_district_detail" → "provincecitydistrict": the detail stays hidden until the
     * order is taken.
     */
    public static String hideAddress(String address) {
        if (address == null) return "";
        String[] parts = address.split("_");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length && i < 3; i++) {
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    /**
     * Re-writes the image at srcPath as a JPEG of the given quality at destPath and returns
     * destPath, or srcPath when it cannot be decoded or written.
     */
    public static String compressImage(String srcPath, String destPath, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) return srcPath;
        File dest = new File(destPath);
        dest.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return destPath;
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        }
    }
}
