/*
 * Shows a paged list of fans or members for the category in the "type" extra, with a row of tabs
 * built from each first-page response and, for type "0" only, a right-hand filter drawer. Every
 * load goes through mPresenter.vipFansList with the current tabIndex, kind, selected tab type,
 * is_remarks and page. Results come back through showData, which replaces the list on page 1 and
 * appends on later pages, or through showFailed. page, isMore, kind, is_remarks and tabs are
 * shared by all the listeners, so each action that starts a fresh query sets page to 1 before
 * requesting.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.vip.adapter.TeamGridAdapter;
import com.dralabex.shihanbainian.modules.vip.adapter.VipFTabAdapter;
import com.dralabex.shihanbainian.modules.vip.adapter.VipFansAdapter;
import com.dralabex.baselibrary.bean.vip.VipFansListBean;
import com.dralabex.shihanbainian.modules.vip.contract.VipFansContract;
import com.dralabex.shihanbainian.modules.vip.contract.VipFansPresenter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.NonScrollGridView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VipFansActivity extends BaseActivity<VipFansPresenter> implements VipFansContract.View {
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.fl_titlebar)
    FrameLayout flTitlebar;
    @BindView(R.id.tab_recyclerview)
    RecyclerView tabRecyclerview;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.fl_remind)
    FrameLayout flRemind;
    @BindView(R.id.gv_category)
    NonScrollGridView gvCategory;
    @BindView(R.id.gv_nickname)
    NonScrollGridView gvNickname;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * page is 1-based and names the last page requested. Load-more increments it before sending,
     * and showFailed steps it back if that later page fails.
     */
    private int page;
    /**
     * Taken from sh_has_more in each response; load-more sends a request only while this is true.
     */
    private boolean isMore;
    private VipFansAdapter vipFansAdapter;
    /**
     * Rows shown by vipFansAdapter. A page-1 response replaces the reference, later pages append
     * to it, and item clicks index into it by adapter position.
     */
    private List<VipFansListBean.ShListBean> lists;
    /**
     * The "type" extra, expected as "0" to "6". It picks the title, the empty-state text and
     * whether search and the filter drawer are set up, and it is sent with every request.
     */
    private String tabIndex;
    private View emptyView, footView, filterView;
    private TextView emptyTv;
    private VipFTabAdapter vipFTabAdapter;
    /**
     * Starts empty, so getTab sends "" on the first request. It is refilled only from a page-1
     * response with a non-empty sh_tab.
     */
    private List<VipFansListBean.ShTabBean> tabs;
    private String[] categorys, nicknames;
    private TeamGridAdapter categoryAdapter, nicknameAdapter;
    /**
     * kind and is_remarks are request filters, and the empty string means no filter. kind becomes
     * "1", "2" or "0" for the three category cells in order.
     */
    private String kind = "";//直邀、间邀
    private String is_remarks = "";//无备注

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_fans);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.yellow_status)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The drawer cannot be swiped open; only the filter footer's openDrawer call opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        page = 1;
        isMore = false;
        lists = new ArrayList<>();
        tabIndex = getBundleString("type");
        // Any value outside "0" to "5" falls through to the last title.
        tvTitle.setText("0".equals(tabIndex) ? "我的团队" : "1".equals(tabIndex) ? "今日用户" :
                "2".equals(tabIndex) ? "本月用户" : "3".equals(tabIndex) ? "用户总数" :
                        "4".equals(tabIndex) ? "今日会员" : "5".equals(tabIndex) ? "本月会员" : "会员总数");
        vipFansAdapter = new VipFansAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(vipFansAdapter);
        vipFansAdapter.bindToRecyclerView(recyclerView);
        // Hidden until showData or showFailed finds no rows, so it does not appear before the
        // first response.
        emptyView = View.inflate(this, R.layout.empty_cash, null);
        emptyTv = (TextView) emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_tip);
        emptyView.setVisibility(View.GONE);
        // Stays hidden until showData reaches the last page after paging past page 1.
        footView = View.inflate(this, R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        vipFansAdapter.setEmptyView(emptyView);
        vipFansAdapter.setFooterView(footView);
        tabs = new ArrayList<>();
        tabRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        vipFTabAdapter = new VipFTabAdapter();
        vipFTabAdapter.bindToRecyclerView(tabRecyclerview);
        tabRecyclerview.setAdapter(vipFTabAdapter);
        // Only the team view gets search, the remind banner and the filter drawer; for other types
        // filterView and both grid adapters are never created.
        if ("0".equals(tabIndex)) {//我的团队
            flSearch.setVisibility(View.VISIBLE);
            // The banner shows until the user taps iv_remind, which stores first_team as false.
            flRemind.setVisibility(SPUtils.getInstance().getBoolean("first_team", true) ? View.VISIBLE : View.GONE);
            filterView = View.inflate(this, R.layout.text_filter, null);
            filterView.setVisibility(View.GONE);
            // Added as a footer of the tab row so it sits after the last tab; showData sizes it
            // and makes it visible.
            vipFTabAdapter.setFooterView(filterView);
            categorys = new String[]{"直邀", "间邀", "全部"};
            nicknames = new String[]{"无备注", "全部"};
            categoryAdapter = new TeamGridAdapter(this, Arrays.asList(categorys));
            nicknameAdapter = new TeamGridAdapter(this, Arrays.asList(nicknames));
            gvCategory.setAdapter(categoryAdapter);
            gvNickname.setAdapter(nicknameAdapter);
            gvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Example: the first cell sets kind to "1", the second to "2" and the third to
                    // "0". This only records the choice; the list reloads when tv_confirm is
                    // tapped.
                    kind = i == 0 ? "1" : i == 1 ? "2" : i == 2 ? "0" : "";
                    categoryAdapter.setPosition(i);
                }
            });
            gvNickname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    nicknameAdapter.setPosition(i);
                    // Like the category grid, this only records the choice until tv_confirm
                    // reloads the list.
                    is_remarks = nicknameAdapter.getPosition() == 0 ? "1" : i == 1 ? "0" : "";
                }
            });
            filterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
            });
        }
        // Sets the empty text and sends the first page-1 request; tabs is still empty, so the tab
        // type sent is "".
        selectTab();
        vipFansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens details with type "1" when the row has a level icon and "0" otherwise,
                // plus the row id. i indexes lists, which showData also hands to the adapter.
                startActivitry(VipDetailsActivity.class, new String[][]{
                        new String[]{"type", TextUtils.isEmpty(lists.get(i).getSh_level_icon())
                                ? "0" : "1"}, new String[]{"id", lists.get(i).getSh_id()}});
            }
        });
        vipFTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Switching tabs keeps kind and is_remarks and restarts at page 1 through
                // selectTab.
                vipFTabAdapter.setTabIndex(i);
                selectTab();
            }
        });
        vipFansAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request; showFailed undoes this if the request
                // fails.
                if (isMore) {
                    page++;
                    if (mPresenter != null) {
                        mPresenter.vipFansList(tabIndex, kind, getTab(), is_remarks, page);
                    }
                }
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 with the current filters; showData or showFailed stops the
                // spinner.
                page = 1;
                mPresenter.vipFansList(tabIndex, kind, getTab(), is_remarks, page);
            }
        });
    }

    /**
     * All six bound clicks arrive here. Each drawer or banner action sets page to 1 before
     * requesting, so showData replaces the list instead of appending.
     */
    @OnClick({R.id.back, R.id.fl_search, R.id.fl_remind, R.id.iv_remind, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fl_search:
                startActivitry(VFSearchActivity.class, (String[][]) null);
                break;
            case R.id.iv_remind:
                SPUtils.getInstance().put("first_team", false);
                flRemind.setVisibility(View.GONE);
                break;
            // Shortcut from the banner: it clears the category filter, selects the first remarks
            // cell and reloads at once, without opening the drawer.
            case R.id.fl_remind://筛选无备注用户
                kind = "";
                is_remarks = "1";
                nicknameAdapter.setPosition(0);
                categoryAdapter.setPosition(-1);
                page = 1;
                mPresenter.vipFansList(tabIndex, kind, getTab(), is_remarks, page);
                break;
            // Clears both filters and both grid highlights (-1 selects no cell), then reloads and
            // closes the drawer.
            case R.id.tv_reset:
                page = 1;
                kind = "";
                is_remarks = "";
                categoryAdapter.setPosition(-1);
                nicknameAdapter.setPosition(-1);
                mPresenter.vipFansList(tabIndex, kind, getTab(), is_remarks, page);
                drawerLayout.closeDrawers();
                break;
            // Applies whatever kind and is_remarks the grid taps have stored.
            case R.id.tv_confirm:
                page = 1;
                mPresenter.vipFansList(tabIndex, kind, getTab(), is_remarks, page);
                drawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * Returns the sh_type of the tab at vipFTabAdapter's index, or "" before any tabs have
     * arrived.
     */
    private String getTab() {
        return tabs.size() > 0 ? tabs.get(vipFTabAdapter.getTabIndex()).getSh_type() : "";
    }

    /**
     * Sets the empty-state text for the current type and tab, then reloads page 1. For types "1",
     * "2", "0" and "3", tab 0 reads as fans and other tabs as members; "4", "5" and "6" always
     * read as members. Example: type "2" on tab 1 gets the this-month no-new-members text.
     */
    private void selectTab() {
        switch (tabIndex) {
            case "4"://今日会员
            case "5"://本月会员
                String tip = "4".equals(tabIndex) ? "今日" : "本月";
                emptyTv.setText("您" + tip + "暂无新增会员");
                break;
            case "1"://今日新增用户
            case "2"://本月新增用户
                tip = "1".equals(tabIndex) ? "今日" : "本月";
                emptyTv.setText(("1".equals(tabIndex) || "2".equals(tabIndex)) && vipFTabAdapter.getTabIndex() == 0
                        ? "您" + tip + "暂无新增粉丝" : "您" + tip + "暂无新增会员");
                break;
            case "0"://我的团队
            case "3"://用户总数
            case "6"://会员总数
                emptyTv.setText(("0".equals(tabIndex) || "3".equals(tabIndex)) && vipFTabAdapter.getTabIndex() == 0
                        ? "您当前暂无粉丝" : "您当前暂无会员");
                break;
        }
        // Resetting page makes the response replace the list rather than append to it.
        page = 1;
        mPresenter.vipFansList(tabIndex, kind, getTab(), is_remarks, page);
    }

    @Override
    public void showData(VipFansListBean bean) {
        // Stops the pull-to-refresh spinner whichever request produced this response.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (bean != null) {
            isMore = bean.isSh_has_more();
        }
        // The tab row is rebuilt only when a page-1 response carries tabs, so a response without
        // sh_tab keeps the earlier tabs.
        if (page == 1) {
            if (bean.getSh_tab() != null && bean.getSh_tab().size() > 0) {
                tabs = bean.getSh_tab();
                if ("0".equals(tabIndex)) {
                    // Example: with 3 tabs on a 1080-px-wide screen, the filter cell gets 1080 / 4
                    // = 270 px and so does each tab (line below), so together they fill one screen
                    // width.
                    filterView.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() * 1f / (tabs.size() + 1));
                    filterView.getLayoutParams().height = ScreenUtils.dp2px(44);
                    filterView.setVisibility(View.VISIBLE);
                }
                // Types other than "0" have no filter cell, so 3 tabs on a 1080-px screen get 1080
                // / 3 = 360 px each.
                vipFTabAdapter.setWidth((int) (ScreenUtils.getScreenWidth() * 1f / (tabs.size() + ("0".equals(tabIndex) ? 1 : 0))));
                vipFTabAdapter.setNewData(tabs);
            }
            if (bean.getSh_list() != null && bean.getSh_list().size() > 0) {
                lists = bean.getSh_list();
            } else {
                // Empties the current list so the setNewData call below shows the empty view.
                lists.clear();
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            lists.addAll(bean.getSh_list());
        }
        vipFansAdapter.setNewData(lists);
        // Once rows exist and the server reports no more, load-more is switched off. The end
        // footer appears only if paging went past page 1, so a single short page shows no footer.
        if (lists.size() > 0 && !bean.isSh_has_more()) {
            vipFansAdapter.setEnableLoadMore(false);
            footView.setVisibility(page != 1 ? View.VISIBLE : View.GONE);
        } else {
            footView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFailed() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Undoes load-more's increment so the next load-more retries the same page; a page-1
        // failure leaves the current rows in place.
        if (page > 1) {
            page--;
            vipFansAdapter.loadMoreFail();
        }
        // The empty view is shown only when no rows have been loaded.
        if (lists == null || lists.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
