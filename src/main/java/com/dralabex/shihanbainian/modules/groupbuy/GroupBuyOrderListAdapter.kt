/*
 * Binds each row of a group-buy order list. It picks one of two data shapes by sh_order_type:
 * "order" reads from sh_order and its products, and "trade" reads from the first order inside
 * sh_trade. Both branches fill the image, title, spec text, group size, price and status, then
 * wire the row tap and the cancel-order tap. After that, the sh_button flags decide which action
 * buttons show. Cancel, pay and group-cancel taps go through the listener, which must be set
 * before such a tap because the lateinit field throws otherwise; detail and invite open an
 * activity with an order number.
 */
package com.dralabex.shihanbainian.modules.groupbuy

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.base.ConfirmDialog
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyOrderListBean
import com.dralabex.shihanbainian.modules.order.OrderDetailActivity

/**
 * Each row is inflated from item_order_groupbuy_goods, and BaseQuickAdapter calls convert once per
 * visible item, reusing row views as the list scrolls.
 */
class GroupBuyOrderListAdapter : BaseQuickAdapter<GroupBuyOrderListBean.DataBean.ShDataBean, BaseViewHolder>(R.layout.item_order_groupbuy_goods) {
    /**
     * Every view touched here is set on each bind, because a recycled row would otherwise keep the
     * text, visibility or click handler of the item it showed before.
     */
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: GroupBuyOrderListBean.DataBean.ShDataBean) {
        // Here the product data comes straight from sh_order.sh_products.
        if ("order" == item.sh_order_type) {
            if (!TextUtils.isEmpty(item.sh_order.sh_products[0].sh_image)) {
                // The image is loaded only when the first product has a non-empty URL. Otherwise
                // the view is cleared so a recycled row shows no earlier image.
                App.picasso!!.load(item.sh_order.sh_products[0].sh_image).into(helper!!.getView<ImageView>(R.id.iv_good))
            } else {
                App.picasso!!.cancelRequest(helper.getView<ImageView>(R.id.iv_good))
                helper.getView<ImageView>(R.id.iv_good).setImageDrawable(null)
            }
            // The title and spec are written only when the product list is non-null and non-empty.
            if (item.sh_order.sh_products != null && !item.sh_order.sh_products.isEmpty()) {
                helper!!.setText(R.id.tv_title, item.sh_order.sh_products[0].sh_name)
                // Each property alias is wrapped in curly quotes and appended with no separator,
                // so aliases "red" and "L" give "规格：“red”“L”".
                var s = ""
                for (bean in item.sh_order.sh_products[0].sh_property) {
                    s += "“" + bean.sh_alias_name + "”"
                }
                helper.setText(R.id.tv_skus, "规格：" + s)
            }
            // sh_number is the group size, so "3" shows as "3人团".
            helper.setText(R.id.tv_poor_num, item.sh_number + "人团")
            helper.setText(R.id.tv_price, "¥" + item.sh_order.sh_products[0].sh_price)
            val sh_group_status = helper.getView<TextView>(R.id.tv_group_status)
            sh_group_status.visibility = View.VISIBLE
            val sh_remain_number = helper.getView<TextView>(R.id.tv_remain_num)
            // A status of "21" or "3" shows the fixed failure text and hides the remaining-count
            // view. Any other status shows the server label in red.
            if ("21" == item.sh_order.sh_status || "3" == item.sh_order.sh_status) {
                sh_group_status.text = "拼团失败"
                sh_remain_number.visibility = View.INVISIBLE
                sh_group_status.setTextColor(R.color.textColor_999)
            } else {
                sh_group_status.text = item.sh_order.sh_status_label
                sh_remain_number.visibility = View.VISIBLE
                // sh_poor_join_num must be an integer string, because parseInt throws on anything
                // else. The value "2" gives "还差2人成团", and "0" or any negative value leaves the
                // text empty.
                if (Integer.parseInt(item.sh_poor_join_num) > 0) sh_remain_number.text = "还差" + item.sh_poor_join_num + "人成团" else sh_remain_number.text = ""
                // The ARGB literal is a Long in Kotlin because it exceeds Int range, so toInt
                // keeps the same bits as an opaque color.
                sh_group_status.setTextColor(0xFFCC363C.toInt())
            }
            // Tapping the row body opens the order detail screen, keyed by this order's number.
            helper.getView<LinearLayout>(R.id.ll_container).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(mContext, OrderDetailActivity::class.java)
                    intent.putExtra("order_no", item.sh_order.sh_order_no)
                    mContext.startActivity(intent)
                }

            })
            // The cancel tap first asks for confirmation. The listener is called only on confirm,
            // and the dialog is dismissed on either choice.
            helper.getView<TextView>(R.id.tv_cancle_order).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val dialog = ConfirmDialog(mContext, "确定取消该订单吗？", "取消", "确定")
                    dialog.setOnChooseListerner(object : ConfirmDialog.OnChooseListerner {
                        override fun cancel() {
                            dialog!!.dismiss()
                        }

                        override fun confirm() {
                            // In the "order" branch, cancellation is requested with the order
                            // number.
                            onButtonClickListener!!.cancleOrder(item.sh_order.sh_order_no)
                            dialog!!.dismiss()
                        }

                    })
                    dialog.show()
                }

            })
        } else if ("trade" == item.sh_order_type) {
            // In the "trade" branch, every field is read from the first order in sh_trade and that
            // order's first product.
            if (!TextUtils.isEmpty(item.sh_trade.sh_orders[0].sh_products[0].sh_image)) {
                App.picasso!!.load(item.sh_trade.sh_orders[0].sh_products[0].sh_image).into(helper!!.getView<ImageView>(R.id.iv_good))
            } else {
                App.picasso!!.cancelRequest(helper.getView<ImageView>(R.id.iv_good))
                helper.getView<ImageView>(R.id.iv_good).setImageDrawable(null)
            }
            if (item.sh_trade.sh_orders[0].sh_products != null && !item.sh_trade.sh_orders[0].sh_products.isEmpty()) {
                helper!!.setText(R.id.tv_title, item.sh_trade.sh_orders[0].sh_products[0].sh_name)
                var s = ""
                for (bean in item.sh_trade.sh_orders[0].sh_products[0].sh_property) {
                    s += "“" + bean.sh_alias_name + "”"
                }
                helper.setText(R.id.tv_skus, "规格：" + s)
            }
            helper.setText(R.id.tv_poor_num, item.sh_number + "人团")
            helper.setText(R.id.tv_price, "¥" + item.sh_trade.sh_orders[0].sh_products[0].sh_price)
            val sh_group_status = helper.getView<TextView>(R.id.tv_group_status)
            val sh_remain_number = helper.getView<TextView>(R.id.tv_remain_num)
            // The failure check uses the status of the first order in the trade.
            if ("21" == item.sh_trade.sh_orders[0].sh_status || "3" == item.sh_trade.sh_orders[0].sh_status) {
                sh_group_status.visibility = View.VISIBLE
                sh_group_status.text = "拼团失败"
                sh_remain_number.visibility = View.INVISIBLE
                sh_group_status.setTextColor(R.color.textColor_999)
            } else {
                // Unlike the "order" branch, a status that is not failed hides the status label
                // entirely. The color is still reset so a later failed bind starts from a known
                // state.
                sh_group_status.setVisibility(View.GONE)
                sh_remain_number.visibility = View.VISIBLE
                if (Integer.parseInt(item.sh_poor_join_num) > 0) sh_remain_number.text = "还差" + item.sh_poor_join_num + "人成团" else sh_remain_number.text = ""
                sh_group_status.setTextColor(0xFFCC363C.toInt())
            }
            helper.getView<LinearLayout>(R.id.ll_container).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(mContext, OrderDetailActivity::class.java)
                    // The row tap opens the detail screen for the first order's number, not the
                    // trade number.
                    intent.putExtra("order_no", item.sh_trade.sh_orders[0].sh_order_no)
                    mContext.startActivity(intent)
                }

            })
            helper.getView<TextView>(R.id.tv_cancle_order).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val dialog = ConfirmDialog(mContext, "确定取消该订单吗？", "取消", "确定")
                    dialog.setOnChooseListerner(object : ConfirmDialog.OnChooseListerner {
                        override fun cancel() {
                            dialog!!.dismiss()
                        }

                        override fun confirm() {
                            // In the "trade" branch, cancellation is requested with the trade
                            // number, so the listener receives either kind of number depending on
                            // sh_order_type.
                            onButtonClickListener!!.cancleOrder(item.sh_trade.sh_trade_no)
                            dialog!!.dismiss()
                        }

                    })
                    dialog.show()
                }

            })
        }
        // The button flags below are applied after either branch. Each button is set to VISIBLE or
        // GONE on every bind so that reused rows match the current item; only the value "1" shows
        // a button.
        if ("1" == item.sh_button.sh_cancel_btn) {
            helper.getView<TextView>(R.id.tv_cancle_order).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_cancle_order).visibility = View.GONE
        }
        // The group-cancel button is wired only when it is shown, and its confirmed action passes
        // sh_order's order number.
        if ("1" == item.sh_button.sh_group_buy_cancel_btn) {
            helper.getView<TextView>(R.id.tv_cancle_group_order).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_cancle_group_order).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val confirmDialog = ConfirmDialog(mContext, "确定取消该拼团吗？", "取消", "确定")
                    confirmDialog.setOnChooseListerner(object : ConfirmDialog.OnChooseListerner {
                        override fun cancel() {
                            confirmDialog!!.dismiss()
                        }

                        override fun confirm() {
                            onButtonClickListener!!.cancleGroup(item.sh_order.sh_order_no)
                            confirmDialog!!.dismiss()
                        }

                    })
                    confirmDialog.show()
                }

            })
        } else {
            helper.getView<TextView>(R.id.tv_cancle_group_order).visibility = View.GONE
        }
        // The pay button hands the trade number to the listener with no confirmation step.
        if ("1" == item.sh_button.sh_payment_btn) {
            helper.getView<TextView>(R.id.tv_pay).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_pay).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onButtonClickListener!!.payNow(item.sh_trade.sh_trade_no)
                }

            })
        } else {
            helper.getView<TextView>(R.id.tv_pay).visibility = View.GONE
        }
        // The detail and invite buttons both open GroupBuyDetailActivity with sh_order's order
        // number under the key "order_no".
        if ("1" == item.sh_button.sh_group_buy_detail_btn) {
            helper.getView<TextView>(R.id.tv_groupbuy_detail).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_groupbuy_detail).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var intent = Intent(mContext, GroupBuyDetailActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("order_no", item.sh_order.sh_order_no)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }

            })
        } else {
            helper.getView<TextView>(R.id.tv_groupbuy_detail).visibility = View.GONE
        }
        // The invite button opens the same screen with the same extras as the detail button.
        if ("1" == item.sh_button.sh_group_buy_share_btn) {
            helper.getView<TextView>(R.id.tv_invite).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_invite).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var intent = Intent(mContext, GroupBuyDetailActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("order_no", item.sh_order.sh_order_no)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)

                }

            })
        } else {
            helper.getView<TextView>(R.id.tv_invite).visibility = View.GONE
        }
    }

    /**
     * The host sets this field; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onButtonClickListener: OnButtonClickListener
    /**
     * Call this before the list can be tapped. A later call replaces the listener for all rows,
     * since the handlers read the field when clicked.
     */
    fun setButtonClickListener(buttonClickListener: OnButtonClickListener) {
        this.onButtonClickListener = buttonClickListener
    }

    /**
     * Receives the order or trade numbers taken from a row so the host can carry out cancel, pay
     * and group-cancel requests.
     */
    public interface OnButtonClickListener {
        fun cancleOrder(order_no: String)
        fun payNow(trade_no: String)
        fun cancleGroup(order_no: String)
    }

}
