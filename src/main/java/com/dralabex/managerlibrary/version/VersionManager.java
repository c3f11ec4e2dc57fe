/*
 * Checks whether a newer app version exists, shows UpdateDialog for a forced ("1") or optional
 * ("2") update, and downloads and installs the package. checkVersionUpdate gets version data from
 * SystemConfigStorage, from its cache on the first check and by a config request otherwise.
 * updateVersion then decides by the update status and by whether an optional prompt was already
 * shown today. The update button fetches the package in a browser, or through DownloadManager
 * after a storage-permission check; an AsyncTask then polls the download, drives the progress
 * dialog and starts installation. State is shared on the singleton and in the global
 * Config.update_app_show flag, which stops new checks while set; setActivity must be called first.
 */
package com.dralabex.managerlibrary.version;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.common.config.Config;
import com.dralabex.commonbean.config.SystemVersionBean;
import com.dralabex.managerlibrary.R;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.system.callback.SystemConfigCallBack;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class VersionManager {
    /**
     * Lazily creates the shared instance under the class lock; all the state below lives on that
     * instance.
     */
    public static VersionManager getInstance() {
        synchronized (VersionManager.class) {
            if (instance == null) {
                instance = new VersionManager();
            }
        }
        return instance;
    }

    public static VersionManager instance;
    /**
     * Polling task for the current download; the progress dialog's dismiss listener and
     * CompleteReceiver cancel it.
     */
    private AsyncTask<Integer, Integer, Boolean> asyncTask;
    /**
     * Held weakly so a finished activity can be collected; each UI step checks getActivity() for
     * null first.
     */
    private WeakReference<Activity> activity;
    /**
     * Application context, used for system services, receiver registration and launching the
     * installer, none of which depend on one activity.
     */
    private Context context;
    private UpdateDialog updateDialog;
    private String apkurl;
    /**
     * Lets getDialogDismiss close an open progress dialog; it is set only at its declaration here.
     */
    private boolean isDdismiss = true;
    private ProgressDialog pDialog;
    private CompleteReceiver completeReceiver;
    // 任务id
    private long currentDownloadID;
    /**
     * Target APK of the latest download, named with the start time in milliseconds.
     */
    File file;
    // 下载中
    private boolean idDownloading = true;
    /**
     * Set only once the queried progress reaches 100; onPostExecute reports a failure while it is
     * false.
     */
    private boolean idDownloadSuccess = false;
    // 更新状态，"1" 为强制更新
    private String isUpdate;
    Disposable disposable;
    /**
     * Permission helper bound to the activity passed to setActivity; downLoadByApp and
     * requestPermissions need it.
     */
    RxPermissions rxPermissions;
    RxBus rxBus;

    public VersionManager() {
        context = BaseApplication.getInstance();
        rxBus = RxBus.$();
    }

    public String getApkurl() {
        return apkurl;
    }

    public Activity getActivity() {
        return activity != null ? activity.get() : null;
    }

    /**
     * Call this before checkVersionUpdate. It replaces the weak activity reference, builds a fresh
     * RxPermissions for the new activity, and returns this for chaining.
     */
    public VersionManager setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
        rxPermissions = null;
        rxPermissions = new RxPermissions(activity);
        return this;
    }


    /**
     * Does nothing while Config.update_app_show is set. The first call after start clears the
     * first-request flag and uses the version data SystemConfigStorage already holds, if any.
     * Later calls, or a first call with no cached data, fetch the config again. noFrontBack is
     * passed through to updateVersion.
     */
    public VersionManager checkVersionUpdate(final boolean noFrontBack) {
        if (Config.update_app_show)
            return this;
        if (SystemConfigStorage.getInstance().isFirstRequest()) {   // 是不是第一次检查版本更新
            SystemConfigStorage.getInstance().setFirstRequest(false);// 更改状态
            if (SystemConfigStorage.getInstance().getVersion() != null) {
                //从配置中拿到相对应的更新属性
                updateVersion(SystemConfigStorage.getInstance().getVersion(), noFrontBack);
            } else {
                //当不存在更新对象信息
                requestCheckVersionUpdate(noFrontBack);
            }
        } else {
            requestCheckVersionUpdate(noFrontBack);
        }
        return this;
    }

    /**
     * 请求版本检查（从配置接口中拿值）
     */
    private void requestCheckVersionUpdate(final boolean noFrontBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("client_type", "android");
        // On success the freshly stored version is evaluated; a failed request is ignored, so no
        // prompt appears.
        SystemConfigStorage.getInstance().getSystemConfig(new SystemConfigCallBack() {
                                                              @Override
                                                              public void onSuccess() {
                                                                  updateVersion(SystemConfigStorage.getInstance().getVersion(), noFrontBack);
                                                              }

                                                              @Override
                                                              public void onFailed(String message) {
                                                              }
                                                          }
        );
    }

    /**
     * Ignores the call when no activity is set.
     */
    private void updateVersion(final SystemVersionBean bean, final boolean noFrontBack) {
        if (getActivity() == null)
            return;
        if (!TextUtils.isEmpty(bean.getResource_url())) {
            /*
            从配置文件中key不存在，返回默认值（第二个参数）
            */
            if (Config.update_app_show) {
                // When a download URL is present and a dialog exists, the dialog closes and the
                // prompt state resets. This happens if the status is now "0", or if the version
                // number is empty and the status differs from the stored one.
                if (updateDialog != null) {
                    if ("0".equals(bean.getUpdate_status()) || ("".equals(bean.getVersion_number()) && !SPUtils.getInstance().getString("is_app_update", "").equals(bean.getUpdate_status()))) {
                        updateDialog.dismiss();
                        Config.update_app_show = false;
                        SPUtils.getInstance().put("update_app_time", "");
                    }
                }
            }
        }
        // Stores the latest status, or "0" when it is missing, for the comparison above on later
        // calls.
        SPUtils.getInstance().put("is_app_update", bean != null && !TextUtils.isEmpty(bean.getUpdate_status()) ? bean.getUpdate_status() : "0");
        // A "0" status tells RxBus listeners to drop any update prompt, tagged with the current
        // activity's class name, unless noFrontBack is set.
        if ("0".equals(bean.getUpdate_status()) && !noFrontBack) {
            rxBus.post("update_dialog_dismiss",getActivity().getClass().getSimpleName());
        }
        // 可选更新当天已提示过则不再提示
        String update_time = SPUtils.getInstance().getString("update_app_time", "");
        // Example: status "2" last shown yesterday shows the dialog again, but status "2" shown
        // earlier today does not. Status "1" shows on each check while no dialog is up. Any other
        // status shows nothing.
        if (!Config.update_app_show && bean.getUpdate_status().equals("2") && !TimeUtil.isSameDay(System.currentTimeMillis() + "", update_time)) {
            setStart(bean, bean.getResource_url());
        } else if (bean.getUpdate_status().equals("1") && !Config.update_app_show) {
            setStart(bean, bean.getResource_url());
        }
    }

    /**
     * 判断管理界面当前界面的强制更新
     *
     * @param bean
     */
    private void setStart(final SystemVersionBean bean, String url) {
        // Stored first, because the download paths read apkurl later.
        this.apkurl = url;
        if (getActivity() == null)
            return;
        // A new dialog is made each time; isUpdate keeps the status for the download and failure
        // handling.
        updateDialog = new UpdateDialog(getActivity());
        isUpdate = bean.getUpdate_status();
        // 强制更新
        if ("1".equals(bean.getUpdate_status())) {
            // hiddenCancel comes before show, since the dialog reads it in onCreate. setUpdateInfo
            // comes after show, once the dialog's views exist.
            updateDialog.hiddenCancel(true);
            updateDialog.setOptionClickListerner(new UpdateDialog.OptionClickListerner() {
                @Override
                public void update() {
                    clickDownLoad(bean.getAndroid_download_type());
                }

                @Override
                public void cancle() {
                }
            });
            // Skipped when the activity is finishing; the show flag then stays unset.
            if (!getActivity().isFinishing()) {
                updateDialog.show();
                Config.update_app_show = true;
                // Forced prompts clear the stored time, so the once-per-day limit applies only to
                // optional prompts.
                SPUtils.getInstance().put("update_app_time", "");
                updateDialog.setUpdateInfo(bean);
            }
        } else if ("2".equals(bean.getUpdate_status())) { //可取消更新
            updateDialog.hiddenCancel(false);
            updateDialog.setOptionClickListerner(new UpdateDialog.OptionClickListerner() {
                @Override
                public void update() {
                    clickDownLoad(bean.getAndroid_download_type());
                }

                @Override
                public void cancle() {
                }
            });
            if (!getActivity().isFinishing()) {
                updateDialog.show();
                Config.update_app_show = true;
                // Records when the optional prompt appeared; updateVersion compares it with the
                // current day.
                SPUtils.getInstance().put("update_app_time", System.currentTimeMillis() + "");
                updateDialog.setUpdateInfo(bean);
            }
        }
    }

    /**
     * 点击下载
     *
     * @param type
     */
    private void clickDownLoad(String type) {
        // A null type or "1" downloads inside the app; any other value opens the URL in a browser.
        if (type == null || type.equals("1"))
            downLoadByApp();
        else
            downloadByWeb();
    }

    private void downLoadByApp() {
        // The update dialog closes first; on a cancellable dialog this also posts its dismiss
        // event.
        updateDialog.dismiss();
        // 6.0以上需要定制权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without an activity the run-time permission cannot be requested, so the show flag
            // resets to let a later check prompt again.
            if (getActivity() == null) {
                Toast.makeText(context, "权限申请失败啦", Toast.LENGTH_SHORT).show();
                Config.update_app_show = false;
                return;
            }
            // From Android 6.0, storage access is granted at run time; when it is not yet granted,
            // an explanatory dialog comes before the system prompt, and cancelling that dialog
            // resets the show flag.
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new PermissionDialog(getActivity(), "开启存储权限", "下载安装包需要使用存储权限，请在下一个页面点击“允许”",
                        R.mipmap.icon_permission_storage, new PermissionDialog.PermissionClickListener() {
                    @Override
                    public void onConfirm() {
                        requestPermissions();
                    }

                    @Override
                    public void onCancel() {
                        Config.update_app_show = false;
                        Toast.makeText(getActivity(), "权限申请失败啦", Toast.LENGTH_SHORT).show();
                    }
                }).show();
            } else {
                downloadFile();
            }
        } else {
            downloadFile();
        }
    }

    /**
     * 使用手机网页下载
     */
    private void downloadByWeb() {
        // Hands the URL to any app that handles ACTION_VIEW, such as a browser; nothing here
        // tracks that download.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(apkurl);
        intent.setData(content_url);
        getActivity().startActivity(intent);
    }

    private void requestPermissions() {
        // requestEach emits one result per permission. Only a grant starts the download; a denial,
        // with or without a rationale, resets the show flag so a later check can prompt again.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        downloadFile();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Config.update_app_show = false;
                        Toast.makeText(getActivity(), "权限申请失败啦", Toast.LENGTH_SHORT).show();
                    } else {
                        Config.update_app_show = false;
                        Toast.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 下载最新版本
     */
    @SuppressLint("StaticFieldLeak")
    private void downloadFile() {
        // Optional downloads wait for DownloadManager's completion broadcast, while forced
        // downloads rely on the polling task and the progress dialog. The receiver is registered
        // only while the field is still null.
        if (!"1".equals(isUpdate)) {
            if (completeReceiver == null) {
                completeReceiver = new CompleteReceiver();
                /** register download success broadcast **/
                context.registerReceiver(completeReceiver, new IntentFilter(
                        DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }
        // Only forced updates get a progress dialog here.
        ShowDialog(null);
        String path = Environment.getExternalStorageDirectory().getPath();
        File folder = new File(path + "/gongzhugou");
        if (!folder.exists()) {
            folder.mkdir();
        }
        // The timestamped name gives each attempt a new file.
        file = new File(path + "/gongzhugou/gongzhugou" + System.currentTimeMillis() + ".apk");
        // Reset before each run, since a previous run may have left these flags changed.
        idDownloading = true;
        idDownloadSuccess = false;
        // doInBackground runs on a worker thread; onProgressUpdate and onPostExecute run on the
        // main thread.
        asyncTask = new AsyncTask<Integer, Integer, Boolean>() {
            @Override
            protected Boolean doInBackground(Integer... params) {
                // The system notification stays visible during and after the download, so an
                // optional download, which has no progress dialog, shows its progress there.
                DownloadManager.Request down = new DownloadManager.Request(Uri.parse(getApkurl()));
                // 设置允许使用的网络类型，这里是移动网络和wifi都可以
                down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                // 下载中及下载完成后都在通知栏显示
                down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                //显示下载界面
                down.setTitle("公主购版本更新");
                // 设置下载路径、名
                down.setDestinationUri(Uri.fromFile(file));
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                if (manager != null) {
                    // 入队，开始下载，并将下载任务的 id 返回
                    currentDownloadID = manager.enqueue(down);
                    Log.e("====", "DownloadManager start downloading ---------");
                    // Polls the download row about every 100 ms until it succeeds, the network
                    // drops, the row is missing or idDownloading is cleared.
                    while (idDownloading) {
                        // Losing the network ends polling with a failure message; the
                        // DownloadManager task itself is left queued.
                        if (!isNetWorkAvailable(context)) {
                            handler.sendEmptyMessage(-1);
                            idDownloadSuccess = false;
                            break;
                        }

                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(currentDownloadID);
                        final Cursor c = manager.query(query);
                        if (c != null && c.moveToFirst()) {
                            final long total = c.getLong(c.getColumnIndex("total_size"));
                            // Example: a total of 2,000,000 bytes with 500,000 received gives
                            // 100*500,000/2,000,000 = 25. A SUCCESSFUL status reports 100 whatever
                            // the byte counts, and a total of zero or less reports 0. Multiplying
                            // before dividing keeps whole-number precision.
                            final long progress = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL ? 100L
                                    : total > 0 ? (100L * c.getLong(c.getColumnIndex("bytes_so_far"))) / total : 0L;

                            if ((int) progress == 100) {
                                // The id resets before 100 is published, so the dismiss listener,
                                // which removes only ids of zero or more, keeps the finished file.
                                currentDownloadID = -1L;
                                idDownloadSuccess = true;
                                publishProgress((int) progress);
                                if (c != null && !c.isClosed()) {
                                    c.close();
                                }
                                break;
                            }
                            publishProgress((int) progress);
                            Exception exception = null;
                            try {
                                if (!isNetWorkAvailable(context)) {
                                    handler.sendEmptyMessage(-1);
                                    idDownloadSuccess = false;
                                    if (c != null && !c.isClosed()) {
                                        c.close();
                                    }
                                    break;
                                }
                                Thread.sleep(100);
                            } catch (Exception e) {
                                // An interrupted sleep, as when cancel(true) interrupts the task,
                                // posts a failure message; the loop then ends only if
                                // idDownloading has been cleared.
                                exception = e;
                                if (c != null && !c.isClosed()) {
                                    c.close();
                                }
                                StringWriter stringWriter = new StringWriter();
                                PrintWriter printWriter = new PrintWriter(stringWriter, true);
                                if (exception != null) {
                                    exception.printStackTrace(printWriter);
                                }
                                handler.sendEmptyMessage(-1);
                            }
                        } else {
                            // No row for the id, for example after the download was removed, ends
                            // polling as a failure.
                            idDownloadSuccess = false;
                            if (c != null && !c.isClosed()) {
                                c.close();
                            }
                            break;
                        }
                        if (c != null && !c.isClosed()) {
                            c.close();
                        }
                    }
                }
                // Returns true on every path, so onPostExecute decides by idDownloadSuccess alone.
                return true;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                int progress = (int) values[0];
                // Below 100 only the forced-update progress bar moves. At 100 the dialog closes,
                // the show flag resets, and the file is installed if the task is not cancelled and
                // the file exists.
                if (progress < 100) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.setProgress(progress);
                    }

                } else {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    Config.update_app_show = false;
                    if (!isCancelled() && file != null && file.exists()) {

                        installApk(file);
                    }
                }
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // AsyncTask calls onCancelled instead of this after a cancel, so a cancelled
                // download posts no failure message from here.
                idDownloading = false;
                if (aBoolean) {
                    if (!idDownloadSuccess) {
                        handler.sendEmptyMessage(-1);
                    }
                } else {
                    handler.sendEmptyMessage(-1);
                }
            }
        };
        asyncTask.execute(20);
    }

    /**
     * True only when an active network exists and reports itself available.
     */
    public static boolean isNetWorkAvailable(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return (info != null && info.isAvailable());
    }

    /**
     * Handler on the main thread; message -1 means the download failed.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // On a forced update a failure finishes all activities through UtilActivity and ends
            // the process after a short delay. Otherwise the progress dialog closes and the show
            // flag resets.
            if (msg.what == -1) {
                ToastUtil.showToast("下载失败，请重新下载");
                /** 强制更新新版本 **/
                if ("1".equals(isUpdate)) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UtilActivity.finishAll();
                            System.exit(0);
                        }
                    }, 277);
                } else {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                        Config.update_app_show = false;
                    }
                }
            }
        }
    };

    /**
     * 下载提示
     */

    public Dialog ShowDialog(String msg) {
        // Returns null when there is no activity or it is finishing; msg defaults to a waiting
        // message.
        if (getActivity() == null)
            return null;
        // 界面正在关闭时不显示对话框
        if (getActivity() != null && getActivity().isFinishing()) {
            return null;
        }
        if (msg == null) {
            msg = "正在下载，请稍等...";
        }
        // Any earlier progress dialog is closed first.
        getDialogDismiss();
        // Optional updates create no dialog, so the return value is whatever pDialog holds after
        // that cleanup.
        if ("1".equals(isUpdate)) {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setTitle(getActivity().getString(R.string.app_name));
            pDialog.setMessage(msg);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Each dismiss, on completion or on failure, removes a still-registered download,
            // stops the polling loop and cancels the task with interruption.
            pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (asyncTask != null) {
                        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        if (currentDownloadID >= 0 && manager != null) {
                            manager.remove(currentDownloadID);
                        }
                        //  取消下载后将标志改为FALSE
                        idDownloading = false;
                        asyncTask.cancel(true);
                        Config.update_app_show = false;
                    }
                }
            });
            pDialog.setMax(100);
            pDialog.setIndeterminate(false);
            // Neither the back key nor an outside touch can close the dialog; only code closes it.
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
        }

        return pDialog;
    }

    /**
     * 取消下载提示
     */
    public Dialog getDialogDismiss() {
        // Closes and forgets the progress dialog when it is showing and isDdismiss allows it.
        if (pDialog != null && pDialog.isShowing() && isDdismiss) {
            pDialog.dismiss();
            pDialog = null;
        }
        return pDialog;
    }

    /**
     * Registered only for optional updates; it acts on the broadcast for the current download id
     * and ignores other downloads.
     */
    private class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 完成的是当前下载任务
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == currentDownloadID) {
                //  取消下载后将标志改为FALSE
                idDownloading = false;
                // Stops the polling task without interrupting it, resets the show flag,
                // unregisters itself and then installs the file.
                if (!asyncTask.isCancelled())
                    asyncTask.cancel(false);
                Config.update_app_show = false;
                if (completeReceiver != null) {
                    VersionManager.this.context.unregisterReceiver(completeReceiver);
                }

                installApk(file);
            }

        }
    }

    /**
     * Opens the path in the package installer through a plain file URI, without the FileProvider
     * handling that installApk uses.
     */
    private void install(String path) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW);
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(path));
        appIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(appIntent);
    }


    /**
     * From Android 7.0, file URIs may not be passed to other apps, so the file is shared through
     * FileProvider with read permission granted; the authority must match a provider declared in
     * the manifest. The installer starts only if some activity handles the intent.
     */
    public void installApk(File path) {
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context, "io.dcloud.YOUR_APP_ID.fileprovider", path),
                    "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(path), "application/vnd.android.package-archive");
        }
        if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            context.startActivity(intent);
        }
    }

    /**
     * Disposes the held subscription when one is set.
     */
    public void cancel() {
        if (disposable != null)
            disposable.dispose();
    }


    /**
     * True when every character is an ASCII digit, so "305" gives true and "3.0" gives false; the
     * pattern is compiled again on each call.
     */
    public static boolean isNumeric(final String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }
}
