/*
 * Shows every comment for one product in a pull-to-refresh list with paged loading. The first page
 * of 20 is requested on create, refresh clears the list and asks for page 1 again, and load-more
 * asks for the next page while fewer rows are held than the server total. Each reply is appended
 * to a single shared list, and once the total is reached, loading more is switched off and a
 * footer view is shown.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.goods.adapter.GoodsCommentAdapter;
import com.dralabex.baselibrary.bean.goods.CommentMessage;
import com.dralabex.baselibrary.bean.goods.GoodsCommentBean;
import com.dralabex.shihanbainian.modules.goods.contract.AllCommentContract;
import com.dralabex.shihanbainian.modules.goods.contract.AllCommentPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class AllCommentActivity extends BaseActivity<AllCommentPresenter> implements AllCommentContract.View{

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private View footView;

    private GoodsCommentAdapter commentAdapter;
    private int total_row;
    private List<CommentMessage> list;
    private String product_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_all_comment);
        ButterKnife.bind(this);
        // The footer is attached to the adapter once and only made visible or hidden later.
        footView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.view_foot4, null);
        commentAdapter = new GoodsCommentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(commentAdapter);
        // The adapter is bound to the RecyclerView so its load-more listener can watch scrolling.
        commentAdapter.bindToRecyclerView(recyclerView);
        commentAdapter.setFooterView(footView);
        product_id = getBundleString("id");
        // The product id comes from the bundle key "id" and is reused by every later page request.
        mPresenter.getCommentList("", "1", "20", product_id);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // list is null until the first reply, so it is only cleared when a page has
                // arrived.
                if(null!=list){
                    list.clear();
                    commentAdapter.notifyDataSetChanged();
                }
                footView.setVisibility(View.GONE);
                mPresenter.getCommentList("", "1", "20", product_id);
            }
        });

        //设置加载更多
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // list is assumed non-null here, since it is created by the first reply.
                if (list.size() < total_row) {
                    //请求下一页数据
                    if(null==mPresenter)return;
                    // The next page is the count of rows held divided by the page size, plus one:
                    // 40 rows give page 3, and 45 rows also give page 3 under integer division.
                    mPresenter.getCommentList("", String.valueOf(list.size()/Integer.valueOf("20")+1), "20", product_id);
                }
            }
        }, recyclerView);
    }

    @OnClick({R.id.rl_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void showGoodsComment(GoodsCommentBean.DataBean data) {
        // A refresh shows its spinner until data arrives, so it is stopped here.
        if(swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
        // The server total from each reply decides whether more pages exist.
        total_row = data.getSh_total_rows();
        if(null==list){
            list=new ArrayList<>();
        }
        // The list adapter shows CommentMessage rows, so each comment is copied into one.
        for (GoodsCommentBean.DataBean.ShDataBean bean : data.getSh_data()) {
            CommentMessage message = new CommentMessage();
            message.setNick_name(bean.getSh_nick_name());
            message.setDay_at(bean.getSh_day_at());
            message.setHeadimgurl(bean.getSh_headimgurl());
            message.setAttributes(bean.getSh_attributes());
            message.setDetail(bean.getSh_detail());
            message.setReply_detail(bean.getSh_reply_detail());
            message.setImages(bean.getSh_images());
            list.add(message);
        }
        // The same list object is handed over on every page, so the adapter shows all pages
        // appended so far.
        commentAdapter.setNewData(list);
        // With a total of 45, pages of 20 and 20 keep load-more on, and the third page brings the
        // count to 45, which turns it off and shows the footer.
        if(list.size()>=total_row){
            commentAdapter.setEnableLoadMore(false);
            footView.setVisibility(View.VISIBLE);
        }else{
            footView.setVisibility(View.GONE);
        }
        commentAdapter.notifyDataSetChanged();
    }
}
