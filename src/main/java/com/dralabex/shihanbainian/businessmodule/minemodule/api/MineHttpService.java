/*
 * Wraps MineApi in a lazily created singleton: the first getInstance call builds the Retrofit
 * proxy from GZGRetrofitManager. Each method then either forwards its arguments unchanged or packs
 * them into a JSON object sent as an application/json UTF-8 body. The methods only build
 * Observables, so nothing reaches the network until a caller such as ManageAddressPresenter
 * subscribes. In the JSON bodies a null argument drops its key, because Android's org.json put
 * removes the mapping for a null value.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;
import com.dralabex.baselibrary.bean.address.UpdateAddressBean;
import com.dralabex.baselibrary.bean.personal.MedalDetailBean;
import com.dralabex.baselibrary.bean.personal.OtherMsgBean;
import com.dralabex.baselibrary.bean.vip.GivingListBean;
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.NewCouponBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointMainBean;
import com.dralabex.shihanbainian.modules.cash.bean.WithDrawSuccessBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MineHttpService {
    /**
     * Created once and never replaced, so all callers share one api proxy.
     */
    private static MineHttpService instance;

    /**
     * Static, but assigned only in the constructor. It stays null until getInstance has run once,
     * which is why callers reach it through getInstance.
     */
    private static MineApi api;


    public static MineHttpService getInstance() {
        // The null check and the creation both run under the class lock, so concurrent first calls
        // still produce one instance; the lock is taken on every call.
        synchronized (MineHttpService.class) {
            if (instance == null) {
                instance = new MineHttpService();
            }
        }
        return instance;
    }

    private MineHttpService() {
        // GZGRetrofitManager's Retrofit must be ready before the first getInstance call. Its base
        // URL and client are fixed into this proxy from then on.
        api = GZGRetrofitManager.getInstance().getRetrofit().create(MineApi.class);
    }

    public Observable<CommonBaseResponse<List<AddressBean>>> getAddressList(String
                                                                                    area_id) {
        return api.getAddressList(area_id);
    }

    public Observable<CommonBaseResponse<IdentificationAddressBean>> addressInfoIdentification(
            String address) {
        // Builds {"address": address}. With a constant key and a String value, put does not throw,
        // so the catch only logs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return api.addressInfoIdentification(requestBody);
    }

    public Observable<MedalDetailBean> medalInfoGet(String medalId) {
        return api.medalInfoGet(medalId);
    }

    public Observable<CommonBaseResponse> clearFootPrintInfo() {
        return api.clearFootPrintInfo();
    }

    public Observable<WithDrawSuccessBean> balanceCashAdd(RequestBody body) {
        return api.balanceCashAdd(body);
    }

    public Observable<CommonBaseResponse<PointMainBean>> pointMain() {
        return api.pointMain();
    }

    public Observable<GivingListBean> getNoticeList() {
        return api.getNoticeList();
    }

    public Observable<CommonBaseResponse<OtherMsgBean>> getOtherMsg(String page) {
        return api.getOtherMsg(page);
    }

    public Observable<NewCouponBean> getCouponList(String type, String page, String pageSize) {
        return api.getCouponList(type, page, pageSize);
    }

    public Observable<CommonBaseResponse<UpdateAddressBean>> addAddress(String areaId,
                                                                        String address,
                                                                        String isDefault,
                                                                        String name,
                                                                        String phone,
                                                                        String tag,
                                                                        String isSave) {
        // Arguments land under different key names than their parameters: name goes to
        // "full_name", tag to "type", phone to "mobile", isDefault to "default" and isSave to
        // "save_address". All are Strings, so swapping two arguments at a call site compiles
        // without complaint.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("area_id", areaId);
            jsonObject.put("address", address);
            // isDefault is sent as a JSON string, e.g. "1" gives "default":"1", not a boolean or
            // number.
            jsonObject.put("default", isDefault);
            jsonObject.put("full_name", name);
            jsonObject.put("type", tag);
            jsonObject.put("mobile", phone);
            jsonObject.put("save_address", isSave);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return api.addAddress(requestBody);
    }

    public Observable<CommonBaseResponse> updateAddress(
            String addressId,
            String areaId,
            String address,
            String isDefault,
            String name,
            String phone,
            String tag) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same fields as addAddress, plus "id" naming the address to change, and without
            // "save_address".
            jsonObject.put("id", addressId);
            jsonObject.put("area_id", areaId);
            jsonObject.put("address", address);
            jsonObject.put("default", isDefault);
            jsonObject.put("full_name", name);
            jsonObject.put("type", tag);
            jsonObject.put("mobile", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return api.updateAddress(requestBody);
    }

    public Observable<CommonBaseResponse> setAddressDefault(String address_id) {
        // For an id of "12" the body is {"id":"12"}; deleteAddress builds the same body and
        // differs only in the endpoint.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", address_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return api.setAddressDefault(requestBody);
    }

    public Observable<CommonBaseResponse> deleteAddress(String address_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", address_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return api.deleteAddress(requestBody);
    }

}
