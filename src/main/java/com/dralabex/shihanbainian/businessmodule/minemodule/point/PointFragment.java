/*
 * Shows a paged list of coin records of one type ("1" income, "2" expense, per the field comment),
 * fetched 20 at a time through the presenter. requireInitUIAndData reads the type that getInstance
 * put into the arguments, builds the adapter and empty view, and asks for the first page. The
 * presenter answers through showData, loadFail or loadError. The fields page, list and hasMore are
 * shared state: showData appends rows and advances page, refreshList resets them, and the
 * load-more listener fetches again only while hasMore is true.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.adapter.PointAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.contract.PointNotesContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.contract.PointNotesContractPresenter;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointNotes;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointNotesData;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class PointFragment extends GZGBaseFragment<PointNotesContractPresenter> implements PointNotesContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    PointAdapter adapter;
    View emptyView;
    boolean hasMore;
    /**
     * One-based number of the next page to request; showData increments it after each response
     * that reports more pages.
     */
    int page = 1;

    private List<PointNotes> list;
    private int total;
    //判断是 1收入2支出
    String type = "1";


    /**
     * The type travels in the argument Bundle under the key "type", the same key
     * requireInitUIAndData reads back.
     */
    public static PointFragment getInstance(String type) {
        PointFragment f = new PointFragment();
        Bundle bd = new Bundle();
        bd.putString("type", type);
        f.setArguments(bd);
        return f;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        type = (String) getArguments().get("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PointAdapter();
        recyclerView.setAdapter(adapter);
        get_data();
        adapter.bindToRecyclerView(recyclerView);

        //设置空白页
        emptyView = View.inflate(getContext(), com.dralabex.shihanbainian.R.layout.empty_cash, null);
        emptyView.setVisibility(View.GONE);
        TextView tip = emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip);
        // Only "1" gets the income wording; any other type, including null, gets the expense
        // wording.
        tip.setText("您还没有" + ("1".equals(type) ? "金币收入" : "金币支出"));
        TextView desc = emptyView.findViewById(com.dralabex.uikit.R.id.tv_desc);
        desc.setText("未来的你会感谢现在正在奋斗的自己");
        adapter.setEmptyView(emptyView);

        /**设置刷新*/
        swipeLayout.setOnRefreshListener(() -> refreshList());

        // Runs when the list is scrolled to its end; without more pages it does nothing, so no
        // request is sent.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                get_data();
            }

        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.fragment_point;
    }

    private void get_data() {

        // Page and page size go to the presenter as strings, with the size fixed at "20".
        mPresenter.getPointNotesData(type, page + "", "20");
    }

    /**
     * The list is cleared before page is reset, because showData appends to it; otherwise page 1
     * would be added after the rows already shown.
     */
    public void refreshList() {
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;//重置为第一页
        get_data();
    }

    @Override
    public void showData(PointNotesData data) {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Example: page 1 returns 20 rows with more pages, so list holds 20 and page becomes 2; a
        // later page reporting no more adds its rows, turns off load-more and leaves page
        // unchanged.
        hasMore = data.isSh_has_more();
        if (list == null) {
            list = new ArrayList<PointNotes>();
        }
        list.addAll(data.getSh_integral_list());
        // The adapter is given the same accumulated list object each time, not just the new rows.
        adapter.setNewData(list);
        if (list.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }

        if (!hasMore) {
            // 加载到底了
            adapter.setEnableLoadMore(false);
        } else {
            // 下一页
            page++;
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtil.showToast(msg);
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Unlike loadError, this also marks the adapter's load-more attempt as failed, so a failed
        // page fetch stops the loading footer as well as the refresh spinner.
        adapter.loadMoreFail();
    }

    @Override
    public void loadError(String msg) {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        ToastUtil.showToast(msg);
    }
}
