/*
 * Shows a paged list of either followed users or fans for one user, chosen by pageName, and lets
 * the viewer follow or unfollow someone from a row. Requests go through the presenter, which
 * reports back through showData, showLoadFailed and attentionResult. The page field is shared by
 * the pull-to-refresh, load-more and retry paths and by the callbacks. clickPosition links a row
 * tap to the later attentionResult callback.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.user;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.material.MaterialUserDataBean;
import com.dralabex.baselibrary.bean.material.MaterialUserItemBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.materialmodule.user.adatper.MaterialUserAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.user.contract.MaterialUserListContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.user.contract.MaterialUserListPresenter;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;

/**
 * The router opens this screen by this path; callers pass page_name, user_id and user_type as
 * extras.
 */
@Route(path = "/material/MaterialUserListActivity")
public class MaterialUserListActivity extends GZGBusinessActivity<MaterialUserListPresenter> implements MaterialUserListContract.View {

    /**
     * Set from the Intent extra of the same name by the Autowired injector; "followed" selects the
     * follow list, and any other value, including null, selects the fans wording.
     */
    @Autowired(name = "page_name")
    String pageName;
    @Autowired(name = "user_id")
    String user_id;
    @Autowired(name = "user_type")
    String user_type;

    @BindView(R.id.attention_fans_list_recycler)
    RecyclerView attentionFansListRecycler;

    private MaterialUserAdapter userAdapter;

    /**
     * Next page number to request. Refresh and retry reset it to 1. showData advances it only
     * after a non-empty page that reports more pages.
     */
    private int page;

    private View emptyView;

    /**
     * Row index of the last follow tap; attentionResult uses it to update that row.
     */
    private int clickPosition;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavigationBar) {
        // Any pageName other than "followed", null included, gets the second title.
        customNavigationBar.setTitle("followed".equals(pageName) ? "关注" : "粉团").setLineHidden(true);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_material_user_list;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        this.page = 1;
        this.attentionFansListRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.userAdapter = new MaterialUserAdapter();
        // The empty view is inflated without a parent and hidden at first, so it does not show
        // before the first result; showData makes it visible only when page 1 comes back empty.
        this.emptyView = View.inflate(this, R.layout.empty_list, null);
        ((TextView) this.emptyView
            .findViewById(R.id.empty_list_tv)).setText("followed".equals(pageName) ? "暂无关注哟～" : "暂无粉团哟～");
        ((ImageView) this.emptyView
            .findViewById(R.id.empty_list_iv)).setImageResource(R.mipmap.empty_material_user_list);
        this.userAdapter.setEmptyView(this.emptyView);
        this.emptyView.setVisibility(View.GONE);
        this.attentionFansListRecycler.setAdapter(userAdapter);
        // Binding the adapter to the recycler is what lets its empty view and load-more footer
        // attach to this list.
        this.userAdapter.bindToRecyclerView(this.attentionFansListRecycler);
        // Only the first load and the error-view retry pass true for isLoading; pull-to-refresh
        // and load-more pass false.
        this.refreshData(true);
        this.baseRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes showData replace the rows instead of appending to
                // them.
                page = 1;
                refreshData(false);
            }
        });
        this.userAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more leaves page as showData last advanced it, so it asks for the page
                // after the last one shown.
                refreshData(false);
            }
        }, this.attentionFansListRecycler);
        this.userAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a login the app opens the login screen, and no follow request is sent.
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(LoginActivity.class, (String[][]) null);
                    return;
                }
                clickPosition = position;
                // The row's current state picks the action code: a followed user sends "2" and an
                // unfollowed one sends "1".
                mPresenter.attentionUser(((MaterialUserItemBean) userAdapter.getData().get(clickPosition)).getUser_id(),
                    ((MaterialUserItemBean) userAdapter.getData().get(clickPosition)).isIs_followed() ? "2" : "1",
                    ((MaterialUserItemBean) userAdapter.getData().get(clickPosition)).getUser_type());
            }
        });
    }

    private void refreshData(boolean isLoading) {
        // The page number goes to the presenter as a string, e.g. page 3 becomes "3".
        this.mPresenter.getUserList(pageName, "" + page, user_id, user_type, isLoading);
    }

    @Override
    public void showData(MaterialUserDataBean data) {
        // Stops both the pull-to-refresh spinner and the load-more footer before the list changes.
        super.baseEndRefresh();
        this.userAdapter.loadMoreComplete();
        // Page 1 replaces the adapter's data; later pages append to it. A null list changes
        // nothing.
        if (this.page == 1) {
            if (data.getList() != null) {
                this.userAdapter.setNewData(data.getList());
                this.emptyView.setVisibility(data.getList().size() == 0 ? View.VISIBLE : View.GONE);
            }
        } else if (data.getList() != null) {
            this.userAdapter.addData(data.getList());
        }
        // Example: page 1 returns 10 items with has_next_page true, so page becomes 2 and the next
        // load-more asks for "2". An empty or null list, or has_next_page false, turns load-more
        // off and leaves page unchanged.
        if (data.getList() == null || data.getList().size() < 1 || !data.isHas_next_page()) {
            this.userAdapter.setEnableLoadMore(false);
        } else {
            this.page++;
        }
    }

    @Override
    public void showLoadFailed(String msg) {
        ToastUtil.showToast(msg);
        super.baseEndRefresh();
        // The load-more failure is shown only when the request was for a later page; page was not
        // advanced, so a retry asks for the same page.
        if (this.page > 1) {
            this.userAdapter.loadMoreFail();
        }
    }

    @Override
    protected boolean useRefreshLayout() {
        return true;
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retrying from the error view starts over at page 1 with the loading flag set.
        this.page = 1;
        this.refreshData(true);
    }

    @Override
    public void attentionResult(boolean isAttention, boolean success, String msg) {
        ToastUtil.showToast(msg);
        if (success) {
            // The new follow state is posted on the event bus under this key before the local row
            // is updated and redrawn.
            RxBus.$().post("material_attention_bnt", isAttention);
            ((MaterialUserItemBean) this.userAdapter.getData().get(clickPosition)).setIs_followed(isAttention);
            this.userAdapter.notifyItemChanged(clickPosition);
        }
    }
}
