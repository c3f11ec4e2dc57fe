/*
 * Lists the dealer's bound bank cards and lets the user add a card, unbind one, or make one the
 * default. onCreate binds views, sets up the adapter and animator, and asks the presenter for the
 * cards. The presenter answers through the contract callbacks, and each successful unbind or
 * default change calls getBankCardInfo again, so the shown list is reloaded after every change
 * that succeeds. Adding a card first checks the 10-card limit and whether an ID card number is on
 * record, then opens DealerBankCardInsertActivity for a result.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.dealer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashCommonDialog;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.ManageBankCardAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.DealerBankCardManageContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.DealerBankCardManagePresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.UploadIDsActivity;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FlipInBottomXAnimator;

@Route(path = "/cash/dealer/DealerBankCardManageActivity")
public class DealerBankCardManageActivity extends BaseActivity<DealerBankCardManagePresenter>
        implements DealerBankCardManageContract.View {

    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.view_empty)
    View emptyView;

    /**
     * Used as the request code for startActivityForResult and also as the result code
     * onActivityResult waits for.
     */
    public static final int REFRESH_CARD = 2;

    /**
     * Holds the last loaded list. An empty or failed load clears it together with the adapter,
     * so the 10-card limit and position lookups never use a stale list.
     */
    private List<DealerBankCardBean> bankCardData;
    /**
     * Click callbacks give adapter positions that are then used to index bankCardData, so the two
     * lists must stay in the same order.
     */
    private ManageBankCardAdapter manageBankCardAdapter;
    private ConfirmDialog confirmDialog;
    private CashCommonDialog ids_dialog;

    @BindView(R.id.view_add_bank_card)
    View viewAddBankCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_bankcard_manage);
        // Binding must follow setContentView because it looks up views in the content just set.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));

        manageBankCardAdapter = new ManageBankCardAdapter(mContext);
        manageBankCardAdapter.SetOnDefaultSelectedListener(position -> {
            //  更换选中默认银行卡
            manageBankCardAdapter.notifyItemMoved(position, 0);
            // notifyItemMoved only animates the row to the top and this listener reorders no list,
            // so the id is read from the original position; the real order comes from the reload
            // after updateBankCardDefaultSuccess.
            mPresenter.updateBankCardDefault(bankCardData.get(position).bankcardCertId);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(manageBankCardAdapter);
        manageBankCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the unbind button among a row's child views starts a removal; other child
            // clicks are ignored here.
            if (view.getId() == R.id.view_unbind) {
                bankRemove(position);
            }
        });

        // The 1000 ms durations slow every add, remove, change and move animation, including the
        // move to the top when a default is chosen.
        FlipInBottomXAnimator animator = new FlipInBottomXAnimator();
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        animator.setChangeDuration(1000);
        animator.setMoveDuration(1000);
        recyclerView.setItemAnimator(animator);

        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // First load; the answer arrives through getBankSuccess or getBankCardFail.
        mPresenter.getBankCardInfo();

    }

    @OnClick({R.id.view_add_bank_card, R.id.view_add_bank_card2})
    void onClick(View view) {
        // Checked before the id test, so both add buttons are refused once 10 or more cards are
        // loaded; with bankCardData null (no load yet, or a failed one) adding is allowed.
        if (bankCardData != null && bankCardData.size() >= 10) {
            ToastUtil.showToast("最多绑定10张银行卡，绑定操作无效");
            return;
        }
        if (view.getId() == R.id.view_add_bank_card || view.getId() == R.id.view_add_bank_card2) {
            // A null or empty ID card number sends the user to identity verification instead of
            // the card form.
            if (TextUtils.isEmpty(UserDataManager.getInstance().getIdCardNo())) {
                //  跳转，认证
                display_upload_ids_dialog();
            } else {
                //  四要素绑定
                startActivityForResult(new Intent(this, DealerBankCardInsertActivity.class), REFRESH_CARD);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares resultCode, not requestCode, so the list reloads only when the insert screen
        // returns result code 2; a cancel (RESULT_CANCELED, 0) leaves the list as it is.
        if (resultCode == REFRESH_CARD) {
            //  绑定新卡，刷新列表
            mPresenter.getBankCardInfo();
        }
    }

    /**
     * position is captured when the dialog opens and used only on confirm, indexing bankCardData
     * as it is at that moment.
     */
    private void bankRemove(int position) {
        confirmDialog = new ConfirmDialog(mContext, "是否解绑当前银行卡？", "暂不解绑", "立即解绑");
        confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                // The request is sent before the dialog closes; the row changes only when
                // BankRemoveSuccess reloads the list.
                mPresenter.bankRemove(bankCardData.get(position).bankcardCertId);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    private void display_upload_ids_dialog() {
        // The dialog is built once and reused, but its listener is set again on each display.
        if (ids_dialog == null) {
            ids_dialog = new CashCommonDialog(mContext, "为保证您的资金账户安全,请您先绑定本人身份证信息再进行绑卡",
                    "取消", "去实名", 1);
        }
        ids_dialog.setOnChooseListerner(new CashCommonDialog.OnChooseListerner() {
            @Override
            public void cancel() {
                ids_dialog.dismiss();
            }

            @Override
            public void confirm() {
                ids_dialog.dismiss();
                Intent intent = new Intent(DealerBankCardManageActivity.this, UploadIDsActivity.class);
                startActivity(intent);
            }
        });
        ids_dialog.show();
    }

    /**
     * Status 1 shows the empty view and hides the add-card view; any other value does the reverse.
     */
    private void setEmptyStatus(int status) {
        if (status == 1) {
            emptyView.setVisibility(View.VISIBLE);
            viewAddBankCard.setVisibility(View.GONE);
        } else {
            viewAddBankCard.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBankSuccess(List<DealerBankCardBean> data) {
        // Null or empty data switches to the empty view and clears bankCardData and the adapter.
        if (data != null && data.size() > 0) {
            this.bankCardData = data;
            setEmptyStatus(0);
            manageBankCardAdapter.setNewData(data);
            // fling(0) stops any scroll still in motion so smoothScrollTo can bring the list back
            // to its top.
            nestedScrollView.fling(0);
            nestedScrollView.smoothScrollTo(0, 0);
        } else {
            this.bankCardData = data;
            manageBankCardAdapter.setNewData(data);
            setEmptyStatus(1);
        }
    }

    @Override
    public void getBankCardFail(String message) {
        this.bankCardData = null;
        // Null data clears the adapter as well, so no rows from an earlier load remain under the
        // empty view.
        manageBankCardAdapter.setNewData(null);
        setEmptyStatus(1);
        ToastUtil.showToast(message);
    }

    @Override
    public void BankRemoveSuccess() {
        // Reloads instead of removing the row locally, so the list and its positions match the
        // server's answer.
        mPresenter.getBankCardInfo();
    }

    @Override
    public void BankRemoveFailed(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void updateBankCardDefaultSuccess() {
        mPresenter.getBankCardInfo();
    }

    @Override
    public void updateBankCardDefaultFailed(String message) {
        // Redraws from the unchanged data, which undoes the row's animated move to the top.
        manageBankCardAdapter.notifyDataSetChanged();
        ToastUtil.showToast(message);
    }
}
