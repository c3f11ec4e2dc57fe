/*
 * Shows team entries in a RecyclerView inside a swipe-refresh layout. initOnlyOnce sets up the
 * list's layout manager and adapter, then builds an empty view whose see-all link is hidden and
 * whose tip wording depends on type.
 */
package com.dralabex.shihanbainian.modules.team;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.team.adapter.VipTeamAdapter;

public class VipTeamFragment extends BaseFragment {
    @BindView(R.id.vip_team_recycler)
    RecyclerView vipTeamRecycler;
    @BindView(R.id.vip_team_refresh)
    SwipeRefreshLayout vipTeamRefresh;

    /**
     * Paging and filter state; in this class only page is assigned, set to 1 during setup.
     */
    private int page;
    private String type;
    private String tag_id;
    private String is_remarks;
    private VipTeamAdapter vipTeamAdapter;
    private View emptyView;
    private TextView tvDesc, emptySee;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_vip_team, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        page = 1;
        vipTeamRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        vipTeamAdapter = new VipTeamAdapter();
        vipTeamRecycler.setAdapter(vipTeamAdapter);
        vipTeamAdapter.bindToRecyclerView(vipTeamRecycler);

        emptyView = View.inflate(mContext, R.layout.empty_income_commission, null);
        emptyView.setVisibility(View.GONE);
        tvDesc = emptyView.findViewById(R.id.tv_tip);
        emptySee = emptyView.findViewById(R.id.tv_see_all);
        emptySee.setVisibility(View.GONE);
        emptySee.setText("查看全部粉丝");
        // type is not assigned in this class before this line, so while it is null the comparison
        // is false and the member wording is used; calling equals on the literal avoids a null
        // pointer.
        tvDesc.setText("您还没有" + ("0".equals(type) ? "粉丝" : "会员") + "，快去努力吧");
        vipTeamAdapter.setEmptyView(emptyView);
    }
}
