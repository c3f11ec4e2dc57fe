/*
 * Shows the user's team as a paged list with a share header and a member-count footer, loading
 * pages of 20 through the presenter's team call. Extras from the starting intent supply the share
 * title, image, link and text used by the header's send button. Each showTeams response stores the
 * latest data, appends its items to one shared list and reads the total row count, which decides
 * whether more pages are requested. Pull-to-refresh clears the list and asks again for page 1.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.modules.partner.adapter.TeamAdapter;
import com.dralabex.shihanbainian.modules.partner.bean.FansBean;
import com.dralabex.shihanbainian.modules.partner.bean.TeamBean;
import com.dralabex.shihanbainian.modules.partner.contract.MyTeamContract;
import com.dralabex.shihanbainian.modules.partner.contract.MyTeamPresenter;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseActivity<MyTeamPresenter> implements MyTeamContract.View {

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
    private TeamAdapter teamAdapter;
    private View headView;
    private View footView;
    /**
     * Every member row loaded so far; null until the first response.
     */
    private List<TeamBean.DataBean.ShItemsBean> list;
    ImageView iv_banner;
    TextView tv_foot;
    /**
     * Total member count from the latest response; load-more stops once the list holds this many.
     */
    private int total_row;
    /**
     * Latest response, kept for the rule link opened from the header; null until the first load
     * completes.
     */
    TeamBean.DataBean dataBean;
    String title;
    String img;
    String url;
    String content;
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myteam);
        ButterKnife.bind(this);
        title = getBundleString("title");
        img = getBundleString("img");
        url = getBundleString("url");
        content = getBundleString("content");
        teamAdapter = new TeamAdapter();
        recyclerView.setAdapter(teamAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        teamAdapter.bindToRecyclerView(recyclerView);
        teamAdapter.setEmptyView(R.layout.empty_team);
        // Keeps the header visible while the empty view shows, so the share and rule buttons still
        // work for an empty team.
        teamAdapter.setHeaderAndEmpty(true);
        headView = View.inflate(mContext, R.layout.view_myteam_head, null);
        View viewSend = headView.findViewById(R.id.v_send);
        iv_banner = (ImageView) headView.findViewById(R.id.iv_banner);
        View vIntroduce = headView.findViewById(R.id.v_introduce);
        viewSend.setOnClickListener(v -> {
            share();
        });
        vIntroduce.setOnClickListener(v -> {
            // Ignores taps before the first response, since the rule link comes from dataBean.
            if (dataBean == null) return;
            startActivitry(QualifyDetailActivity.class, new String[][]{{"url", dataBean.getSh_rule_text()}});
        });
        TextView tvBanner = headView.findViewById(R.id.tv_banner);
        SpannableStringBuilder style = new SpannableStringBuilder("当您的团队人数达到10人，可获500元公主币奖励");
        // Characters 15 to 18 (end exclusive) of the banner text are the "500", drawn in the given
        // opaque color; changing the text means moving these indices.
        style.setSpan(new ForegroundColorSpan(0xFFC40000), 15, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvBanner.setText(style);
        teamAdapter.setHeaderView(headView);
        footView = View.inflate(mContext, R.layout.team_bottom, null);
        tv_foot = (TextView) footView.findViewById(R.id.tv_foot);
        teamAdapter.setFooterView(footView);
        // The first page is requested after the header and footer are attached, so showTeams can
        // fill iv_banner and tv_foot.
        mPresenter.team("1", "20");
        swipeLayout.setOnRefreshListener(() -> {
            // Clearing first stops the refreshed rows from being appended after the old ones.
            if (list != null) {
                list.clear();
                teamAdapter.notifyDataSetChanged();
            }
            mPresenter.team("1", "20");
        });
        teamAdapter.setOnLoadMoreListener(() -> {
            if (list.size() < total_row) {
                // The next page is derived from the rows held: with 40 rows, 40 / 20 = 2, so page
                // 3 is requested; this relies on every earlier page holding exactly 20.
                int page = list.size() / Integer.valueOf("20");
                page += 1;
                mPresenter.team(String.valueOf(page), "20");
            }
        }, recyclerView);
    }

    @Override
    public void showTeams(TeamBean.DataBean dataBean) {
        this.dataBean = dataBean;
        if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
        App.picasso.load(dataBean.getSh_partner_team_share_img()).resize(ScreenUtils.dp2px(350.0F), ScreenUtils.dp2px(125.0F)).into(iv_banner);
        // getSh_total_rows must parse as an integer, otherwise parseInt throws
        // NumberFormatException.
        total_row = Integer.parseInt(dataBean.getSh_total_rows());
        if (list == null) list = new ArrayList<>();
        list.addAll(dataBean.getSh_items());
        teamAdapter.setNewData(list);
        // Once the held rows reach the total, load-more is switched off; for example, 20 rows held
        // of 15 total.
        if (list.size() >= total_row) teamAdapter.setEnableLoadMore(false);
        tv_foot.setText("目前您的团队共有" + dataBean.getSh_total_rows() + "人");
    }

    private void share() {
        // A new dialog is built on each tap from the intent extras read in onCreate.
        shareDialog = new ShareDialog(mContext, url, img, title, content);
        shareDialog.setOnClickShareListener(new ShareDialog.OnClickShareListener());
        MobclickAgent.onEvent(mContext, "click_commodity_share");
        shareDialog.show();
        shareDialog.setEarn();
    }

    @OnClick(io.dcloud.H51C58F39.R.id.rl_back)
    void onClick(View view) {
        if (view.getId() == io.dcloud.H51C58F39.R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void showFans(FansBean.DataBean dataBean) {

    }
}
