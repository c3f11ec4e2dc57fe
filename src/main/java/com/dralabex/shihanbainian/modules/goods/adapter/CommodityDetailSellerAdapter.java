/*
 * Renders the seller card on the product-detail page: shop logo, name, business scope or dealer
 * icon, an optional gradient shop tag, and a horizontal strip of the seller's recommended
 * products. The isShowArrow flag decides whether the card shows an arrow, navigates to the store
 * on click and shows the tag. A click logs a shop_ck analytics event through shopClickEvent. That
 * method builds an AspectJ JoinPoint and a ShopClickEventClosure and hands both to
 * AnalyticsController.trackValueAround. The closure in turn calls shopClickEventBody, which
 * produces the JSON payload.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.product.TrackShopEvent;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.bean.goods.SellerMessage;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;

import java.lang.annotation.Annotation;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class CommodityDetailSellerAdapter extends DelegateAdapter.Adapter<MainViewHolder> implements TrackShopEvent {
	
	/**
	 * Lazily filled by the first shopClickEvent call with the method's AnalyticsTrackValue
	 * annotation, so later calls skip the reflection lookup.
	 */
	private static Annotation shopClickAnnotation;
	private static JoinPoint.StaticPart shopClickStaticPart;
	
	Activity mContext;
	private LayoutHelper mLayoutHelper;
	private int mCount = 0;
	private VirtualLayoutManager.LayoutParams mLayoutParams;
	
	CommodityDetailData data;
	private boolean isShowArrow = true;
	
	static {
		initStaticParts();
	}
	
	/**
	 * Describes shopClickEvent to AspectJ's Factory. The parameter type list and the parameter
	 * name list must stay in the same order as the method's eight String parameters, or the
	 * JoinPoint metadata will not match the real signature.
	 */
	private static void initStaticParts() {
		Factory factory = new Factory("CommodityDetailSellerAdapter.java", CommodityDetailSellerAdapter.class);
		shopClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "shopClickEvent",
						"com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailSellerAdapter",
						"java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
						"key_word:key_word_type:position:shop_id:shop_name:belong_page:isgoodshop:ismyshop", "",
						"java.lang.Object"), 176);
	}
	
	/**
	 * When isShowArrow is false, the card gets no click listener and no arrow, and the shop tag is
	 * forced hidden further down in onBindViewHolder.
	 */
	public CommodityDetailSellerAdapter(Activity context, LayoutHelper layoutHelper, int count, @NonNull
			VirtualLayoutManager.LayoutParams layoutParams, CommodityDetailData data, boolean isShowArrow) {
		this.mContext = context;
		this.mLayoutHelper = layoutHelper;
		this.mCount = count;
		this.mLayoutParams = layoutParams;
		this.data = data;
		this.isShowArrow = isShowArrow;
	}
	
	public CommodityDetailSellerAdapter(Activity context, LayoutHelper layoutHelper, int count) {
		this(context, layoutHelper, count, null, null, true);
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
	public void onBindViewHolder(MainViewHolder holder, int position) {
		if (mLayoutParams != null) {
			holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
		}
		ImageView iv_logo = holder.itemView.findViewById(R.id.iv_shop_logo);
		TextView tv_shopName = holder.itemView.findViewById(io.dcloud.H51C58F39.R.id.tv_shop_name);
		TextView tvMainBusi = holder.itemView.findViewById(R.id.tv_main_busy);
		View rl_shop = holder.itemView.findViewById(R.id.rl_shop);
		View ll_recommend_products = holder.itemView.findViewById(R.id.ll_recommend_products);
		RecyclerView recommendRecycler = holder.itemView.findViewById(R.id.recommendRecycler);
		View ll_arrow = holder.itemView.findViewById(R.id.ll_arrow);
		View dealer_icon = holder.itemView.findViewById(R.id.iv_dealer_icon);
		
		final SellerMessage seller = data.getSeller();
		
		tv_shopName.setText(seller.getStore_name());
		tvMainBusi.setText("主营：" + seller.getBusiness_scope());
		// Dealers show the dealer icon in place of the "主营" business-scope line; the two views are
		// always toggled opposite each other.
		tvMainBusi.setVisibility(seller.isSeller_is_dealer() ? View.GONE : View.VISIBLE);
		dealer_icon.setVisibility(seller.isSeller_is_dealer() ? View.VISIBLE : View.GONE);
		
		if (isShowArrow) {
			ll_arrow.setVisibility(View.VISIBLE);
			rl_shop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					//打点
					shopClickEvent("","","",seller.getSeller_id(),seller.getStore_name(),
							"商品详情",!TextUtils.isEmpty(seller.getIs_boutique()) && "1".equals(seller.getIs_boutique()) ?
									"是":"否", !TextUtils.isEmpty(seller.getS_ismyshop()) && !"2".equals(seller.getS_ismyshop()) ?
									"是":"否");

					// The store id and the two seller flags travel as strings, where "1" means
					// true and "0" means false.
					ARouter.getInstance().build("/shop/StoreActivity").withString("store_id", seller.getSeller_id())
							.withString("is_dealer", seller.isSeller_is_dealer() ? "1" : "0")
							.withString("is_agent", seller.isSeller_is_agent() ? "1" : "0")
							.navigation();
				}
			});
		} else {
			ll_arrow.setVisibility(View.GONE);
		}
		
		// Loads the logo into a 44dp by 44dp target with 7dp rounded corners, using
		// R.mipmap.defaults as the placeholder.
		ViewTransformUtil.glideImageView(mContext, seller.getLogo(), iv_logo, new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults, ScreenUtils.dp2px(44), ScreenUtils.dp2px(44));
		
		LinearLayout store_tag_recommendll = holder.itemView.findViewById(R.id.store_tag_recommendll);
		ImageView store_tag_recommendicon = holder.itemView.findViewById(R.id.store_tag_recommendicon);
		TextView store_tag_recommend = holder.itemView.findViewById(R.id.store_tag_recommend);
		
		// Only the header color is checked before use. Color.parseColor throws on any string it
		// cannot parse, so a non-empty footer color must also be a valid color; an empty one
		// falls back to the header color.
		if (!seller.isSeller_is_dealer() && seller.getShop_icon() != null && !TextUtils.isEmpty(seller.getShop_icon().getBg_header_color())) {
			store_tag_recommendll.setVisibility(View.VISIBLE);
			int headerColor = Color.parseColor(seller.getShop_icon().getBg_header_color());
			String footerColor = seller.getShop_icon().getBg_footer_color();
			int[] colors = {headerColor, TextUtils.isEmpty(footerColor) ? headerColor : Color.parseColor(footerColor)};
			//创建GradientDrawable对象
			GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
			gradientDrawable.setCornerRadius(ScreenUtils.dp2px(2));
			gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
			store_tag_recommendll.setBackground(gradientDrawable);
			
			store_tag_recommend.setText(seller.getShop_icon().getTitle());
			ViewTransformUtil.glideImageView(mContext, seller.getShop_icon().getPre_icon(), store_tag_recommendicon, new Transformation[]{new CenterCrop()}, R.mipmap.defaults_1);
		} else {
			store_tag_recommendll.setVisibility(View.GONE);
		}
		// This runs after the tag branch above and overrides it, so the tag stays hidden whenever
		// the arrow is hidden, whatever the shop icon data.
		if (!isShowArrow) {
			store_tag_recommendll.setVisibility(View.GONE);
		}
		
		List<ProductMessage> seller_recommend_products = data.getSeller_recommend_products();
		// A null or empty recommendation list hides the whole strip; otherwise a horizontal
		// LinearLayoutManager and a new adapter are set on every bind.
		if (seller_recommend_products != null && seller_recommend_products.size() > 0) {
			ll_recommend_products.setVisibility(View.VISIBLE);
			LinearLayoutManager manager = new LinearLayoutManager(mContext);
			manager.setOrientation(LinearLayoutManager.HORIZONTAL);
			recommendRecycler.setLayoutManager(manager);
			recommendRecycler.setAdapter(new SellerRecommendProductAdapter(mContext, data.getSeller_recommend_products(),
					data.getSeller().getSeller_id(), data.getSeller().getIs_boutique()));
		} else {
			ll_recommend_products.setVisibility(View.GONE);
		}
	}
	
	@Override
	public int getItemCount() {
		return mCount;
	}
	
	// routes the call through AnalyticsController, which wraps the JSON built by shopClickEventBody
	@Override
	@AnalyticsTrackValue(eventName = "shop_ck")
	public Object shopClickEvent(String key_word, String key_word_type, String position, String shop_id,
			String shop_name, String belong_page, String isgoodshop, String ismyshop) {
		try {
			// The JoinPoint carries the eight arguments in declaration order, for use by the
			// analytics aspect.
			JoinPoint joinPoint = Factory.makeJP(shopClickStaticPart, this, this,
					new Object[]{key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop});
			AnalyticsController controller = AnalyticsController.aspectOf();
			// The args layout is the adapter at index 0, the eight strings at 1 to 8 and the
			// JoinPoint at 9; ShopClickEventClosure.run reads state by exactly these indexes.
			Object[] args = {this, key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop, joinPoint};
			ProceedingJoinPoint proceedingJoinPoint = new ShopClickEventClosure(args).linkClosureAndJoinPoint(69648);
			Annotation annotation = shopClickAnnotation;
			// The annotation is read once through getDeclaredMethod with the exact eight-String
			// signature, then cached in the static field.
			if (annotation == null) {
				annotation = CommodityDetailSellerAdapter.class
						.getDeclaredMethod("shopClickEvent", String.class, String.class, String.class, String.class,
								String.class, String.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
				shopClickAnnotation = annotation;
			}
			// The controller receives the closure and the annotation holding eventName "shop_ck".
			// Its return value becomes this method's result.
			return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
		} catch (Throwable thrown) {
			// Any Throwable, checked or not, is rethrown unchanged through rethrow rather than
			// wrapped.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Builds the event payload with the eight values under their parameter names. The adapter and
	 * joinPoint arguments are accepted but not read.
	 */
	static final Object shopClickEventBody(CommodityDetailSellerAdapter adapter, String key_word, String key_word_type,
			String position, String shop_id, String shop_name, String belong_page, String isgoodshop, String ismyshop,
			JoinPoint joinPoint) {
		JSONObject object = null;
		try {
			object = new JSONObject();
			object.put("key_word", key_word);
			object.put("key_word_type", key_word_type);
			object.put("position", position);
			object.put("shop_id", shop_id);
			object.put("shop_name", shop_name);
			object.put("belong_page", belong_page);
			object.put("isgoodshop", isgoodshop);
			object.put("ismyshop", ismyshop);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}
	
	@Override
	protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offset) {

	}

	@Override
	public int getItemViewType(int position) {
		// Every position reports view type 5.
		return 5;
	}
	
	/**
	 * The unchecked cast to the type variable lets a checked Throwable escape without being
	 * declared. The method never returns normally; the RuntimeException return type only allows
	 * callers to write throw rethrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
