/*
 * Exposes methods to JavaScript in the CzbWebActivity web view. Some calls navigate to other
 * screens. One opens product detail with a bare id, another with source-tracking fields parsed
 * from JSON. A third opens a platform page chosen by target and targetID, and a fourth opens login
 * for a result. Others return data: the stored customer token and a user profile object, both only
 * when activity.isTrustedPage() is true. mapNavigate parses a JSON map and hands it to the
 * activity's dialog setup.
 */
package com.dralabex.shihanbainian.modules.chezhubang;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.managerlibrary.cookie.CookieNewUtil;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.JsProductsBean;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车主邦 JS 调用Android 方法
 * */

public class CzbJsApi {
    /**
     * Used to start activities and to read the trust check, title and dialog state that the bridge
     * methods depend on.
     */
    private CzbWebActivity activity;

    public CzbJsApi(CzbWebActivity activity){
        this.activity = activity;
    }

    @JavascriptInterface
    public void openGoodsDetail(Object str) {
        Intent intent = new Intent(activity, CommodityDetailActivity.class);
        Bundle bundle = new Bundle();
        // The raw argument is cast to String and passed as the product id extra.
        bundle.putString("id", (String) str);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 打开商品详情并传递来源信息
     */
    @JavascriptInterface
    public void openProductDetail(Object obj) {

        // The argument's string form is parsed as JSON into JsProductsBean; its product id and
        // four source fields become extras for the detail screen.
        JsProductsBean products = new Gson().fromJson(obj.toString(), JsProductsBean.class);
        Intent intent = new Intent(activity, CommodityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", products.getProduct_id());
        bundle.putString("source_page", products.getS_product_sourcepage());
        bundle.putString("source_page_id", products.getS_product_sourcepage_id());
        bundle.putString("source_module", products.getS_product_sourcemodule());
        bundle.putString("source_position", products.getS_position());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 打开平台原生页面
     */
    @JavascriptInterface
    public void openNativePage(Object obj) {
        // Untrusted pages return before any parsing, so nothing opens.
        if (!activity.isTrustedPage()) return;
        try {
            JSONObject json = new JSONObject(obj.toString());
            String target = json.optString("target");//平台标识
            String targetId = json.optString("targetID");//平台ID
            CommonUtil.goAnyWhere(activity, target, targetId, "", "", "");
        } catch (JSONException e) {
            // Malformed JSON is only logged, and no page is opened.
            e.printStackTrace();
        }
    }

    /**
     * 获取个人信息（只给打开地址所在主机的页面）
     */
    @JavascriptInterface
    public Object getUserInfo(Object obj) {

        JSONObject jsonObject = new JSONObject();
        // Untrusted pages get an empty object rather than null.
        if (!activity.isTrustedPage()) return jsonObject;
        try {
            // Token and version are always put. The profile fields follow only when a cached user
            // exists, so without one the object holds just these two keys.
            jsonObject.put("token", SPUtils.getInstance().getString("customer_token"));//token
            jsonObject.put("version", CookieNewUtil.getVersionName(Utils.getContext()));//版本号
            if (UserDataManager.getInstance().getUserCacheData() != null) {
                jsonObject.put("mobile", UserDataManager.getInstance().getMobile());//手机号
                jsonObject.put("userId", UserDataManager.getInstance().getCustomerId());//客户ID
                jsonObject.put("level", UserDataManager.getInstance().getRoleLevel());//等级
                jsonObject.put("nickName", UserDataManager.getInstance().getNickName());//昵称
                jsonObject.put("invite", UserDataManager.getInstance().getInviteCode());//邀请码
                jsonObject.put("headUrl", UserDataManager.getInstance().getHeadImgUrl());//头像
                jsonObject.put("realName", UserDataManager.getInstance().getIdCardRealName());//真实姓名
                jsonObject.put("idNumber", UserDataManager.getInstance().getIdCardNo());//身份证号
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put throws partway, the keys added before it are still returned.
        return jsonObject;
    }

    /**
     * 登录
     */
    @JavascriptInterface
    public void goLogin(Object obj) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // The activity's title travels as intentSource, and request code 0 brings the login result
        // back to the activity.
        intent.putExtra("intentSource", activity.title);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 获取token（只给打开地址所在主机的页面）
     */
    @JavascriptInterface
    public String getToken(Object obj) {
        // Untrusted pages get an empty string instead of the stored token.
        return activity.isTrustedPage() ? SPUtils.getInstance().getString("customer_token") : "";
    }

    /**
     * android 调起原生地图
     * */
    @JavascriptInterface
    public void mapNavigate(Object phone){
        // The argument's string form is parsed into an untyped Map, which goes to setDialog only
        // while the activity's dialog field is non-null; otherwise the call is ignored.
        Map mapData = new Gson().fromJson(phone.toString(),Map.class);
        if(activity.dialog!=null){
            activity.setDialog(mapData);
        }
    }
}
