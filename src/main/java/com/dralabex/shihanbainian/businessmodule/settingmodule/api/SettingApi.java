/*
 * Declares the Retrofit HTTP endpoints for the settings area: identity-card OCR and upload, bound
 * bank cards and the bank list, customs clearance identity records, and logout. Retrofit builds
 * the implementation at runtime, and each method returns an RxJava Observable that sends its
 * request only when something subscribes. POST methods take a ready-built RequestBody, so the
 * caller owns the payload's format. The two OCR methods send multipart parts instead. Paths start
 * with "/", so they resolve against the host of the Retrofit base URL and drop any path segment
 * the base URL carries.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.CustomerOcrBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.OcrBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankCardBean;
import com.dralabex.shihanbainian.modules.cash.bean.OperateResultBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.CrossBorderListBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.DefaultCrossBorderBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SettingApi {

    /**
     * 上传OCR数据到服务器
     */
    @POST("/v1/customer/identity_card/upload")
    Observable<CommonBaseBean> ocr_info_send(@Body RequestBody body);

    /**
     * Sends each element of the list as one multipart part, so the caller chooses part names, file
     * names and content types. The reply is parsed into an OcrBean inside the common response
     * wrapper.
     */
    @Multipart
    @POST("/v1/customer/identity_card/ocr")
    Observable<CommonBaseResponse<OcrBean>> new_ocr(@Part List<MultipartBody.Part> map);

    /**
     * 获取用户绑定的银行卡信息
     */
    @GET("/v1/customer/bank/info/get")
    Observable<CommonBaseResponse<NewBankCardBean>> getBankCard();

    /**
     * 获取用户绑定的清关信息
     */
    @GET("/v1/customer/identity_card/customs/list")
    Observable<CrossBorderListBean> customer_cross_border_list();

    /**
     * 删除清关证件
     */
    @POST("/v1/customer/identity_card/customs/delete")
    Observable<CommonBaseBean> customer_cross_border_del(@Body RequestBody body);

    /**
     * 设置清关信息的默认值
     */
    @POST("/v1/customer/identity_card/customs/default/set")
    Observable<DefaultCrossBorderBean> setCrossBorderDefault(@Body RequestBody body);

    /**
     * 增加清关信息
     */
    @POST("/v1/customer/identity_card/customs/manage")
    Observable<CommonBaseBean> cross_border_manage(@Body RequestBody body);

    //清关身份证OCR接口
    @Multipart
    @POST("/v1/customer/identity_card/customs/ocr")
    Observable<CommonBaseResponse<CustomerOcrBean>> customs_ocr(@Part List<MultipartBody.Part> map);


    //注销登录
    @POST("/v1/customer/logout")
    Observable<CommonBaseBean> logout();

    /**
     * 获取银行列表
     */
    @GET("/v1/bank/list/get")
    Observable<CommonBaseResponse<NewBankBean>> getBank();

    /**
     * Posts a caller-built bank card payload to the bank manage endpoint and parses the reply as
     * an OperateResultBean.
     */
    @POST("/v1/customer/bank/manage")
    Observable<OperateResultBean> cardManage(@Body RequestBody body);

    /**
     * Posts the caller-built payload that identifies the card to remove. The reply uses the same
     * OperateResultBean shape as cardManage.
     */
    @POST("/v1/customer/bank/remove")
    Observable<OperateResultBean> cardRemove(@Body RequestBody body);
}
