/*
 * Card form screen. onCreate reads an optional existing card from the intent, fills the fields
 * from it and asks the presenter for the bank list, which arrives in getBankSuccess and is cached
 * in banks. Tapping the bank field opens a picker over that cache. submit checks each field in
 * turn before sending an add or edit request through the presenter. The presenter answers through
 * BankManageSuccess or BankManageFailed; the listing and removal callbacks of the shared view
 * contract are left empty here.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cash.bean.BankCardData;
import com.dralabex.shihanbainian.modules.cash.bean.BankData;
import com.dralabex.shihanbainian.modules.cash.bean.BankMessage;
import com.dralabex.shihanbainian.modules.cash.contract.BankCardManageContract;
import com.dralabex.shihanbainian.modules.cash.contract.BankCardManagePresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a withdrawal bank card, or changes the bound one when started with its "bankCardData".
 * The bank is picked from the server's bank list. A saved card returns result code
 * BankCardManageActivity.REFRESH_CARD so the card screen reloads.
 */
public class BankCardInsertActivity extends BaseActivity<BankCardManagePresenter> implements BankCardManageContract.View {
    TitlebarView title_view;
    EditText name;
    EditText card_id;
    TextView bank_name;
    EditText bankcard_number;
    EditText phone;
    TextView confirm_submit;
    /**
     * Cache of the last bank list. It is emptied and refilled on each reply, so it stays empty
     * until the first successful reply.
     */
    private final List<BankMessage> banks = new ArrayList<>();
    /**
     * Null means a new card; non-null switches both the title and the submitted action to edit.
     */
    private BankCardData bankCardData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_insert);
        ButterKnife.bind(this);
        bankCardData = (BankCardData) getIntent().getSerializableExtra("bankCardData");
        title_view.setTitle(bankCardData == null ? "添加银行卡" : "修改银行卡");
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                finish();
            }
        });
        if (bankCardData != null) {
            name.setText(bankCardData.getSh_real_name());
            card_id.setText(bankCardData.getSh_id_number());
            bank_name.setText(bankCardData.getSh_bank_name());
            bankcard_number.setText(bankCardData.getSh_card_number());
            phone.setText(bankCardData.getSh_bank_mobile());
        }
        // Requested at start, so the picker usually has data by the first tap.
        mPresenter.getBank();
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_name:
                chooseBank();
                break;
            case R.id.confirm_submit:
                submit();
                break;
        }
    }

    private void chooseBank() {
        // With no list yet, a tap only warns and asks again; the user must tap once more after the
        // list arrives.
        if (banks.isEmpty()) {
            showToast("银行列表加载中，请稍后");
            mPresenter.getBank();
            return;
        }
        String[] names = new String[banks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = banks.get(i).getSh_bank_name();
        }
        // Only the chosen name is written into bank_name, and submit reads it back from that view,
        // so the bank code in BankMessage is not used here.
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> bank_name.setText(names[which]))
                .show();
    }

    private void submit() {
        String userName = name.getText().toString().trim();
        String bank = bank_name.getText().toString().trim();
        String number = bankcard_number.getText().toString().trim();
        String mobile = phone.getText().toString().trim();
        // Fields are checked in screen order, and only the first empty one is reported per tap.
        if (TextUtils.isEmpty(userName)) {
            showToast("请输入持卡人姓名");
        } else if (TextUtils.isEmpty(card_id.getText().toString().trim())) {
            showToast("请输入身份证号");
        } else if (TextUtils.isEmpty(bank)) {
            showToast("请选择开户银行");
        } else if (TextUtils.isEmpty(number)) {
            showToast("请输入银行卡号");
        } else if (TextUtils.isEmpty(mobile)) {
            showToast("请输入预留手机号");
        } else {
            // Disabled while the request runs so repeated taps cannot send twice; only
            // BankManageFailed turns it back on, since success closes the screen.
            confirm_submit.setClickable(false);
            mPresenter.bankManage(bankCardData == null ? "add" : "edit", bank, number, userName, mobile, "");
        }
    }

    @Override
    public void getBankSuccess(BankData data) {
        banks.clear();
        // A null reply or null bank list leaves the cache empty, so the next picker tap triggers
        // another request.
        if (data != null && data.getSh_bank() != null) {
            banks.addAll(data.getSh_bank());
        }
    }

    @Override
    public void getBankFailed(String message) {
        showToast(message);
    }

    @Override
    public void BankManageSuccess() {
        showToast("保存成功");
        setResult(BankCardManageActivity.REFRESH_CARD);
        finish();
    }

    @Override
    public void BankManageFailed(String message) {
        confirm_submit.setClickable(true);
        showToast(message);
    }

    @Override
    public void showBankCard(BankCardData data) {
    }

    @Override
    public void getBankCardFail(String message) {
    }

    @Override
    public void BankRemoveSuccess() {
    }

    @Override
    public void BankRemoveFailed(String message) {
    }
}
