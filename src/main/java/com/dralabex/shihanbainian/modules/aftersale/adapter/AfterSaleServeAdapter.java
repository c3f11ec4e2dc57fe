/*
 * Binds one after-sale service record per row: a header with the refund number, a refund mode tag
 * and the status text, then a refund-type section, then one inflated product view per product.
 * Tapping the row passes its refund number to the OnClickItemListener given at construction. A
 * product's stock button opens DealerProductCombinationDialog for that product and the record's
 * order.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.widget.DealerProductCombinationDialog;
import com.dralabex.shihanbainian.utils.TagsTextUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AfterSaleServeAdapter extends BaseQuickAdapter<AfterSaleItemBean, BaseViewHolder> {

    /**
     * Set once in the constructor and called without a null check on every row tap, so it must not
     * be null.
     */
    private OnClickItemListener onClickItemListener;

    public interface OnClickItemListener{
        void clickItem(String refundNo);
    }
    public AfterSaleServeAdapter(OnClickItemListener onClickItemListener) {
        super(R.layout.item_after_sale_serve);
        this.onClickItemListener = onClickItemListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, AfterSaleItemBean item) {
        View view_item = helper.getView(R.id.view_item);
        TextView tv_express_info = helper.getView(R.id.tv_express_info);
        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        TextView tv_after_sale_type = helper.getView(R.id.tv_after_sale_type);
        TextView tv_refund_type_title = helper.getView(R.id.tv_refund_type_title);
        TextView tv_refund_type = helper.getView(R.id.tv_refund_type);
        View view_refund = helper.getView(R.id.view_refund_reason);
        TextView tv_refund_reason = helper.getView(R.id.tv_refund_reason);
        LinearLayout view_product = helper.getView(R.id.view_product);
        tv_express_info.setText(String.format("退货编号 %s",item.refundNo));
        // Refund modes "4" and "5" each put a different tag image to the left of the status. Any
        // other mode clears the image, which a recycled text view needs.
        if("4".equals(item.refundMode)){
            tv_order_status.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_bg_tag,0,0,0);
        }else if("5".equals(item.refundMode)){
            tv_order_status.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_th_tag,0,0,0);
        }else{
            tv_order_status.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        tv_order_status.setText(item.refundStatusDesc);
        tv_after_sale_type.setText(item.refundTypeDesc);
        //退款类型 0 仅退款；1 退货退款，2 补发，3 未收到货仅退款
        if("0".equals(item.refundType)){
            view_refund.setVisibility(View.GONE);
            tv_refund_type_title.setText("退款方式");
            tv_refund_type.setText(item.payTypeDesc);
        }else if("1".equals(item.refundType) || "3".equals(item.refundType)){
            view_refund.setVisibility(View.VISIBLE);
            tv_refund_type_title.setText("收货状态");
            tv_refund_type.setText(item.receiveStatusDesc);
            tv_refund_reason.setText(item.refundReason);
        }else{
            view_refund.setVisibility(View.GONE);
            tv_refund_type_title.setText("");
            tv_refund_type.setText("");
            tv_refund_reason.setText("");
        }
        // Old product views are cleared only when there are new products; with none, the stale
        // views stay but the whole container is hidden.
        if(item.product!=null && item.product.size()>0){
            view_product.removeAllViews();
            for(int i=0;i<item.product.size();i++){
                AfterSaleItemBean.ProductBean  productBean = item.product.get(i);
                View viewInfo = View.inflate(mContext, R.layout.item_product_info,null);
                ImageView iv_good = viewInfo.findViewById(R.id.iv_good);
                TextView tv_goods_title = viewInfo.findViewById(R.id.tv_goods_title);
                TextView tv_skus = viewInfo.findViewById(R.id.tv_skus);
                TextView tv_apply_money = viewInfo.findViewById(R.id.tv_apply_money);
                PriceIntegralLayout ll_price = viewInfo.findViewById(R.id.ll_price);
                TextView tv_num = viewInfo.findViewById(R.id.tv_num);
                tv_apply_money.setVisibility(View.VISIBLE);
                //经销商库存
                View buttonStockLayout = viewInfo.findViewById(R.id.btn_stock_layout);
                // An isCombination that is empty or "0" means a plain product with a title of up
                // to two lines; any other value gets the tag and a single line.
                if(TextUtils.isEmpty(productBean.isCombination)||"0".equals(productBean.isCombination)){
                    tv_goods_title.setMaxLines(2);
                    tv_goods_title.setText(productBean.title);
                }else{
                    tv_goods_title.setMaxLines(1);
                    TagsTextUtils.setTextTag(mContext,tv_goods_title,"组合品",productBean.title);
                }
                if(productBean.button != null && productBean.button.isShow_button()){
                    TextView btn_stock = viewInfo.findViewById(R.id.btn_stock);
                    btn_stock.setText(productBean.button.getButton_info());
                    buttonStockLayout.setOnClickListener((v) -> {
                        // productBean and item are captured per product view, so each dialog gets
                        // that product's id and this record's order id.
                        new DealerProductCombinationDialog(mContext, productBean.id, item.orderId, productBean.button.getButton_type()).show();
                    });
                    buttonStockLayout.setVisibility(View.VISIBLE);
                }else{
                    buttonStockLayout.setVisibility(View.GONE);
                }
                // The quantity is shown as "×" followed by num; for example, num "2" reads ×2.
                tv_num.setText(String.format("×%s",productBean.num));
                tv_skus.setText(productBean.spec);
                // Only the refund amount is passed; the first argument is empty.
                ll_price.setData("",productBean.refundAmount);
                ViewTransformUtil.glideImageView(mContext,productBean.image,iv_good,new RoundedCornersTransformation(ScreenUtils.dp2px(7),0),R.mipmap.defaults,ScreenUtils.dp2px(107),ScreenUtils.dp2px(107));
                view_product.addView(viewInfo);
            }
            view_product.setVisibility(View.VISIBLE);
        }else{
            view_product.setVisibility(View.GONE);
        }
         // The listener is replaced on each bind, so a recycled row reports the refundNo of the
         // record it now shows.
         view_item.setOnClickListener((v)->{
             onClickItemListener.clickItem(item.refundNo);
         });
    }
}
