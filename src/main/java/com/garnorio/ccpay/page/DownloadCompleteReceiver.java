/*
 * Listens for DownloadManager completion broadcasts. For the download the host enqueued last, it
 * looks up where the file was saved and toasts its file name. The receiver hears every completion
 * broadcast, so the id check against the host's pendingId filters out other downloads.
 */
package com.garnorio.ccpay.page;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.ToastUtils;

class DownloadCompleteReceiver extends BroadcastReceiver {
    private final DownloadRunnable task;

    public DownloadCompleteReceiver(DownloadRunnable task) {
        this.task = task;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        DownloadManager downloadManager = (DownloadManager) BaseWebFragment.getHostActivityS(task.bridge.host).getSystemService(Context.DOWNLOAD_SERVICE);
        long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        long currentDownLoadId = task.bridge.host.pendingId;

        // Both the missing-extra default of -1 and a pendingId of -1 are rejected, so only a real
        // enqueued id can match.
        if (currentDownLoadId == completeDownLoadId && currentDownLoadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(completeDownLoadId);
            Cursor cursor = downloadManager.query(query);

            if (cursor.moveToFirst()) {
                String filepath;
                String filename;
                // Above API 23 the local URI column is read and turned into a path, and a null URI
                // leaves the path empty; on older versions the local filename column gives the
                // path directly.
                if(Build.VERSION.SDK_INT > 23){
                    String fileUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    filepath = "";
                    if(fileUri != null) {
                        filepath =  Uri.parse(fileUri).getPath();
                    }
                }else {
                    filepath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                }

                // Keeps the text after the last slash, e.g. /storage/Download/a.apk gives a.apk;
                // an empty path gives an empty name and a null path stays null.
                filename = filepath == null ? null : filepath.substring(filepath.lastIndexOf('/') + 1);
                Logger.logAsArray(filepath);

                ToastUtils.showLongToast(context, "已下载完成~\n保存在系统下载目录，文件名为：" + filename);
            }

            // Closed whether or not a row was found.
            cursor.close();
        }
    }
}
