/*
 * Watches system state for the live room. It registers itself with ForeAndbackObserve to hear
 * foreground and background switches, checks camera and microphone permissions before
 * broadcasting, and drives LiveServiceManager when the app changes state. The permission check
 * branches on API level: from Android M it uses RxPermissions and first shows an explanatory
 * PermissionDialog, and below M it relies on AVLOLLIPOPPermission checks. removeAllObserve undoes
 * observeForeAndBack and stops the service, so it pairs with the observe calls at teardown.
 * Permission results reach the caller only through LivePermissionCallBack.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.system;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.dralabex.baselibrary.observe.ForeAndbackObserve;
import com.dralabex.baselibrary.permission.AVLOLLIPOPPermission;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.manager.LiveServiceManager;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.system.protocol.LiveSystemObserveProtocol;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LiveSystemObserveImp extends LiveBasePresenter<LiveSystemObserveImp,LiveDataContext> implements LiveSystemObserveProtocol , ForeAndbackObserve.Listener {
    private LiveServiceManager mLiveServiceManager;
    private RxPermissions rxPermissions;

    /**
     * Creates the manager lazily on first use, so every later call, including stopSerivce in
     * removeAllObserve, works on the same instance.
     */
    public LiveServiceManager getLiveServiceManager(){
        if(mLiveServiceManager==null){
            mLiveServiceManager = new LiveServiceManager();
        }
        return mLiveServiceManager;
    }

    @Override
    @Deprecated
    public void observeNewWork() {

    }

    @Override
    public void observeForeAndBack() {
        ForeAndbackObserve.get().addListener(this);
    }

    @Override
    public void observeCheckPermission(LivePermissionCallBack livePermissionCallBack) {
        // getContext() is cast to Activity in both branches, so this presenter must hold an
        // Activity context or the cast throws ClassCastException.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
            checkPermissionAboveM((Activity) getContext(),livePermissionCallBack);
        }else{
            checkPermissionBelowM((Activity) getContext(),livePermissionCallBack);
        }
    }

    @Override
    public void removeAllObserve() {
        ForeAndbackObserve.get().removeListener(this);
        getLiveServiceManager().stopSerivce(getContext());

    }

    @SuppressLint("CheckResult")
    private void checkPermissionAboveM(Activity activity,LivePermissionCallBack livePermissionCallBack) {
        // RxPermissions is created once and reused; requestPermissions relies on this field having
        // been set here.
        if(this.rxPermissions==null){
            this.rxPermissions = new RxPermissions(activity);
        }
        // success counts granted results and isEmitError lets onError fire at most once; both are
        // shared by every emission of a single request.
        List<String> success = new ArrayList<>();
        final AtomicBoolean isEmitError = new AtomicBoolean(false);

        // Both permissions must already be granted to skip the dialog; if either is missing, the
        // system request starts only from the dialog's confirm action.
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
        if (!isGranted) {
            new PermissionDialog(activity,
                    "开启麦克风、摄像头权限",
                    "开播需要获取摄像头和麦克风权限，以便将你的声音和影像直播给观众，请在下一个页面点击“允许”",
                    R.mipmap.icon_permission_phone,
                    () -> requestPermissions(success, livePermissionCallBack,isEmitError)).show();
        }else{
            // When already granted, onSuccess is posted to the main looper rather than called
            // inline, so it runs after this call returns.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(livePermissionCallBack!=null){
                        livePermissionCallBack.onSuccess();
                    }
                }
            });
        }

    }

    private void requestPermissions(List<String> success, LivePermissionCallBack livePermissionCallBack, AtomicBoolean isEmitError) {
        // requestEach emits one Permission per requested name, and onSuccess is posted once two
        // grants are counted. For example, RECORD_AUDIO granted (size 1) then CAMERA granted (size
        // 2) posts onSuccess; if CAMERA is denied instead, onError fires once and onSuccess never
        // does.
        rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe((Permission permission) -> {
            if (permission.granted) {
                // 用户已经同意该权限
                success.add("1");
                if (success.size() >= 2) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if(livePermissionCallBack!=null){
                                livePermissionCallBack.onSuccess();
                            }
                        }
                    });
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                //用户拒绝了该权限，没有选中『不再询问』
                if(!isEmitError.get()){
                    // Both denial branches share this flag, so a rationale denial and a permanent
                    // denial in one request still yield a single onError.
                    isEmitError.set(true);
                    if(livePermissionCallBack!=null){
                        livePermissionCallBack.onError();
                    }
                }
            } else {
                // 用户拒绝权限，选中了【不再提示】按钮，
                if(!isEmitError.get()) {
                    isEmitError.set(true);
                    if (livePermissionCallBack != null) {
                        livePermissionCallBack.onError();
                    }
                }
            }
        });
    }

    private void checkPermissionBelowM(Activity activity,LivePermissionCallBack livePermissionCallBack) {
        // Runtime permission requests do not exist below M, so this uses the AVLOLLIPOPPermission
        // checks instead. Both must pass, and the callback is invoked synchronously on the calling
        // thread.
        if(AVLOLLIPOPPermission.checkRecorderPermission(activity) && AVLOLLIPOPPermission.cameraIsCanUse()){
            if(livePermissionCallBack!=null){
                livePermissionCallBack.onSuccess();
            }
        }else{
            if(livePermissionCallBack!=null){
                livePermissionCallBack.onError();
            }
        }

    }


    @Override
    public void onBecameForeground() {
        LiveKitLog.onWDebugLog("直播页面切到前台");
        // The keyboard view is hidden on every return to the foreground.
        getDataContext().getLiveInteractor().popHiddenKeyBoardView();
        // isCheckPermission is a one-shot flag: it is cleared before the room detail is reloaded,
        // so a later foreground switch does not reload again unless the flag is set anew.
        if(getDataContext().getControl().isCheckPermission){
            LiveKitLog.onWDebugLog("直播再次检测权限");
            getDataContext().getControl().isCheckPermission=false;
            getDataContext().getLivePresenter().serviceApiToProgressRoomDetail(getDataContext().getLiveDetailBean(),false);
        }

        // Only a connected host (isMaster) informs the service; viewers and disconnected hosts
        // skip it. The same condition guards onBecameBackground.
        if(getDataContext().getControl().isConnected && getDataContext().isMaster()){
            getLiveServiceManager().appInForeGround(getContext());
        }

    }

    @Override
    public void onBecameBackground() {
        LiveKitLog.onWDebugLog("直播页面切到后台");
        if(getDataContext().getControl().isConnected && getDataContext().isMaster()){
            getLiveServiceManager().appInBackGround(getContext());
        }
    }

    @Override
    public void onWillBecameBackground() {

    }

}
