/*
 * Handles the WeChat code-for-token reply: it reads access_token and openid and uses them to
 * request the userinfo endpoint. It passes itself to WxUserInfoCallback so that step can reach the
 * fragment, and any parse error ends in a failure toast.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.widget.Toast;

import com.dralabex.baselibrary.utils.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class WxAccessTokenCallback extends OkHttpUtils.ResultCallback<String> {

    /**
     * Also read by WxUserInfoCallback to write the profile fields and call the presenter.
     */
    final NewQuickLoginFragment fragment;

    WxAccessTokenCallback(NewQuickLoginFragment newQuickLoginFragment) {
        this.fragment = newQuickLoginFragment;
    }

    @Override
    public void onSuccess(String response) {
        String access_token = null;
        String openId = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            access_token = jsonObject.getString("access_token");
            openId = jsonObject.getString("openid");
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply without access_token or openid, such as an error body, ends here with a
            // toast, and no userinfo request is made.
            onFailure(e);
            return;
        }
        OkHttpUtils.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openId, new WxUserInfoCallback(this));
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(fragment.getActivity(), "登录失败", Toast.LENGTH_SHORT).show();
    }
}
