/*
 * Binds one unavailable cart item into the shared cart-good layout, then turns off the parts that
 * would act on it. The checkbox, quantity controls and price are hidden, a cannot-check icon is
 * shown and the title color is set to #999FAA. Clicks on the row, collect and delete go to
 * ShopCartAdapterListener using the bean and position saved by the last bind. An optional fans
 * banner opens the item's activity URL.
 */
package com.dralabex.shihanbainian.modules.cart.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.baselibrary.widget.TagTextView;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cart.adapter.ShopCartAdapterListener;
import com.dralabex.shihanbainian.modules.cart.beans.ProductsItemBean;
import com.dralabex.shihanbainian.modules.cart.beans.PropertiesBean;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DisableItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Context mContext;
    private ProductsItemBean productsItemBean;
    private CheckBox checkBox;
    private ImageView ivGood;
    private TagTextView tvTitle;
    private TextView tvSkus;
    private PriceIntegralLayout llPrice;
    private TextView tvMoneyFlag;
    private LinearLayout llChangeNum;
    private ShopCartAdapterListener mListener ;
    private android.widget.ImageView ivCanNotCheck;
    private View viewDivide;
    private View viewFans;
    private TextView tvFansDes;
    /**
     * Adapter position captured at bind time and passed back with the detail click; it is not
     * refreshed if items move without a rebind.
     */
    private int position;

    public DisableItemHolder(ViewGroup parent, ShopCartAdapterListener listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_cart_good, parent, false));
        mContext = parent.getContext();
        mListener = listener;
        LinearLayout viewItem = itemView.findViewById(R.id.view_item);
        checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
        ivCanNotCheck = (ImageView) itemView.findViewById(R.id.iv_cannot_check);
        ivGood = (ImageView) itemView.findViewById(R.id.iv_good);
        tvTitle = (TagTextView) itemView.findViewById(R.id.tv_title);
        tvSkus = (TextView) itemView.findViewById(R.id.tv_skus);
        llPrice = (PriceIntegralLayout) itemView.findViewById(R.id.ll_price);
        llChangeNum = (LinearLayout) itemView.findViewById(R.id.ll_change_num);
        TextView tvCollect = itemView.findViewById(R.id.tv_collect);
        TextView tvDelete = itemView.findViewById(R.id.tv_delete);
        viewDivide = itemView.findViewById(R.id.v_divide);
        viewFans = itemView.findViewById(R.id.fl_fans);
        tvFansDes = (TextView) itemView.findViewById(R.id.tv_fans_des);

        viewItem.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    /**
     * Each optional view has its visibility set in both branches because RecyclerView reuses
     * holders, so a row that earlier showed a divider or banner gets it hidden again.
     */
    public void onBindViewHolder(ProductsItemBean itemBean, int position) {
        this.productsItemBean = itemBean;
        this.position = position;

        checkBox.setVisibility(View.GONE);
        llChangeNum.setVisibility(View.GONE);
        ivCanNotCheck.setVisibility(View.VISIBLE);

        //加载图片
        ViewTransformUtil.glideImageView(mContext,itemBean.image, ivGood,
                new RoundedCornersTransformation(ScreenUtils.dp2px(4.0F), 0),R.mipmap.defaults,
                ScreenUtils.dp2px(107.0F),ScreenUtils.dp2px(107.0F));

        //商品标题
        tvTitle.setText(itemBean.title);
        tvTitle.setTextColor(Color.parseColor("#999FAA"));
        //商品属性
        List<PropertiesBean> properties = itemBean.properties;
        // Builds the spec line from each property's aliasName in quotes; for example, aliasNames
        // Red and XL give 规格：“Red” “XL” with a trailing space. Null properties leave the text
        // empty, while an empty list still shows 规格：.
        StringBuilder areaStr = new StringBuilder();
        if(properties != null){
            areaStr.append("规格：");
            for (PropertiesBean propertie : properties) {
                areaStr.append("“");
                areaStr.append(propertie.aliasName);
                areaStr.append("” ");
            }
        }

        tvSkus.setText(areaStr);
        // Price is hidden for unavailable items, so llPrice is never filled here.
        llPrice.setVisibility(View.GONE);

        if (itemBean.showLine){
            viewDivide.setVisibility(View.VISIBLE);
        } else {
            viewDivide.setVisibility(View.GONE);
        }

        // The fans banner needs both productType "3" and non-empty text; type "3" with empty text,
        // or type "2" with text, hides it.
        if ("3".equals(itemBean.productType) && !TextUtils.isEmpty(itemBean.text)){
            viewFans.setVisibility(View.VISIBLE);
            tvFansDes.setText(itemBean.text);
            // The click listener is attached on each bind and captures this itemBean, so it opens
            // the activityUrl of the most recently bound bean; the four empty strings fill
            // goAnyWhere's remaining arguments.
            viewFans.setOnClickListener(v -> CommonUtil.goAnyWhere(mContext, itemBean.activityUrl,"","","",""));
        } else {
            viewFans.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.view_item:
                // Opens the item's detail with its productMainId and the bound position, even
                // though the item is unavailable.
                mListener.onGoIntoGoodDetails(productsItemBean.productMainId,position);
                break;
            case R.id.tv_collect:
                // Collect and delete identify the entry by cartId rather than productMainId.
                mListener.onCollectGoods(productsItemBean.cartId);
                break;
            case R.id.tv_delete:
                mListener.onDeleteGoods(productsItemBean.cartId);
                break;
        }
    }
}
