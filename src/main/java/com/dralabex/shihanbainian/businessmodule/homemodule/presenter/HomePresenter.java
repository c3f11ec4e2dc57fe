/*
 * Drives the home page as a presenter between a main view and a page fragment. It loads one home
 * payload, passes each section to a view refresh method, and handles taps for sign-in, scanning,
 * search, messages, flash-sale reminders and the paged product feed. bindViewAndInteraction must
 * run first, because it supplies the view, the fragment, the permission helper and a timer task
 * bound to the same pair. Two lazily built managers hold state shared between calls: one caches
 * the latest sign-in bean, the other caches search words, flash-sale tabs, feed tabs and the
 * selected feed tab. serviceSaleDatas and serviceFooterNewShopDataLoadMore read that cache by
 * position, so they depend on a completed home load, and stopAllTimerTask drops both managers and
 * stops the timers.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.bean.firstpager.HomeMarkerPopupBean;
import com.dralabex.baselibrary.bean.firstpager.SignBean;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.common.config.Config;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.managerlibrary.agreement.AgreementDealerManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.base.CaptureActivity;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.shihanbainian.businessmodule.homemodule.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.api.HomeRetrofitManager;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.HomeIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs.FlashSaleTabIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist.HomeShopListBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabData;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms.HomeCmsIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homerespecter.HomeRespecterBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.hot.HotSearchWordBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs.FlashSaleTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.search.SearchBoxBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.sign.HomeSignBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.fragment.IHomePageNewFragment;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.data.HomeApiDataManager;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.sign.HomeSignManager;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask.HomeTimerTask;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask.IHomeTimerTask;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.IHomeMainView;
import com.dralabex.shihanbainian.businessmodule.minemodule.message.MessageActivity;
import com.dralabex.shihanbainian.modules.cash.bean.OperateResultBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.search.SearchHistoryActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Rendered data goes to the view through IHomeMainView, while navigation, toasts and dialogs go
 * through IHomePageNewFragment.
 */
public class HomePresenter extends BasePresenter implements IHomePresenter {
    /**
     * Request code passed to the host activity's startActivityForResult when the scanner opens, so
     * that activity's onActivityResult can recognise the scan result.
     */
    private static final int REQUEST_CODE = 111;
    /**
     * Sent as a string next to the tab's page counter on each feed request.
     */
    private static final String PAGE_SIZE = "20";

    /**
     * The fragment reference must be bound before any navigation, toast or dialog call can reach
     * the page.
     */
    private IHomePageNewFragment iHomePageNewFragment;
    private IHomeMainView iHomeMainView;
    /**
     * Owns the search keyword rotation timer and a second timer. Both are stopped in
     * stopAllTimerTask, and the object is created in bindViewAndInteraction bound to the same view
     * and fragment.
     */
    private IHomeTimerTask iHomeTimerTask;
    /**
     * Built from the fragment's activity in bindViewAndInteraction, and the scan flow reads it, so
     * binding must happen before scanning.
     */
    private RxPermissions rxPermissions;

    /**
     * Holds the sign-in bean from the last home load, so serviceApiSign and
     * eventBusToRefreshSignState can act on it without another request.
     */
    private HomeSignManager mHomeSignManager;
    /**
     * Cache of the last home load: search words, flash-sale tabs, feed tabs with their paging
     * state, the selected feed tab index and the first-load flag.
     */
    private HomeApiDataManager mHomeApiDataManager;

    //重大竞态问题需要自取去取消
    private Disposable scaleDisposable;
    /**
     * homeDisposable tracks a sale-only home reload and scaleDisposable tracks a single flash-sale
     * tab fetch. Each new request disposes the pending one first, so an older, slower response
     * cannot overwrite newer data.
     */
    private Disposable homeDisposable;


    /**
     * Lazily creates the manager, because stopAllTimerTask sets the field to null and later
     * callbacks still need an instance.
     */
    private HomeSignManager getHomeSignManager() {
        if (mHomeSignManager == null)
            mHomeSignManager = new HomeSignManager();
        return mHomeSignManager;
    }

    /**
     * Same lazy pattern. A manager rebuilt here starts without the cached tabs or search words of
     * any earlier load.
     */
    private HomeApiDataManager getHomeApiDataManager() {
        if (mHomeApiDataManager == null)
            mHomeApiDataManager = new HomeApiDataManager();
        return mHomeApiDataManager;
    }

    @Override
    public HomePresenter bindViewAndInteraction(IHomeMainView view, IHomePageNewFragment fragment) {
        rxPermissions = new RxPermissions(fragment.getActivity());
        // A fresh sign manager replaces any earlier one, so binding again discards cached sign-in
        // data.
        mHomeSignManager = new HomeSignManager();
        iHomeTimerTask = new HomeTimerTask().bindViewAndInteraction(view, fragment);
        this.iHomePageNewFragment = fragment;
        this.iHomeMainView = view;
        return this;
    }

    //网络数据初始化
    @SuppressLint("CheckResult")
    @Override
    public void serviceApiHomeData(boolean isShowAgreement, int refreshPolicy) {
        //(弹出协议)当天首次进入校验
        if (iHomePageNewFragment != null && isShowAgreement && UserDataManager.getInstance().isSystemLogin()
                && !TimeUtil.isSameDay("" + System.currentTimeMillis(), AgreementDealerManager.getInstance().getShowTime())) {
            // The marker dialog is requested only when four things hold: a fragment is bound, the
            // caller asks for it, the user is logged in, and the stored show time is not on the
            // same day as now. The current time is passed as a string of milliseconds.
            iHomePageNewFragment.getMarkerDialog(false);
        }

        // Both pending requests are dropped before the full reload. This reload rewrites the
        // flash-sale tabs, which a sale-only or single-tab response would otherwise write after
        // it.
        if (scaleDisposable != null && !scaleDisposable.isDisposed())
            scaleDisposable.dispose();
        if (homeDisposable != null && !homeDisposable.isDisposed())
            homeDisposable.dispose();

        // If the payload and its data are non-null, the dealer flag and tab state are set first.
        // Then, if a view is bound, the cache is reset and every section is pushed to the view in
        // page order, ending with refreshHomeDataToEnd. A null payload or null data only ends the
        // refresh as failed.
        toSubscribe(HomeRetrofitManager.getInstance().getHomeData(), (Consumer<HomeIndexBean>) bean -> {
            if (bean != null && bean.getData() != null) {
                //是否显示经销商
                boolean is_dealer = (!TextUtils.isEmpty(bean.getData().getShow_dealer()) && "1".equals(bean.getData().getShow_dealer()));
                UserDataManager.getInstance().updateDealer(is_dealer);
                //刷新经销商tab的状态
                if (refreshPolicy == -2 || refreshPolicy == -3) {//策略到默认玩法
                    iHomePageNewFragment.refreshHomeTab(is_dealer, 1, true);
                } else {//按策略走
                    iHomePageNewFragment.refreshHomeTab(is_dealer, refreshPolicy, false);
                }

                if (iHomeMainView != null) {
                    // The flag is set and the cache cleared before the section handlers run,
                    // because those handlers refill the cache with the new search words, sale tabs
                    // and feed tabs.
                    getHomeApiDataManager().setFirstLoad(true);
                    getHomeApiDataManager().clearCache();
                    iHomeMainView.finishRefresh(true);
                    iHomeMainView.refreshHomeDataToResetListState();

                    //头部模块
                    progressSearchData(bean.getData().getSearch_box());
                    progressMessageRed(bean.getData().getNotice_num());
                    progressBannerAndHotSearch(bean.getData().getHot_search_words(), bean.getData().getBanner());
                    progressSignData(bean.getData().getSign_guide());

                    //原生模块
                    progressFeatureData(bean.getData().getFeature());
                    progressDiamondsData(bean.getData().getDiamonds());
                    progressCapsulesData(bean.getData().getCapsules());
                    progressPromotionsData(bean.getData().getPromotions());
                    progressFirstPorcelainsData(bean.getData().getFirst_porcelains());
                    progressSecondLiveData(bean.getData().getSecond_porcelains());
                    progressThreePorcelainsData(bean.getData().getThird_porcelains());
                    progressFourthLiveData(bean.getData().getFourth_porcelains());
                    progressRespecterData(bean.getData().getRespect_info());
                    //限时购
                    progressSaleData(bean.getData().getFlash_sale_tabs(), bean.getData().getFirstSelSaleIndex(), bean.getData().getFlash_sale_products());

                    //cms模块
                    progressTemplate(bean.getData().getTemplate_cms());
                    progressSpecial(bean.getData().getSpecial_cms());

                    //信息流
                    progressFooterTab(bean.getData().getFooter_product_tabs_obj(), bean.getData().getFooter_tab_switch());

                    //浮动广告
                    floatBottomData(bean.getData().getFloat_window());
                    iHomeMainView.refreshHomeDataToEnd();
                }
            } else {
                if (iHomeMainView != null)
                    iHomeMainView.finishRefresh(false);
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                if (iHomeMainView != null)
                    iHomeMainView.finishRefresh(false);

                // The success path sets the first-load flag, so the full error view appears only
                // while no load has succeeded for this data manager. Later failures keep the old
                // content and only end the refresh.
                if (!getHomeApiDataManager().isFirstLoad()) {
                    iHomeMainView.showErrorView();
                }
                // The network toast appears only while the fragment is visible, so a failed
                // background refresh just ends the refresh state.
                if (iHomePageNewFragment != null && iHomePageNewFragment.isVisible()) {
                    iHomePageNewFragment.showToast("请检查网络连接");
                }
            }
        });

    }

    //网络刷新限时购
    @Override
    public void serviceApiHomeDataOnlyToSale() {
        // Disposes both subscriptions like the full reload, so this sale-only fetch cannot race a
        // pending single-tab fetch. It calls the same home endpoint but uses only the flash-sale
        // fields.
        if (scaleDisposable != null && !scaleDisposable.isDisposed())
            scaleDisposable.dispose();
        if (homeDisposable != null && !homeDisposable.isDisposed())
            homeDisposable.dispose();

        // Only the flash-sale part is rendered, through progressOnlySaleData. A failure goes to
        // the base ThrowableConsumer with no view update.
        homeDisposable = toSubscribe(HomeRetrofitManager.getInstance().getHomeData(), (Consumer<HomeIndexBean>) bean -> {
            if (bean != null && bean.getData() != null) {
                if (iHomeMainView != null) {
                    //限时购
                    progressOnlySaleData(bean.getData().getFlash_sale_tabs(), bean.getData().getFirstSelSaleIndex(), bean.getData().getFlash_sale_products());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
            }
        });

    }

    //搜索框
    private void progressSearchData(SearchBoxBean searchBoxBean) {
        // Stops any running keyword rotation first, so a reload never leaves two rotations running
        // on different word lists.
        if (iHomeTimerTask != null)
            iHomeTimerTask.stopSearchTimerTask();

        //默认便对外暴露搜索关键词list
        getHomeApiDataManager().setSearchWords(searchBoxBean.getSearch_words());

        // The word list is cached even when null or empty, because eventBusToSearchWord and
        // interactionSearchPage use it to tell whether a rotation is active. A non-empty list is
        // also published in Config.search_term_keyword and rotated, and an empty or null list
        // clears that global.
        if (searchBoxBean.getSearch_words() != null && searchBoxBean.getSearch_words().size() > 0) {//框选策略发生变化
            //首页搜索框关键字
            Config.search_term_keyword = searchBoxBean.getSearch_words();
            //key有效，轮询执行替换策略
            if (iHomeTimerTask != null) {
                // cycle_time arrives as text and is parsed here. A non-numeric value makes
                // Integer.parseInt throw NumberFormatException inside the result handler.
                iHomeTimerTask.executeHomeSearchTimerTask(searchBoxBean.getSearch_words(), Integer.parseInt(searchBoxBean.getCycle_time()));
            }
        } else {//框选策略不变更
            Config.search_term_keyword = null;
        }
    }

    //消息
    private void progressMessageRed(String notice_num) {
        if (iHomeMainView != null) {
            // notice_num is parsed as an integer: "3" passes false and "0" passes true to the
            // red-dot refresh. The true value is the same one interactionToOpenMessagePage sends
            // when the message page opens.
            if (Integer.parseInt(notice_num) >= 1) {
                iHomeMainView.refreshHomeDataToRedImageState(false);
            } else
                iHomeMainView.refreshHomeDataToRedImageState(true);
        }

    }

    //banner和热搜
    private void progressBannerAndHotSearch(List<HotSearchWordBean> hotList, BannerNewBean banner) {
        if (iHomeMainView != null) {
            iHomeMainView.refreshHomeDataToBannerAndHot(hotList, banner);
        }
    }

    //签到信息
    private void progressSignData(HomeSignBean signBean) {
        // The bean is cached before rendering, so a later sign-in tap uses this payload. It must
        // not be null, since is_signed is read directly to choose the signed or unsigned icon.
        getHomeSignManager().updateMySignData(signBean);
        if (iHomeMainView != null)
            if (signBean.isIs_signed())
                iHomeMainView.refreshSignData(signBean.getSigned_icon());
            else iHomeMainView.refreshSignData(signBean.getUnsigned_icon());
    }


    //===================刷新
    //浮动底图
    private void floatBottomData(BannerNewBean float_window) {
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToFloatBottom(float_window);
    }

    private void progressFeatureData(BannerNewBean data) {
        if (iHomeMainView != null) {
            iHomeMainView.refreshHomeDataToFeature(data);
        }
    }

    private void progressDiamondsData(BannerNewBean diamonds) {
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToDiamonds(diamonds);
    }

    private void progressCapsulesData(List<BannerNewItemBean> capsules) {
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToCapsules(capsules);
    }

    private void progressPromotionsData(List<BannerNewBean> promotions) {
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToPromotionsAndGradual(promotions);
    }

    private void progressFirstPorcelainsData(List<BannerNewItemBean> first_porcelains) {
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToFirstPorcelains(first_porcelains);
    }

    private void progressSecondLiveData(List<BannerNewItemBean> BannerBeanList) {
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToSecondLive(BannerBeanList);
    }

    private void progressThreePorcelainsData(List<BannerNewItemBean> eventChecks) {
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToThreePorcelains(eventChecks);
    }

    private void progressFourthLiveData(List<BannerNewItemBean> fourth_porcelains) {
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToFourthLive(fourth_porcelains);
    }

    private void progressRespecterData(HomeRespecterBean respect_info) {
        if (iHomeMainView != null) {
            iHomeMainView.refreshHomeDataToRespecter(respect_info);
        }
    }

    //限时购
    private void progressSaleData(List<FlashSaleTabBean> flash_sale_tabs, int FirstSelSaleIndex, List<ProductMessage> flash_sale_products) {
        // The tab list is cached for serviceSaleDatas, which later indexes it by tab position.
        getHomeApiDataManager().setFlashSaleTabs(flash_sale_tabs);

        if (iHomeMainView != null) {
            // Products returned with the home payload belong to the tab at FirstSelSaleIndex, so
            // only that tab receives them. With three tabs and index 1, only the second tab gets a
            // product list. The index must lie within the list or get throws
            // IndexOutOfBoundsException.
            if (flash_sale_tabs.size() > 0) {//注入本地默认首个选中的数据
                flash_sale_tabs.get(FirstSelSaleIndex).setExtShopList(flash_sale_products);
            }
            iHomeMainView.refreshHomeDataToFirstSale(flash_sale_tabs);
        }

    }

    //限时购-全部选中
    private void progressOnlySaleData(List<FlashSaleTabBean> flash_sale_tabs, int FirstSelSaleIndex, List<ProductMessage> flash_sale_products) {
        // Same steps as progressSaleData, except the view refresh goes through
        // refreshHomeDataToAllSelSale instead of refreshHomeDataToFirstSale. This variant serves
        // the sale-only reload.
        getHomeApiDataManager().setFlashSaleTabs(flash_sale_tabs);

        if (iHomeMainView != null) {
            if (flash_sale_tabs.size() > 0) {//注入本地默认首个选中的数据
                flash_sale_tabs.get(FirstSelSaleIndex).setExtShopList(flash_sale_products);
            }
            iHomeMainView.refreshHomeDataToAllSelSale(flash_sale_tabs);
        }
    }

    //cms模块
    private void progressTemplate(HomeCmsIndexBean template_cms) {
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToTemplateCms(template_cms);
    }

    private void progressSpecial(HomeCmsIndexBean special_cms) {
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToSpecialCms(special_cms);
    }


    //信息流
    private void progressFooterTab(HomeFooterTabData footer_product_tabs_obj, String footerTabSwitch) {

        // The feed tab list is cached for serviceFooterNewShopDataLoadMore, which reads each tab's
        // page counter, has_more flag and load state from these same objects.
        getHomeApiDataManager().setTabBeanList(footer_product_tabs_obj.getList());

        if (iHomeMainView != null) {
            iHomeMainView.refreshHomeDataToFooterTab(footer_product_tabs_obj, footerTabSwitch);

            // A non-empty tab list makes the view start the first feed load, and an empty list
            // marks the feed as having no more data straight away.
            if (footer_product_tabs_obj.getList().size() > 0)
                iHomeMainView.refreshHomeFirstLoadFooterShopList(footer_product_tabs_obj.getList());
            else iHomeMainView.noMoreData();
        }

    }


    //==========================================
    @Override
    public void serviceApiSign() {
        // All navigation in this method goes through the fragment, so nothing happens without one.
        if (iHomePageNewFragment == null)
            return;
        // Cases in order: without login, the login page opens with an entry-source extra. With no
        // cached sign bean, or one without a task URL, nothing happens. Otherwise, an unsigned
        // user triggers the sign request and a signed user goes straight to the task URL.
        if (!UserDataManager.getInstance().isSystemLogin()) {
            iHomePageNewFragment.startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "首页"}});
        } else {
            HomeSignBean signBean = getHomeSignManager().getSignData();
            if (signBean != null) {
                if (TextUtils.isEmpty(signBean.getTask_url())) return;
                if (!signBean.isIs_signed()) {
                    // The request runs on the io scheduler and delivers on the main thread. Only
                    // onNext acts on the outcome, and errors are just printed.
                    RetrofitUtil.getInstance().signInfo().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<CommonBaseResponse<SignBean>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(CommonBaseResponse<SignBean> bean) {
                                    // Code 0 marks the sign-in done locally, then opens the bridge
                                    // page with the task URL plus the returned day count, bupiao,
                                    // integral, coupon and recommended products. Code 80003 also
                                    // marks the state signed but opens the page with only the URL,
                                    // and any other code shows the server message.
                                    if (bean.getCode() == 0) {
                                        //点亮签到图表
                                        eventBusToRefreshSignState();
                                        //跳tips页面,带签到返回的一些信息
                                        Intent intentSign = new Intent(iHomePageNewFragment.getActivity(), BridgeActivity.class);
                                        intentSign.putExtra("url", signBean.getTask_url());
                                        intentSign.putExtra("sign_day", bean.getData().getSh_sign_day_num());
                                        intentSign.putExtra("sign_bupiao", bean.getData().getSh_bupiao());
                                        intentSign.putExtra("sign_integral", bean.getData().getSh_integral());
                                        intentSign.putExtra("sign_coupon", bean.getData().getSh_coupon());
                                        // The raw cast requires the returned recommendation list
                                        // to be, at runtime, an ArrayList whose items are
                                        // Parcelable.
                                        intentSign.putParcelableArrayListExtra("sign_list", (ArrayList) bean.getData().getSh_recommend_product());
                                        iHomePageNewFragment.startActivity(intentSign);
                                    } else if (bean.getCode() == 80003) {
                                        //已经领取
                                        eventBusToRefreshSignState();
                                        //跳细节页面
                                        iHomePageNewFragment.startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", signBean.getTask_url()}});
                                    } else {
                                        ToastUtil.showToast(bean.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                } else {
                    iHomePageNewFragment.startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", signBean.getTask_url()}});
                }
            }
        }
    }


    /// =======================限时购======================
    //--------------限时购提醒
    @SuppressLint("CheckResult")
    @Override
    public void serviceSetRemindSale(String event_id, String product_id, String set_switch, int position) {
        // interactionSale forwards its tap type, "1" or "2", here as set_switch, and it is sent
        // unchanged.
        RetrofitUtil.getInstance().setSaleRemain(event_id, product_id, set_switch).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OperateResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OperateResultBean operateResultBean) {
                        // The result code is compared as the string "0", unlike the integer codes
                        // of the other responses. On success the sale list for the event is
                        // reloaded into the same tab position to show the new reminder state. The
                        // confirmation toast appears only when set_switch is "1".
                        if ("0".equals(operateResultBean.getCode())) {
                            serviceSaleDatas(event_id, position);
                            if ("1".equals(set_switch))
                                ToastUtil.showToast("预约成功，系统会在活动开始前5分钟通知您");
                        } else
                            ToastUtil.showToast(operateResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //----------------限时购
    @SuppressLint("CheckResult")
    @Override
    public void serviceSaleDatas(String event_id, int position) {
        // Only the previous single-tab fetch is disposed, so quick taps across tabs leave just the
        // newest request running.
        if (scaleDisposable != null && !scaleDisposable.isDisposed())
            scaleDisposable.dispose();

        // Fetches products for one flash-sale event and writes them into the cached tab at
        // position. The view is then refreshed with the whole tab list, that position and the
        // tab's status.
        scaleDisposable = toSubscribe(HomeRetrofitManager.getInstance().getFlashSaleList(event_id), (Consumer<FlashSaleTabIndexBean>) bean -> {
            if (bean != null && bean.getData() != null) {
                if (iHomeMainView != null && getHomeApiDataManager().getFlashSaleTabs() != null) {
                    List<FlashSaleTabBean> tabList = getHomeApiDataManager().getFlashSaleTabs();
                    // An empty cached list ends here without a view update. position must still
                    // fall within the list: with two cached tabs, position 2 makes get throw
                    // IndexOutOfBoundsException.
                    if (tabList == null || tabList.size() <= 0) {
                        return;
                    } else {
                        FlashSaleTabBean data_source = tabList.get(position);
                        data_source.setExtShopList(bean.getData().getFlash_sale_products());
                        iHomeMainView.refreshHomeDataToSelSale(tabList, position, data_source.getStatus());
                    }
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                if (iHomePageNewFragment != null && iHomePageNewFragment.isVisible()) {
                    iHomePageNewFragment.showToast("请检查网络连接");
                }
            }
        });
    }

    //footerTab加载更多
    @Override
    public void serviceFooterNewShopDataLoadMore(int pageType, boolean isErrorToRefresh) {

        // pageType -1 means keep the current feed tab, so the stored index is reused. Any other
        // value becomes the new stored index before loading.
        if (pageType == -1)
            pageType = getHomeApiDataManager().getFooterTabIndex();
        getHomeApiDataManager().setFooterTabIndex(pageType);

        List<HomeFooterTabBean> tabBeanList = getHomeApiDataManager().getTabBeanList();
        // Each feed tab carries a first-load state. 1 marks a pending request, 2 a completed one,
        // and any other value lets a load start. The error handler resets it to 0.
        if (tabBeanList != null && tabBeanList.size() > 0) {
            //数据源判断逻辑
            HomeFooterTabBean currentTabBean = tabBeanList.get(pageType);

            //加载判断
            if (!isErrorToRefresh)//第一次加载校验
                if (currentTabBean.getFirstLoadState() == 2 || currentTabBean.getFirstLoadState() == 1) {
                    // Without the retry flag, a tab that is loading or already loaded is not
                    // fetched again, and the view gets null products for that tab. With
                    // isErrorToRefresh set, this check is skipped and the state is not moved to 1.
                    iHomeMainView.loadMoreHomeDataToFooterShopList(pageType, null);
                    return;
                } else {
                    currentTabBean.setFirstLoadState(1);
                }

            //默认触发进来的就是有更多
            if (currentTabBean.isHas_more()) {
                // A final copy is needed because pageType is reassigned above and the lambda
                // requires an effectively final value.
                int finalPageType = pageType;
                // The tab's own page counter is sent with PAGE_SIZE. On success, has_more is
                // updated from the response, the counter advances by one, and the products go to
                // the view for that tab. A tab at page 1 with more data requests page "1" of size
                // "20" and is left at page 2.
                toSubscribe(HomeRetrofitManager.getInstance().getHomeFooterShopList(
                        currentTabBean.getTab_id(), String.valueOf(currentTabBean.getPage()), PAGE_SIZE), (Consumer<HomeShopListBean>) shopBean -> {
                    if (shopBean != null && shopBean.getData() != null) {
                        if (iHomeMainView != null) {
                            //处理list列表
                            currentTabBean.setFirstLoadState(2);
                            currentTabBean.setHas_more(shopBean.getData().isHas_more());
                            if (shopBean.getData().isHas_more()) {
                                iHomeMainView.finishLoadMore();
                            } else {
                                iHomeMainView.noMoreData();
                            }
                            //推动页面增量
                            currentTabBean.setPage(currentTabBean.getPage() + 1);
                            iHomeMainView.loadMoreHomeDataToFooterShopList(finalPageType, shopBean.getData().getProducts());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        // Resetting to 0 lets the next attempt for this tab send the request again
                        // instead of being skipped as pending.
                        currentTabBean.setFirstLoadState(0);
                        if (iHomePageNewFragment != null && iHomePageNewFragment.isVisible()) {
                            iHomePageNewFragment.showToast("请检查网络连接");
                        }
                    }
                });

            } else {
                // A tab whose has_more is false, or a missing or empty tab cache, just stops the
                // load-more footer without a request.
                if (iHomeMainView != null)
                    iHomeMainView.noMoreData();
            }
        } else {
            if (iHomeMainView != null)
                iHomeMainView.noMoreData();
        }

    }




    //=====================协议
    @SuppressLint("CheckResult")
    @Override
    public void serviceGetMarkerDialog(MessageCallBack<HomeMarkerPopupBean> messageCallBack) {
        // Fetches the agreement marker popup and reports through the callback. It calls onSuccess
        // with the data for code 0, onFail for any other code, and onError with the throwable text
        // when the request fails.
        RetrofitUtil2.getInstance().markerAgreementDialog().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBaseResponse<HomeMarkerPopupBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBaseResponse<HomeMarkerPopupBean> agreementBeanBaseResponse) {
                        if (agreementBeanBaseResponse.getCode() == 0)
                            messageCallBack.onSuccess(agreementBeanBaseResponse.getData());
                        else messageCallBack.onFail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageCallBack.onError(e.toString());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void serviceGetPopUpData(String scene, MessageCallBack<List<CommonPopUpBean>> messageCallBack) {
        // Builds the body {"scene": scene, "scene_value": {}} with fastjson and posts it as UTF-8
        // JSON. The callback contract matches serviceGetMarkerDialog.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("scene", scene);
            jsonObject.put("scene_value", new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitUtil2.getInstance().commonDialogData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBaseResponse<List<CommonPopUpBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBaseResponse<List<CommonPopUpBean>> popUpBeanBaseResponse) {
                        if (popUpBeanBaseResponse.getCode() == 0)
                            messageCallBack.onSuccess(popUpBeanBaseResponse.getData());
                        else
                            messageCallBack.onFail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageCallBack.onError(e.toString());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    @Override
    public void onStart() {

    }

    //--------------------交互

    //----------------------扫码
    @Override
    public void interactionToOpenQrPage() {
        if (iHomePageNewFragment == null) return;
        // Login here is judged by a non-empty customer_id in shared preferences rather than by
        // UserDataManager. Without it, the login page opens with the scan entry source.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
            iHomePageNewFragment.startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "扫一扫"}});
        } else {
            // Without camera permission, an explanatory dialog is shown first and its confirm
            // action starts the system request. With permission already granted, the scanner opens
            // at once.
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                new PermissionDialog(iHomePageNewFragment.getActivity(), "开启摄像头权限",
                        "获取摄像头和相册权限以便扫码，请在下一个页面点击“允许”",
                        R.mipmap.icon_permission_phone,
                        () -> {
                            requestPermissions();
                        }).show();
            } else {
                Intent openCameraIntent = new Intent(iHomePageNewFragment.getContext(), CaptureActivity.class);
                try {
                    // Started from the host activity rather than the fragment, so the scan result
                    // reaches the activity's onActivityResult under REQUEST_CODE. A failure to
                    // start is only printed.
                    iHomePageNewFragment.getActivity().startActivityForResult(openCameraIntent, REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    private void requestPermissions() {
        // requestEach emits one result for the camera permission. Only a grant opens the scanner;
        // a denial, with or without rationale, does nothing.
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                Intent openCameraIntent = new Intent(iHomePageNewFragment.getContext(), CaptureActivity.class);
                try {
                    iHomePageNewFragment.getActivity().startActivityForResult(openCameraIntent, REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                //被拒绝
            }
        });
    }


    //-------------------------消息
    @Override
    public void interactionToOpenMessagePage() {
        // Opening the message list clears the red-dot state first, using the value
        // progressMessageRed sends for a zero count.
        if (iHomeMainView != null)
            iHomeMainView.refreshHomeDataToRedImageState(true);
        if (iHomePageNewFragment != null)
            iHomePageNewFragment.startActivitryWithBundle(MessageActivity.class, (String[][]) null);
    }


    //-------------------搜索框的交互
    @Override
    public void interactionSearchPage() {
        if (iHomePageNewFragment != null && iHomeMainView != null) {
            Intent searchIntent = new Intent(iHomePageNewFragment.getContext(), SearchHistoryActivity.class);
            // The hint is passed only while a rotation word list is cached. It is the text
            // currently shown in the search box, so the search page receives whichever rotated
            // word was visible at the tap.
            if (getHomeApiDataManager().getSearchWords() != null && getHomeApiDataManager().getSearchWords().size() > 0)
                searchIntent.putExtra("hint_word", iHomeMainView.currentSearchTextView().getText().toString().trim());
            iHomePageNewFragment.startActivity(searchIntent);
        }
    }

    //限时购交互
    @Override
    public void interactionSale(String type, String id, String event_id, int localPosition, String clickItemName) {
        if (iHomePageNewFragment == null)
            return;

        // type selects the action: "0" opens product detail, "1" sets a reminder and "2" cancels
        // one. Any other value does nothing.
        switch (type) {
            case "0"://开始
                // The detail page receives tracking extras naming the home page, the flash-sale
                // module, the clicked item name and its position as a string.
                iHomePageNewFragment.startActivitryWithBundle(CommodityDetailActivity.class, new String[][]{{"id", id}, {"source_page", "首页"}, {"source_module", "限时购"}, {"source_element", clickItemName}, {"source_position", localPosition + ""}});
                break;
            case "1"://开启提醒
                // Setting or cancelling a reminder needs login and enabled notifications. If
                // notifications are off, a tip dialog appears and no request is sent; otherwise
                // the tap type is forwarded as set_switch.
                if (UserDataManager.getInstance().isSystemLogin()) {
                    if (!UtilCollection.isNotificationEnabled(iHomePageNewFragment.getActivity())) {//未开启通知
                        iHomePageNewFragment.displayNotificationTipDialog();
                        return;
                    }
                    serviceSetRemindSale(event_id, id, type, localPosition);
                } else {
                    iHomePageNewFragment.startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "首页"}});
                }
                break;
            case "2"://取消提醒
                if (UserDataManager.getInstance().isSystemLogin()) {
                    if (!UtilCollection.isNotificationEnabled(iHomePageNewFragment.getActivity())) {//未开启通知
                        iHomePageNewFragment.displayNotificationTipDialog();
                        return;
                    }
                    serviceSetRemindSale(event_id, id, type, localPosition);
                } else {
                    iHomePageNewFragment.startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "首页"}});
                }
                break;
        }

    }


    //-----------------搜索框變更
    //首頁搜索
    @Override
    public void eventBusToSearchWord(String word) {
        //有轮询词策略执行到时不指向固定词
        if (getHomeApiDataManager().getSearchWords() == null || getHomeApiDataManager().getSearchWords().size() <= 0) {
            // The search box text changes only when no rotation list is cached, so a running
            // rotation is not overridden. The word is saved as search_hint either way.
            if (iHomeMainView != null)
                iHomeMainView.currentSearchTextView().setText(word);
        }
        SPUtils.getInstance().put("search_hint", word);
    }


    @Override
    public void eventBusToRefreshSignState() {
        // Marks the cached sign bean as signed, shows its signed icon and stores the bean back in
        // the manager. A missing bean or an empty task URL leaves everything unchanged.
        HomeSignBean signBean = getHomeSignManager().getSignData();
        if (signBean != null && !TextUtils.isEmpty(signBean.getTask_url())) {
            signBean.setIs_signed(true);
            if (iHomeMainView != null)
                if (signBean.isIs_signed())
                    iHomeMainView.refreshSignData(signBean.getSigned_icon());
                else iHomeMainView.refreshSignData(signBean.getUnsigned_icon());
            getHomeSignManager().updateMySignData(signBean);
        }
    }


    //退出
    @Override
    public void stopAllTimerTask() {
        //初始化 底層
        mHomeSignManager = null;
        // With both managers null, the lazy getters build fresh ones on the next call, so cached
        // tabs, search words and sign data are gone after this.
        mHomeApiDataManager = null;

        // Stops the keyword rotation and the second timer task, while the timer object itself
        // stays bound to the view and fragment.
        if (iHomeTimerTask != null) {
            iHomeTimerTask.stopSearchTimerTask();
            iHomeTimerTask.stopXShopTimerTask();
        }
    }

}
