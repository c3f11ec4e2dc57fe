/*
 * Collects a withdrawal bank card for the user whose real name and ID number come from
 * UserDataManager, and pre-fills the form when an existing card arrives in the "bankCardData"
 * extra. Startup asks the presenter for the bank list, and the picker dialog built from it sets
 * bankCode and the shown bank name. The SMS button sends the reserved mobile to getCaptcha and
 * stays unclickable until the 60-second countdown ends or the request fails. Submit checks the
 * fields in order and sends bankManage with the existing card's certification id, empty for a new
 * card; on success it sets the refresh result and closes.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankCardBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.contract.BankCardManageContract;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.contract.BankCardManagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a withdrawal bank card to the verified identity, or changes the bound one when started
 * with its "bankCardData". The bank is picked from the server's list, the reserved mobile gets an
 * SMS code, and a saved card returns BankCardManageActivity.REFRESH_CARD so the card screen reloads.
 */
public class BankCardInsertActivity extends GZGBusinessActivity<BankCardManagePresenter> implements BankCardManageContract.View {
    TextView name;
    TextView card_id;
    TextView bank_name;
    EditText bankcard_number;
    EditText phone;
    EditText et_verify;
    TextView confirm_submit;
    TextView tv_get_yan;

    /**
     * Filled only by getBankSuccess; chooseBank lists the entries in this order, so a dialog row
     * index maps straight back to an item here.
     */
    private final List<NewBankBean.BankItemBean> banks = new ArrayList<>();
    private NewBankCardBean bankCardData;
    /**
     * Code of the picked bank, taken from an existing card or from the dialog; submit refuses to
     * send while it is empty, so the bank name text alone is not enough.
     */
    private String bankCode;
    /**
     * Held so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer timer;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        // Only the extra's presence picks the title, so an extra whose bankcard is null still
        // shows the editing title while the form stays empty.
        navigationBar.setTitle(getIntent().getSerializableExtra("bankCardData") == null ? "添加银行卡" : "修改银行卡");
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_bankcard_insert;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        name.setText(UserDataManager.getInstance().getIdCardRealName());
        card_id.setText(UserDataManager.getInstance().getIdCardNo());
        bankCardData = (NewBankCardBean) getIntent().getSerializableExtra("bankCardData");
        // Both the bean and its bankcard are checked; only then is bankCode preset, so an edit
        // that keeps the same bank can be submitted without opening the picker.
        if (bankCardData != null && bankCardData.bankcard != null) {
            bankCode = bankCardData.bankcard.bankCode;
            bank_name.setText(bankCardData.bankcard.bankName);
            bankcard_number.setText(bankCardData.bankcard.bankcardNumber);
            phone.setText(bankCardData.bankcard.bankMobile);
        }
        // The list is fetched at once; chooseBank fetches it again if it is still empty when
        // tapped.
        mPresenter.getBank();
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_name:
                chooseBank();
                break;
            case R.id.tv_get_yan:
                String mobile = phone.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入银行预留手机号");
                    return;
                }
                // Disabled before the request so repeated taps do not ask for several codes; the
                // countdown's onFinish or either getCaptchaFailed makes it clickable again.
                tv_get_yan.setClickable(false);
                mPresenter.getCaptcha(mobile, "bank_card", "");
                break;
            case R.id.confirm_submit:
                submit();
                break;
        }
    }

    private void chooseBank() {
        // An empty list means the load has not finished or has failed; the user is asked to wait
        // and a new request goes out instead of an empty dialog.
        if (banks.isEmpty()) {
            showToast("银行列表加载中，请稍后");
            mPresenter.getBank();
            return;
        }
        String[] names = new String[banks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = banks.get(i).getPickerViewText();
        }
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> {
                    // which is the tapped row; because names was built from banks in the same
                    // order, row 2 gives the code of banks' third item.
                    bankCode = banks.get(which).code;
                    bank_name.setText(names[which]);
                })
                .show();
    }

    private void submit() {
        String number = bankcard_number.getText().toString().trim();
        String mobile = phone.getText().toString().trim();
        String captcha = et_verify.getText().toString().trim();
        // Checks run in this order and only the first missing field is reported, e.g. with neither
        // bank nor number only the bank message shows.
        if (TextUtils.isEmpty(bankCode)) {
            showToast("请选择开户银行");
        } else if (TextUtils.isEmpty(number)) {
            showToast("请输入银行卡号");
        } else if (TextUtils.isEmpty(mobile)) {
            showToast("请输入银行预留手机号");
        } else if (TextUtils.isEmpty(captcha)) {
            showToast("请输入验证码");
        } else {
            // Blocked until BankManageFailed re-enables it; on success the screen closes instead.
            confirm_submit.setClickable(false);
            // An existing card's certification id is sent with the request; a new card sends an
            // empty string.
            String certificationId = bankCardData != null && bankCardData.bankcard != null ? bankCardData.bankcard.bankcardCertificationId : "";
            // The account's own login mobile goes first, apart from the reserved mobile typed for
            // the card.
            mPresenter.bankManage(UserDataManager.getInstance().getMobile(), certificationId, number, bankCode, mobile, "", captcha);
        }
    }

    @Override
    public void getBankSuccess(NewBankBean data) {
        // Cleared first so a repeated fetch, such as the one from chooseBank, replaces the list
        // instead of doubling it.
        banks.clear();
        if (data != null && data.banks != null) {
            banks.addAll(data.banks);
        }
    }

    @Override
    public void getBankFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void getCaptchaSuccess() {
        // Counts 60 seconds in 1-second ticks; the label shows whole seconds left, e.g. 59999 ms
        // remaining shows "59s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_yan.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tv_get_yan.setClickable(true);
                tv_get_yan.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    public void getCaptchaFailed() {
        tv_get_yan.setClickable(true);
    }

    @Override
    public void getCaptchaFailed(String msg) {
        showToast(msg);
        tv_get_yan.setClickable(true);
        tv_get_yan.setText("获取验证码");
    }

    @Override
    public void BankManageSuccess() {
        showToast("保存成功");
        // REFRESH_CARD tells the card screen to reload its card once this screen finishes.
        setResult(BankCardManageActivity.REFRESH_CARD);
        finish();
    }

    @Override
    public void BankManageFailed(String msg) {
        confirm_submit.setClickable(true);
        showToast(msg);
    }

    /**
     * The callbacks below belong to the card management screen and do nothing here.
     */
    @Override
    public void showBankCard(NewBankCardBean data) {
    }

    @Override
    public void getBankCardFail(String msg) {
    }

    @Override
    public void BankRemoveSuccess() {
    }

    @Override
    public void BankRemoveFailed(String msg) {
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views of a destroyed screen.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
