/*
 * Shows the detail of one balance entry, treated as a gain or an expense according to the "type"
 * bundle string. onCreate sets the layout and title, then asks the presenter for the detail by the
 * "id" string. The presenter answers through showCashDetailData, which fills in the signed amount
 * and reveals optional sections for tip rows, a refunded product and the first order with its
 * totals. A section whose list is null or empty keeps the visibility its layout gives it.
 */
package com.dralabex.shihanbainian.modules.cash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.BaseActivity
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashInfoBean
import com.dralabex.shihanbainian.modules.cash.contract.CashInfoContract
import com.dralabex.shihanbainian.modules.cash.contract.CashInfoPresenter
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity
import com.dralabex.baselibrary.utils.ScreenUtils
import kotlinx.android.synthetic.main.activity_cash_detail.*

class GainInfoActivity : BaseActivity<CashInfoPresenter>(),CashInfoContract.View{

    override fun showData(dataBean: CashInfoBean.DataBean) {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_detail)
        // Type "1" gets the gain title, and every other value gets the expense title.
        if("1"==getBundleString("type")){
            tv_title.text="获取详情"

        }else{
            tv_title.text="支出详情"
        }
        mPresenter.getBalanceDetail(getBundleString("id"))
        rl_back.setOnClickListener {
            finish()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun showCashDetailData(dataBean: CashDetailBean.DataBean) {
        // A zero amount is shown unsigned. Otherwise type "2" adds a minus and any other type a
        // plus, so "5" shows as "-5" for type 2 and "+5" for type 1. A non-numeric amount makes
        // toFloat throw.
        if (dataBean.sh_amount.toFloat()==0f){
            tv.text = dataBean.sh_amount
        }else{
            if ("2"==getBundleString("type")){
                tv.text = "-" + dataBean.sh_amount
            }else{
                tv.text = "+" + dataBean.sh_amount
            }

        }

        // Each tip inflates one tag/description row and appends it to ll_con. The container is not
        // cleared first, so a second call adds its rows after the earlier ones.
        if(dataBean.sh_tip!=null&& dataBean.sh_tip!!.size>0){
                 rl_con.visibility=View.VISIBLE
            for (i in dataBean.sh_tip!!){
                val layoutrooms = View.inflate(mContext, R.layout.item_cash_detail, null)
                 layoutrooms.findViewById<TextView>(R.id.tv_tag).text=i.sh_title
                layoutrooms.findViewById<TextView>(R.id.tv_desc).text=i.sh_content
                ll_con.addView(layoutrooms)
            }

        }
        if(dataBean.sh_order_product!=null&& dataBean.sh_order_product!!.size>0){//退款
            ll_return.visibility=View.VISIBLE
            // Only the first refunded product is shown, and tapping it opens
            // CommodityDetailActivity with that product's id.
            val  productBean=dataBean.sh_order_product!![0]
            App.picasso.load(productBean.sh_image).resize(ScreenUtils.dp2px(90F), ScreenUtils.dp2px(90F)).into(iv_good)
            tv_gos_num.text="x"+productBean.sh_buy_qty
            tv_price.text="¥"+productBean.sh_price
            tv_goods_title.text=productBean.sh_name
            // Wraps every property alias in quotes and joins them, so aliases "Red" and "L" give
            // “Red”“L” after the spec label. With no properties, only the label is shown.
            var content = ""
            for (i in productBean.sh_property.indices) {
                content += "“" + productBean.sh_property[i].sh_alias_name + "”"
            }
            tv_skus.text = "规格：" + content
            ll_return_con.setOnClickListener {
                startActivitry(CommodityDetailActivity::class.java, arrayOf("id", productBean.sh_id))
            }
        }
        if(dataBean.sh_orders!=null&& dataBean.sh_orders!!.size>0){//有订单收取
            ll_orders.visibility=View.VISIBLE
            // Unlike ll_con, this container is cleared before it is filled, so a repeated result
            // replaces the product rows instead of stacking them.
            ll_shop_container.removeAllViews()
            tv_shop_name.text =dataBean.sh_orders!![0].sh_seller.sh_store_nameX
            tv_order_no.text = "订单编号:" + dataBean.sh_orders!![0].sh_order_noX

                 // Only the first order is read, both for the shop name and order number and for
                 // the product rows.
                 for (j in 0 until dataBean.sh_orders!![0].sh_products.size){
                var itemGoods= dataBean.sh_orders!![0].sh_products[j] as CashDetailBean.DataBean.ShOrdersBean.ShProductsBean
                val bill = View.inflate(mContext, R.layout.item_cash_order_detail, null)
                App.picasso.load(itemGoods?.sh_image).resize(ScreenUtils.dp2px(90F), ScreenUtils.dp2px(90F)).into(bill.findViewById<ImageView>(R.id.iv_good))
                bill.findViewById<TextView>(R.id.tv_gos_num).text = "x" + itemGoods?.sh_buy_qty

                bill.findViewById<TextView>(R.id.tv_price).text = "¥" + itemGoods?.sh_price

                bill.findViewById<TextView>(R.id.tv_title).text = itemGoods?.sh_name
                // The divider is hidden on the first row so it appears only between rows: three
                // products show two dividers.
                if(j==0){
                    bill.findViewById<View>(R.id.v_divide).visibility=View.GONE

                }else{
                    bill.findViewById<View>(R.id.v_divide).visibility=View.VISIBLE
                }
                var content = ""
                for (i in itemGoods.sh_property.indices) {
                    content += "“" + itemGoods.sh_property[i].sh_alias_name + "”"
                }
                bill.findViewById<TextView>(R.id.tv_skus).text = "规格：" + content
                ll_shop_container.addView(bill)
            }

            // The price breakdown is shown only when orders exist. Each total gets a yuan sign
            // except the final subtotal.
            ll_prices.visibility=View.VISIBLE
            tv_all_price.text="¥"+dataBean.sh_procuct_price
            tv_freight.text="¥"+dataBean.sh_shipping_total
            tv_discount.text="¥"+dataBean.sh_discount_total
            tv_cash_count.text="¥"+dataBean.sh_balance_total
            tv_final_price.text=dataBean.sh_subtotal
        }
    }


}
