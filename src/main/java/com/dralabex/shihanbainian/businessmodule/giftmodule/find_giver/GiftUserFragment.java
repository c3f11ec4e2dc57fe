/*
 * Shows a paged list of users to whom the current user can give a gift or transfer the right to
 * give one, with GiftUserPresenter doing the requests. requireInitUIAndData reads the arguments,
 * sets up the list, empty view, footer and listeners, then loads page 1. The presenter answers
 * through showData or showDataFailure, and shared state such as mPresenter.page and giftUserData
 * decides whether rows replace or extend the list. Give and transfer actions first check the
 * presenter's permission_list messages. Giving follows the product path when type is 0 and the
 * coupon path otherwise, while transfers pass through a transfer dialog and then a confirm dialog
 * before the request is sent.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.adapter.GiftUserAdapter;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftCouponShareBean;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftProductBean;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.UserBean;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.UserFilterBean;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.dialog.GiftCouponDialog;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.dialog.GiftSelectProductDialog;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.dialog.GiftTransferConfirmDialog;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.dialog.GiftTransferDialog;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.dialog.GiftTransferSuccessDialog;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.presenter.GiftUserPresenter;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.presenter.IGiftUserView;
import com.dralabex.shihanbainian.widget.ShareCommonDialog;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import java.util.List;

public class GiftUserFragment extends GZGBaseFragment<GiftUserPresenter> implements IGiftUserView {


  /**
   * These three views are filled by ID through GiftUserFragment_ViewBinding, so they may only be
   * used after binding.
   */
  @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout refreshLayout;
  @BindView(R.id.gift_give_btn)
  TextView giveBtn;

  /**
   * Chooses the bottom padding of the list: 70 dp when true and 12 dp when false.
   */
  private boolean paddingBottom;
  private String keyword;
  /**
   * A value of 0 selects the product gift path, and any other value selects the coupon path. With
   * no keyword, type 1 also shows the bottom give button.
   */
  int type;
  String eventId;

  private View emptyView;
  private View footerView;
  private GiftUserAdapter userAdapter;
  private GiftCouponDialog couponDialog;
  private GiftTransferDialog transferDialog;
  GiftTransferConfirmDialog transferConfirmDialog;

  private FilterDataCallback filterDataCallback;
  private GiftSelectProductDialog selectProductDialog;
  /**
   * Holds the row tapped last, so showGiveProduct can still name that user when the presenter
   * answers later.
   */
  private UserBean clickItemData;

  /**
   * The argument keys stored here must match the ones requireInitUIAndData reads back.
   */
  public static GiftUserFragment newInstance(int type, boolean padingBottom,String keyword,String eventId) {
    GiftUserFragment userFragment = new GiftUserFragment();
    Bundle args = new Bundle();
    args.putBoolean("padding_bottom",padingBottom);
    args.putString("keyword",keyword);
    args.putInt("type",type);
    args.putString("event_id",eventId);
    userFragment.setArguments(args);
    return userFragment;
  }

  /**
   * The callback gets the filter list only when a first page arrives in showData.
   */
  public void setFilterDataCallback(FilterDataCallback filterDataCallback) {
    this.filterDataCallback = filterDataCallback;
  }

  @Override
  public void onClickPageStateErrorView() {
    super.onClickPageStateErrorView();
    // Retrying from the error view always starts again at page 1.
    loadData(true);
  }

  @Override
  protected int requireGetLayoutId() {
    return R.layout.fragment_gift_user;
  }

  @Override
  protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
    navigationBar.setVisibility(View.GONE);
  }

  @Override
  protected void requireInitUIAndData(Bundle savedInstanceState) {
    paddingBottom = getArguments().getBoolean("padding_bottom");
    keyword = getArguments().getString("keyword");
    type = getArguments().getInt("type");
    eventId = getArguments().getString("event_id");
    
    // For example, a fragment opened with paddingBottom false gets 12 dp of bottom padding.
    recyclerView.setPadding(0,0,0, ScreenUtils.dp2px(paddingBottom ? 70 : 12));
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Puts a 9 dp gap above every row, the first one included.
        outRect.top = ScreenUtils.dp2px(9);
      }
    });

    emptyView = View.inflate(getActivity(), R.layout.empty_income_commission, null);
    // Hidden until showData knows whether the first page is empty, so it does not flash before
    // data arrives.
    emptyView.setVisibility(View.GONE);
    TextView tip = emptyView.findViewById(R.id.tv_tip);
    // One message is used for the plain list and another for a search with no results.
    tip.setText(TextUtils.isEmpty(keyword) ? "没有任何数据" : "没有搜到结果");

    footerView = View.inflate(getActivity(), R.layout.view_footer, null);
    // The footer becomes visible only when showData finds no further pages.
    footerView.setVisibility(View.GONE);

    userAdapter = new GiftUserAdapter();
    userAdapter.setEmptyView(emptyView);
    userAdapter.setFooterView(footerView);

    userAdapter.bindToRecyclerView(recyclerView);

    initListener();

    loadData(true);
  }


  private void initListener() {
    userAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Stored before the switch so later async callbacks can read the tapped user.
      clickItemData = userAdapter.getData().get(position);
      switch (view.getId()) {
        case R.id.gift_giver_avatar:
          ARouter.getInstance().build("/vip_team/VipTeamDetailsActivity").withString("id",clickItemData.getId()).navigation();
          break;
        case R.id.gift_giver_give://赠送
          // A non-empty restriction message from the presenter blocks giving, and the limit dialog
          // shows that message instead.
          if (mPresenter.permission_list != null && !TextUtils.isEmpty(mPresenter.permission_list.getCan_presentation_msg())) {
            showLimitDialog(mPresenter.permission_list.getCan_presentation_msg());
          } else {
            if (type == 0) {
              mPresenter.requestProduct(eventId);
            } else {
              onGiftCoupon(clickItemData.getMobile(), clickItemData.getAvatar(), clickItemData.getNick_name());
            }
          }
          break;
        case R.id.gift_giver_transfer://转让
          if (mPresenter.permission_list != null && !TextUtils.isEmpty(mPresenter.permission_list.getCan_transfer_msg())){
            showLimitDialog(mPresenter.permission_list.getCan_transfer_msg());
          } else {
            onTransfer(userAdapter.getData().get(position).getMobile());
          }
          break;
      }
    });

    // Asks for the next page, since showData has already advanced mPresenter.page after the
    // previous success.
    userAdapter.setOnLoadMoreListener(() -> loadData(false),recyclerView);

    refreshLayout.setOnRefreshListener(() -> loadData(true));

    giveBtn.setOnClickListener(v -> {
      if (mPresenter.permission_list != null && !TextUtils.isEmpty(mPresenter.permission_list.getCan_presentation_msg())) {
        showLimitDialog(mPresenter.permission_list.getCan_presentation_msg());
      } else {
        // The bottom button gives without a chosen user, so mobile, avatar and nickname are passed
        // as empty strings.
        onGiftCoupon("","","");
      }
    });
  }

  /**
   * A first load resets the page to 1 so that showData replaces the rows instead of appending
   * them. With no keyword and a GiftUserActivity host, the host's dealer_status and
   * respecter_level filters are sent. Otherwise the keyword is sent with empty filters. For
   * example, inside GiftUserSearchActivity the host check fails, so the second branch runs even
   * when the keyword is empty.
   */
  public void loadData(boolean firstLoad) {
    if (firstLoad) mPresenter.page = 1;
    if (TextUtils.isEmpty(keyword) && getActivity() instanceof GiftUserActivity){
      mPresenter.requestList(((GiftUserActivity) getActivity()).dealer_status,((GiftUserActivity) getActivity()).respecter_level,"",eventId,type);
    } else {
      mPresenter.requestList("","",keyword,eventId,type);
    }
  }

  private void onGiftCoupon(String mobile, String avatar, String nickName) {
    // The dialog is built once and reused, so its callback always requests a coupon for this
    // fragment's eventId.
    if (couponDialog == null) {
      couponDialog = new GiftCouponDialog(getActivity(), new GiftCouponDialog.GiftCouponCallback() {
        @Override
        public void onGive() {
          couponDialog.dismiss();
          mPresenter.requestCoupon(eventId);
        }
      });
    }
    couponDialog.show();
    // Data is set on every opening, so the dialog shows the current presentation_num and the user
    // chosen this time.
    couponDialog.setData(mPresenter.giftUserData.getPresentation_num(), "1", avatar, nickName, mobile);
  }

  private void onTransfer(String mobile) {
    if (transferDialog == null) {
      transferDialog = new GiftTransferDialog(getActivity());
      // The callback is attached only when the dialog is first created. It closes the transfer
      // dialog, then opens the lazily built confirm dialog with the chosen number and receiver.
      // The confirm dialog is what finally sends requestTransfer.
      transferDialog.setCallback((num, receiveId) -> {
        transferDialog.dismiss();
        if (transferConfirmDialog == null) {
          transferConfirmDialog = new GiftTransferConfirmDialog(getActivity(), new GiftTransferConfirmDialog.ConfirmClick() {
            @Override
            public void onConfirm(String receive_user_id, String num) {
              transferConfirmDialog.dismiss();
              mPresenter.requestTransfer(receive_user_id,num,eventId,type);
            }
          });
        }
        transferConfirmDialog.show();
        transferConfirmDialog.setContent(String.valueOf(num),receiveId);
      });
    }
    transferDialog.show();
    // The explanation text differs between the product transfer (type 0) and the coupon transfer.
    transferDialog.setData(mPresenter.giftUserData.getPresentation_num(),type == 0 ? "转让是指将赠送商品的资格转让给TA" : "转让是指将赠送券包的资格转让给TA人，用户只有转让资格无法使用优惠券哦",mobile);
  }

  /**
   * This does not reload the list, so callers must follow it with loadData(true), as the search
   * screen does.
   */
  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  /**
   * On page 1 this replaces the rows, reports the filters, toggles the give button and sets the
   * empty view; on later pages it appends rows. If the response is non-empty and has_more is set,
   * the page advances. For example, page 1 with 10 rows and has_more true sets page to 2. If the
   * rows are empty or null, or has_more is false, load-more is switched off and the footer is
   * shown.
   */
  @Override
  public void showData() {
    if (refreshLayout.isRefreshing())refreshLayout.setRefreshing(false);
    if (mPresenter.page == 1) {
      if (filterDataCallback != null)filterDataCallback.onData(mPresenter.giftUserData.getFilter_list());
      if (TextUtils.isEmpty(keyword) && type == 1) {
        // The button wording depends on whether is_dealer equals "1".
        giveBtn.setText("1".equals(mPresenter.giftUserData.getIs_dealer()) ? "直接去微信赠送绑粉" :"直接去微信赠送");
        giveBtn.setVisibility(View.VISIBLE);
      } else {
        giveBtn.setVisibility(View.GONE);
      }
      userAdapter.setNewData(mPresenter.giftUserData.getList());
      // The empty view shows when the list is null or has no rows.
      emptyView.setVisibility(mPresenter.giftUserData.getList() != null && mPresenter.giftUserData.getList().size() > 0 ? View.GONE : View.VISIBLE);
    } else {
      userAdapter.addData(mPresenter.giftUserData.getList());
    }

    if (mPresenter.giftUserData.getList() != null && mPresenter.giftUserData.getList().size() > 0 && mPresenter.giftUserData.isHas_more()){
      userAdapter.loadMoreComplete();
      footerView.setVisibility(View.GONE);
      mPresenter.page++;
    } else {
      userAdapter.setEnableLoadMore(false);
      footerView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showDataFailure() {
    if (refreshLayout.isRefreshing())refreshLayout.setRefreshing(false);
    // Only a failed later page is marked on the adapter; a failed first page just stops the
    // refresh spinner here.
    if (mPresenter.page > 1) {
      userAdapter.loadMoreFail();
    }
  }

  @Override
  public void showGiveProduct(List<GiftProductBean> products) {
    if (selectProductDialog == null) selectProductDialog = new GiftSelectProductDialog(getActivity());
    selectProductDialog.show();
    // Falls back to empty name and mobile if no row has been tapped.
    selectProductDialog.setData(mPresenter.giftUserData.getPresentation_num(),products,clickItemData == null ? "" : clickItemData.getNick_name(),clickItemData == null ? "" : clickItemData.getMobile());
  }

  @Override
  public void transferSuccess() {
    GiftTransferSuccessDialog dialog = new GiftTransferSuccessDialog(getActivity());
    dialog.show();

    // Lowers the locally held count by one, for example "3" becomes "2", so the next dialog shows
    // it without a reload.
    mPresenter.giftUserData.setPresentation_num(String.valueOf(Long.parseLong(mPresenter.giftUserData.getPresentation_num())-1));
  }

  @Override
  public void shareData(GiftCouponShareBean bean) {
    ShareCommonDialog shareDialog = new ShareCommonDialog(getActivity());
    shareDialog.show();
    shareDialog.setShareData(bean.getName(), bean.getPath(), bean.getContent(), bean.getImage());
    shareDialog.shareH5("sharePlatformActivities", bean.getImage(), bean.getName());
  }

  /**
   * The left button opens a customer-service chat when the presenter has zhichi_id, and otherwise
   * opens the rule page at rule_url. The right button only closes the dialog.
   */
  private void showLimitDialog(String content) {
    ConfirmDialog dialog = new ConfirmDialog(getActivity(), null, null, content, !TextUtils.isEmpty(mPresenter.zhichi_id) ? "联系客服" : "查看规则", "我知道了", "#FC2A52");
    dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
      @Override
      public void cancel() {
        //取消按钮：有客服id时联系客服，否则查看规则
        if (!TextUtils.isEmpty(mPresenter.zhichi_id)){
          Information information = SobotManager.getBaseInfo();
          // The chat title mode is set before the chat starts so that it applies to that session.
          SobotApi.setChatTitleDisplayMode(getContext(), SobotChatTitleDisplayMode.Default, "", true);
          SobotManager.startChat(getContext(), mPresenter.zhichi_id, information);
        } else {
          ARouter.getInstance()
                  .build("/web/BridgeActivity")
                  .withString("routeUrl", mPresenter.rule_url)
                  .navigation();
        }
        dialog.dismiss();
      }

      @Override
      public void confirm() {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  public interface FilterDataCallback {
    void onData(List<UserFilterBean> bean);
  }
}
