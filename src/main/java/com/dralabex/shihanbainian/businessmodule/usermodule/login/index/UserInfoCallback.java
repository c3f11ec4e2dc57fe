/*
 * Handles the WeChat profile reply. It copies nickname, headimgurl and unionid into
 * QuickLoginFragment's fields, shows the loading view and calls the presenter's authLogin. The
 * answer reaches authLoginData.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.widget.Toast;

import com.dralabex.baselibrary.utils.OkHttpUtils;
import com.dralabex.common.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoCallback extends OkHttpUtils.ResultCallback<String> {
    final AccessTokenCallback parent;

    public UserInfoCallback(AccessTokenCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // These fields must be set before authLogin; login_success_next later reads them for
            // the bind screen and for authBind.
            parent.fragment.nick_name = jsonObject.getString("nickname");
            parent.fragment.headimgurl = jsonObject.getString("headimgurl");
            parent.fragment.union_id = jsonObject.getString("unionid");
            if (parent.fragment.getActivity() != null) {
                // UI work goes through runOnUiThread and is skipped when the fragment has no
                // activity, but authLogin is still called.
                parent.fragment.getActivity().runOnUiThread(() -> parent.fragment.baseShowCommitLoading("授权登录中"));
            }

            parent.fragment.mPresenter.authLogin(parent.fragment.auth_type, parent.fragment.headimgurl, parent.fragment.nick_name, parent.fragment.union_id, Config.uid, "");

        } catch (JSONException e) {
            // A missing key shows the failure toast, and no authLogin call is made.
            e.printStackTrace();
            if (parent.fragment.getActivity() != null) {
                parent.fragment.getActivity().runOnUiThread(() -> Toast.makeText(parent.fragment.getActivity(), "登录失败", Toast.LENGTH_SHORT).show());
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(parent.fragment.getActivity(), "登录失败", Toast.LENGTH_SHORT).show();
    }
}
