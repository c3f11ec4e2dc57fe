/*
 * Shows the user's fans as a list paged 20 rows at a time. A header above the list offers share
 * and explanation actions. onCreate builds the header and the adapter, then requests page 1, and
 * the presenter answers through showFans. showFans also stores the response's data, which the
 * share and explanation taps read, so both taps do nothing until the first response arrives.
 * Pull-to-refresh clears the held rows and starts again from page 1.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.modules.partner.adapter.FansAdapter;
import com.dralabex.shihanbainian.modules.partner.bean.FansBean;
import com.dralabex.shihanbainian.modules.partner.bean.TeamBean;
import com.dralabex.shihanbainian.modules.partner.contract.MyTeamContract;
import com.dralabex.shihanbainian.modules.partner.contract.MyTeamPresenter;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity<MyTeamPresenter> implements MyTeamContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private FansAdapter fansAdapter;
    private List<FansBean.DataBean.ShItemsBean> list;
    /**
     * Row count reported by the latest response, compared against list to decide whether more
     * pages exist.
     */
    private int total_row;
    private View headView;
    private View v_share, v_introduce;
    /**
     * The latest response. It supplies the share fields and the rule text, and stays null until
     * the first showFans.
     */
    FansBean.DataBean data;
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfans);
        ButterKnife.bind(this);
        // The header is inflated with no parent, because the adapter places it above the rows.
        headView = View.inflate(mContext, R.layout.view_myfans_head, null);

        v_share = headView.findViewById(R.id.v_share);
        v_introduce = headView.findViewById(R.id.v_introduce);
        v_share.setOnClickListener(view -> share());
        v_introduce.setClickable(true);
        //点击推广说明，跳转H5
        v_introduce.setOnClickListener(view -> {
            if (data == null) {
                return;
            }
            // The rule text from the response is passed under the key url to
            // QualifyDetailActivity.
            startActivitry(QualifyDetailActivity.class, new String[][]{{"url", data.getSh_rule_text()}});
        });

        fansAdapter = new FansAdapter();
        recyclerView.setAdapter(fansAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        fansAdapter.bindToRecyclerView(recyclerView);
        fansAdapter.setHeaderView(headView);
        // With this setting the header, and so its share and explanation actions, stays shown
        // alongside the empty view when there are no fans.
        fansAdapter.setHeaderAndEmpty(true);
        mPresenter.fans("1", "20");
        swipeLayout.setOnRefreshListener(() -> {
            // The list is cleared before page 1 is requested again, because showFans appends each
            // page to it.
            if (list != null) {
                list.clear();
                fansAdapter.notifyDataSetChanged();
            }
            mPresenter.fans("1", "20");
        });
        fansAdapter.setOnLoadMoreListener(() -> {
            if (list.size() < total_row) {
                // The next page comes from the rows held: 20 rows give 20 / 20 + 1, which is page
                // 2.
                int nextPage  = list.size() / Integer.valueOf("20") + 1;
                mPresenter.fans(String.valueOf(nextPage), "20");
            }
        }, recyclerView);
    }

    private void share() {
        if (data==null){
            return;
        }
        // The dialog is built from the share URL, image, title and content of the latest response.
        shareDialog = new ShareDialog(mContext, data.getSh_share_url(), data.getSh_share_img(), data.getSh_share_title(), data.getSh_share_content());
        shareDialog.setOnClickShareListener(new ShareDialog.OnClickShareListener());
        // An analytics event is logged on each share tap that passes the null check.
        MobclickAgent.onEvent(mContext, "click_commodity_share");
        shareDialog.show();
        // setEarn is called only after show.
        shareDialog.setEarn();
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back})
    void onClick(View view) {
        if (view.getId() == io.dcloud.H51C58F39.R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void showFans(FansBean.DataBean data) {
        // The stored data is replaced on every response, so share and the rule link always use the
        // latest page's fields.
        this.data = data;
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        total_row = Integer.valueOf(data.getSh_total_rows());
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(data.getSh_items());
        fansAdapter.setNewData(list);
        // Load-more is switched off once the held rows reach the reported total; this method never
        // switches it back on.
        if (list.size() >= total_row) {
            fansAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showTeams(TeamBean.DataBean data) {

    }
}
