/*
 * Binds each ProfitItem into one row: product image, earned amount and unit, tags, property text,
 * quantity, title and styled price. The int passed to the one-arg constructor sets the type, and
 * the type changes how each row is shown. Status and amount-type strings decide whether the amount
 * is struck through and whether it carries a yen prefix. The divider line is hidden only on the
 * last row, found by comparing the holder's position with the data size.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitItem;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointExchange;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 收益明细
 */

public class IncomeCommissionChildAdapter extends BaseQuickAdapter<ProfitItem, BaseViewHolder> {
    /**
     * Set only by the one-arg constructor. 0 (the default) shows the earned amount and its unit; 1
     * hides them and always hides ll_tuihuo.
     */
    private int type =0;

    public IncomeCommissionChildAdapter() {
        super(R.layout.income_commission_item_item);
    }
    public IncomeCommissionChildAdapter(int od) {
        super(R.layout.income_commission_item_item);
       type=od;
    }
    @Override
    protected void convert(BaseViewHolder helper, ProfitItem item) {
        ViewTransformUtil.glideImageView(mContext, item.getSh_image(), helper.<ImageView>getView(R.id.image),new Transformation[]{new CenterCrop(),new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults);
        LinearLayout tuihuo = helper.getView(R.id.ll_tuihuo);
        TextView  earn_account_txt=helper.getView(R.id.earn_account_txt);
        Utils.setDin(earn_account_txt,mContext);
        TextView  earn_account_txtunit=helper.getView(R.id.earn_account_txtunit);
        TextView  price=helper.getView(R.id.price);
        // Status "1" hides ll_tuihuo and clears only the strike-through bit, so other paint flags
        // survive. Any other status, null included, shows it and replaces the flags with
        // strike-through plus anti-alias.
        if ("1".equals(item.getSh_status())){
            tuihuo.setVisibility(View.GONE);
            earn_account_txt.setPaintFlags(earn_account_txt.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            tuihuo.setVisibility(View.VISIBLE);
            earn_account_txt.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // Runs after the status check so that type 1 hides ll_tuihuo whatever the status set.
        if(type==1){
            tuihuo.setVisibility(View.GONE);
        }
        // Builds "label : alias " for each property. For example Color/Red and Size/M give "Color
        // : Red Size : M " with a trailing space, and an empty list gives "".
        String sku_desc="";
        for (PointExchange.Property property : item.getSh_property()) {
           sku_desc+= property.getSh_attribute_label()+" : "+property.getSh_alias_name()+" ";
        }
        // Amount type "0" gives "¥" plus the amount and the unit "赚"; any other type gives the
        // bare amount and "赚公主币". setGone shows a view when its flag is true, so the amount and
        // unit appear only for type 0, and double_tag only for status "1".
        helper.setText(R.id.earn_account_txt, ("0".equals(item.getSh_profit_amount_type())?"¥":"")+item.getSh_profit_amount()).setGone(R.id.earn_account_txt,type==0)
                .setGone(R.id.earn_account_txtunit,type==0)
                .setText(R.id.gift_tag, item.getSh_product_type_txt())
                .setGone(R.id.gift_tag,!TextUtils.isEmpty(item.getSh_product_type_txt()))
                .setText(R.id.earn_account_txtunit,"0".equals(item.getSh_profit_amount_type())?"赚":"赚公主币")
                .setGone(R.id.double_tag,!TextUtils.isEmpty(item.getSh_double_commission_status())&&"1".equals(item.getSh_double_commission_status()))
                .setText(R.id.sku_desc,sku_desc)
                .setText(R.id.sh_num,"x "+item.getSh_num())
                .setGone(R.id.line,helper.getAdapterPosition()!=getData().size()-1)
                .setText(R.id.title, item.getSh_title());
        Utils.setDin(price, mContext);
        Utils.set_goodsdetail_price_style1(price, "¥ "+item.getSh_price());
    }
}
