/*
 * Lists the user's addresses so one can be picked and handed back to the screen that opened this
 * one. The presenter's getAddressList runs on every onResume, and getAddressSuccess stores the
 * returned list and feeds it to the adapter. Tapping a row's rl_con child returns that address
 * with result code 103, along with the "position" extra this activity was started with, and then
 * finishes. Results of a default-address change show a toast and reload the list.
 */
package com.dralabex.shihanbainian.modules.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.address.adapter.AddressAdapter;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;
import com.dralabex.shihanbainian.modules.address.contract.ChangeAddressContract;
import com.dralabex.shihanbainian.modules.address.contract.ChangeAddressPresenter;

import io.dcloud.H51C58F39.R;

import java.util.List;

public class ChangeAddressActivity extends BaseActivity<ChangeAddressPresenter> implements ChangeAddressContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(com.dralabex.shihanbainian.R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AddressAdapter addressAdapter;
    /**
     * The caller's "position" extra, -1 if absent; it is sent back unchanged in the result.
     */
    private int mPosition;
    /**
     * Holds the same list that is given to the adapter; row clicks index into it by adapter
     * position, so both must stay in step.
     */
    List<AddressBean.DataBean.ShItemsBean> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_change_address);
        ButterKnife.bind(this);
        mPosition = getIntent().getIntExtra("position", -1);
        addressAdapter = new AddressAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.bindToRecyclerView(recyclerView);
        // The adapter shows this view when the list is empty.
        View emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_manage_address, null);
        addressAdapter.setEmptyView(emptyView);
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_con:
                        // The row's checkbox is only ticked here, never cleared, before the screen
                        // closes.
                        CheckBox checkBox = view.findViewById(com.dralabex.shihanbainian.R.id.cb_check);
                        if (!checkBox.isChecked()) {
                            checkBox.setChecked(true);
                        }
                        Intent intent =new Intent();
                        // The picked bean goes under "default_address" with result code 103, so
                        // the caller must test for 103 rather than RESULT_OK.
                        intent.putExtra("default_address",list.get(position));
                        intent.putExtra("position", mPosition);
                        setResult(103,intent);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading on each resume refreshes the list after returning from ManageAddressActivity
        // or AddNewAddressActivity.
        mPresenter.getAddressList();
        super.onResume();
    }

    @OnClick({R.id.rl_back, com.dralabex.shihanbainian.R.id.tv_manage, com.dralabex.shihanbainian.R.id.tv_add_addre})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case com.dralabex.shihanbainian.R.id.tv_manage:
                startActivitry(ManageAddressActivity.class, null);
                break;
            case com.dralabex.shihanbainian.R.id.tv_add_addre:
                startActivitry(AddNewAddressActivity.class, null);
        }
    }

    @Override
    public void getAddressSuccess(AddressBean.DataBean bean) {
        this.list =bean.getSh_items();
        addressAdapter.setNewData(bean.getSh_items());
    }

    @Override
    public void changeDefaultSuccess() {
        // Both outcomes reload the list so the displayed default matches the server's state.
        showToast("设置默认地址成功");
        mPresenter.getAddressList();
    }

    @Override
    public void changeDefaultfailed() {
        showToast("设置默认地址失败");
        mPresenter.getAddressList();
    }
}
