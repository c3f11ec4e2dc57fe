/*
 * Handles the reply to the WeChat OAuth token request started by
 * QuickLoginFragment.getAccessToken. It reads access_token and openid, then requests the matching
 * user profile. It passes itself to UserInfoCallback so that callback can reach the fragment
 * through the fragment field.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.widget.Toast;

import com.dralabex.baselibrary.utils.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AccessTokenCallback extends OkHttpUtils.ResultCallback<String> {
    final QuickLoginFragment fragment;

    public AccessTokenCallback(QuickLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject jsonObject;
        String accessToken = null;
        String openId = null;
        try {
            jsonObject = new JSONObject(response);
            accessToken = jsonObject.getString("access_token");
            openId = jsonObject.getString("openid");

        } catch (JSONException e) {
            e.printStackTrace();
            // If the reply lacks either key, the chain ends with the same failure toast and no
            // profile request is sent.
            onFailure(e);
            return;
        }
        OkHttpUtils.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId, new UserInfoCallback(this));
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(fragment.getActivity(), "登录失败", Toast.LENGTH_SHORT).show();
    }
}
