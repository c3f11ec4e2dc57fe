/*
 * Shows products in a two-column grid that does not scroll by itself, seeded from the list passed
 * to getInstance and reloaded through the presenter's getProducts. initOnlyOnce reads the
 * arguments and wires up the grid, its spacing, the adapter, the empty view and the
 * pull-to-refresh listener. refresh and refreshList empty the list field and request a page. The
 * presenter answers with showData, which appends the results and decides whether the empty view
 * and bottom_layout show, or with loadFail. The list field is handed to the adapter, read by the
 * item click handler and appended to by dataChanged.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.timelimited.contract.TimeLimitedProductsContract;
import com.dralabex.shihanbainian.modules.timelimited.contract.TimeLimitedProductsContractPresenter;
import com.dralabex.shihanbainian.modules.timelimited.model.TimeProductsBeanData;
import com.dralabex.baselibrary.utils.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CateFragment extends BaseFragment<TimeLimitedProductsContractPresenter> implements TimeLimitedProductsContract.View {
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Both values are passed unchanged to every getProducts request.
     */
    String location = "";
    String status = "";

    CateAdapter adapter;
    View emptyView;
    @BindView(R.id.bottom_layout)
    View bottom_layout;
    /**
     * Next-page marker from the most recent response; showData treats "0" as the last page.
     */
    String sh_next_page = "1";
    /**
     * Page number sent to getProducts; refresh resets it to 1.
     */
    private int page_no = 1;
    private int total;
    private List<RecommendPagerBean.ShProduct> list;

    /**
     * The list is cast to Serializable, so callers must pass a List implementation that is
     * Serializable, such as ArrayList, or the cast throws ClassCastException.
     */
    public static CateFragment getInstance(List<RecommendPagerBean.ShProduct> shProducts,String status){
        CateFragment concentrationFragment = new CateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shProducts",(Serializable) shProducts);
        bundle.putString("status",status);
        concentrationFragment.setArguments(bundle);
        return concentrationFragment;
    }

    /**
     * Inflating with a null parent means any layout params on the layout's root are not resolved
     * against a container.
     */
    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_homepage_cate, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        location = (String) getArguments().get("location");
        status = (String) getArguments().get("status");
        list = (List<RecommendPagerBean.ShProduct>)getArguments().getSerializable("shProducts");
        // Returning false stops the grid from scrolling itself, so any scrolling has to come from
        // its surroundings.
        GridLayoutManager manager = new GridLayoutManager(getContext(),2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            // Every item gets 9dp of space below it and 9dp on its left. Even layout positions,
            // which form the left column of the two-span grid, have the left gap set to 0 so the
            // gap only appears between columns. For example, positions 0 and 2 get 0 on the left
            // and positions 1 and 3 get 9dp.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = ScreenUtils.dp2px(9f);
                outRect.bottom = ScreenUtils.dp2px(9f);
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.left = 0;
                }
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        // millisInFuture starts at 0, so unless it is set before this line runs, a missing status
        // defaults to "2".
        if (millisInFuture==0 && (status == null || status.isEmpty()))
            status="2";
        adapter = new CateAdapter();
        recyclerView.setAdapter(adapter);
        // Shows the seed products straight away, with no network request.
        adapter.setNewData(list);
        System.out.println("size ------- > " + adapter.getData().size());
        adapter.bindToRecyclerView(recyclerView);

        // The view starts hidden. showData shows it when there are no products, loadFail shows it
        // on failure, and refresh hides it again.
        emptyView = View.inflate(mContext,R.layout.empty_time_limited,null);
        emptyView.setVisibility(View.GONE);
        TextView tv_tip = emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_tip);
        TextView tv_desc = emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_desc);
        tv_desc.setText("未来的你会感谢现在正在奋斗的自己");
        adapter.setEmptyView(emptyView);

        swipeLayout.setOnRefreshListener(() -> {
            refresh();
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the product id from the list field at the clicked position.
                startActivitryWithBundle(GoodsDetailActivity.class, new String[][]{
                        {"id", list.get(position).getSh_id()},
                });
            }
        });
    }

    /**
     * Clears the products on screen and goes back to page 1 before asking the presenter. The
     * refresh spinner is stopped in showData or loadFail, whichever the presenter calls.
     */
    private void refresh() {
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        emptyView.setVisibility(View.GONE);
        page_no = 1;
        mPresenter.getProducts(location, status, "" + page_no, "");
    }


    /**
     * If a timer is set, onDestroy cancels it and clears the field.
     */
    CountDownTimer timer;
    // 倒计时总时间
    long millisInFuture = 0;
    // 间隔时间
    long countDownInterval = 1000;

    // 时间格式化
    private void setTimeText(TextView time, int count) {
        // Pads single-digit counts with a zero: 7 becomes "07" and 12 stays "12". A count of -3 is
        // two characters long, so it stays "-3".
        if ((count + "").length() == 1)
            time.setText("0" + count);
        else
            time.setText("" + count);
    }

    /**
     * Works like refresh but keeps the current page_no and does not change the empty view's
     * visibility.
     */
    public void refreshList() {
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        mPresenter.getProducts(location, status, "" + page_no, "");
    }


    /**
     * The presenter's success callback. It appends the page to list and rebinds the adapter. When
     * sh_next_page is "0", load-more is turned off and bottom_layout shows only if there are
     * products; any other value hides it. For example, a last page with 3 products shows
     * bottom_layout, while an empty last page leaves it invisible and shows the empty view.
     */
    @Override
    public void showData(TimeProductsBeanData data) {
        if (swipeLayout != null && swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        // list is still null at this point if the arguments carried no products, so the first
        // response creates it.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(data.getSh_list());
        adapter.setNewData(list);

        // This only ever turns the empty view on; refresh is what hides it before the next
        // request.
        if (list.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);

        }
        sh_next_page = data.getSh_next_page();
        if ("0".equals(sh_next_page)) {
            adapter.setEnableLoadMore(false);
            if (list.size() > 0)
                bottom_layout.setVisibility(View.VISIBLE);
            else
                bottom_layout.setVisibility(View.INVISIBLE);
        } else {
            bottom_layout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void loadError(String command) {

    }

    /**
     * Stops the spinner, shows the empty view and hides bottom_layout, whatever products were
     * already on screen.
     */
    @Override
    public void loadFail(String e) {
        if (swipeLayout != null && swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        emptyView.setVisibility(View.VISIBLE);
        bottom_layout.setVisibility(View.INVISIBLE);
    }

    // This list shows no remind buttons, so it never asks for a sale reminder.
    @Override
    public void setSaleRemainSuccess() {
    }

    @Override
    public void setSaleRemainFail(String msg) {
    }
    /**
     * Cancelling stops a running countdown from calling back after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null){
            timer.cancel();
            timer=null;
        }
    }
    /**
     * Appends the caller's products to list and redraws. list must not be null here, which is the
     * case once the arguments carried products or showData has run.
     */
    public void dataChanged(List<RecommendPagerBean.ShProduct> shProducts) {
        this.list.addAll(shProducts);
        System.out.println("sizi -------- > "+this.list.size());
        adapter.notifyDataSetChanged();
    }
}
