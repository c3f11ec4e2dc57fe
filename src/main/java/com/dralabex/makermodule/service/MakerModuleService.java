/*
 * Gives the maker module one entry point for work done by another module. Every public method
 * forwards to a MakerModuleServiceListener. That listener is either the one given to
 * registerServiceListener or, on first use, the application's module service observer cast to this
 * interface. Because of that cast, the observer has to implement MakerModuleServiceListener, or
 * the first forwarded call throws ClassCastException.
 */
package com.dralabex.makermodule.service;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.common.bean.ShareInviteInfoBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.makermodule.find.MakerMaterialListener;
import com.dralabex.middlelib.service.ModuleServiceListener;

import java.util.List;

/**
 * 创客模块逻辑功能，对外接口实现
 */
public class MakerModuleService {
    private static MakerModuleService instance = null;

    /**
     * Creates the instance lazily. The whole null check runs under the class lock, so concurrent
     * first calls still share one instance, though every call takes the lock.
     */
    public static MakerModuleService getInstance(){
        synchronized (MakerModuleService.class) {
            if (instance == null) {
                instance = new MakerModuleService();
            }
            return instance;
        }
    }

    /**
     * Once this is set, either by registration or by the lazy lookup, it is reused for all later
     * calls. A later registerServiceListener replaces it.
     */
    private MakerModuleServiceListener iMakerModuleServiceListener ;
    public void registerServiceListener(MakerModuleServiceListener listener){
        this.iMakerModuleServiceListener=listener;
    }

    /**
     * The application observer is consulted only while no listener is set. If that observer is
     * null too, the field stays null and the forwarded call throws NullPointerException.
     */
    private MakerModuleServiceListener getMakerModuleServiceListener(){
        if(iMakerModuleServiceListener==null){
            iMakerModuleServiceListener = (MakerModuleServiceListener) BaseApplication.getInstance().getModulesServiceObserver();
        }
        return iMakerModuleServiceListener;
    }

    /**
     * Adds the maker-specific dialogs and fragment factories to ModuleServiceListener. The
     * navigation methods used below, such as goAnyWhere and goNewAnyWhere, are inherited from that
     * parent interface.
     */
    public interface MakerModuleServiceListener extends ModuleServiceListener {

        void showShareDealerDialog(Activity activity, ShareInviteInfoBean.ShareShopBean.ShareInfoBean bean, MakerOnDealDialogDismissListener listener);

        void showDealerHomeShareDialog(Activity activity, ProductMessage product_message, ShareProductDataBean bean, GZGBaseCallBack<String> callback);

        /**
         * 获取创客我的fragment
         */
        GZGBaseFragment getMineFragment();

        /**
         * Each material factory returns the page as a MakerMaterialListener rather than as a
         * fragment type, and is_maker is passed through unchanged.
         */
        MakerMaterialListener getMaterialTodayFragment(String dateStr, boolean is_maker);

        MakerMaterialListener getMaterialAttentionFragment(boolean is_maker);

        MakerMaterialListener getMaterialCircleFragment(String circle_id, boolean is_maker);


    }

    /**
     * Passed to showShareDealerDialog so the caller receives the dialog when the dealer share
     * dialog is dismissed.
     */
    public interface MakerOnDealDialogDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public GZGBaseFragment mineFragment() {
        return getMakerModuleServiceListener().getMineFragment();
    }

    public MakerMaterialListener getMaterialTodayFragment(String dateStr, boolean is_maker) {
        return getMakerModuleServiceListener().getMaterialTodayFragment(dateStr, is_maker);
    }

    public MakerMaterialListener getMaterialAttentionFragment(boolean is_maker) {
        return getMakerModuleServiceListener().getMaterialAttentionFragment(is_maker);
    }

    public MakerMaterialListener getMaterialCircleFragment(String circle_id, boolean is_maker) {
        return getMakerModuleServiceListener().getMaterialCircleFragment(circle_id, is_maker);
    }

    /**
     * The extras array is handed on as a single array, so a call with no extras delivers an empty
     * array, not null.
     */
    public void goNewAnyWhere(Context mContext, List<String> target_platform_list, String target_message,
                              String target, String target_id, String image, String s_ad_name, String s_ad_id,
                              String... extras) {
        getMakerModuleServiceListener().goNewAnyWhere(mContext, target_platform_list, target_message, target, target_id, image, s_ad_name, s_ad_id, extras);
    }

    /**
     * ad_id is varargs. When a caller such as the tool screen passes no ad id, the implementation
     * receives an empty array.
     */
    public void goAnyWhere(Context mContext, String target_id, String keywords, String type, String url,
                           String tag_name, String... ad_id) {
        getMakerModuleServiceListener().goAnyWhere(mContext, target_id, keywords, type, url, tag_name, ad_id);
    }

    public void goAnyWhereByCollege(Context mContext, String target_id, String target_type, String source) {
        getMakerModuleServiceListener().goAnyWhereByCollege(mContext, target_id, target_type, source);
    }

    public void showShareDealerDialog(Activity activity, ShareInviteInfoBean.ShareShopBean.ShareInfoBean bean, MakerOnDealDialogDismissListener listener) {
        getMakerModuleServiceListener().showShareDealerDialog(activity, bean, listener);
    }

    public void showDealerHomeShareDialog(Activity activity, ProductMessage product_message, ShareProductDataBean bean, GZGBaseCallBack<String> callback) {
        getMakerModuleServiceListener().showDealerHomeShareDialog(activity, product_message, bean,  callback);
    }
}
