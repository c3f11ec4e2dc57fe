/*
 * Opens the live floating box once the overlay permission allows it, and closes any box it is
 * tracking before opening a new one. showLiveFloatBoxView checks the permission and either opens a
 * box or offers a dialog that leads to the system overlay settings. The RxBus
 * alert_permission_event retries the open with the last remembered image URL and live id. The box
 * is held only through a WeakReference, and isShowBox, which the box clears when it closes, gates
 * the close and foreground paths. App foreground and background notifications show or hide the box
 * and resume or pause its stream.
 */
package com.dralabex.livemodule.livebox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.observe.ForeAndbackObserve;
import com.dralabex.baselibrary.permission.JumpPermissionManagement;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopWhiteDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/***
 * 管理直播小窗口，同一时间只打开一个
 */
public class LiveFloatingManager implements ForeAndbackObserve.Listener{

    /**
     * Called by LiveFloatingBox on close or tap, so this manager stops treating the box as
     * visible.
     */
    public void setShowBox(boolean showBox) {
        isShowBox = showBox;
    }

    /**
     * 标记是否有悬浮窗在显示
     */
    private boolean isShowBox = false;
    /**
     * 悬浮窗对象
     */
    private WeakReference<LiveFloatingBox> mLiveFloatingBox;
    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static LiveFloatingManager instance;
    private RxBus rxBus;
    /**
     * Hold the last requested URL and live id, which are reused when the permission event triggers
     * a retry.
     */
    private String mBackImgUrl;
    private String mLiveId;

    /**
     * Subscribes for the lifetime of the singleton: when alert_permission_event arrives, the
     * permission is checked against the current activity and, if granted, a box opens with the
     * remembered values. The constructor also registers for foreground and background changes.
     */
    private LiveFloatingManager(){
        rxBus = RxBus.$();
        rxBus.OnEvent(rxBus.register("alert_permission_event"), event -> {
            Activity activity = UtilActivity.currentActivity();
            if (checkAlertWindowPermission(activity)) {
                openLiveFloatBox(activity,mBackImgUrl,mLiveId);
            }
        });
        ForeAndbackObserve.get().addListener(this);
    }
    /**
     * Creation happens under the class lock, so concurrent first calls build only one instance.
     */
    public static LiveFloatingManager getInstance() {
        synchronized (LiveFloatingManager.class){
            if (null == instance){
                instance = new LiveFloatingManager();
            }
        }
        return instance;
    }

    /**
     * 打开直播小窗口
     * @param context
     * @param backImgUrl
     */
    public void showLiveFloatBoxView(Context context, String backImgUrl, String liveId){
        // Stored before any check, so a later alert_permission_event can reuse them after the user
        // grants the permission.
        mBackImgUrl = backImgUrl;
        mLiveId = liveId;
        // The current activity is preferred; otherwise context is cast to Activity, which throws
        // ClassCastException if it is not one.
        Activity activity = UtilActivity.currentActivity();
        if (null == activity){
            activity = (Activity) context;
        }
        if (checkAlertWindowPermission(activity)) {
            openLiveFloatBox(activity,backImgUrl,liveId);
        }else {
            // Below Marshmallow the box opens even when the check failed, so the dialog only
            // appears on API 23 and above.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                openLiveFloatBox(activity,backImgUrl,liveId);
                return;
            }
            Activity finalActivity = activity;
            // The confirm button dismisses the dialog and opens the overlay settings page with
            // ALERT_WINDOW_REQUEST_CODE; the cancel callback does nothing here.
            showErrorPermissionDialog(activity, new LiveErrorPopClickListener() {
                @Override
                public void onCommitClick(Dialog dialog) {
                    dialog.dismiss();
                    JumpPermissionManagement.gotoDrawOverlays(finalActivity, JumpPermissionManagement.ALERT_WINDOW_REQUEST_CODE);
                }

                @Override
                public void onCancelClick(Dialog dialog) {

                }
            });
        }



    }

    /**
     * Closes any tracked box first, then stores the new box even if showFloatBox returned false;
     * isShowBox becomes true only on success. This manager holds the box only weakly, so its own
     * view listeners, which capture it, are the remaining references.
     */
    private void openLiveFloatBox(Context context, String backImgUrl, String liveId){
        hiddenLiveFloatBox();
        LiveFloatingBox floatingBox = new LiveFloatingBox();
        boolean showSuc = floatingBox.showFloatBox(context,backImgUrl,liveId);
        mLiveFloatingBox = new WeakReference<>(floatingBox);
        if (showSuc){
            isShowBox = true;
        }
    }
    /**
     * 隐藏直播小窗口
     */
    public void hiddenLiveFloatBox(){
        // Does nothing unless a box is marked as showing and is still reachable through the
        // WeakReference.
        if (isShowBox){
            if (mLiveFloatingBox != null && mLiveFloatingBox.get() != null){
                LiveFloatingBox box =  mLiveFloatingBox.get();
                box.closeBox();
            }
        }
    }




    /**
     * Returns true below KitKat and uses Settings.canDrawOverlays from Marshmallow on; in between,
     * it asks AppOpsManager through reflection.
     */
    public boolean checkAlertWindowPermission(Context mContext) {
        int version = android.os.Build.VERSION.SDK_INT;
        // 安卓4.4以下版本不管
        if (version < Build.VERSION_CODES.KITKAT) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 通过反射调用AppOpsManager检查悬浮窗权限
                try {
                    // Reflection reads Context.APP_OPS_SERVICE and AppOpsManager.MODE_ALLOWED,
                    // then calls checkOp with the op code 24, the calling uid and this package.
                    // The permission counts as granted only when the result equals MODE_ALLOWED.
                    Class clazz = Class.forName("android.content.Context");
                    Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                    field.setAccessible(true);
                    Object obj = field.get(clazz);

                    // If the service name is not a String, the lookup cannot continue, so the
                    // check reports no permission.
                    if (!(obj instanceof String)) {
                        return false;
                    }
                    String appOpsService = (String) obj;
                    Method method = clazz.getMethod("getSystemService", String.class);
                    Object mAppOps = method.invoke(mContext, appOpsService);
                    clazz = Class.forName("android.app.AppOpsManager");
                    field = clazz.getDeclaredField("MODE_ALLOWED");
                    field.setAccessible(true);
                    obj = field.get(clazz);
                    method = clazz.getMethod("checkOp", int.class, int.class, String.class);
                    Object result = method.invoke(mAppOps, 24, Binder.getCallingUid(), mContext.getPackageName());
                    int opMode = ((Integer) result).intValue();

                    if (opMode != ((Integer) obj).intValue()) {

                        return false;
                    } else {

                        return true;
                    }
                } catch (Exception e) {
                    // Any reflection failure, such as a missing field or method or a failed
                    // invoke, is treated as no permission.
                    return false;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(mContext)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }
    /**
     * Builds a two-button dialog; the listener passed in decides what confirm and cancel do.
     */
    private void showErrorPermissionDialog(Context context, LiveErrorPopClickListener clickListener) {
        new LiveErrorPopWhiteDialog.Builder(context).setTitle("开启悬浮窗权限，一边看直播一边购物！")
                .setShowOnlyBtn(false)
                .setCommitButtonText("去授权")
                .setCancelButtonText("忽略")
                .setLiveErrorPopClickListener(clickListener)
                .create()
                .show();
    }

    @Override
    public void onBecameForeground() {
        // On return to the foreground the box is shown and resumed only while it is still marked
        // as showing, so a closed box stays closed.
        if (isShowBox){
            if (mLiveFloatingBox != null && mLiveFloatingBox.get() != null){
                LiveFloatingBox box =  mLiveFloatingBox.get();
                box.disPlayBoxView();
            }
        }
    }

    @Override
    public void onBecameBackground() {

    }

    @Override
    public void onWillBecameBackground() {
        // Hides and pauses whenever a tracked box is still reachable, without checking isShowBox;
        // after a close the view is already gone, so only the pause takes effect.
        if (mLiveFloatingBox != null && mLiveFloatingBox.get() != null){
            LiveFloatingBox box =  mLiveFloatingBox.get();
            box.hiddenBoxView();
        }
    }
}
