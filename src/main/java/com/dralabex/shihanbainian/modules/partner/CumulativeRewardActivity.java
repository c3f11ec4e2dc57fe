/*
 * Shows the user's cumulative reward records as a list loaded 20 rows per page. onCreate sets up
 * the adapter and its empty view, then asks the presenter for page 1. The presenter answers
 * through showList, which appends the rows it receives. Scrolling to the end asks for the next
 * page until the row count reported by the server is reached. Rows are only ever appended, because
 * this screen has no refresh that clears them.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.partner.adapter.CumulativeAdapter;
import com.dralabex.shihanbainian.modules.partner.bean.RewardListBean;
import com.dralabex.shihanbainian.modules.partner.contract.CumulativeRewardContract;
import com.dralabex.shihanbainian.modules.partner.contract.CumulativeRewardPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class CumulativeRewardActivity extends BaseActivity<CumulativeRewardPresenter> implements CumulativeRewardContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CumulativeAdapter cumulativeAdapter;
    /**
     * Every row loaded so far, across all pages. It is created on the first showList and then
     * handed to the adapter as its data.
     */
    List<RewardListBean.DataBean.ShItemsBean> list;
    /**
     * Total row count reported by the server, used to decide whether another page is still
     * missing.
     */
    int total;
    @BindView(com.dralabex.shihanbainian.R.id.rl_table_head)
    RelativeLayout rlTableHead;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.cumulative_reward_activity);
        ButterKnife.bind(this);
        cumulativeAdapter = new CumulativeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(cumulativeAdapter);
        // The adapter is attached to the RecyclerView before the empty view and the load-more
        // listener are set on it.
        cumulativeAdapter.bindToRecyclerView(recyclerView);
        // Empty-state layout given its own tip and description texts. The adapter shows it while
        // it has no rows.
        View inflate = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_sell_list, null);
        TextView tvTip = inflate.findViewById(R.id.tv_tip);
        tvTip.setText("您还没有累计奖励哦~");
        TextView textView = inflate.findViewById(R.id.tv_desc);
        textView.setText("点滴积累，终成飞跃~");
        cumulativeAdapter.setEmptyView(inflate);
        mPresenter.rewardList("1", "20");
        cumulativeAdapter.setOnLoadMoreListener(() -> {
            if (list.size() < total) {
                // The page index comes from the rows already held, at 20 per page: with 40 of 45
                // rows loaded, 40 / 20 + 1 asks for page 3.
                int nextPage  = list.size() / Integer.valueOf("20") + 1;
                mPresenter.rewardList(String.valueOf(nextPage), "20");
            }
        }, recyclerView);
    }

    @OnClick({R.id.rl_back})
    void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void showList(RewardListBean.DataBean data) {
        // The total is re-read from every response, so each page can update it.
        total = Integer.parseInt(data.getSh_total_rows());
        if (list == null) {
            list = new ArrayList<RewardListBean.DataBean.ShItemsBean>();
        }
        // Each response holds one page, so its items are added to the rows already held, and the
        // whole list is set back on the adapter.
        list.addAll(data.getSh_items());
        cumulativeAdapter.setNewData(list);
        // The table header is hidden while there are no rows, so only the empty view shows.
        if (list.size() > 0) {
            rlTableHead.setVisibility(View.VISIBLE);
        } else {
            rlTableHead.setVisibility(View.GONE);
        }
        // Load-more stays on while rows are missing: with a total of 45, it is on after 20 and 40
        // rows and off at 45.
        if (list.size() >= total) {
            cumulativeAdapter.setEnableLoadMore(false);
        } else {
            cumulativeAdapter.setEnableLoadMore(true);
        }
        cumulativeAdapter.notifyDataSetChanged();
    }
}
