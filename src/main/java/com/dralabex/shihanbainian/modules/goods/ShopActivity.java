/*
 * Shows one shop's page: a header with banner, logo, name, date, a collect button and an
 * expandable HTML description, above a two-column grid of products with pull-to-refresh and
 * paging. onCreate inflates the header, wires the listeners and asks the presenter for page 1 with
 * 20 items per page. The presenter answers through getSellerResult, which fills the header and
 * appends products to productsBeenList, the list shared by the adapter, the item click and the
 * paging callbacks. Collect and uncollect requests go through the presenter and return through
 * showCollectSuccess or removeCollectSuccess, which keep collect_state in step with the button.
 * onDestroy detaches and destroys the header WebView.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FrozenDialog;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.modules.goods.adapter.ShopGoodRecyclerAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.ZhengAdapter;
import com.dralabex.shihanbainian.modules.goods.beans.ShopBean;
import com.dralabex.shihanbainian.modules.goods.contract.ShopContract;
import com.dralabex.shihanbainian.modules.goods.contract.ShopPresenter;
import com.dralabex.shihanbainian.modules.login.LoginActivity;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.GoodsItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends BaseActivity<ShopPresenter> implements ShopContract.View {
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Becomes false after the first seller result, so a refresh or a later page does not reload
     * the description into the WebView.
     */
    private boolean isFirstWeb = true;
    /**
     * True while the description panel is expanded. The rl_web click flips it.
     */
    private boolean isOpen = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        tvShare.setTypeface(iconfont);
        tvHome.setTypeface(iconfont);

        // The header is inflated without a parent and bound through ViewHolder. The holder is the
        // only way the rest of the class reaches the header views.
        viewHead = View.inflate(mContext, R.layout.view_shop_head, null);
        holder = new ViewHolder(viewHead);
        // Gives the banner a 43:13 width-to-height ratio after 16dp margins on each side. Example:
        // a width of 1080px at density 3 gives (1080 - 96) * 13 / 43.0 = 297.49, so the height
        // becomes 297px.
        int top = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16 * 2)) * 13 / 43.0F);
        holder.ivHead.getLayoutParams().height = top;
        footView = View.inflate(mContext, R.layout.view_foot3_view, null);
        recyclerAdapter = new ShopGoodRecyclerAdapter();
        // GridLayoutManager extends LinearLayoutManager, and the cast in the scroll listener below
        // relies on that.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new GoodsItemDecoration(ScreenUtils.dp2px(10)));
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.bindToRecyclerView(recyclerView);
        recyclerAdapter.addHeaderView(viewHead);
        recyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The check skips clicks while no products have arrived (list null) and any
                // position beyond the loaded list. Only a valid position opens the detail page
                // with that product's id.
                if (productsBeenList != null && productsBeenList.size() > position) {
                    startActivitry(GoodsDetailActivity.class, new String[][]{{"id", productsBeenList.get(position).getSh_id()}});
                }
            }
        });
        recyclerAdapter.setFooterView(footView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(20));
        footView.setLayoutParams(params);

        rxBus = RxBus.$();
        brand_id = getBundleString("brand_id");
        seller_id = getBundleString("seller_id");
        holder.webView.getSettings().setJavaScriptEnabled(true);
        holder.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: a frozen account gets the frozen dialog, and a user
                // without CUSTOMER_ID is sent to login. Otherwise collect_state decides the
                // action, where "1" means the shop is already collected, so the click removes it.
                // The id sent is brand_id when it is non-empty, and seller_id otherwise.
                if ("2".equals(Config.FROZEN)) {
                    FrozenDialog.showFrozen(mContext);
                } else {
                    if (!TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                        if ("1".equals(collect_state)) {
                            MobclickAgent.onEvent(mContext, "click_shop_cancel");
                            mPresenter.removeCollect(TextUtils.isEmpty(brand_id) ? seller_id : brand_id);
                        } else {
                            MobclickAgent.onEvent(mContext, "click_shop_collection");
                            mPresenter.collectShop(TextUtils.isEmpty(brand_id) ? seller_id : brand_id);
                        }
                    } else startActivitry(LoginActivity.class, null);
                }
            }
        });
        // getSellerResult appends to productsBeenList, so the list is cleared in place before page
        // 1 is requested again. Without this, a refresh would duplicate the products. The footer
        // is hidden until the reloaded data shows that everything has been fetched.
        swipeLayout.setOnRefreshListener(() -> {
            if (productsBeenList != null) {
                productsBeenList.clear();
                recyclerAdapter.notifyDataSetChanged();
            }
            recyclerAdapter.setEnableLoadMore(true);
            footView.setVisibility(View.GONE);
            mPresenter.getSeller(brand_id, seller_id, "1", "20");
        });
        recyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page number is the loaded count divided by 20, plus 1. For example, 40
                // loaded gives page 3, and 45 loaded gives 45 / 20 + 1 = 3. A request is made only
                // while fewer than total_row products are loaded.
                if (productsBeenList.size() < total_row && mPresenter != null) {
                    mPresenter.getSeller(brand_id, seller_id, String.valueOf(productsBeenList.size() / (Integer.valueOf("20")) + 1), "20");
                }
            }
        }, recyclerView);
        if (productsBeenList != null) {
            productsBeenList.clear();
            recyclerAdapter.notifyDataSetChanged();
        }
        recyclerAdapter.setEnableLoadMore(true);
        // First request: page 1, 20 items per page. Its result arrives in getSellerResult.
        mPresenter.getSeller(brand_id, seller_id, "1", "20");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Position 0 is the header, so the back-to-top button stays hidden while the
                // header is the first visible item. The button is updated only when the scroll
                // state changes, not on every scroll step.
                LinearLayoutManager ll = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (ll.findFirstVisibleItemPosition() == 0) {
                    ivBackTop.setVisibility(View.INVISIBLE);
                } else {
                    ivBackTop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ivBackTop.setOnClickListener((View view) -> {
            recyclerView.smoothScrollToPosition(0);
        });
    }

    /**
     * Products loaded so far across all pages. It is created on the first result and cleared in
     * place on refresh.
     */
    List<ShopBean.DataBean.ShProductsBean> productsBeenList;
    /**
     * Total product count reported by the server; paging stops once the list reaches it.
     */
    private int total_row;
    private int scrollTotal;
    private int scrollY;
    private String brand_id;
    private String seller_id;
    /**
     * Favorite state of the shop: "1" means collected. It is set from the server, then updated by
     * the collect callbacks.
     */
    private String collect_state;
    /**
     * Last seller result; the share button needs it.
     */
    ShopBean.DataBean dataBean;
    RxBus rxBus;
    private View footView;
    private View viewHead;
    private ShopGoodRecyclerAdapter recyclerAdapter;
    private ZhengAdapter zhengAdapter;
    /**
     * Value passed with each seller result. When it is "1", the share dialog shows its earn
     * option.
     */
    private String isPartner;
    private ShareDialog shareDialog;

    private ViewHolder holder;

    @Override
    protected void onResume() {
        MobclickAgent.onEvent(mContext, "page_product_detail");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy, because a WebView should be out
        // of the view hierarchy when it is destroyed. Loading is stopped and JavaScript turned off
        // first, and everything happens before super.onDestroy.
        if (holder.webView != null) {
            ViewParent parent = holder.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(holder.webView);
            }

            holder.webView.stopLoading();
            holder.webView.getSettings().setJavaScriptEnabled(false);
            holder.webView.clearHistory();
            holder.webView.clearView();
            holder.webView.removeAllViews();

            holder.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void getSellerResult(ShopBean.DataBean bean, String isPartner) {
        // Ends the pull-to-refresh spinner once any result arrives.
        if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
        this.isPartner = isPartner;
        this.dataBean = bean;
        // The header updates only when seller data is present. The product list below is processed
        // either way.
        if (bean.getSh_seller() != null) {
            shopName.setText(bean.getSh_seller().getSh_store_name());
            if (!TextUtils.isEmpty(bean.getSh_seller().getSh_banner())) {
                GlideUtil.displayRoundImage(ShopActivity.this, bean.getSh_seller().getSh_banner(), holder.ivHead, 7, R.mipmap.defaults);
            }
            if (!TextUtils.isEmpty(bean.getSh_seller().getSh_logo())) {
                GlideUtil.displayRoundImage(ShopActivity.this, bean.getSh_seller().getSh_logo(), holder.ivShopLogo, 4, R.mipmap.defaults, 44, 44);
            }
            holder.tvShopName.setText(bean.getSh_seller().getSh_store_name());
            holder.tvShopTime.setText(bean.getSh_seller().getSh_create_time());
            // The button style follows the server's favorite flag. showCollectSuccess and
            // removeCollectSuccess use the same two styles, so all three places must change
            // together.
            collect_state = bean.getSh_seller().getSh_is_favorite();
            if("1".equals(bean.getSh_seller().getSh_is_favorite())){
                holder.tvCollect.setText("已收藏");
                holder.tvCollect.setBackgroundResource(R.drawable.shape_line_aaa);
                holder.tvCollect.setTextColor(0xFF222222);
            }else{
                holder.tvCollect.setText("收藏");
                holder.tvCollect.setBackgroundResource(R.drawable.shape_gradient_black_2);
                holder.tvCollect.setTextColor(getResources().getColor(R.color.white));
            }
            if (isFirstWeb) {
                // Wraps the seller's HTML description in a page with a viewport and width rules,
                // so that images and the body scale down to the WebView width.
                holder.webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=no\" /><style>img{max-width:100% !important;height:auto !important;}</style><style>body{max-width:100% !important;}</style></head><body>" + bean.getSh_seller().getSh_description() + "</body></html>", "text/html", "UTF-8", null);
                isFirstWeb = false;
            }

            // The listener is set again on every result and replaces the previous one. Collapsing
            // fixes the container and the WebView at 230dp and swaps the labels. After 200ms it
            // places the gradient above rl_web and shows it. Expanding makes both views
            // MATCH_PARENT, with a 40dp bottom margin on the WebView, and hides the gradient.
            holder.rlWeb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isOpen) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(230));
                        holder.rlWebCon.setLayoutParams(layoutParams);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(230));
                        holder.webView.setLayoutParams(params);
                        holder.ivArrow.setImageResource(R.mipmap.red_arrow_down);
                        holder.tvMore.setVisibility(View.VISIBLE);
                        holder.tvShou.setVisibility(View.GONE);
                        holder.ivGredient.postDelayed(() -> {
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder.ivGredient.getLayoutParams();
                            layoutParams2.addRule(RelativeLayout.ABOVE, R.id.rl_web);
                            holder.ivGredient.setLayoutParams(layoutParams2);
                            holder.ivGredient.setVisibility(View.VISIBLE);
                        }, 200);
                        isOpen = false;
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.bottomMargin = ScreenUtils.dp2px(40);
                        holder.webView.setLayoutParams(params);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        holder.rlWebCon.setLayoutParams(layoutParams);
                        holder.ivArrow.setImageResource(R.mipmap.red_arrow_up);
                        holder.tvMore.setVisibility(View.GONE);
                        holder.tvShou.setVisibility(View.VISIBLE);
                        holder.ivGredient.setVisibility(View.GONE);
                        isOpen = true;
                    }
                }
            });
        }

        // Integer.valueOf throws NumberFormatException if the row count is null or not numeric.
        total_row = Integer.valueOf(bean.getSh_total_rows());
        if (bean.getSh_products() != null) {
            if (productsBeenList == null) productsBeenList = new ArrayList<>();
            // Appends the new page. setNewData then hands the adapter the same accumulated list.
            productsBeenList.addAll(bean.getSh_products());
            recyclerAdapter.setNewData(productsBeenList);

            // Example: with 45 products in total, pages of 20, 20 and 5 bring the size to 45.
            // Loading more is then disabled and the 20dp footer shown.
            if (productsBeenList.size() >= total_row) {
                recyclerAdapter.setEnableLoadMore(false);
                footView.setVisibility(View.VISIBLE);
            } else {
                recyclerAdapter.setEnableLoadMore(true);
                footView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sharing needs a seller result with seller data. setEarn is called after show, only when
     * isPartner is "1". tv_home posts "switch" with "go_recomment" on the bus before starting
     * MainActivity.
     */
    @OnClick({R.id.back, R.id.tv_share, R.id.tv_home})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_share:
                if (dataBean != null && dataBean.getSh_seller() != null) {
                    shareDialog = new ShareDialog(mContext, dataBean.getSh_seller().getSh_share_url(), dataBean.getSh_seller().getSh_share_image(), dataBean.getSh_seller().getSh_share_title(), dataBean.getSh_seller().getSh_share_description());
                    shareDialog.setOnClickShareListener(new ShareDialog.OnClickShareListener());
                    MobclickAgent.onEvent(mContext, "click_shop_share");
                    shareDialog.show();
                    if ("1".equals(isPartner)) shareDialog.setEarn();
                }
                break;
            case R.id.tv_home:
                rxBus.post("switch", "go_recomment");
                startActivitry(MainActivity.class, null);
                break;
        }
    }

    /**
     * Called by the presenter after collectShop succeeds. Setting collect_state to "1" makes the
     * next tap on the button remove the favorite.
     */
    @Override
    public void showCollectSuccess() {
        collect_state = "1";
        holder.tvCollect.setText("已收藏");
        holder.tvCollect.setBackgroundResource(R.drawable.shape_line_aaa);
        holder.tvCollect.setTextColor(0xFF222222);
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called after removeCollect succeeds. It resets the state to "0" and the button to the
     * uncollected style used in getSellerResult.
     */
    @Override
    public void removeCollectSuccess() {
        collect_state = "0";
        holder.tvCollect.setText("收藏");
        holder.tvCollect.setBackgroundResource(R.drawable.shape_gradient_black_2);
        holder.tvCollect.setTextColor(getResources().getColor(R.color.white));
        Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finish() {
        super.finish();
    }
    /**
     * Holds the views of the view_shop_head header. All its fields must exist in that layout,
     * because each one is bound as required.
     */
    static class ViewHolder {
        @BindView(io.dcloud.H51C58F39.R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_shop_logo)
        ImageView ivShopLogo;
        @BindView(io.dcloud.H51C58F39.R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_time)
        TextView tvShopTime;
        @BindView(R.id.ll_shop_info)
        LinearLayout llShopInfo;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.webView)
        WebView webView;
        @BindView(R.id.rl_web)
        RelativeLayout rlWeb;

        @BindView(R.id.tv_best_good)
        TextView tvBestGood;
        @BindView(R.id.rl_zheng)
        LinearLayout rlZheng;
        @BindView(R.id.newGoodVp)
        ViewPager newGoodVp;
        @BindView(R.id.new_good_indicator)
        RadioGroup newGoodIndicator;
        @BindView(R.id.ll_new_good)
        LinearLayout llNewGood;
        @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.rl_web_con)
        RelativeLayout rlWebCon;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_shou)
        TextView tvShou;
        @BindView(R.id.iv_gredient)
        ImageView ivGredient;

        /**
         * ButterKnife.bind resolves to ShopActivity$ViewHolder_ViewBinding, which fills every
         * field at once or throws if an id is missing.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
