/*
 * Wraps GiftApi in a lazily created singleton that turns plain string arguments into the query
 * values and JSON bodies the endpoints expect. getInstance must be called first, because the
 * private constructor is what builds the Retrofit proxy into the static api field that every
 * method uses. POST bodies are built with org.json and sent as UTF-8 JSON. Product and coupon
 * transfers share one body and differ only in which endpoint receives it.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftCouponShareBean;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftProductData;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftUserData;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftHttpService {
    private static GiftHttpService instance;
    private static GiftApi api;

    /**
     * The class lock is taken on every call, and only the first call creates the instance.
     */
    public static GiftHttpService getInstance() {
        synchronized (GiftHttpService.class) {
            if (instance == null) {
                instance = new GiftHttpService();
            }
        }
        return instance;
    }

    /**
     * The proxy is built from GZGRetrofitManager's Retrofit, so the base URL and HTTP client come
     * from there.
     */
    private GiftHttpService() {
        api = GZGRetrofitManager.getInstance().getRetrofit().create(GiftApi.class);
    }

    public Observable<CommonBaseResponse<GiftUserData>> giftUser(String page, String dealerStatus, String respecterLevel, String eventId, String eventType, String keyword) {
        // Callers cannot choose the page size; each request asks for twenty rows.
        return api.giftUser(page, "20", dealerStatus, respecterLevel, eventId, eventType, keyword);
    }

    public Observable<CommonBaseResponse<GiftProductData>> giftProduct(String eventId) {
        return api.giftProduct(eventId);

    }

    public Observable<CommonBaseResponse<GiftCouponShareBean>> giftCouponShare(String eventId) {

        JSONObject jsonObject = new JSONObject();
        try {
            // On Android, putting a null value removes the key, so a null eventId sends "{}"; a
            // JSONException is only printed, and the body is still sent.
            jsonObject.put("event_id", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        return api.giftCouponShare(requestBody);
    }

    public Observable<CommonBaseResponse> giftTransfer(String num, String mobile, String eventId, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("num", num);
            jsonObject.put("mobile", mobile);
            jsonObject.put("event_id", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // type 0 goes to the product transfer endpoint; any other value, for example 1, goes to
        // the coupon transfer endpoint.
        return type == 0 ? api.giftProductTransfer(requestBody) : api.giftCouponTransfer(requestBody);
    }
}
