/*
 * Binds one shopping-cart product row. onBindViewHolder copies a ProductsItemBean into the
 * checkbox, separator lines, product image with a scaled activity badge, title tags, spec text,
 * price, quantity stepper, gift rows and promotion description, and stores the bean and position
 * in fields. onClick reads those stored fields to pass item, check, quantity, collect and delete
 * actions to the ShopCartAdapterListener, so a click only makes sense after a bind. The plus and
 * minus buttons update the shown count at once and report the new quantity as a string. A gift row
 * click first builds the analytics payload through productGiveawayClickEvent and then navigates.
 */
package com.dralabex.shihanbainian.modules.cart.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.product.TrackProductGiveawayEvent;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.baselibrary.widget.TagTextView;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cart.adapter.ShopCartAdapterListener;
import com.dralabex.shihanbainian.modules.cart.beans.ProductsItemBean;
import com.dralabex.shihanbainian.modules.cart.beans.PromotionsBean;
import com.dralabex.shihanbainian.modules.cart.beans.PropertiesBean;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONObject;

/**
 * One instance is the click listener for all seven clickable views registered in the constructor,
 * and onClick tells them apart by view id.
 */
public class GoodsItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TrackProductGiveawayEvent {
    private CheckBox checkBox;
    private ImageView ivCanNotCheck;
    private ImageView ivGood;
    private TagTextView tvTitle;
    private TextView tvSku;
    private TextView tvStockLess;
    private PriceIntegralLayout llPrice;
    private ImageView ivReduce,ivPlus;
    private TextView tvGoodNum;

    private LinearLayout llCartPresentContainer;
    private LinearLayout viewNoPresent;//促销描述View
    private TextView tvDesc;

    private ImageView ivActivity;
    private ShopCartAdapterListener mListener;
    /**
     * Set on every bind and read by onClick; it stays null until the first bind.
     */
    private ProductsItemBean productsItemBean;
    private int position;
    private Context mContext;
    private View viewDivide;
    private View viewTopLine;
    private View viewBottomLine;
    private View viewMjLine;
    private View viewMjHalfLine;

    public GoodsItemHolder(ViewGroup parent, ShopCartAdapterListener myListener) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_cart_good, parent, false));
        mContext = parent.getContext();
        mListener = myListener;
        LinearLayout viewItem = itemView.findViewById(R.id.view_item);
        RelativeLayout rlCheck = itemView.findViewById(R.id.rl_check);
        checkBox = itemView.findViewById(R.id.checkBox);
        ivCanNotCheck = itemView.findViewById(R.id.iv_cannot_check);
        ivGood = itemView.findViewById(R.id.iv_good);
        ivActivity = itemView.findViewById(R.id.iv_activity);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSku = itemView.findViewById(R.id.tv_skus);
        tvStockLess = itemView.findViewById(R.id.tv_stock_less);
        llPrice= itemView.findViewById(R.id.ll_price);
        tvGoodNum = itemView.findViewById(R.id.tv_good_num);
        ivReduce = itemView.findViewById(R.id.iv_reduce);
        ivPlus = itemView.findViewById(R.id.iv_plus);
        llCartPresentContainer = itemView.findViewById(R.id.ll_cart_present_container);
        viewNoPresent = itemView.findViewById(R.id.view_no_present);
        // This id comes from the uikit module's R class, not the app's.
        tvDesc = itemView.findViewById(com.dralabex.uikit.R.id.tv_desc);
        TextView tvCollect = itemView.findViewById(R.id.tv_collect);
        TextView tvDelete = itemView.findViewById(R.id.tv_delete);

        viewDivide = itemView.findViewById(R.id.v_divide);
        viewTopLine = itemView.findViewById(R.id.view_top_line);
        viewBottomLine = itemView.findViewById(R.id.view_bottom_line);
        viewMjLine = itemView.findViewById(R.id.view_mj_line);
        viewMjHalfLine = itemView.findViewById(R.id.view_mj_half_line);

        viewItem.setOnClickListener(this);
        ivReduce.setOnClickListener(this);
        ivPlus.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        // The row area and the checkbox itself both lead to the same toggle branch in onClick.
        rlCheck.setOnClickListener(this);
        checkBox.setOnClickListener(this);
    }

    /**
     * Must run before any click is handled, because onClick works only from the bean and position
     * saved here. It rebinds every view, since a recycled holder still shows the previous row's
     * state.
     */
    public void onBindViewHolder(ProductsItemBean productsItemBean, int position){

        this.productsItemBean = productsItemBean;
        this.position = position;
        //根据商品是否可用判断是否能够选中
        if(productsItemBean.isUsable){
            checkBox.setVisibility(View.VISIBLE);
            ivCanNotCheck.setVisibility(View.GONE);
        }else{
            checkBox.setVisibility(View.GONE);
            ivCanNotCheck.setVisibility(View.VISIBLE);
        }

        //判断是否选中该商品
        if(productsItemBean.isCheck){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

        if(productsItemBean.showLine){
            viewDivide.setVisibility(View.VISIBLE);
        }else{
            viewDivide.setVisibility(View.GONE);
        }
        // The three blocks below resolve to one of three states. If isShowAllLine and isCheck, the
        // top, bottom and full lines show, and this wins over the half state. If only
        // isShowHalfLine and isCheck, the top and half lines show. Otherwise all four lines are
        // hidden.
        if(productsItemBean.isShowHalfLine&&productsItemBean.isCheck){
            viewTopLine.setVisibility(View.VISIBLE);
            viewMjHalfLine.setVisibility(View.VISIBLE);
            viewBottomLine.setVisibility(View.GONE);
            viewMjLine.setVisibility(View.GONE);
        }else {
            viewTopLine.setVisibility(View.GONE);
            viewMjHalfLine.setVisibility(View.GONE);
            viewBottomLine.setVisibility(View.GONE);
            viewMjLine.setVisibility(View.GONE);
        }
        if(productsItemBean.isShowAllLine&&productsItemBean.isCheck){
            viewTopLine.setVisibility(View.VISIBLE);
            viewMjHalfLine.setVisibility(View.GONE);
            viewBottomLine.setVisibility(View.VISIBLE);
            viewMjLine.setVisibility(View.VISIBLE);
        }else if (!(productsItemBean.isShowHalfLine && productsItemBean.isCheck)) {
            viewTopLine.setVisibility(View.GONE);
            viewMjHalfLine.setVisibility(View.GONE);
            viewBottomLine.setVisibility(View.GONE);
            viewMjLine.setVisibility(View.GONE);
        }

        if(!productsItemBean.isShowHalfLine && !productsItemBean.isShowAllLine){
            viewTopLine.setVisibility(View.GONE);
            viewMjHalfLine.setVisibility(View.GONE);
            viewBottomLine.setVisibility(View.GONE);
            viewMjLine.setVisibility(View.GONE);
        }

        //商品图片
        ViewTransformUtil.glideImageView(mContext, productsItemBean.image, ivGood, new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults, ScreenUtils.dp2px(107), ScreenUtils.dp2px(107));
        // realScale maps the server's image units to screen pixels. For example, if dp2px(107)
        // gives 321 and image_width is "750", the scale is about 0.428, so a badge 200 units wide
        // becomes 85px. An empty width keeps the scale at 1.
        double realScale = 1d;
        if (!TextUtils.isEmpty(productsItemBean.image_width)) {
            realScale = ScreenUtils.dp2px(107) / Double.parseDouble(productsItemBean.image_width);
        }
        //标签
        if (productsItemBean.iconInfo != null&&!TextUtils.isEmpty(productsItemBean.iconInfo.iconHeight)&&!TextUtils.isEmpty(productsItemBean.iconInfo.iconWidth)) {
            int iconTopMargin = (int) (parseMargin(productsItemBean.iconInfo.iconTopMargin)*realScale);
            int iconLeftMargin = (int) (parseMargin(productsItemBean.iconInfo.iconLeftMargin)*realScale);
            int iconBottomMargin = (int) (parseMargin(productsItemBean.iconInfo.iconBottomMargin)*realScale);
            ViewTransformUtil.glideImageView(mContext,productsItemBean.iconInfo.iconImage,ivActivity,R.mipmap.defaults);
            ivActivity.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams ;
            layoutParams =(RelativeLayout.LayoutParams) ivActivity.getLayoutParams();
            double iconWidth = Integer.valueOf(productsItemBean.iconInfo.iconWidth);
            layoutParams.width= (int) ((iconWidth)*realScale);
            double iconWidth1 = Integer.valueOf(productsItemBean.iconInfo.iconHeight);
            layoutParams.height=  (int) (( iconWidth1)*realScale);
            // Clearing the rules and margins first keeps a previous bind's placement from carrying
            // over to this row, because addRule with 0 removes a rule.
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
            layoutParams.setMargins(0, 0, 0, 0);
            // Type "1" aligns the badge with the bottom of the product image and the parent's left
            // edge. Type "2" only pins it to the left. Types "3", "4" and any other value keep the
            // cleared params, while the scaled size still applies.
            switch (productsItemBean.iconInfo.iconMarginType){
                case "1":
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.iv_good);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins( iconLeftMargin, iconTopMargin, 0, iconBottomMargin);
                    break;
                case "2":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins(iconLeftMargin, iconTopMargin, 0, iconBottomMargin);
                    break;
                case "3":
                    break;
                case "4":
                    break;
            }
            ivActivity.setLayoutParams(layoutParams);
        } else {
            ivActivity.setVisibility(View.GONE);
        }

        //标题
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(productsItemBean.labelName)) {
            strings.add(productsItemBean.labelName);
        }
        // True only when integralProductVipExclusive is exactly "1".
        boolean haveVipHua = (!TextUtils.isEmpty(productsItemBean.integralProductVipExclusive) && "1".equals(productsItemBean.integralProductVipExclusive));

        // A leading space is added only when there is both a label tag and the VIP flag.
        tvTitle.setContentAndTag((strings.size() > 0 && haveVipHua ? " " : "") + productsItemBean.title, strings, haveVipHua);
        tvTitle.setMaxLines(2);
        //商品属性规格
        List<PropertiesBean> properties = productsItemBean.properties;
        // With two properties "Red" and "XL" the text becomes "规格：Red; XL; ". Null properties give
        // empty text, and an empty list gives only the prefix.
        StringBuilder sb = new StringBuilder();
        if (properties != null) {
            sb.append("规格：");
            for (PropertiesBean property : properties) {
                sb.append(property.aliasName);
                sb.append("; ");
            }
        }
        tvSku.setText(sb);
        // An empty or null tip sets "" so the previous row's tip does not stay visible.
        tvStockLess.setText(TextUtils.isEmpty(productsItemBean.stockTip)?"":productsItemBean.stockTip);
        //显示积分和价格
        llPrice.setData(productsItemBean.integralPrice,productsItemBean.price);
        //条件地改变加减按钮的背景图片
        if ("1".equals(productsItemBean.num)) {
            ivReduce.setImageResource(R.mipmap.icon_cart_cannot_reduce);
        } else {
            ivReduce.setImageResource(R.mipmap.icon_cart_reduce);
        }
        // The plus icon is shown disabled when stock is set and not above the count. For example,
        // stock "3" with num "3" disables it, while an empty stock keeps it enabled.
        if (!TextUtils.isEmpty(productsItemBean.stock)&&Integer.valueOf(productsItemBean.stock) <= Integer.valueOf(productsItemBean.num)) {
            ivPlus.setImageResource(R.mipmap.icon_cart_cannot_plus);
        } else {
            ivPlus.setImageResource(R.mipmap.icon_cart_plus);
        }
        //购买数量
        tvGoodNum.setText(productsItemBean.num);

        //赠品
        if (productsItemBean.promotions!=null&&productsItemBean.promotions.promotionList != null && productsItemBean.promotions.promotionList.size() > 0) {
            llCartPresentContainer.setVisibility(View.VISIBLE);
            viewNoPresent.setVisibility(View.GONE);
            // Gift rows are rebuilt from scratch on each bind, so clearing first prevents
            // duplicate rows from earlier binds.
            llCartPresentContainer.removeAllViews();
            for (PromotionsBean.PromotionListBean bean : productsItemBean.promotions.promotionList) {
                View view = View.inflate(mContext, R.layout.item_cart_present, null);
                TextView tvPresentTag = view.findViewById(R.id.tv_present_tag);
                TextView tvPresentName = view.findViewById(R.id.tv_present_name);
                TextView tvPresentNum = view.findViewById(R.id.tv_present_num);
                // The click acts only when the gift has a type. It builds the analytics payload
                // with source "购物车" and then navigates using type and targetId.
                view.setOnClickListener(v -> {
                    if (bean.type != null) {
                        productGiveawayClickEvent(productsItemBean.productId, productsItemBean.title, productsItemBean.promotions.promotionActivityId, productsItemBean.promotions.promotionActivityName, bean.sellerId, bean.storeName, "购物车");
                        CommonUtil.goAnyWhere(mContext, bean.type, bean.targetId, "", "", "");
                    }
                });
                tvPresentTag.setText(bean.tag);
                tvPresentName.setText(bean.name);
                // A num of 2 displays as "x2".
                tvPresentNum.setText("x"+bean.num);
                llCartPresentContainer.addView(view);
            }
        } else {
            llCartPresentContainer.setVisibility(View.GONE);
        }

        //有促销描述时显示的view
        if (productsItemBean.promotions!=null&&!TextUtils.isEmpty(productsItemBean.promotions.promotionDesc)) {
            viewNoPresent.setVisibility(View.VISIBLE);
            tvDesc.setText(productsItemBean.promotions.promotionDesc);
        } else {
            viewNoPresent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击商品
            case R.id.view_item:
                mListener.onGoIntoGoodDetails(productsItemBean.productMainId, position);
                break;
            //点击去结算以结算的多选项
            case R.id.checkBox:
            case R.id.rl_check:
                // The new state is always the opposite of the bean's isCheck, not of the
                // checkbox's current state. The bean itself is left unchanged, so the next bind
                // must supply the updated isCheck.
                checkBox.setChecked(!productsItemBean.isCheck);
                if (checkBox.isChecked()) {
                    mListener.onCheckGoods(productsItemBean.splitSuffix,productsItemBean.productId, true);
                } else {
                    mListener.onCheckGoods(productsItemBean.splitSuffix,productsItemBean.productId, false);
                }
                break;
            //点击加号，购买数量会改变
            case R.id.iv_plus:
                int num = Integer.valueOf(productsItemBean.num);
                int stock = Integer.valueOf(productsItemBean.stock);//库存数量
                // A limit of 0, or an empty limit, means no purchase limit. Otherwise the
                // effective cap is the smaller of limitNum and stock.
                int limitNum = 0;//限制数量
                if(!TextUtils.isEmpty(productsItemBean.limitNum)){
                     limitNum = Integer.valueOf(productsItemBean.limitNum);//限制数量
                }
                if(!TextUtils.isEmpty(productsItemBean.limitNum) && limitNum>0){
                    // With limit 5, stock 3 and num 3, the stock toast shows. With limit 2, stock
                    // 10 and num 1, the count shows 2 and "2" is reported.
                    if(limitNum >= stock){
                        if (num < stock) {
                            // The shown count changes right away, but bean.num stays the same
                            // until the next bind, so repeated taps before a rebind all report num
                            // + 1.
                            tvGoodNum.setText(String.valueOf(num + 1));
                            mListener.onPlusGoods(productsItemBean.cartId, (num + 1) + "");
                        } else{
                            ivPlus.setImageResource(R.mipmap.icon_cart_cannot_plus);
                            ToastUtil.showToast("已达到库存上限");
                        }
                    }else {
                        if (num < limitNum) { //点击，当购买数小于限购总数时，才能做出响应
                            tvGoodNum.setText(String.valueOf(num + 1));
                            mListener.onPlusGoods(productsItemBean.cartId, (num + 1) + "");
                        } else {
                            ivPlus.setImageResource(R.mipmap.icon_cart_cannot_plus);
                            ToastUtil.showToast("已达到限购上限");
                        }
                    }
                }else{
                    if (num < stock) {
                        tvGoodNum.setText(String.valueOf(num + 1));
                        mListener.onPlusGoods(productsItemBean.cartId, (num + 1) + "");
                    } else{
                        ivPlus.setImageResource(R.mipmap.icon_cart_cannot_plus);
                        ToastUtil.showToast("没有更多库存了");
                    }
                }
                break;
            //点击减号，购买数量也会改变
            case R.id.iv_reduce:
                int num1 = Integer.valueOf(productsItemBean.num);
                int stock1 = Integer.valueOf(productsItemBean.stock);
                // When stock is positive but below the count, the count drops straight to stock.
                // For example, num 5 with stock 2 becomes 2.
                if (stock1 < num1 && stock1 > 0) {//库存小于购买数量时
                    tvGoodNum.setText(String.valueOf(stock1));
                    ivReduce.setImageResource(R.mipmap.icon_cart_reduce);
                    mListener.onReduceGoods(productsItemBean.cartId, stock1 + "");
                } else {
                    // Otherwise the count goes down by one with a floor of 1. At 1 the listener is
                    // not called and only a toast shows.
                    if (num1 > 1) {
                        tvGoodNum.setText(String.valueOf(num1 - 1));
                        ivReduce.setImageResource(R.mipmap.icon_cart_reduce);
                        mListener.onReduceGoods(productsItemBean.cartId, (num1 - 1) + "");
                    } else {
                        ivReduce.setImageResource(R.mipmap.icon_cart_cannot_reduce);
                        ToastUtil.showToast("请至少购买一件哦");
                    }
                }
                break;
            //点击收藏
            case R.id.tv_collect:
                // Collect and delete identify the row only by cartId.
                mListener.onCollectGoods(productsItemBean.cartId);
                break;
            //点击删除
            case R.id.tv_delete:
                mListener.onDeleteGoods(productsItemBean.cartId);
                break;
        }
    }

    @Override
    @AnalyticsTrackValue(eventName = "zengpin_ck")
    public Object productGiveawayClickEvent(String product_id, String product_name, String activity_id, String activity_name, String shop_id, String shop_name, String source) {
        // Builds the seven-key event payload. A null value leaves its key out, because org.json's
        // put removes the key for null. If a put fails, the partly filled object is still
        // returned.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("product_id", product_id);
            jsonObject.put("product_name", product_name);
            jsonObject.put("activity_id", activity_id);
            jsonObject.put("activity_name", activity_name);
            jsonObject.put("shop_id", shop_id);
            jsonObject.put("shop_name", shop_name);
            jsonObject.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private static int parseMargin(String value) {
        // Empty or null text gives 0. Anything else goes through parseInt, which throws on
        // non-numeric text.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
