/*
 * Handles the result of a live-kit manager request made from the commodity detail screen: success
 * is only logged, a login error opens LoginActivity, and any other error is logged.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import android.content.Intent;

import com.dralabex.livemodule.livekit.core.LiveKitErrorEnum;
import com.dralabex.livemodule.livekit.core.LiveKitManagerCallBack;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.sobot.chat.utils.LogUtils;

class LiveEntryCallback implements LiveKitManagerCallBack {
  /**
   * Holds a strong reference to the activity, whose mContext is used to start the login screen.
   */
  final CommodityDetailActivity activity;

  LiveEntryCallback(CommodityDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    LogUtils.i("成功进入");
  }

  @Override
  public void onError(LiveKitErrorEnum errorEnum, String errorMsg) {
    // Only LOGIN_ERROR changes the UI; errorMsg is not used in either branch.
    if (errorEnum == LiveKitErrorEnum.LOGIN_ERROR) {
      this.activity.mContext.startActivity(new Intent(this.activity.mContext, LoginActivity.class));
    } else {
      LogUtils.e("权限失败");
    }
  }
}
