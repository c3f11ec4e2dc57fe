/*
 * Downloads every URL given to execute, one after another, through the system DownloadManager into
 * resourcePath under timestamped names, and shows progress in an optional dialog. doInBackground
 * sets urlPath for each URL and calls downloadByDownloadManager, which enqueues a request and then
 * blocks in getDownloadProgress until that download ends. Those steps, remove() and onPostExecute
 * share currentDownloadID, the download counter and the two flags. The outcome reaches the caller
 * through DownloadCallback, as 0 for success or -1 for failure.
 */
package com.dralabex.shihanbainian.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.NetCheckUtil;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class DownLoadAsyncTasks extends AsyncTask<String, Integer, Boolean> {
    /**
     * idDownloading gates the polling loop, so once it is false no later URL in this task is
     * polled. idDownloadSuccess becomes true when any URL completes and false only on network
     * loss, so one completed URL followed by a failed one still counts as success.
     */
    private boolean idDownloading = true,idDownloadSuccess=false;
    @SuppressLint("StaticFieldLeak")
    private  Context mContext;
    private String urlPath;
    private String resourcePath; //下载资源保存路径
    private String resourceName; //资源名称
    private  int type;//0资源下载，1视频下载
    /**
     * Holds the id of the download being polled; it is reset to -1 after a success so remove()
     * skips the finished download.
     */
    private long currentDownloadID;
    /**
     * Counts completed URLs; the network-loss path reads it to choose the status it reports.
     */
    private int download=0;
    private int urlSize;
    private ProgressLoginDialog progressDialog;
    private DownloadCallback downloadCallback;
    public DownLoadAsyncTasks(Context mContext, ProgressLoginDialog progressDialog, String urlPath, String resourcePath,
                              int type, DownloadCallback downloadCallback) {
        this.mContext = mContext;
        this.progressDialog = progressDialog;
        this.urlPath = urlPath;
        this.resourcePath = resourcePath;
        this.type=type;
        this.downloadCallback=downloadCallback;
    }
    @Override
    protected Boolean doInBackground(String... strings) {
        // Reset so the count only reflects URLs of this run.
        download=0;
        urlSize=strings.length;
        for(String paths:strings){
            // urlPath is overwritten for each URL because downloadByDownloadManager reads the
            // field, not a parameter.
            urlPath=paths;
            downloadByDownloadManager();
        }
        // Always true; whether anything was downloaded is carried by idDownloadSuccess instead.
        return true;
    }

    @Override
    protected void onPreExecute() {

        if(progressDialog!=null){
            progressDialog.show();
        }
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        Log.e("======onPostExecute","==="+aBoolean);
        idDownloading = false;
        if(progressDialog!=null){
            // onPostExecute runs on the main thread, so this Handler posts the delayed dismiss
            // there.
            Handler handler = new Handler();

            final DownLoadAsyncTasks downLoadAsyncTasks = this;
            handler.postDelayed(() -> {
                downLoadAsyncTasks.progressDialog.dismiss();
            }, 300);
        }
        // Example: one URL reaching STATUS_SUCCESSFUL gives true && true, so the callback gets 0;
        // a failed status leaves the flag false and the callback gets -1.
        if (aBoolean&&idDownloadSuccess) {
            downloadCallback.onDownloadStatu(0);
            if(progressDialog!=null){
                ToastUtil.showToast(type==1?"视频下载完成":"图片已保存到相册");
            }
        }else{
            //error happen
            downloadCallback.onDownloadStatu(-1);
            if(progressDialog!=null){
                ToastUtil.showToast("下载失败，请重新下载");
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        //here update your loading bar
        if(isCancelled()){
            return;
        }
        Integer progress = values[0];
        // Values above 100 are ignored, so the dialog never shows more than 100%.
        if(progress<=100&&progressDialog!=null){
            progressDialog.setDesc(progress + "%");
        }

    }

    private void downloadByDownloadManager() {
        if(isCancelled()){
            return;
        }
        DownloadManager downloadManager;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlPath));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        // For a URL ending in a.jpg this gives ".jpg"; with no recognizable extension only the dot
        // remains.
        String extension = "."+MimeTypeMap.getFileExtensionFromUrl(urlPath);
        // The millisecond timestamp gives each file its own name, so downloads in one run do not
        // overwrite each other.
        resourceName=System.currentTimeMillis()+extension;
        String MPermissionPath=resourcePath;
        request.setTitle("下载"+resourceName);   // 通知栏标题
        request.setDestinationUri(Uri.fromFile(new File(MPermissionPath, resourceName)));
        downloadManager = (DownloadManager) mContext
                .getSystemService(Context.DOWNLOAD_SERVICE);

        if (downloadManager != null) {
            // The returned id is what getDownloadProgress queries and remove() cancels.
            currentDownloadID = downloadManager.enqueue(request);
            Log.e("e",  "DownloadManager start downloading ---------");
            // Blocks this background thread until the download ends, which is why URLs are fetched
            // one at a time.
            getDownloadProgress(downloadManager,resourceName);
        }
    }

    private void getDownloadProgress(DownloadManager downloadManager,String resourceName) {
        if(isCancelled()){
            return;
        }
        // Polls every 300 ms. It leaves at 100% or a successful status, on a failed status, a
        // vanished download or an interrupt, on network loss, or once remove() or onPostExecute
        // clears idDownloading, which stays false for the rest of this instance.
        while (idDownloading)  {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(currentDownloadID);
            Cursor cursor = downloadManager.query(query);

            if (cursor.moveToFirst()) {
                int soFarBytes = cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalBytes = cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_STATUS));
                // A failed download returns without touching idDownloadSuccess, so the loop moves
                // on to the next URL.
                if(status==DownloadManager.STATUS_FAILED){
                    cursor.close();
                    return;
                }
                // The multiply is done in long so large files don't overflow int: 30,000,000 of
                // 60,000,000 bytes gives 3,000,000,000 / 60,000,000 = 50. An unknown size gives 0.
                int progress = totalBytes > 0 ? (int) (soFarBytes*100L/totalBytes) : 0;

                publishProgress(progress);

                Log.e("e",  resourceName + ":下载进度: " +progress +"%");
                if(progress==100||status==DownloadManager.STATUS_SUCCESSFUL){
                    download++;
                    currentDownloadID=-1;
                    idDownloadSuccess=true;
                    // For resource downloads a media-scanner broadcast asks the system to index
                    // the saved file.
                    if(type==0){
                        Uri uri=Uri.fromFile(new File(resourcePath,resourceName));
                        mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                    }
                    cursor.close();
                    return;
                }
                try {
                    // Sleep only when the network is up; otherwise the whole task is aborted
                    // rather than waiting.
                    if(NetCheckUtil.checkNet(mContext)){
                        Thread.sleep(300);
                    }else {
                        idDownloadSuccess=false;
                        cursor.close();
                        // After cancel, AsyncTask skips onPostExecute, so the callback is posted to
                        // the main thread here: 0 if at least one earlier URL finished, otherwise -1.
                        cancel(true);
                        remove(mContext);
                        final int statu = download>=1?0:-1;
                        new Handler(Looper.getMainLooper()).post(() -> downloadCallback.onDownloadStatu(statu));
                        return;
                    }
                } catch (InterruptedException e) {
                    cursor.close();
                    StringWriter errors = new StringWriter();
                    e.printStackTrace(new PrintWriter(errors, true));
                    Thread.currentThread().interrupt();
                    return;
                }
            }else {
                cursor.close();
                return;
            }
          if(!cursor.isClosed()){
              cursor.close();
          }
        }
    }

    /**
     *   取消正在下载的任务
     */
    public void remove(Context context) {
        DownloadManager downloadManager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        if (currentDownloadID >= 0 && downloadManager != null) {
            downloadManager.remove(currentDownloadID);
        }
        idDownloading = false;
    }

    /**
     * Receives 0 when at least one download completed and -1 when none did, on the main thread.
     */
    public interface  DownloadCallback{
        void onDownloadStatu(int statu);
    }
}
