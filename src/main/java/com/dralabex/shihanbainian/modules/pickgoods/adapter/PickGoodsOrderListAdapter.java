/*
 * Binds each pick-up order row: check box, pay time, status, a goods-count line with optional
 * shipping text, the subtotal, and one nested view per product. Checking a row reports the order
 * id with a JSON object of its products' quantities through PickGoodsOrderSelectListener.
 * Unchecking reports the order id with an empty string. The nested product views are rebuilt on
 * every bind.
 */
package com.dralabex.shihanbainian.modules.pickgoods.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.pickgoods.beans.PickGoodsOrderBean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class PickGoodsOrderListAdapter extends BaseQuickAdapter<PickGoodsOrderBean.ItemBean, BaseViewHolder> {
    private PickGoodsOrderSelectListener listener;

    public PickGoodsOrderListAdapter(PickGoodsOrderSelectListener listener) {
        super(R.layout.view_item_pick_goods_order);

        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PickGoodsOrderBean.ItemBean bean) {
        CheckBox checkBox = helper.getView(R.id.checkBox);
        TextView tvPayTime = helper.getView(R.id.tv_pay_time);
        TextView tvStatus = helper.getView(R.id.tv_status);
        LinearLayout viewContent = helper.getView(R.id.view_content);
        TextView tvGoodsNum = helper.getView(R.id.tv_goods_num);
        PriceIntegralLayout llPrice = helper.getView(R.id.ll_price);
        // This value is replaced by bean.subtotal further down.
        llPrice.setData("", "666");
        checkBox.setChecked(bean.isChecked);
        // The product JSON is built at click time from the bean's current products.
        checkBox.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                listener.onCheckItem(true, bean.orderId,  getBuyProduct(bean.products));
            } else {
                listener.onCheckItem(false, bean.orderId,"");
            }
        });
        tvPayTime.setText(String.format("支付时间：%s", bean.payAt));
        tvStatus.setText(bean.statusDesc);

        // Without shipping text, productNum 3 gives "共 3 件商品 合计: "; otherwise the shipping text is
        // inserted after 合计.
        if (TextUtils.isEmpty(bean.shippingAmountText)) {
            tvGoodsNum.setText(String.format("共 %s 件商品 合计: ", bean.productNum));
        } else {
            tvGoodsNum.setText(String.format("共 %s 件商品 合计%s: ", bean.productNum, bean.shippingAmountText));
        }
        llPrice.setData("", bean.subtotal);

        if (bean.products != null && bean.products.size() > 0) {
            // A recycled row still holds the previous order's product views, so they are cleared
            // before this order's are added.
            viewContent.removeAllViews();
            View view;
            ImageView ivGood;
            TextView tvTitle;
            TextView tvSkus;
            TextView tvNum;
            View deviceLine;
            PriceIntegralLayout itemPrice;

            for (int i = 0; i < bean.products.size(); i++) {
                PickGoodsOrderBean.ItemBean.ProductsBean itemBean = bean.products.get(i);
                view = View.inflate(mContext, R.layout.view_pick_goods_order_item, null);
                ivGood = (ImageView) view.findViewById(R.id.iv_good);
                tvTitle = (TextView) view.findViewById(R.id.tv_title);
                tvSkus = (TextView) view.findViewById(R.id.tv_skus);
                tvNum = (TextView) view.findViewById(R.id.tv_num);
                deviceLine = view.findViewById(R.id.device_line);
                itemPrice = (PriceIntegralLayout) view.findViewById(R.id.ll_price);

                tvTitle.setText(itemBean.name);
                tvSkus.setText(itemBean.attributeText);
                tvNum.setText(String.format("×%s", itemBean.buyQty));
                itemPrice.setData("", itemBean.price);

                ViewTransformUtil.glideImageView(mContext, itemBean.image, ivGood,
                        new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0),
                        R.mipmap.defaults,
                        ScreenUtils.dp2px(107),
                        ScreenUtils.dp2px(107));
                // The divider separates consecutive products, so the last product has none.
                if (i == bean.products.size() - 1) {
                    deviceLine.setVisibility(View.GONE);
                } else {
                    deviceLine.setVisibility(View.VISIBLE);
                }

                viewContent.addView(view);
            }
            viewContent.setVisibility(View.VISIBLE);
        } else {
            // A null or empty product list hides the container.
            viewContent.setVisibility(View.GONE);
        }

    }

    /**
     * Maps each productId to its buyQty parsed as an int; for example, p1 ×2 and p2 ×1 give
     * {"p1":2,"p2":1}. A repeated productId keeps the later quantity, and a null or empty list
     * gives {}. On a JSONException the trace is printed and the entries put so far are returned.
     */
    private String getBuyProduct(List<PickGoodsOrderBean.ItemBean.ProductsBean> products) {
        JSONObject obj = new JSONObject();
        if (products != null) {
            try {
                if (products.size() > 0) {
                    for (int i = 0; i < products.size(); i++) {
                        obj.put(products.get(i).productId, Integer.parseInt(products.get(i).buyQty));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return obj.toString();
    }

    /**
     * orderSn receives the bean's orderId; pickProductInfo is the JSON from getBuyProduct, or
     * empty when the row is unchecked.
     */
    public interface PickGoodsOrderSelectListener {
        void onCheckItem(boolean checked, String orderSn, String pickProductInfo);
    }
}
