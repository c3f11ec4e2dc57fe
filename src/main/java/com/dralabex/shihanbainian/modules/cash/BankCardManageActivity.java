/*
 * Shows the user's bound bank card or a no-card placeholder, and lets the user add, replace or
 * unbind a card. onCreate asks the presenter for card info, and the answer comes back in
 * showBankCard or getBankCardFail, which switch between the card and no-card layouts. Adding or
 * updating opens the card entry screen for a result, and a result code of REFRESH_CARD triggers a
 * reload. Unbinding goes through a confirm dialog to the presenter's bankRemove, and success
 * reloads the card. bankCardData holds the latest card and is shared by the update and unbind
 * actions.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.cash.bean.BankCardData;
import com.dralabex.shihanbainian.modules.cash.bean.BankData;
import com.dralabex.shihanbainian.modules.cash.contract.BankCardManageContract;
import com.dralabex.shihanbainian.modules.cash.contract.BankCardManagePresenter;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.shihanbainian.widget.TitlebarView;

//银行卡管理
public class BankCardManageActivity extends BaseActivity<BankCardManagePresenter> implements BankCardManageContract.View {
    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.none_card_layout)
    View none_card_layout;
    @BindView(R.id.card_layout)
    View card_layout;
    @BindView(R.id.bank_layout)
    View bank_layout;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.bank_card_number)
    TextView bank_card_number;
    @BindView(R.id.update_card)
    TextView update_card;
    @BindView(R.id.unbind_card)
    TextView unbind_card;
    private ConfirmDialog confirmDialog;
    /**
     * Used as the request code and also as the result code that onActivityResult checks before
     * reloading.
     */
    public static final int REFRESH_CARD = 2;
     /**
      * Latest card from showBankCard; null when the server returned none.
      */
     BankCardData bankCardData;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bankcard_manage);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        // Created once and reused for every unbind request.
        confirmDialog = new ConfirmDialog(mContext, "解绑后将无法正常提现，需重新绑定银行卡，是否确认解绑", "取消", "确定");
        mPresenter.getBankCardInfo();
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: the entry screen must finish with code 2 for a reload,
        // and finishing with RESULT_OK (-1) changes nothing here.
        if (resultCode == REFRESH_CARD) {
            mPresenter.getBankCardInfo();
        }
    }

    @OnClick({R.id.none_card_layout, R.id.update_card, R.id.unbind_card})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.none_card_layout:
                // No card extra is sent, so the entry screen starts empty for a new card.
                startActivityForResult(new Intent(BankCardManageActivity.this, BankCardInsertActivity.class), REFRESH_CARD);
                break;
            case R.id.update_card:
                Intent intent = new Intent(this, BankCardInsertActivity.class);
                // The current card is sent along so the entry screen can edit it; putExtra with an
                // object requires BankCardData to be Serializable or Parcelable.
                intent.putExtra("bankCardData", bankCardData);
                startActivityForResult(intent, REFRESH_CARD);
                break;
            case R.id.unbind_card:
                // The listener is set again on each tap; confirm reads the bankCardData field at
                // the moment of confirmation.
                confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        // The unbind button is only visible when showBankCard found a card number,
                        // so bankCardData is set when this runs.
                        mPresenter.bankRemove(bankCardData.getSh_id());
                        confirmDialog.dismiss();
                    }

                });
                confirmDialog.show();

                break;
        }

    }


    @Override
    public void getBankFailed(String msg) {

    }

    @Override
    public void getBankSuccess(BankData data) {

    }


    @Override
    public void BankManageSuccess() {

    }

    @Override
    public void BankManageFailed(String msg) {

    }

    @Override
    public void BankRemoveSuccess() {
        // Reloads from the server instead of hiding the card locally, so the layout always matches
        // the server's state.
        mPresenter.getBankCardInfo();
    }

    @Override
    public void BankRemoveFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void showBankCard(BankCardData data) {
        bankCardData = data;
        // A null response and a card with an empty number are both treated as "no card".
        if (data != null && !TextUtils.isEmpty(data.getSh_card_number())) {
            none_card_layout.setVisibility(View.GONE);
            card_layout.setVisibility(View.VISIBLE);
            update_card.setVisibility(View.VISIBLE);
            unbind_card.setVisibility(View.VISIBLE);
            // The card area background switches between a card style and a no-card style together
            // with the visibility changes.
            card_layout.setBackgroundResource(R.drawable.cash_bankcard_layout_bkg);
            bank_name.setText(data.getSh_bank_name());
            bank_card_number.setText(data.getSh_card_number());
        } else {
            none_card_layout.setVisibility(View.VISIBLE);
            card_layout.setVisibility(View.GONE);
            update_card.setVisibility(View.GONE);
            unbind_card.setVisibility(View.GONE);
            card_layout.setBackgroundResource(R.drawable.bankcard_manage_none_bkg);
        }
    }

    @Override
    public void getBankCardFail(String msg) {
        // A failed lookup shows the same no-card state as an empty response, so the user can still
        // add a card.
        none_card_layout.setVisibility(View.VISIBLE);
        card_layout.setVisibility(View.GONE);
        update_card.setVisibility(View.GONE);
        unbind_card.setVisibility(View.GONE);
        card_layout.setBackgroundResource(R.drawable.bankcard_manage_none_bkg);
    }
}
