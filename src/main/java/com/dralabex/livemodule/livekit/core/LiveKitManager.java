/*
 * Entry point for opening the live room: each public jumpToLive checks the system login and either
 * routes to /live/LiveActivity with the live ID or reports LOGIN_ERROR through the optional
 * callback. The host path also requires audio and camera permissions, using a runtime request from
 * API 23 and a direct device check below that. It opens the room only once both are available. The
 * RxPermissions helper belongs to each manager instance, so every createLiveKitManager call starts
 * without one.
 */
package com.dralabex.livemodule.livekit.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.permission.AVLOLLIPOPPermission;
import com.dralabex.baselibrary.permission.JumpPermissionManagement;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopWhiteDialog;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.sobot.chat.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveKit直播对外提供的管理接口
 */
public class LiveKitManager {

    /**
     * Created from the first Activity passed in and cleared only after both permissions are
     * granted; after a denial the same instance is reused by the next request.
     */
    private RxPermissions rxPermissions;

    /***
     * 对外提供的外部实例对象
     */
    public static LiveKitManager createLiveKitManager() {
        // Each call returns a new manager; no instance is shared.
        return new LiveKitManager();
    }

    /**
     * 提供给外部一个直播对象入口，未登录时通过回调返回错误
     */
    public void jumpToLive(String liveId, Context context, LiveKitManagerCallBack iCallBack) {
        // userType -1 is passed on this route; this method never calls onSuccess, only onError
        // when not logged in.
        if (UserDataManager.getInstance().isSystemLogin()) {
            ARouter.getInstance().build("/live/LiveActivity").withString("liveId", liveId)
                    .withInt("userType", -1)
                    .navigation(context);
        } else {
            if (iCallBack != null) {
                iCallBack.onError(LiveKitErrorEnum.LOGIN_ERROR, "未登录");
            }
        }
    }

    /**
     * Same as the overload above, with isShowList also forwarded to the live screen.
     */
    public void jumpToLive(String liveId, boolean isShowList, Context context, LiveKitManagerCallBack iCallBack) {
        if (UserDataManager.getInstance().isSystemLogin()) {
            ARouter.getInstance().build("/live/LiveActivity")
                    .withString("liveId", liveId)
                    .withBoolean("isShowList", isShowList)
                    .withInt("userType", -1)
                    .navigation(context);
        } else {
            if (iCallBack != null) {
                iCallBack.onError(LiveKitErrorEnum.LOGIN_ERROR, "未登录");
            }
        }
    }

    /*
     * 普通用户（观众）的直播间入口
     */
    private void jumpToLiveByAudience(String liveId, Context context, LiveKitManagerCallBack iCallBack) {
        // Unlike the public overloads, no userType extra is added.
        if (UserDataManager.getInstance().isSystemLogin()) {
            ARouter.getInstance().build("/live/LiveActivity").withString("liveId", liveId).navigation(context);
        } else {
            if (iCallBack != null) {
                iCallBack.onError(LiveKitErrorEnum.LOGIN_ERROR, "未登录");
            }
        }
    }

    /*
     * 开播者的直播间入口，需先检查音视频权限
     */
    private void jumpToLiveByMaster(String liveId, Activity context, LiveKitManagerCallBack iCallBack) {
        if (UserDataManager.getInstance().isSystemLogin()) {
            // Runtime permissions start at API 23 (M), so the request path is used there and a
            // device capability check below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissionAboveM(liveId, context, iCallBack);
            } else {
                checkPermissionBelowM(liveId, context, iCallBack);
            }
        } else {
            if (iCallBack != null) {
                iCallBack.onError(LiveKitErrorEnum.LOGIN_ERROR, "未登录");
            }
        }
    }

    /*
     * 检查获取直播视频权限（6.0以上）
     *
     * 用户选择后再运行界面返回给用户权限申请的error
     */
    @SuppressLint("CheckResult")
    private void checkPermissionAboveM(String liveId, Activity context, LiveKitManagerCallBack iCallBack) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(context);
        }
        final List<String> permissionList = new ArrayList<>();
        final AtomicBoolean hasReportedError = new AtomicBoolean(false);
        final AtomicBoolean hasShownDialog = new AtomicBoolean(false);
        // requestEach emits one result per permission, so this subscriber runs twice per request:
        // once for RECORD_AUDIO and once for CAMERA.
        rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // Grants are counted in permissionList, and the room opens only when the
                        // second grant arrives, so a single denial means it never opens on this
                        // request.
                        permissionList.add("1");
                        if (permissionList.size() >= 2) {
                            if (iCallBack != null) {
                                iCallBack.onSuccess();
                            }
                            masterHasLivePermissionToOpen(liveId, context);
                            // Clearing the helper makes the next request build a new one from the
                            // Activity passed at that time.
                            rxPermissions = null;
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        if (!hasReportedError.get()) {
                            hasReportedError.set(true);
                            if (iCallBack != null) {
                                iCallBack.onError(LiveKitErrorEnum.PERMISSION_ERROR, "没有音视频权限");
                            }
                            Toast.makeText(context, "音视频权限开启失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (!hasReportedError.get()) {
                            hasReportedError.set(true);
                            if (iCallBack != null) {
                                iCallBack.onError(LiveKitErrorEnum.PERMISSION_ERROR, "没有音视频权限");
                            }
                        }
                        if (!hasShownDialog.get()) {
                            hasShownDialog.set(true);
                            LogUtils.d("跳转设置");
                            showPermissionDialog(context);
                        }
                    }
                });
    }

    /*
     * 检查获取直播视频权限（6.0以下）
     *
     * 用户选择后再运行界面返回给用户权限申请的error
     */
    private void checkPermissionBelowM(String liveId, Activity context, LiveKitManagerCallBack iCallBack) {
        // Both the recorder and camera checks must pass; here the room opens before onSuccess, the
        // reverse of the runtime path, and failure only reports the error with no dialog.
        if (AVLOLLIPOPPermission.checkRecorderPermission(context) && AVLOLLIPOPPermission.cameraIsCanUse()) {
            masterHasLivePermissionToOpen(liveId, context);
            if (iCallBack != null) {
                iCallBack.onSuccess();
            }
        } else {
            if (iCallBack != null) {
                iCallBack.onError(LiveKitErrorEnum.PERMISSION_ERROR, "没有音视频权限");
            }
            LogUtils.d("跳转设置");
        }
    }

    /**
     * The context is cast to Activity on confirm, so callers must pass an Activity; the cancel
     * handler does nothing.
     */
    private void showPermissionDialog(Context context) {
        new LiveErrorPopWhiteDialog.Builder(context)
                .setTitle("直播需要您的音视频权限，是否去设置？")
                .setLiveErrorPopClickListener(new LiveErrorPopClickListener() {
                    @Override
                    public void onCancelClick(Dialog dialog) {

                    }

                    @Override
                    public void onCommitClick(Dialog dialog) {
                        dialog.dismiss();
                        JumpPermissionManagement.GoToSetting((Activity) context);
                    }
                })
                .create()
                .show();
    }

    /*
     * 直播间的入口
     */
    private void masterHasLivePermissionToOpen(String liveId, Context context) {
        // Opens the room with only the live ID, without the userType extra that the public
        // overloads add.
        ARouter.getInstance().build("/live/LiveActivity").withString("liveId", liveId).navigation(context);
    }


}
