/*
 * Shows a paged, two-column grid of point products with pull-to-refresh, load-more and a
 * back-to-top button. The flow runs from getData into the presenter, which answers through
 * showData, loadError or loadFail. The page field, sh_has_more and goodList are shared by these
 * callbacks. Refresh resets page to 1 and replaces the list, and load-more adds one to page and
 * appends. If a later page fails, page is stepped back so that a retry asks for the same page
 * again.
 */
package com.dralabex.shihanbainian.modules.point;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.point.adapter.PointProductAdapter;
import com.dralabex.shihanbainian.modules.point.contract.PointProductsContract;
import com.dralabex.shihanbainian.modules.point.contract.PointProductsContractPresenter;
import com.dralabex.shihanbainian.modules.point.model.PointProduct;
import com.dralabex.shihanbainian.modules.point.model.PointProductData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PointProductsActivity extends BaseActivity<PointProductsContractPresenter> implements PointProductsContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * Set in showData to whether the last response had any products; load-more only asks for the
     * next page while this is true.
     */
    boolean sh_has_more;
    ImageView iv_bottom;
    /**
     * Backing list given to the adapter in showData; page 1 replaces its contents and later pages
     * append to it.
     */
    private List<PointProduct> goodList = new ArrayList<>();
    /**
     * One-based page number sent to the presenter as a string, for example "2" for the second
     * request.
     */
    private int page = 1;
    private PointProductAdapter adapter;
    private View footView, emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_products);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        init();
        addListener();
        getData();
    }

    /**
     * The presenter is null-checked before use, so with no presenter nothing is requested and page
     * is left as it is.
     */
    private void getData() {
        if (mPresenter != null)
            mPresenter.getPointProductsData("" + page);
    }

    private void init() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every cell gets 9dp below it, and the two columns are split by a horizontal gap.
                outRect.bottom = ScreenUtils.dp2px(9);
                int position = parent.getChildLayoutPosition(view);
                // The column comes from the position's parity: position 4 gives 4 % 2 = 0, the
                // left column, with 4dp on its right; position 5 is in the right column with 4dp
                // on its left, so the columns are 8dp apart.
                if (position % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = ScreenUtils.dp2px(4);
                } else {
                    outRect.left = ScreenUtils.dp2px(4);
                    outRect.right = 0;
                }
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new PointProductAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter is bound to the RecyclerView here because the empty view and load-more set
        // up below both rely on it.
        adapter.bindToRecyclerView(recyclerView);
        footView = View.inflate(mContext, R.layout.bottom_image, null);
        iv_bottom = (ImageView) footView.findViewById(R.id.iv_bottom);
        emptyView = View.inflate(mContext, R.layout.null_search, null);
        adapter.setEmptyView(emptyView);
        // The empty view starts hidden so it does not show before the first response; showData
        // makes it visible once page 1 has loaded.
        emptyView.setVisibility(View.GONE);
        adapter.setHeaderAndEmpty(true);
        // The empty view is given a fixed height of 300dp at full width.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(300));
        adapter.getEmptyView().setLayoutParams(params);
    }


    private void addListener() {
        // Tapping the back-to-top button scrolls smoothly to the first item.
        ivBackTop.setOnClickListener(view -> recyclerView.smoothScrollToPosition(0));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The index is checked against goodList so that a click on a position with no
                // product does nothing.
                if (PointProductsActivity.this.goodList != null && PointProductsActivity.this.goodList.size() > i) {
                    // The detail screen gets the product's sh_id under "id" and the fixed value
                    // "1" under "convert", built as two-element rows.
                    String[][] values = new String[][]{{"id", PointProductsActivity.this.goodList.get(i).getSh_id()}, {"convert", "1"}};
                    startActivitry(GoodsDetailActivity.class, values);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑到顶部位置
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
//获取第一个可见view的位置
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // The cast is valid because GridLayoutManager extends LinearLayoutManager. The
                // button is hidden only while the first item is the first one visible, and it is
                // checked each time the scroll state changes.
                if (firstItemPosition == 0) {
                    ivBackTop.setVisibility(View.INVISIBLE);
                } else
                    ivBackTop.setVisibility(View.VISIBLE);
            }
        });


        // If the last page was empty, nothing is requested, and loadMoreEnd has already been
        // called in showData.
        adapter.setOnLoadMoreListener(() -> {
            if (sh_has_more) {
                page++;
                getData();
            }

        }, recyclerView);

        swipeLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once instead of waiting for the response. Resetting page
            // to 1 makes showData replace the list rather than append.
            swipeLayout.setRefreshing(false);
            page = 1;
            getData();
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @OnClick(R.id.rl_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void showData(PointProductData data) {
        // The spinner is stopped for any response, even one without data.
        if (swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);

        // A null response or null product list returns early, so page, sh_has_more and the list
        // stay unchanged.
        if (data == null || data.getSh_products() == null)
            return;
        // Any non-empty page counts as more data, so the end is only found when a page comes back
        // empty.
        sh_has_more = data.getSh_products().size() != 0 ? true : false;

        // Page 1 replaces the list, whether it comes from the first load or a refresh. An empty
        // page 1 leaves the visible empty view showing.
        if (page == 1) {
            goodList.clear();
            goodList.addAll(data.getSh_products());
            adapter.setNewData(goodList);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // Later pages first end the load-more spinner, then append and redraw the whole list.
            adapter.loadMoreComplete();
            goodList.addAll(data.getSh_products());
            adapter.notifyDataSetChanged();
        }

        // An empty page marks the end, and the adapter stops offering load-more.
        if (sh_has_more == false)
            adapter.loadMoreEnd();
    }

    /**
     * On page 1 nothing changes. On page 3, page goes back to 2 and the load-more footer shows a
     * failure, so a retry asks for page 3 again.
     */
    @Override
    public void loadError(String result) {
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }

    }

    @Override
    public void loadFail(String result) {
        // This has the same rollback as loadError, so either failure path lets load-more retry the
        // same page.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }
}
