/*
 * Presenter contract for the home screen. After a main view and a fragment are bound, callers ask
 * it to load home, sale and footer-shop data, handle sign-in, search words, sale reminders and
 * popups, open the search, QR and message pages, and stop all timers. Popup and marker data come
 * back asynchronously through MessageCallBack, not as return values.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.presenter;

import com.dralabex.baselibrary.bean.firstpager.HomeMarkerPopupBean;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.shihanbainian.businessmodule.homemodule.fragment.IHomePageNewFragment;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.IHomeMainView;

import java.util.List;

public interface IHomePresenter {

    /**
     * Returns IHomePresenter so the bind call can be chained straight into a request.
     */
    IHomePresenter bindViewAndInteraction(IHomeMainView iHomeMainView, IHomePageNewFragment iHomePageNewFragment);

    void serviceSaleDatas(String time, int fireHour);

    void interactionSale(String ad_image_url,String ad_link_url,String jump_textlink,int jump_tocat,String tocat_params);

    void serviceApiHomeData(boolean isInit, int position);

    //auto refresh home data interface
    void serviceApiHomeDataOnlyToSale();

    void serviceFooterNewShopDataLoadMore(int type, boolean isRefresh);

    void serviceApiSign();

    void serviceSetRemindSale(String advert_id, String saleTime, String ad_link_url, int status);

    void eventBusToRefreshSignState();

    void eventBusToSearchWord(String searchWord);

    void interactionSearchPage();

    void interactionToOpenQrPage();

    void serviceGetPopUpData(String show_type, MessageCallBack<List<CommonPopUpBean>> callBack);

    void serviceGetMarkerDialog(MessageCallBack<HomeMarkerPopupBean> callback);

    void stopAllTimerTask();

    void interactionToOpenMessagePage();
}
