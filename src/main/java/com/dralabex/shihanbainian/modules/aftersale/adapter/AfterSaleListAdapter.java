/*
 * Renders each after-sale order as a card with its status, a shop row, a refund-type icon and
 * label, and one inflated row per product. Tapping the shop row reports a shop-click analytics
 * event and then opens the store page through ARouter. Shop-click tracking uses the AspectJ
 * runtime: shopClickEvent builds a join point and a closure and passes them to
 * AnalyticsController's around advice together with the method's AnalyticsTrackValue annotation.
 * Proceeding from the advice runs the closure, which calls shopClickEvent_aroundBody0 to assemble
 * the eight fields as JSON. Detail, cancel and contact-seller taps reach the owning screen as
 * child clicks.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.product.TrackShopEvent;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleListBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

import java.lang.annotation.Annotation;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * description ：售后申请适配器
 */
public class AfterSaleListAdapter extends BaseQuickAdapter<AfterSaleListBean.DataBean.ShItemsBean, BaseViewHolder> implements TrackShopEvent {
    /**
     * Lazily filled with the AnalyticsTrackValue annotation of shopClickEvent so the reflective
     * lookup happens at most once under normal use.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs at class load so ajc$tjp_0 exists before any shopClickEvent call builds a join
        // point from it.
        ajc$preClinit();
    }

    // 店铺点击上报的切点静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("AfterSaleListAdapter.java", AfterSaleListAdapter.class);
        // Describes shopClickEvent's signature: its parameter types, its parameter names and an
        // Object return type. The analytics advice can read these from the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shopClickEvent",
                        "com.dralabex.shihanbainian.modules.aftersale.adapter.AfterSaleListAdapter",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                        "key_word:key_word_type:position:shop_id:shop_name:belong_page:isgoodshop:ismyshop", "",
                        "java.lang.Object"), 199);
    }

    public AfterSaleListAdapter() {
        super(R.layout.item_aftersale_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleListBean.DataBean.ShItemsBean item) {
        // Every view touched in convert is set on every bind, because holders are recycled between
        // items.
        helper.setText(R.id.tv_status, item.getSh_status_label());
        LinearLayout ll_shop = helper.getView(R.id.ll_shop);
        ll_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上报店铺点击事件
                shopClickEvent("", "", helper.getAdapterPosition() + "",
                        item.getSh_seller().getSh_idX(),
                        item.getSh_seller().getSh_store_name(),
                        "售后单",
                        !TextUtils.isEmpty(item.getSh_seller().getSh_is_boutique()) && "1".equals(item.getSh_seller().getSh_is_boutique()) ? "是" : "否",
                        !TextUtils.isEmpty(item.getSh_seller().getSh_s_ismyshop()) && !"2".equals(item.getSh_seller().getSh_s_ismyshop()) ? "是" : "否");
                // The dealer and agent booleans are sent as "1" or "0" strings together with the
                // seller id as store_id.
                ARouter.getInstance()
                        .build("/shop/StoreActivity")
                        .withString("is_dealer", item.getSh_is_dealer() ? "1" : "0")
                        .withString("is_agent", item.getSh_is_agent() ? "1" : "0")
                        .withString("store_id", item.getSh_seller().getSh_idX())
                        .navigation();
            }
        });
        // The contact-seller view is always visible, unlike the detail and cancel buttons below.
        helper.getView(R.id.tv_contact_seller).setVisibility(View.VISIBLE);
        // Each button is shown only when its flag is exactly "1". Any other value, including null,
        // hides it.
        helper.setGone(R.id.tv_detail, "1".equals(item.getSh_button().getSh_view_btn()))
                .setGone(R.id.tv_cancel, "1".equals(item.getSh_button().getSh_cancal_btn())
                );
        TextView cross_border_flag_view = helper.getView(R.id.cross_border_flag_view);
        // Both branches set visibility, so a recycled holder never keeps the flag from a previous
        // seller type "2".
        if ("2".equals(item.getSh_seller().getSh_seller_type())) {
            cross_border_flag_view.setVisibility(View.VISIBLE);
        } else {
            cross_border_flag_view.setVisibility(View.GONE);
        }
        TextView tv_shop_tag = helper.getView(R.id.tv_shop_tag);//使用字体图标文件
        // The icon font is loaded from assets again on every bind.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
        tv_shop_tag.setTypeface(typeFace);

        TextView tv_shop_name = helper.getView(io.dcloud.H51C58F39.R.id.tv_shop_name);
        // The dealer name is preferred only when the item is a dealer and has a non-empty dealer
        // name. Otherwise the store name is shown.
        if (item.getSh_is_dealer() && item.getSh_dealer_info() != null && !TextUtils.isEmpty(item.getSh_dealer_info().getSh_dealer_name())) {
            tv_shop_name.setText(item.getSh_dealer_info().getSh_dealer_name());
        } else {
            tv_shop_name.setText(item.getSh_seller().getSh_store_name());
        }
        ImageView tv_return = helper.getView(R.id.tv_return);
        // Refund type "2" selects the icon_bufa icon, "1" selects tuihuo1_shouhou, and any other
        // value selects tuikuan1_shouhou.
        tv_return.setImageResource("2".equals(item.getSh_refund_type()) ? R.mipmap.icon_bufa :
                "1".equals(item.getSh_refund_type()) ? R.mipmap.tuihuo1_shouhou : R.mipmap.tuikuan1_shouhou);
        helper.setText(R.id.tv_return_type, item.getSh_refund_type_label());
        LinearLayout ll_good = helper.getView(R.id.ll_good);
        // Clears product rows left from the item this holder showed before, so rows are not added
        // twice.
        ll_good.removeAllViews();
        if (item.getSh_products() != null && item.getSh_products().size() > 0) {
            for (int i = 0; i < item.getSh_products().size(); i++) {
                AfterSaleListBean.DataBean.ShItemsBean.ShProductBean product = item.getSh_products().get(i);
                View inflate = View.inflate(mContext, R.layout.item_aftersale_goods, null);
                ViewTransformUtil.glideImageView(mContext, product.getSh_image(), (ImageView) inflate.findViewById(R.id.iv_good),
                        new RoundedCornersTransformation(ScreenUtils.dp2px(4), 0), R.mipmap.defaults,
                        ScreenUtils.dp2px(107), ScreenUtils.dp2px(107));
                ((TextView) inflate.findViewById(R.id.tv_title)).setText(product.getSh_name());
                String str_sku = "";
                List<AfterSaleListBean.DataBean.ShItemsBean.ShProductBean.ShPropertyBean> sh_property = product.getSh_property();
                if (sh_property != null) {
                    for (AfterSaleListBean.DataBean.ShItemsBean.ShProductBean.ShPropertyBean propertyBean : sh_property) {

                        // Each property alias is wrapped in quotes and appended with no separator.
                        // For example, aliases Red and XL give “Red”“XL”.
                        str_sku = str_sku + "“" + propertyBean.getSh_alias_name() + "”";
                    }
                }
                ((TextView) inflate.findViewById(R.id.tv_skus)).setText("规格：" + str_sku);
                ((TextView) inflate.findViewById(R.id.tv_gos_num)).setText("x" + product.getSh_qty_ordered());
                TextView tv_return_money = inflate.findViewById(R.id.tv_return_money);
                LinearLayout ll_return_money = inflate.findViewById(R.id.ll_return_money);
                TextView tv_return_integral = inflate.findViewById(R.id.tv_return_integral);
                LinearLayout ll_return_integral = inflate.findViewById(R.id.ll_return_integral);
                Utils.setDin(tv_return_money, mContext);
                Utils.setDin(tv_return_integral, mContext);
                // The divider is hidden only on the last product row.
                inflate.findViewById(R.id.view_line).setVisibility(i == item.getSh_products().size() - 1 ? View.GONE : View.VISIBLE);
                //2补发 金额和积分都不显示
                if ("2".equals(item.getSh_refund_type())) {
                    ll_return_integral.setVisibility(View.GONE);
                    ll_return_money.setVisibility(View.GONE);
                } else {
                    // The money row is shown only for an amount above zero. For example, "12.5"
                    // shows it and "0.00" hides it.
                    ll_return_money.setVisibility(!TextUtils.isEmpty(product.getSh_amount()) && Float.parseFloat(product.getSh_amount()) > 0 ? View.VISIBLE : View.GONE);
                    ll_return_integral.setVisibility(!TextUtils.isEmpty(product.getSh_integral()) && Long.parseLong(product.getSh_integral()) > 0 ? View.VISIBLE : View.GONE);
                    // An empty points value displays as "0", although its row is already hidden by
                    // the check above.
                    tv_return_integral.setText(!TextUtils.isEmpty(product.getSh_integral()) ? product.getSh_integral() : "0");
                    // A non-empty amount gets a "¥ " prefix, while an empty one becomes "0.00"
                    // without the symbol.
                    Utils.set_price_style2(tv_return_money, !TextUtils.isEmpty(product.getSh_amount()) ? "¥ " + product.getSh_amount() : "0.00");
                }
                //跨境商品售后列表逻辑处理--------------start
                View viewCrossBorder = inflate.findViewById(R.id.cross_border_layout);
                // The cross-border section is hidden for every product in this list.
                viewCrossBorder.setVisibility(View.GONE);
                //处理显示样式逻辑--end
                ll_good.addView(inflate);
            }
        }
        // These taps go to the adapter's item-child click listener rather than being handled here.
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_contact_seller);
    }


    @AnalyticsTrackValue(eventName = "shop_ck")
    @Override
    public Object shopClickEvent(String keyWord, String keyWordType, String position, String shopId, String shopName, String belongPage, String isGoodshop, String ismyshop) {
        try {
            // The adapter is passed as both the executing object and the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{keyWord, keyWordType, position, shopId, shopName, belongPage, isGoodshop, ismyshop});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, keyWord, keyWordType, position, shopId, shopName, belongPage, isGoodshop, ismyshop, joinPoint};
            // Links the closure to a proceeding join point, so that proceeding inside the advice
            // ends in the closure's run method.
            ProceedingJoinPoint proceedingJoinPoint = new AfterSaleListAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Reads the annotation through reflection on first use, so the advice can read the
            // event name shop_ck.
            if (annotation == null) {
                annotation = AfterSaleListAdapter.class
                        .getDeclaredMethod("shopClickEvent", String.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$0 = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Throwables from the advice propagate unchanged, whether checked or unchecked.
            throw rethrow(throwable);
        }
    }

    /**
     * Body that runs when the advice proceeds. It returns the eight values as a JSONObject under
     * their snake_case keys.
     */
    static final Object shopClickEvent_aroundBody0(AfterSaleListAdapter adapter, String keyWord, String keyWordType, String position, String shopId, String shopName, String belongPage, String isGoodshop, String ismyshop, JoinPoint joinPoint) {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("key_word",keyWord);
            params.put("key_word_type",keyWordType);
            params.put("position",position);
            params.put("shop_id",shopId);
            params.put("shop_name",shopName);
            params.put("belong_page",belongPage);
            params.put("isgoodshop",isGoodshop);
            params.put("ismyshop",ismyshop);

        } catch (Exception e) {
            // A failed put is only logged, so the returned object may hold only the keys added
            // before the failure.
            e.printStackTrace();
        }

        return params;
    }

    // 不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
