/*
 * Checks a remote config for a newer app version, asks the user to update, then downloads, checks
 * and installs the APK. getJanUpdate reads the config; if the server version beats the installed
 * one, setStart stores the URL and shows an UpdateDialog. The dialog's update button leads to
 * clickDownLoad, which gets storage permission, and then to downloadFile. The download and the
 * disk write run on an IO thread and report progress through the main-thread handler, which on
 * success checks the APK's signature and installs it. The same callback also copies menu flags and
 * URLs into Config's static fields.
 */
package com.dralabex.shihanbainian.update;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.base.UpdateBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.firstpager.fragments.service.FirstPagerService;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * FileName: ApkUpdate
 * 下载Apk
 */
public class ApkUpdate {
    /**
     * Host activity; it owns the update and progress dialogs and is the context for toasts and
     * permission requests.
     */
    private Activity activity;
           /**
            * Download URL from the last config that triggered an update prompt; set in setStart
            * and read by downloadFile.
            */
           private String apkurl;
    RxPermissions rxPermissions;
    Observable<ResponseBody> observable;
    Consumer<ResponseBody> observer;
    /**
     * Subscription for the running download; cancel() disposes it.
     */
    Disposable disposable;
    /**
     * Fixed target file for the download, overwritten on each download; the handler installs or
     * deletes it.
     */
    File file;
    //获取最新版服务接口
    private FirstPagerService firstPagerService;
    /**
     * Event bus used to tell other screens that the menu flags changed.
     */
    RxBus rxBus;

    public ApkUpdate(Activity activity) {
        this.activity = activity;
        this.firstPagerService = new FirstPagerService();
        this.rxPermissions = new RxPermissions(activity);
        this.rxBus = RxBus.$();
    }

    public String getApkurl() {
        return apkurl;
    }

    /**
     * 获取h5新版本版本号
     */
    public void getJanUpdate(boolean isClick) {
        Map<String, String> map = new HashMap<>();
        map.put("client_type", "android");
        firstPagerService.getConfig(new MessageCallBack<UpdateBean.DataBean>() {
            @Override
            public void onSuccess(@NonNull UpdateBean.DataBean bean) {
                int version = 0;
                // A server version counts as numeric only if it is present, non-empty and all
                // digits; anything else becomes -1.
                if (bean.getSh_version()!=null&&!TextUtils.isEmpty(bean.getSh_version().getSh_version_number()) && isNumeric(bean.getSh_version().getSh_version_number())) {
                    version = Integer.parseInt(bean.getSh_version().getSh_version_number());
                } else {
                    version = -1;
                }
                //如果需要下载，则服务端的版本号一定要是纯数字且大于App版本号
                PackageManager packageManager = App.context.getPackageManager();
                PackageInfo packInfo = null;
                try {
                    // The app looks itself up by its own package name, so this versionCode and
                    // versionName belong to the installed build.
                    packInfo = packageManager.getPackageInfo(App.context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                int versionCode = packInfo.versionCode;
                String versionName = packInfo.versionName;
                // With no version block or no version number, no prompt is shown, but the config
                // values below are still applied.
                if (bean.getSh_version() == null || bean.getSh_version().getSh_version_number() == null) {
                    //没有版本信息，不升级
                } else if (isNumeric(bean.getSh_version().getSh_version_number())) {

                    // Numeric server versions are compared with versionCode, e.g. server "120"
                    // against installed code 118 prompts an update.
                    if (version > versionCode) {
                        //加载下载模块，app自升级，自动下载
                        setStart(bean, bean.getSh_version().getSh_apk_url());
                    }
                } else {
                    //版本号不是纯数字时按版本名比较
                    if (compareVersion(bean.getSh_version().getSh_version_number(), versionName) == 1) {
                        // Non-numeric versions go through compareVersion against versionName, e.g.
                        // "2.1.0" against "2.0.9" returns 1 and prompts.
                        setStart(bean,bean.getSh_version().getSh_apk_url());
                    }
                }
                // The event is posted only when either menu flag differs from the stored value;
                // both flags are then replaced together.
                if (!Config.VIDEO_SHOW.equals(bean.getSh_video_menu_show()) || !Config.NEW_SHOW.equals(bean.getSh_new_product_menu_show())) {
                    Config.VIDEO_SHOW = bean.getSh_video_menu_show();
                    Config.NEW_SHOW = bean.getSh_new_product_menu_show();
                    rxBus.post("video_open", "");
                }
                Config.AGREEMENT_URL=bean.getSh_reg_agreement();
                Config.PRIVACY_RULE=bean.getSh_privacy_rule();
                Config.SERVICE_RULE=bean.getSh_service_rule();
                Config.SERVICE_PHONE=bean.getSh_custom_service_tel();
                Config.SLIP_PAGE= bean.getSh_slippage_code_open();
                Config.VIDEO_TIME_SHOW=bean.getSh_video_time_show();
                Config.VIDEO_NAME=bean.getSh_video_menu_name();
                Config.FANS_URL=bean.getSh_fans_url();

            }


            @Override
            public void onError(String s) {
            }

            @Override
            public void onFail() {
            }
        });
    }
    /**
     * 保存下载地址并显示更新提示框
     */
    private void setStart(UpdateBean.DataBean bean, String sh_apk_url) {
        // The URL is stored first, so the later download uses it even though the dialog holds only
        // the bean.
        apkurl=sh_apk_url;
        //更新提示框
        UpdateDialog updateDialog = new UpdateDialog(activity);
        // "1" means forced update with the close icon hidden, and "2" means optional; any other
        // value shows no dialog.
        if ("1".equals(bean.getSh_version().getSh_is_update())) {
            //强制升级，不显示取消按钮
            updateDialog.hiddenCancel(true);
            updateDialog.setOptionClickListerner(new UpdateDialog.OptionClickListerner() {
                @Override
                public void update() {
                    updateDialog.dismiss();
                    clickDownLoad();
                }

                @Override
                public void cancle() {

                }
            });
            updateDialog.show();
            // setUpdateInfo comes after show() because the dialog's text views are bound only in
            // onCreate.
            updateDialog.setUpdateInfo(bean);

        } else if ("2".equals(bean.getSh_version().getSh_is_update())) {
            updateDialog.hiddenCancel(false);
            updateDialog.setOptionClickListerner(new UpdateDialog.OptionClickListerner() {
                @Override
                public void update() {
                    updateDialog.dismiss();
                    //下载Apk
                    clickDownLoad();
                }

                @Override
                public void cancle() {

                }
            });
            updateDialog.show();
            updateDialog.setUpdateInfo(bean);
        }
    }


    /**
     * From Android M on, storage permission is asked at runtime and only a grant starts the
     * download; both kinds of denial only show a toast.
     */
    private void clickDownLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) { // 用户已经同意该权限
                            downloadFile();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            Toast.makeText(activity, "权限申请失败啦", Toast.LENGTH_SHORT).show();
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            Toast.makeText(activity, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            downloadFile();
        }
    }

    private void downloadFile() {
        // Opens the progress dialog before the request starts, so early progress messages have a
        // dialog to update.
        ShowDialog(null);
        String name = Environment.getExternalStorageDirectory().getPath();
        String sh_lsn_path = name + "/shbn";
        File fileName = new File(sh_lsn_path);
        // Creates the folder if missing; mkdir makes one level only, which suffices because the
        // parent is the storage root.
        if (!fileName.exists()) {
            fileName.mkdir();
        }
        file = new File(name + "/shbn/shbn.apk");
        //下载apk安装包
        observable = RetrofitUtil.getInstance().downloadFile(getApkurl());
        //下载Apk
        observer = new Consumer<ResponseBody>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull ResponseBody body) throws Exception {
                if (writeResponseBodyToDisk(body)) {
                    handler.sendEmptyMessage(2);
                } else {
                    handler.post(() -> downloadFailed());
                }
            }
        };
        // The body is consumed on the IO thread too, so the disk write stays off the main thread;
        // UI work returns through the handler.
        disposable = observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(observer, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        //失败
                        handler.post(() -> downloadFailed());
                    }
                });
    }

    /**
     * 下载失败，关闭进度框并提示
     */
    private void downloadFailed() {
        // Toasts and dialog changes need the main thread, which is why callers post this method to
        // the handler.
        getDialogDismiss();
        Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
    }


    /**
     * 将下载内容写入文件，并定时发送下载进度
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            // Timestamp of the last progress message, used to send at most one message every 100
            // ms.
            long lastMillis = Calendar.getInstance().getTimeInMillis();
            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) break;
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    long currentMillis = Calendar.getInstance().getTimeInMillis();
                    // 增加下载速度的更新时间间隔
                    if (currentMillis - lastMillis > 100) {
                        handler.sendMessage(handler.obtainMessage(1,
                                (int) (((float) fileSizeDownloaded / fileSize) * 100), 0));
                        lastMillis = currentMillis;
                    }
                }
                outputStream.flush();
                // The finally block still closes both streams after this return.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Main-looper handler that links the IO thread to the UI: message 1 carries a percent in arg1,
     * message 2 means the file is complete.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.setProgress(msg.arg1);
                    }
                    break;
                case 2://文件下载成功
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    // 安装
                    if (file != null && file.exists()) {
                        // The APK is installed only if it passes the package and signature check;
                        // otherwise the file is deleted.
                        if (isSignedLikeThisApp(file)) {
                            installApk(file);
                        } else {
                            file.delete();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 安装包须与当前应用包名一致且签名相同
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = App.context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        // The archive must parse, carry signatures and have this app's package name before its
        // signatures are compared.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !App.context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(App.context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares signatures in order and by content, so the APK must be signed
            // with the same set as the installed app.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Gates getDialogDismiss; it starts true and nothing here changes it.
     */
    private boolean isDdismiss = true;
    private ProgressDialog pDialog;

    /**
     * 显示下载进度框
     */
    public Dialog ShowDialog(String msg) {
        // Returns null without showing anything if the activity is finishing; the handler then
        // skips progress updates because pDialog stays null.
        if (activity.isFinishing()) {
            return null;
        }
        if (msg == null)
            msg = "正在下载，请稍等...";
        // Closes any earlier progress dialog, so only one is on screen and pDialog refers to it.
        getDialogDismiss();
        pDialog = new ProgressDialog(activity);
        pDialog.setTitle(activity.getString(R.string.app_name));
        pDialog.setMessage(msg);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setMax(100);
        pDialog.setIndeterminate(false);
        // Back and outside taps cannot close it; only success or failure handling dismisses it.
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        return pDialog;
    }


    /**
     * 关闭进度条
     */
    public Dialog getDialogDismiss() {
        // After a dismiss the field is cleared and null is returned; otherwise the current dialog,
        // possibly null, is returned.
        if (pDialog != null && pDialog.isShowing() && isDdismiss) {
            pDialog.dismiss();
            pDialog = null;
        }
        return pDialog;
    }


    private void install(String path) {
        //通过Intent安装apk文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        App.context.startActivity(intent);
    }

    public void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android N on, file URIs cannot be shared with another app, so a FileProvider
        // content URI with a read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = FileProvider.getUriForFile(App.context, "io.dcloud.H51C58F39.fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        List<ResolveInfo> resInfoList0 = App.context.getPackageManager().queryIntentActivities(intent, 0);
        // Starts the installer only if some activity resolves the intent, so a missing installer
        // does not throw.
        if (resInfoList0.size() > 0)
            App.context.startActivity(intent);
    }

    /**
     * 取消下载
     */
    public void cancel() {
        // Stops the download stream; does nothing if no download was started.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     *
     * 比较服务器版本号（版本号）与本地版本号（版本名）
     *
     *
     *
     * @param verTag1
     * 服务器最新版本号
     * @param verTag2
     * 本地版本名
     */
    public int compareVersion(String verTag1, String verTag2) {
        // Identical strings are equal without parsing.
        if (verTag1.equals(verTag2)) {
            return 0;
        }
        String[] verArray1 = verTag1.split("\\.");
        String[] verArray2 = verTag2.split("\\.");
        Log.d("HomePageActivity","version1Array=="+verArray1.length);
        Log.d("HomePageActivity","version2Array=="+verArray2.length);
        int minLen = Math.min(verArray1.length, verArray2.length);
        int diff = 0;
        int j = 0;
        Log.d("HomePageActivity","verTag2=2222="+verArray1[0]);
        // Compares shared positions numerically until one differs; j stops at that position, or at
        // minLen if all match.
        for (; j < minLen; j++) {
            diff = Integer.parseInt(verArray1[j]) - Integer.parseInt(verArray2[j]);
            if (diff != 0) {
                break;
            }
        }
        // On a tie over the shared part, a longer version is larger only if an extra part is above
        // zero, e.g. "1.2.0" equals "1.2" but "1.2.1" beats "1.2".
        if (diff == 0) {
            for (int i = j; i < verArray1.length; i++) {
                if (Integer.parseInt(verArray1[i]) > 0) {// 如果verArray1的j位大于0，verArray1较大
                    return 1;
                }
            }

            for (int i = j; i < verArray2.length; i++) {
                if (Integer.parseInt(verArray2[i]) > 0) {// 如果verArray2的j位大于0，verArray2较大
                    return -1;
                }
            }
            // 如果两个版本一致，返回0
            return diff;
        } else {
            // verArray1较大返回1，verArray2较大返回-1
            return diff > 0 ? 1 : -1;
        }
    }

    public static boolean isNumeric(String str) {
        // matches() requires the whole string to be digits, so "12" passes and "1.2" fails; the
        // empty string also matches.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }
}
