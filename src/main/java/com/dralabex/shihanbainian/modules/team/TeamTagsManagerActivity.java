/*
 * Shows the user's team tags in a pull-to-refresh list and lets them add, rename and delete tags
 * through dialogs. The presenter sends each request and calls back into the View methods here.
 * onCreate wires the adapter, empty view, row clicks and refresh, then asks for the list.
 * showTeamTags fills the list, and editTagsSuccess and deleteTagsSuccess update it afterwards. A
 * row tap saves its index in clickPosition for the dialogs and callbacks that run later, and a
 * delete saves its id in deletingTagId. A guide overlay appears on the first non-empty load and
 * closes on the next touch.
 */
package com.dralabex.shihanbainian.modules.team;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.team.adapter.TeamTagsManagerAdapter;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;
import com.dralabex.shihanbainian.modules.team.contract.TeamTagsManagerContract;
import com.dralabex.shihanbainian.modules.team.contract.TeamTagsManagerPresenter;
import com.dralabex.shihanbainian.widget.EditRemarksDialog;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.util.List;

/**
 * Registered under this route path so the screen can be opened through the router by path instead
 * of by class.
 */
@Route(path = "/vip_team/TeamTagsManagerActivity")
public class TeamTagsManagerActivity extends BaseActivity<TeamTagsManagerPresenter> implements TeamTagsManagerContract.View {


    @BindView(R.id.team_tags_titlebar)
    TitlebarView teamTagsTitlebar;
    @BindView(R.id.team_tags_recycler)
    RecyclerView teamTagsRecycler;
    @BindView(R.id.team_tags_refresh)
    SwipeRefreshLayout teamTagsRefresh;
    @BindView(R.id.team_tags_add)
    LinearLayout teamTagsAdd;
    /**
     * Guide overlay, shown once after the first non-empty load and hidden by the next touch
     * anywhere.
     */
    @BindView(R.id.team_tags_pop)
    LinearLayout teamTagsPop;

    /**
     * Shown by the adapter in place of rows when its data is empty, and also toggled by hand after
     * loads and deletes.
     */
    private View emptyView;

    /**
     * 适配器
     */
    private TeamTagsManagerAdapter tagsManagerAdapter;
    /**
     * Index of the row last tapped. The edit save, the delete confirm and editTagsSuccess all
     * read it later, so it must still name the same row when those run.
     */
    private int clickPosition;
    /**
     * Tag id sent with the last delete request. deleteTagsSuccess removes the row with this id.
     */
    private String deletingTagId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_tags_manager);
        // Must come after setContentView, because it looks the views up in the content just set.
        ButterKnife.bind(this);
        //teamTagsTitlebar设置监听
        teamTagsTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The left title button closes the screen.
                TeamTagsManagerActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        //初始化标签适配器和recycler
        teamTagsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        tagsManagerAdapter = new TeamTagsManagerAdapter();
        teamTagsRecycler.setAdapter(tagsManagerAdapter);
        // Gives the adapter a reference to this RecyclerView, which it keeps alongside the plain
        // setAdapter call above.
        tagsManagerAdapter.bindToRecyclerView(teamTagsRecycler);

        emptyView = View.inflate(mContext, R.layout.empty_income_commission, null);
        // Hidden until a load has answered, so the empty tip does not flash before the first
        // result.
        emptyView.setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("您还没有标签，快去给粉丝设置吧");
        tagsManagerAdapter.setEmptyView(emptyView);
        tagsManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before any dialog opens, because the dialog callbacks run later and read
                // the row from this index.
                clickPosition = position;
                switch (view.getId()) {
                    case R.id.item_team_tags_layout://标签编辑
                        // Passing the row's current title makes tagsAdd treat the save as a
                        // rename. For example, title "A" leads to editTeamTags(row id, new text).
                        tagsAdd(tagsManagerAdapter.getData().get(clickPosition).getTitle());
                        break;
                    case R.id.item_team_tags_delete://标签删除
                        final ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "删除标签会解除粉丝的关联, 是否删除标签？"
                                , "取消", "确定");
                        confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                // The id is read when the user confirms, not when they tap. It is
                                // kept so that deleteTagsSuccess can find the row by id instead of
                                // by index.
                                deletingTagId = tagsManagerAdapter.getData().get(clickPosition).getTag_id();
                                mPresenter.deleteTeamTags(deletingTagId);
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();
                        break;
                }
            }
        });

        // Pull to refresh reloads the whole list. showTeamTags stops the spinner when the answer
        // arrives.
        teamTagsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getTeamTags();
            }
        });

        //请求标签列表数据
        mPresenter.getTeamTags();
    }

    @Override
    public void showTeamTags(List<VipTeamTagsBean> teamTagsBeanList) {
        // Stops the pull-to-refresh spinner whether or not the list has data.
        if (teamTagsRefresh.isRefreshing()) {
            teamTagsRefresh.setRefreshing(false);
        }
        if (teamTagsBeanList != null && teamTagsBeanList.size() > 0) {//请求正常且有数据
            // The flag defaults to true, so the overlay shows on the first non-empty load. It is
            // then stored as false, so later loads skip it.
            if (SPUtils.getInstance().getBoolean("is_first_tags_manager", true)) {
                teamTagsPop.setVisibility(View.VISIBLE);
                SPUtils.getInstance().put("is_first_tags_manager", false);
            }
            emptyView.setVisibility(View.GONE);
            tagsManagerAdapter.setNewData(teamTagsBeanList);
        } else {//请求正常 但无数据
            // A null or empty result clears the rows and shows the empty tip. For example, 3 rows
            // followed by an empty answer leaves 0 rows and the tip visible.
            tagsManagerAdapter.setNewData(null);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadFail() {

    }

    /**
     * 引导弹窗显示时，第一次点击只关闭弹窗并吞掉该点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hiding the overlay and returning false without calling super keeps the touch from
        // reaching any view underneath. The null check covers touches before binding has run.
        if (teamTagsPop != null && teamTagsPop.getVisibility() == View.VISIBLE) {
            teamTagsPop.setVisibility(View.GONE);
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void editTagsSuccess(boolean isAdd, String title) {
        // A new tag has no local id yet, so an add reloads the list from the presenter. A rename
        // only changes the title of the row at clickPosition.
        if (isAdd) {
            mPresenter.getTeamTags();
        } else {
            tagsManagerAdapter.getData().get(clickPosition).setTitle(title);
            // Redraws only that one row instead of rebinding the whole list.
            tagsManagerAdapter.notifyItemChanged(clickPosition);
        }

    }

    @Override
    public void deleteTagsSuccess() {

        // The row with the deleted tag id is removed locally without reloading.
        List<VipTeamTagsBean> data = tagsManagerAdapter.getData();
        // Searches by id, so the match still works if the row order differs from clickPosition.
        // For example, ids [a, b, c] with deletingTagId b remove index 1 and notify index 1. If no
        // id matches, nothing changes.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTag_id(), deletingTagId)) {
                data.remove(i);
                tagsManagerAdapter.notifyItemRemoved(i);
                // Stops at the first match, so one delete removes at most one row.
                break;
            }
        }
        // Deleting the last row shows the empty tip without a reload. For example, one row minus
        // one row leaves size 0.
        if (data.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.team_tags_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.team_tags_add:
                // An empty title is the mark of an add. tagsAdd then sends "" as the id.
                tagsAdd("");
                break;
        }
    }

    /**
     * Opens the tag dialog prefilled with tagTitle. On save, it sends either a new tag or a rename
     * of the row at clickPosition, depending only on whether tagTitle was empty. For example,
     * tagTitle "" gives editTeamTags("", text), and tagTitle "A" gives editTeamTags(row id, text).
     */
    private void tagsAdd(String tagTitle) {
        new EditRemarksDialog(TeamTagsManagerActivity.this, tagTitle, "标签", "请输入标签", 1, "提示：标签最多不超过 18 个字", new EditRemarksDialog.SaveRemarksCallback() {
            @Override
            public void onSaveRemarks(String remarks) {

                // Decides between add and rename from the title passed in, not from what the user
                // typed.
                if (TextUtils.isEmpty(tagTitle)) {
                    mPresenter.editTeamTags("", remarks);
                } else {
                    mPresenter.editTeamTags(tagsManagerAdapter.getData().get(clickPosition).getTag_id(), remarks);
                }
            }
        }).show();
    }
}
