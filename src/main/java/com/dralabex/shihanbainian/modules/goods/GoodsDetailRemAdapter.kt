/*
 * Binds each recommended product into an item_goodsdetail_rem row, showing its name, a rounded
 * image or a default, a styled current price and a struck-through list price. Tapping the row's
 * ll_main opens CommodityDetailActivity for that product.
 */
package com.dralabex.shihanbainian.modules.goods

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.baselibrary.bean.goods.GoodDetailBean
import com.dralabex.baselibrary.utils.GlideUtil
import com.dralabex.baselibrary.utils.Utils
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity

/**
 * 商品详情页推荐商品
 * */

class GoodsDetailRemAdapter : BaseQuickAdapter<GoodDetailBean.DataBean.ShSellerRecomProductsBean, BaseViewHolder>(R.layout.item_goodsdetail_rem) {

    override fun convert(helper: BaseViewHolder, item: GoodDetailBean.DataBean.ShSellerRecomProductsBean) {

        helper.setText(R.id.tv_name, item.sh_nameX)
        if (!TextUtils.isEmpty(item.sh_image)) {
            // When sh_image is empty the default image is shown instead.
            GlideUtil.displayRoundImage(mContext, item.sh_image, helper.getView<View>(R.id.iv_good) as ImageView, 7, R.mipmap.defaults)
        } else {
            // Rows are recycled, so the default is set here as well; otherwise a row would keep
            // the image of the item it showed before.
            helper.setImageResource(R.id.iv_good, R.mipmap.defaults)
        }
        // set_price_style gets the whole "¥"-prefixed string, and setDin is then applied to the
        // same view.
        Utils.set_price_style(helper.getView(R.id.tv_price_now), "¥" + item.sh_show_priceX)
        Utils.setDin(helper.getView(R.id.tv_price_now), mContext)
        helper.setText(R.id.tv_price_older, "¥" + item.sh_line_priceX)

        var textView: TextView = helper.getView(R.id.tv_price_older)

        // The assignment replaces all of the view's paint flags with just strike-through and
        // anti-alias, rather than adding to the flags it already had.
        textView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // ll_main is looked up as nullable and checked, so a layout without it gets no click
        // handler and binding still succeeds.
        var ll_main: LinearLayout? = helper.getView(R.id.ll_main)
        if (ll_main != null) {
            ll_main.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The listener captures this call's item, and each bind sets a new listener,
                    // so a recycled row opens the product it shows now; the id travels under the
                    // key "id".
                    var intent: Intent =Intent()
                    intent.setClass(mContext, CommodityDetailActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("id", item.sh_idX)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }
            })
        }

    }

}
