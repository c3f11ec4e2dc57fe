/*
 * Shows the customer's cross-border real-name entries in a list and hands the tapped entry back to
 * the screen that opened this one. On each onResume it asks the presenter for the list with
 * argument "1". The success callback rebuilds the list field and gives it to the adapter, so list
 * indexes match adapter positions. The delete and set-default callbacks show a toast and then
 * reload the list whether they succeeded or failed. The navigation bar's right button and the
 * insert_name view open other routed screens for managing and adding entries.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.CustomerOcrBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.adapter.CrossBorderSelectAdapter;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.contract.ManageCrossBorderContract;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.contract.ManageCrossBorderPresenter;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.CrossBorderListBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.NewCrossBorderUserMessage;

import java.util.ArrayList;
import java.util.List;

public class CrossBorderNameSelectActivity extends GZGBusinessActivity<ManageCrossBorderPresenter> implements ManageCrossBorderContract.View{

    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.insert_name)
    TextView insert_name;
    /**
     * Backing data for the adapter, replaced on each successful load; the click handler reads it
     * by adapter position. It is null until the first success callback arrives.
     */
    List<NewCrossBorderUserMessage> list;
    CrossBorderSelectAdapter adapter;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_cross_border_name_manage;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar
                .setTitle("我的清关实名信息")
                .setRightBtnText("管理")
        ;
    }

    @Override
    protected void requireInitUIAndData(Bundle b) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new CrossBorderSelectAdapter();
        recyclerView.setAdapter(adapter);
        View emptyView = View.inflate(mContext, R.layout.null_cross_border_manage, null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the child with id item return a result: the entry at that
                // position is sent back under key "cross_order_user_message" with result code 104,
                // and the screen closes. The caller must check that code and key.
                if(view.getId()==R.id.item){
                    Intent intent=new Intent();
                    intent.putExtra("cross_order_user_message",list.get(position));
                    setResult(104,intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onNavigationRightClick() {
        ARouter.getInstance().build("/setting/cross_border").navigation();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume shows entries that were added or changed on the screens opened
        // from here once the user comes back.
        get_customer_cross_border_list();
        super.onResume();
    }

    @Override
    public void customer_cross_border_list_success(CrossBorderListBean list) {
        // A new list is built each time, so entries from an earlier load never remain. If data or
        // sh_infos is null, the list stays empty and the adapter shows the inflated empty view.
        this.list=new ArrayList<>();
        if(list.getData()!=null&&list.getData().getSh_infos()!=null)
            this.list.addAll(list.getData().getSh_infos());
        adapter.setNewData(this.list);
    }

    @Override
    public void customer_cross_border_list_failed(String errorInfo) {

    }

    @Override
    public void showDeleteSuccess() {
        showToast("删除成功");
        get_customer_cross_border_list();
    }

    private void get_customer_cross_border_list() {
        // The same argument "1" is used by the error-view retry below, so both paths request the
        // same list.
        mPresenter.customer_cross_border_list("1");
    }

    @Override
    public void showDeleteFailed() {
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
    public void cross_border_manage_result(String result, String action) {

    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        mPresenter.customer_cross_border_list("1");
    }

    @Override
    public void OnNewOcrResult(CustomerOcrBean result) {

    }

    @Override
    public void OnNewOcrResultFail(String msg) {

    }

    /**
     * Bound by the view-binding class, which forwards debounced clicks on insert_name here; this
     * handler opens the upload screen.
     */
    @OnClick({R.id.insert_name})
    void  onClick(View view){
        switch (view.getId()){
            case R.id.insert_name:
                ARouter.getInstance().build("/setting/UploadCrossBorderNameActivity").navigation();
                break;
        }
    }
}
