/*
 * Shows the user's customs-clearance real-name entries in a list and lets the user set one as
 * default, edit it, delete it, or add a new one. The list is fetched through the presenter on
 * every resume and after every default or delete result, and each fetch puts a freshly built list
 * into the adapter. Row clicks read the entry at the clicked position from that list. Deleting
 * goes through a confirm dialog and, on success, posts the deleted id on RxBus under
 * "cross_border_operate". Editing and adding open the upload screen by route, and the resume fetch
 * reloads the list when the user comes back.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashCommonDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.CustomerOcrBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.adapter.CrossBorderManageAdapter;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.contract.ManageCrossBorderContract;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.contract.ManageCrossBorderPresenter;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.CrossBorderListBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.NewCrossBorderUserMessage;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other screens can open it by route.
 */
@Route(path = "/setting/cross_border")
public class CrossBorderNameManageActivity extends GZGBusinessActivity<ManageCrossBorderPresenter> implements ManageCrossBorderContract.View {

    /**
     * The id comes from the io.dcloud.H51C58F39 R class, the same one the generated binding uses
     * for this view.
     */
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.insert_name)
    TextView insert_name;

    CrossBorderManageAdapter adapter;
    /**
     * Null until the first successful fetch. Before that the adapter has no rows, so row clicks
     * never read it while it is null.
     */
    List<NewCrossBorderUserMessage> list;
    RxBus rxBus;
    /**
     * One dialog is shared by all rows, and its listener is replaced on each delete tap.
     */
    private CashCommonDialog confirmDialog;
    /**
     * The id of the entry last confirmed for deletion, which showDeleteSuccess reads when it
     * broadcasts.
     */
    String id;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("我的清关实名信息");
        navigationBar.setRightBtnText("了解实名认证");
        navigationBar.setRightBtnTextSize(12);
        navigationBar.setRightBtnTextColor(Color.parseColor("#FF999FAA"));
        navigationBar.setRightBtnTextWidth(ScreenUtils.dp2px(100));
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        rxBus = RxBus.$();
        confirmDialog = new CashCommonDialog(mContext, "确定删除该实名认证吗？", "取消", "确定");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CrossBorderManageAdapter();
        recyclerView.setAdapter(adapter);
        View emptyView = View.inflate(mContext, R.layout.null_cross_border_manage, null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The CheckBox toggles before this listener runs. A click that unchecks it is
                    // undone, so the tapped row stays checked, and the default request is sent
                    // even for the row that is already the default.
                    case R.id.cb_check:
                        CheckBox cb_check = (CheckBox) view;
                        if (!cb_check.isChecked()) {
                            cb_check.setChecked(true);
                        }
                        // The reply, success or failure, triggers a reload, and the reload redraws
                        // every row's checkbox from the server data.
                        mPresenter.set_cross_border_default(list.get(position).customsClearanceId);
                        break;
                    case R.id.tv_edit:
                        // The whole entry is passed under "bean" as a Serializable extra so the
                        // upload screen can edit it.
                        ARouter.getInstance()
                                .build("/setting/UploadCrossBorderNameActivity")
                                .withSerializable("bean", list.get(position))
                                .navigation();
                        break;
                    case R.id.tv_delete:
                        final String tappedId = list.get(position).customsClearanceId;
                        // Setting the listener again on every tap makes the shared dialog act on
                        // the row tapped most recently.
                        confirmDialog.setOnChooseListerner(new CashCommonDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                // A refresh may replace list while the dialog is open, so the
                                // id taken when the row was tapped is used.
                                // The id is kept so that showDeleteSuccess can broadcast which
                                // entry was removed.
                                id=tappedId;
                                mPresenter.customer_cross_border_del(tappedId);
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();
                        break;

                }
            }
        });
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_cross_border_name_manage;
    }

    @Override
    protected void onNavigationRightClick() {
        // Opens the bridge web screen with the example URL from system config, titled like the
        // navigation button.
        startActivitry(BridgeActivity.class, new String[]{"url", SystemConfigStorage.getInstance().getCrossBorderExampleUrl()}, new String[]{"title", "了解实名认证"});
    }

    @Override
    protected void onResume() {
        // Runs on the first start and on every return from the upload screen. Each fetch in this
        // class passes "1".
        mPresenter.customer_cross_border_list("1");
        super.onResume();
    }

    @Override
    public void customer_cross_border_list_success(CrossBorderListBean crossBorderListBean) {
        list = new ArrayList<>();
        // Missing data or a missing sh_infos gives an empty list, so the adapter shows the empty
        // view.
        if (crossBorderListBean.getData() != null && crossBorderListBean.getData().getSh_infos() != null) {
            list.addAll(crossBorderListBean.getData().getSh_infos());
        }
        adapter.setNewData(list);
        // Only a successful fetch makes the add button visible, and the failure callback leaves it
        // as it was.
        insert_name.setVisibility(View.VISIBLE);
    }

    @Override
    public void customer_cross_border_list_failed(String errorMessage) {
    }

    @Override
    public void OnNewOcrResult(CustomerOcrBean customerOcrBean) {

    }

    @Override
    public void OnNewOcrResultFail(String errorMessage) {

    }

    @Override
    public void cross_border_manage_result(String s, String cross_border_type) {

    }

    @Override
    public void showDeleteSuccess() {
        showToast("删除成功");
        // The list is reloaded before the broadcast, and the broadcast carries the id recorded in
        // confirm().
        get_customer_cross_border_list();
        rxBus.post("cross_border_operate",id);
    }

    private void get_customer_cross_border_list() {
        mPresenter.customer_cross_border_list("1");
    }

    @Override
    public void showDeleteFailed() {
        // A failed delete also reloads, so the shown list follows the server in both cases.
        showToast("删除失败");
        get_customer_cross_border_list();
    }

    @Override
    public void changeDefaultSuccess() {
        showToast("设置默认成功");
        get_customer_cross_border_list();
    }

    @Override
    public void changeDefaultfailed() {
        showToast("设置默认失败");
        get_customer_cross_border_list();
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // After the base class handles the error-view click, the list is fetched again.
        mPresenter.customer_cross_border_list("1");
    }

    @OnClick({R.id.insert_name})
    void onClick(View view) {
        // insert_name is the only id bound to this handler, so this switch has a single case.
        switch (view.getId()) {
            case R.id.insert_name:
                ARouter.getInstance()
                        .build("/setting/UploadCrossBorderNameActivity")
                        .navigation();
                break;
        }
    }
}
