/*
 * Screen for the respecter (VIP) centre. It shows a pager of membership levels, privileges, ads,
 * an upgrade strategy and a paged product list, plus a first-run guide dialog and a queue of image
 * popups. Data arrives from the presenter in showData, which refreshes the level pager and then
 * requests product page 1; showProducts appends later pages and advances page while more exist.
 * Scroll position and the refresh-header drag set the top bars' opacity, and the selected pager
 * page sets the bar colour through switchLevel. Popups show one at a time: show_image_dialog picks
 * an entry, and each dialog's dismiss schedules the next through mHandler message 10.
 */
package com.dralabex.respectermodule.index;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselib.widget.navgation.IGZGNavigationListener;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.widget.AdImageDialog;
import com.dralabex.common.config.Config;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.dialog.RespecterDialog;
import com.dralabex.respectermodule.index.bean.RespecterData;
import com.dralabex.respectermodule.index.bean.RespecterLevelItemBean;
import com.dralabex.respectermodule.index.bean.RespecterProductsData;
import com.dralabex.respectermodule.index.contract.RespecterIndexContract;
import com.dralabex.respectermodule.index.contract.RespecterIndexPresenter;
import com.dralabex.respectermodule.index.view.advertisement.RespecterAdvertisementView;
import com.dralabex.respectermodule.index.view.head.adapter.RespecterHeadAdapter;
import com.dralabex.respectermodule.index.view.privileges.RespecterPrivilegesView;
import com.dralabex.respectermodule.index.view.products.RespecterProductsView;
import com.dralabex.respectermodule.index.view.upgrade_strategy.RespecterUpgradeStrategyView;
import com.dralabex.respectermodule.service.RespecterModuleService;
import com.dralabex.uikit.header.MyRefreshHead;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.functions.Consumer;

import java.util.List;

@Route(path = "/respecter/index")
public class RespecterFragment extends GZGBaseFragment<RespecterIndexPresenter> implements RespecterIndexContract.View {
    public static String TAG = RespecterFragment.class.getSimpleName();

    public static RespecterFragment newInstance() {
        return new RespecterFragment();
    }

    private View respecterBar;
    private SmartRefreshLayout respecterRefresh;
    private NestedScrollView respecterScroll;
    private ViewPager respecterHeadView;
    private ImageView respecterLeftIcon;
    private ImageView respecterRightIcon;
    private RespecterPrivilegesView respecterPrivilegesView;
    private RespecterAdvertisementView respecterAdvertisementView;
    private RespecterUpgradeStrategyView respecterUpgradeStrategyView;
    private RespecterProductsView respecterProductsView;

    /**
     * Latest data from showData. switchLevel and showProducts read it, so they rely on showData
     * having run first.
     */
    private RespecterData respecterData;
    private RespecterHeadAdapter headAdapter;
    /**
     * True from requireInitUIAndData until the first onResume, so that first resume does not load
     * data again on top of the request made at init.
     */
    private boolean onCreateView;
    /**
     * Current top-bar opacity from 0 to 1. It is kept so that switchLevel can reapply it when the
     * bar colour changes.
     */
    private float alph = 0;
    private int statusHeight;
    /**
     * Base RGB of the top bar. It starts as white and is replaced by the selected level's head
     * colour.
     */
    private int barBgColor;
    /**
     * Next product page to request. It is reset to 1 on refresh and in showData, and it is
     * incremented in showProducts while more pages exist.
     */
    private int page = 1;
    private RxBus rxBus;
    private List<CommonPopUpBean> popup;
    /**
     * Position in popup of the entry being shown or next to be considered.
     */
    private int popup_index = 0;
    private AdImageDialog image_dialog;
    /**
     * Kept in step with onHiddenChanged, and it gates whether queued popups may appear.
     */
    private boolean isVisibleToUser = false;
    private GZGNavigationBar respecterNavigationBar;
    /**
     * True while an image popup is on screen. This stops a second popup from stacking on top of
     * it.
     */
    private boolean popupShow = false;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_respecter;
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Requests the page data again after the error view is tapped.
        mPresenter.getData(true);
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar titleBar) {
        // Hides the base title bar, since this screen draws its own bars under a transparent
        // status bar with dark icons.
        titleBar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        isVisibleToUser = true;
        onCreateView = true;
        respecterNavigationBar = mRootView.findViewById(R.id.respecter_navigation_bar);
        respecterBar = mRootView.findViewById(R.id.respecter_bar);
        respecterRefresh = mRootView.findViewById(R.id.respecter_refresh);
        respecterScroll = mRootView.findViewById(R.id.respecter_scroll);
        respecterHeadView = mRootView.findViewById(R.id.respecter_view_pager);
        respecterLeftIcon = mRootView.findViewById(R.id.respecter_left_icon);
        respecterRightIcon = mRootView.findViewById(R.id.respecter_right_icon);
        respecterPrivilegesView = mRootView.findViewById(R.id.respecter_privileges);
        respecterAdvertisementView = mRootView.findViewById(R.id.respecter_advertisement);
        respecterUpgradeStrategyView = mRootView.findViewById(R.id.respecter_strategy);
        respecterProductsView = mRootView.findViewById(R.id.respecter_products);

        barBgColor = getResources().getColor(R.color.white);
        // With any arguments, the titled navigation bar with a back action is shown; without
        // arguments, the plain top bar is shown instead.
        if (getArguments() != null) {
            respecterBar.setVisibility(View.GONE);
            respecterNavigationBar.setVisibility(View.VISIBLE);
        } else {
            respecterBar.setVisibility(View.VISIBLE);
            respecterNavigationBar.setVisibility(View.GONE);
        }
        statusHeight = ImmersionBar.getStatusBarHeight(this);
        // Both bars get top padding equal to the status-bar height, because
        // fitsSystemWindows(false) lets content run under the status bar.
        respecterBar.setPadding(0, statusHeight, 0, 0);
        respecterNavigationBar.getmRootView().setPadding(0, statusHeight, 0, 0);
        respecterNavigationBar.getmRootView().setBackgroundResource(R.color.white);
        respecterNavigationBar.setTitle("VIP中心").setLineHidden(true);
        respecterNavigationBar.setGzgNavigationListener(new IGZGNavigationListener() {
            @Override
            public void onNavigationClickListen(int index) {
                // Index 0 is handled as back and closes the host activity; other indices do
                // nothing.
                if (index == 0) {
                    getActivity().finish();
                }
            }
        });
        respecterRefresh.setRefreshHeader(new MyRefreshHead(getActivity()));
        respecterRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        //初始化最大内容高度
        respecterHeadView.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth() * 291 / 375f);
        initListener();

        rxBus = RxBus.$();
        // When the update-dialog-dismissed event carries "MainActivity", and this fragment is
        // visible with no popup showing, the flow continues. If the guide was already completed,
        // popups are requested; otherwise the guide is shown.
        rxBus.OnEvent(rxBus.register("update_dialog_dismiss"), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if ("MainActivity".equals(o.toString()) && isVisibleToUser && !popupShow) {
                    if (SPUtils.getInstance().getBoolean("guide_respecter", false)) {
                        mPresenter.getPopup("respecter_center", "14");
                    } else {
                        showGuide();
                    }
                }
            }
        });
        mPresenter.getData(true);

        // Popups are requested at init only once the guide flag is set. Otherwise the guide's end
        // callback requests them.
        if (SPUtils.getInstance().getBoolean("guide_respecter", false)) {
            mPresenter.getPopup("respecter_center", "14");
        }
    }


    private void initListener() {
        respecterScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Opacity rises linearly over the first 100 dp of scroll. For example, if 100 dp
                // is 300 px, scrollY 150 gives 0.5, any scroll of 300 or more clamps to 1, and 7
                // px or less snaps to 0 so the bar is fully clear at the top.
                alph = (scrollY * 1.0f / ScreenUtils.dp2px(100));
                if (scrollY >= ScreenUtils.dp2px(100)) {
                    alph = 1;
                }
                if (scrollY <= 7) {
                    alph = 0;
                }
                // The custom bar blends the alpha with the current level colour, while the
                // navigation bar always uses white.
                respecterBar.setBackgroundColor(Color.argb((int) (alph * 255), Color.red(barBgColor), Color.green(barBgColor), Color.blue(barBgColor)));
                respecterNavigationBar.setBackgroundColor(Color.argb((int) (alph * 255), 255, 255, 255));
            }
        });
        respecterRefresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                float alpha;
                // Fades both bars out as the refresh header is pulled down. Offset 0 gives 1, an
                // offset of 10 dp gives 0.5, and anything past 20 dp gives 0.
                if (offset > ScreenUtils.dp2px(20)) {
                    alpha = 0;

                } else {
                    alpha = (ScreenUtils.dp2px(20) - offset) / (ScreenUtils.dp2px(20) * 1f);
                }
                respecterBar.setAlpha(alpha);
                respecterNavigationBar.setAlpha(alpha);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts product paging; showData also requests page 1 once
                // the data arrives.
                page = 1;
                mPresenter.getData(false);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page; page is only advanced in showProducts once the
                // response says more exist.
                mPresenter.getProducts(page);
            }
        });
        respecterHeadView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar colour, arrows and privileges in step with whichever level page is
                // selected, whether by swipe, arrow or code.
                switchLevel(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The arrows step the pager by one page. ViewPager clamps out-of-range items, and
        // switchLevel hides the arrow at each end.
        respecterRightIcon.setOnClickListener(v -> respecterHeadView.setCurrentItem(respecterHeadView.getCurrentItem() + 1));
        respecterLeftIcon.setOnClickListener(v -> respecterHeadView.setCurrentItem(respecterHeadView.getCurrentItem() - 1));

    }


    @Override
    public void showData(RespecterData respecterData) {
        // Ends the refresh indicator before anything else, so it stops even when this data repeats
        // what is already shown.
        respecterRefresh.finishRefresh();
        this.respecterData = respecterData;
        // The level is pushed to the user manager only for a logged-in user.
        if (UserDataManager.getInstance().isSystemLogin()) {
            UserDataManager.getInstance().updateRespecterLevel(respecterData.getCustomer_respecter_level());
        }
        // The pager adapter is created once; later loads update it in place.
        if (headAdapter == null) {
            headAdapter = new RespecterHeadAdapter(respecterData, getActivity());
            respecterHeadView.setAdapter(headAdapter);
        } else {
            headAdapter.setRespecterData(respecterData);
        }
        // Levels are 1-based and pages are 0-based. If the pager already sits on the user's level,
        // setCurrentItem would not fire onPageSelected, so switchLevel is called directly;
        // otherwise moving the pager triggers it through the listener. For example, level 3 with
        // the pager already on page 2 calls switchLevel(2).
        if (respecterData.getCustomer_respecter_level() == (respecterHeadView.getCurrentItem() + 1)) {
            switchLevel(respecterData.getCustomer_respecter_level() - 1);
        } else {
            respecterHeadView.setCurrentItem(respecterData.getCustomer_respecter_level() - 1);
        }

        // A null ad list or strategy leaves that section as it was.
        if (respecterData.getAd_arr() != null) {
            respecterAdvertisementView.initData(respecterData.getAd_arr());
        }
        if (respecterData.getUp_strategy() != null) {
            respecterUpgradeStrategyView.initData(respecterData.getUp_strategy());
        }
        // The content stays hidden until the first successful load.
        respecterRefresh.setVisibility(View.VISIBLE);
        // Fresh page data always restarts the product list from page 1.
        page = 1;
        mPresenter.getProducts(page);
        // showGuide checks the guide flag itself, so calling it on every load is harmless once the
        // guide is done.
        showGuide();
    }

    private void showGuide() {
        // The guide appears only while the guide flag is unset and no app-update dialog is
        // showing. When the guide ends, the popups are requested.
        if (!SPUtils.getInstance().getBoolean("guide_respecter", false) && !Config.update_app_show) {
            new RespecterDialog(getActivity(), new RespecterDialog.GuideEndCallback() {
                @Override
                public void onGuideEnd() {
                    mPresenter.getPopup("respecter_center", "14");
                }
            }).show();
        }
    }

    @Override
    public void showFailure(boolean isRefresh) {
        // A failure closes whichever indicator is running, the refresh header or the load-more
        // footer, and marks it as unsuccessful.
        if (isRefresh) {
            respecterRefresh.finishRefresh(false);
        } else {
            respecterRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void showProducts(RespecterProductsData data) {
        // Page 1 replaces the list and takes its titles from respecterData; an empty product list
        // is passed as null. Later pages are appended.
        if (page == 1) {
            respecterProductsView.showData(respecterData.getProduct_title().getTitle(), respecterData.getProduct_title().getSub_title(),
                    data.getProducts() != null && data.getProducts().size() > 0 ? data.getProducts() : null);
        } else {
            respecterProductsView.loadMoreData(data.getProducts());
        }
        // With more pages, page advances so the next load-more asks for the following one. Without
        // more, the footer switches to its no-more-data state.
        if (data.isHas_more()) {
            page++;
            respecterRefresh.finishLoadMore();
        } else {
            respecterRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showPopupFailure(String msg) {

    }

    @Override
    public void showPopup(List<CommonPopUpBean> popup) {
        // Popups are skipped entirely while the app-update dialog is showing.
        if (Config.update_app_show) {
            return;
        }
        this.popup = popup;
        // A new list always restarts the queue from its first entry.
        popup_index = 0;
        if (this.popup != null && this.popup.size() > 0) {
            show_image_dialog();
        }
    }

    /**
     * Message 10 is the delayed "show next popup" signal sent when a popup is dismissed. It shows
     * only if the fragment is still visible and nothing else is up; otherwise the queue waits at
     * popup_index until onHiddenChanged retries.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    if (isVisibleToUser && !popupShow) {
                        show_image_dialog();
                    }
                    break;
            }
        }
    };

    /**
     * Scans popup from popup_index for the first entry not suppressed. An entry is suppressed when
     * its id was stored before and fewer than trigger_days have passed since its stored date.
     */
    private void show_image_dialog() {
        if (popup != null && popup.size() > 0) {
            // Once popup_index passes the end of the list, the queue is exhausted and nothing is
            // shown.
            if (popup_index < popup.size()) {
                CommonPopUpBean popUpBean = null;
                for (int i = popup_index; i < popup.size(); i++) {
                    boolean havaKey;
                    float time_remain_day = 0;
                    float trigger_days = 0;
                    popUpBean = popup.get(i);
                    // The value stored under the id plus "home_dialog_id" equals the id only if
                    // this popup was shown before. The value under the id plus "date" records when
                    // it was shown.
                    havaKey = popUpBean.getPopup_id().equals(SPUtils.getInstance().getString(popUpBean.getPopup_id() + "home_dialog_id"));
                    time_remain_day = TimeUtil.time_remain_day(SPUtils.getInstance().getString(popUpBean.getPopup_id() + "date"), TimeUtil.get_current_time());

                    trigger_days = Long.valueOf(popUpBean.getTrigger_days());

                    // A suppressed earlier entry lets the scan move on. If the last entry is
                    // suppressed, the method returns with nothing shown.
                    if (havaKey && time_remain_day < trigger_days) {
                        if (i == popup.size() - 1) {
                            return;
                        }
                    } else {
                        popup_index = i;
                        break;
                    }
                }
                // Records the chosen popup as shown now, which starts its trigger_days cooldown
                // for later scans.
                SPUtils.getInstance().put(popUpBean.getPopup_id() + "home_dialog_id", popUpBean.getPopup_id());
                SPUtils.getInstance().put(popUpBean.getPopup_id() + "date", TimeUtil.get_current_time());
                // Copied into final locals so the click callback can use them after the loop
                // variable changes.
                final String target = popUpBean.getTarget();
                final String targetId = popUpBean.getTarget_id();
                // No dialog is built while the fragment is detached from its activity.
                if (getActivity() != null) {
                    image_dialog = new AdImageDialog(getActivity(), popUpBean.getImage(), new AdImageDialog.OnChooseListerner() {
                        @Override
                        public void cancel(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm(Dialog dialog) {
                            dialog.dismiss();
                            // Confirm dismisses the popup, then navigates to the popup's target.
                            RespecterModuleService.getInstance().goAnyWhere(getActivity(), target, targetId);
                        }
                    }) {
                        @Override
                        public void dismiss() {
                            super.dismiss();
                            popupShow = false;
                            popup_index += 1;
                            CommonPopUpBean popUpBean = null;
                            for (int i = popup_index; i < popup.size(); i++) {
                                boolean havaKey;
                                float time_remain_day = 0;
                                float trigger_days = 0;
                                popUpBean = popup.get(i);
                                havaKey = popUpBean.getPopup_id().equals(SPUtils.getInstance().getString(popUpBean.getPopup_id() + "home_dialog_id"));
                                time_remain_day = TimeUtil.time_remain_day(SPUtils.getInstance().getString(popUpBean.getPopup_id() + "date"), TimeUtil.get_current_time());
                                trigger_days = Long.valueOf(popUpBean.getTrigger_days());

                                // Unlike the first scan, this search also skips entries without an
                                // image. If no entry qualifies, nothing is scheduled and the queue
                                // ends.
                                if (!(havaKey && time_remain_day < trigger_days)
                                        && popUpBean != null && !TextUtils.isEmpty(popUpBean.getImage())) {
                                    popup_index = i;
                                    // The delay is the chosen entry's interval_time in seconds, or
                                    // 1 s when blank. For example, "3" gives 3000 ms.
                                    mHandler.sendEmptyMessageDelayed(10, TextUtils.isEmpty(popUpBean.getInterval_time()) ? 1000 : Integer.parseInt(popUpBean.getInterval_time()) * 1000);
                                    return;
                                }
                            }
                        }
                    };
                    // The flag is set before show so that the event handler and message 10 see a
                    // popup already on screen.
                    popupShow = true;
                    image_dialog.show();
                }
            }
        }
    }

    private void switchLevel(int position) {
        // head_color is parsed as a colour string, and the current scroll alpha is reapplied so
        // that changing level keeps the bar's opacity.
        barBgColor = Color.parseColor(respecterData.getLevel_list().get(position).getHead_color());
        respecterBar.setBackgroundColor(Color.argb((int) (alph * 255), Color.red(barBgColor), Color.green(barBgColor), Color.blue(barBgColor)));
        // The right arrow hides on the last level and the left arrow on the first.
        respecterRightIcon.setVisibility(position == respecterData.getLevel_list().size() - 1 ? View.GONE : View.VISIBLE);
        respecterLeftIcon.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        respecterPrivilegesView.showData(respecterData.getEquity_url(), respecterData.getRespecter_system_url(), respecterData.getLevel_list().get(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes of a visible fragment reload the data. The first resume is skipped because
        // init already requested it.
        if (!isHidden() && onCreateView == false) {
            mPresenter.getData(false);
        }
        if (onCreateView) {
            onCreateView = false;
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads the data and resumes the popup queue from popup_index,
        // unless a popup is already showing.
        isVisibleToUser = !hidden;
        if (!hidden) {
            mPresenter.getData(false);
            if (!popupShow) {
                show_image_dialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending next-popup message so no dialog appears after destruction, then stops
        // listening for the update-dialog event.
        mHandler.removeMessages(10);
        if (rxBus != null) {
            rxBus.unregister("update_dialog_dismiss");
        }
    }
}
