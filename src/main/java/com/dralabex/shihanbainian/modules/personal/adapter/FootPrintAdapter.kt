package com.dralabex.shihanbainian.modules.personal.adapter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.Config
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity
import com.dralabex.shihanbainian.modules.personal.beans.FootprintBean
import com.dralabex.baselibrary.utils.ScreenUtils
import com.dralabex.baselibrary.utils.Utils
import com.dralabex.shihanbainian.widget.NewPicassoRoundTransform

/**
 * first is the date header shown in tv_date; second holds the goods viewed under that date.
 */
class FootPrintAdapter : BaseQuickAdapter<Pair<String, List<FootprintBean.DataBean.ShItemsBean>>,
        BaseViewHolder>(R.layout.item_footprint) {
    override fun convert(helper: BaseViewHolder, item: Pair<String, List<FootprintBean.DataBean.ShItemsBean>>) {
        helper.setText(R.id.tv_date, item.first)
        // Holders are recycled, so the grid is emptied first. Otherwise cells from the previous
        // binding would pile up.
        helper.getView<GridLayout>(R.id.goodsGridLayout).removeAllViews()

        item.second.forEachIndexed { index, shItemBean ->
            val inflate = View.inflate(mContext, R.layout.item_search_good, null)
            val imageView = inflate.findViewById<ImageView>(R.id.iv_goods)
            App.picasso.load(shItemBean.sh_image)
                    .transform(NewPicassoRoundTransform(ScreenUtils.dp2px(7f)))
                    .resize(ScreenUtils.dp2px(165f), ScreenUtils.dp2px(165f))
                    .placeholder(R.mipmap.defaults)
                    .error(R.mipmap.defaults)
                    .into(imageView)
            val title = inflate.findViewById<TextView>(R.id.tv_title)
            val subTitle = inflate.findViewById<TextView>(R.id.tv_sub_title)
            val nowPrice = inflate.findViewById<TextView>(R.id.tv_price_now)
            val earn = inflate.findViewById<TextView>(R.id.tv_money_earn)
            nowPrice.text = shItemBean.sh_show_price
            Utils.setDin(nowPrice, mContext)
            title.text = shItemBean.sh_name
            subTitle.text = shItemBean.sh_subname
            Utils.setDin(earn, mContext)
            if ("0" != Config.LEVEL && !TextUtils.isEmpty(shItemBean.sh_partner_commission)
                    && 0.0 != shItemBean.sh_partner_commission.toDouble()) {
                earn.visibility = View.VISIBLE
                earn.text = "赚" + shItemBean.sh_partner_commission
            } else {
                earn.visibility = View.GONE
            }
            // Cell width is half of the screen width minus 44dp, using integer division. Example:
            // 1080px screen at density 3 gives (1080 - 132) / 2 = 474px.
            val layoutParams = GridLayout.LayoutParams(ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(44f)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Even indexes align left and odd indexes align right, so paired cells sit at the
            // outer edges of each row.
            when (index % 2) {
                0 -> layoutParams.setGravity(Gravity.LEFT)
                1 -> layoutParams.setGravity(Gravity.RIGHT)
            }
            layoutParams.bottomMargin = ScreenUtils.dp2px(12f)
            inflate.setOnClickListener { v ->
                val intent = Intent(mContext, GoodsDetailActivity::class.java)
                val bundle = Bundle()
                // GoodsDetailActivity receives the goods id under "id".
                bundle.putString("id", shItemBean.sh_id)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }
            inflate.layoutParams = layoutParams
            helper.getView<GridLayout>(R.id.goodsGridLayout).addView(inflate)
        }

    }
}
