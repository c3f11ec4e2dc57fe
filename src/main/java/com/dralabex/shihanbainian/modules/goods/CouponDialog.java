/*
 * Shows coupon rules in a scrolling list as a bottom sheet, under a header with a description and,
 * when there are any, a row of gift items. The constructor only stores the data. onCreate builds
 * the header and hands the coupon list to the adapter, and onStart sizes the window each time the
 * dialog is shown. When an item's tv_btn is tapped, that row's coupon code goes to the listener
 * registered with setOnButtonClickListener. After the dialog exists, notifyDataChange swaps in new
 * coupon rows.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.goods.GoodDetailBean.DataBean.ShSalesrulesBean;
import com.dralabex.baselibrary.bean.goods.PromotionBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.List;

public class CouponDialog extends Dialog {

    private TextView tvTitle, tvCancel;

    private Context mContext;
    private OnButtonClickListener onButtonClickListener;

    private String title;

    /**
     * Coupon rows shown by the adapter; the click handler indexes this same list by position, so
     * it must stay the list the adapter holds.
     */
    List<ShSalesrulesBean> list;
    List<PromotionBean> promotionList;
    private String desc;

    private CouponAdapter couponAdapter;

    private RecyclerView recyclerView;


    /**
     * Only stores the arguments; nothing is inflated until onCreate, so these values are what the
     * first show renders.
     */
    public CouponDialog(@NonNull Context context, String title, List<ShSalesrulesBean> couponList, List<PromotionBean> promotionList, String desc) {
        super(context, R.style.MyDialog);
        this.list = couponList;
        this.promotionList = promotionList;
        this.desc = desc;
        mContext = context;

        this.title = title;
    }

    /**
     * 通知数据改变时来调用这个方法刷新界面
     * @param couponList
     * @param promotionList
     * @param desc
     */
    public void notifyDataChange(List<ShSalesrulesBean> couponList, List<PromotionBean> promotionList, String desc){
        this.list = couponList;
        this.promotionList = promotionList;
        this.desc = desc;
        // couponAdapter is assigned in onCreate, so this must only be called after the dialog has
        // been shown; only the coupon rows are refreshed, while the header built in onCreate keeps
        // its description and gifts.
        couponAdapter.setNewData(list);
        couponAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        setCanceledOnTouchOutside(true);

        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(io.dcloud.H51C58F39.R.id.recyclerView);

        tvTitle.setText(title);
        couponAdapter = new CouponAdapter(mContext);
        // The listener is called without a null check, so setOnButtonClickListener must have been
        // called before any tv_btn can be tapped; position indexes list.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.tv_btn) {
                onButtonClickListener.btnClick(list.get(position).getSh_coupon_code());
            }
        });
        // The header is inflated with no parent and is later attached through addHeaderView, not
        // to the RecyclerView directly.
        View head = View.inflate(mContext, R.layout.item_coupon_head, null);
        LinearLayout viewPresent = head.findViewById(R.id.view_present);//赠品
        LinearLayout ll_coupon_present_container = head.findViewById(R.id.ll_coupon_present_container);//赠品容器
        TextView tvDesc = head.findViewById(com.dralabex.uikit.R.id.tv_desc);//描述
        tvDesc.setText(desc);
        // The gift section appears only for a non-null, non-empty promotion list; clearing the
        // container first keeps exactly one row per PromotionBean.
        if (promotionList != null && promotionList.size() > 0) {
            viewPresent.setVisibility(View.VISIBLE);
            ll_coupon_present_container.setVisibility(View.VISIBLE);
            ll_coupon_present_container.removeAllViews();
            for (PromotionBean bean : promotionList) {
                View item = View.inflate(mContext, R.layout.item_present, null);
                ImageView imageView = item.findViewById(R.id.iv_good);
                TextView tvTag = item.findViewById(com.dralabex.uikit.R.id.tv_tag);
                TextView tvTitle = item.findViewById(R.id.tv_title);
                TextView tvSkus = item.findViewById(R.id.tv_skus);
                TextView tvPrice = item.findViewById(io.dcloud.H51C58F39.R.id.tv_price);
                TextView tvNum = item.findViewById(R.id.tv_num);

                // A gift row navigates only when it carries a type; its target id goes along with
                // three empty extra arguments.
                item.setOnClickListener(v -> {

                    if (bean.shType != null) {
                        CommonUtil.goAnyWhere(mContext,  bean.shType, bean.shTargetId, "", "", "");
                    }
                });

                GlideUtil.displayRoundImage(mContext, bean.shProductImg, imageView, 7, R.mipmap.defaults);
                tvTag.setVisibility(View.GONE);//隐藏标签
                tvTitle.setText(bean.shName);
                // SKU parts are joined with no separator, so ["Red", "L"] shows as "RedL".
                String shSkuString = "";
                for (String shSku : bean.shSku) {
                    shSkuString += shSku;
                }
                tvSkus.setText(shSkuString);

                tvPrice.setVisibility(View.GONE);//隐藏价格

                // The quantity is prefixed with "x", so 2 shows as "x2".
                tvNum.setText("x" + bean.shQty);

                ll_coupon_present_container.addView(item);
            }

        } else {
            viewPresent.setVisibility(View.GONE);
            ll_coupon_present_container.setVisibility(View.GONE);
        }
        // The header is added and the layout manager set before the data arrives, so the first
        // bind already includes the header.
        couponAdapter.addHeaderView(head);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setNewData(list);


        tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window wm = getWindow();
        // onStart runs on every show, so the animation, gravity and size are reapplied each time,
        // not just on first creation.
        wm.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams lp = wm.getAttributes();
        wm.setGravity(Gravity.BOTTOM);
        // The sheet takes 58% of the screen height, truncated; a 2000 px screen gives 1160 px.
        lp.height = (int) (ScreenUtils.getScreenHeight() * 0.58);
        lp.width = ScreenUtils.getScreenWidth();
        // Replaces the theme's window background with transparent, so only the inflated layout's
        // own drawing is visible.
        wm.setBackgroundDrawableResource(android.R.color.transparent);
        wm.setAttributes(lp);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Receives the coupon code of the row whose tv_btn was tapped.
     */
    public interface OnButtonClickListener {
        void btnClick(String couponCode);
    }
}
