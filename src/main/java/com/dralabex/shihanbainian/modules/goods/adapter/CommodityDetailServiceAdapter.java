/*
 * Binds the service block of the product-detail page. It shows up to three coupon labels, a
 * meet-reduce promotion line, a parameter summary that opens CommodityParameterDialog, the
 * promotion and gift list, the service titles joined into one line, and an overseas shipping
 * image. Coupon and service taps are forwarded to an optional OnServiceCallBack set by the owner.
 * Each list section is cleared before it is refilled, so rebinding a recycled view does not
 * duplicate rows.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.bean.goods.CommodityParameterBean;
import com.dralabex.baselibrary.bean.goods.CommodityService;
import com.dralabex.baselibrary.bean.goods.CouponMessage;
import com.dralabex.baselibrary.bean.goods.ProductPromotionMessage;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.commonbean.product.CommodityOversea;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.goods.widget.CommodityParameterDialog;

import java.util.List;

public class CommodityDetailServiceAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
	
	Activity mContext;
	private LayoutHelper mLayoutHelper;
	private int mCount = 0;
	private VirtualLayoutManager.LayoutParams mLayoutParams;
	
	CommodityDetailData data;

	/**
	 * May be null; both click listeners check it and do nothing when it is unset.
	 */
	OnServiceCallBack onServiceCallBack;

	public OnServiceCallBack getOnServiceCallBack() {
		return onServiceCallBack;
	}

	public void setOnServiceCallBack(OnServiceCallBack onServiceCallBack) {
		this.onServiceCallBack = onServiceCallBack;
	}

	public CommodityDetailServiceAdapter(Activity context, LayoutHelper layoutHelper, int count, @NonNull
			VirtualLayoutManager.LayoutParams layoutParams, CommodityDetailData data) {
		this.mContext = context;
		this.mLayoutHelper = layoutHelper;
		this.mCount = count;
		this.mLayoutParams = layoutParams;
		this.data = data;
	}
	
	public CommodityDetailServiceAdapter(Activity context, LayoutHelper layoutHelper, int count) {
		this(context, layoutHelper, count, null, null);
	}
	
	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return mLayoutHelper;
	}
	
	@Override
	public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return null;
	}
	
	@Override
	public void onBindViewHolder(MainViewHolder holder, final int position) {
		if (mLayoutParams != null) {
			holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
		}
		
		View couponLayout = holder.itemView.findViewById(R.id.coupon_layout);
		View vCoupon = holder.itemView.findViewById(R.id.view_coupon);
		View serviceLayout = holder.itemView.findViewById(R.id.service_layout);
		View couponLineLayout = holder.itemView.findViewById(R.id.coupon_line_layout);
		LinearLayout couponContentLayout = holder.itemView.findViewById(R.id.coupon_content_layout);
		LinearLayout ll_detail_present_container = holder.itemView.findViewById(R.id.ll_detail_present_container);
		TextView gridLayout = holder.itemView.findViewById(R.id.gridLayout);
		View ll_activity = holder.itemView.findViewById(R.id.ll_activity);
		TextView tv_activity_des = holder.itemView.findViewById(R.id.tv_activity_des);

		List<CouponMessage> coupons = data.getCoupons();

		if (coupons != null && coupons.size() > 0) {
			vCoupon.setVisibility(View.VISIBLE);
			couponLineLayout.setVisibility(View.VISIBLE);
			// Clearing first keeps a rebound view from piling new coupon labels onto the old ones.
			couponContentLayout.removeAllViews();
			int couponIdx = 0;
			for (CouponMessage coupon : coupons) {
				TextView textView = (TextView) View.inflate(mContext, R.layout.item_coupon_text, null);
				textView.setText(coupon.getSubName());
				couponContentLayout.addView(textView);
				LinearLayout.LayoutParams layoutParams =
						(LinearLayout.LayoutParams) textView.getLayoutParams();
				layoutParams.leftMargin = ScreenUtils.dp2px(6);
				textView.setLayoutParams(layoutParams);
				// The break comes after adding, so at most three labels appear. Index 0 adds and
				// moves to 1, index 1 adds and moves to 2, index 2 adds and then stops.
				if (couponIdx == 2) break;
				couponIdx++;
			}
		} else {
			vCoupon.setVisibility(View.GONE);
			couponLineLayout.setVisibility(View.GONE);
		}

		// A promotion object whose name is null or empty hides this line.
		if (data.getMeet_reduce_promotion() != null && !TextUtils.isEmpty(data.getMeet_reduce_promotion().getName())) {
			ll_activity.setVisibility(View.VISIBLE);
			tv_activity_des.setText(data.getMeet_reduce_promotion().getName());
		} else {
			ll_activity.setVisibility(View.GONE);
		}

		View parameter_layout = holder.itemView.findViewById(R.id.parameter_layout);
		if (data.getProduct_param() != null && data.getProduct_param().size() > 0) {
			parameter_layout.setOnClickListener(v -> {
				new CommodityParameterDialog(mContext, data.getProduct_param()).show();
			});
			TextView params = holder.itemView.findViewById(R.id.parameter_desc);
			// With labels A and B (or more) the text is "A B…"; with only A it is "A…". Labels
			// past the second are never shown.
			params.setText(String.format("%s%s%s…",
					((CommodityParameterBean) data.getProduct_param().get(0)).getLabel(), data.getProduct_param().size() > 1 ? " " : "",
					data.getProduct_param().size() > 1 ? ((CommodityParameterBean) data.getProduct_param().get(1)).getLabel() : ""));
			parameter_layout.setVisibility(View.VISIBLE);
		} else {
			parameter_layout.setVisibility(View.GONE);
		}

		List<ProductPromotionMessage> promotions = data.getPromotions();
		if (promotions != null && promotions.size() > 0) {
			ll_detail_present_container.setVisibility(View.VISIBLE);
			ll_detail_present_container.removeAllViews();
			// The index is 1-based, so the first row gets a 13dp top margin only when coupons are
			// shown above it. The last row gets no bottom margin and every other row gets 13dp.
			// For three rows with coupons, the margins are top 13 and bottom 13, then top 0 and
			// bottom 13, then top 0 and bottom 0.
			int promotionIdx = 1;
			for (ProductPromotionMessage promotion : promotions) {
				View view = View.inflate(mContext, R.layout.item_cart_present, null);
				TextView tv_present_tag = view.findViewById(R.id.tv_present_tag);
				TextView tv_present_name = view.findViewById(R.id.tv_present_name);
				TextView tv_present_num = view.findViewById(R.id.tv_present_num);

				tv_present_tag.setText(promotion.getTag());
				tv_present_name.setText(promotion.getName());
				tv_present_num.setVisibility(View.GONE);

				ll_detail_present_container.addView(view);

				LinearLayout.LayoutParams layoutParams =
						(LinearLayout.LayoutParams) view.getLayoutParams();
				if (promotionIdx == 1) {
					if (coupons != null && coupons.size() > 0) {
						layoutParams.topMargin = ScreenUtils.dp2px(13);
					} else {
						layoutParams.topMargin = ScreenUtils.dp2px(0);
					}
				} else {
					layoutParams.topMargin = ScreenUtils.dp2px(0);
				}
				if (promotions.size() == promotionIdx) {
					layoutParams.bottomMargin = ScreenUtils.dp2px(0);
				} else {
					layoutParams.bottomMargin = ScreenUtils.dp2px(13);
				}
				view.setLayoutParams(layoutParams);
				promotionIdx++;
			}
		} else {
			ll_detail_present_container.setVisibility(View.GONE);
		}

		couponLayout.setOnClickListener(v -> {
			if (onServiceCallBack != null) onServiceCallBack.couponClick();
		});
		// The block is shown if any of the three parts exists. A non-null meet-reduce promotion
		// counts even when its name is empty and its own line is hidden.
		if ((coupons != null && coupons.size() > 0) || (data.getMeet_reduce_promotion() != null) || (promotions != null && promotions.size() > 0)) {
			couponLayout.setVisibility(View.VISIBLE);
		} else {
			couponLayout.setVisibility(View.GONE);
		}

		List<CommodityService> services = data.getServices();
		// Titles are joined with " · " and no trailing separator, so A and B become "A · B". An
		// empty list sets empty text; a null list leaves the text unchanged.
		if (services != null) {
			String gridTxt = "";
			int serviceIdx = 0;
			for (CommodityService service : services) {
				serviceIdx++;
				if (serviceIdx == services.size()) {
					gridTxt = gridTxt + service.getTitle();
				} else {
					gridTxt = gridTxt + service.getTitle() + " · ";
				}
			}
			gridLayout.setText(gridTxt);
		}
		serviceLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onServiceCallBack != null) onServiceCallBack.serviceClick();
			}
		});
		
		CommodityOversea oversea = data.getOversea();
		View send_goods_layout = holder.itemView.findViewById(R.id.send_goods_layout);
		ImageView iv_send_goods = holder.itemView.findViewById(R.id.iv_send_goods);

		// The shipping row appears only when an oversea object with a non-empty image URL is
		// present.
		if (oversea != null && !TextUtils.isEmpty(oversea.getShipping_image())) {
			send_goods_layout.setVisibility(View.VISIBLE);
			ViewTransformUtil.glideImageView(mContext, oversea.getShipping_image(), iv_send_goods, 0);
		} else {
			send_goods_layout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public int getItemCount() {
		return mCount;
	}
	
	@Override
	protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offset) {
	
	}
	
	@Override
	public int getItemViewType(int position) {
		// Every position reports view type 3.
		return 3;
	}

	/**
	 * Implemented by the page owner to react to taps on the coupon area and the service area.
	 */
	public interface OnServiceCallBack {
		void couponClick();
		void serviceClick();
	}
}
