/*
 * Queues a DownloadManager request for the URL. The file is saved in Downloads under fileName,
 * with a notification that stays after completion. A receiver on the application context then
 * waits for the completion broadcast. It ignores other downloads and unregisters itself once its
 * own id arrives. install then queries the download's row and, on success, opens the APK with an
 * ACTION_VIEW intent.
 */
package com.meldedex.yunliwang.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * Downloads the new APK into the public Downloads folder through DownloadManager, then opens the
 * package installer on it. Creating it starts the work.
 */
public class DownloadUtils {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    public DownloadUtils(Context context, String url, String fileName) {
        // The application context outlives the calling activity, so the receiver can still get the
        // completion broadcast after that screen closes.
        final Context appContext = context.getApplicationContext();
        final DownloadManager manager = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setMimeType(APK_TYPE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        final long id = manager.enqueue(request);
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Broadcasts for other downloads are skipped, and the receiver stays registered
                // until its own id arrives.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return;
                appContext.unregisterReceiver(this);
                install(appContext, manager, id);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private static void install(Context context, DownloadManager manager, long id) {
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        try {
            // A missing row, such as a download that was removed, or any status other than
            // successful leads to the failure toast.
            if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                Utils.showToast(context, "下载失败");
                return;
            }
            // The installer reads content: URIs from Android 7 on, file: URIs before.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? manager.getUriForDownloadedFile(id)
                    : Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, APK_TYPE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FLAG_ACTIVITY_NEW_TASK is required because this is started from the application
            // context, not from an activity.
            context.startActivity(intent);
        } finally {
            // Closing in finally also releases the cursor on the early return after a failed
            // download.
            cursor.close();
        }
    }
}
