/*
 * Shows a paged two-column grid of products for one activity (activityId), with sort tabs for
 * default, sales volume and price. Every load goes through getData, which asks the presenter for
 * 20 items of a page in the current sort. The presenter answers through showGatherGoodsList or
 * showGatherGoodsListFailed. Results pile up in goodList, which the adapter displays, and total
 * decides whether load-more stays on. First setup, pull-to-refresh and a sort change all clear the
 * list and request page 1, while load-more asks for the next page computed from the list size.
 */
package com.dralabex.shihanbainian.modules.cart;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.product.adapter.ProductsAdapter;
import com.dralabex.baselibrary.product.bean.ProductBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.cart.beans.GatherBean;
import com.dralabex.shihanbainian.modules.cart.contract.GatherGoodsContract;
import com.dralabex.shihanbainian.modules.cart.contract.GatherGoodsPresenter;
import com.dralabex.shihanbainian.widget.StaggeredGoodsItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/cart/GatherGoodsFragment")
public class GatherGoodsFragment
        extends BaseFragment<GatherGoodsPresenter>
        implements GatherGoodsContract.View {

    /**
     * Filled by ARouter injection in initOnlyOnce and sent with every list request.
     */
    @Autowired(name = "activityId")
    String activityId;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_sale_volume)
    TextView tvSaleVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView((R.id.tv_price_icon))
    ImageView tvPriceIcon;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    private View footView;
    private ProductsAdapter searchGoodRecyclerAdapter;
    private View emptyView;
    /**
     * Current sort key: new, hot, price_desc or price_asc. The click handlers keep the tab colours
     * and price icon in step with it.
     */
    private String sort = "new";
    /**
     * Total item count from the last response; load-more only requests another page while goodList
     * is shorter than this.
     */
    private int total;
    /**
     * Stays null until the first successful response, which is why each clearing step checks for
     * null first.
     */
    private List<ProductBean> goodList;

    public static GatherGoodsFragment newInstance() {
        return new GatherGoodsFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_gather_goods, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // Must run before getGoodsFirstPage at the end of this method, or the first request would
        // go out without activityId.
        ARouter.getInstance().inject(this);
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new StaggeredGoodsItemDecoration(ScreenUtils.dp2px(10)));
        // Two columns share the screen width minus 41dp of spacing. For example, a 1080px screen
        // where 41dp is 123px gives (1080 - 123) / 2 = 478px per image.
        int imageWidth = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(41)) / 2f);
        searchGoodRecyclerAdapter = new ProductsAdapter(false, imageWidth);
        recyclerView.setAdapter(searchGoodRecyclerAdapter);
        searchGoodRecyclerAdapter.bindToRecyclerView(recyclerView);
        //跳转商品详情
        searchGoodRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/goods/CommodityDetailActivity")
                .withString("id", searchGoodRecyclerAdapter.getData().get(position).getProduct_id())
                .navigation());
        // The footer image is attached later, once the last page has loaded.
        footView = View.inflate(mContext, R.layout.bottom_image, null);
        emptyView = View.inflate(mContext, R.layout.null_search, null);
        TextView textView = emptyView.findViewById(R.id.tv_tip);
        textView.setText("没有找到您要的商品");
        searchGoodRecyclerAdapter.setEmptyView(emptyView);
        // Hidden so nothing shows before the first response; showGatherGoodsListFailed makes it
        // visible.
        emptyView.setVisibility(View.GONE);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToDown = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Reads the first fully visible position of each span; indexes 0 and 1 below rely
                // on the two spans set up above.
                int[] firstCompletelyVisibleItemPositions = new int[layoutManager.getSpanCount()];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisibleItemPositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动且第二项完整可见时重新分配列
                    if (firstCompletelyVisibleItemPositions[0] == 1 || firstCompletelyVisibleItemPositions[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
                int[] firstVisibleItemPositions = new int[layoutManager.getSpanCount()];
                layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);

                if (ivBackTop != null) {
                    // The back-to-top button appears only once the first column's first visible
                    // item is past position 7. This is checked on each scroll state change, not on
                    // each scrolled pixel.
                    if (firstVisibleItemPositions[0] <= 7) {
                        ivBackTop.setVisibility(View.INVISIBLE);
                    } else {
                        ivBackTop.setVisibility(View.VISIBLE);
                    }
                }
                //列表状态回调
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The activity banner returns only when the list settles at the very top, and
                    // hides as soon as the user starts dragging.
                    if (!recyclerView.canScrollVertically(-1)) {
                        llActivity.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (llActivity.getVisibility() == View.VISIBLE) {
                        llActivity.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToDown = false;
                } else {
                    isSlidingToDown = true;
                }
            }
        });

        //商品加载更多
        searchGoodRecyclerAdapter.setOnLoadMoreListener(() -> {
            // The next page number comes from the loaded count at 20 per page; for example, 40
            // loaded items gives 40 / 20 + 1 = 3.
            if (goodList.size() < total) {
                getData(goodList.size() / Integer.valueOf("20") + 1 + "");
            }
        }, recyclerView);
        // 设置下拉刷新
        swipeLayout.setOnRefreshListener(() -> getGoodsFirstPage());
        getGoodsFirstPage();
    }

    /**
     * 获取商品第1页的数据
     */
    private void getGoodsFirstPage() {
        // Resets the list, load-more and sort before asking for page 1; both first setup and
        // pull-to-refresh use this.
        ivBackTop.setVisibility(View.GONE);
        if (goodList != null) {
            goodList.clear();
            emptyView.setVisibility(View.GONE);
            searchGoodRecyclerAdapter.notifyDataSetChanged();
        }
        // Turned back on because reaching the end in showGatherGoodsList switches load-more off.
        searchGoodRecyclerAdapter.setEnableLoadMore(true);
        // Any other sort goes back to new with the default tab colours, so a refresh always shows
        // the default order.
        if (!"new".equals(sort)) {
            //恢复默认字体颜色
            if ("hot".equals(sort)) {
                tvDefault.setTextColor(getResources().getColor(R.color.text_red));
                tvSaleVolume.setTextColor(0xff222222);
                sort = "new";
            } else if ("price_desc".equals(sort) || "price_asc".equals(sort)) {
                tvDefault.setTextColor(getResources().getColor(R.color.text_red));
                tvSaleVolume.setTextColor(0xff222222);
                tvPriceIcon.setImageResource(R.mipmap.paixu_icon);
                tvPrice.setTextColor(0xff222222);
                sort = "new";
            }
        }
        getData("1");
    }

    @OnClick({R.id.tv_default, R.id.tv_sale_volume, R.id.ll_price, R.id.iv_back_top, R.id.fl_back, R.id.iv_goto_cart})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_default:
                clickDefault();
                break;

            case R.id.tv_sale_volume:
                clickVolume();
                break;

            case R.id.ll_price:
                clickPrice();
                break;
            case R.id.iv_back_top:
                // Restores the banner directly along with the jump to the top.
                ivBackTop.setVisibility(View.GONE);
                llActivity.setVisibility(View.VISIBLE);
                recyclerView.scrollToPosition(0);
                break;
            case R.id.fl_back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.iv_goto_cart:
                // A non-empty customer_id in SPUtils counts as logged in, and the cart fragment
                // then opens in a host activity; otherwise the login screen starts.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/cart/ShopCartFragment")
                            .withString("from", "activity")
                            .navigation();
                    FragmentHostActivity.openFragment(getActivity(), fragment);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 按默认排序
     */
    private void clickDefault() {
        // Does nothing when already sorted by new; otherwise it resets the previous sort's tab
        // styling and reloads.
        if (!"new".equals(sort)) {
            if ("hot".equals(sort)) {
                tvDefault.setTextColor(getResources().getColor(R.color.text_red));
                tvSaleVolume.setTextColor(0xff222222);
                sort = "new";
                searchNewCondition();
            } else if ("price_desc".equals(sort) || "price_asc".equals(sort)) {
                tvDefault.setTextColor(getResources().getColor(R.color.text_red));
                tvSaleVolume.setTextColor(0xff222222);
                tvPriceIcon.setImageResource(R.mipmap.paixu_icon);
                tvPrice.setTextColor(0xff222222);
                sort = "new";
                searchNewCondition();
            }
        }
    }

    /**
     * 按销量排序
     */
    private void clickVolume() {
        // From new or either price sort, this switches to hot and reloads; a tap while already on
        // hot does not reload.
        if ("new".equals(sort)) {
            tvSaleVolume.setTextColor(getResources().getColor(R.color.text_red));
            tvDefault.setTextColor(0xff222222);
            sort = "hot";
            searchNewCondition();
        } else if ("hot".equals(sort)) {
            //点击无效
        } else if ("price_desc".equals(sort) || "price_asc".equals(sort)) {
            tvPriceIcon.setImageResource(R.mipmap.paixu_icon);
            tvSaleVolume.setTextColor(getResources().getColor(R.color.text_red));
            tvPrice.setTextColor(0xff222222);
            sort = "hot";
            searchNewCondition();
        }
    }

    /**
     * 按价格排序
     */
    private void clickPrice() {
        // Price taps cycle. From new or hot the sort becomes price_desc, then each tap flips
        // between price_desc and price_asc with the matching arrow icon. Every tap reloads.
        if ("new".equals(sort)) {
            //降序
            sort = "price_desc";
            tvSaleVolume.setTextColor(0xff222222);
            tvDefault.setTextColor(0xff222222);
            tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);
            tvPrice.setTextColor(getResources().getColor(R.color.text_red));
        } else if ("hot".equals(sort)) {
            //降序
            sort = "price_desc";
            tvSaleVolume.setTextColor(0xff222222);
            tvDefault.setTextColor(0xff222222);
            tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);
            tvPrice.setTextColor(getResources().getColor(R.color.text_red));
        } else if ("price_desc".equals(sort)) {
            //升序
            sort = "price_asc";
            tvPriceIcon.setImageResource(R.mipmap.paixu_top_icon);
        } else if ("price_asc".equals(sort)) {
            //降序
            sort = "price_desc";
            tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);
        }
        searchNewCondition();
    }

    /**
     * 切换排序条件，重新获取商品列表
     */
    private void searchNewCondition() {
        // Clears the loaded items, jumps to the top and hides the end-of-list footer before page 1
        // of the new sort is requested.
        if (goodList != null) {
            goodList.clear();
            emptyView.setVisibility(View.GONE);
            searchGoodRecyclerAdapter.notifyDataSetChanged();
        }
        recyclerView.scrollToPosition(0);
        footView.setVisibility(View.GONE);
        getData("1");
    }

    public void getData(String page) {
        // Skips the request without any callback when no presenter is attached.
        if (mPresenter == null) { return; }
        mPresenter.getGatherGoodsList(page, "20", activityId, sort);
    }

    @Override
    public void showGatherGoodsList(GatherBean bean) {
        // Stops the pull-to-refresh spinner for any page's response.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (bean.data != null) {
            // The banner shows only when the response carries an activity name.
            if (!TextUtils.isEmpty(bean.data.activityName)){
                llActivity.setVisibility(View.VISIBLE);
                tvTag.setText(bean.data.labelName);
                tvDes.setText(bean.data.activityName);
            }else {
                llActivity.setVisibility(View.GONE);
            }

            // An empty first page is handled as a failure so the empty view shows; an empty later
            // page just adds nothing.
            if ("1".equals(bean.data.page)) {
                if (bean.data.products.size() == 0) {
                    showGatherGoodsListFailed("");
                    return;
                }
            }
            if (goodList == null) {
                goodList = new ArrayList<>();
            }
            goodList.addAll(bean.data.products);
        }
        if (bean.data == null) {
            return;
        }
        // total arrives as a string and is parsed on every response; a non-numeric value throws
        // NumberFormatException.
        total = Integer.valueOf(bean.data.total);
        // Up to 20 items, i.e. the first page, goodList is given to the adapter with setNewData.
        // Later pages only notify the inserted range, so they depend on that same list being the
        // one appended to. For example, 20 loaded plus 20 new gives start 40 - 20 = 20, and the
        // second argument, end, is the count of new items, 20.
        if (goodList.size() <= 20) {
            searchGoodRecyclerAdapter.setNewData(goodList);
        } else {
            int start = goodList.size() - bean.data.products.size();
            int end = bean.data.products.size();
            searchGoodRecyclerAdapter.notifyItemRangeInserted(start, end);
            searchGoodRecyclerAdapter.loadMoreComplete();
        }
        //数据全部加载完毕
        if (goodList.size() >= total) {
            searchGoodRecyclerAdapter.setEnableLoadMore(false);
            searchGoodRecyclerAdapter.setFooterView(footView);
            footView.setVisibility(View.VISIBLE);
        } else {
            footView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGatherGoodsListFailed(String err) {
        // Runs both for request failures and for an empty first page. It stops refreshing, marks
        // load-more as failed and shows the empty view, whether or not items are already loaded.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        searchGoodRecyclerAdapter.loadMoreFail();
        emptyView.setVisibility(View.VISIBLE);
    }

}
