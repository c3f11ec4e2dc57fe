/*
 * Binds each order-list entry into one RecyclerView row through BaseQuickAdapter, building nested
 * views on every bind. A row backed by a trade gets one store block per order it holds, and a row
 * backed by a single order gets one block. Each block gets one line per product, with that
 * product's gift lines under it. Action buttons appear where the row's button flags equal "1", and
 * taps either open screens directly or pass ids to the host through OnButtonClickListener. The
 * fromType fixed at construction switches between the buyer, purchase and sale layouts and colors,
 * while rechargeCenterUrl from setData is read when a store tap hits order type "3".
 */
package com.dralabex.shihanbainian.modules.order;

import org.aspectj.lang.JoinPoint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.product.TrackContactServiceEvent;
import com.dralabex.analytics.product.TrackShopEvent;
import com.dralabex.baselibrary.bean.goods.PromotionBean;
import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.baselibrary.bean.order.OrderTipBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.IntentUtil;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.FrozenDialog;
import com.dralabex.shihanbainian.modules.shop.widget.DealerProductCombinationDialog;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.utils.TagsTextUtils;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @des 订单列表
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ShDataBean, BaseViewHolder> implements TrackShopEvent, TrackContactServiceEvent {

    /**
     * Target handed to CommonUtil.goAnyWhere when a store tap lands on an order whose order type
     * is "3". It stays null until setData is called. Listeners read the field when they fire
     * rather than copying it at bind time.
     */
    private String rechargeCenterUrl;

    /**
     * @des 按钮操作
     **/
    public interface OnButtonClickListener {

        /**
         * 修改地址
         */
        void updateAddress(String tradeId, String orderId, boolean isStorage);

        /**
         * 取消订单
         *
         * @param tradeId
         */
        void cancleOrder(String tradeId, String tradeNo);

        /**
         * 删除订单
         *
         * @param tradeId
         */
        void removeOrder(String tradeId);

        /**
         * 获取物流消息
         *
         * @param orderNo
         * @param orderType
         */
        void getLogistInfo(String orderNo, String orderType);

        /**
         * 立即支付
         *
         * @param tradeId
         */
        void payNow(String tradeId, String orderType);

        /**
         * 分享支付
         *
         * @param tradeId
         */
        void payShare(String tradeId);

        /**
         * 去评论
         */
        void toComment(String orderNo);

        /**
         * 确认收货
         *
         * @param tradeId
         */
        void recieverOrder(String tradeId);

        /**
         * 提醒发货
         *
         * @param position 点击的
         * @param orderNo
         */
        void remindOrder(int position, String orderNo);

        /**
         * 上采购
         *
         * @param position  点击的
         * @param order_id
         */
        void toUpReserve(int position, String order_id);

        /**
         * 上拣货
         *
         * @param position 点击的item
         * @param order_id
         * @param pickType 上拣货
         */
        void toPickUp(int position, String order_id, String pickType);

        /**
         * 给ta充库存
         *
         * @param order_id
         * @param position 点击的item
         */
        void toSendDelivery(int position, String order_id);

        /**
         * 售后 物流信息按钮 发件 补发
         *
         * @param type     1 再发快递    0  发件
         * @param order_id
         */
        void toSend(int type, String order_id);
    }

    /**
     * Host callback for the action buttons, set through setOnButtonClickListener. Most taps check
     * it for null and skip their callback, so rows can render and be tapped before a host is
     * attached.
     */
    OnButtonClickListener onButtonClickListener;
    /**
     * Display mode fixed for the adapter's life: "sale" and "purchase" change layout and colors,
     * and any other value gives the buyer view. It is only assigned in the constructor, so the
     * purchase and sale recoloring in convert never has to be undone on recycled rows of the same
     * adapter.
     */
    private String fromType;

    /**
     * Every row inflates R.layout.item_customer_order. A null or empty fromType is stored as "",
     * so the from_type extra put into detail intents is an empty string rather than null, and
     * every equals test below compares against a non-null value.
     */
    public OrderListAdapter(String fromType) {
        super(R.layout.item_customer_order);
        if (TextUtils.isEmpty(fromType)) {
            fromType = "";
        }
        this.fromType = fromType;
    }

    /**
     * Stores the recharge center target and rebinds the rows through notifyDataSetChanged. Store
     * taps read the field when tapped, so taps on rows bound before this call also use the new
     * value.
     */
    public void setData(String rechargeCenterUrl) {
        this.rechargeCenterUrl = rechargeCenterUrl;
        notifyDataSetChanged();
    }

    /**
     * Rebinds one recycled row from scratch. The trade branch runs when getSh_trade is non-null;
     * otherwise the single-order branch runs when getSh_order is non-null. With both null, only
     * the header toggles and the shared tail run. Because holders are reused, each view whose
     * state varies is set explicitly on every call, and nested containers are cleared before they
     * are refilled.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ShDataBean item) {
        LinearLayout ll_op = helper.getView(R.id.ll_op);
        LinearLayout ll_op_sale = helper.getView(R.id.ll_op_sale);
        // Both action bars need a known state for this bind: ll_op is shown here and decided again
        // from fromType later in each branch, while ll_op_sale is set only in the sale tail.
        ll_op.setVisibility(View.VISIBLE);
        LinearLayout ll_shop = helper.getView(R.id.ll_shop);
        ImageView iv_shop_arrow = helper.getView(R.id.iv_shop_arrow);
        TextView tv_zsq_shop_tag = helper.getView(R.id.tv_zsq_shop_tag);


        TextView tv_contact_seller = helper.getView(R.id.tv_contact_seller);
        // The contact button is shown on every bind; whichever branch runs attaches its listener
        // further down.
        tv_contact_seller.setVisibility(View.VISIBLE);
        RelativeLayout rl_title = helper.getView(R.id.rl_title);
        RelativeLayout rl_trade = helper.getView(R.id.rl_trade);

        // The header layout follows the order type string, not which branch binds the data below.
        // rl_trade is used only for order type "trade" outside sale mode, so a sale row with a
        // trade still uses rl_title.
        if ("trade".equals(item.getSh_order_type()) && !"sale".equals(fromType)) {
            rl_title.setVisibility(View.GONE);
            rl_trade.setVisibility(View.VISIBLE);
        } else {
            rl_title.setVisibility(View.VISIBLE);
            rl_trade.setVisibility(View.GONE);
        }
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_shop_name_tag = helper.getView(R.id.tv_shop_name_tag);
        // Row-level tag for single orders whose sh_type is "11". Trade rows hide it here and show
        // the same tag inside each store block instead.
        if (item.getSh_order() != null && item.getSh_order().getSh_type() != null && item.getSh_order().getSh_type().equals("11")) {
            tv_zsq_shop_tag.setVisibility(View.VISIBLE);
        } else {
            tv_zsq_shop_tag.setVisibility(View.GONE);
        }
        // setGone(id, true) makes the view visible, so tv_bufa shows only for a single order with
        // sh_type "6". Trade rows and other types hide it.
        helper.setGone(R.id.tv_bufa, item.getSh_order() != null && !TextUtils.isEmpty(item.getSh_order().getSh_type()) && "6".equals(item.getSh_order().getSh_type()));
        if (item.getSh_trade() != null) {
            // The label is "下单时间：" followed by the first order's creation time, so a trade is
            // expected to carry at least one order in sh_orders.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("下单时间：");
            stringBuffer.append(item.getSh_trade().getSh_orders().get(0).getSh_create_at());
            helper.setText(R.id.tv_trade_no, stringBuffer.toString());
            helper.setText(R.id.tv_status, item.getSh_trade().getSh_status_label());
            ImageView iv_trade_storage_order = helper.getView(R.id.iv_trade_storage_order);
            // The badge is visible only when the first order's type is "26", "27" or "28". Type
            // "27" uses the pick-order icon and the other types use the storage icon; the icon is
            // set even when the view stays GONE.
            iv_trade_storage_order.setVisibility(!("26".equals(item.getSh_trade().getSh_orders().get(0).getSh_type())
                    || "27".equals(item.getSh_trade().getSh_orders().get(0).getSh_type())
                    || "28".equals(item.getSh_trade().getSh_orders().get(0).getSh_type()))
                    ? View.GONE : View.VISIBLE);
            iv_trade_storage_order.setImageResource(
                    "27".equals(item.getSh_trade().getSh_orders().get(0).getSh_type())
                            ? R.mipmap.icon_pick_order
                            : R.mipmap.icon_storage_order
            );

            PriceIntegralLayout priceLayout = helper.getView(R.id.ll_price);
            // Fills the trade total from its grand integral and subtotal strings before any
            // per-product prices are set in the loop.
            priceLayout.setData(item.getSh_trade().getSh_grand_integral(), item.getSh_trade().getSh_subtotal());
            if (item.getSh_trade().getSh_orders() != null && item.getSh_trade().getSh_orders().get(0) != null) {
                String freiRentText = "";
                // Float.valueOf parses the discount total string, so it must hold a number.
                // Example: shipping "10.00" and discount "5.00" give "(含运费：¥10.00 已优惠：¥5.00)",
                // while a discount of "0" gives "(含运费：¥10.00)".
                if (Float.valueOf(item.getSh_trade().getSh_discount_total()) > 0) {
                    freiRentText = " 已优惠：¥" + item.getSh_trade().getSh_discount_total();
                }
                helper.setText(R.id.tv_discount, "(含运费：¥" + item.getSh_trade().getSh_shipping_total() + freiRentText + ")");
            }
            // The row's product count comes from the entry itself. In sale mode the shared tail
            // overwrites it with the order's own product count.
            helper.setText(R.id.tv_goods_num, item.getSh_product_num());

            LinearLayout ll_container = helper.getView(R.id.ll_container);
            // The recycled row still holds the previous bind's store blocks, so the container is
            // emptied before new ones are added.
            ll_container.removeAllViews();
            // Builds one store block per order in the trade. Each block gets its own seller
            // header, tap listeners, product lines and gifts, and is appended to ll_container at
            // the end of its pass.
            for (OrderListBean.DataBean.ShDataBean.ShTradeBean.ShOrdersBean ordersBean : item.getSh_trade().getSh_orders()) {
                View shopView = View.inflate(mContext, R.layout.item_customer_order_shop, null);
                TextView tv_shop_name1 = shopView.findViewById(R.id.tv_shop_name);
                TextView tv_shop_name_tag1 = shopView.findViewById(R.id.tv_shop_name_tag);
                TextView tv_shop_tag = shopView.findViewById(R.id.tv_shop_tag);
                LinearLayout ll_layout = shopView.findViewById(R.id.ll_layout);
                // The block's ll_layout is hidden in sale mode and shown in every other mode.
                ll_layout.setVisibility("sale".equals(fromType) ? View.GONE : View.VISIBLE);
                shopView.findViewById(R.id.tv_zsq_shop_tag).setVisibility(ordersBean.getSh_type() != null && ordersBean.getSh_type().equals("11") ? View.VISIBLE : View.GONE);
                // The arrow is hidden only when the seller exists and is_jump equals "false". This
                // matches the tap guard, so no arrow is drawn where a tap does nothing. The
                // row-level arrow is set by the same test on each pass.
                shopView.findViewById(R.id.iv_shop_arrow).setVisibility((ordersBean.getSh_seller() != null && !TextUtils.isEmpty(ordersBean.getSh_seller().getSh_is_jump()) && "false".equals(ordersBean.getSh_seller().getSh_is_jump())) ? View.GONE : View.VISIBLE);
                iv_shop_arrow.setVisibility((ordersBean.getSh_seller() != null && !TextUtils.isEmpty(ordersBean.getSh_seller().getSh_is_jump()) && "false".equals(ordersBean.getSh_seller().getSh_is_jump())) ? View.GONE : View.VISIBLE);
                shopView.findViewById(R.id.ll_shop_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A seller whose is_jump is exactly "false" makes the tap do nothing. An
                        // empty is_jump or any other value falls through to navigation; a null
                        // seller navigates only for order type "3". This same guard is repeated
                        // in all the store-tap listeners below.
                        if (ordersBean.getSh_seller() != null && !TextUtils.isEmpty(ordersBean.getSh_seller().getSh_is_jump()) && "false".equals(ordersBean.getSh_seller().getSh_is_jump())) {
                            return;
                        }
                        if ("3".equals(ordersBean.getSh_order_type())) {
                            CommonUtil.goAnyWhere(mContext, rechargeCenterUrl, "", "", "", "");
                        } else if (ordersBean.getSh_seller() != null) {
                            // Records the store tap with empty keyword, keyword type and position,
                            // and "订单" as the page. Boutique is "是" only for "1". Ismyshop is "是"
                            // for any non-empty value other than "2": "1" gives 是, while "2" or ""
                            // gives 否.
                            shopClickEvent("", "", "", ordersBean.getSh_seller().getSh_id(), ordersBean.getSh_seller().getSh_store_name(), "订单", (!TextUtils.isEmpty(ordersBean.getSh_seller().getSh_is_boutique()) && "1".equals(ordersBean.getSh_seller().getSh_is_boutique())) ? "是" : "否", (!TextUtils.isEmpty(ordersBean.getSh_seller().getSh_s_ismyshop()) && !"2".equals(ordersBean.getSh_seller().getSh_s_ismyshop())) ? "是" : "否");
                            // Opens the store page. is_dealer and is_agent become "1" only when
                            // the seller field equals "true"; any other value, including null,
                            // becomes "0". store_id is the seller's id.
                            ARouter.getInstance().build("/shop/StoreActivity")
                                    .withString("is_dealer", "true".equals(ordersBean.getSh_seller().getSh_is_dealer()) ? "1" : "0")
                                    .withString("is_agent", "true".equals(ordersBean.getSh_seller().getSh_is_agent()) ? "1" : "0")
                                    .withString("store_id", ordersBean.getSh_seller().getSh_id())
                                    .navigation();
                        }
                    }
                });
                // The seller tag and name go both to the row header views and to this block's own
                // views. The tag views are hidden when the tag is empty. Without a seller, none of
                // these views are touched.
                if (ordersBean.getSh_seller() != null) {
                    if (!TextUtils.isEmpty(ordersBean.getSh_seller().getSh_seller_tag())) {
                        tv_shop_name_tag.setVisibility(View.VISIBLE);
                        tv_shop_name_tag.setText(ordersBean.getSh_seller().getSh_seller_tag());
                    } else {
                        tv_shop_name_tag.setVisibility(View.GONE);
                    }
                    tv_shop_name.setText(ordersBean.getSh_seller().getSh_store_name());

                    if (!TextUtils.isEmpty(ordersBean.getSh_seller().getSh_seller_tag())) {
                        tv_shop_name_tag1.setVisibility(View.VISIBLE);
                        tv_shop_name_tag1.setText(ordersBean.getSh_seller().getSh_seller_tag());
                    } else {
                        tv_shop_name_tag1.setVisibility(View.GONE);
                    }
                    tv_shop_name1.setText(ordersBean.getSh_seller().getSh_store_name());
                }
                // Tapping the store name inside the block leads to the same destination as tapping
                // the block's ll_shop_layout.
                tv_shop_name1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ordersBean.getSh_seller() != null && !TextUtils.isEmpty(ordersBean.getSh_seller().getSh_is_jump()) && "false".equals(ordersBean.getSh_seller().getSh_is_jump())) {
                            return;
                        }
                        if ("3".equals(ordersBean.getSh_order_type())) {
                            CommonUtil.goAnyWhere(mContext, rechargeCenterUrl, "", "", "", "");
                        } else if (ordersBean.getSh_seller() != null) {
                            shopClickEvent("", "", "", ordersBean.getSh_seller().getSh_id(), ordersBean.getSh_seller().getSh_store_name(), "订单", (!TextUtils.isEmpty(ordersBean.getSh_seller().getSh_is_boutique()) && "1".equals(ordersBean.getSh_seller().getSh_is_boutique())) ? "是" : "否", (!TextUtils.isEmpty(ordersBean.getSh_seller().getSh_s_ismyshop()) && !"2".equals(ordersBean.getSh_seller().getSh_s_ismyshop())) ? "是" : "否");
                            ARouter.getInstance().build("/shop/StoreActivity")
                                    .withString("is_dealer", "true".equals(ordersBean.getSh_seller().getSh_is_dealer()) ? "1" : "0")
                                    .withString("is_agent", "true".equals(ordersBean.getSh_seller().getSh_is_agent()) ? "1" : "0")
                                    .withString("store_id", ordersBean.getSh_seller().getSh_id())
                                    .navigation();
                        }
                    }
                });
                // ll_shop is the row header outside shopView. Each pass of the loop assigns it a
                // listener bound to that pass's order, and in sale mode the shared tail replaces
                // it again.
                ll_shop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ordersBean.getSh_seller() != null && !TextUtils.isEmpty(ordersBean.getSh_seller().getSh_is_jump()) && "false".equals(ordersBean.getSh_seller().getSh_is_jump())) {
                            return;
                        }
                        if ("3".equals(ordersBean.getSh_order_type())) {
                            CommonUtil.goAnyWhere(mContext, rechargeCenterUrl, "", "", "", "");
                        } else if (ordersBean.getSh_seller() != null) {
                            shopClickEvent("", "", "", ordersBean.getSh_seller().getSh_id(), ordersBean.getSh_seller().getSh_store_name(), "订单", (!TextUtils.isEmpty(ordersBean.getSh_seller().getSh_is_boutique()) && "1".equals(ordersBean.getSh_seller().getSh_is_boutique())) ? "是" : "否", (!TextUtils.isEmpty(ordersBean.getSh_seller().getSh_s_ismyshop()) && !"2".equals(ordersBean.getSh_seller().getSh_s_ismyshop())) ? "是" : "否");
                            ARouter.getInstance().build("/shop/StoreActivity")
                                    .withString("is_dealer", "true".equals(ordersBean.getSh_seller().getSh_is_dealer()) ? "1" : "0")
                                    .withString("is_agent", "true".equals(ordersBean.getSh_seller().getSh_is_agent()) ? "1" : "0")
                                    .withString("store_id", ordersBean.getSh_seller().getSh_id())
                                    .navigation();
                        }
                    }
                });
                // The row's contact button gets a listener bound to this pass's order. A seller
                // with a phone number gets a dial confirmation; otherwise a support chat is
                // opened.
                tv_contact_seller.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null seller or an empty mobile falls through to the chat path instead
                        // of the call dialog.
                        if (ordersBean.getSh_seller() != null && !TextUtils.isEmpty(ordersBean.getSh_seller().getSh_mobile())) {
                            // The dialog shows the number as its message with orange buttons. Only
                            // confirm dials, through IntentUtil.toPhoneApp, and both choices
                            // dismiss the dialog.
                            ConfirmDialog dialog = new ConfirmDialog(mContext, "是否拨打电话", null, ordersBean.getSh_seller().getSh_mobile(), "取消", "确定", "#FF6809");
                            dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void confirm() {
                                    IntentUtil.toPhoneApp(mContext, ordersBean.getSh_seller().getSh_mobile());
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        } else {
                            // 动态览点 联系客服
                            contactServiceClickEvent("订单列表", ordersBean.getSh_seller() != null && !TextUtils.isEmpty(ordersBean.getSh_seller().getSh_sobot_app_key()) ? "卖家" : "平台客服");
                            // Takes SobotManager's base Information and changes it in place. The
                            // app key, custom info and order card are all set before startChatBy
                            // receives this same object.
                            Information baseInfo = SobotManager.getBaseInfo();
                            // Resets the chat title display mode to Default before each chat
                            // start, so an earlier chat's title setting does not carry over.
                            SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                            boolean isGotoThirdShop = false;
                            // A seller with its own chat app key switches the chat to that key and
                            // to the seller's flow company and group ids. The same test selects
                            // the "third_shop" entry instead of "order_list".
                            if (ordersBean.getSh_seller() != null && !TextUtils.isEmpty(ordersBean.getSh_seller().getSh_sobot_app_key())) {
                                baseInfo.setAppkey(ordersBean.getSh_seller().getSh_sobot_app_key());
                                SobotManager.setSobotFlow(mContext, ordersBean.getSh_seller().getSh_sobot_flow_company_id(), ordersBean.getSh_seller().getSh_sobot_flow_group_id(), "0");
                                isGotoThirdShop = true;
                            }
                            if (ordersBean != null) {
                                // Custom info carries the order number and status strings under
                                // the keys order_no and order_status.
                                Map<String, String> map = new HashMap<>();
                                map.put("order_no", ordersBean.getSh_order_no());
                                map.put("order_status", ordersBean.getSh_status());
                                baseInfo.setCustomInfo(map);

                                // The card amount is truncated to whole units: should_pay_price
                                // "59.90" parses to 59.9f, and the int cast gives 59. The string
                                // must parse as a float.
                                int money = (int) Float.valueOf(ordersBean.getSh_should_pay_price()).floatValue();
                                String goodimg = "", goodtitle = "";
                                // The card shows the first product's name and image. With an empty
                                // product list both stay empty strings, though sh_products itself
                                // must be non-null for size().
                                if (ordersBean.getSh_products().size() > 0) {
                                    goodtitle = ordersBean.getSh_products().get(0).getSh_name();
                                    goodimg = ordersBean.getSh_products().get(0).getSh_image();
                                }
                                SobotManager.setOrderCardInfo(baseInfo,
                                        ordersBean.getSh_order_no(),
                                        ordersBean.getSh_status(),
                                        money,
                                        ordersBean.getSh_product_num(),
                                        ordersBean.getSh_create_at(),
                                        goodtitle,
                                        goodimg);
                            }

                            // The entry name passed to startChatBy separates a seller's own chat
                            // from platform support.
                            if (isGotoThirdShop) {
                                SobotManager.startChatBy(mContext, "third_shop", baseInfo);
                            } else {
                                SobotManager.startChatBy(mContext, "order_list", baseInfo);
                            }
                        }

                    }

                });
                // tv_shop_tag draws its glyph with the icon font in assets/fonts/iconfont.ttf,
                // loaded here for each store block.
                Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
                tv_shop_tag.setTypeface(iconfont);
                LinearLayout ll_shop_container = shopView.findViewById(R.id.ll_shop_container);
                // Tapping the product area opens the order's detail. Sale mode routes to
                // SaleOrderDetailActivity with only order_no; other modes start
                // OrderDetailActivity with order_no and from_type.
                ll_shop_container.setOnClickListener(v -> {
                    if ("sale".equals(fromType)) {
                        ARouter.getInstance().build("/order/SaleOrderDetailActivity")
                                .withString("order_no", ordersBean.getSh_order_no())
                                .navigation();
                    } else {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("order_no", ordersBean.getSh_order_no());
                        intent.putExtra("from_type", fromType);
                        mContext.startActivity(intent);
                    }
                });

                ll_shop_container.removeAllViews();
                // i counts product lines within this store block and drives the first-line divider
                // and last-line underline choices below.
                int i = 0;
                for (OrderListBean.DataBean.ShDataBean.ShTradeBean.ShOrdersBean.ShProductsBeanX bean2 : ordersBean.getSh_products()) {
                    View goodsView = View.inflate(mContext, R.layout.item_customer_order_shop_goods, null);
                    View v_divide = goodsView.findViewById(R.id.v_divide);
                    ImageView iv_good = goodsView.findViewById(R.id.iv_good);
                    TextView tv_title = goodsView.findViewById(R.id.tv_title);
                    TextView tv_skus = goodsView.findViewById(R.id.tv_skus);
                    LinearLayout ll_sku_container = goodsView.findViewById(R.id.ll_sku_container);
                    PriceIntegralLayout ll_price = goodsView.findViewById(R.id.ll_price);
                    TextView tv_gos_num = goodsView.findViewById(R.id.tv_gos_num);
                    TextView tv_after_sale = goodsView.findViewById(R.id.tv_after_sale);
                    // The product image is drawn with rounded corners of radius 4 at 107 by 107,
                    // with R.mipmap.defaults as the placeholder.
                    GlideUtil.displayRoundImage(mContext, bean2.getSh_image(), iv_good, 4, R.mipmap.defaults, 107, 107);
                    // Combination products get a single title line with the "组合品" tag drawn by
                    // TagsTextUtils. Plain products may wrap to two lines.
                    if (!bean2.isIs_combination()) {
                        tv_title.setMaxLines(2);
                        tv_title.setText(bean2.getSh_name());
                    } else {
                        tv_title.setMaxLines(1);
                        TagsTextUtils.setTextTag(mContext, tv_title, "组合品", bean2.getSh_name());
                    }
                    View btn_stock_layout = goodsView.findViewById(R.id.btn_stock_layout);


                    // The stock button shows only when the product's button object exists and
                    // isShow_button is true. Its dialog receives the product id, the order's sh_id
                    // and the button type.
                    if (bean2.getButton() != null && bean2.getButton().isShow_button()) {
                        TextView btn_stock = goodsView.findViewById(R.id.btn_stock);
                        btn_stock.setText(bean2.getButton().getButton_info());
                        btn_stock_layout.setOnClickListener(v -> {
                            DealerProductCombinationDialog dialog = new DealerProductCombinationDialog(mContext, bean2.getSh_product_id(), ordersBean.getSh_id(), bean2.getButton().getButton_type());
                            dialog.show();
                        });
                        btn_stock_layout.setVisibility(View.VISIBLE);
                    } else {
                        btn_stock_layout.setVisibility(View.GONE);
                    }
                    View rl_price = goodsView.findViewById(R.id.rl_price);
                    TextView tv_pick_good_num = goodsView.findViewById(R.id.tv_pick_good_num);

                    // Pick-up orders of type "27" swap the price block for a quantity line; for
                    // example, buy_qty "3" gives "提货数量 3".
                    if (!TextUtils.isEmpty(ordersBean.getSh_type()) && "27".equals(ordersBean.getSh_type())) {
                        rl_price.setVisibility(View.GONE);
                        tv_pick_good_num.setVisibility(View.VISIBLE);
                        StringBuffer stringBuffer1 = new StringBuffer();
                        stringBuffer1.append("提货数量").append(" ").append(bean2.getSh_buy_qty());
                        tv_pick_good_num.setText(stringBuffer1.toString());
                    } else {
                        rl_price.setVisibility(View.VISIBLE);
                        tv_pick_good_num.setVisibility(View.GONE);
                    }

                    View view_line = goodsView.findViewById(R.id.view_line);
                    view_line.setVisibility(i == ordersBean.getSh_products().size() - 1 ? View.VISIBLE : View.GONE);
                    if (i == 0) {
                        v_divide.setVisibility(View.GONE);
                    } else {
                        v_divide.setVisibility(View.VISIBLE);
                    }
                    i++;
                    // The after-sale label shows only when the product has a non-empty status
                    // label, and is hidden otherwise so a recycled label does not linger.
                    if (TextUtils.isEmpty(bean2.getSh_aftersale_status_label())) {
                        tv_after_sale.setVisibility(View.GONE);
                    } else {
                        tv_after_sale.setText(bean2.getSh_aftersale_status_label());
                        tv_after_sale.setVisibility(View.VISIBLE);
                    }
                    // biz_type "1" lists properties in ll_sku_container, one line each, and hides
                    // the container when there are none. Any other biz_type shows a single tv_skus
                    // line instead.
                    if ("1".equals(bean2.getSh_biz_type())) {
                        ll_sku_container.setVisibility(View.VISIBLE);
                        tv_skus.setVisibility(View.GONE);
                        List<OrderListBean.DataBean.ShDataBean.ShTradeBean.ShOrdersBean.ShProductsBeanX.ShPropertyBeanX> sh_property = bean2.getSh_property();
                        if (sh_property != null && sh_property.size() > 0) {
                            ll_sku_container.setVisibility(View.VISIBLE);
                            ll_sku_container.removeAllViews();
                            for (OrderListBean.DataBean.ShDataBean.ShTradeBean.ShOrdersBean.ShProductsBeanX.ShPropertyBeanX bean3 : sh_property) {
                                View sku_view = View.inflate(mContext, R.layout.item_sku_info, null);
                                TextView tv_skus1 = sku_view.findViewById(R.id.tv_skus);
                                // Each property renders as "attribute_label:alias_name"; for
                                // example, label X and alias Y give "X:Y".
                                tv_skus1.setText(bean3.getSh_attribute_label() + ":" + bean3.getSh_alias_name());
                                ll_sku_container.addView(sku_view);
                            }
                        } else {
                            ll_sku_container.setVisibility(View.GONE);
                        }
                    } else {
                        ll_sku_container.setVisibility(View.GONE);
                        tv_skus.setVisibility(View.VISIBLE);
                        String skusStr = "";
                        if (bean2.getSh_property() != null) {
                            for (OrderListBean.DataBean.ShDataBean.ShTradeBean.ShOrdersBean.ShProductsBeanX.ShPropertyBeanX bean3 : bean2.getSh_property()) {
                                // Aliases are quoted and joined with no separator: aliases A and B
                                // give "规格：“A”“B”". A null property list leaves just "规格：".
                                skusStr += "“" + bean3.getSh_alias_name() + "”";
                            }
                        }
                        tv_skus.setText("规格：" + skusStr);
                    }
                    // Shows the integral per unit beside the price: integral "300" over buy_qty
                    // "3" gives 100, and "10" over "3" gives 3.33, which the int cast truncates to
                    // 3. An empty integral counts as "0" and an empty quantity as "1". Otherwise,
                    // both strings must parse as floats.
                    ll_price.setData(((int) (Float.valueOf(TextUtils.isEmpty(bean2.getSh_integral()) ? "0" : bean2.getSh_integral()) / Float.valueOf(TextUtils.isEmpty(bean2.getSh_buy_qty()) ? "1" : bean2.getSh_buy_qty()))) + "", bean2.getSh_price());
                    tv_gos_num.setText("x" + bean2.getSh_buy_qty());

                    // 一个商品对应多个赠品
                    LinearLayout view_present = goodsView.findViewById(R.id.view_present);
                    LinearLayout ll_shop_present_container = goodsView.findViewById(R.id.ll_shop_present_container);
                    // A product can carry several gifts. The gift container is cleared and
                    // refilled with one item_present view per promotion, or hidden together with
                    // its header when there are none.
                    if (bean2.getSh_promotion() != null && bean2.getSh_promotion().size() > 0) {
                        view_present.setVisibility(View.VISIBLE);
                        ll_shop_present_container.setVisibility(View.VISIBLE);
                        ll_shop_present_container.removeAllViews();
                        for (PromotionBean bean3 : bean2.getSh_promotion()) {
                            View present = View.inflate(mContext, R.layout.item_present, null);
                            ImageView iv_good1 = present.findViewById(R.id.iv_good);
                            TextView tv_title1 = present.findViewById(R.id.tv_title);
                            TextView tv_skus1 = present.findViewById(R.id.tv_skus);
                            TextView tv_price = present.findViewById(R.id.tv_price);
                            TextView tv_num = present.findViewById(R.id.tv_num);
                            // A gift opens its target through CommonUtil.goAnyWhere only when
                            // shType is non-null; otherwise tapping it does nothing.
                            present.setOnClickListener(v -> {
                                if (bean3.shType != null) {
                                    CommonUtil.goAnyWhere(mContext, bean3.shType, bean3.shTargetId, "", "", "");
                                }
                            });
                            GlideUtil.displayRoundImage(mContext, bean3.shProductImg, iv_good1, 4, R.mipmap.defaults);
                            tv_title1.setText(bean3.shName);
                            String skusStr = "";
                            // SKU parts are concatenated without separators: ["A", "B"] gives
                            // "AB".
                            for (String sku : bean3.shSku) {
                                skusStr = skusStr + sku;
                            }
                            tv_skus1.setText(skusStr);
                            // Price and quantity are shown as given, prefixed with ¥ and x; for
                            // example, shPrice 0 and shQty 1 show "¥0" and "x1".
                            tv_price.setText("¥" + bean3.shPrice);
                            tv_num.setText("x" + bean3.shQty);
                            ll_shop_present_container.addView(present);
                        }
                    } else {
                        view_present.setVisibility(View.GONE);
                        ll_shop_present_container.setVisibility(View.GONE);
                    }

                    ll_shop_container.addView(goodsView);
                }

                // The finished store block joins the row container only after all its product
                // lines are attached.
                ll_container.addView(shopView);
            }

            // Remind and share exist only for single orders, so trade rows hide them here. setGone
            // with false means GONE.
            helper.setGone(R.id.tv_remind_order, false);
            helper.setGone(R.id.tv_share_btn, false);
            // 修改地址
            TextView tv_update_address = helper.getView(R.id.tv_update_address);
            // Each button block below shows its button only for a flag of exactly "1", and also
            // forces ll_op visible. After all the blocks, ll_op is set once more from fromType
            // alone and hidden in sale mode, so those calls do not decide the bar's final state.
            if ("1".equals(item.getSh_button().getSh_modify_address_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_update_address.setVisibility(View.VISIBLE);
                tv_update_address.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        // For trades, the address change is keyed by the trade id with an empty
                        // order id. The storage flag is true when the first order's sh_type is
                        // "11".
                        onButtonClickListener.updateAddress(item.getSh_trade().getSh_id(), "", (item.getSh_trade().getSh_orders().get(0).getSh_type() != null && item.getSh_trade().getSh_orders().get(0).getSh_type().equals("11")));
                    }
                });
            } else {
                tv_update_address.setVisibility(View.GONE);
            }

            // 取消订单
            TextView tv_cancle_order = helper.getView(R.id.tv_cancle_order);
            if ("1".equals(item.getSh_button().getSh_cancel_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_cancle_order.setVisibility(View.VISIBLE);
                tv_cancle_order.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        // Confirm dialogs use orange buttons in purchase and sale modes and pass
                        // an empty color otherwise, leaving that case to ConfirmDialog.
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "确定取消该订单？", "取消", "确定",
                                ("purchase".equals(fromType) || "sale".equals(fromType)) ? "#FF6809" : "");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                // The second argument is the trade number (tradeNo), sent as trade_no.
                                onButtonClickListener.cancleOrder(item.getSh_trade().getSh_id(), item.getSh_trade().getSh_trade_no());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    }
                });
            } else {
                tv_cancle_order.setVisibility(View.GONE);
            }

            // 删除订单
            TextView tv_delete_order = helper.getView(R.id.tv_delete_order);
            if ("1".equals(item.getSh_button().getSh_delete_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_delete_order.setVisibility(View.VISIBLE);
                tv_delete_order.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "确定删除该订单？", "取消", "确定",
                                ("purchase".equals(fromType) || "sale".equals(fromType)) ? "#FF6809" : "");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                // Deletion is keyed by the trade id and runs only after the user
                                // confirms.
                                onButtonClickListener.removeOrder(item.getSh_trade().getSh_id());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            } else {
                tv_delete_order.setVisibility(View.GONE);
            }

            // 物流信息
            TextView tv_delivery = helper.getView(R.id.tv_delivery);
            if ("1".equals(item.getSh_button().getSh_trade_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_delivery.setVisibility(View.VISIBLE);
                tv_delivery.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        // Logistics for a trade use the first order's order number and order type,
                        // so the lookup covers the first order only.
                        onButtonClickListener.getLogistInfo(item.getSh_trade().getSh_orders().get(0).getSh_order_no(), item.getSh_trade().getSh_orders().get(0).getSh_order_type());
                    }
                });
            } else {
                tv_delivery.setVisibility(View.GONE);
            }

            // 立即支付
            TextView tv_pay = helper.getView(R.id.tv_pay);
            if ("1".equals(item.getSh_button().getSh_payment_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
                tv_pay.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        // Payment passes the trade number, not the trade id, as the first
                        // argument, with the first order's sh_type as the order type.
                        onButtonClickListener.payNow(item.getSh_trade().getSh_trade_no(), item.getSh_trade().getSh_orders().get(0).getSh_type());
                    }
                });
            } else {
                tv_pay.setVisibility(View.GONE);
            }

            // 确认收货
            TextView tv_confirm_order = helper.getView(R.id.tv_confirm_order);
            if ("1".equals(item.getSh_button().getSh_confirm_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_confirm_order.setVisibility(View.VISIBLE);
                tv_confirm_order.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "您是否已经收到货了？", "取消", "确定",
                                ("purchase".equals(fromType) || "sale".equals(fromType)) ? "#FF6809" : "");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                // Receipt is confirmed for the whole trade by its id once the user
                                // agrees.
                                onButtonClickListener.recieverOrder(item.getSh_trade().getSh_id());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            } else {
                tv_confirm_order.setVisibility(View.GONE);
            }

            // 去评论
            TextView tv_comment = helper.getView(R.id.tv_comment);
            if ("1".equals(item.getSh_button().getSh_review_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_comment.setVisibility(View.VISIBLE);
                tv_comment.setOnClickListener(v -> {
                    // When Config.FROZEN equals "2", the frozen notice is shown and the review
                    // callback is skipped.
                    if ("2".equals(Config.FROZEN)) {
                        FrozenDialog.showFrozen(mContext);
                        return;
                    }
                    if (onButtonClickListener != null) {
                        onButtonClickListener.toComment(item.getSh_trade().getSh_orders().get(0).getSh_order_no());
                    }
                });
            } else {
                tv_comment.setVisibility(View.GONE);
            }

            // 控制展示问题
            ll_op.setVisibility("sale".equals(fromType) ? View.GONE : View.VISIBLE);
            // Purchase and sale modes recolor the trade header background, the status texts and
            // four action buttons to orange. Rows in other modes keep the layout defaults.
            if ("purchase".equals(fromType) || "sale".equals(fromType)) {
                int purchaseColor = Color.parseColor("#FF6809");
                rl_trade.setBackgroundResource(R.drawable.purchase_order_trade_bg);
                TextView tv_trade_status = helper.getView(R.id.tv_trade_status);
                tv_trade_status.setTextColor(purchaseColor);

                PriceIntegralLayout priceLayout1 = helper.getView(R.id.ll_price);
                // The trade price is orange in purchase mode and #141922 in sale mode.
                priceLayout1.setPriceTextColor("purchase".equals(fromType) ? purchaseColor : Color.parseColor("#141922"));
                TextView tv_status = helper.getView(R.id.tv_status);
                tv_status.setTextColor(purchaseColor);

                tv_delete_order.setTextColor(purchaseColor);
                tv_delete_order.setBackgroundResource(R.drawable.shape_round_line_ff6809);

                tv_pay.setTextColor(purchaseColor);
                tv_pay.setBackgroundResource(R.drawable.shape_round_line_ff6809);

                tv_confirm_order.setTextColor(purchaseColor);
                tv_confirm_order.setBackgroundResource(R.drawable.shape_round_line_ff6809);

                tv_comment.setTextColor(purchaseColor);
                tv_comment.setBackgroundResource(R.drawable.shape_round_line_ff6809);
            }
        } else if (item.getSh_order() != null) {
            helper.setText(R.id.tv_status, item.getSh_order().getSh_status_label());
            ImageView iv_storage_order = helper.getView(R.id.iv_storage_order);
            // Same badge rule as for trades, applied to this order's own sh_type: shown for "26",
            // "27" and "28", with the pick icon only for "27".
            iv_storage_order.setVisibility(!("26".equals(item.getSh_order().getSh_type())
                    || "27".equals(item.getSh_order().getSh_type())
                    || "28".equals(item.getSh_order().getSh_type()))
                    ? View.GONE : View.VISIBLE);
            iv_storage_order.setImageResource(
                    "27".equals(item.getSh_order().getSh_type())
                            ? R.mipmap.icon_pick_order
                            : R.mipmap.icon_storage_order
            );
            PriceIntegralLayout priceLayout = helper.getView(R.id.ll_price);
            priceLayout.setData(item.getSh_order().getSh_grand_integral(), item.getSh_order().getSh_subtotal());
            if (item.getSh_order() != null) {
                String freiRentText = "";
                // Uses discount_amount and shipping_amount instead of the trade totals. The same
                // format and zero rule apply; for example, "8.00" and "0" give "(含运费：¥8.00)".
                if (Float.valueOf(item.getSh_order().getSh_discount_amount()) > 0) {
                    freiRentText = " 已优惠：¥" + item.getSh_order().getSh_discount_amount();
                }
                helper.setText(R.id.tv_discount, "(含运费：¥" + item.getSh_order().getSh_shipping_amount() + freiRentText + ")");
            }
            helper.setText(R.id.tv_goods_num, item.getSh_product_num());

            LinearLayout ll_container = helper.getView(R.id.ll_container);
            ll_container.removeAllViews();
            // A single order gets exactly one store block, and its ll_layout is hidden here in
            // every mode.
            View shopView = View.inflate(mContext, R.layout.item_customer_order_shop, null);

            LinearLayout ll_layout = shopView.findViewById(R.id.ll_layout);
            ll_layout.setVisibility(View.GONE);
            TextView tv_shop_name_tag1 = shopView.findViewById(R.id.tv_shop_name_tag);
            TextView tv_shop_name1 = shopView.findViewById(R.id.tv_shop_name);
            // The block and header seller tag and name are filled together from the one seller.
            // Without a seller they are left unset.
            if (item.getSh_order().getSh_seller() != null) {
                if (!TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_seller_tag())) {
                    tv_shop_name_tag1.setVisibility(View.VISIBLE);
                    tv_shop_name_tag1.setText(item.getSh_order().getSh_seller().getSh_seller_tag());
                } else {
                    tv_shop_name_tag1.setVisibility(View.GONE);
                }
                tv_shop_name1.setText(item.getSh_order().getSh_seller().getSh_store_name());

                if (!TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_seller_tag())) {
                    tv_shop_name_tag.setVisibility(View.VISIBLE);
                    tv_shop_name_tag.setText(item.getSh_order().getSh_seller().getSh_seller_tag());
                } else {
                    tv_shop_name_tag.setVisibility(View.GONE);
                }
                tv_shop_name.setText(item.getSh_order().getSh_seller().getSh_store_name());
            }

            shopView.findViewById(R.id.iv_shop_arrow).setVisibility((item.getSh_order().getSh_seller() != null && !TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_is_jump()) && "false".equals(item.getSh_order().getSh_seller().getSh_is_jump())) ? View.GONE : View.VISIBLE);
            iv_shop_arrow.setVisibility((item.getSh_order().getSh_seller() != null && !TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_is_jump()) && "false".equals(item.getSh_order().getSh_seller().getSh_is_jump())) ? View.GONE : View.VISIBLE);
            // These listeners read item.getSh_order() each time they fire, so they use the entry's
            // current order object rather than a value copied at bind time.
            tv_shop_name1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getSh_order().getSh_seller() != null && !TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_is_jump()) && "false".equals(item.getSh_order().getSh_seller().getSh_is_jump())) {
                        return;
                    }
                    if ("3".equals(item.getSh_order().getSh_order_type())) {
                        CommonUtil.goAnyWhere(mContext, rechargeCenterUrl, "", "", "", "");
                    } else if (item.getSh_order().getSh_seller() != null) {
                        shopClickEvent("", "", "", item.getSh_order().getSh_seller().getSh_id(), item.getSh_order().getSh_seller().getSh_store_name(), "订单", (!TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_is_boutique()) && "1".equals(item.getSh_order().getSh_seller().getSh_is_boutique())) ? "是" : "否", (!TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_s_ismyshop()) && !"2".equals(item.getSh_order().getSh_seller().getSh_s_ismyshop())) ? "是" : "否");
                        ARouter.getInstance().build("/shop/StoreActivity")
                                .withString("is_dealer", "true".equals(item.getSh_order().getSh_seller().getSh_is_dealer()) ? "1" : "0")
                                .withString("is_agent", "true".equals(item.getSh_order().getSh_seller().getSh_is_agent()) ? "1" : "0")
                                .withString("store_id", item.getSh_order().getSh_seller().getSh_id())
                                .navigation();
                    }
                }
            });
            // The row header gets the same store listener in this branch, unless sale mode
            // replaces it in the shared tail.
            ll_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getSh_order().getSh_seller() != null && !TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_is_jump()) && "false".equals(item.getSh_order().getSh_seller().getSh_is_jump())) {
                        return;
                    }
                    if ("3".equals(item.getSh_order().getSh_order_type())) {
                        CommonUtil.goAnyWhere(mContext, rechargeCenterUrl, "", "", "", "");
                    } else if (item.getSh_order().getSh_seller() != null) {
                        shopClickEvent("", "", "", item.getSh_order().getSh_seller().getSh_id(), item.getSh_order().getSh_seller().getSh_store_name(), "订单", (!TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_is_boutique()) && "1".equals(item.getSh_order().getSh_seller().getSh_is_boutique())) ? "是" : "否", (!TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_s_ismyshop()) && !"2".equals(item.getSh_order().getSh_seller().getSh_s_ismyshop())) ? "是" : "否");
                        ARouter.getInstance().build("/shop/StoreActivity")
                                .withString("is_dealer", "true".equals(item.getSh_order().getSh_seller().getSh_is_dealer()) ? "1" : "0")
                                .withString("is_agent", "true".equals(item.getSh_order().getSh_seller().getSh_is_agent()) ? "1" : "0")
                                .withString("store_id", item.getSh_order().getSh_seller().getSh_id())
                                .navigation();
                    }
                }
            });
            tv_contact_seller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same contact rule as the trade blocks, but the order card's product count
                    // comes from the entry-level getSh_product_num.
                    if (item.getSh_order().getSh_seller() != null && !TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_mobile())) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "是否拨打电话", null, item.getSh_order().getSh_seller().getSh_mobile(), "取消", "确定", "#FF6809");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                IntentUtil.toPhoneApp(mContext, item.getSh_order().getSh_seller().getSh_mobile());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    } else {
                        // 动态览点 联系客服
                        contactServiceClickEvent("订单列表", item.getSh_order().getSh_seller() != null && !TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_sobot_app_key()) ? "卖家" : "平台客服");
                        Information baseInfo = SobotManager.getBaseInfo();
                        SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                        boolean isGotoThirdShop = false;
                        if (item.getSh_order().getSh_seller() != null && !TextUtils.isEmpty(item.getSh_order().getSh_seller().getSh_sobot_app_key())) {
                            baseInfo.setAppkey(item.getSh_order().getSh_seller().getSh_sobot_app_key());
                            SobotManager.setSobotFlow(mContext, item.getSh_order().getSh_seller().getSh_sobot_flow_company_id(), item.getSh_order().getSh_seller().getSh_sobot_flow_group_id(), "0");
                            isGotoThirdShop = true;
                        }
                        if (item.getSh_order() != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("order_no", item.getSh_order().getSh_order_no());
                            map.put("order_status", item.getSh_order().getSh_status());
                            baseInfo.setCustomInfo(map);

                            // The amount is truncated as in the trade case; for example, "120.50"
                            // gives 120.
                            int money = (int) Float.valueOf(item.getSh_order().getSh_should_pay_price()).floatValue();
                            String goodimg = "", goodtitle = "";
                            if (item.getSh_order().getSh_products().size() > 0) {
                                goodtitle = item.getSh_order().getSh_products().get(0).getSh_name();
                                goodimg = item.getSh_order().getSh_products().get(0).getSh_image();
                            }
                            SobotManager.setOrderCardInfo(baseInfo,
                                    item.getSh_order().getSh_order_no(),
                                    item.getSh_order().getSh_status(),
                                    money,
                                    item.getSh_product_num(),
                                    item.getSh_order().getSh_create_at(),
                                    goodtitle,
                                    goodimg);
                        }

                        if (isGotoThirdShop) {
                            SobotManager.startChatBy(mContext, "third_shop", baseInfo);
                        } else {
                            SobotManager.startChatBy(mContext, "order_list", baseInfo);
                        }
                    }

                }
            });
            LinearLayout ll_shop_container = shopView.findViewById(R.id.ll_shop_container);
            // Tapping the product area opens this order's detail by the same sale-or-other rule as
            // the trade blocks.
            ll_shop_container.setOnClickListener(v -> {
                if ("sale".equals(fromType)) {
                    ARouter.getInstance().build("/order/SaleOrderDetailActivity")
                            .withString("order_no", item.getSh_order().getSh_order_no())
                            .navigation();
                } else {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("order_no", item.getSh_order().getSh_order_no());
                    intent.putExtra("from_type", fromType);
                    mContext.startActivity(intent);
                }
            });

            ll_shop_container.removeAllViews();
            int i = 0;
            // One line per product of this order, built like the trade product lines; i drives the
            // same divider rule.
            for (OrderListBean.DataBean.ShDataBean.ShOrderBean.ShProductsBean bean2 : item.getSh_order().getSh_products()) {
                View goodsView = View.inflate(mContext, R.layout.item_customer_order_shop_goods, null);
                View v_divide = goodsView.findViewById(R.id.v_divide);
                ImageView iv_good = goodsView.findViewById(R.id.iv_good);
                TextView tv_title = goodsView.findViewById(R.id.tv_title);
                TextView tv_skus = goodsView.findViewById(R.id.tv_skus);
                LinearLayout ll_sku_container = goodsView.findViewById(R.id.ll_sku_container);
                PriceIntegralLayout ll_price = goodsView.findViewById(R.id.ll_price);
                TextView tv_gos_num = goodsView.findViewById(R.id.tv_gos_num);
                TextView tv_after_sale = goodsView.findViewById(R.id.tv_after_sale);
                // An empty image URL skips the Glide call, so the view keeps whatever image it
                // already holds.
                if (!TextUtils.isEmpty(bean2.getSh_image())) {
                    GlideUtil.displayRoundImage(mContext, bean2.getSh_image(), iv_good, 4, R.mipmap.defaults, 107, 107);
                }
                if (!bean2.isIs_combination()) {
                    tv_title.setMaxLines(2);
                    tv_title.setText(bean2.getSh_name());
                } else {
                    tv_title.setMaxLines(1);
                    TagsTextUtils.setTextTag(mContext, tv_title, "组合品", bean2.getSh_name());
                }
                final View btn_stock_layout = goodsView.findViewById(R.id.btn_stock_layout);
                // The stock button dialog receives this order's sh_id, the same id the trade
                // branch takes from each nested order.
                if (bean2.getButton() != null && bean2.getButton().isShow_button()) {
                    TextView btn_stock = goodsView.findViewById(R.id.btn_stock);
                    btn_stock.setText(bean2.getButton().getButton_info());
                    btn_stock_layout.setOnClickListener(v -> {
                        DealerProductCombinationDialog dialog = new DealerProductCombinationDialog(mContext, bean2.getSh_product_id(), item.getSh_order().getSh_id(), bean2.getButton().getButton_type());
                        dialog.show();
                    });
                    btn_stock_layout.setVisibility(View.VISIBLE);
                } else {
                    btn_stock_layout.setVisibility(View.GONE);
                }
                View rl_price = goodsView.findViewById(R.id.rl_price);
                TextView tv_pick_good_num = goodsView.findViewById(R.id.tv_pick_good_num);
                // The pick-up type "27" is read from the order itself, so every product line in
                // the order makes the same price-or-quantity choice.
                if (!TextUtils.isEmpty(item.getSh_order().getSh_type()) && "27".equals(item.getSh_order().getSh_type())) {
                    rl_price.setVisibility(View.GONE);
                    tv_pick_good_num.setVisibility(View.VISIBLE);
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("提货数量").append(" ").append(bean2.getSh_buy_qty());
                    tv_pick_good_num.setText(stringBuffer.toString());
                } else {
                    rl_price.setVisibility(View.VISIBLE);
                    tv_pick_good_num.setVisibility(View.GONE);
                }
                View view_line = goodsView.findViewById(R.id.view_line);
                // Same divider rule: v_divide is hidden on the first line, and view_line is shown
                // only on the last.
                view_line.setVisibility(i == item.getSh_order().getSh_products().size() - 1 ? View.VISIBLE : View.GONE);
                if (i == 0) {
                    v_divide.setVisibility(View.GONE);
                } else {
                    v_divide.setVisibility(View.VISIBLE);
                }
                i++;

                if ("1".equals(bean2.getSh_biz_type())) {
                    ll_sku_container.setVisibility(View.VISIBLE);
                    tv_skus.setVisibility(View.GONE);
                    List<OrderListBean.DataBean.ShDataBean.ShOrderBean.ShProductsBean.ShPropertyBean> sh_property = bean2.getSh_property();
                    if (sh_property != null && sh_property.size() > 0) {
                        ll_sku_container.setVisibility(View.VISIBLE);
                        ll_sku_container.removeAllViews();
                        for (OrderListBean.DataBean.ShDataBean.ShOrderBean.ShProductsBean.ShPropertyBean bean3 : sh_property) {
                            View sku_view = View.inflate(mContext, R.layout.item_sku_info, null);
                            TextView tv_skus1 = sku_view.findViewById(R.id.tv_skus);
                            tv_skus1.setText(bean3.getSh_attribute_label() + ":" + bean3.getSh_alias_name());
                            ll_sku_container.addView(sku_view);
                        }
                    } else {
                        ll_sku_container.setVisibility(View.GONE);
                    }
                } else {
                    ll_sku_container.setVisibility(View.GONE);
                    tv_skus.setVisibility(View.VISIBLE);
                    // In sale mode, the spec line shows the server's attribute_desc string instead
                    // of joined quoted aliases. String concatenation turns a null description into
                    // "规格：null".
                    if (!"sale".equals(fromType)) {
                        String skusStr = "";
                        List<OrderListBean.DataBean.ShDataBean.ShOrderBean.ShProductsBean.ShPropertyBean> sh_property = bean2.getSh_property();
                        if (sh_property != null) {
                            for (OrderListBean.DataBean.ShDataBean.ShOrderBean.ShProductsBean.ShPropertyBean bean3 : sh_property) {
                                skusStr += "“" + bean3.getSh_alias_name() + "”";
                            }
                        }
                        tv_skus.setText("规格：" + skusStr);
                    } else {
                        tv_skus.setText("规格：" +bean2.getAttribute_desc());
                    }

                }
                if (TextUtils.isEmpty(bean2.getSh_aftersale_status_label())) {
                    tv_after_sale.setVisibility(View.GONE);
                } else {
                    tv_after_sale.setText(bean2.getSh_aftersale_status_label());
                    tv_after_sale.setVisibility(View.VISIBLE);
                }

                // Per-unit integral as in the trade branch; for example, integral "50" and buy_qty
                // "2" give 25.
                ll_price.setData(((int) (Float.valueOf(TextUtils.isEmpty(bean2.getSh_integral()) ? "0" : bean2.getSh_integral()) / Float.valueOf(TextUtils.isEmpty(bean2.getSh_buy_qty()) ? "1" : bean2.getSh_buy_qty()))) + "", bean2.getSh_price());
                tv_gos_num.setText("x" + bean2.getSh_buy_qty());

                // 一个商品对应多个赠品
                LinearLayout view_present = goodsView.findViewById(R.id.view_present);
                LinearLayout ll_shop_present_container = goodsView.findViewById(R.id.ll_shop_present_container);
                // Gift lines follow the trade branch's rules for clearing, tapping and SKU
                // concatenation.
                if (bean2.getSh_promotion() != null && bean2.getSh_promotion().size() > 0) {
                    view_present.setVisibility(View.VISIBLE);
                    ll_shop_present_container.setVisibility(View.VISIBLE);
                    ll_shop_present_container.removeAllViews();
                    for (PromotionBean bean3 : bean2.getSh_promotion()) {
                        View present = View.inflate(mContext, R.layout.item_present, null);
                        ImageView iv_good1 = present.findViewById(R.id.iv_good);
                        TextView tv_title1 = present.findViewById(R.id.tv_title);
                        TextView tv_skus1 = present.findViewById(R.id.tv_skus);
                        TextView tv_price = present.findViewById(R.id.tv_price);
                        TextView tv_num = present.findViewById(R.id.tv_num);
                        present.setOnClickListener(v -> {
                            if (bean3.shType != null) {
                                CommonUtil.goAnyWhere(mContext, bean3.shType, bean3.shTargetId, "", "", "");
                            }
                        });
                        GlideUtil.displayRoundImage(mContext, bean3.shProductImg, iv_good1, 4, R.mipmap.defaults);
                        tv_title1.setText(bean3.shName);
                        String skusStr = "";
                        for (String sku : bean3.shSku) {
                            skusStr = skusStr + sku;
                        }
                        tv_skus1.setText(skusStr);
                        tv_price.setText("¥" + bean3.shPrice);
                        tv_num.setText("x" + bean3.shQty);
                        ll_shop_present_container.addView(present);
                    }
                } else {
                    view_present.setVisibility(View.GONE);
                    ll_shop_present_container.setVisibility(View.GONE);
                }

                ll_shop_container.addView(goodsView);
            }

            ll_container.addView(shopView);

            // 提醒发货
            TextView tv_remind_order = helper.getView(R.id.tv_remind_order);
            // Remind shows only for urge_shipping "1". When the order's clickRemind flag is true,
            // the button reads "已提醒" in #999FAA and the tap skips the callback. Otherwise it reads
            // "提醒发货" in #141922.
            if (!TextUtils.isEmpty(item.getSh_button().getSh_urge_shipping()) && "1".equals(item.getSh_button().getSh_urge_shipping())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_remind_order.setVisibility(View.VISIBLE);
                tv_remind_order.setText(item.getSh_order().clickRemind ? "已提醒" : "提醒发货");
                tv_remind_order.setTextColor(Color.parseColor(item.getSh_order().clickRemind ? "#999FAA" : "#141922"));
                tv_remind_order.setOnClickListener(v -> {
                    if (onButtonClickListener != null && !item.getSh_order().clickRemind) {
                        // getAdapterPosition is read when tapped, so the host gets the row's
                        // current position even if items moved after binding. The order's sh_id is
                        // passed as the orderNo argument.
                        onButtonClickListener.remindOrder(helper.getAdapterPosition(), item.getSh_order().getSh_id());
                    }
                });
            } else {
                tv_remind_order.setVisibility(View.GONE);
            }

            // 修改地址
            TextView tv_update_address = helper.getView(R.id.tv_update_address);
            if (!TextUtils.isEmpty(item.getSh_button().getSh_modify_address_btn()) && "1".equals(item.getSh_button().getSh_modify_address_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_update_address.setVisibility(View.VISIBLE);
                tv_update_address.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        // Here the order id is filled and the trade id left empty, the reverse of
                        // the trade branch. The storage flag comes from this order's sh_type "11".
                        onButtonClickListener.updateAddress("", item.getSh_order().getSh_id(), (item.getSh_order() != null && item.getSh_order().getSh_type() != null && item.getSh_order().getSh_type().equals("11")));
                    }
                });
            } else {
                tv_update_address.setVisibility(View.GONE);
            }

            // 取消订单
            TextView tv_cancle_order = helper.getView(R.id.tv_cancle_order);
            if (!TextUtils.isEmpty(item.getSh_button().getSh_cancel_btn()) && "1".equals(item.getSh_button().getSh_cancel_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_cancle_order.setVisibility(View.VISIBLE);
                tv_cancle_order.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "确定取消该订单？", "取消", "确定",
                                ("purchase".equals(fromType) || "sale".equals(fromType)) ? "#FF6809" : "");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                // For a single order the trade id is empty, and the order's sh_id
                                // is passed as the second argument.
                                onButtonClickListener.cancleOrder("", item.getSh_order().getSh_id());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            } else {
                tv_cancle_order.setVisibility(View.GONE);
            }

            // 删除订单
            TextView tv_delete_order = helper.getView(R.id.tv_delete_order);
            if (!TextUtils.isEmpty(item.getSh_button().getSh_delete_btn()) && "1".equals(item.getSh_button().getSh_delete_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_delete_order.setVisibility(View.VISIBLE);
                tv_delete_order.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "确定删除该订单？", "取消", "确定",
                                ("purchase".equals(fromType) || "sale".equals(fromType)) ? "#FF6809" : "");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                // Deletion is keyed by the order's sh_id and runs only after
                                // confirmation.
                                onButtonClickListener.removeOrder(item.getSh_order().getSh_id());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            } else {
                tv_delete_order.setVisibility(View.GONE);
            }

            // 物流信息
            TextView tv_delivery = helper.getView(R.id.tv_delivery);
            if (!TextUtils.isEmpty(item.getSh_button().getSh_trade_btn()) && "1".equals(item.getSh_button().getSh_trade_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_delivery.setVisibility(View.VISIBLE);
                tv_delivery.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        // Logistics for a single order pass its sh_id rather than an order number,
                        // together with its order type.
                        onButtonClickListener.getLogistInfo(item.getSh_order().getSh_id(), item.getSh_order().getSh_order_type());
                    }
                });
            } else {
                tv_delivery.setVisibility(View.GONE);
            }

            // 立即支付
            TextView tv_pay = helper.getView(R.id.tv_pay);
            if (!TextUtils.isEmpty(item.getSh_button().getSh_payment_btn()) && "1".equals(item.getSh_button().getSh_payment_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
                tv_pay.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        // Payment passes the order's trade_id and its sh_type.
                        onButtonClickListener.payNow(item.getSh_order().getSh_trade_id(), item.getSh_order().getSh_type());
                    }
                });
            } else {
                tv_pay.setVisibility(View.GONE);
            }

            // 确认收货
            TextView tv_confirm_order = helper.getView(R.id.tv_confirm_order);
            if (!TextUtils.isEmpty(item.getSh_button().getSh_confirm_btn()) && "1".equals(item.getSh_button().getSh_confirm_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_confirm_order.setVisibility(View.VISIBLE);
                tv_confirm_order.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "您是否已经收到货了？", "取消", "确定",
                                ("purchase".equals(fromType) || "sale".equals(fromType)) ? "#FF6809" : "");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                // A single order confirms receipt by its sh_id, sent as id.
                                onButtonClickListener.recieverOrder(item.getSh_order().getSh_id());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            } else {
                tv_confirm_order.setVisibility(View.GONE);
            }

            // 去评论
            TextView tv_comment = helper.getView(R.id.tv_comment);
            // Shown when the button object exists and review_btn is "1". A frozen account gets the
            // notice instead of the callback.
            if (item.getSh_button() != null && !TextUtils.isEmpty(item.getSh_button().getSh_review_btn()) && "1".equals(item.getSh_button().getSh_review_btn())) {
                ll_op.setVisibility(View.VISIBLE);
                tv_comment.setVisibility(View.VISIBLE);

                tv_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("2".equals(Config.FROZEN)) {
                            FrozenDialog.showFrozen(mContext);
                            return;
                        }
                        if (onButtonClickListener != null) {
                            onButtonClickListener.toComment(item.getSh_order().getSh_order_no());
                        }
                    }
                });
            } else {
                tv_comment.setVisibility(View.GONE);
            }


            // 分享
            TextView tv_share_btn = helper.getView(R.id.tv_share_btn);
            // Share visibility requires share to equal "1". The listener is attached either way
            // and passes the order number to payShare.
            if (item.getSh_button().getSh_share() != null && item.getSh_button().getSh_share().equals("1")) {
                tv_share_btn.setVisibility(View.VISIBLE);
            } else {
                tv_share_btn.setVisibility(View.GONE);
            }

            tv_share_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.payShare(item.getSh_order().getSh_order_no());
                    }
                }
            });

            PriceIntegralLayout priceLayout1 = helper.getView(R.id.ll_price);
            // Applies floadSize(0.7f) to the row price; only single-order rows make this call.
            priceLayout1.floadSize(0.7f);

            // Same orange styling as the trade branch, without the trade header background.
            if ("purchase".equals(fromType) || "sale".equals(fromType)) {
                int purchaseColor = Color.parseColor("#FF6809");
                PriceIntegralLayout priceLayout2 = helper.getView(R.id.ll_price);
                priceLayout2.setPriceTextColor("purchase".equals(fromType) ? purchaseColor : Color.parseColor("#141922"));
                TextView tv_status = helper.getView(R.id.tv_status);
                tv_status.setTextColor(purchaseColor);

                tv_delete_order.setTextColor(purchaseColor);
                tv_delete_order.setBackgroundResource(R.drawable.shape_round_line_ff6809);

                tv_pay.setTextColor(purchaseColor);
                tv_pay.setBackgroundResource(R.drawable.shape_round_line_ff6809);

                tv_confirm_order.setTextColor(purchaseColor);
                tv_confirm_order.setBackgroundResource(R.drawable.shape_round_line_ff6809);

                tv_comment.setTextColor(purchaseColor);
                tv_comment.setBackgroundResource(R.drawable.shape_round_line_ff6809);
            }
        }
        // Shared tail that runs for every row: sale mode shows the buyer name block and hides the
        // shop name, and other modes do the reverse.
        LinearLayout sale_layout_seller_name = helper.getView(R.id.sale_layout_seller_name);
        TextView sale_tag_seller_name = helper.getView(R.id.sale_tag_seller_name);
        TextView sale_tv_seller_name = helper.getView(R.id.sale_tv_seller_name);
        sale_layout_seller_name.setVisibility("sale".equals(fromType) ? View.VISIBLE : View.GONE);
        tv_shop_name.setVisibility("sale".equals(fromType) ? View.GONE : View.VISIBLE);
        // The sale-only details need the single order, so sale rows backed only by a trade skip
        // the rest of the method.
        if ("sale".equals(fromType) && item.getSh_order() != null) {
            sale_tag_seller_name.setText(item.getSh_order().getBuyer_name_prefix());
            sale_tv_seller_name.setText(item.getSh_order().getBuyer_name());
            // Overwrites the product count set earlier with the order's own product_num.
            helper.setText(R.id.tv_goods_num, item.getSh_order().getProduct_num());
            // Replaces the store listener set in the branch above. In sale mode the header opens
            // the buyer's team detail by fans_id, and the tap does nothing when fans_id is empty.
            ll_shop.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(item.getSh_order().getFans_id())) {
                    ARouter.getInstance().build("/vip_team/VipTeamDetailsActivity")
                            .withString("id", item.getSh_order().getFans_id())
                            .navigation();
                }
            });
            View rl_title_line = helper.getView(R.id.rl_title_line);
            OrderTipBean tips = item.getSh_order().getTips();
            TextView sale_desc_button_name = helper.getView(R.id.sale_desc_button_name);
            LinearLayout sale_desc_button = helper.getView(R.id.sale_desc_button);
            TextView sale_desc_tv = helper.getView(R.id.sale_desc_tv);
            ImageView sale_desc_logo = helper.getView(R.id.sale_desc_logo);
            LinearLayout sale_desc_layout = helper.getView(R.id.sale_desc_layout);
            // A tip with non-empty text shows its icon and text and hides rl_title_line. Without
            // text, the tip block is hidden and the line is shown again, so recycled rows return
            // to the plain header.
            if (tips != null && !TextUtils.isEmpty(tips.getText())) {
                ViewTransformUtil.glideImageView(mContext, tips.getIcon(), sale_desc_logo, R.mipmap.defaults);
                sale_desc_tv.setText(tips.getText());
                sale_desc_layout.setVisibility(View.VISIBLE);

                rl_title_line.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(tips.getBtn_text())) {
                    sale_desc_button_name.setText(tips.getBtn_text());
                    // Underlines the tip button text by setting the flags on its paint.
                    sale_desc_button_name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    sale_desc_button.setOnClickListener(v -> {
                        // view_lading and view_purchase both open OrderDetailActivity in purchase
                        // mode for the order number in btn_target_val. down_lading asks the host
                        // to pick up that value with "pick_up", and to_purchase opens the purchase
                        // product screen. Any other target does nothing.
                        if ("view_lading".equals(tips.getBtn_target())) {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("order_no", tips.getBtn_target_val());
                            intent.putExtra("from_type", "purchase");
                            mContext.startActivity(intent);
                        } else if ("down_lading".equals(tips.getBtn_target())) {
                            onButtonClickListener.toPickUp(helper.getAdapterPosition(), tips.getBtn_target_val(), "pick_up");
                        } else if ("to_purchase".equals(tips.getBtn_target())) {
                            ARouter.getInstance().build("/aftersale/NewPurchaseProductActivity")
                                    .navigation();
                        } else if ("view_purchase".equals(tips.getBtn_target())) {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("order_no", tips.getBtn_target_val());
                            intent.putExtra("from_type", "purchase");
                            mContext.startActivity(intent);
                        }
                    });
                    sale_desc_button.setVisibility(View.VISIBLE);
                } else {
                    sale_desc_button.setVisibility(View.GONE);
                }
            } else {
                sale_desc_layout.setVisibility(View.GONE);
                rl_title_line.setVisibility(View.VISIBLE);
            }

            LinearLayout ll_countdown = helper.getView(R.id.ll_countdown);
            TextView tv_countdown = helper.getView(R.id.tv_countdown);
            Utils.setDin(tv_countdown, mContext);
            // The countdown text is handed to TimeUtil.orderBtnCountdown with the remaining
            // seconds. Its container shows only for a positive count, so 0 or less hides it.
            TimeUtil.orderBtnCountdown(tv_countdown, item.getSh_order().getCount_down_second());
            ll_countdown.setVisibility(item.getSh_order().getCount_down_second() > 0 ? View.VISIBLE : View.GONE);
            // 拦截倒计时区域的点击
            helper.getView(R.id.layout_countdown).setOnClickListener(v -> {

            });

            // 控制
            ll_op.setVisibility("sale".equals(fromType) ? View.GONE : View.VISIBLE);
            // The sale action bar shows when any of the six sale flags is "1". Each block below
            // also shows it for its own flag, consistent with this test, and otherwise hides only
            // its own button.
            ll_op_sale.setVisibility(("1".equals(item.getSh_button().getUp_reserve_btn()) || "1".equals(item.getSh_button().getPick_up_btn()) || "1".equals(item.getSh_button().getSend_btn()) || "1".equals(item.getSh_button().getDelivery_btn()) || "1".equals(item.getSh_button().getAdd_track_btn()) || "1".equals(item.getSh_button().getView_track_btn())) ? View.VISIBLE : View.GONE);


            // 上采购
            TextView tv_up_reserve = helper.getView(R.id.tv_up_reserve);
            if ("1".equals(item.getSh_button().getUp_reserve_btn())) {
                ll_op_sale.setVisibility(View.VISIBLE);
                tv_up_reserve.setVisibility(View.VISIBLE);
                tv_up_reserve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Up-reserve runs only after confirmation and reports the position at tap
                        // time with the order's sh_id.
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "点击确定后，该订单将会自动向上采购", "取消", "确认", "#FF6809");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                onButtonClickListener.toUpReserve(helper.getAdapterPosition(), item.getSh_order().getSh_id());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    }
                });
            } else {
                tv_up_reserve.setVisibility(View.GONE);
            }

            // 上拣货
            TextView tv_up_pick = helper.getView(R.id.tv_up_pick);
            if ("1".equals(item.getSh_button().getPick_up_btn())) {
                ll_op_sale.setVisibility(View.VISIBLE);
                tv_up_pick.setVisibility(View.VISIBLE);
                tv_up_pick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pick-up confirmation calls toPickUp with the literal "pick_up", the same
                        // value the tip button sends for down_lading.
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "使用您在公司仓库保管的库存，给您的买家发货", "取消", "确定", "#FF6809");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                onButtonClickListener.toPickUp(helper.getAdapterPosition(), item.getSh_order().getSh_id(), "pick_up");
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    }
                });
            } else {
                tv_up_pick.setVisibility(View.GONE);
            }


            // 再次发送
            TextView tv_again_send = helper.getView(R.id.tv_again_send);
            // add_track_btn calls toSend with type 1 and send_btn with type 0, both without a
            // confirmation dialog.
            if ("1".equals(item.getSh_button().getAdd_track_btn())) {
                ll_op_sale.setVisibility(View.VISIBLE);
                tv_again_send.setVisibility(View.VISIBLE);
                tv_again_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onButtonClickListener.toSend(1, item.getSh_order().getSh_id());
                    }
                });
            } else {
                tv_again_send.setVisibility(View.GONE);
            }

            // 发送
            TextView tv_send = helper.getView(R.id.tv_send);
            if ("1".equals(item.getSh_button().getSend_btn())) {
                ll_op_sale.setVisibility(View.VISIBLE);
                tv_send.setVisibility(View.VISIBLE);
                tv_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onButtonClickListener.toSend(0, item.getSh_order().getSh_id());
                    }
                });
            } else {
                tv_send.setVisibility(View.GONE);
            }

            // 给ta充库存
            TextView tv_send_delivery = helper.getView(R.id.tv_send_delivery);
            if ("1".equals(item.getSh_button().getDelivery_btn())) {
                ll_op_sale.setVisibility(View.VISIBLE);
                tv_send_delivery.setVisibility(View.VISIBLE);
                tv_send_delivery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog's confirm button reads "给ta充库存". Confirming passes the
                        // position at tap time and the order's sh_id to toSendDelivery.
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "给ta充库存后，库存将会划转给下级经销商", "取消", "给ta充库存", "#FF6809");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                onButtonClickListener.toSendDelivery(helper.getAdapterPosition(), item.getSh_order().getSh_id());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    }
                });
            } else {
                tv_send_delivery.setVisibility(View.GONE);
            }


            TextView tv_sale_logistics = helper.getView(R.id.tv_sale_logistics);
            // View-track uses the same getLogistInfo callback and arguments as the single-order
            // logistics button: sh_id and order type.
            if ("1".equals(item.getSh_button().getView_track_btn())) {
                ll_op_sale.setVisibility(View.VISIBLE);
                tv_sale_logistics.setVisibility(View.VISIBLE);
                tv_sale_logistics.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.getLogistInfo(item.getSh_order().getSh_id(), item.getSh_order().getSh_order_type());
                    }
                });
            } else {
                tv_sale_logistics.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces any earlier listener. Taps read the field when they fire, so rows bound before this
     * call use the new host.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Builds the properties for the annotation's "contact" event: source is the screen label, and
     * role is "卖家" when the seller has its own chat key and "平台客服" otherwise. The method sends
     * nothing itself, and the callers here discard the returned object.
     */
    @AnalyticsTrackValue(eventName = "contact")
    @Override
    public Object contactServiceClickEvent(String source, String role) {
        // put declares JSONException, so the calls sit in a try. On failure the stack trace is
        // printed and the object built so far is returned.
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("source", source);
            object.put("role", role);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Properties for the "shop_ck" event, one key per argument with the same name. Store taps in
     * this adapter pass empty keyword, keyword type and position, "订单" as the page, and "是" or "否"
     * for the two flags.
     */
    @AnalyticsTrackValue(eventName = "shop_ck")
    @Override
    public Object shopClickEvent(String key_word, String key_word_type, String position, String shop_id, String shop_name, String belong_page, String isgoodshop, String ismyshop) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("key_word", key_word);
            object.put("key_word_type", key_word_type);
            object.put("position", position);
            object.put("shop_id", shop_id);
            object.put("shop_name", shop_name);
            object.put("belong_page", belong_page);
            object.put("isgoodshop", isgoodshop);
            object.put("ismyshop", ismyshop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Bodies the woven closures (OrderListAdapter$AjcClosure1/3) proceed to: the same event
     * properties as the annotated methods.
     */
    static final Object contactServiceClickEvent_aroundBody0(OrderListAdapter adapter, String source, String role, JoinPoint joinPoint) {
        // Forwards both arguments unchanged and returns the annotated method's result; the
        // JoinPoint argument is not read.
        return adapter.contactServiceClickEvent(source, role);
    }

    /**
     * Same pass-through for the eight store-tap properties, in the same order, with the JoinPoint
     * unread.
     */
    static final Object shopClickEvent_aroundBody2(OrderListAdapter adapter, String key_word, String key_word_type, String position, String shop_id, String shop_name, String belong_page, String isgoodshop, String ismyshop, JoinPoint joinPoint) {
        return adapter.shopClickEvent(key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop);
    }
}
