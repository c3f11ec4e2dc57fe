/*
 * Shows the detail of one balance record, keyed by the "id" and "type" strings in the launching
 * bundle. The record is requested from the presenter at start-up and again when the error view is
 * tapped. The page is filled in showCashDetailData: a signed amount at the top, then up to three
 * optional sections (tip rows, returned goods, and orders with their goods and a price summary). A
 * section is made visible only when its list is non-null and non-empty, and its rows are inflated
 * from item layouts and appended to containers.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dralabex.baselib.widget.navgation.GZGNavigationBar
import com.dralabex.baselibrary.utils.GlideUtil
import com.dralabex.baselibrary.utils.Utils
import com.dralabex.baselibrary.widget.PriceIntegralLayout
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.base.GZGBusinessActivity
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashInfoBean
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.CashInfoContract
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.CashInfoPresenter

/**
 * Detail screen that uses the presenter from GZGBusinessActivity as mPresenter and receives its
 * results through the CashInfoContract.View callbacks.
 */
class GainInfoActivity : GZGBusinessActivity<CashInfoPresenter>(), CashInfoContract.View {

    override fun requireGetLayoutId(): Int {
        return R.layout.activity_cash_detail
    }

    override fun requireSetCustomNavigationBar(navigationBar: GZGNavigationBar?) {
        // Only a "type" of exactly "1" gives the 获取详情 title; "2", any other value or a missing
        // value gives the 支出详情 title.
        if ("1" == getBundleString("type")) {
            navigationBar?.setTitle("获取详情")
        } else {
            navigationBar?.setTitle("支出详情")
        }

    }

    override fun requireInitUIAndData(savedInstanceState: Bundle?) {
        Utils.setDin(findViewById<TextView>(R.id.tv), mContext)
        // The page itself is built later, when the presenter calls showCashDetailData with the
        // result.
        mPresenter.getBalanceDetail(getBundleString("id"))
    }

    /**
     * Left empty, so CashInfoBean data changes nothing on this screen.
     */
    override fun showData(dataBean: CashInfoBean.DataBean) {

    }

    /**
     * Sign rule for the top amount: sh_amount must parse as a float, and zero is shown as sent,
     * with no sign. Otherwise type "2" adds "-" and any other type adds "+", so "12.50" with type
     * "2" shows "-12.50", and "0.00" shows "0.00".
     */
    @SuppressLint("SetTextI18n")
    override fun showCashDetailData(dataBean: CashDetailBean.DataBean) {
        //顶部数字
        if (dataBean.sh_amount.toFloat() == 0.0f) {
            findViewById<TextView>(R.id.tv).text = dataBean.sh_amount
        } else if ("2" == getBundleString("type")) {
            findViewById<TextView>(R.id.tv).text = "-" + dataBean.sh_amount
        } else {
            findViewById<TextView>(R.id.tv).text = "+" + dataBean.sh_amount
        }
        //头部标签
        if (dataBean.sh_tip != null && dataBean.sh_tip.size > 0) {
            // Each tip inflates one item_cash_detail row holding its title and content, and the
            // row is appended to ll_con in list order.
            findViewById<RelativeLayout>(R.id.rl_con).visibility = View.VISIBLE
            dataBean.sh_tip.forEach { itemBean ->
                val inflate = View.inflate(
                    mContext, R.layout.item_cash_detail, null
                )
                val tvTag = inflate.findViewById<TextView>(R.id.tv_tag)
                tvTag.text = itemBean.sh_title
                val tvDesc = inflate.findViewById<TextView>(R.id.tv_desc)
                tvDesc.text = itemBean.sh_content
                findViewById<LinearLayout>(R.id.ll_con).addView(inflate)
            }
        }
        //退货详情商品部分
        if (dataBean.sh_order_product != null && dataBean.sh_order_product.size > 0) {
            // Returned goods: one item_customer_order_shop_goods row per product, appended to
            // ll_return_container.
            findViewById<LinearLayout>(R.id.ll_return).visibility = View.VISIBLE
            for (index in 0 until dataBean.sh_order_product.size) {
                val products = dataBean.sh_order_product[index]
                val viewChild = View.inflate(mContext, R.layout.item_customer_order_shop_goods, null)
                val mDividerGoods = viewChild.findViewById<View>(R.id.v_divide)
                val mIvGoodSumImage = viewChild.findViewById<View>(R.id.iv_good) as ImageView
                val mTitle = viewChild.findViewById<View>(R.id.tv_title) as TextView
                val mTxTitle2 = viewChild.findViewById<View>(R.id.tv_skus) as TextView
                val goodPriceWithCurrency =
                    viewChild.findViewById<View>(R.id.ll_price) as PriceIntegralLayout
                val goodQtyInfo = viewChild.findViewById<View>(R.id.tv_gos_num) as TextView
                val afterSaleText = viewChild.findViewById<View>(R.id.tv_after_sale) as TextView
                GlideUtil.displayRoundImage(
                    mContext,
                    products.sh_image,
                    mIvGoodSumImage,
                    4,
                    R.mipmap.defaults,
                    107,
                    107
                )
                mTitle.text = products.sh_name
                var tx_desc = ""
                val line = viewChild.findViewById<View>(R.id.view_line)
                // Divider rule: the top divider is hidden on the first row and the bottom line on
                // the last. With three rows, row 0 has no top divider, row 2 has no bottom line
                // and row 1 shows both; a single row shows neither.
                mDividerGoods.visibility =
                    if (index == 0) View.GONE else View.VISIBLE
                line.visibility =
                    if (index == dataBean.sh_order_product.size - 1) View.GONE else View.VISIBLE
                // This screen never shows the after-sale label on a product row.
                afterSaleText.visibility = View.GONE
                // Each property alias is wrapped in quotes and joined with no separator, so
                // aliases Red and XL give “Red”“XL”. An empty property list leaves only the "规格："
                // prefix.
                for (value in products.sh_property) {
                    tx_desc = tx_desc + "“" + value.sh_alias_name + "”"
                }
                mTxTitle2.text = "规格：$tx_desc"
                // Here sh_integral is passed unchanged; the order section below divides it by the
                // quantity first.
                goodPriceWithCurrency.setData(products.sh_integral, products.sh_price)
                goodQtyInfo.text = "x" + products.sh_buy_qty.toString()
                //添加到view
                findViewById<LinearLayout>(R.id.ll_return_container).addView(viewChild)
            }
        }
        //退货详情的订单详情
        if (dataBean.sh_orders != null && dataBean.sh_orders.size > 0) {
            // Orders: each order gets one shop view holding its order number, store name and goods
            // rows, and the shop view is appended to ll_orders.
            findViewById<LinearLayout>(R.id.ll_orders).visibility = View.VISIBLE
            //循环订单
            dataBean.sh_orders.forEach { sh_orders ->
                //店铺View
                val shopView = View.inflate(
                    mContext,
                    R.layout.item_customer_order_shop,
                    null
                )
                // The shop header shows its layout and its order-number row and hides its
                // separator line.
                shopView.findViewById<LinearLayout>(R.id.ll_layout).visibility = View.VISIBLE
                shopView.findViewById<View>(R.id.line).visibility = View.GONE
                shopView.findViewById<View>(R.id.order_no_ll).visibility = View.VISIBLE
                shopView.findViewById<TextView>(R.id.order_no_tv).text = sh_orders.sh_order_noX
                val shopName = shopView.findViewById<TextView>(R.id.tv_shop_name)
                shopName.text = sh_orders.sh_seller.sh_store_nameX
                val shopContainer = shopView.findViewById<View>(R.id.ll_shop_container) as LinearLayout
                // Clears whatever the inflated shop container already holds, so that it contains
                // only this order's goods.
                shopContainer.removeAllViews()
                //商品
                for ((index, products) in sh_orders.sh_products.withIndex()) {
                    val viewChild = View.inflate(mContext, R.layout.item_customer_order_shop_goods, null)
                    val mDividerGoods = viewChild.findViewById<View>(R.id.v_divide)
                    val mIvGoodSumImage = viewChild.findViewById<View>(R.id.iv_good) as ImageView
                    val mTitle = viewChild.findViewById<View>(R.id.tv_title) as TextView
                    val mTxTitle2 = viewChild.findViewById<View>(R.id.tv_skus) as TextView
                    val goodPriceWithCurrency =
                        viewChild.findViewById<View>(R.id.ll_price) as PriceIntegralLayout
                    val goodQtyInfo = viewChild.findViewById<View>(R.id.tv_gos_num) as TextView
                    val afterSaleText = viewChild.findViewById<View>(R.id.tv_after_sale) as TextView
                    GlideUtil.displayRoundImage(
                        mContext, products.sh_image, mIvGoodSumImage,
                        4, R.mipmap.defaults, 107,
                        107
                    )
                    mTitle.text = products.sh_name
                    var mTxspec = ""
                    val line = viewChild.findViewById<View>(R.id.view_line)
                    line.visibility =
                        if (index == sh_orders.sh_products.size - 1) View.GONE else View.VISIBLE
                    mDividerGoods.visibility =
                        if (index == 0) View.GONE else View.VISIBLE
                    afterSaleText.visibility = View.GONE
                    for (property in products.sh_property) {
                        mTxspec = mTxspec + "“" + property.sh_alias_name + "”"
                    }
                    mTxTitle2.text = "规格：$mTxspec"
                    // Per-unit integral is total integral divided by quantity in float, then
                    // truncated by toInt, so 250 over 3 gives 83.33 and shows 83. A quantity of 0
                    // gives Infinity, which toInt turns into Int.MAX_VALUE; 0 over 0 gives NaN,
                    // which becomes 0.
                    goodPriceWithCurrency.setData(
                        (products.sh_integral.toFloat() / products.sh_buy_qty.toFloat()).toInt()
                            .toString(), products.sh_price
                    )
                    goodQtyInfo.text = "x" + products.sh_buy_qty.toString()

                    //添加到shopContainer
                    shopContainer.addView(viewChild)
                }

                //计算说明
                findViewById<LinearLayout>(R.id.ll_prices).visibility = View.VISIBLE
                // The summary amounts come from dataBean, not from the order, so every pass of the
                // loop writes the same values. They are set only when at least one order exists.
                findViewById<TextView>(R.id.tv_all_price).text = "¥${dataBean.sh_procuct_price}"
                findViewById<TextView>(R.id.tv_freight).text = "¥${dataBean.sh_shipping_total}"
                findViewById<TextView>(R.id.tv_discount).text = "¥${dataBean.sh_discount_total}"
                findViewById<TextView>(R.id.tv_cash_count).text = "¥${dataBean.sh_balance_total}"
                findViewById<TextView>(R.id.tv_final_price).text = "¥${dataBean.sh_subtotal}"

                // Each shop view is appended after its goods are added, so orders appear in list
                // order.
                findViewById<LinearLayout>(R.id.ll_orders).addView(shopView)
            }
        }
    }

    override fun onClickPageStateErrorView() {
        super.onClickPageStateErrorView()
        // A retry sends the same "id" request again, and its result arrives through the same
        // callback as the first load.
        mPresenter.getBalanceDetail(getBundleString("id"))
    }
}
