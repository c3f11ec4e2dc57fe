/*
 * Runs the maker work bench screen: a pull-to-refresh list built from the presenter's dataList, a
 * custom nav bar whose animation follows the scroll offset, a tip banner, a dealer agreement
 * dialog and a queue of ad image popups. requireInitUIAndData wires the views and starts the first
 * request. The view callbacks onRefreshData, onError and onPopupSuccess then update the screen.
 * Popups are shown one at a time by show_image_dialog. Each dismissal advances popup_index and
 * posts a delayed Handler message that shows the next popup. The flags showAgreement, popupShow
 * and isVisibleToUser decide when a dialog may appear, and the RxBus key "update_dialog_dismiss"
 * restarts the agreement or popup sequence from outside.
 */
package com.dralabex.makermodule.work.index;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.widget.AdImageDialog;
import com.dralabex.common.bean.ShareInviteInfoBean;
import com.dralabex.common.config.Config;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.service.MakerModuleService;
import com.dralabex.makermodule.work.index.adapter.IMakerWorkAdapterListener;
import com.dralabex.makermodule.work.index.adapter.MakerWorkAdapter;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;
import com.dralabex.makermodule.work.index.dialog.MakerLockPopWhiteDialog;
import com.dralabex.makermodule.work.index.presenter.IMakerWorkView;
import com.dralabex.makermodule.work.index.presenter.MakerWorkPresenter;
import com.dralabex.makermodule.work.index.view.MakerWorkNavbarView;
import com.dralabex.makermodule.work.index.viewhelper.MakerWorkUserHeadViewHelper;
import com.dralabex.managerlibrary.agreement.AgreementDealerDialog;
import com.dralabex.uikit.header.MyRefreshHead;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

import io.reactivex.functions.Consumer;

import java.util.List;

@Route(path = "/maker/work")
public class MakerWorkActivity extends MakerBaseActivity<MakerWorkPresenter>
    implements IMakerWorkView, IMakerWorkAdapterListener, MakerWorkNavbarView.MakerWorkNavbarViewListener {

  public static final String TAG = "MakerWorkFragment";

  /**
   * Request code passed with every DealerSaleOrdersActivity navigation in
   * onJumpToDealSaleOrderPage.
   */
  public static final int SALE_ORDERS_REQUEST = 999;

  private SmartRefreshLayout mRefreshLayout;
  private RecyclerView mRecyclerView;
  private MakerWorkAdapter mAdapter;

  private MakerWorkNavbarView mNavBarView;
  private MakerWorkUserHeadViewHelper mViewHelper;

  private MakerWorkAnimations mMakerWorkAnimations;

  private TextView degradeDescTv, degradeBtn;
  private View degradeLayout;
  /**
   * Set when the after-sale serve fragment is opened; onResume reloads data once because of it and
   * then clears it.
   */
  private boolean isJoinServe = false;

  private RxBus rxBus;
  private Integer guideIndex = 0;

  private AdImageDialog imageDialog;
  private AgreementDealerDialog agreementDialog;
  /**
   * True from the moment showAgreement shows the dialog until that dialog's dismiss override runs.
   */
  private boolean showAgreement = false;
  /**
   * Index into commonPopUpBeans of the next popup to consider; it only moves forward, so popups
   * before it are not checked again.
   */
  private int popup_index = 0;
  private List<CommonPopUpBean> commonPopUpBeans;
  /**
   * True while an AdImageDialog is on screen, so the handler and onResume do not open a second
   * one.
   */
  private boolean popupShow = false;
  /**
   * Tracks onResume/onPause; the handler and the bus event only show dialogs while it is true.
   */
  private boolean isVisibleToUser;


  /**
   * Message 10 is posted, with a delay, by the popup dialog's dismiss override. If the screen is
   * paused or another popup is showing when it arrives, it is dropped, and onResume shows the
   * pending popup later.
   */
  Handler mHandler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      int type = msg.what;
      switch (type) {
        case 10: {
          if (isVisibleToUser && !popupShow) {
            show_image_dialog();
          }
          break;
        }
        default:
          break;
      }
    }
  };

  @Override
  protected int requireGetLayoutId() {
    return R.layout.fragment_maker_work;
  }

  @Override
  protected void requireSetCustomNavigationBar(GZGNavigationBar defaultNavigationBar) {
    // The layout brings its own nav view (maker_work_nav_view), so the status bar is made
    // transparent and the default bar is hidden.
    StatusBarUtil.transparencyBar(this);
    defaultNavigationBar.setVisibility(View.GONE);
  }

  @Override
  protected void requireInitUIAndData(Bundle savedInstanceState) {
    rxBus = RxBus.$();
    busEvent();

    mMakerWorkAnimations = new MakerWorkAnimations();
    mViewHelper = new MakerWorkUserHeadViewHelper(this, mMakerWorkAnimations);
    degradeDescTv = mRootView.findViewById(R.id.maker_work_degrade_desc);
    degradeBtn = mRootView.findViewById(R.id.maker_work_degrade_btn);
    degradeLayout = mRootView.findViewById(R.id.maker_work_degrade_layout);
    degradeBtn.setOnClickListener(view -> {
      ARouter.getInstance().build("/vip_team/VipTeamActivity")
        .withString("team_type", "member")
        .withInt("tab_index", 1)
        .navigation();
    });
    mNavBarView = mRootView.findViewById(R.id.maker_work_nav_view);
    mNavBarView.setAnimations(mMakerWorkAnimations);
    mNavBarView.setMakerWorkNavbarViewListener(this);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView = mRootView.findViewById(R.id.recycler_work_maker);
    mRecyclerView.setLayoutManager(manager);
    // The adapter is built once from mPresenter.dataList; later refreshes only call
    // notifyDataSetChanged and never pass it a new list.
    mAdapter = new MakerWorkAdapter(mPresenter.dataList, this, mMakerWorkAnimations, null);
    mRecyclerView.setAdapter(mAdapter);
    mRefreshLayout = mRootView.findViewById(R.id.refresh_layout_work);
    mRefreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
    // Pull-to-refresh reruns the presenter request; onRefreshData or onError then closes the
    // header with success or failure.
    mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestData());
    mRefreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
      @Override
      public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

      }

      @Override
      public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

      }

      @Override
      public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

      }

      @Override
      public void onHeaderFinish(RefreshHeader header, boolean success) {

      }

      @Override
      public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

      }

      @Override
      public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

      }

      @Override
      public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

      }

      @Override
      public void onFooterFinish(RefreshFooter footer, boolean success) {

      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {

      }

      @Override
      public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

      }
    });
    // Must run after mRecyclerView has its LinearLayoutManager, because the scroll listener casts
    // getLayoutManager to that type.
    observeRecyclerViewScroll();
    mPresenter.requestData();
  }

  private void busEvent() {
    // When the payload reads "MainActivity" and this screen is visible, an unsigned dealer
    // agreement takes precedence. Otherwise the popup sequence continues if entries remain past
    // popup_index.
    rxBus.OnEvent(rxBus.register("update_dialog_dismiss"), new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        if("MainActivity".equals(o.toString()) && isVisibleToUser){
          if(mPresenter != null && mPresenter.getWorkData() != null && !mPresenter.getWorkData().getDealer_agreement().isSigned()){
            showAgreement();
            return;
          } else if(commonPopUpBeans != null && popup_index < commonPopUpBeans.size()){
            show_image_dialog();
          }
        }
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    isVisibleToUser = true;
    if (mAdapter != null) {
      mAdapter.refreshHeadData();
    }
    // The reload happens only once after returning from the after-sale serve page, since the flag
    // is cleared right after.
    if (isJoinServe) {
      mPresenter.requestData();
    }
    isJoinServe = false;

    // Picks up a popup whose handler message was dropped while paused, because popup_index still
    // points at it.
    if (commonPopUpBeans != null && popup_index < commonPopUpBeans.size() && !popupShow) {
      show_image_dialog();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    isVisibleToUser = false;
  }

  public void requestDataAgain() {
    mPresenter.requestData();
  }

  private void observeRecyclerViewScroll() {
    // Threshold in px: status bar height plus the 46dp nav bar, passed with each scroll offset to
    // the nav bar animation.
    final float navHeight = (float) ImmersionBar.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(46f);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int currentIndex = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(currentIndex);
        // Estimated scroll offset in px, exact only when every earlier row has the height of the
        // first visible one; e.g. index 2, height 300, top -120 gives 600 + 120 = 720.
        int scrollY = currentIndex * view.getHeight() - view.getTop();
        mMakerWorkAnimations.setNavBarAniStateBy(scrollY, navHeight);
      }
    });
  }

  @Override
  public void onRefreshData() {
    mViewHelper.loadTempUserView(this, mPresenter.getWorkData().getAvatar());
    // The banner is shown only when take_tips and its text are both non-null; the button takes
    // target_text.
    if (mPresenter.getWorkData().getTake_tips() != null
      && mPresenter.getWorkData().getTake_tips().getText() != null) {
      degradeDescTv.setText(mPresenter.getWorkData().getTake_tips().getText());
      degradeBtn.setText(mPresenter.getWorkData().getTake_tips().getTarget_text());
      degradeLayout.setVisibility(View.VISIBLE);
    } else {
      degradeLayout.setVisibility(View.GONE);
    }
    mAdapter.notifyDataSetChanged();
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh(true);
    }
    // While Config.update_app_show is set, the agreement is not shown here; the
    // "update_dialog_dismiss" bus event shows it instead.
    if(!Config.update_app_show) {
      if(mPresenter != null && mPresenter.getWorkData() != null && !mPresenter.getWorkData().getDealer_agreement().isSigned()) showAgreement();
    }
  }

  @Override
  public void onError() {
    // Closes the refresh header as failed; the list and banner keep their previous data.
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh(false);
    }
  }

  @Override
  public void onClickPageStateErrorView() {
    super.onClickPageStateErrorView();
    mPresenter.requestData();
  }

  @Override
  public void onNavBack() {
    finish();
  }

  @Override
  public void onShowOrHiddenAssetAndTeam(boolean isShow) {
    mPresenter.setExtendAsset(isShow);
  }

  @Override
  public void onJumpToQuestionPage() {
    ARouter.getInstance().build("/web/BridgeActivity")
      .withString("routeUrl", mPresenter.getWorkData().getRule_target())
      .withString("routeTitle", "")
      .navigation(this);
  }

  @Override
  public void onJumpToByTarget(String target, String targetId, String text, boolean isLock, MakerWorkData.MakerWorkPopBean model) {
    // A locked entry shows a dialog with the pop model's title and text instead of navigating;
    // model is only read in this branch.
    if (isLock) {
      new MakerLockPopWhiteDialog.Builder(context()).setTitle(model.getTitle())
          .setContent(model.getText()).create().show();
    } else {
      MakerModuleService.getInstance().goAnyWhere(this, target, targetId, "", text, "");
    }
  }

  @Override
  public void onJumpToDealSaleOrderPage(int position, int status_type) {
    // status_type 1 opens sale orders with auto_type 1 whatever the position. Otherwise positions
    // 0–3 are passed on as the "position" extra, 4 opens the after-sale fragment, and any other
    // value does nothing.
    if(status_type == 1) {
      ARouter.getInstance().build("/order/DealerSaleOrdersActivity")
        .withInt("auto_type", 1)
        .navigation(getActivity(), SALE_ORDERS_REQUEST);
    } else {
      if(position == 0) {
        ARouter.getInstance().build("/order/DealerSaleOrdersActivity")
          .withInt("position", 0)
          .navigation(getActivity(), SALE_ORDERS_REQUEST);
      } else if(position == 2) {
        ARouter.getInstance().build("/order/DealerSaleOrdersActivity")
          .withInt("position", 2)
          .navigation(getActivity(), SALE_ORDERS_REQUEST);
      } else if(position == 1) {
        ARouter.getInstance().build("/order/DealerSaleOrdersActivity")
          .withInt("position", 1)
          .navigation(getActivity(), SALE_ORDERS_REQUEST);
      }else if(position == 3) {
        ARouter.getInstance().build("/order/DealerSaleOrdersActivity")
          .withInt("position", 3)
          .navigation(getActivity(), SALE_ORDERS_REQUEST);
      } else if(position == 4) {
        // Makes onResume reload data when the user comes back, and stores the current time under
        // "time_dealer_bench_order_sale".
        isJoinServe = true;
        SPUtils.getInstance().put("time_dealer_bench_order_sale", String.valueOf(TimeUtil.get_current_time()));
        Fragment fragment = (Fragment)ARouter.getInstance().build("/aftersale/AfterSaleServeFragment").navigation();
        FragmentHostActivity.openFragment(this, fragment);
      }
    }

  }

  @Override
  public void onJumpToPurchasePage() {
    ARouter.getInstance().build("/aftersale/NewPurchaseProductActivity").navigation();
  }

  @Override
  public void onJumpToPurchaseDetailPage(ProductMessage model) {
    ARouter.getInstance().build("/purchase/PurchaseProductDetailActivity")
      .withString("product_id", model.getProduct_id())
      .navigation();
  }

  @Override
  public void onJumpToShopDealer(ShareInviteInfoBean.InviteAgentBean model) {
    MakerModuleService.getInstance().goAnyWhere(MakerWorkActivity.this, model.redirectUrl, "", "", "", "");
  }

  @Override
  public void onShareShop(ShareInviteInfoBean.ShareShopBean model) {
    // No share dialog opens when shareInfo is null.
    if (model.shareInfo != null) {
      ShareInviteInfoBean.ShareShopBean.ShareInfoBean info = model.shareInfo;
      MakerModuleService.getInstance().showShareDealerDialog(getActivity(), info, null);
    }
  }

  // Shows the dealer agreement dialog, replacing one that is already showing
  private void showAgreement() {
    // Dismissing the old dialog runs its dismiss override, which clears showAgreement and also
    // calls show_image_dialog before the new dialog is created.
    if (showAgreement)
      agreementDialog.dismiss();
    agreementDialog = new AgreementDealerDialog(getActivity(), false, "不同意，返回首页",
      mPresenter.getWorkData().getDealer_agreement().getAgreement_name(),
      mPresenter.getWorkData().getDealer_agreement().getAgreement_url(), (isSigned, dialog) -> {
      dialog.dismiss();
      if (isSigned)
        mPresenter.getWorkData().getDealer_agreement().setSigned(true);
      else {
        ARouter.getInstance().build("/index/MainActivity").navigation();
        getActivity().finish();
      }
    }) {
      // Every dismissal, signed or declined, clears the flag and tries the next popup, so popups
      // follow the agreement.
      @Override
      public void dismiss() {
        super.dismiss();
        showAgreement = false;
        show_image_dialog();
      }
    };
    agreementDialog.show();
    showAgreement = true;
  }

  private void showGuide() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the bus subscription registered in busEvent.
    if(rxBus != null)
      rxBus.unregister("update_dialog_dismiss");
    if (mAdapter != null) {

      mAdapter.onRelease();
    }
  }

  @Override
  public void onPopupSuccess(List<CommonPopUpBean> commonPopUpBeans) {
    // The list is stored even when empty; onResume and the bus event compare popup_index against
    // it later.
    this.commonPopUpBeans = commonPopUpBeans;

    if(this.commonPopUpBeans != null && this.commonPopUpBeans.size() > 0){
      // Popups are held back while either the update dialog or the agreement dialog is
      // flagged.
      if(!Config.update_app_show && !this.showAgreement){
        show_image_dialog();
      }
    }
  }

  @Override
  public void onPopupFailure(String errMsg) {
  }

  private void show_image_dialog() {
    // Nothing happens when the list is empty or popup_index has passed its end.
    if(commonPopUpBeans != null && commonPopUpBeans.size() > 0){
      if(popup_index >= commonPopUpBeans.size()){
        return;
      }

      CommonPopUpBean popup = null;

      // Finds the first popup from popup_index that is due. A popup is due when its id was never
      // stored under id + "home_dialog_id", or when at least trigger_days have passed since id +
      // "date". E.g. with trigger_days 3, a popup last shown 1.5 days ago is skipped and one shown
      // 3 or more days ago is shown. If the last entry is also not due, the method returns and
      // popup_index is unchanged.
      for(int i=popup_index;i<commonPopUpBeans.size();i++) {
        popup = commonPopUpBeans.get(i);
        String popupId = SPUtils.getInstance().getString(popup.getPopup_id() + "home_dialog_id");
        boolean isSame = popup.getPopup_id().equals(popupId);
        String time = SPUtils.getInstance().getString(popup.getPopup_id() + "date");
        float days = TimeUtil.time_remain_day(time, TimeUtil.get_current_time());
        // trigger_days is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException.
        float trigger_days = Long.valueOf(popup.getTrigger_days());
        if (!isSame || !(days < trigger_days)) {
          this.popup_index = i;
          break;
        } else if(i == commonPopUpBeans.size() - 1){
          return;
        }
      }

      // The id and the current time are written before showing, so the next scan applies the
      // trigger_days wait to this popup.
      SPUtils.getInstance().put(popup.getPopup_id()+"home_dialog_id", popup.getPopup_id());
      SPUtils.getInstance().put(popup.getPopup_id()+"date", TimeUtil.get_current_time());
      final String target = popup.getTarget();
      final String targetId = popup.getTarget_id();

      if(getActivity() != null) {
        imageDialog = new AdImageDialog(getActivity(), popup.getImage(), new AdImageDialog.OnChooseListerner() {
          @Override
          public void cancel(Dialog dialog) {
            dialog.dismiss();
          }

          @Override
          public void confirm(Dialog dialog) {
            // The dialog is dismissed first, which runs the dismiss override and schedules the
            // next popup, and only then the popup's target is opened.
            dialog.dismiss();
            MakerModuleService.getInstance().goAnyWhere(getActivity(), target, targetId, "", "", "");
          }
        }) {
          // Clears popupShow and moves popup_index one step past the shown popup. It then looks
          // for the next due popup that has a non-empty image. If none is found, popup_index stays
          // one past the shown popup and nothing is scheduled.
          @Override
          public void dismiss() {
            super.dismiss();

            popupShow = false;
            popup_index = popup_index + 1;

            for(int i = popup_index;i < commonPopUpBeans.size();i++){
              CommonPopUpBean bean = commonPopUpBeans.get(i);
              String popupId = SPUtils.getInstance().getString(bean.getPopup_id() + "home_dialog_id");
              boolean isSame = bean.getPopup_id().equals(popupId);
              String time = SPUtils.getInstance().getString(bean.getPopup_id() + "date");
              float days = TimeUtil.time_remain_day(time, TimeUtil.get_current_time());
              float trigger_days = Long.valueOf(bean.getTrigger_days());
              if (!isSame || !(days < trigger_days)) {
                if(bean != null && !TextUtils.isEmpty(bean.getImage())){
                  popup_index = i;

                  // The delay is interval_time in seconds, or 1000 ms when it is empty; e.g. "5"
                  // gives 5000 ms. A non-numeric value makes Integer.parseInt throw.
                  mHandler.sendEmptyMessageDelayed(10, TextUtils.isEmpty(bean.getInterval_time()) ? 1000 : Integer.parseInt(bean.getInterval_time()) * 1000);
                  break;
                }
              }
            }
          }
        };

        // Set before show() so a handler message or onResume arriving meanwhile does not open a
        // second popup.
        popupShow = true;
        imageDialog.show();
      }
    }
  }

}
