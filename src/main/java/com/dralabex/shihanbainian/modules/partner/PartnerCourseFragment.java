/*
 * Shows a paged, pull-to-refresh list of partner course items of one type, fetched through the
 * presenter 20 at a time. initOnlyOnce reads the type argument, wires the adapter, empty view and
 * listeners, and asks for page 1. The presenter answers through showList or showFailed, which
 * append to the shared list and decide whether load-more stays enabled. The page counter and the
 * list are shared by refresh, load-more and the item click handler, so they must stay in step with
 * the adapter's rows.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.partner.adapter.CourseListAdapter;
import com.dralabex.baselibrary.bean.partner.PartnerCourseBean;
import com.dralabex.shihanbainian.modules.partner.contract.PartnerCourseContract;
import com.dralabex.shihanbainian.modules.partner.contract.PartnerCoursePresenter;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class PartnerCourseFragment extends BaseFragment<PartnerCoursePresenter> implements PartnerCourseContract.View {

    public static String COURSE_ALL = "";
    public static String COURSE_NEW = "0";
    public static String COURSE_ADVANCE = "1";
    public static String COURSE_SAMPLE = "2";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    CourseListAdapter adapter;
    View emptyView;
    /**
     * Placeholder only; initOnlyOnce overwrites it with the "type" argument before the first
     * request.
     */
    String type = "wrong";
    /**
     * Next page to request, starting at 1; it is incremented before each load-more request and
     * reset to 1 on refresh.
     */
    int page = 1;
    /**
     * Collects every page received so far; item clicks index into it with adapter positions, so it
     * has to match the adapter's rows.
     */
    List<PartnerCourseBean.DataBean.ShItemsBean> list = new ArrayList<>();

    /**
     * Stores type under the "type" key that initOnlyOnce reads back, so initOnlyOnce expects the
     * fragment to be created here.
     */
    public static PartnerCourseFragment getInstance(String type) {
        PartnerCourseFragment fragment = new PartnerCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_order_list, null);
    }

    @Override
    protected void initOnlyOnce() {
        type = (String) getArguments().get("type");
        adapter = new CourseListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        // The empty view starts hidden so it does not appear before the first reply; showList and
        // showFailed show it only while the list is still empty.
        emptyView=View.inflate(mContext, R.layout.null_video, null);
        emptyView.setVisibility(View.GONE);
        TextView tvTip=emptyView.findViewById(R.id.tv_tip);
        TextView tvDesc=emptyView.findViewById(R.id.tv_desc);
        adapter.setEmptyView(emptyView);
        tvTip.setText("暂时还没有精彩课堂");
        tvDesc.setText("好东西总是需要时间来精心打磨~");
        mPresenter.getClassroom_list(type,String.valueOf(page),"20");

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over from page 1 with an empty list and turns load-more back on,
                // since an earlier empty page or failure may have switched it off.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                adapter.setEnableLoadMore(true);
                mPresenter.getClassroom_list(type,String.valueOf(page),"20");
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves before the request, and if that request fails showFailed turns
                // load-more off, so only a refresh resets the page.
                page++;
                mPresenter.getClassroom_list(type,String.valueOf(page),"20");
            }
        }, recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivitryWithBundle(QualifyDetailActivity.class,new String[][]{{"url",list.get(position).getSh_url()}});
            }
        });
        super.initOnlyOnce();
    }



    @Override
    public void showList(PartnerCourseBean.DataBean dataBean) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Non-empty pages are appended. Example with 45 items at 20 per page: pages 1 and 2 add 20
        // each, page 3 adds 5 and load-more stays on, and page 4 comes back empty and turns
        // load-more off.
        if(dataBean.getSh_items()!=null&&dataBean.getSh_items().size()>0){
            emptyView.setVisibility(View.GONE);
            list.addAll(dataBean.getSh_items());
            adapter.setNewData(list);
        }else{
            // An empty reply shows the empty view only if nothing has loaded at all, so reaching
            // the end of a non-empty list keeps its rows visible.
            if(list.size()==0){
                emptyView.setVisibility(View.VISIBLE);
            }else{
                emptyView.setVisibility(View.GONE);
            }
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showFailed() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // A failure keeps rows that are already loaded and shows the empty view only when there
        // are none.
        if(list.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
        adapter.setEnableLoadMore(false);
    }
}
