/*
 * Lists the user's saved addresses and lets them delete one, edit one, mark one as default or add
 * a new one. Data flows through the presenter: onResume requests the list, and getAddressSuccess
 * stores it and hands it to the adapter. Every delete or set-default request ends in a presenter
 * callback that shows a toast and requests the list again. The list field is shared between that
 * callback and the item click handlers, which index into it by adapter position.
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
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.address.adapter.ManageAddressAdapter;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;
import com.dralabex.shihanbainian.modules.address.contract.ManageAddressContract;
import com.dralabex.shihanbainian.modules.address.contract.ManageAddressPresenter;

import io.dcloud.H51C58F39.R;

import java.util.List;

public class ManageAddressActivity extends BaseActivity<ManageAddressPresenter> implements ManageAddressContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.tv_add_addre)
    TextView tvAddAddre;

    /**
     * Holds the items last passed to the adapter, so a clicked adapter position can be looked up
     * here to get the address id.
     */
    ManageAddressAdapter adapter;
    List<AddressBean.DataBean.ShItemsBean> list;
    /**
     * A single dialog is reused for every delete; its listener is replaced on each tap, so confirm
     * always acts on the most recently tapped position.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_manage_address);
        ButterKnife.bind(this);
        confirmDialog = new ConfirmDialog(mContext, "是否删除改地址？", "取消", "确定");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ManageAddressAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter shows this view while the list is empty; its own button opens the same add
        // screen as tv_add_addre.
        View emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_manage_address, null);
        TextView tvNullAddre = emptyView.findViewById(com.dralabex.shihanbainian.R.id.insert_address);
        tvNullAddre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitry(AddNewAddressActivity.class, (String[][]) null);
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyView);
        // Handles taps on child views inside a row, picking the action by the tapped view's id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case com.dralabex.shihanbainian.R.id.tv_delete:
                        confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                // The position is captured at tap time, but a reload can replace
                                // list before confirm. For example, if 3 items become 2, position
                                // 2 is skipped rather than read out of range.
                                if (position < list.size()) {
                                    // The result comes back through showDeleteSuccess or
                                    // showDeleteFailed, and both reload the list.
                                    mPresenter.deleteAddress(list.get(position).getSh_id());
                                }
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();

                        break;
                    case com.dralabex.shihanbainian.R.id.tv_edit:
                        Intent intent = new Intent(mContext, EditAddressActivity.class);
                        // The whole row item is passed as the "bean" extra, so its type must be
                        // Serializable or Parcelable for putExtra to accept it.
                        intent.putExtra("bean", list.get(position));
                        startActivity(intent);
                        break;
                    case com.dralabex.shihanbainian.R.id.cb_check://设置默认地址
                        CheckBox checkBox = (CheckBox) view;
                        // A tap toggles the box, so a box that was already checked would turn off;
                        // re-checking keeps it on, and the reload after the request redraws the
                        // real default.
                        if (!checkBox.isChecked()) {
                            checkBox.setChecked(true);
                        }
                        mPresenter.setAddressDefault(list.get(position).getSh_id());
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the list when returning from the add or edit
        // screens.
        mPresenter.getAddressList();
        super.onResume();
    }

    @OnClick({R.id.rl_back, com.dralabex.shihanbainian.R.id.tv_add_addre})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case com.dralabex.shihanbainian.R.id.tv_add_addre://新增地址
                startActivitry(AddNewAddressActivity.class, (String[][]) null);
                break;
        }
    }

    @Override
    public void getAddressSuccess(AddressBean.DataBean item) {
        list = item.getSh_items();
        adapter.setNewData(item.getSh_items());
        // The add button becomes visible only after a load succeeds.
        tvAddAddre.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteSuccess() {
        showToast("删除地址成功");
        // Reloading after success and after failure keeps the rows in line with the server's
        // current state.
        mPresenter.getAddressList();
    }

    @Override
    public void showDeleteFailed() {
        showToast("删除地址失败");
        mPresenter.getAddressList();
    }

    @Override
    public void changeDefaultSuccess() {
        showToast("设置默认地址成功");
        mPresenter.getAddressList();

    }

    @Override
    public void changeDefaultfailed() {
        showToast("设置默认地址失败");
        mPresenter.getAddressList();
    }
}
