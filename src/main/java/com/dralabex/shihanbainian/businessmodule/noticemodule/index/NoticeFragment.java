/*
 * Shows one category's paged notice list inside the index pager. requireInitUIAndData reads the
 * arguments set by getInstance, builds the adapter with hidden empty and footer views, wires the
 * click, load-more and refresh handlers, then requests the first page. The presenter owns the page
 * counter; showData and showDataFailure are its callbacks and decide whether to replace or append
 * rows. Tapping a row's read control asks the presenter for team status, and isTeamResult then
 * opens the read dialog for the remembered row.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;

import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.adapter.NoticeAdapter;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeListItemBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.dialog.NoticeGuideDialog;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.dialog.NoticeReadDialog;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.presenter.INoticeView;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.presenter.NoticePresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.H51C58F39.R;

public class NoticeFragment extends GZGBaseFragment<NoticePresenter> implements INoticeView {

    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NoticeAdapter noticeAdapter;
    private View footerView;
    private View emptyView;
    /**
     * Tab index from the arguments; only tab 0 checks for the first-run guide.
     */
    private int position=0;
    /**
     * Row whose read control was tapped, kept until the asynchronous team check answers in
     * isTeamResult.
     */
    private int clickedPosition=0;
    private String categoryId;

    /**
     * Passes the tab index and category id through the fragment arguments so they survive
     * re-creation; requireInitUIAndData reads them back.
     */
    public static NoticeFragment getInstance(int position, String categoryId){
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category_id", categoryId);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Reset to the first page so showData replaces the rows instead of appending to them.
        mPresenter.page = 1;
        mPresenter.requestList(categoryId);
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.fragment_recycler_refresh;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        position = getArguments().getInt("position");
        categoryId = getArguments().getString("category_id");
        recyclerView.setPadding(ScreenUtils.dp2px(12f), 0, ScreenUtils.dp2px(12f), ScreenUtils.dp2px(15f));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeAdapter = new NoticeAdapter();
        noticeAdapter.bindToRecyclerView(recyclerView);
        emptyView = View.inflate(getActivity(), com.dralabex.shihanbainian.R.layout.respecter_empty_recycler, null);
        ((TextView)emptyView.findViewById(com.dralabex.shihanbainian.R.id.empty_tv)).setText("暂无相关内容");
        emptyView.setVisibility(View.GONE);
        noticeAdapter.setEmptyView(emptyView);
        footerView= View.inflate(getActivity(), com.dralabex.shihanbainian.R.layout.view_footer, null);
        footerView.setVisibility(View.GONE);
        noticeAdapter.setFooterView(footerView);

        // The stored flag is set as soon as the dialog opens, so the guide appears at most once.
        if(!SPUtils.getInstance().getBoolean("guide_notice_read", false) && position==0){
            // Layout passes can come before the first row or its read control exists; the listener
            // returns early and stays registered until both are present.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(noticeAdapter.getData().size()==0){
                        return;
                    }
                    LinearLayoutManager layoutManager = ((LinearLayoutManager)recyclerView.getLayoutManager());
                    View targetView = layoutManager.findViewByPosition(0)==null ? null : layoutManager.findViewByPosition(0).findViewById(com.dralabex.shihanbainian.R.id.item_notice_read);
                    if(targetView==null){
                        return;
                    }
                    int[] position = new int[2];
                    targetView.getLocationOnScreen(position);
                    // Anchors below the control's bottom edge, then subtracts the status bar
                    // height and 9dp; for example, a top of 500px, a height of 60px, a 72px status
                    // bar and 27px for 9dp give 461.
                    position[1] = position[1] + targetView.getHeight() - ImmersionBar.getStatusBarHeight(getActivity()) - ScreenUtils.dp2px(9f);
                    NoticeGuideDialog noticeGuideDialog = new NoticeGuideDialog(getActivity(), position);
                    noticeGuideDialog.show();
                    SPUtils.getInstance().put("guide_notice_read", true);
                    // Removed after showing, so later layout passes do not open the guide again.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeListItemBean bean = (NoticeListItemBean)noticeAdapter.getData().get(position);
            // Read is reported on every tap, but the local flag and the row redraw change only for
            // unread items.
            mPresenter.requestRead(bean.getA_id());
            if(!bean.isIs_read()){
                bean.setIs_read(true);
                noticeAdapter.notifyItemChanged(position);
            }
            CommonUtil.goAnyWhere(getActivity(), bean.getTarget(), bean.getTarget_id(), "", "", "");
        });

        noticeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.dralabex.shihanbainian.R.id.item_notice_read) {
                clickedPosition = position;
                mPresenter.requestIsTeam();
            }
        });

        noticeAdapter.setOnLoadMoreListener(() -> {
            // No page reset here, because showData already advanced the page after the previous
            // page reported more.
            mPresenter.requestList(categoryId);
        }, recyclerView);

        swipeLayout.setOnRefreshListener(() -> {
            mPresenter.page = 1;
            mPresenter.requestList(categoryId);
        });

        mPresenter.requestList(categoryId);
    }

    @Override
    public void showData() {
        if(swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
        // Only the first page replaces the adapter data and decides whether the empty view shows;
        // later pages append.
        if(mPresenter.page==1){
            noticeAdapter.setNewData(mPresenter.data.getAnnouncement_list());
            emptyView.setVisibility((mPresenter.data.getAnnouncement_list()==null || mPresenter.data.getAnnouncement_list().size()<=0) ? View.VISIBLE : View.GONE);
        }else{
            noticeAdapter.addData(mPresenter.data.getAnnouncement_list());
        }

        // The page advances only when this page had items and has_more is true, for example page 2
        // becomes 3; otherwise load-more is turned off and the end footer is shown.
        if(mPresenter.data.getAnnouncement_list()!=null && mPresenter.data.getAnnouncement_list().size()>0 && mPresenter.data.isHas_more()){
            noticeAdapter.loadMoreComplete();
            footerView.setVisibility(View.GONE);
            mPresenter.page = mPresenter.page + 1;
        }else{
            noticeAdapter.setEnableLoadMore(false);
            footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDataFailure() {
        if(swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
        // Only a failed later page puts the load-more row into its failed state; a first-page
        // failure leaves the adapter unchanged.
        if(mPresenter.page>1){
            noticeAdapter.loadMoreFail();
        }
    }

    @Override
    public void isTeamResult() {
        // Pairs the row recorded in clickedPosition with the presenter's is_team answer, passing
        // that notice's id to the dialog.
        NoticeReadDialog noticeTeamDialog = new NoticeReadDialog(((NoticeListItemBean)noticeAdapter.getData().get(clickedPosition)).getA_id(), mPresenter.is_team);
        noticeTeamDialog.show(getFragmentManager(), "notice_read");
    }

}
