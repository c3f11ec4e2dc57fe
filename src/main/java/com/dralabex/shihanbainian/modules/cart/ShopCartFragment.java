/*
 * Runs the shopping-cart screen: it loads the cart through ShopCartPresenter, turns each response
 * into item models with ShopCartDoDataUtil, shows them in ShopCartAdapter and fills the title and
 * the bottom price bar. Every reload passes the cart ids selected in the current models to
 * getShopCartList. When showShopCartList receives the reply, it rebuilds the models and selects
 * those ids again, so the selection survives a refresh. Quantity changes, deletes, collects, check
 * changes and the "submit_order" bus event all end in that same reload. The reply also sets the
 * shared fields meetReducePrice, confirmJumpType, saleType, buyTotal and buyNum, which checkout
 * reads later. The tracking methods build JSON payloads under their @AnalyticsTrackValue event
 * names.
 */
package com.dralabex.shihanbainian.modules.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.analytics.product.TrackShopEvent;
import com.dralabex.analytics.shopcart.TrackCartSettleAccountsEvent;
import com.dralabex.analytics.shopcart.TrackCartSettleAccountsProductEvent;
import com.dralabex.analytics.shopcart.TrackCartViewScreenEvent;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.modules.cart.adapter.ShopCartAdapter;
import com.dralabex.shihanbainian.modules.cart.adapter.ShopCartAdapterListener;
import com.dralabex.shihanbainian.modules.cart.beans.ProductsItemBean;
import com.dralabex.shihanbainian.modules.cart.beans.ShopCartBean;
import com.dralabex.shihanbainian.modules.cart.beans.ShopCartCustomItemBean;
import com.dralabex.shihanbainian.modules.cart.contract.ShopCartContract;
import com.dralabex.shihanbainian.modules.cart.contract.ShopCartPresenter;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.widget.UpgradeVipLayout;
import com.dralabex.uikit.header.MyRefreshHead;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 购物车Fragment
 */

@Route(path = "/cart/ShopCartFragment")
public class ShopCartFragment extends BaseFragment<ShopCartPresenter> implements ShopCartContract.View , TrackCartSettleAccountsEvent, TrackCartSettleAccountsProductEvent, TrackCartViewScreenEvent,
    TrackShopEvent {
    public static  String TAG = "ShopCartFragment";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.ll_edit_status)
    LinearLayout llEditStatus;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private ProgressLoginDialog progressLoginDialog;
    /**
     * Edit mode hides the price area and the confirm button and shows the delete and collect bar.
     * The tv_edit click toggles it.
     */
    private boolean isEdit = false;
    /**
     * 数据转换工具类
     */
    private ShopCartDoDataUtil shopCartDoDataUtil;
    @BindView(R.id.ll_all_price)
    LinearLayout llAllPrice;
    @BindView(R.id.promotion_price)
    TextView promotionPrice;
    @BindView(R.id.tv_coin_num)
    TextView tvCoinNum;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    /**
     * Injected by ARouter in initOnlyOnce. The value "activity" shows the back button; any other
     * value, or none, pads the header below the status bar instead.
     */
    @Autowired(name = "from")
    String from;
    @BindView(R.id.tv_money_flag)
    TextView tvMoneyFlag;
    /**
     * Last reply with non-null data. The checkout dialog builds its popup data from it.
     */
    private ShopCartBean shopCartBean;
    /**
     * Cleared before each rebuild and passed to doShopCartApiDataToModel to fill.
     */
    private List<ProductsItemBean> productsList = new ArrayList<>();
    private ShopCartAdapter shopCartAdapter;
    /**
     * Current adapter models, replaced on every successful reload. It is the source of every
     * selected-id, disabled-id and buy-product string.
     */
    private List<ShopCartCustomItemBean> mShopCartCustomItemBean;
    /**
     * Mirrors onHiddenChanged so onResume does not reload while the fragment is hidden.
     */
    private boolean isVisible = true;
    /**
     * These five strings are copied from the last reply. buyTotal and buyNum come from showBottom,
     * and the submit_order handler resets both to "0". The three from showShopCartList change only
     * when the reply carries a non-empty value, so an earlier value stays when a later reply omits
     * it.
     */
    private String meetReducePrice;
    private String confirmJumpType;
    private String saleType;
    private String buyTotal;
    private String buyNum;
    private RxBus rxBus;
    @BindView(R.id.upgrade_vip_layout)
    UpgradeVipLayout upgradeVipLayout;

    public static ShopCartFragment newInstance() {
        return new ShopCartFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_shop_cart, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        Utils.setDin(tvSum,mContext);
        Utils.setDin(tvCoinNum,mContext);
        // Must run before `from` is read just below, because injection is what fills that field.
        ARouter.getInstance().inject(this);
        shopCartDoDataUtil = new ShopCartDoDataUtil();
        if("activity".equals(from)){
            rlBack.setVisibility(View.VISIBLE);
        }else{
            rlBack.setVisibility(View.GONE);
            llHead.setPadding(0, ImmersionBar.getStatusBarHeight(Objects.requireNonNull(getActivity())),0,0);
        }
        // Each "submit_order" event reloads the cart and scrolls to the top. It also resets the
        // sum, the confirm label and the tracked totals to zero until the reply arrives. onDestroy
        // unregisters this event.
        rxBus = RxBus.$();
        rxBus.OnEvent(rxBus.register("submit_order"), o -> {
            mPresenter.getShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean), progressLoginDialog);
            recyclerView.scrollToPosition(0);
            tvSum.setText(R.string.zero);
            tvConfirm.setText("结算");
            buyTotal = "0";
            buyNum = "0";
        });
        swipeLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        // Pull-to-refresh reloads with the current selection; showShopCartList or
        // showShopCartListFailed ends the refresh.
        swipeLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean), progressLoginDialog);
        });
        // Created after the lambdas above, which is fine: they read this field only when they run,
        // not when they are registered.
        progressLoginDialog = new ProgressLoginDialog(Objects.requireNonNull(getActivity()));
        shopCartAdapter = new ShopCartAdapter(shopCartAdapterListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(shopCartAdapter);
    }
    /**
     * Reloads on each resume, but only when a non-empty customer_id is stored and the fragment is
     * not hidden.
     */
    @Override
    public void onResume() {
        MobclickAgent.onEvent(mContext, "page_cart");
        super.onResume();
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))&&isVisible) {
            mPresenter.getShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean), progressLoginDialog);
        }
    }
    /**
     * Sends the cart page-view event each time the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        //页面浏览事件
        FragmentLifeCyclePageView.getInstance().pageViewScreenEvent("购物车", "购物车", "", getClass().getName(),"");
    }

    /**
     * Showing or hiding the fragment does not resume or stop it. So this handler repeats the
     * resume reload when it becomes visible and the page-view event when it becomes hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id")) && isVisible) {
            mPresenter.getShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean), progressLoginDialog);
        }
        if (!isVisible) {
            FragmentLifeCyclePageView.getInstance().pageViewScreenEvent("购物车", "购物车", "", getClass().getName(),"");
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_edit, R.id.tv_delete, R.id.tv_collect, R.id.ll_check_all, R.id.rl_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.tv_confirm: // 结算
                MobclickAgent.onEvent(mContext, "click_confirm_order");
                // An empty selected-id string means nothing is checked, which gives the "buy at
                // least one" toast instead of checkout.
                if (!TextUtils.isEmpty(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean))) {
                    // When the reply's confirmJumpType is "2", a dialog built from the last reply
                    // picks the products. Its second value becomes saleType and is passed to
                    // confirm_order. Otherwise the products come from getBuyProduct(true, ...)
                    // over the models, and saleType is the reply's own value.
                    if("2".equals(confirmJumpType)){
                        new ShopCartCollectDialog(Objects.requireNonNull(getActivity()), shopCartDoDataUtil.getConfirmPopData(shopCartBean), (buyProduct, isYes) -> {
                            saleType = isYes;
                            // Tracking values come from showBottom's last strings. For example,
                            // buyTotal "59.90" gives 59.9 and buyNum "2" gives 2. An empty
                            // meetReducePrice gives a coupon amount of 0.
                            cartSettleAccountsClickEvent(new BigDecimal(buyTotal).doubleValue(),Long.parseLong(buyNum),TextUtils.isEmpty(meetReducePrice) ? 0 : new BigDecimal(meetReducePrice).doubleValue());
                            mPresenter.confirm_order(buyProduct, "1",isYes, progressLoginDialog);
                        }).show();
                    }else{
                        cartSettleAccountsClickEvent(new BigDecimal(buyTotal).doubleValue(),Long.parseLong(buyNum),TextUtils.isEmpty(meetReducePrice) ? 0 : new BigDecimal(meetReducePrice).doubleValue());
                        mPresenter.confirm_order(shopCartDoDataUtil.getBuyProduct(true, mShopCartCustomItemBean), "1",saleType, progressLoginDialog);
                    }
                } else {
                    showToast("请至少购买一件哦");
                }
                break;
            case R.id.tv_edit:  //编辑
                // Leaving edit mode shows the promotion line again only when meetReducePrice is
                // non-empty and not "0".
                if (isEdit) {
                    tvEdit.setText("编辑");
                    isEdit = false;
                    llEditStatus.setVisibility(View.GONE);
                    llAllPrice.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(meetReducePrice) && !"0".equals(meetReducePrice)){
                        promotionPrice.setVisibility(View.VISIBLE);
                        promotionPrice.setText(String.format("促销减 ¥%s", meetReducePrice));
                    }else{
                        promotionPrice.setVisibility(View.GONE);
                    }
                    tvConfirm.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setText("完成");
                    isEdit = true;
                    llEditStatus.setVisibility(View.VISIBLE);
                    llAllPrice.setVisibility(View.GONE);
                    promotionPrice.setVisibility(View.GONE);
                    tvConfirm.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_delete: // 删除
                // Deleting needs at least one checked item and a confirm dialog. On success
                // deleteShopCartList reloads the cart.
                if (!TextUtils.isEmpty(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean))) {
                    ConfirmDialog dialog = new ConfirmDialog(mContext, "确认删除这些商品吗？", "取消", "确定");
                    dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            mPresenter.deleteShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean),progressLoginDialog);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    showToast("您还没有选中宝贝哦");
                }
                break;
            case R.id.tv_collect: // 收藏
                // Collects every checked item in one call; on success collectShopCartList reloads
                // the cart.
                if (!TextUtils.isEmpty(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean))) {
                    mPresenter.collectShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean), progressLoginDialog);
                } else {
                    showToast("您还没有选中宝贝哦");
                }
                break;
            case R.id.ll_check_all: // 全选按钮控制
                // Asks the helper for the current check-all state and calls doCheckAll with its
                // opposite. The helper receives the checkbox, adapter and presenter to carry it
                // out.
                if (shopCartDoDataUtil.isCheckAll()) {
                    shopCartDoDataUtil.doCheckAll(false, mShopCartCustomItemBean, cbCheckAll, shopCartAdapter, mPresenter, progressLoginDialog);
                } else {
                    shopCartDoDataUtil.doCheckAll(true, mShopCartCustomItemBean, cbCheckAll, shopCartAdapter, mPresenter, progressLoginDialog);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showShopCartList(ShopCartBean shopCartBean) {
        // Ends the refresh and dismisses the progress dialog before the null check, so a null
        // reply still clears both.
        if (swipeLayout != null) {
            swipeLayout.finishRefresh();
        }
        progressLoginDialog.dismiss();
        if (shopCartBean == null || shopCartBean.data == null) {
            return;
        }
        if(upgradeVipLayout != null){
            // The VIP banner shows only when upgradeToVip is present and isCan_show() is true.
            if(shopCartBean.data.upgradeToVip!=null&&shopCartBean.data.upgradeToVip.isCan_show()){
                upgradeVipLayout.setVisibility(View.VISIBLE);
                upgradeVipLayout.setData(shopCartBean.data.upgradeToVip);
            }else{
                upgradeVipLayout.setVisibility(View.GONE);
            }
        }
        if (shopCartBean != null && shopCartBean.data != null) {
            this.shopCartBean = shopCartBean;
        }
        if(shopCartBean.data != null && !TextUtils.isEmpty(shopCartBean.data.meetReducePrice)){
            meetReducePrice = shopCartBean.data.meetReducePrice;
        }
        if(shopCartBean.data != null && !TextUtils.isEmpty(shopCartBean.data.confirmJumpType)){
            confirmJumpType = shopCartBean.data.confirmJumpType;
        }
        if(shopCartBean.data != null && !TextUtils.isEmpty(shopCartBean.data.saleType)){
            saleType = shopCartBean.data.saleType;
        }
        // The ids must be read from the old models before they are replaced below; reading them
        // later would lose the user's checks.
        List<String> selectedCartIdList = shopCartDoDataUtil.getSelectedCartIdList(mShopCartCustomItemBean);
        productsList.clear();
        // Rebuilds the models from the reply. The helper also gets tvEdit and rlBottom for the
        // view changes it makes.
        mShopCartCustomItemBean = shopCartDoDataUtil.doShopCartApiDataToModel(shopCartBean, productsList, tvEdit, rlBottom);
        shopCartDoDataUtil.doShopCartSelected(selectedCartIdList,mShopCartCustomItemBean);
        shopCartAdapter.setData(mShopCartCustomItemBean);
        // Updates the check-all box to match the rebuilt selection.
        shopCartDoDataUtil.showCheckAll(mShopCartCustomItemBean, cbCheckAll,shopCartAdapter);
        showBottom(shopCartBean);
    }

    @Override
    public void showShopCartListFailed(String message) {
        if (swipeLayout != null) {
            // Passing false ends the refresh as failed.
            swipeLayout.finishRefresh(false);
        }
        progressLoginDialog.dismiss();
        ToastUtil.showToast(message);
    }

    /**
     * After a quantity change succeeds, reloads the cart with the current selection so prices and
     * counts come from the new reply. The reload dismisses the progress dialog.
     */
    @Override
    public void updateShopCartList() {
        mPresenter.getShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean),progressLoginDialog);
    }

    /**
     * The failure callbacks here and below dismiss the progress dialog and toast the message; the
     * list is left as it was.
     */
    @Override
    public void updateShopCartListFailed(String message) {
        progressLoginDialog.dismiss();
        ToastUtil.showToast(message);
    }

    @Override
    public void collectShopCartList() {
        mPresenter.getShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean), progressLoginDialog);
    }

    @Override
    public void collectShopCartListFailed(String message) {
        progressLoginDialog.dismiss();
        ToastUtil.showToast(message);
    }

    @Override
    public void deleteShopCartList() {
        mPresenter.getShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean), progressLoginDialog);
    }

    @Override
    public void deleteShopCartListFailed(String message) {
        progressLoginDialog.dismiss();
        ToastUtil.showToast(message);
    }

    @Override
    public void confirm_order_success(ConfirmOrderData data, String buyProduct) {
        progressLoginDialog.dismiss();
        ARouter.getInstance()
                .build("/order/SubmitOrderActivity")
                .withString("buy_type", "1")
                .withString("buy_product", buyProduct)
                .withString("saleType", saleType)
                .withSerializable("confirm_order_data", data)
                .navigation();
    }

    @Override
    public void confirm_order_failed(String message) {
        progressLoginDialog.dismiss();
        ToastUtil.showToast(message);
    }

    // 对标题和下边总价位展示控制
    private void showBottom(ShopCartBean shopCartBean) {
        if (!"0".equals(shopCartBean.data.cartNum)) {
            tvTitle.setText(String.format("购物车 (%s)", shopCartBean.data.cartNum));
        } else {
            tvTitle.setText("购物车");
        }
        // confirmPrice is both shown and kept in buyTotal for checkout tracking; "0" shows the
        // zero string resource and stores "0".
        if (!"0".equals(shopCartBean.data.confirmPrice)) {
            buyTotal = shopCartBean.data.confirmPrice;
            tvSum.setText(shopCartBean.data.confirmPrice);
        } else {
            buyTotal = "0";
            tvSum.setText(R.string.zero);
        }
        // Unlike the edit toggle, this checks only for null and "0", so an empty string still
        // shows the promotion line.
        if(shopCartBean.data.meetReducePrice != null && !"0".equals(shopCartBean.data.meetReducePrice)){
            promotionPrice.setVisibility(View.VISIBLE);
            promotionPrice.setText(String.format("促销减 ¥%s", shopCartBean.data.meetReducePrice));
        }else{
            promotionPrice.setVisibility(View.GONE);
        }
        // A non-"0" confirmIntegralPrice such as "120" shows " + 120" followed by the 金币 label;
        // otherwise both coin views are hidden.
        if (!"0".equals(shopCartBean.data.confirmIntegralPrice)) {
            tvCoinNum.setText(String.format(" + %s", shopCartBean.data.confirmIntegralPrice));
            tvCoinNum.setVisibility(View.VISIBLE);
            tvCoin.setVisibility(View.VISIBLE);
            tvCoin.setText("金币");
        } else {
            tvCoinNum.setVisibility(View.GONE);
            tvCoin.setVisibility(View.GONE);
        }
        // confirmNum "2" sets buyNum to "2" and the button text to "结算(2)".
        if (!"0".equals(shopCartBean.data.confirmNum)) {
            buyNum = shopCartBean.data.confirmNum;
            tvConfirm.setText(String.format("结算(%s)", shopCartBean.data.confirmNum));
        } else {
            buyNum = "0";
            tvConfirm.setText("结算");
        }
    }

    /**
     * Handles item events from the adapter. Check changes update the models first and then reload,
     * so the reload carries the new selection.
     */
    ShopCartAdapterListener shopCartAdapterListener = new ShopCartAdapterListener() {
        @Override
        public void onCheckShopAllGoods(String shopId, boolean checkedType) {
            shopCartDoDataUtil.doShopCheckStatus(
                    shopId,
                    checkedType,
                    mShopCartCustomItemBean,
                    cbCheckAll,
                    shopCartAdapter);
            mPresenter.getShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean),progressLoginDialog);
        }

        @Override
        public void onGoIntoShopPage(String shopId,String shopName,String isGoodShop,String isMyShop,int position,boolean isDealer,boolean isAgent) {
            // Logs the shop click with the list position as text and the page "购物车". isGoodShop
            // "1" is sent as "是" and anything else as "否".
            shopClickEvent("","",""+position,shopId,shopName,"购物车",!TextUtils.isEmpty(isGoodShop)&&"1".equals(isGoodShop)?"是":"否",isMyShop);
            // Passes the dealer and agent flags to the store page as "1" or "0" strings.
            ARouter.getInstance()
                    .build("/shop/StoreActivity")
                    .withString("store_id", shopId)
                    .withString("is_dealer", isDealer ? "1" : "0")
                    .withString("is_agent", isAgent ? "1" : "0")
                    .navigation();
        }

        @Override
        public void onCheckGoods(String shopId, String productId, boolean checkedType) {
            shopCartDoDataUtil.doGoodCheckStatus(
                    shopId,
                    productId,
                    checkedType,
                    mShopCartCustomItemBean,
                    cbCheckAll,
                    shopCartAdapter);
            mPresenter.getShopCartList(shopCartDoDataUtil.getSelectedCartIds(mShopCartCustomItemBean),progressLoginDialog);
        }

        @Override
        public void onGoIntoGoodDetails(String productId, int position) {
            // 进入商品详情页面
            Intent intent = new Intent(mContext, CommodityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", productId);
            intent.putExtra("source_page","购物车");
            intent.putExtra("source_module","加购商品");
            intent.putExtra("source_element","");
            intent.putExtra("source_position",position+"");
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }

        @Override
        public void onGoIntoMain() {
            // 进入主页面
            Intent intent = new Intent(getContext(), MainActivity.class);
            // Opens the main screen with position "0" as a string extra.
            intent.putExtra("position", "0");
            startActivity(intent);
        }

        @Override
        public void onClearDisableGoods() {
            // Asks first, then deletes every disabled item at once using the ids the helper
            // collects from the models.
            ConfirmDialog dialog = new ConfirmDialog(mContext, "确认清空这些商品吗？", "取消", "确定");
            dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void confirm() {
                    // 清除失效的宝贝
                    mPresenter.deleteShopCartList(shopCartDoDataUtil.getDisableGoodsCartIds(mShopCartCustomItemBean),progressLoginDialog);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        // Collects a single item by its cart id, with no confirmation.
        @Override
        public void onCollectGoods(String cartId) {
            //  收藏商品
            mPresenter.collectShopCartList(cartId, progressLoginDialog);
        }

        @Override
        public void onDeleteGoods(String cartId) {
            //  删除商品
            ConfirmDialog dialog = new ConfirmDialog(mContext, "确认删除这个商品吗？", "取消", "确定");
            dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void confirm() {
                    mPresenter.deleteShopCartList(cartId, progressLoginDialog);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        // Reduce and plus both pass the adapter's number to updateShopCartList unchanged;
        // updateShopCartList then reloads the cart.
        @Override
        public void onReduceGoods(String cartId, String number) {
            // 购物车减一
            mPresenter.updateShopCartList(cartId, number, progressLoginDialog);
        }

        @Override
        public void onPlusGoods(String cartId, String number) {
            // 购物车加一
            mPresenter.updateShopCartList(cartId, number, progressLoginDialog);
        }
    };

    /**
     * Builds the checkout payload from the totals passed in. If a put throws, for example for a
     * NaN or infinite double, the stack trace is printed and the partly filled object is returned.
     */
    @AnalyticsTrackValue(eventName = "shopping_cartpay_ck")
    @Override
    public Object cartSettleAccountsClickEvent(double totalAmount, long totalQuantity, double couponAmount){
        JSONObject dataJson = null;
        try {
            dataJson = new JSONObject();
            dataJson.put("total_amount", totalAmount);
            dataJson.put("total_quantity", totalQuantity);
            dataJson.put("coupon_amount", couponAmount);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dataJson;
    }

    /**
     * Builds a per-product checkout payload with eleven fields, using the same error handling as
     * the method above.
     */
    @AnalyticsTrackValue(eventName = "shopping_cartpay_split")
    @Override
    public Object cartSettleAccountsProductClickEvent(String productId, String productName, double price, String productType, String specification, long productQuantity, String shopName, String shopId, String firstClassifyName, String secondClassifyName, String thirdClassifyName){
        JSONObject dataJson = null;
        try {
            dataJson = new JSONObject();
            dataJson.put("product_id", productId);
            dataJson.put("product_name", productName);
            dataJson.put("price",price);
            dataJson.put("product_type", productType);
            dataJson.put("specification", specification);
            dataJson.put("product_quantity", productQuantity);
            dataJson.put("shop_name", shopName);
            dataJson.put("shop_id", shopId);
            dataJson.put("first_classify_name", firstClassifyName);
            dataJson.put("second_classify_name", secondClassifyName);
            dataJson.put("third_classify_name", thirdClassifyName);

        }catch (Exception e){
            e.printStackTrace();
        }
        return dataJson;
    }


    /**
     * Builds a payload whose only field is the browse time, passed through as given.
     */
    @AnalyticsTrackValue(eventName = "cart_sw")
    @Override
    public Object cartViewScreenEvent(String browseTime) {
        JSONObject dataJson = null;
        try {
            dataJson = new JSONObject();
            dataJson.put("browse_time", browseTime);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dataJson;
    }


    /**
     * Builds the shop-click payload from the eight values passed in, as onGoIntoShopPage calls it.
     */
    @AnalyticsTrackValue(eventName = "shop_ck")
    @Override
    public Object shopClickEvent(String keyWord, String keyWordType, String position, String shopId, String shopName, String belongPage, String isgoodshop, String ismyshop){
        JSONObject dataJson = null;
        try {
            dataJson = new JSONObject();
            dataJson.put("key_word", keyWord);
            dataJson.put("key_word_type", keyWordType);
            dataJson.put("position",position);
            dataJson.put("shop_id", shopId);
            dataJson.put("shop_name", shopName);
            dataJson.put("belong_page", belongPage);
            dataJson.put("isgoodshop", isgoodshop);
            dataJson.put("ismyshop", ismyshop);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dataJson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters "submit_order" and drops the bus reference so the subscription ends with
        // this fragment; the null check skips both if the bus was never set.
        if (rxBus!=null){
            rxBus.unregister("submit_order");
            rxBus = null;
        }
    }
}
