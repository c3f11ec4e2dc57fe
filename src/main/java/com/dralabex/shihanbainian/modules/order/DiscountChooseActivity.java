/*
 * Lets the user tick sales rules for an order and hands the chosen ids and names back to the
 * caller. onCreate reads the rule set from the "cards" extra and flattens it into one list, valid
 * rules first and then invalid ones, each marked with setValid. It shows the list through
 * CoupanRecycleAdapter. Each checkbox change rebuilds comma-joined ids and names from every
 * checked item and asks the presenter to re-price the order with those ids. confirmPriceSuccess
 * then resets each item's valid and checked flags from the server's select types and redraws, and
 * the bottom button returns ids and name with result code 109.
 */
package com.dralabex.shihanbainian.modules.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.order.adapter.CoupanRecycleAdapter;
import com.dralabex.baselibrary.bean.order.ConfirmPriceBean;
import com.dralabex.shihanbainian.modules.order.contract.DiscountChooseContract;
import com.dralabex.shihanbainian.modules.order.contract.DiscountChoosePresenter;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class DiscountChooseActivity extends BaseActivity<DiscountChoosePresenter> implements DiscountChooseContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.tv_bottom)
    TextView tvBottom;
    private CoupanRecycleAdapter adapter;
    /**
     * Adapter positions index this list directly in onCheckChange, so its order must stay the same
     * as the rows passed to setNewData.
     */
    List<ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean.ShInvalidSalesrulesBean> list;
    /**
     * Null until the first checkbox change, which is why confirmPriceSuccess checks them for null
     * before reading.
     */
    StringBuilder idBuilder, nameBuilder;
    /**
     * Comma-joined selection sent back to the caller. It starts from the "salesrule_id" and "name"
     * extras, and stays empty when those are missing or empty.
     */
    String ids = "";
    String name = "";
    Intent intent;
    ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean shSalesrulesBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_discount_choose);
        ButterKnife.bind(this);
        intent = getIntent();
        if (!TextUtils.isEmpty(intent.getStringExtra("salesrule_id"))) {
            ids = intent.getStringExtra("salesrule_id");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("name"))) {
            name = intent.getStringExtra("name");
        }
        // The "cards" extra must be present: its getters are called below without a null check.
        shSalesrulesBean = (ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean) getIntent().getSerializableExtra("cards");
        list = new ArrayList<>();
        if (shSalesrulesBean.getSh_valid_salesrules() != null) {
            for (ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean.ShInvalidSalesrulesBean bean : shSalesrulesBean.getSh_valid_salesrules()) {
                bean.setValid(true);
                list.add(bean);
            }
        }

        // Invalid rules go after all valid ones and are flagged false, so they keep their rows but
        // show as not usable.
        if (shSalesrulesBean.getSh_invalid_salesrules() != null)
            for (ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean.ShInvalidSalesrulesBean bean : shSalesrulesBean.getSh_invalid_salesrules()) {
                bean.setValid(false);
                list.add(bean);
            }
        adapter = new CoupanRecycleAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnCheckChangeListerner(new CoupanRecycleAdapter.OnCheckChangeListerner() {
            @Override
            public void onCheckChange(int position, boolean isChecked) {
                // The bean is updated before the scan below so the scan sees the new state.
                list.get(position).setCheck(isChecked);
                idBuilder = new StringBuilder();
                nameBuilder = new StringBuilder();
                // The selection is rebuilt from scratch on every change, so unchecked rules drop
                // out and ids follow list order, not click order.
                for (ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean.ShInvalidSalesrulesBean bean : list) {
                    if (bean.isCheck()) {
                        idBuilder.append(bean.getSh_id() + ",");
                        nameBuilder.append(bean.getSh_name() + ",");
                    }
                }
                // Drops the trailing comma: checked ids 3 and 7 build "3,7," and become "3,7".
                // With nothing checked the builder is empty and ids is reset to "".
                if (idBuilder.length() >= 1)
                    ids = idBuilder.substring(0, idBuilder.length() - 1);
                else ids = "";
                if (nameBuilder.length() >= 1)
                    name = nameBuilder.substring(0, nameBuilder.length() - 1);
                else name = "";
                // Every other order extra is passed through unchanged and only the salesrule ids
                // change. The answer comes back through confirmPriceSuccess.
                mPresenter.confirmOrderPrice(intent.getStringExtra("address_id"), intent.getStringExtra("balance"), intent.getStringExtra("bupiao"), intent.getStringExtra("productId"), intent.getStringExtra("buy_num"),
                        intent.getStringArrayExtra("product_id"), ids, intent.getStringExtra("is_original_price"), intent.getStringExtra("is_offline"));
            }
        });
        // A preselected salesrule_id triggers one pricing call at start, so the server's select
        // types can mark those rules as checked before the user touches anything.
        if (!TextUtils.isEmpty(getBundleString("salesrule_id"))) {
            mPresenter.confirmOrderPrice(intent.getStringExtra("address_id"), intent.getStringExtra("balance"), intent.getStringExtra("bupiao"), intent.getStringExtra("productId"), intent.getStringExtra("buy_num"),
                    intent.getStringArrayExtra("product_id"), getBundleString("salesrule_id"), intent.getStringExtra("is_original_price"), intent.getStringExtra("is_offline"));
        }

        // Without valid rules only the button's look changes. Its click handler still returns the
        // current ids and name.
        if (shSalesrulesBean.getSh_valid_salesrules() == null || shSalesrulesBean.getSh_valid_salesrules().size() == 0) {
            tvBottom.setBackgroundResource(com.dralabex.shihanbainian.R.drawable.btn_disable_bkg);
            // ARGB colour: black at alpha 0x66 out of 0xFF.
            tvBottom.setTextColor(0x66000000);
        }
    }

    @OnClick({R.id.rl_back, com.dralabex.shihanbainian.R.id.tv_bottom})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case com.dralabex.shihanbainian.R.id.tv_bottom:
                Intent intent = new Intent();
                intent.putExtra("id", ids);
                intent.putExtra("name", name);
                // The caller must match 109. "id" and "name" hold the comma-joined values and may
                // be empty strings.
                setResult(109, intent);
                finish();
                break;

        }
    }

    /**
     * Back finishes without setResult, so the caller gets Android's default cancelled result and
     * no "id" or "name" extras. Returning false stops further key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each returned rule is matched to list items by sh_id. Type "1" enables and unchecks the
     * item, "2" enables and checks it, and "0" disables it but leaves its check state. Any other
     * type, and any rule the response omits, leaves the item as it was.
     */
    @Override
    public void confirmPriceSuccess(ConfirmPriceBean.DataBean data) {
        if (data.getSh_salesrule() != null && data.getSh_salesrule().getSh_valid_salesrules() != null) {
            List<ConfirmPriceBean.DataBean.ShSalesruleBean.ShValidSalesrulesBean> sh_valid_salesrules = data.getSh_salesrule().getSh_valid_salesrules();
            for (int i = 0; i < sh_valid_salesrules.size(); i++) {
                ConfirmPriceBean.DataBean.ShSalesruleBean.ShValidSalesrulesBean shValidSalesrulesBean = sh_valid_salesrules.get(i);
                for (ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean.ShInvalidSalesrulesBean bean : list) {
                    if (bean.getSh_id().equals(shValidSalesrulesBean.getSh_id())) {
                        if ("1".equals(shValidSalesrulesBean.getSh_select_type())) {
                            bean.setValid(true);
                            bean.setCheck(false);
                        } else if ("2".equals(shValidSalesrulesBean.getSh_select_type())) {
                            bean.setValid(true);
                            bean.setCheck(true);
                        } else if ("0".equals(shValidSalesrulesBean.getSh_select_type())) {
                            bean.setValid(false);
                        }
                    }
                }
            }
            // The list is redrawn only when the response carried rules.
            adapter.notifyDataSetChanged();
        }
        for (ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean.ShInvalidSalesrulesBean bean : list) {
        }
        // After a checkbox change, ids and name are set again from the builders that the change
        // produced.
        if (idBuilder != null && idBuilder.length() >= 1)
            ids = idBuilder.substring(0, idBuilder.length() - 1);
        if (nameBuilder != null && nameBuilder.length() >= 1)
            name = nameBuilder.substring(0, nameBuilder.length() - 1);
    }

    /**
     * A failed pricing call leaves the list, ids and name unchanged.
     */
    @Override
    public void confirmPriceFialed() {

    }
}
