/*
 * Shows a paged list of the people who read or did not read one notice, identified by the "a_id"
 * argument, with position 0 meaning the read list and any other position the unread list. The
 * presenter fetches pages and calls back into showData or showDataFailure, and both sides share
 * the presenter's page counter. The fragment sets that counter to 1 when the user switches
 * sub-tab, and it increments the counter after a page that reports more data. In team mode two
 * toggle buttons switch between direct and indirect sub-tabs, whose keys come from the presenter's
 * team data. On each first page the tab's display name goes out through TabNameCallback.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.adapter.NoticeReadAdapter;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.presenter.INoticeReadView;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.presenter.NoticeReadPresenter;

public class NoticeReadFragment extends GZGBaseFragment<NoticeReadPresenter> implements INoticeReadView {
    @BindView(R.id.notice_read_yes)
    TextView noticeReadYesTv;
    @BindView(R.id.notice_read_no)
    TextView noticeReadNoTv;
    @BindView(R.id.notice_read_recycler)
    RecyclerView noticeReadRecycler;
    @BindView(R.id.notice_read_tab)
    View noticeReadTabLayout;
    @BindView(R.id.notice_read_desc)
    TextView noticeReadDescTv;
    private String aId;
    private boolean isTeam;
    private int position;
    /**
     * Server-side tab key sent with every list request. requireInitUIAndData sets it first, and
     * onClick replaces it when another sub-tab is picked.
     */
    private String tabValue;
    private NoticeReadAdapter readAdapter;
    private View emptyView;
    /**
     * showData calls this on every first page without a null check, so it is expected to be set
     * before the first response arrives.
     */
    private TabNameCallback tabNameCallback;

    public void setTabNameCallback(TabNameCallback callback) {
        tabNameCallback = callback;
    }

    /**
     * The arguments go into a Bundle so they survive re-creation of the fragment.
     * requireInitUIAndData reads them back under the same keys.
     */
    public static NoticeReadFragment getInstance(boolean isTeam, String aId, int pos) {
        NoticeReadFragment fragment = new NoticeReadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("a_id", aId);
        bundle.putBoolean("is_team", isTeam);
        bundle.putInt("position", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        aId = getArguments().getString("a_id");
        isTeam = getArguments().getBoolean("is_team");
        position = getArguments().getInt("position");
        // Examples: isTeam true and position 1 give "direct_unread"; isTeam false and position 0
        // give "invite_read".
        tabValue = isTeam ? (position == 0 ? "direct_read" : "direct_unread") : (position == 0 ? "invite_read" : "invite_unread");
        // This is only the starting visibility. showData later shows or hides the row depending on
        // whether team_data carries read data.
        noticeReadTabLayout.setVisibility(isTeam ? View.VISIBLE : View.GONE);
        noticeReadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        readAdapter = new NoticeReadAdapter();
        readAdapter.bindToRecyclerView(noticeReadRecycler);
        // The empty view starts hidden so it does not flash before the first page arrives.
        // showData reveals it only when page 1 has no items.
        emptyView = View.inflate(getActivity(), R.layout.respecter_empty_recycler, null);
        ((TextView) emptyView.findViewById(R.id.empty_tv)).setText("还没有数据哦");
        emptyView.setVisibility(View.GONE);
        readAdapter.setEmptyView(emptyView);
        // Load-more reuses the current tabValue and aId, and the page number comes from the
        // presenter's counter.
        readAdapter.setOnLoadMoreListener(() -> mPresenter.requestList(tabValue, aId));
        // The lambda's position parameter is the clicked row and shadows the field. The row's fans
        // id is passed as "id" to the routed screen.
        readAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/vip_team/VipTeamDetailsActivity").withString("id", readAdapter.getData().get(position).getFans_id()).navigation());
        mPresenter.requestList(tabValue, aId);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_notice_read;
    }

    @OnClick({R.id.notice_read_yes, R.id.notice_read_no})
    void onClick(View v) {
        // value stays empty if the clicked id matches neither case.
        String value = "";
        // Clicks are ignored until the presenter holds team or invite data, because the tab keys
        // are read from it.
        if ((mPresenter.team_data == null || mPresenter.team_data.getRead() == null) && mPresenter.invite_data == null)
            return;
        switch (v.getId()) {
            case R.id.notice_read_yes:
                // With team read data the direct key of the read or unread group is used.
                // Otherwise the invite key is used, which is the same for both buttons.
                value = mPresenter.team_data == null || mPresenter.team_data.getRead() == null ?
                        (position == 0 ? mPresenter.invite_data.getRead() : mPresenter.invite_data.getUnread()).getTab_value() :
                        (position == 0 ? mPresenter.team_data.getRead() : mPresenter.team_data.getUnread()).getDirect().getTab_value();
                // Picking the tab that is already active changes nothing: no restyle and no
                // reload.
                if (tabValue.equals(value)) return;
                noticeReadYesTv.setTextColor(Color.parseColor("#fc355b"));
                noticeReadYesTv.setBackgroundResource(R.drawable.shape_round_ffe6ea);
                noticeReadNoTv.setTextColor(Color.parseColor("#141922"));
                noticeReadNoTv.setBackgroundResource(R.drawable.shape_round_f7f8fa);
                noticeReadYesTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                noticeReadNoTv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                break;
            case R.id.notice_read_no:
                value = mPresenter.team_data == null || mPresenter.team_data.getRead() == null ?
                        (position == 0 ? mPresenter.invite_data.getRead() : mPresenter.invite_data.getUnread()).getTab_value() :
                        (position == 0 ? mPresenter.team_data.getRead() : mPresenter.team_data.getUnread()).getIndirect().getTab_value();
                if (tabValue.equals(value)) return;
                noticeReadNoTv.setTextColor(Color.parseColor("#fc355b"));
                noticeReadNoTv.setBackgroundResource(R.drawable.shape_round_ffe6ea);
                noticeReadYesTv.setTextColor(Color.parseColor("#141922"));
                noticeReadYesTv.setBackgroundResource(R.drawable.shape_round_f7f8fa);
                noticeReadNoTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                noticeReadYesTv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                break;
            default:
                break;
        }
        // The description is shown only when the new key equals the indirect key of the team
        // unread group.
        noticeReadDescTv.setVisibility(!TextUtils.isEmpty(value) && mPresenter.team_data != null && mPresenter.team_data.getUnread() != null
                && mPresenter.team_data.getUnread().getIndirect().getTab_value().equals(value) ? View.VISIBLE : View.GONE);
        tabValue = value;
        // Resetting to page 1 makes showData replace the list instead of appending to it.
        mPresenter.page = 1;
        mPresenter.requestList(tabValue, aId);
    }

    @Override
    public void showData() {
        // Page 1 replaces the data and refreshes the tabs, the empty view and the tab name. Later
        // pages only append.
        if (mPresenter.page == 1) {
            readAdapter.setNewData(mPresenter.data.getList());
            emptyView.setVisibility(mPresenter.data.getList() != null && mPresenter.data.getList().size() > 0 ? View.GONE : View.VISIBLE);
            if (mPresenter.team_data != null && mPresenter.team_data.getRead() != null) {
                noticeReadYesTv.setText((position == 0 ? mPresenter.team_data.getRead() : mPresenter.team_data.getUnread()).getDirect().getTab_name());
                noticeReadNoTv.setText((position == 0 ? mPresenter.team_data.getRead() : mPresenter.team_data.getUnread()).getIndirect().getTab_name());
                noticeReadTabLayout.setVisibility(View.VISIBLE);
            } else
                noticeReadTabLayout.setVisibility(View.GONE);
            // In team mode this reports the team name of the read or unread group; otherwise it
            // reports the invite group's tab name.
            tabNameCallback.onTabName(mPresenter.team_data != null && mPresenter.team_data.getRead() != null ?
                    (position == 0 ? mPresenter.team_data.getRead() : mPresenter.data.getTeam_data().getUnread()).getTeam_name() : (position == 0 ? mPresenter.invite_data.getRead() : mPresenter.invite_data.getUnread()).getTab_name());
        } else
            readAdapter.addData(mPresenter.data.getList());
        // Load-more stops on an empty page or when has_more is false. Otherwise the page advances,
        // so after page 1 with has_more the counter becomes 2 for the next load.
        if (mPresenter.data.getList() == null || mPresenter.data.getList().size() <= 0 || !mPresenter.data.isHas_more())
            readAdapter.setEnableLoadMore(false);
        else {
            readAdapter.loadMoreComplete();
            mPresenter.page++;
        }
    }

    @Override
    public void showDataFailure() {
        // A failed first page leaves the list as it was, and only a failed load-more is reported
        // to the adapter.
        if (mPresenter.page > 1)
            readAdapter.loadMoreFail();
    }

    public interface TabNameCallback {
        void onTabName(String name);
    }
}
