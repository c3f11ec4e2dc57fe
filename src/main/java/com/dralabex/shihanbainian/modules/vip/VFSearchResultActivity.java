/*
 * Shows paged fan search results for a keyword received in the extras and lets the user search
 * again from the same box. Requests go through VipFansPresenter.vipFansList. Results come back
 * through showData or showFailed, which use the shared page, isMore and lists fields to replace,
 * append or roll back. Pull-to-refresh, a new keyboard search and load-more all reuse that paging.
 * New terms are also added to the "team_search_history" list that the search screen shows.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.vip.adapter.VipFansAdapter;
import com.dralabex.baselibrary.bean.vip.VipFansListBean;
import com.dralabex.shihanbainian.modules.vip.contract.VipFansContract;
import com.dralabex.shihanbainian.modules.vip.contract.VipFansPresenter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class VFSearchResultActivity extends BaseActivity<VipFansPresenter> implements VipFansContract.View {

    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.vf_cancel)
    TextView vfCancel;
    @BindView(R.id.vf_edit)
    EditText vfEdit;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private VipFansAdapter vipFansAdapter;

    /**
     * One-based page number. It is reset to 1 by refresh and new searches, raised by load-more,
     * and lowered again by showFailed when a later page fails.
     */
    private int page;
    /**
     * Taken from the last response's has-more flag; load-more only requests another page while it
     * is true.
     */
    private boolean isMore;
    /**
     * The list shown by the adapter; item clicks index into it by position.
     */
    private List<VipFansListBean.ShListBean> lists;

    private View emptyView, footView;


    private String keyword;
    /**
     * Stays null when no team history is stored, until the first search here creates it.
     */
    private List<String> historys;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_searchresult);
        ButterKnife.bind(this);
        page=1;
        keyword=getBundleString("keyword");
        vfEdit.setText(keyword);
        // Shown at once because the box starts filled with the keyword, before any text change
        // fires the watcher.
        ivClear.setVisibility(View.VISIBLE);

        // Reads the team history key whatever screen started this one, so the terms added here
        // always go to the team list.
        String team_search_history = SPUtils.getInstance().getString("team_search_history");
        if(!TextUtils.isEmpty(team_search_history)){
            historys=new Gson().fromJson(team_search_history, new TypeToken<ArrayList<String>>() {}.getType());
        }

        // Set up front so the calling search screen receives RESULT_OK whenever this screen
        // finishes, including by back, and reloads its history.
        setResult(RESULT_OK);

        vipFansAdapter = new VipFansAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(vipFansAdapter);
        vipFansAdapter.bindToRecyclerView(recyclerView);

        emptyView = View.inflate(mContext, R.layout.null_search, null);
        ((TextView) emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_tip)).setText("暂时没有搜到结果哦");
        // Hidden until a response or failure shows there is nothing to list, so "no results" never
        // flashes before the first load.
        emptyView.setVisibility(View.GONE);
        footView = View.inflate(this, R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        vipFansAdapter.setEmptyView(emptyView);
        vipFansAdapter.setFooterView(footView);

        mPresenter.vipFansList("7", keyword, "", "",page);
        vipFansAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is raised before the request; if that request fails, showFailed lowers it
                // back.
                if (isMore) {
                    page++;
                    if (mPresenter != null)
                        mPresenter.vipFansList("7", keyword, "", "",page);
                }
            }
        });
        vipFansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes type "1" when the item has a level icon and "0" when it is empty, with
                // the item's id.
                startActivitry(VipDetailsActivity.class, new String[][]{
                        {"type", TextUtils.isEmpty(lists.get(position).getSh_level_icon()) ? "0" : "1"},
                        {"id", lists.get(position).getSh_id()}});
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so showData replaces the list instead of appending.
                page = 1;
                mPresenter.vipFansList( "7", keyword, "", "",page);
            }
        });

        vfEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivClear.setVisibility(vfEdit.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vfEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String edit = vfEdit.getText().toString().trim();
                    //1.隐藏键盘
                    ((InputMethodManager) vfEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if(TextUtils.isEmpty(edit)){
                        showToast("搜索内容不能为空");
                    }else{

                        //2.去搜索
                        keyword=edit;
                        page=1;
                        mPresenter.vipFansList( "7", keyword, "", "",page);
                        //添加到文件
                        if(historys==null){
                            historys=new ArrayList<>();
                        }
                        if(historys.contains(edit)){
                            historys.remove(edit);
                        }
                        if(historys.size()==10){
                            historys.remove(0);
                        }
                        historys.add(edit);
                        SPUtils.getInstance().put("team_search_history",new Gson().toJson(historys));


                    }
                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public void showData(VipFansListBean data) {
        // Ends the pull-to-refresh spinner whichever path loaded the data.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (data != null) {
            isMore=data.isSh_has_more();
        }
        // The first page replaces the list and sets the count text. An empty first page clears the
        // old list and shows the empty view.
        if (page == 1) {
            tvNum.setText(data.getSh_num());
            if(data.getSh_list()!=null&&data.getSh_list().size()>0){
                lists = data.getSh_list();
            } else {
                if (lists == null) {
                    lists = new ArrayList<>();
                } else {
                    lists.clear();
                }
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages append to the existing list, e.g. page 2 adds its items after page 1's.
            lists.addAll(data.getSh_list());
        }
        vipFansAdapter.setNewData(lists);
        // Once items exist and no more pages remain, load-more is turned off. The footer appears
        // only after paging, e.g. page 3 ending shows it while a single page does not.
        if (lists.size() > 0 && !data.isSh_has_more()) {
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
        // Rolling back lets the next load-more retry the same page, e.g. a failed page 2 sets page
        // back to 1 and the next attempt requests 2 again.
        if (page > 1) {
            page--;
            vipFansAdapter.loadMoreFail();
        }

        // With nothing loaded yet, a failure shows the empty view instead of a blank list.
        if (lists == null || lists.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({ R.id.vf_cancel, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vf_cancel:
                finish();
                break;
            case R.id.iv_clear:
                vfEdit.getText().clear();
                break;
        }
    }
}
