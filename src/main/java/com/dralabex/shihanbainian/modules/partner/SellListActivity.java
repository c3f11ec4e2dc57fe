/*
 * Lists the user's sales orders page by page, 20 per request, through SellListPresenter. The
 * presenter calls showList with each page; showList appends the orders, stores the server's total
 * and turns load-more on or off. The load-more listener requests another page only while fewer
 * orders than that total are held. With no orders, the adapter shows a custom empty view.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.partner.adapter.SellListAdapter;
import com.dralabex.shihanbainian.modules.partner.bean.SellListBean;
import com.dralabex.shihanbainian.modules.partner.contract.SellListContract;
import com.dralabex.shihanbainian.modules.partner.contract.SellListPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class SellListActivity extends BaseActivity<SellListPresenter> implements SellListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SellListAdapter sellListAdapter;
    List<SellListBean.DataBean.ShOrderBean> list;
    /**
     * Total row count from the latest response; Integer.parseInt throws NumberFormatException if
     * the server string is not a number.
     */
    int total;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_list);
        ButterKnife.bind(this);
        mPresenter.sellList("1", "20");
        sellListAdapter = new SellListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(sellListAdapter);
        sellListAdapter.bindToRecyclerView(recyclerView);
        View emptyView = View.inflate(mContext,R.layout.empty_sell_list,null);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText("您还没有销售记录哦~");
        TextView tv_desc = emptyView.findViewById(R.id.tv_desc);
        tv_desc.setText("成功是从决定去做的那一刻起，持续积累成的~");
        sellListAdapter.setEmptyView(emptyView);
        sellListAdapter.setOnLoadMoreListener(() -> {
            if(list.size()<total){
                // The next page number comes from how many orders are held: 20 held gives 20/20+1
                // = page 2, and 40 gives page 3. A partial page, such as 25 held, gives page 2
                // again.
                mPresenter.sellList(String.valueOf(list.size()/Integer.valueOf("20")+1), "20");
            }
        }, recyclerView);

    }

    @OnClick(R.id.rl_back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void showList(SellListBean.DataBean dataBean) {
        total = Integer.parseInt(dataBean.getSh_total_rows());
        if (list == null) {
            list = new ArrayList<>();
        }
        // Pages are appended, never replaced, and the same list object is handed to the adapter
        // each time.
        list.addAll(dataBean.getSh_order());

        sellListAdapter.setNewData(list);
        // Load-more stays on only while the held orders are fewer than the total; 20 of 45 keeps
        // it on, and 45 of 45 turns it off.
        if (list.size() >= total) {
            sellListAdapter.setEnableLoadMore(false);
        } else {
            sellListAdapter.setEnableLoadMore(true);
        }
        sellListAdapter.notifyDataSetChanged();
    }


}
