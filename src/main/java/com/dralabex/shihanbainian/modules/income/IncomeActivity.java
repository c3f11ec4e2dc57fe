/*
 * Shows an income summary. onCreate binds the views, restyles the five amount TextViews and asks
 * the presenter for IncomeData, and showData later writes the amounts as text and the two rate
 * strings as ring progress values. Tapping one of three areas opens IncomeCommissionActivity with
 * a "type" string extra of "0", "1" or "2", which the detail screen uses to label its filter and
 * build its lists. The title bar's left button closes the screen.
 */
package com.dralabex.shihanbainian.modules.income;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.income.contract.IncomeContract;
import com.dralabex.shihanbainian.modules.income.contract.IncomeContractPresenter;
import com.dralabex.shihanbainian.modules.income.model.IncomeData;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.widget.RingProgressBar;
import com.dralabex.shihanbainian.widget.TitlebarView;

/**
 * Results of the presenter request arrive through the IncomeContract.View callbacks showData,
 * loadFail and loadError.
 */
public class IncomeActivity extends BaseActivity<IncomeContractPresenter> implements IncomeContract.View{

	@BindView(R.id.title_view)
	TitlebarView title_view;
	@BindView(R.id.product_commision_layout)
	View product_commision_layout;
	@BindView(R.id.tv_income_total)
	TextView tv_income_total;
	@BindView(R.id.sh_settled_profits)
	TextView sh_settled_profits;
	@BindView(R.id.sh_for_settle_profits)
	TextView sh_for_settle_profits;
	@BindView(R.id.sh_product_profits)
	TextView sh_product_profits;
	@BindView(R.id.sh_gift_profits)
	TextView sh_gift_profits;
	@BindView(R.id.product_commision_progressbar)
	RingProgressBar product_commision_progressbar;
	@BindView(R.id.package_commission_progressbar)
	RingProgressBar package_commission_progressbar;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.income_main);
		// Binding must come before any use of the annotated fields below, because until then they
		// are still null.
		ButterKnife.bind(this);
		StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#DFAE73"));
		Utils.setDin(tv_income_total, this);
		Utils.setDin(sh_settled_profits, this);
		Utils.setDin(sh_for_settle_profits, this);
		Utils.setDin(sh_product_profits, this);
		Utils.setDin(sh_gift_profits, this);
		init();
		addListener();
		// getData runs last so that the request starts only after the views and listeners that
		// showData fills already exist.
		getData();
	}

	private void addListener() {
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
	
	private void getData() {
		mPresenter.getIncomeData();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Each of the three ids maps to one type extra, and an id not handled in the switch does
	 * nothing.
	 */
	@OnClick({R.id.package_commission_layout,R.id.product_commision_layout, R.id.ll_income_total})
	void onClick(View view){
		switch (view.getId()){
			case R.id.product_commision_layout:
				Intent intent = new Intent(this, IncomeCommissionActivity.class);
				intent.putExtra("type", "1");
				startActivity(intent);
				break;

			case R.id.ll_income_total:
				Intent intent2 = new Intent(this, IncomeCommissionActivity.class);
				intent2.putExtra("type", "0");
				startActivity(intent2);
				break;

			case R.id.package_commission_layout:
				Intent intent3 = new Intent(this, IncomeCommissionActivity.class);
				intent3.putExtra("type", "2");
				startActivity(intent3);
				break;
		}
	}

	private void init() {
	}

	@Override
	public void showData(IncomeData incomeData) {
		// Amounts are shown exactly as the model returns them, with no formatting here.
		tv_income_total.setText(incomeData.getSh_total_profits());
		sh_settled_profits.setText(incomeData.getSh_settled_profits());
		sh_for_settle_profits.setText(incomeData.getSh_wait_settle_profits());
		sh_product_profits.setText(incomeData.getSh_product_profits());
		sh_gift_profits.setText(incomeData.getSh_gift_profits());
		// rates come with a trailing unit character (e.g. "%") that is stripped before parsing
		product_commision_progressbar.setProgress(Float.parseFloat(incomeData.getSh_product_profits_rate().substring(0, incomeData.getSh_product_profits_rate().length() - 1)));
		// The gift rate is parsed the same way, for example "40%" becomes "40" and then 40f. A
		// null rate throws NullPointerException and an empty one throws
		// StringIndexOutOfBoundsException, both before setProgress is reached.
		package_commission_progressbar.setProgress(Float.parseFloat(incomeData.getSh_gift_profits_rate().substring(0, incomeData.getSh_gift_profits_rate().length() - 1)));
	}

	@Override
	public void loadFail(String message) {

	}

	@Override
	public void loadError(String error) {

	}

}
