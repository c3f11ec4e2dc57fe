/*
 * Shows the details of a single red packet or cash record. onCreate sets the layout, asks the
 * presenter for the record named by the "id" extra, and wires the back button. showCashDetailData
 * is the contract's view callback and renders a data bean into the view. It fills the amount line,
 * one inflated row per tip, and the first ordered product's picture, price, quantity, title and
 * specs.
 */
package com.dralabex.shihanbainian.modules.coupon

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.BaseActivity
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean
import com.dralabex.shihanbainian.modules.coupon.contract.RedPackInfoContract
import com.dralabex.shihanbainian.modules.coupon.contract.RedPackInfoPresenter
import com.dralabex.baselibrary.utils.ScreenUtils
import kotlinx.android.synthetic.main.activity_redpack_info.*

/**
 * 红包详情
 */
class RedPackInfoActivity : BaseActivity<RedPackInfoPresenter>(), RedPackInfoContract.View {
    @SuppressLint("SetTextI18n")
    override fun showCashDetailData(dataBean: CashDetailBean.DataBean) {
        // A positive amount gets a plus sign, so "5.00" shows as "+5.00". Zero and negative
        // amounts are shown as they are. A non-numeric sh_amount makes toFloat throw.
        if (dataBean.sh_amount.toFloat() > 0) {
            tv.text = "+" + dataBean.sh_amount
        } else if (dataBean.sh_amount.toFloat() == 0f) {
            tv.text = dataBean.sh_amount
        } else {
            tv.text = dataBean.sh_amount
        }
        if (dataBean.sh_tip != null && dataBean.sh_tip.size > 0) {
            rl_con.visibility = View.VISIBLE
            for (sh_TipBean in dataBean.sh_tip) {
                // Each tip becomes its own item_cash_detail row, appended in list order under
                // ll_con.
                val view = View.inflate(mContext, R.layout.item_cash_detail, null)
                (view?.findViewById<View>(R.id.tv_tag) as TextView).text = sh_TipBean.sh_title
                (view?.findViewById<View>(R.id.tv_desc) as TextView).text = sh_TipBean.sh_content
                ll_con.addView(view)
            }
        }
        if (dataBean.sh_order_product != null && dataBean.sh_order_product.size > 0) {
            ll_return.visibility = View.VISIBLE
            // Only the first ordered product is shown, even when there are several.
            val bean = dataBean.sh_order_product[0]

            val picasso = App.picasso
            picasso
                    .load(bean.sh_image)
                    .resize(ScreenUtils.dp2px(90f), ScreenUtils.dp2px(90f))
                    .into(iv_good)
            tv_gos_num.text = "x" + bean.sh_buy_qty
            tv_price.text = "¥" + bean.sh_price
            tv_goods_title.text = bean.sh_name

            var skus = ""
            for (sh_propertyBean in bean.sh_property) {
                // The aliases are wrapped in quotes and joined with no separator, so red and L
                // give “red”“L”. An empty property list leaves only the label.
                skus += "“" + sh_propertyBean.sh_alias_name + "”"
            }


            tv_skus.text = "规格：" + skus


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redpack_info)
        tv_title.text = "获取详情"

        // The starter of this activity must put the record id into the "id" extra.
        mPresenter.getBupiaoDetail(getBundleString("id"))

        rl_back.setOnClickListener {
            finish()
        }


    }
}
