/*
 * Runs the home page: it ties a home view and a presenter to each other and to this fragment,
 * loads home data, and shows a chain of startup dialogs. On first init, a logged-in user whose
 * agreement show time is not today gets the agreement check first, and the home popup list is
 * fetched after it. Otherwise the popup list is fetched at once. Popups show one at a time. Each
 * dismissal finds the next eligible entry and posts a delayed handler message, which shows it now
 * or waits until the page becomes visible. Which popups already showed, and when, is kept in
 * SPUtils under keys built from each popup id.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.status.StatusBarUtils;
import com.dralabex.baselibrary.base.IBaseFragment;
import com.dralabex.baselibrary.bean.firstpager.HomeMarkerPopupBean;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.common.config.Config;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.managerlibrary.agreement.AgreementDealerDialog;
import com.dralabex.managerlibrary.agreement.AgreementDealerManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.HomeChangeMakerEvent;
import com.dralabex.middlelib.eventbus.event.HomeMessageRedEvent;
import com.dralabex.middlelib.eventbus.event.SignRefreshEvent;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashCommonDialog;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.HomePresenter;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.IHomePresenter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.IHomeMainView;
import com.dralabex.shihanbainian.widget.ImageDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageNewFragment extends IBaseFragment implements IHomePageNewFragment {

    /**
     * Created in initAndBindInterface, so it is null until initOnlyOnce runs; the null checks
     * below rely on that.
     */
    private IHomePresenter iHomePresenter;
    public IHomeMainView iHomeMainView;
    public static String TAG = HomePageNewFragment.class.getSimpleName();
    /**
     * Popup list from the last successful getDialogData; popup_index points into it.
     */
    private List<CommonPopUpBean> homePageActivityPopupMessages;
    /**
     * Set when a scheduled popup arrives while the page is hidden; setUserVisibleHint shows the
     * pending popup once the page is visible again.
     */
    boolean needVisibleShowPopup = false;
    /**
     * True while an image dialog is open; the update_dialog_dismiss event will not restart the
     * dialog chain while it is set.
     */
    boolean isHaveImageDialog = false;
    private ImageDialog imageDialog;
    private RxBus rxBus;
    /**
     * Index of the popup that is showing or scheduled next.
     */
    private int popup_index = 0;
    private boolean isVisible;


    private HomePageNewFragmentEventListener iEventListener;
    /**
     * Starts true, so a scheduled popup shows at once if setUserVisibleHint has never been called.
     */
    private boolean isVisibleToUser = true;

    public static HomePageNewFragment newInstance() {
        return new HomePageNewFragment();

    }

    /**
     * refreshHomeTab calls this listener without a null check, so it must be set before that call
     * can happen.
     */
    public void setEventListener(HomePageNewFragmentEventListener iEventListener) {
        this.iEventListener = iEventListener;
    }

    public static final int REQUEST_CODE = 111;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_new_home, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initOnlyOnce(View rootView) {

        // Calls the parameterless overload in the base class, not this method.
        super.initOnlyOnce();

        // Must run first: the following lines use iHomeMainView and iHomePresenter, which are
        // assigned here.
        initAndBindInterface(rootView);
        StatusBarUtils.immersive(getActivity());
        StatusBarUtils.setPaddingSmart(mContext, iHomeMainView.mainToolBar());
        int statusBarHeight1 = ImmersionBar.getStatusBarHeight(getActivity());
        iHomeMainView.initMainView(statusBarHeight1);
        // Initial load; homeDataRefresh passes -2 and the HomeChangeMakerEvent handler passes a
        // tab index in this position.
        iHomePresenter.serviceApiHomeData(false, -3);
        // Also creates mHandler, which the popup dismiss chain posts to, so it must run before any
        // popup can close.
        registerEventBus();
        agreementOrAdDialog();

    }

    /**
     * Picks the dialog order. For a logged-in user whose stored agreement show time is not today,
     * the agreement check runs with true, so popups load after it. If the show time is today, or
     * the user is not logged in, popups load directly.
     */
    private void agreementOrAdDialog() {
        if (UserDataManager.getInstance().isSystemLogin() && !TimeUtil.isSameDay("" + System.currentTimeMillis(), AgreementDealerManager.getInstance().getShowTime())) {
            getMarkerDialog(true);
        } else {
            getDialogData();
        }
    }

    @Override
    public void onResume() {
        // Logs a page event on every resume, not only the first.
        MobclickAgent.onEvent(mContext, "page_index");
        super.onResume();
    }

    /**
     * Two-way binding: each side gets the other plus this fragment as the interaction callback.
     */
    private void initAndBindInterface(View rootView) {
        iHomeMainView = rootView.findViewById(R.id.home_main_view);
        iHomePresenter = new HomePresenter();
        iHomeMainView.bindPresenterAndInteraction(iHomePresenter, this);
        iHomePresenter.bindViewAndInteraction(iHomeMainView, this);
    }


    @Override
    public void refreshHomeTab(boolean needScrollTop, int tabIndex, boolean needComputeScroll) {
        iEventListener.onRefreshTab(needScrollTop, tabIndex, needComputeScroll);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Kept for mHandler, which uses it to decide whether to show a popup or defer it.
        this.isVisibleToUser = isVisibleToUser;
        // Shows a popup that was deferred while hidden, provided the list still has an entry at
        // popup_index.
        if (homePageActivityPopupMessages != null && popup_index < homePageActivityPopupMessages.size() && isVisibleToUser && needVisibleShowPopup) {
            show_image_dialog();
        }

        // Rechecks the agreement when the page becomes visible, but passes false so the popup list
        // is not fetched a second time.
        if (isVisibleToUser && UserDataManager.getInstance().isSystemLogin() && !TimeUtil.isSameDay("" + System.currentTimeMillis(), AgreementDealerManager.getInstance().getShowTime())) {
            getMarkerDialog(false);
        }
    }

    private CashCommonDialog ids_dialog;

    @Override
    public void displayNotificationTipDialog() {
        // Built once and reused; the listener below is set again on every call, which replaces the
        // previous one.
        if (ids_dialog == null) {
            ids_dialog = new CashCommonDialog(mContext, "系统通知未开启，活动开始后无法第一时间通知到您哦，快去开启通知吧！", "取消", "开启", 2);
        }
        ids_dialog.setOnChooseListerner(new CashCommonDialog.OnChooseListerner() {
            @Override
            public void cancel() {
                ids_dialog.dismiss();
            }

            @Override
            public void confirm() {
                ids_dialog.dismiss();
                // Dismisses first, then hands the host activity to UtilCollection.requestNotify.
                UtilCollection.requestNotify(getActivity());

            }
        });
        ids_dialog.show();
    }

    @Override
    public void getMarkerDialog(boolean isShowDialogData) {
        // Does nothing before the presenter exists, so calls made before initOnlyOnce are dropped.
        if (iHomePresenter == null) {
            return;
        }
        iHomePresenter.serviceGetMarkerDialog(new MessageCallBack<HomeMarkerPopupBean>() {
            @Override
            public void onSuccess(@NonNull HomeMarkerPopupBean bean) {
                // While Config.update_app_show is set, the chain stops here and getDialogData is
                // not reached, even with isShowDialogData true.
                if (Config.update_app_show) {
                    return;
                }

                // No agreement data, or an agreement already signed, records today as the show
                // time so later visibility checks skip the request until the day changes.
                if (bean == null || bean.getDealer_agreement_pop() == null || bean.getDealer_agreement_pop().isSigned()) {
                    //存储时间
                    AgreementDealerManager.getInstance().setShowTime();
                    if (isShowDialogData) {
                        getDialogData();
                    }
                } else {
                    // The click handler only dismisses. The overridden dismiss continues the
                    // chain, so popups load after the agreement dialog closes by either button. No
                    // show time is stored on this branch.
                    AgreementDealerDialog agreementDealerDialog = new AgreementDealerDialog(getActivity(), true, "不同意", bean.getDealer_agreement_pop().getAgreement_name(), bean.getDealer_agreement_pop().getAgreement_url(), new AgreementDealerDialog.ClickListener() {
                        @Override
                        public void onClick(boolean isOk, Dialog dialog) {
                            dialog.dismiss();
                        }
                    }) {
                        @Override
                        public void dismiss() {
                            super.dismiss();
                            if (isShowDialogData) {
                                getDialogData();
                            }
                        }
                    };
                    agreementDealerDialog.show();
                }
            }

            @Override
            public void onError(String error) {
                // Errors and failures still continue to popups, so a failed agreement request does
                // not block them.
                if (isShowDialogData) {
                    getDialogData();
                }
            }

            @Override
            public void onFail() {
                if (isShowDialogData) {
                    getDialogData();
                }
            }
        });
    }


    /**
     * Requests popups for the "index" scene and shows the first eligible one; later ones follow
     * through the dismiss chain in show_image_dialog.
     */
    private void getDialogData() {
        if (iHomePresenter == null) {
            return;
        }
        iHomePresenter.serviceGetPopUpData("index", new MessageCallBack<List<CommonPopUpBean>>() {
            @Override
            public void onSuccess(@NonNull List<CommonPopUpBean> data) {
                if (Config.update_app_show) {
                    return;
                }
                homePageActivityPopupMessages = data;
                if (homePageActivityPopupMessages == null) {
                    return;
                }
                for (int i = 0; i < homePageActivityPopupMessages.size(); i++) {
                    CommonPopUpBean bean = homePageActivityPopupMessages.get(i);

                    // 上次弹窗的活动ID
                    String popid = bean.getPopup_id();
                    // True only when this popup id was stored under its own key, which
                    // show_image_dialog does each time it shows the popup.
                    boolean isSameId = popid.equals(SPUtils.getInstance().getString(popid + "home_dialog_id"));
                    // 上次展示时间（天数）
                    float n = TimeUtil.time_remain_day(SPUtils.getInstance().getString(popid + "date"), TimeUtil.get_current_time());
                    //  设置天数
                    float trigger = Long.valueOf(bean.getTrigger_days());
                    // Eligible if never shown, or if n (days from time_remain_day between the
                    // stored date and now) is at least trigger_days. Example: trigger 3, n 1 gives
                    // 1 < 3, skip; n 3 shows it.
                    if (!isSameId || !(n < trigger)) {
                        if (bean == null || TextUtils.isEmpty(bean.getImage())) {
                            continue;
                        }
                        // Recorded so show_image_dialog and the dismiss scan start from this
                        // entry.
                        popup_index = i;
                        show_image_dialog();
                        return;
                    }
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFail() {

            }
        });
    }


    private void show_image_dialog() {

        // Clears any deferred request, since a popup is being handled now.
        needVisibleShowPopup = false;
        CommonPopUpBean popUpBean = null;
        if (homePageActivityPopupMessages != null && popup_index < homePageActivityPopupMessages.size()) {
            popUpBean = homePageActivityPopupMessages.get(popup_index);
        }
        if (popUpBean == null) {
            return;
        }
        // 记录当前活动id
        SPUtils.getInstance().put(popUpBean.getPopup_id() + "home_dialog_id", popUpBean.getPopup_id());
        // 记录当前时间戳
        SPUtils.getInstance().put(popUpBean.getPopup_id() + "date", TimeUtil.get_current_time());


        String target = popUpBean.getTarget();
        String target_id = popUpBean.getTarget_id();
        if (getActivity() != null) {
            // Label chosen from popup_scene_id: a general home-popup label when empty, and
            // separate labels for "0", "1" and any other value.
            imageDialog = new ImageDialog(TextUtils.isEmpty(popUpBean.getPopup_scene_id()) ? "首页弹窗" : "0".equals(popUpBean.getPopup_scene_id()) ? "首页新人未领券弹窗" : "1".equals(popUpBean.getPopup_scene_id()) ? "首页新人已领券未过期弹窗" : "首页新人领券已过期弹窗", getActivity(), popUpBean.getImage(), target, target_id, "") {
                @Override
                public void dismiss() {
                    super.dismiss();
                    isHaveImageDialog = false;
                    // Moves past the dismissed popup, then scans the rest with the same
                    // eligibility rule as getDialogData.
                    popup_index = popup_index + 1;
                    for (int i = popup_index; i < homePageActivityPopupMessages.size(); i++) {
                        CommonPopUpBean popUpBean = homePageActivityPopupMessages.get(i);
                        String popid = popUpBean.getPopup_id();
                        boolean isSameId = popid.equals(SPUtils.getInstance().getString(popid + "home_dialog_id"));
                        float n = TimeUtil.time_remain_day(SPUtils.getInstance().getString(popid + "date"), TimeUtil.get_current_time());
                        float trigger = Long.valueOf(popUpBean.getTrigger_days());
                        if (!isSameId || !(n < trigger)) {
                            if (popUpBean == null || TextUtils.isEmpty(popUpBean.getImage())) {
                                continue;
                            }
                            popup_index = i;
                            // Schedules the next popup as message 10. The delay is interval_time
                            // in seconds times 1000, or 1000 ms when empty; for example "3" gives
                            // 3000 ms.
                            mHandler.sendEmptyMessageDelayed(10, TextUtils.isEmpty(popUpBean.getInterval_time()) ? 1000 : (Integer.parseInt(popUpBean.getInterval_time())) * 1000);
                            return;
                        }
                    }

                }
            };
            // Set before show so the update_dialog_dismiss handler sees a dialog as open right
            // away.
            isHaveImageDialog = true;
            imageDialog.show();
        }
    }


    private Handler mHandler;

    private void registerEventBus() {
        // Message 10 shows the popup at popup_index if the page is visible; otherwise it leaves a
        // flag for setUserVisibleHint.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 10) {
                    if (isVisibleToUser) {
                        show_image_dialog();
                    } else {
                        needVisibleShowPopup = true;
                    }
                }
            }
        };
        // Registers the @Subscribe methods below; onDestroy unregisters them.
        EventBusManager.register(this);
        rxBus = RxBus.$();
        // Passes the payload's string form to the presenter as the search word.
        rxBus.OnEvent(rxBus.register("search_hint"), new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        if (iHomePresenter != null) {
                            iHomePresenter.eventBusToSearchWord(o.toString());
                        }
                    }
                }
        );

        rxBus.OnEvent(rxBus.register("update_dialog_dismiss"), new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {

                        // Restarts the agreement and popup chain only when the payload is
                        // "MainActivity", no image dialog is open, and isVisible is true.
                        if ("MainActivity".equals(o.toString()) && !isHaveImageDialog && isVisible) {
                            agreementOrAdDialog();
                        }
                    }
                }
        );

        rxBus.OnEvent(rxBus.register("msg_unread"), new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        // Either unread count above zero passes false, and both at zero pass true;
                        // msg_team_unread uses the same rule.
                        if (Config.UNREAD > 0 || Config.TEAM_UNREAD > 0) {
                            iHomeMainView.refreshHomeDataToRedImageState(false);
                        } else {
                            iHomeMainView.refreshHomeDataToRedImageState(true);
                        }
                    }
                }
        );

        rxBus.OnEvent(rxBus.register("msg_team_unread"), new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        if (Config.UNREAD > 0 || Config.TEAM_UNREAD > 0) {
                            iHomeMainView.refreshHomeDataToRedImageState(false);
                        } else {
                            iHomeMainView.refreshHomeDataToRedImageState(true);
                        }
                    }
                }
        );


    }

    /**
     * Reloads home data with -2 and requests customer info with a null argument.
     */
    public void homeDataRefresh() {
        if (iHomePresenter != null) {
            iHomePresenter.serviceApiHomeData(false, -2);
        }
        UserDataManager.getInstance().requestCustomerInfo(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signDataRefresh(SignRefreshEvent eventEntity) {
        if (iHomePresenter != null) {
            iHomePresenter.eventBusToRefreshSignState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeMessageRedRefresh(HomeMessageRedEvent eventEntity) {
        if (iHomeMainView != null) {
            // A notice count of zero passes true; any other count passes false, matching the rule
            // used for the unread events.
            if (eventEntity.getNoticeNum() == 0) {
                iHomeMainView.refreshHomeDataToRedImageState(true);
            } else {
                iHomeMainView.refreshHomeDataToRedImageState(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeDataRefresh(HomeChangeMakerEvent event) {
        if (iHomeMainView != null) {
            // Reloads home data for the tab carried by the event.
            iHomePresenter.serviceApiHomeData(false, event.getHomeTab());
        }
    }


    @Override
    public void reExportRefreshSearchView(String keyword, boolean updateSearchCycleHint) {
        if (iEventListener != null) {
            iEventListener.onRefreshTopSearchView(keyword, updateSearchCycleHint);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unRegister(this);
        if (mHandler != null) {
            // Drops any scheduled message 10, so no popup opens after the fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (iHomePresenter != null) {
            // Stops presenter timers so they stop running after destroy.
            iHomePresenter.stopAllTimerTask();
        }
        if (rxBus != null) {
            // Each of the four keys registered in registerEventBus is released here.
            rxBus.unregister("search_hint");
            rxBus.unregister("update_dialog_dismiss");
            rxBus.unregister("msg_unread");
            rxBus.unregister("msg_team_unread");
        }
    }
}
