/*
 * Binds each special-offer section: a banner image, then a GridLayout of product cards. The grid
 * is rebuilt from sh_products every time a section is bound. Each card is inflated, sized to half
 * the screen and placed left or right by its index. It shows either the plain price or the price
 * with the commission, plus a new tag, and a tap opens CommodityDetailActivity for that product.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.baselibrary.bean.firstpager.PreferentialBean
import com.dralabex.baselibrary.utils.GlideUtil
import com.dralabex.baselibrary.utils.ScreenUtils
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity

/**
 * 特惠
 */
class PreferentialAdapter : BaseQuickAdapter<PreferentialBean.DataBean.ShItemsBean, BaseViewHolder>(R.layout.item_preferential) {
    override fun convert(helper: BaseViewHolder?, item: PreferentialBean.DataBean.ShItemsBean?) {
        GlideUtil.displayImage(mContext, item?.sh_banner, helper?.getView(R.id.iv_banner))
        val gridLayout = helper!!.getView(R.id.gridLayout) as GridLayout
        val data = item!!.sh_products
        // A recycled holder keeps the previous section's cards, so the grid is cleared before it
        // is refilled.
        gridLayout.removeAllViews()

        val size = data?.size
        Log.i("111", size.toString())
        for (i in 0..(size!! - 1)) {
            val datassBean = data[i]
            //设置布局
            val itemView = View.inflate(mContext, R.layout.item_specail_goods, null)


            //设置图片
            GlideUtil.displayImage(mContext, data[i]?.sh_image,
                    itemView?.findViewById<ImageView>(R.id.iv_product),
                    R.mipmap.defaults,
                    ScreenUtils.dp2px(100f),
                    ScreenUtils.dp2px(100f))

            // Each card is half of the screen width less 15dp. For example, on a 1080px screen at
            // density 3, (1080 − 45) / 2 = 517px.
            val params = GridLayout.LayoutParams(ViewGroup.LayoutParams((ScreenUtils.getScreenWidth()
                    - ScreenUtils.dp2px(15f)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT))

            // Even indexes go in the left column and odd indexes in the right.
            when (i % 2) {
                0 -> {
                    params.setGravity(Gravity.LEFT);
                }
                1 -> {
                    params.setGravity(Gravity.RIGHT);
                }
            }
            params.bottomMargin = ScreenUtils.dp2px(5f)

            itemView?.findViewById<TextView>(R.id.tv_name)?.text = datassBean?.sh_name
            itemView?.findViewById<TextView>(R.id.tv_price_now)?.text = "¥" + datassBean?.sh_show_price
            ////是否显示赚多少钱的商品
            if ((0f).toDouble() == datassBean.sh_partner_commission.toDouble()) {
                itemView?.findViewById<TextView>(R.id.tv_price_now)?.visibility = View.VISIBLE
                itemView?.findViewById<LinearLayout>(R.id.ll_earn)?.visibility = View.GONE
            } else {
                itemView?.findViewById<TextView>(R.id.tv_price)?.text = "¥" + datassBean?.sh_show_price
                itemView?.findViewById<TextView>(R.id.tv_money_earn)?.text = "赚" + datassBean?.sh_partner_commission
                itemView?.findViewById<TextView>(R.id.tv_price_now)?.visibility = View.GONE
                itemView?.findViewById<LinearLayout>(R.id.ll_earn)?.visibility = View.VISIBLE
            }
            ////是否显示新品标示
            if ("1" == datassBean?.sh_is_new) {
                itemView?.findViewById<ImageView>(R.id.iv_tag_new)?.visibility = View.VISIBLE
            } else {
                itemView?.findViewById<ImageView>(R.id.iv_tag_new)?.visibility = View.GONE
            }

            itemView.layoutParams = params
            itemView?.setOnClickListener(View.OnClickListener {
                val intent = Intent(mContext, CommodityDetailActivity::class.java)
                val bundle = Bundle()
                // The detail screen reads the product id under the key "id".
                bundle.putString("id", datassBean.sh_id)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            })
            // Adding at index i keeps the cards in product order.
            gridLayout.addView(itemView,i)
        }
    }
}
