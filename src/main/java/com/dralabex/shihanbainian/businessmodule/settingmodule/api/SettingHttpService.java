/*
 * Gives the settings screens one shared access point to the SettingApi endpoints through a lazily
 * created singleton. The first getInstance call runs the private constructor. That constructor
 * takes the Retrofit instance configured in GZGRetrofitManager and creates the SettingApi proxy.
 * Each public method then passes its argument unchanged to the matching SettingApi method and
 * returns that Observable as it is. Subscription, thread choice and error handling therefore stay
 * with the caller.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;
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

import retrofit2.Retrofit;

public class SettingHttpService
{

    /**
     * Static, yet assigned only in the constructor. It stays null until getInstance has run once.
     * The constructor is private and runs only inside the locked null check, so the proxy is
     * created a single time.
     */
    private static SettingApi api;

    /**
     * 单例
     */
    private static SettingHttpService instance;

    public static SettingHttpService getInstance()
    {

        // The lock is taken on every call, not just the first. This keeps the null check and the
        // creation together, so two threads cannot each build an instance. The cost is one lock
        // per call.
        synchronized (SettingHttpService.class)
        {
            if (instance == null)
            {
                instance = new SettingHttpService();
            }
        }
        return instance;
    }

    private SettingHttpService()
    {
        // Base URL, converters, interceptors and call adapter all come from the shared Retrofit
        // instance. Calls that return Observable work only if that instance has an RxJava2 call
        // adapter registered.
        Retrofit retrofit = GZGRetrofitManager.getInstance().getRetrofit();
        api = retrofit.create(SettingApi.class);
    }

    /**
     * No checks on the parts list here. An empty or null list goes straight to Retrofit.
     */
    public Observable<CommonBaseResponse<OcrBean>> new_ocr(List<MultipartBody.Part> map)
    {
        return api.new_ocr(map);
    }

    public Observable<CommonBaseBean> ocr_info_send(RequestBody requestBody)
    {
        return api.ocr_info_send(requestBody);
    }


    /**
     * 获取用户已经绑定的银行卡信息
     *
     * @return 银行卡信息
     */
    public Observable<CommonBaseResponse<NewBankCardBean>> getBankCard()
    {
        return api.getBankCard();
    }

    /**
     * 获取用户绑定的清关信息
     */
    public Observable<CrossBorderListBean> customer_cross_border_list()
    {
        return api.customer_cross_border_list();
    }

    /**
     * 删除用户已绑定的清关信息
     */
    public Observable<CommonBaseBean> customer_cross_border_del(RequestBody requestBody)
    {
        return api.customer_cross_border_del(requestBody);
    }

    /**
     * 设置用户指定的清关信息为默认的清关信息
     */
    public Observable<DefaultCrossBorderBean> setCrossBorderDefault(RequestBody requestBody)
    {
        return api.setCrossBorderDefault(requestBody);
    }

    /**
     * 增加用户的清关信息
     */
    public Observable<CommonBaseBean> cross_border_manage(RequestBody requestBody)
    {
        return api.cross_border_manage(requestBody);
    }


    /**
     * 清关身份证OCR接口
     */
    public Observable<CommonBaseResponse<CustomerOcrBean>> customs_ocr(List<MultipartBody.Part> map)
    {
        return api.customs_ocr(map);
    }


    /**
     * 登出
     */
    public Observable<CommonBaseBean> logout()
    {
        return api.logout();
    }

    /**
     * 获取银行列表
     *
     * @return 银行列表
     */
    public Observable<CommonBaseResponse<NewBankBean>> getBank()
    {
        return api.getBank();
    }

    /**
     * 修改银行数据
     *
     * @return 修改结果
     */
    public Observable<OperateResultBean> cardManage(RequestBody requestBody)
    {
        return api.cardManage(requestBody);
    }

    /**
     * 解绑银行卡
     *
     * @return 解绑结果
     */
    public Observable<OperateResultBean> cardRemove(RequestBody requestBody)
    {
        return api.cardRemove(requestBody);
    }

}
