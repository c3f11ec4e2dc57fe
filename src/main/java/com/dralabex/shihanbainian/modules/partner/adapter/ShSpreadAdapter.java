/*
 * Binds promoted product rows (image, name, subtitle, price and commission), with a type chosen at
 * construction that controls the delete icon. Tapping the content opens the goods detail screen
 * with the product id. Tapping the share icon builds a new share dialog, logs an analytics event
 * and shows the dialog with the commission.
 */
package com.dralabex.shihanbainian.modules.partner.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.partner.bean.ShSpreadBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

public class ShSpreadAdapter extends BaseQuickAdapter<ShSpreadBean.DataBean.ShItemsBean, BaseViewHolder> {
	ShareDialog shareDialog;
	/**
	 * Fixed for the adapter's lifetime; only the value "sh" changes how rows look.
	 */
	private String type;

	public ShSpreadAdapter(String type) {
		super(R.layout.item_spread);
		this.type = type;
	}

	@Override
	protected void convert(BaseViewHolder helper, ShSpreadBean.DataBean.ShItemsBean item) {
		// The image is requested at 100 dp square, converted to pixels.
		App.picasso.load(item.getSh_image()).resize(ScreenUtils.dp2px(100), ScreenUtils.dp2px(100)).into((ImageView) helper.getView(io.dcloud.H51C58F39.R.id.iv_product));
		helper.setText(R.id.tv_product_name, item.getSh_name());
		helper.setText(R.id.tv_sub_title, item.getSh_subname());
		helper.setText(io.dcloud.H51C58F39.R.id.tv_price, "¥" + item.getSh_show_price());
		helper.setText(io.dcloud.H51C58F39.R.id.tv_money_earn, "赚" + item.getSh_partner_commission());
		LinearLayout llContent = helper.getView(R.id.ll_content);
		ImageView ivShare = helper.getView(R.id.iv_share);
		ivShare.setOnClickListener(v -> {
			share(item.getSh_name(), item.getSh_subname(), item.getSh_share_url(), item.getSh_image(), item.getSh_partner_commission(), "");
		});
		llContent.setOnClickListener(v -> {
			Intent intent = new Intent(mContext, GoodsDetailActivity.class);
			Bundle bd = new Bundle();
			bd.putString("id", item.getSh_id());
			intent.putExtras(bd);
			mContext.startActivity(intent);
		});
		// With type "sh" the delete icon is hidden. Nothing here makes it visible again, so for
		// other types it keeps whatever visibility the layout gives it.
		if ("sh".equals(type))
			helper.getView(R.id.iv_delete).setVisibility(View.GONE);
	}

	private void share(String title, String subtitle, String shareurl, String shareimg, String commission, String expert_name) {
		// Each share builds a fresh dialog and keeps it in shareDialog, replacing the previous
		// one.
		shareDialog = new ShareDialog(mContext, shareurl, shareimg, title, subtitle);
		shareDialog.setOnClickShareListener(new ShareDialog.OnClickShareListener() {
		});
		MobclickAgent.onEvent(mContext, "click_commodity_share");
		shareDialog.show();
		shareDialog.setConmission(commission, expert_name);
	}
}
