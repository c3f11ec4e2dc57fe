/*
 * Final step of the WeChat chain. It copies nickname, headimgurl and unionid from the userinfo
 * JSON onto the fragment, shows a loading indicator, and calls the presenter's authLogin. The
 * presenter's answer reaches the fragment's authLoginData or authLoginError.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.app.Activity;
import android.widget.Toast;

import com.dralabex.baselibrary.utils.OkHttpUtils;
import com.dralabex.common.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

class WxUserInfoCallback extends OkHttpUtils.ResultCallback<String> {

    final WxAccessTokenCallback accessTokenCallback;

    WxUserInfoCallback(WxAccessTokenCallback wxAccessTokenCallback) {
        this.accessTokenCallback = wxAccessTokenCallback;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The fields are set on the fragment because authLogin here, and later
            // BindPhoneActivity and authBind, read them from there.
            accessTokenCallback.fragment.nick_name = jsonObject.getString("nickname");
            accessTokenCallback.fragment.headimgurl = jsonObject.getString("headimgurl");
            // If a key is missing, the catch below runs before authLogin. Fields written before
            // the missing key keep their new values; for example, a missing unionid leaves the
            // nickname and avatar already set.
            accessTokenCallback.fragment.union_id = jsonObject.getString("unionid");

            // The loading indicator is posted to the UI thread and skipped when the fragment has
            // no activity.
            if (accessTokenCallback.fragment.getActivity() != null) {
                accessTokenCallback.fragment.getActivity().runOnUiThread(
                        () -> accessTokenCallback.fragment.baseShowCommitLoading("授权登录中"));
            }

            // The last argument is always "" from this path.
            accessTokenCallback.fragment.mPresenter.authLogin(accessTokenCallback.fragment.auth_type, accessTokenCallback.fragment.headimgurl, accessTokenCallback.fragment.nick_name,
                    accessTokenCallback.fragment.union_id, Config.uid, "");
        } catch (JSONException e) {
            e.printStackTrace();
            final Activity activity = accessTokenCallback.fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(
                        () -> Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show());
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(accessTokenCallback.fragment.getActivity(), "登录失败", Toast.LENGTH_SHORT).show();
    }
}
