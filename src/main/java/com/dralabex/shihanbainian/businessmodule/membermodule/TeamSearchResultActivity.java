/*
 * Shows paged search results for team members matching a keyword passed in the launch bundle, and
 * lets the user start a new search from the same screen. onCreate sets up the adapter, empty and
 * footer views and listeners, then requests page 1. showData and showFailed, the
 * VipTeamSearchContract.View callbacks, share the page counter with the load-more, pull-to-refresh
 * and search-action handlers. A new search also records its keyword in a recent-search list that
 * is stored as JSON in shared preferences.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.team.adapter.VipTeamAdapter;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamItemBean;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamSearchContract;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamSearchPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/vip_team/TeamSearchResultActivity")
public class TeamSearchResultActivity extends BaseActivity<VipTeamSearchPresenter> implements VipTeamSearchContract.View {
    @BindView(R.id.vf_cancel)
    TextView vfCancel;
    @BindView(R.id.vf_edit)
    EditText vfEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * One-based number of the last page requested: reset to 1 by refresh and new searches, raised
     * before each load-more request, and lowered again by showFailed when a later page fails.
     */
    private int page;
    private String keyword;
    private VipTeamAdapter vipTeamAdapter;
    private View emptyView, footView;
    /**
     * Recent search keywords, oldest first, capped at 10; it starts empty and is replaced by the
     * stored list when one exists.
     */
    private List<String> historys = new ArrayList<>();
    private boolean isMore;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_searchresult);
        ButterKnife.bind(this);
        page = 1;
        keyword = getBundleString("keyword");
        vfEdit.setText(keyword);
        // The text watcher is only added further down, so filling the field above does not update
        // the clear icon; it is shown here directly.
        ivClear.setVisibility(View.VISIBLE);
        String s = SPUtils.getInstance().getString("team_search_history");
        if (!TextUtils.isEmpty(s)) {
            historys = new Gson().fromJson(s, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        setResult(RESULT_OK);
        vipTeamAdapter = new VipTeamAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(vipTeamAdapter);
        vipTeamAdapter.bindToRecyclerView(recyclerView);

        emptyView = View.inflate(mContext, R.layout.empty_income_commission, null);
        // Hidden until a first-page response is empty or a failure leaves the list empty, so it
        // does not appear before any results arrive.
        emptyView.setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("暂时没有搜到结果哦");
        footView = View.inflate(this, R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        vipTeamAdapter.setEmptyView(emptyView);
        vipTeamAdapter.setFooterView(footView);

        mPresenter.searchResult(keyword, page);

        vipTeamAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; if the request fails, showFailed lowers
                // it again so the next load-more asks for the same page.
                page++;
                mPresenter.searchResult(keyword, page);
            }
        });

        vipTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/vip_team/VipTeamDetailsActivity")
                        .withString("id", ((VipTeamItemBean) vipTeamAdapter.getData().get(position)).getFans_id()).navigation();
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes showData replace the list and total count instead of
                // appending.
                page = 1;
                mPresenter.searchResult(keyword, page);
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
                    String key = vfEdit.getText().toString().trim();
                    InputMethodManager imm = (InputMethodManager) vfEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(TeamSearchResultActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(key)) {
                        showToast("搜索内容不能为空");
                    } else {
                        keyword = key;
                        page = 1;
                        mPresenter.searchResult(keyword, page);
                        // An existing keyword is moved to the end rather than duplicated. With 10
                        // distinct entries and a new key, index 0 is dropped and the key is added,
                        // keeping 10; if the key was already present, removing it leaves 9, so
                        // nothing else is dropped.
                        if (historys.contains(key)) {
                            historys.remove(key);
                        }
                        if (historys.size() == 10) {
                            historys.remove(0);
                        }
                        historys.add(key);
                        SPUtils.getInstance().put("team_search_history", new Gson().toJson(historys));
                    }
                    // The search action is consumed even when the input is empty, so the editor
                    // does not treat it any further.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showData(VipTeamBean bean) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        vipTeamAdapter.loadMoreComplete();
        if (bean != null) {
            isMore = bean.isHas_more();
        }
        // The first page sets the total count and replaces the rows, showing the empty view when
        // no rows come back; later pages are appended.
        if (page == 1) {
            tvNum.setText(bean.getTotal());
            if (bean.getList() != null && bean.getList().size() > 0) {
                vipTeamAdapter.setNewData(bean.getList());
            } else {
                vipTeamAdapter.setNewData(null);
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            vipTeamAdapter.addData(bean.getList());
        }
        // When the response reports no more data, load-more is switched off and the end-of-list
        // footer is shown.
        if (!bean.isHas_more()) {
            vipTeamAdapter.setEnableLoadMore(false);
            footView.setVisibility(View.VISIBLE);
        } else {
            footView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFailed() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        vipTeamAdapter.loadMoreComplete();
        // Undoes the increment from load-more so the failed page is requested again; page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
        // The empty view appears only when no rows are displayed, so a failed later page keeps the
        // rows already loaded.
        emptyView.setVisibility(vipTeamAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.vf_cancel, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text fires the text watcher, which hides the clear icon.
                vfEdit.getText().clear();
                break;
            case R.id.vf_cancel:
                finish();
                break;
        }
    }
}
