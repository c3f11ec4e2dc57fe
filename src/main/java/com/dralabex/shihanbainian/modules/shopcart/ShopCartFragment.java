/*
 * Runs the shopping cart screen: a list of sellers with checkable products, a running total, a
 * checkout button, and a footer with recommended products, sold-off items and an empty
 * placeholder. initOnlyOnce builds the adapter, the footer holder and the event-bus subscriptions,
 * in that order. Row actions and button taps call the presenter, which answers through the View
 * callbacks; most of them then ask for the price of whatever ids the adapter reports as checked.
 * Checkout disables the confirm button until confirmGoods answers, then opens the order screen
 * with the ids captured at tap time.
 */
package com.dralabex.shihanbainian.modules.shopcart;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.order.ConfirmOrderActivity;
import com.dralabex.shihanbainian.modules.shopcart.adapter.NoScrollListAdapter;
import com.dralabex.shihanbainian.modules.shopcart.adapter.ShopCartAdapter;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;
import com.dralabex.shihanbainian.modules.order.beans.RemoveCartBean;
import com.dralabex.shihanbainian.modules.order.beans.ShopCartBean;
import com.dralabex.shihanbainian.modules.order.beans.UpdateCartBean;
import com.dralabex.shihanbainian.modules.shopcart.contract.ShopCartContract;
import com.dralabex.shihanbainian.modules.shopcart.contract.ShopCartPresenter;
import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.widget.NoScrollListView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopCartFragment extends BaseFragment<ShopCartPresenter> implements
        ShopCartContract.View {
    public static String TAG = ShopCartFragment.class.getSimpleName();

    public static ShopCartFragment newInstance() {
        return new ShopCartFragment();
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_sum)
    TextView tvSum;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.ll_check_all)
    LinearLayout llCkeckAll;

    /**
     * Holds the check state that every price, delete and checkout request is built from. It is
     * created in initOnlyOnce, before any of those requests can be sent.
     */
    private ShopCartAdapter shopCartAdapter;
    private View emptyView;
    /**
     * Shared bus. This fragment listens on refresh_cart_num and also posts it after each
     * successful cart change.
     */
    RxBus rxBus;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_shopcart, null);
    }

    @Override
    protected void initOnlyOnce() {
        emptyView = View.inflate(mContext, R.layout.null_cart, null);
        // Sets the font on the total, then shows a zero total until the first price reply arrives.
        Utils.setDin(tvSum, getActivity());
        Utils.set_price_style(tvSum, "¥0.00");

        TextView buyGoods = emptyView.findViewById(R.id.buy_goods);
        buyGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("position", "0");
                startActivity(intent);
            }
        });
        // With arguments, the header is hidden only when from is "activity". Without arguments,
        // the header is padded by the status bar height. Arguments with any other from value leave
        // the header untouched.
        Bundle args = getArguments();
        if (args != null) {
            String form = args.getString("from");
            if ("activity".equals(form)) {
                rlHead.setVisibility(View.GONE);
            }
        } else {
            llHead.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        }

        rxBus = RxBus.$();
        // After an order is submitted elsewhere, the total and the checkout label are reset
        // locally without asking the presenter.
        rxBus.OnEvent(rxBus.register("submit_order"), new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                Utils.set_price_style(tvSum, "¥0.00");
                tvConfirm.setText("结算");
            }
        });

        rxBus.OnEvent(rxBus.register("refresh_cart_num"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Config.CART_NUM is a shared count. The title shows it in brackets only when it
                // is positive; zero or a negative value gives the bare title. The same rule is
                // repeated in initOnlyOnce and in onHiddenChanged.
                if (Config.CART_NUM>0){
                    tvTitle.setText("购物车("+Config.CART_NUM+")");
                }else{
                    tvTitle.setText("购物车");
                }
            }
        });

        if (Config.CART_NUM>0){
            tvTitle.setText("购物车("+Config.CART_NUM+")");
        }else{
            tvTitle.setText("购物车");
        }
        // The adapter must exist before initFoot runs, because initFoot attaches the footer to it.
        shopCartAdapter = new ShopCartAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(shopCartAdapter);

        shopCartAdapter.setOnCheckChangeListerner(new ShopCartAdapter.OnCheckChangeListener() {
            @Override
            public void setAllCheckButton(boolean b) {
                cbCheckAll.setChecked(b);
                if (shopCartAdapter.getCheckedProductIds() != null && shopCartAdapter
                        .getCheckedProductIds()
                        .length > 0) {
                    pDialog.show();
                    mPresenter.calculateCartPrice(Config.CUSTOMER_ID, shopCartAdapter.getCheckedProductIds());
                } else {
                    Utils.set_price_style(tvSum, "¥0.00");
                    tvConfirm.setText("结算");
                }
            }

            @Override
            public void deleteProduct(String productId) {
                // Each row action opens the progress dialog before its request. The dialog stays
                // open until a later callback, such as the price reply or failed, dismisses it.
                pDialog.show();
                mPresenter.deleteGoods(new String[]{productId});
            }

            @Override
            public void updateProductNum(String shId, String num) {
                pDialog.show();
                mPresenter.updateCart(shId, num);
            }

            @Override
            public void addFavorite(String favProductId, String favSellerId) {
                pDialog.show();
                // When the favourite call succeeds, showCollectSuccess also removes the product
                // from the cart.
                mPresenter.addFavorite(Config.CUSTOMER_ID, favProductId, favSellerId, "1");
            }
        });

        // The footer and its holder must exist before the first showShopCartList call, which fills
        // holder's views.
        initFoot();
        super.initOnlyOnce();
    }

    private View footView;
    /**
     * Bound to the adapter's footer view. showShopCartList reads and rewrites its views on every
     * reload.
     */
    private ViewHolder holder;
    private void initFoot() {
        footView = View.inflate(mContext, R.layout.view_shop_cart_bottom, null);
        TextView buyGoods = footView.findViewById(R.id.buy_goods);
        buyGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("position", "0");
                startActivity(intent);
            }
        });
        holder = new ViewHolder(footView);

        // The footer sits after all seller rows, so the recommended and sold-off sections scroll
        // with the list.
        shopCartAdapter.addFooterView(footView);

    }

    @Override
    public void showShopCartList(ShopCartBean.DataBean data) {
        // Captures the ids checked before the reload. setNewData below replaces the adapter's
        // list, so these checks are copied onto the incoming beans first.
        List<String> productList = Arrays.asList(shopCartAdapter.getCheckedProductIds());
        if (data.getSh_sellers() != null) {
            for (ShopCartBean.DataBean.ShSellersBean shSeller : data.getSh_sellers()) {
                List<ShopCartBean.DataBean.ShSellersBean.ShProductsBean> shProducts = shSeller.getSh_products();
                if (shProducts != null) {
                    // A seller is checked only if every one of its products was checked before.
                    // For example, with products A and B and only A checked, the seller is
                    // unchecked. A seller with an empty product list stays checked. Unchecked
                    // products keep whatever check value they arrived with.
                    boolean isChecked = true;
                    for (ShopCartBean.DataBean.ShSellersBean.ShProductsBean product : shProducts) {
                        if (productList.contains(product.getSh_id())) {
                            product.setCheck(true);
                        } else {
                            isChecked = false;
                        }
                    }
                    shSeller.setCheck(isChecked);
                }
            }
        }
        // The total and checkout bar shows only when at least one seller is present.
        if (data.getSh_sellers() != null && data.getSh_sellers().size() != 0) {
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
        }

        shopCartAdapter.setNewData(data.getSh_sellers());
        shopCartAdapter.notifyDataSetChanged();


        //用来把猜你喜欢添加到gridlayout
        if (data.getSh_rem_products() != null) {
            List<ProductBean> shRemProducts = data.getSh_rem_products();
            // The grid is cleared first so that each reload replaces the recommended items instead
            // of appending to them.
            holder.goodsGridLayout.removeAllViews();
            for (int i = 0, length = shRemProducts.size(); i < length; i++) {
                final ProductBean shProduct = shRemProducts.get(i);
                View view_goods;
                view_goods = View.inflate(mContext, R.layout.item_search_good, null);
                ImageView ivGoods = view_goods.findViewById(R.id.iv_goods);
                Glide.with(getActivity())
                        .load(shProduct.getSh_image())
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP))
                                .error(R.mipmap.defaults)
                                .placeholder(R.mipmap.defaults)
                                .override(ScreenUtils.dp2px(165), ScreenUtils.dp2px(165))
                        )
                        .into(ivGoods);
                // Two columns, each half of the screen width left after 44dp. For example, a
                // 1080px-wide screen at 3x density gives (1080 - 132) / 2 = 474px per item.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        new ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(44)) / 2,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                // Even indexes hug the left edge and odd indexes the right, so items 0,1 form row
                // one and items 2,3 form row two.
                switch (i % 2) {
                    case 0:
                        params.setGravity(Gravity.LEFT);
                        break;
                    case 1:
                        params.setGravity(Gravity.RIGHT);
                        break;
                }
                params.bottomMargin = ScreenUtils.dp2px(12);

                TextView tvTitle = view_goods.findViewById(R.id.tv_title);
                TextView tvSubTitle = view_goods.findViewById(R.id.tv_sub_title);
                TextView tvPriceNow = view_goods.findViewById(R.id.tv_price_now);
                Utils.setDin(tvPriceNow, mContext);

                TextView tvPriceOlder = view_goods.findViewById(R.id.tv_price_older);
                ImageView ivActivity = view_goods.findViewById(R.id.iv_activity);
                LinearLayout llUser = view_goods.findViewById(R.id.ll_user);
                LinearLayout llEarn = view_goods.findViewById(R.id.ll_earn);
                TextView tvPrice = view_goods.findViewById(R.id.tv_price);
                TextView tvMoneyEarn = view_goods.findViewById(R.id.tv_money_earn);
                Utils.setDin(tvMoneyEarn, mContext);
                // The earning label shows only when Config.LEVEL is not "0" and the commission is
                // non-empty and numerically non-zero. For example, "0.00" hides it and "3.5" shows
                // it with the prefix. A non-numeric commission makes Double.valueOf throw.
                if (!"0".equals(Config.LEVEL)) {
                    if (!TextUtils.isEmpty(shProduct.getSh_partner_commission()) && 0.0 != Double.valueOf(shProduct.getSh_partner_commission())) {
                        tvMoneyEarn.setVisibility(View.VISIBLE);
                        tvMoneyEarn.setText("赚" + shProduct.getSh_partner_commission());
                    } else {
                        tvMoneyEarn.setVisibility(View.GONE);
                    }
                } else {
                    tvMoneyEarn.setVisibility(View.GONE);
                }

                ImageView ivTagNew = view_goods.findViewById(R.id.iv_tag_new);
                View shouqingView = view_goods.findViewById(R.id.ll_shouqing);//售罄
                //售罄
                if ("0".equals(shProduct.getSh_in_stock())) {
                    shouqingView.setVisibility(View.VISIBLE);
                } else {
                    shouqingView.setVisibility(View.GONE);
                }
                if ("1".equals(shProduct.getSh_is_new())) {//是新品标签
                    ivTagNew.setVisibility(View.VISIBLE);
                } else {
                    ivTagNew.setVisibility(View.GONE);
                }
                tvTitle.setText(shProduct.getSh_subname());
                tvSubTitle.setText(shProduct.getSh_name());
                tvPriceNow.setText(shProduct.getSh_show_price());
                tvPriceOlder.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                view_goods.setLayoutParams(params);
                // Tapping a recommended item opens its detail screen, passing its id under the key
                // "id".
                view_goods.setOnClickListener(v -> startActivitryWithBundle(GoodsDetailActivity.class, new String[][]{{"id", shProduct.getSh_id()}}));
                holder.goodsGridLayout.addView(view_goods);
            }
        }

        // Sold-off items get their own section. Showing it hides the empty placeholder, since the
        // cart is not empty.
        final List<ShopCartBean.ShSaleOffBean> shSaleOffs = data.getSh_sale_off();
        if (shSaleOffs != null && shSaleOffs.size() != 0) {
            holder.ll_empty.setVisibility(View.GONE);
            holder.rlUseless.setVisibility(View.VISIBLE);
            holder.noScrollList.setAdapter(new NoScrollListAdapter(mContext, shSaleOffs));
            // Clearing collects the id of every sold-off item and deletes them all in one request.
            // Unlike the row actions, it opens no progress dialog.
            holder.tvClearUseless.setOnClickListener(v -> {
                String[] shIds = new String[shSaleOffs.size()];
                for (int i = 0; i < shSaleOffs.size(); i++) {
                    shIds[i] = shSaleOffs.get(i).getSh_id();
                }
                mPresenter.deleteGoods(shIds);
            });
        } else {
            holder.rlUseless.setVisibility(View.GONE);
            // The list is still given a new adapter built from the null or empty list, replacing
            // the previous rows.
            holder.noScrollList.setAdapter(new NoScrollListAdapter(mContext, shSaleOffs));
            // The empty placeholder appears only when there are neither sold-off items nor
            // sellers.
            if (data.getSh_sellers() == null || data.getSh_sellers().size() == 0) {
                holder.ll_empty.setVisibility(View.VISIBLE);
            } else {
                holder.ll_empty.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment becomes visible again, it reprices the current checks, scrolls the
        // list back to the top and redraws the title count.
        if (!hidden) {
            mPresenter.calculateCartPrice(Config.CUSTOMER_ID, shopCartAdapter.getCheckedProductIds());
            recyclerView.scrollToPosition(0);
            if (Config.CART_NUM>0){
                tvTitle.setText("购物车("+Config.CART_NUM+")");
            }else{
                tvTitle.setText("购物车");
            }
        }
    }

    @Override
    public void onResume() {
        MobclickAgent.onEvent(mContext, "page_cart");
        // Each resume records an analytics page event, then reprices the current checks and
        // returns the list to the top. No progress dialog is opened here.
        mPresenter.calculateCartPrice(Config.CUSTOMER_ID, shopCartAdapter.getCheckedProductIds());
        recyclerView.scrollToPosition(0);
        super.onResume();
    }

    @Override
    public void showCaculatePrice(ShopCartBean.DataBean data) {
        pDialog.dismiss();
        // A positive coin total builds a mixed label. For coin "120" and price "9.90", the text is
        // 11 characters long. The two characters after the amount (3 to 5) and the currency sign
        // (6 to 7) are scaled to 0.75. Characters 0 to 3 and 5 to 11 are bold. A coin value that
        // is not a number makes Float.valueOf throw.
        if (data.getSh_integral_total() != null && Float.valueOf(data.getSh_integral_total()) > 0) {
            String coin = data.getSh_integral_total();
            String price = data.getSh_products_pay_total();
            String coinCon = coin + "金币" + "+" + "¥" + price;
            SpannableString spannableString = new SpannableString(coinCon);
            spannableString.setSpan(new RelativeSizeSpan(0.75f), coin.length(), (coin + "金币").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.75f), (coin + "金币" + "+").length(), (coin + "金币" + "+" + "¥").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, (coin).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), (coin + "金币").length(), (coin + "金币" + "+" + "¥" + price).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvSum.setText(spannableString);
        } else {
            Utils.set_price_style(tvSum, "¥" + data.getSh_products_pay_total());
        }
        // An empty or zero count gives the bare checkout label; a positive count is shown in
        // brackets. A non-numeric count makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(data.getSh_product_count()) && Integer.valueOf(data.getSh_product_count()) > 0) {
            tvConfirm.setText("结算(" + data.getSh_product_count() + ")");
        } else {
            tvConfirm.setText("结算");
        }
    }

    /**
     * Set in onClick just before confirmGoods. It is forwarded here so that the order screen
     * receives the same ids that were sent to the server.
     */
    String[] productIds;

    @Override
    public void confirmCartSuccess(ConfirmCartBean.DataBean data) {
        // Re-enables the checkout button that onClick disabled; confirmGoodsFailed does the same.
        tvConfirm.setClickable(true);
        Intent toSettleIntent = new Intent(mContext, ConfirmOrderActivity.class);
        toSettleIntent.putExtra("confirm_info", data);
        toSettleIntent.putExtra("type", "fromcart");
        toSettleIntent.putExtra("productIds", productIds);
        startActivityForResult(toSettleIntent, 1002);
        // The cart count changes after checkout, so listeners on refresh_cart_num update the
        // title.
        rxBus.post("refresh_cart_num", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any launched screen that returns 1001 resets the
        // total and the checkout label.
        if (resultCode == 1001) {
            Utils.set_price_style(tvSum, "¥0.00");
            tvConfirm.setText("结算");
        }
    }

    @Override
    public void confirmGoodsFailed(String msg) {
        tvConfirm.setClickable(true);
        showToast(msg);
    }

    @Override
    public void removeCartSuccess(RemoveCartBean.DataBean data) {
        // After a removal, the checked ids are repriced, because a removed product may have been
        // checked.
        mPresenter.calculateCartPrice(Config.CUSTOMER_ID, shopCartAdapter.getCheckedProductIds());
        rxBus.post("refresh_cart_num", "");
    }

    @Override
    public void removeCartFailed() {
        showToast("删除失败");
        mPresenter.calculateCartPrice(Config.CUSTOMER_ID, shopCartAdapter.getCheckedProductIds());
    }

    @Override
    public void updateCartSuccess(UpdateCartBean.DataBean data) {
        mPresenter.calculateCartPrice(Config.CUSTOMER_ID, shopCartAdapter.getCheckedProductIds());
        rxBus.post("refresh_cart_num", "");
    }

    @Override
    public void updateCartFailed() {
        mPresenter.calculateCartPrice(Config.CUSTOMER_ID, shopCartAdapter.getCheckedProductIds());
    }

    @Override
    public void showCollectSuccess(boolean b, String info) {
        mPresenter.calculateCartPrice(Config.CUSTOMER_ID, shopCartAdapter.getCheckedProductIds());
        pDialog.dismiss();
        if (b) {
            mPresenter.deleteGoods(new String[]{info});
        } else {
            Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failed(String info) {
        pDialog.dismiss();
        showToast(info);
    }

    /**
     * Falls back to a zero total. The progress dialog is not dismissed here.
     */
    @Override
    public void showCaculatePriceFailed() {
        Utils.set_price_style(tvSum, "¥0.00");
        tvConfirm.setText("结算");
    }

    @OnClick({R.id.tv_confirm, R.id.ll_check_all})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_check_all) {
            // The adapter applies select-all itself; its isAllCheck flag is then mirrored onto the
            // box. As in setAllCheckButton, the server is asked only when some ids remain checked.
            shopCartAdapter.setAllCheck();
            cbCheckAll.setChecked(shopCartAdapter.isAllCheck);
            if (shopCartAdapter.getCheckedProductIds() != null && shopCartAdapter
                    .getCheckedProductIds()
                    .length > 0) {
                mPresenter.calculateCartPrice(Config.CUSTOMER_ID, shopCartAdapter.getCheckedProductIds());
            } else {
                Utils.set_price_style(tvSum, "¥0.00");
                tvConfirm.setText("结算");
            }
        } else if (id == R.id.tv_confirm) {
            MobclickAgent.onEvent(mContext, "click_confirm_order");
            // Captured here so that confirmCartSuccess can forward the same ids later.
            productIds = shopCartAdapter.getCheckedProductIds();
            if (productIds != null && productIds.length > 0) {
                // Blocks repeat taps while the request is in flight. confirmCartSuccess and
                // confirmGoodsFailed re-enable the button.
                tvConfirm.setClickable(false);
                mPresenter.confirmGoods(Config.CUSTOMER_ID, "", productIds);
            } else {
                showToast("请至少购买一件哦");
            }
        }
    }

    /**
     * Holds the footer views that showShopCartList rewrites on each load.
     */
    static class ViewHolder {

        @BindView(R.id.tv_clear_useless)
        TextView tvClearUseless;
        @BindView(R.id.noScrollList)
        NoScrollListView noScrollList;
        @BindView(R.id.tv_foot)
        TextView tvFoot;
        @BindView(R.id.goodsGridLayout)
        GridLayout goodsGridLayout;
        @BindView(R.id.rl_useless)
        RelativeLayout rlUseless;
        @BindView(R.id.ll_empty)
        LinearLayout ll_empty;
        @BindView(R.id.iv_adv)
        ImageView ivAdv;

        ViewHolder(View view) {
            // ButterKnife looks up the binding class for this holder and fills every @BindView
            // field from view. It throws if any of them is missing.
            ButterKnife.bind(this, view);
        }
    }
}
