/*
 * Shows a three-column grid of brands for the province id read from the bundle, under a header
 * image whose URL comes from the "img" intent extra. The presenter fetches pages of nine, and
 * showProvinceBrands appends each page to sh_brands before handing that list to the adapter.
 * Scrolling to the end asks for the next page, derived from the list size, until totalRows is
 * reached. Pull-to-refresh clears the list and asks for page 1 again. A scroll listener fades the
 * title bar toward white using the header height, which a pre-draw listener records between
 * onResume and onPause.
 */
package com.dralabex.shihanbainian.modules.yujian;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.yujian.adapter.ProvinceBrandAdapter;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBrandBean;
import com.dralabex.shihanbainian.modules.yujian.contract.ProvinceBrandContract;
import com.dralabex.shihanbainian.modules.yujian.contract.ProvinceBrandPresenter;
import com.dralabex.shihanbainian.widget.YujianDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class YuJianListActivity extends BaseActivity<ProvinceBrandPresenter> implements ProvinceBrandContract.View {

    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private ProvinceBrandAdapter provinceBrandAdapter;
    /**
     * Row total reported by the server; load-more stops once sh_brands holds this many rows.
     */
    private int totalRows;
    /**
     * Used to derive the next page number; the requests pass the matching literal "9" as page
     * size.
     */
    final int pagesize = 9;
    private String imgUrl;
    /**
     * Rows from every loaded page; null until the first response, and the same list the adapter
     * displays.
     */
    private List<ProvinceBrandBean.DataBean.ShBrandsBean> sh_brands;
    private ViewHolder holder;
    private View headView;
    private View footView;
    /**
     * Running sum of scroll deltas, used as the list's vertical offset for the title bar fade.
     */
    private int scrollY;
    /**
     * Header image height in pixels, refreshed on each pre-draw while resumed; divisor for the
     * fade alpha.
     */
    private float ivheight;
    /**
     * Kept so onPause can remove the same listener instance that onResume added.
     */
    private ViewTreeObserver.OnPreDrawListener headPreDrawListener;
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yujian_list);
        ButterKnife.bind(this);
        imgUrl = getIntent().getStringExtra("img");
        headView = View.inflate(mContext, R.layout.head_view_yujian, null);
         footView = View.inflate(mContext, R.layout.view_foot3_view, null);
        holder = new ViewHolder(headView);
        // Scales the header image to the full screen width by 125dp high.
        App.picasso.load(imgUrl)
                .resize(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(125))
                .into(holder.ivHead);
        // First request: page "1" with page size "9".
        mPresenter.getProvinceBrands(getBundleString("province_id"), "", "1", "9");
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Swallows RecyclerView's inconsistency crash when the data changes during layout
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerView.addItemDecoration(new YujianDecoration(20));
        provinceBrandAdapter = new ProvinceBrandAdapter();
        provinceBrandAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(provinceBrandAdapter);
        provinceBrandAdapter.addHeaderView(headView);
        // Keeps the header shown alongside the empty view when there are no rows.
        provinceBrandAdapter.setHeaderAndEmpty(true);
        provinceBrandAdapter.setEmptyView(R.layout.null_yujian2);
        provinceBrandAdapter.setFooterView(footView);
        // Gives the empty view a fixed 400dp height below the header.
        provinceBrandAdapter.getEmptyView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(400)));
        // Thin 20dp footer, made visible in showProvinceBrands once every row is loaded.
        footView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ScreenUtils.dp2px(20)));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: deltas of 30 and then 15 leave scrollY at 45.
                scrollY += dy;
                // Past the header height the bar is fully opaque white, while the back icon and
                // title keep whatever the last fade branch set.
                if (scrollY > holder.ivHead.getHeight()) {
                    rlHead.setBackgroundColor(Color.argb((int) (255), 255, 255, 255));
                } else {
                    // Alpha scales with the offset: scrollY 40 and ivheight 200 give 40 / 200 *
                    // 255 = 51. Below 50px the back icon switches and the title is hidden; from
                    // 50px up the other icon and the title are shown.
                    if (scrollY<50) {
                        rlHead.setBackgroundColor(Color.argb((int) ((scrollY / ivheight) * 255), 255, 255, 255));
                        ivBack.setImageResource(R.mipmap.back_yujianerji);
                        tvTitle.setVisibility(View.INVISIBLE);
                    }else {
                        rlHead.setBackgroundColor(Color.argb((int) ((scrollY / ivheight) * 255), 255, 255, 255));
                        ivBack.setImageResource(R.mipmap.back_header_icon);
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The list is cleared before the request so page 1 replaces the old rows instead of being
        // appended to them. Load-more is re-enabled because reaching the end disables it.
        swipeLayout.setOnRefreshListener(() -> {
            if (sh_brands != null) {
                sh_brands.clear();
                provinceBrandAdapter.notifyDataSetChanged();
            }
            provinceBrandAdapter.setEnableLoadMore(true);
            mPresenter.getProvinceBrands(getBundleString("province_id"), "", "1", "9");
        });
        provinceBrandAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is derived from the row count: 18 rows give 18 / 9 + 1 = page 3.
                if (sh_brands.size() < totalRows) {
                    mPresenter.getProvinceBrands(getBundleString("province_id"), "", String.valueOf(sh_brands.size() / pagesize + 1), "9");
                }
            }
        }, recyclerView);
    }

    @Override
    protected void onResume() {
        MobclickAgent.onEvent(mContext, "page_domain_detail");
        // A new listener is registered on every resume and kept in the field for removal in
        // onPause.
        holder.ivHead.getViewTreeObserver().addOnPreDrawListener(headPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Returning true lets the frame draw; only the height is captured here.
                ivheight = holder.ivHead.getHeight();
                return true;
            }
        });
        super.onResume();
    }

    @Override
    protected void onPause() {
        holder.ivHead.getViewTreeObserver().removeOnPreDrawListener(headPreDrawListener);
        super.onPause();
    }

    /**
     * Holds the header's image and province label, bound from the inflated header view.
     */
    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_province)
        TextView tvProvince;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void showProvinceBrands(ProvinceBrandBean.DataBean bean) {
        // Stops the pull-to-refresh spinner when this response answers a refresh.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // The total arrives as a string; parseInt throws NumberFormatException if it is not
        // numeric.
        totalRows = Integer.parseInt(bean.getSh_total_rows());
        if (sh_brands == null) {
            sh_brands = new ArrayList<>();
        }
        // Appends the page; a refresh empties the list first, so page 1 starts it over.
        sh_brands.addAll(bean.getSh_brands());
        holder.tvProvince.setText(bean.getSh_brand_province());
        tvTitle.setText(bean.getSh_brand_province());
        provinceBrandAdapter.setNewData(sh_brands);

        provinceBrandAdapter.notifyDataSetChanged();
        // Once all rows are loaded, the footer is shown and load-more is turned off until the next
        // refresh.
        if (sh_brands.size()>=totalRows){
            footView.setVisibility(View.VISIBLE);
            provinceBrandAdapter.setEnableLoadMore(false);
        }

    }

    /**
     * Only the back area is routed here, and it closes the screen.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                this.finish();
                break;
        }
    }
}
