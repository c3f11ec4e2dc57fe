/*
 * Lists the user's addresses and lets them set a default, edit, delete or add one. Route extras
 * pick the button and dialog color, the title and whether the default checkbox is offered, and the
 * type extra also goes to every getAddressList call. onResume and each presenter callback reload
 * the list, and getAddressSuccess stores the result in mPresenter.list, which the item click
 * handlers index by adapter position. When a child activity returns request code 100 with
 * RESULT_OK, the address it sent back is handed to this screen's caller and the screen closes.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.adapter.ManageAddressAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.contract.ManageAddressContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.contract.ManageAddressPresenter;

import io.dcloud.H51C58F39.R;

import java.util.List;

/**
 * 管理收货地址
 */
@Route(path = "/mine/address_manager")
public class ManageAddressActivity extends GZGBusinessActivity<ManageAddressPresenter> implements ManageAddressContract.View {

    /**
     * "1" selects the orange button background and the dialog color #FF5000; any other value, null
     * included, gives the red #F23051 styling.
     */
    @Autowired(name = "isPurchase")
    String isPurchase = "0";

    /**
     * Only the value "dealer" changes the title, to the return-address wording.
     */
    @Autowired(name = "form")
    String form = "";

    /**
     * "3" hides the default option in the list and the edit screen and becomes "2" for a new
     * address; otherwise new addresses get "1".
     */
    @Autowired(name = "type")
    String type;

    /**
     * Not read here; only passed on to AddNewAddressActivity.
     */
    @Autowired(name = "jumpPage")
    String jumpPage = "0";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(com.dralabex.shihanbainian.R.id.tv_add_addre)
    TextView tvAddAddress;

    ManageAddressAdapter adapter;

    private GZGPageStateView emptyView;

    /**
     * One dialog serves every delete; its listener is replaced on each delete tap.
     */
    private ConfirmDialog confirmDialog;


    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("管理地址");
    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.activity_manage_address;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        if ("1".equals(isPurchase)) {
            tvAddAddress.setBackgroundResource(com.dralabex.shihanbainian.R.drawable.shape_radius25_ff6809);
        } else {
            tvAddAddress.setBackgroundResource(com.dralabex.shihanbainian.R.drawable.shape_radius25_f23051);
        }
        if (!TextUtils.isEmpty(form) && "dealer".equals(form)) {
            mNavigationBar.setTitle("退货地址");
        }
        confirmDialog = new ConfirmDialog(mContext, "是否删除该地址？", "取消", "确定", "1".equals(isPurchase) ? "#FF5000" : "#F23051");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The flag is true unless type is exactly "3", so a null type still shows the default
        // option.
        adapter = new ManageAddressAdapter(isPurchase, !"3".equals(type));
        recyclerView.setAdapter(adapter);
        emptyView = new GZGPageStateView(this);
        emptyView.setViewState(1, com.dralabex.shihanbainian.R.mipmap.null_address, "你还没有收货地址哦");
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case com.dralabex.shihanbainian.R.id.cb_check:
                        CheckBox cb = (CheckBox) view;
                        // Tapping an already-checked box unchecks it, so it is forced back to
                        // checked; the reload after the presenter's reply redraws the real
                        // default.
                        if (!cb.isChecked()) {
                            cb.setChecked(true);
                        }
                        // Position indexes mPresenter.list, which getAddressSuccess keeps equal to
                        // the adapter's data.
                        mPresenter.setAddressDefault(mPresenter.list.get(position).getId());
                        break;
                    case com.dralabex.shihanbainian.R.id.tv_edit:
                        Intent intent = new Intent(mContext, EditAddressActivity.class);
                        intent.putExtra("bean", mPresenter.list.get(position));
                        intent.putExtra("isPurchase", isPurchase);
                        // The edit screen gets the address's own type, while show_default follows
                        // this screen's type.
                        intent.putExtra("type", mPresenter.list.get(position).getType());
                        intent.putExtra("show_default", !"3".equals(type));
                        startActivity(intent);
                        break;
                    case com.dralabex.shihanbainian.R.id.tv_delete:

                        // Setting the listener here ties confirm to the position captured for this
                        // tap.
                        confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                // The list may have been replaced by a reload, possibly a shorter
                                // one, since the tap; an out-of-range position is skipped and the
                                // dialog just closes.
                                if (position < mPresenter.list.size()) {
                                    mPresenter.deleteAddress(mPresenter.list.get(position).getId());
                                }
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
    protected void onResume() {
        // Reloading on every resume picks up changes made in the edit and add screens.
        mPresenter.getAddressList(type);
        super.onResume();
    }

    @Override
    public void getAddressSuccess(List<AddressBean> result) {
        mPresenter.list = result;
        adapter.setNewData(result);
        tvAddAddress.setVisibility(View.VISIBLE);
        // A null or empty result, such as zero addresses, shows the empty view; one or more
        // addresses hides it.
        if (mPresenter.list != null && mPresenter.list.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDeleteSuccess() {
        showToast("删除地址成功");
        mPresenter.getAddressList(type);
    }

    @Override
    public void showDeleteFailed() {
        showToast("删除地址失败");
        mPresenter.getAddressList(type);
    }

    @Override
    public void changeDefaultSuccess() {
        // No toast on success; the reload shows the new default.
        mPresenter.getAddressList(type);
    }

    @Override
    public void changeDefaultfailed() {
        showToast("设置默认地址失败");
        mPresenter.getAddressList(type);
    }


    @Override
    public void baseShowError() {
        super.baseShowError();
        // Hides the empty view so it does not overlap the base error state.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retrying from the error view reloads the list with the same type.
        mPresenter.getAddressList(type);
    }

    @OnClick(com.dralabex.shihanbainian.R.id.tv_add_addre)
    void onClick(View view) {
        switch (view.getId()) {
            case com.dralabex.shihanbainian.R.id.tv_add_addre:
                // Type "3" maps to "2"; anything else, null included, maps to "1". For example,
                // type "1" opens the add screen with type "1".
                startActivitryForResult(AddNewAddressActivity.class, new String[]{"isPurchase", isPurchase}, new String[]{"jumpPage", jumpPage},new String[]{"type", "3".equals(type)?"2":"1"});
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, or a missing Intent, leaves this screen open unchanged.
        if (requestCode == 100 && resultCode==RESULT_OK && data != null) {
            // The address may be null if the extra is absent; it is forwarded as is.
            AddressBean addressBean= (AddressBean) data.getSerializableExtra("default_address");
            Intent intent = new Intent();
            intent.putExtra("default_address", addressBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
