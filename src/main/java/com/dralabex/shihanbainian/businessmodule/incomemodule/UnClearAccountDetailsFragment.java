/*
 * Shows the breakdown of one transaction awaiting settlement, identified by transId. On first
 * setup the fragment injects transId through ARouter and then asks the presenter for details,
 * which come back through showData or showDataFailed. showData fills in the amount, the title and
 * an optional tip. It then inflates one row per entry into viewContent and viewAccountDetails, and
 * hides each container when its list is null or empty. Content rows can be clickable and open
 * either a sale order by route or a purchase order through OrderDetailActivity.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.UnClearAccountDetailsContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.UnClearAccountDetailsPresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountDetailsBean;
import com.dralabex.shihanbainian.modules.order.OrderDetailActivity;

import java.util.Objects;

/**
 * 待结算明细
 */
@Route(path = "/income/UnClearAccountDetailsFragment")
public class UnClearAccountDetailsFragment extends BaseFragment<UnClearAccountDetailsPresenter> implements UnClearAccountDetailsContract.View {

	/**
	 * Set only by ARouter.inject in initOnlyOnce; it is null before that call or when the argument
	 * is absent.
	 */
	@Autowired(name = "transId")
	String                            transId;
	@BindView (R.id.tv_account) TextView         tvAccount;
	@BindView (R.id.tv_title_des) TextView       tvTitleDes;
	@BindView (R.id.view_tip) View               viewTip;
	@BindView (R.id.tv_tip) TextView             tvTip;
	@BindView (R.id.view_content) LinearLayout   viewContent;
	@BindView (R.id.view_account) LinearLayout   viewAccount;
	@BindView (R.id.view_account_details) LinearLayout viewAccountDetails;

	@Override protected View getRootView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_unclear_account_details, null);
	}

	@Override protected void initOnlyOnce() {
		super.initOnlyOnce();
		// Injection has to come before the request, or transId would still be null when it is
		// passed to getWaitSettleDetail.
		ARouter.getInstance().inject(this);
		mPresenter.getWaitSettleDetail(transId);
	}

	@OnClick (R.id.back) void onClick(View v) {
		if (v.getId() == R.id.back) {
			// requireNonNull throws if the fragment is no longer attached to an activity.
			Objects.requireNonNull(getActivity()).finish();
		}
	}

	@Override public void showInComeData(UnClearAccountDetailsBean data) {}

	@Override public void showData(UnClearAccountDetailsBean data) {
		// A null result leaves the screen as it was, and the tip banner shows only for a non-empty
		// title.
		if (data != null) {
			if (!TextUtils.isEmpty(data.title)) {
				viewTip.setVisibility(View.VISIBLE);
				tvTip.setText(data.title);
			} else {
				viewTip.setVisibility(View.GONE);
			}
			tvAccount.setText(data.waitSettleAmount);
			tvTitleDes.setText(data.detailTitle);
			initContentListInfo(data);
			initAccountDetailsInfo(data);
		}
	}

	private void initContentListInfo(UnClearAccountDetailsBean data) {
		// A null or empty contentList hides viewContent entirely.
		if (data.contentList != null && data.contentList.size() > 0) {
			for (int i = 0; i < data.contentList.size(); i++) {
				View     view     = View.inflate(mContext, R.layout.item_un_clear_account_info, null);
				TextView leftTxt  = view.findViewById(R.id.tv_left_txt);
				TextView rightTxt = view.findViewById(R.id.tv_right_txt);
				leftTxt.setText(data.contentList.get(i).title);
				// jumpType "0" gives a plain grey value with no click. Any other value, null
				// included, gets blue text and an arrow, but the click handler below acts only on
				// "1" and "2".
				if ("0".equals(data.contentList.get(i).jumpType)) {
					rightTxt.setTextColor(Color.parseColor("#ff525866"));
				} else {
					rightTxt.setTextColor(Color.parseColor("#397BE6"));
					rightTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources()
							                                                             .getDrawable(R.mipmap.arrow_right_blue), null);
					rightTxt.setCompoundDrawablePadding(2);
					// Copy of i for the lambda, which looks up the entry again when clicked.
					final int position = i;
					rightTxt.setOnClickListener(v -> {
						if ("1".equals(data.contentList.get(position).jumpType)) {//订单详情
							ARouter.getInstance()
							       .build("/order/SaleOrderDetailActivity")
							       .withString("order_no", data.contentList.get(position).jump)
							       .navigation();
						} else if ("2".equals(data.contentList.get(position).jumpType)) {//采购订单详情
							// Purchase orders open OrderDetailActivity directly with from_type
							// "purchase"; both branches pass the entry's jump value as order_no.
							Intent intent = new Intent(mContext, OrderDetailActivity.class);
							intent.putExtra("order_no", data.contentList.get(position).jump);
							intent.putExtra("from_type", "purchase");
							mContext.startActivity(intent);
						}
					});
				}
				rightTxt.setText(data.contentList.get(i).content);
				viewContent.addView(view);
			}
			viewContent.setVisibility(View.VISIBLE);
		} else {
			viewContent.setVisibility(View.GONE);
		}
	}

	private void initAccountDetailsInfo(UnClearAccountDetailsBean data) {
		if (data.contentWithdraw != null && data.contentWithdraw.size() > 0) {
			for (int i = 0; i < data.contentWithdraw.size(); i++) {
				View     view     = View.inflate(mContext, R.layout.item_un_clear_account_details_info, null);
				TextView leftTxt  = view.findViewById(R.id.tv_left_txt);
				TextView rightTxt = view.findViewById(R.id.tv_right_txt);
				View     line     = view.findViewById(R.id.view_under_line);
				// Title and amount are joined with no separator, so "Refund:" and "5.00" give
				// "Refund:5.00"; a null field prints as "null".
				leftTxt.setText(String.format("%s%s", data.contentWithdraw.get(i).refundTitle, data.contentWithdraw.get(i).refundAmount));
				rightTxt.setText(data.contentWithdraw.get(i).refundTime);
				// Only the last row hides its underline, so lines appear between rows: with three
				// rows, rows 0 and 1 show it and row 2 does not.
				if (i == data.contentWithdraw.size() - 1) {
					line.setVisibility(View.GONE);
				} else {
					line.setVisibility(View.VISIBLE);
				}
				viewAccountDetails.addView(view);
			}
			// The heading block and its row container are shown or hidden together.
			viewAccount.setVisibility(View.VISIBLE);
			viewAccountDetails.setVisibility(View.VISIBLE);
		} else {
			viewAccount.setVisibility(View.GONE);
			viewAccountDetails.setVisibility(View.GONE);
		}
	}

	@Override public void showDataFailed(String msg) {
		// On failure only a toast appears, and anything already shown stays.
		ToastUtil.showToast(msg);
	}

	@Override public void onDestroy() {
		super.onDestroy();
	}
}
