/*
 * Lazily created singleton that wraps RespecterApi for callers. The private constructor builds the
 * API from the shared Retrofit instance of GZGRetrofitManager. The public methods adapt plain
 * arguments into request form: a nested JSON body for popups, and string page numbers with a fixed
 * page size of 20 for the two lists.
 */
package com.dralabex.respectermodule.api;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;
import com.dralabex.respectermodule.growth_detailed.bean.GrowthDetailedData;
import com.dralabex.respectermodule.index.bean.RespecterData;
import com.dralabex.respectermodule.index.bean.RespecterProductsData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description : 请求服务
 */

public class RespecterHttpService {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static RespecterHttpService instance;

    /**
     * Static but assigned only in the private constructor, so it is set only after getInstance has
     * run once.
     */
    private static RespecterApi api;

    public static RespecterHttpService getInstance() {
        // The whole null check runs under the class lock, so concurrent first calls create a
        // single instance.
        synchronized (RespecterHttpService.class) {
            if (instance == null) {
                instance = new RespecterHttpService();
            }
        }
        return instance;
    }


    private RespecterHttpService() {
        api = GZGRetrofitManager.getInstance()
                .getRetrofit()
                .create(RespecterApi.class);
    }

    /**
     * 获取弹窗
     *
     * @param scene
     * @param location
     * @return
     */
    public Observable<CommonBaseResponse<List<CommonPopUpBean>>> getPopup(String scene, String location) {
        // The body has the shape {"scene": scene, "scene_value": {"location": location}}. For
        // example, scene "home" and location "top" produce
        // {"scene":"home","scene_value":{"location":"top"}}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("location", location);
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("scene", scene);
            jsonObject1.put("scene_value", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as application/json with UTF-8 charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonObject1.toString());
        return api.getPopup(body);
    }


    /**
     * 获取尊享会员中心数据
     *
     * @return
     */
    public Observable<CommonBaseResponse<RespecterData>> getRespecterCenter() {
        return api.getRespecterCenter();
    }


    /**
     * 获取尊享会员中心商品列表
     *
     * @return
     */
    public Observable<CommonBaseResponse<RespecterProductsData>> getRespecterProducts(int page) {
        // Page 3 becomes the query page=3&page_size=20; the page size cannot be changed by
        // callers.
        return api.getRespecterProducts(String.valueOf(page), "20");
    }

    /**
     * 获取成长值明细
     *
     * @param page
     * @return
     */
    public Observable<CommonBaseResponse<GrowthDetailedData>> getGrowthDetailed(int page) {
        return api.getGrowthDetailed(String.valueOf(page), "20");
    }
}
