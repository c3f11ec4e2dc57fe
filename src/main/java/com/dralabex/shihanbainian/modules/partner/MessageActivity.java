/*
 * Lists the user's messages with pull-to-refresh and paging of 20 rows, and opens a message's full
 * text in an IntroDialog when its row is tapped. onCreate requests page 1, and the presenter
 * answers through showList, loadFailed or showDetail. The refresh, load-more and item-click
 * callbacks all share list and total. A tap passes the row's sh_id to informView, and that result
 * comes back in showDetail.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.partner.adapter.MessageAdapter;
import com.dralabex.shihanbainian.modules.partner.bean.MessageDetailBean;
import com.dralabex.shihanbainian.modules.partner.bean.MsgBean;
import com.dralabex.shihanbainian.modules.partner.contract.MessageContract;
import com.dralabex.shihanbainian.modules.partner.contract.MessagePresenter;
import com.dralabex.baselib.utils.sp.SPUtils;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dralabex.shihanbainian.R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Key-value store used by showList to record the id of the first message on page 1.
     */
    SPUtils spUtils = SPUtils.getInstance();

    MessageAdapter adapter;
    List<MsgBean.DataBean.ShItemsBean> list;
    int total;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_message);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MessageAdapter();
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(com.dralabex.shihanbainian.R.layout.empty_msg);
        mPresenter.inform("1", "20");
        // The held rows are cleared before page 1 is requested again, because showList appends;
        // without this, the old rows would show twice.
        swipeLayout.setOnRefreshListener(() -> {
            if (list != null) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            mPresenter.inform("1", "20");
        });
        adapter.setOnLoadMoreListener(() -> {
            if (list.size() < total) {
                // The next page comes from the rows held: with 20 of 35 loaded, 20 / 20 + 1
                // requests page 2.
                int nextPage  = list.size() / Integer.valueOf("20") + 1;
                mPresenter.inform(String.valueOf(nextPage), "20");
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into list, so the rows given to the
                // adapter must stay in the same order as list.
                mPresenter.informView(list.get(position).getSh_id());
            }
        });
    }

    @OnClick({R.id.rl_back})
    void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void showList(MsgBean.DataBean resultBean, String page) {
        // The spinner is stopped for every response, whether it came from a refresh, the first
        // load or a later page.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        total = Integer.parseInt(resultBean.getSh_total_rows());
        if (list == null) {
            list = new ArrayList<>();
        }
        // Only when page 1 has at least one row is the first row's sh_id stored under normal_msg;
        // later pages leave that value unchanged.
        if ("1".equals(page) && !resultBean.getSh_items().isEmpty()) {
            spUtils.put("normal_msg", resultBean.getSh_items().get(0).getSh_id());
        }
        list.addAll(resultBean.getSh_items());
        adapter.setNewData(list);
        // Load-more is turned on or off from the latest total: with a total of 45, it stays on at
        // 40 rows and turns off at 45.
        if (list.size() >= total) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadFailed() {
        // On a failed request the spinner stops, and the adapter is told that the load-more
        // attempt failed, so its footer leaves the loading state.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        adapter.loadMoreFail();
    }

    @Override
    public void showDetail(MessageDetailBean.DataBean data) {
        // The dialog title is fixed, and its text is the message content taken from the detail
        // response.
        IntroDialog introDialog = new IntroDialog(mContext, "消息详情", data.getSh_content());
        introDialog.show();

    }
}
