/*
 * Shows the customer's coin balance above three paged lists (coin income, coin expenditure and
 * exchange records) and sends the header buttons to withdrawal, mobile binding, the rules page and
 * the product list. onCreate asks the presenter for order info. showCustomerOrderInfo later fills
 * the rule URL, the bound-mobile flag, the withdrawal amount and the coin text, which onClick and
 * onActivityResult then read. A result code of 103 jumps to the exchange-record page and reloads
 * it. A result code of 104 marks the mobile as bound and opens withdrawal.
 */
package com.dralabex.shihanbainian.modules.point;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashToastDialog;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.cash.BinderMobileActivity;
import com.dralabex.shihanbainian.modules.cash.GainCashActivity;
import com.dralabex.shihanbainian.modules.cash.adapter.CashPagerAdapter;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerOrderInfo;
import com.dralabex.shihanbainian.modules.personal.contract.PersonalContract;
import com.dralabex.shihanbainian.modules.personal.contract.PersonalPresenter;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PointActivity extends BaseActivity<PersonalPresenter> implements PersonalContract.View {

	@BindView(io.dcloud.H51C58F39.R.id.rl_back)
	RelativeLayout rlBack;
	@BindView(io.dcloud.H51C58F39.R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rl_rule)
	RelativeLayout rlRule;
	@BindView(R.id.rl_head)
	RelativeLayout rlHead;
	@BindView(io.dcloud.H51C58F39.R.id.tabLayout)
	EnhanceTabLayout tabLayout;
	@BindView(io.dcloud.H51C58F39.R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.ll_content)
	LinearLayout llContent;
	@BindView(R.id.tv_tixian)
	TextView tvTixian;
	@BindView(R.id.ll_money)
	LinearLayout llMoney;
	@BindView(R.id.point_rule)
	View point_rule;
	@BindView(R.id.point)
	TextView point;
	/**
	 * Rule page address from order info; while it is null or empty, tapping the rule image does
	 * nothing.
	 */
	String integralUrl;
	/**
	 * "1" means a mobile is bound. It stays null until order info arrives, so a withdrawal tap
	 * before then shows the bind prompt.
	 */
	String sh_is_bind_mobile;
	/**
	 * Sent as the "amount" extra to the withdrawal screen; it stays "0.00" until order info
	 * replaces it with the balance.
	 */
	String amount = "0.00";
	String url;
	@BindView(R.id.exchange_btn)
	TextView exchange_btn;
	@BindView(R.id.point_rule_img)
	View point_rule_img;


	/**
	 * Order matters: tab titles and pager positions follow it, so index 2 is the exchange-record
	 * fragment used in onActivityResult.
	 */
	private List<Fragment> fragments;
	private PointFragment pointIncomeFragment;
	private PointFragment pointExpendFragment;
	private PointExchangeFragment pointExchangeFragment;


	private CashPagerAdapter cashPagerAdapter;

	@Override
	protected void onCreate( @Nullable Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.point );
		ButterKnife.bind( this );
		StatusBarUtil.setStatusBarColor( getActivity(), Color.parseColor( "#F5BC30" ) );
		Utils.setDin( point, this );
		// The request is asynchronous; its data comes back through showCustomerOrderInfo.
		mPresenter.customerOrderInfo();
		fragments = new ArrayList();
		// Type "1" is sent as the notes type for the income list and "2" for the expenditure list;
		// PointFragment also uses it to pick its empty-state text.
		pointIncomeFragment = PointFragment.getInstance( "1" );
		pointExpendFragment = PointFragment.getInstance( "2" );
		pointExchangeFragment = new PointExchangeFragment();
		fragments.add( pointIncomeFragment );
		fragments.add( pointExpendFragment );
		fragments.add( pointExchangeFragment );
		// Titles for coin income, coin expenditure and exchange records, in the same order as the
		// fragments list.
		String[] ss = {"金币收入", "金币支出", "兑换记录"};
		cashPagerAdapter = new CashPagerAdapter( getSupportFragmentManager(), fragments );

		for (int i = 0; i < ss.length; i++ ) {
			// Only the first tab, i == 0, starts selected.
			tabLayout.addTab( ss[i], i == 0 );
		}
		viewPager.setAdapter( cashPagerAdapter );
		// Swiping the pager updates the selected tab; tab taps are linked back through
		// setupWithViewPager below.
		viewPager.addOnPageChangeListener( new TabLayout.TabLayoutOnPageChangeListener( tabLayout.getTabLayout() ) );
		tabLayout.setupWithViewPager( viewPager );         // 管理器内部进行联动切换处理
	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		super.onActivityResult( requestCode, resultCode, data );
		// Branches on the result code, not the request code, so any child that returns 103 or 104
		// triggers these paths.
		switch (resultCode) {
			case 103:
				// 刷新兑换记录
				viewPager.setCurrentItem( 2 );
				// The reload runs 1000 ms after the page switch. refreshList clears the list and
				// requests page 1 again.
				viewPager.postDelayed( () -> {
					pointExchangeFragment.refreshList();
				}, 1000L );
				new CashToastDialog( mContext ).show();


				break;
			case 104:
				// Marks the mobile as bound so later withdrawal taps skip the bind prompt.
				sh_is_bind_mobile = "1";
				Intent intent = new Intent( mContext, GainCashActivity.class );
				Bundle bundle = new Bundle();
				bundle.putString( "amount", amount );
				bundle.putString( "url", url );

				intent.putExtras( bundle );
				// Withdrawal with request code 103; when it returns result code 103, the
				// exchange-record refresh above runs.
				startActivityForResult( intent, 103 );
				break;


		}
	}


	@OnClick( { io.dcloud.H51C58F39.R.id.rl_back, R.id.rl_rule, R.id.tv_tixian, R.id.exchange_btn, R.id.point_rule_img} )
	void onClick( View view )
	{
		switch (view.getId()) {
			case io.dcloud.H51C58F39.R.id.rl_back:
				finish();
				break;
			case R.id.tv_tixian:

				//判断账号有没有绑定手机
				if ("1".equals( sh_is_bind_mobile )) {
					Intent intent = new Intent( mContext, GainCashActivity.class );
					Bundle bundle = new Bundle();
					bundle.putString( "amount", amount );
					bundle.putString( "url", url );

					intent.putExtras( bundle );
					startActivityForResult( intent, 103 );


				} else {
					// Asks the user to bind a mobile for fund safety, with "not now" and "go bind"
					// buttons.
					ConfirmDialog confirmDialog = new ConfirmDialog( mContext, "为了您的资金安全，请先绑定手机号", "暂不绑定", "去绑定" );
					confirmDialog.setOnChooseListerner( new ConfirmDialog.OnChooseListerner()
					{
						@Override
						public void cancel()
						{
							confirmDialog.dismiss();
						}

						@Override
						public void confirm()
						{
							confirmDialog.dismiss();
							// Request code 88 is not checked; onActivityResult reacts to result
							// code 104 instead.
							startActivityForResult( new Intent( mContext, BinderMobileActivity.class ), 88 );
						}
					} );
					confirmDialog.show();
				}


				break;
			case R.id.point_rule_img:
				if (!TextUtils.isEmpty( integralUrl )) {
					// Opens the bridge screen with the rule URL and the title "coin exchange
					// rules" as key/value string pairs.
					startActivitryForResult( BridgeActivity.class, new String[][]{{"url", integralUrl}, {"title", "金币兑换规则"}} );
				}
				break;

			case R.id.exchange_btn:
				// Plain start with no result, so returning from the product list does not refresh
				// this screen.
				startActivity( new Intent( mContext, PointProductsActivity.class ) );
				break;


		}
	}

	/**
	 * Required by PersonalContract.View; this screen fills itself only from order info.
	 */
	@Override
	public void showCustomerInfo( CustomerBean.DataBean dataBean )
	{

	}

	@Override
	public void showCustomerOrderInfo( CustomerOrderInfo.DataBean dataBean )
	{
		integralUrl = dataBean.getSh_integral_rule();
		// A bound mobile is one the customer has; BinderMobileActivity stores the one it binds there.
		sh_is_bind_mobile = TextUtils.isEmpty( dataBean.getSh_mobile() ) ? "0" : "1";
		// Withdrawal takes the customer's money balance, not the coins.
		amount = dataBean.getSh_balance();
		// Shows the coin count as the server sent it, with no formatting.
		point.setText( dataBean.getSh_integral() );

	}


}
