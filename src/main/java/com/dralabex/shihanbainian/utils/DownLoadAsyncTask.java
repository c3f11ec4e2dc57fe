/*
 * Downloads one file from a url into a given folder through the system DownloadManager, with a
 * progress dialog showing the percentage. doInBackground enqueues the request and polls its status
 * every 300 ms until the download fails or finishes, the network is lost, or remove stops the
 * loop. The poll sets idDownloadSuccess, and onPostExecute reads it to report 0 or -1 to the
 * DownloadCallback. For type 0 the saved file is also announced to the media scanner.
 */
package com.dralabex.shihanbainian.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.NetCheckUtil;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 下载任务类
 */
public class DownLoadAsyncTask extends AsyncTask<Integer, Integer, Boolean> {

    @SuppressLint("StaticFieldLeak")
    private Context mContext;
    /**
     * Optional; when it is null, no dialog, percentage or toast is shown.
     */
    private ProgressLoginDialog progressDialog;
    private String urlPath;
    /**
     * 1 for a video, 0 for an image; only the toast text and the media scan depend on it.
     */
    private int type;
    /**
     * Set to -1 once the download succeeds, so remove then leaves the finished file alone.
     */
    private long currentDownloadID;
    /**
     * Keeps the polling loop running; remove and onPostExecute set it to false.
     */
    private boolean idDownloading = true;
    /**
     * Turns true only after the poll reads a successful status or 100 percent.
     */
    private boolean idDownloadSuccess = false;
    private String resourcePath, resourceName;
    private DownloadCallback downloadCallback;

    public DownLoadAsyncTask(Context context, ProgressLoginDialog progressDialog,
                             String urlPath, String resourcePath, int type, DownloadCallback downloadCallback) {
        mContext = context;
        this.progressDialog = progressDialog;
        this.urlPath = urlPath;
        this.resourcePath = resourcePath;
        this.type = type;
        this.downloadCallback = downloadCallback;
    }

    @Override
    protected Boolean doInBackground(Integer... integers) {
        downloadByDownloadManager();
        // The return value is always true, so the outcome rests on idDownloadSuccess alone.
        return true;
    }

    @Override
    protected void onPreExecute() {
        if (progressDialog != null) {
            progressDialog.show();
            progressDialog.setDesc("下载中");
        }
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        idDownloading = false;
        if (progressDialog != null) {
            // Dismissal waits 300 ms and is skipped if the activity behind the dialog's context is
            // finishing or destroyed; either way, the dialog reference is then dropped.
            new Handler().postDelayed(() -> {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
                        if (context instanceof Activity) {
                            if (!((Activity) context).isFinishing()
                                    && !((Activity) context).isDestroyed()) {
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.dismiss();
                        }
                    }

                    progressDialog = null;
                }
            }, 300);
        }
        if (success && idDownloadSuccess) {
            downloadCallback.onDownloadStatu(0);

            // The dialog is still set at this point, because it is cleared only in the delayed
            // task, so a toast shows exactly when a dialog was supplied.
            if (progressDialog != null)
                ToastUtil.showToast(type == 1 ? "视频下载完成" : "图片已保存到相册");

            //视频暂时不进行相册通知
            if (type == 0) {
                //通知相册更新
                Uri uri = Uri.fromFile(new File(resourcePath, resourceName));
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        } else {
            downloadCallback.onDownloadStatu(-1);
            if (progressDialog != null)
                ToastUtil.showToast("下载失败，请重新下载");
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        // Values above 100 are not shown.
        if (progress <= 100) {
            if (progressDialog != null) {
                progressDialog.setDesc(progress + "%");
            }
        }
    }

    private void downloadByDownloadManager() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlPath));
        //设置在什么网络情况下进行下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        //设置通知栏显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is the current millisecond count followed by the url's extension, so a url
        // ending in .mp4 gives a name of digits plus ".mp4".
        String resourceType = "." + MimeTypeMap.getFileExtensionFromUrl(urlPath);
        resourceName = System.currentTimeMillis() + resourceType;
        File file = new File(resourcePath, resourceName);
        request.setTitle("下载" + resourceName);
        request.setDestinationUri(Uri.fromFile(file));
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            // The polling loop and remove use the id returned here to find this download.
            currentDownloadID = downloadManager.enqueue(request);
            Log.e("e", "DownloadManager start downloading ---------");
            //查询下载进度
            getDownloadProgress(downloadManager, resourceName);
        }
    }

    /**
     * 循环查看下载进度
     */
    private void getDownloadProgress(DownloadManager downloadManager, String resourceName) {
        //循环查看下载进度
        while (idDownloading) {
            DownloadManager.Query query = new DownloadManager.Query();
            //通过下载管理器返回的唯一id查询下载情况
            query.setFilterById(currentDownloadID);
            Cursor cursor = downloadManager.query(query);
            // A missing cursor or an empty result, as after the download was removed, ends the
            // loop as a failure.
            if (cursor != null && cursor.moveToFirst()) {
                //下载进度
                int soFarBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //下载总进度
                int totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                //计算进度并转成百分比
                //下载状态
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_FAILED) {
                    idDownloadSuccess = false;
                    cursor.close();
                    break;
                }
                // Bytes are multiplied as a long so large files do not overflow an int, and
                // integer division rounds down. For example, 750 of 3000 bytes gives 25 and 2999
                // of 3000 gives 99. While the total is zero or less, progress reads 0.
                int progress = totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0;
                publishProgress(progress);
                Log.e("e", resourceName + ":下载进度: " + progress + "%");
                // Either test ends the loop as a success.
                if (progress == 100 || status == DownloadManager.STATUS_SUCCESSFUL) {
                    currentDownloadID = -1;
                    idDownloadSuccess = true;
                    cursor.close();
                    break;
                } else {
                    try {
                        // Losing the network between polls ends the loop as a failure instead of
                        // waiting.
                        if (NetCheckUtil.checkNet(mContext)) {
                            //每隔0.3秒查询一次下载进度
                            Thread.sleep(300);
                        } else {
                            idDownloadSuccess = false;
                            cursor.close();
                            break;
                        }

                    } catch (InterruptedException e) {
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                        StringWriter errors = new StringWriter();
                        e.printStackTrace(new PrintWriter(errors, true));
                        // Restores the interrupt flag and ends polling with idDownloadSuccess
                        // still false.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            } else {
                idDownloadSuccess = false;
                if (cursor != null) {
                    cursor.close();
                }
                break;
            }
            // Closes the cursor after a normal pass, so each poll opens a fresh one.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }


    /**
     * 删除掉正在下载的任务
     * 1,删除下载任务,已下载的文件会被删除
     * 2,删除记录和已下载的文件
     * 用这种方法清空下载任务时,会将已下载的文件删除
     */
    public void remove(Context context) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (currentDownloadID >= 0 && downloadManager != null) {
            downloadManager.remove(currentDownloadID);
        }
        // Also ends the polling loop at its next check, so the task reports failure unless the
        // download had already succeeded.
        idDownloading = false;
    }

    public interface DownloadCallback {
        /**
         * 0 means success and -1 means failure.
         */
        void onDownloadStatu(int downloadType);
    }
}
