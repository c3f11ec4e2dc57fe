/*
 * Dealer income screen that shows the available balance, withdrawal tips and bank-card state from
 * an AccumulatedIncomeBean. Data is requested from the presenter on every resume and on each
 * pull-to-refresh, and the presenter answers through showData or showDataFailed, both of which end
 * the refresh. showData keeps the bean, and the click handlers read it to decide whether
 * withdrawal, the bank-card page or the FAQ can open. The balance show/hide choice is stored in
 * SharedPreferences, and dragging the refresh header stretches the top background.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashCommonDialog;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.AccumulatedIncomeContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.AccumulatedIncomePresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.AccumulatedIncomeBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.UploadIDsActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.Objects;

/**
 * 累计收入页面
 */

@Route(path = "/income/AccumulatedIncomeFragment")
public class AccumulatedIncomeFragment extends BaseFragment<AccumulatedIncomePresenter> implements AccumulatedIncomeContract.View {


    @BindView(R.id.iv_bg)
    View ivBg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_hide_account)
    ImageView ivHideAccount;
    /**
     * Current balance visibility. showData reloads it from the "accumulatedIncome_is_show"
     * preference, so the stored value wins over this field.
     */
    private boolean isShow = true;
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;

    /**
     * Null until the first non-null showData; the click handlers treat null as "do nothing".
     */
    private AccumulatedIncomeBean accumulatedIncomeBean;
    /**
     * Resting height of the top background; the header drag offset is added to it.
     */
    private int mTopViewHeight = ScreenUtils.dp2px(370);
    private int mOffset = 0;
    /**
     * Colour the bank-card label has in the layout, kept so the "view" state can undo the orange
     * prompt colour.
     */
    private ColorStateList mBankCardDefaultColor;


    public static AccumulatedIncomeFragment newInstance() {
        return new AccumulatedIncomeFragment();
    }


    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Runs before inflation so the page draws under the status bar.
        setFullScreenAndTransparent(getActivity());
        return inflater.inflate(R.layout.fragment_accumulated_income, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // Must be read here, before any showData call recolours the label.
        mBankCardDefaultColor = tvBankCard.getTextColors();
        // Arguments may be absent. Only the exact string "1" switches the title.
        String isMaker = getArguments() != null ? getArguments().getString("isMaker") : null;
        if (isMaker != null && isMaker.equals("1")) {
            tv_title.setText("经销收入");
        }
        // Refresh header with white text, so it shows against the top background.
        MyRefreshHead header = new MyRefreshHead(getActivity(), 1, "LOTTIE");
        header.changeTextColor(Color.parseColor("#ffffff"));
        refreshLayout.setRefreshHeader(header);
        // Pull-to-refresh reuses the onResume request; the spinner stops only when showData or
        // showDataFailed calls finishRefresh.
        refreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.getDealerData());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Example: dragging the header down 100 px makes the background dp2px(370) + 100
                // px tall, and it shrinks back as the offset returns to 0.
                mOffset = offset;
                if (ivBg != null) {
                    ivBg.getLayoutParams().height = mTopViewHeight + mOffset;
                    ivBg.requestLayout();
                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means the screen shows fresh data after returning from the
        // withdraw, bank-card or ID-upload screens.
        mPresenter.getDealerData();

    }


    @OnClick({R.id.iv_issue, R.id.rl_back, R.id.view_un_clear_account, R.id.view_unfreeze, R.id.view_income, R.id.view_back_card, R.id.tv_withdraw, R.id.tv_issue, R.id.view_hide_account})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // requireNonNull throws if the fragment is no longer attached.
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.view_un_clear_account:
                // ARouter builds the routed fragment instance, which FragmentHostActivity then
                // hosts.
                Fragment unClearAccountFragment = (Fragment) ARouter.getInstance().build("/income/UnClearAccountFragment").navigation();
                FragmentHostActivity.openFragment(getActivity(), unClearAccountFragment);
                break;
            case R.id.view_unfreeze:
                ARouter.getInstance().build("/income/UnfreezeActivity").navigation();
                break;

            case R.id.tv_withdraw:
                // Before the first data arrives, the withdraw tap is ignored.
                if (accumulatedIncomeBean == null) {
                    return;
                }
                // Both identity and bank certification are required; then withdrawEnable, the
                // monthly allowance flag, decides between a toast and the apply screen.
                if (accumulatedIncomeBean.isIdentityCert && accumulatedIncomeBean.isBankCert) {
                    if (!accumulatedIncomeBean.withdrawEnable) {
                        ToastUtil.showToast("本月提现次数已用完");
                    } else {
                        if (getActivity() != null) {
                            Fragment applyWithdrawFragment = (Fragment) ARouter.getInstance().build("/income/ApplyWithdrawFragment").navigation();
                            FragmentHostActivity.openFragment(getActivity(), applyWithdrawFragment);
                        }
                    }
                } else {
                    ToastUtil.showToast("未绑卡不能提现，请先绑卡");
                }
                break;

            case R.id.view_hide_account:
                // Hiding always works. Showing again needs loaded data, so with a null bean the
                // figure stays masked and isShow stays false.
                if (isShow) {
                    tvIncomeTotal.setText("****");
                    ivHideAccount.setImageResource(R.mipmap.icon_white_hide);
                    isShow = false;
                } else {
                    if (accumulatedIncomeBean != null) {
                        tvIncomeTotal.setText(accumulatedIncomeBean.availableBalance);
                        Utils.setDin(tvIncomeTotal, getActivity());
                        ivHideAccount.setImageResource(R.mipmap.icon_white_show);
                        isShow = true;
                    }
                }
                // Saved on every tap, so the next showData restores the same state.
                SPUtils.getInstance().put("accumulatedIncome_is_show", isShow);

                break;

            case R.id.tv_issue:
            case R.id.iv_issue:
                // The FAQ opens only when the server sent a non-empty link; the other arguments
                // are empty strings.
                if (accumulatedIncomeBean != null && !TextUtils.isEmpty(accumulatedIncomeBean.faqUrl)) {
                    CommonUtil.goAnyWhere(getActivity(), accumulatedIncomeBean.faqUrl, "", "", "", "");
                }
                break;
            case R.id.view_income:
                ARouter.getInstance().build("/income/IncomeAndExpendActivity").navigation();
                break;
            case R.id.view_back_card:
                // Identity certification alone unlocks card management; without it a dialog offers
                // ID upload instead.
                if (accumulatedIncomeBean != null && accumulatedIncomeBean.isIdentityCert) {
                    ARouter.getInstance().build("/cash/dealer/DealerBankCardManageActivity").navigation();
                } else {
                    CashCommonDialog cashCommonDialog = new CashCommonDialog(mContext,
                            "为保证您的资金账户安全，请上传您本人身份证用于账户安全保护",
                            "取消", "去认证", 0);
                    cashCommonDialog.setOnChooseListerner(new CashCommonDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            cashCommonDialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            Intent intent = new Intent(getActivity(), UploadIDsActivity.class);
                            // pageType 1 is passed unchanged to UploadIDsActivity.
                            intent.putExtra("pageType", 1);
                            startActivity(intent);
                            cashCommonDialog.dismiss();
                        }
                    });
                    cashCommonDialog.show();
                }
                break;
        }
    }

    @Override
    public void showData(AccumulatedIncomeBean accumulatedIncomeBean) {
        if (refreshLayout != null) {
            // Refresh is finished before the null check, so the spinner stops even if the bean is
            // null.
            refreshLayout.finishRefresh();
        }
        if (accumulatedIncomeBean != null) {
            this.accumulatedIncomeBean = accumulatedIncomeBean;
            isShow = SPUtils.getInstance().getBoolean("accumulatedIncome_is_show", true);
            if (isShow) {
                // An empty balance leaves the previous text in place rather than blanking it.
                if (!TextUtils.isEmpty(accumulatedIncomeBean.availableBalance)) {
                    tvIncomeTotal.setText(accumulatedIncomeBean.availableBalance);
                    Utils.setDin(tvIncomeTotal, getActivity());
                }
                ivHideAccount.setImageResource(R.mipmap.icon_white_show);
            } else {
                tvIncomeTotal.setText("****");
                ivHideAccount.setImageResource(R.mipmap.icon_white_hide);
            }
            if (!TextUtils.isEmpty(accumulatedIncomeBean.availableWithdrawTips)) {
                tvTip.setText(accumulatedIncomeBean.availableWithdrawTips);
            }


            if (!TextUtils.isEmpty(accumulatedIncomeBean.bankBindTips)) {
                // The server text may hold a literal backslash-n pair, which is turned into a real
                // line break, so "a\nb" is shown on two lines.
                tvBottomTip.setText(accumulatedIncomeBean.bankBindTips.replace("\\n","\n"));
            }
            // Only when both certifications are true does the label read "查看" in its layout
            // colour; every other combination shows the orange "去绑卡" prompt.
            if (accumulatedIncomeBean.isIdentityCert) {
                if (accumulatedIncomeBean.isBankCert) {
                    tvBankCard.setText("查看");
                    tvBankCard.setTextColor(mBankCardDefaultColor);
                } else {
                    tvBankCard.setText("去绑卡");
                    tvBankCard.setTextColor(Color.parseColor("#E79235"));
                }
            } else {
                tvBankCard.setText("去绑卡");
                tvBankCard.setTextColor(Color.parseColor("#E79235"));
            }
        }
    }

    @Override
    public void showDataFailed(String message) {
        if (refreshLayout != null) {
            // Passing false ends the refresh as failed, and the message is then shown as a toast.
            refreshLayout.finishRefresh(false);
        }
        ToastUtil.showToast(message);
    }

    @Override
    public void onPause() {
        // Both lifecycle overrides only delegate to the base fragment.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
