/*
 * Shows the user's bound bank card or an empty placeholder, and lets the user add, replace or
 * remove it. Loading always goes through the presenter's getSettingBankCardInfo: at start, after
 * the entry screen returns result code 2, after a successful removal, and when the error view is
 * tapped. The presenter answers through showBankCard or getBankCardFail. Adding and replacing open
 * only when the identity check status is "1", otherwise a dialog leads to real-name verification,
 * and removal first asks for confirmation.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashCommonDialog;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankCardBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.contract.BankCardManageContract;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.contract.BankCardManagePresenter;

public class BankCardManageActivity extends GZGBusinessActivity<BankCardManagePresenter> implements BankCardManageContract.View{

    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.bank_card_number)
    TextView bank_card_number;
    @BindView(R.id.update_card)
    TextView update_card;
    @BindView(R.id.unbind_card)
    TextView unbind_card;

    @BindView(R.id.card_layout)
    View card_layout;//显示银行卡的布局
    @BindView(R.id.none_card_layout)
    View none_card_layout;//没有银行卡的布局
    @BindView(R.id.bank_layout)
    View bank_layout;//银行卡底部布局
    @BindView(R.id.non_use_txt)
    TextView non_use_txt;//显示未启用标签
    @BindView(R.id.anch0)
    ImageView anch0;//左上角的银行卡的图标

    /**
     * Holds the last value given to showBankCard, which may be null. It is sent to the entry
     * screen when replacing and read for the certification id when removing.
     */
    NewBankCardBean bankCardData;
    /**
     * Created on first need and then reused; its listener is set again each time it is shown.
     */
    CashCommonDialog ids_dialog;
    private ConfirmDialog confirmDialog;
    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavigationBar) {
        customNavigationBar.setTitle("银行卡管理");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        // Built once here and reused; its listener is set again on each unbind tap.
        confirmDialog = new ConfirmDialog(mContext,"解绑后将无法正常提现，需重新绑定银行卡，是否确认解绑","取消","确定");
        mPresenter.getSettingBankCardInfo();
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.bankcard_manage;
    }

    /**
     * Used both as the request code for the entry screen and as the result code that triggers a
     * reload.
     */
    public static final int REFRESH_CARD = 2;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is compared, so any return with code 2 reloads; a plain back press gives
        // RESULT_CANCELED (0) and leaves the screen as it is.
        if (resultCode == REFRESH_CARD){
            mPresenter.getSettingBankCardInfo();
        }
    }

    @OnClick({R.id.none_card_layout,R.id.update_card,R.id.unbind_card})
    void onClick(View view){
        switch (view.getId()){
            case R.id.none_card_layout://显示没添加默认的布局
                // Only the exact string "1" opens the entry screen; any other status shows the
                // verification dialog. A new card is opened with no card data attached.
                if (!UserDataManager.getInstance().getCheckIdCardStatus().equals("1")){
                    display_upload_ids_dialog();
                }else{
                    Intent intent = new Intent(BankCardManageActivity.this, BankCardInsertActivity.class);
                    startActivityForResult(intent,REFRESH_CARD);
                }
                break;
            case R.id.update_card://修改银行卡
                if (!UserDataManager.getInstance().getCheckIdCardStatus().equals("1")){
                    display_upload_ids_dialog();
                }else{
                    Intent intent = new Intent(this,BankCardInsertActivity.class);
                    // The current card travels under the key "bankCardData", which requires
                    // NewBankCardBean to be Serializable or Parcelable for putExtra to accept it.
                    intent.putExtra("bankCardData", bankCardData);
                    startActivityForResult(intent,REFRESH_CARD);
                }
                break;
            case R.id.unbind_card://解除绑定银行卡
                // confirm reads bankCardData when it is pressed, not when this listener is set.
                confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        confirmDialog.dismiss();
                    }
                    
                    @Override
                    public void confirm() {
                        // The outcome comes back through BankRemoveSuccess, which reloads the
                        // card, or BankRemoveFailed, which shows the message as a toast.
                        mPresenter.bankRemove(bankCardData.bankcard.bankcardCertificationId);
                        confirmDialog.dismiss();

                    }
                });
                confirmDialog.show();
                break;
        }
    }
    private void display_upload_ids_dialog(){
        if (ids_dialog == null){
            ids_dialog = new CashCommonDialog(mContext,"为保证您的资金账户安全,请您先绑定本人身份证信息再进行绑卡","取消","去实名",1);
        }
        ids_dialog.setOnChooseListerner(new CashCommonDialog.OnChooseListerner() {
            @Override
            public void cancel() {
                ids_dialog.dismiss();
            }
            
            @Override
            public void confirm() {
                ids_dialog.dismiss();
                // GZGBaseIntercept is passed as the navigation callback for the real-name route.
                ARouter.getInstance().build("/setting/real_name_auth").navigation(BankCardManageActivity.this,new GZGBaseIntercept());
            }
        });
        ids_dialog.show();
    }

    @Override
    public void showBankCard(NewBankCardBean data) {
        bankCardData = data;
        // A card counts as present only when data, its bankcard and a non-empty card number all
        // exist. For example, a bankcard with an empty number still shows the placeholder.
        if (data != null && data.bankcard != null && !TextUtils.isEmpty(data.bankcard.bankcardNumber)){
            none_card_layout.setVisibility(View.GONE);
            card_layout.setVisibility(View.VISIBLE);
            update_card.setVisibility(View.VISIBLE);
            unbind_card.setVisibility(View.VISIBLE);
            card_layout.setBackgroundResource(R.drawable.cash_bankcard_layout_bkg);
            bank_name.setText(data.bankcard.bankName);
            bank_card_number.setText(data.bankcard.bankcardNumber);
            // Only status "0" greys the card out, and any other value, null included, is shown as
            // active; "0".equals keeps a null status from throwing.
            if ("0".equals(data.bankcard.bankcardStatus)){//若银行卡未启用
                non_use_txt.setVisibility(View.VISIBLE);
                bank_name.setTextColor(Color.parseColor("#C2C5CC"));
                bank_card_number.setTextColor(Color.parseColor("#C2C5CC"));
                anch0.setImageResource(R.mipmap.bank_default_grey_icon);
            }else{
                non_use_txt.setVisibility(View.GONE);
                bank_name.setTextColor(Color.parseColor("#141922"));
                bank_card_number.setTextColor(Color.parseColor("#141922"));
                anch0.setImageResource(R.mipmap.bank_default_icon);
            }
        }else{//当没有银行卡时
            none_card_layout.setVisibility(View.VISIBLE);
            card_layout.setVisibility(View.GONE);
            update_card.setVisibility(View.GONE);
            unbind_card.setVisibility(View.GONE);
            card_layout.setBackgroundResource(R.drawable.bankcard_manage_none_bkg);
        }
    }

    @Override
    public void getBankCardFail(String msg) {
        // A failed load shows the same state as having no card, so the add action stays reachable;
        // bankCardData keeps its previous value.
        none_card_layout.setVisibility(View.VISIBLE);
        card_layout.setVisibility(View.GONE);
        update_card.setVisibility(View.GONE);
        unbind_card.setVisibility(View.GONE);
        card_layout.setBackgroundResource(R.drawable.bankcard_manage_none_bkg);
    }

    /**
     * This screen implements the shared contract but does not act on these callbacks, so they are
     * left empty.
     */
    @Override
    public void getBankSuccess(NewBankBean data) {

    }

    @Override
    public void getBankFailed(String msg) {

    }

    @Override
    public void getCaptchaSuccess() {

    }

    @Override
    public void getCaptchaFailed() {

    }

    @Override
    public void getCaptchaFailed(String tips) {

    }

    @Override
    public void BankManageSuccess() {

    }

    @Override
    public void BankManageFailed(String errorMag) {

    }

    @Override
    public void BankRemoveSuccess() {
        mPresenter.getSettingBankCardInfo();
    }

    @Override
    public void BankRemoveFailed(String errorMag) {
        showToast(errorMag);
    }

    /**
     * Tapping the error page retries the same load that runs at start.
     */
    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        mPresenter.getSettingBankCardInfo();
    }

}
