/*
 * Binds profit items as product rows. Each row shows a centre-cropped rounded image, title, SKU
 * text, quantity, price and the earned amount. The item's status decides whether the ll_tuihuo
 * block is shown and whether the earnings are struck through. The type chosen at construction then
 * overrides parts of that: 0 shows the earnings, and 1 always hides the block.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter;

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

public class RedPackedProductAdapter extends BaseQuickAdapter<ProfitItem, BaseViewHolder> {

    /**
     * Stays 0 when the no-argument constructor is used. Only 0 makes the earnings text and unit
     * visible, and 1 hides ll_tuihuo whatever the status is.
     */
    private int type = 0;
    public RedPackedProductAdapter() {
        super(R.layout.item_redpacded_product);
    }
    public RedPackedProductAdapter(int type) {
        super(R.layout.item_redpacded_product);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProfitItem item) {
        ViewTransformUtil.glideImageView(mContext,item.getSh_image(),(ImageView)helper.getView(R.id.image),
                new Transformation[]{new CenterCrop(),
                        new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)},
                R.mipmap.defaults);

        LinearLayout ll_tuihuo = helper.getView(R.id.ll_tuihuo);
        TextView earnAccountTxt = helper.getView(R.id.earn_account_txt);//赚取金额
        Utils.setDin(earnAccountTxt , mContext);//设置din字体样式
        TextView earnAccountTxtUnit = helper.getView(R.id.earn_account_txtunit);//赚取金额单位
        TextView price = helper.getView(R.id.price);
        String goodsTag = item.getSh_status();
        // Status "1" hides the block and masks out the strike-through flag. Any other status,
        // including null, shows the block and strikes the earnings through. Both branches are
        // needed because views are recycled.
        if ("1".equals(goodsTag)) {
            ll_tuihuo.setVisibility(View.GONE);
            earnAccountTxt.setPaintFlags(earnAccountTxt.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            ll_tuihuo.setVisibility(View.VISIBLE);
            // This replaces all of the view's paint flags with strike-through plus anti-aliasing,
            // rather than adding strike-through to the existing flags.
            earnAccountTxt.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }
        // This runs after the status check, so with type 1 the block stays hidden even when the
        // status would show it.
        if (type == 1)
            ll_tuihuo.setVisibility(View.GONE);

        // 遍历数组得到sku的label和名称
        String skuCompose = "";
        // Builds one "label : name " piece per property. For example, properties Color/Red and
        // Size/L give "Color : Red Size : L ". The property list must not be null, or the loop
        // throws.
        for (PointExchange.Property property :
                item.getSh_property()) {
            skuCompose += property.getSh_attribute_label() + " : " + property.getSh_alias_name() + " ";
        }

        // A profit type of "0" gives a ¥ prefix with the unit 赚, and any other value gives no
        // prefix with 赚公主币. The earnings views appear only when type is 0. The gift tag needs
        // non-empty text, the double tag needs commission status "1", and the line shows on every
        // row but the last.
        helper.setText(R.id.earn_account_txt, ("0".equals(item.getSh_profit_amount_type()) ? "¥" : "") + item.getSh_profit_amount())
                .setGone(R.id.earn_account_txt, type == 0 ? true : false)
                .setGone(R.id.earn_account_txtunit,type == 0 ? true : false)
                .setText(R.id.gift_tag, item.getSh_product_type_txt())
                .setGone(R.id.gift_tag, !TextUtils.isEmpty(item.getSh_product_type_txt()))
                .setText(R.id.earn_account_txtunit, ("0".equals(item.getSh_profit_amount_type()) ? "赚" : "赚公主币"))
                .setGone(R.id.double_tag, !TextUtils.isEmpty(item.getSh_double_commission_status()) && "1".equals(item.getSh_double_commission_status()))
                .setText(R.id.sku_desc, skuCompose)
                .setText(R.id.sh_num, "x " + item.getSh_num())
                .setGone(R.id.line,helper.getAdapterPosition() != getData().size() - 1 ? true : false)
                .setText(R.id.title, item.getSh_title());

        // The font is applied before the helper styles the "¥ "-prefixed price text.
        Utils.setDin(price , mContext);//设置din字体样式
        Utils.set_goodsdetail_price_style1(price, "¥ " + item.getSh_price());
    }
}
