/*
 * A bottom sheet that lists a product's coupons in a RecyclerView, under a header that shows a
 * spend-and-save activity and the giveaways attached to the product. The constructor stores the
 * data; onCreate builds the header, the adapter and the list, and onStart sizes the window. A tap
 * on a coupon button, on the activity strip or on a giveaway is reported to the
 * OnButtonClickListener, and the last two also navigate away. The listener must be set before the
 * dialog is shown, because these handlers call it without a null check.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.bean.goods.CouponMessage;
import com.dralabex.baselibrary.bean.goods.ProductPromotionMessage;
import com.dralabex.baselibrary.bean.goods.ProductPromotionProperty;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.List;

/**
 * 类说明 领券弹窗
 */

public class CommodityCouponDialog extends Dialog {

    private TextView tvCancel;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private Context mContext;
    private String title;
    private CommodityCouponAdapter couponAdapter;
    List<CouponMessage> list;
    List<ProductPromotionMessage> promotionList;

    private CommodityDetailData.MeetReducePromotion activityDes;  //满减活动信息
    private OnButtonClickListener onButtonClickListener;
    private String desc;

    public CommodityCouponDialog(@NonNull Context context, String title, List<CouponMessage> list, List<ProductPromotionMessage> promotionList, String desc,
                                 CommodityDetailData.MeetReducePromotion activityDes) {
        super(context, R.style.MyDialog);
        this.list = list;
        this.promotionList = promotionList;
        this.desc = desc;
        mContext = context;
        this.title = title;
        this.activityDes = activityDes;
    }

    /**
     * couponAdapter is created in onCreate, so this may be called only after the dialog has been
     * shown. It refreshes only the coupon rows: the header built in onCreate keeps the giveaways
     * and desc it was created with, even though the fields are updated.
     */
    public void notifyDataChange(List<CouponMessage> list, List<ProductPromotionMessage> promotionList, String desc) {
        this.list = list;
        this.promotionList = promotionList;
        this.desc = desc;
        couponAdapter.setNewData(list);
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        setCanceledOnTouchOutside(true);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        recyclerView = (RecyclerView) findViewById(io.dcloud.H51C58F39.R.id.recyclerView);

        tvTitle.setText(title);
        couponAdapter = new CommodityCouponAdapter(mContext);
        // The coupon button is the only child view with a registered click, and the adapter
        // registers it only for unreceived coupons. position indexes into list to fetch that
        // coupon's code.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_btn:
                    onButtonClickListener.btnClick(list.get(position).getCoupon_code(), position);
                    break;
            }
        });


        View headView = View.inflate(mContext, R.layout.item_coupon_head, null);
        LinearLayout couponPresentLayout = headView.findViewById(R.id.view_present);
        LinearLayout presentLayout = headView.findViewById(R.id.ll_present);
        LinearLayout couponPresentLayoutContainer = headView.findViewById(R.id.ll_coupon_present_container);


        View flActivity = headView.findViewById(R.id.fl_activity);
        TextView tvActivityTag = headView.findViewById(R.id.tv_activity_tag);
        TextView tvActivityTime = headView.findViewById(R.id.tv_activity_time);
        TextView tvActivityDes = headView.findViewById(R.id.tv_activity_des);
        TextView tvDesc = headView.findViewById(com.dralabex.uikit.R.id.tv_desc);
        // This local variable hides the tvTitle field for the rest of onCreate. It is the header's
        // coupon-section title, while the field holds the dialog title set above.
        TextView tvTitle = headView.findViewById(R.id.tv_coupon_title);
        // The activity strip shows only when all four fields are non-empty; if any one is empty or
        // null, the strip is hidden.
        if (activityDes != null && !TextUtils.isEmpty(activityDes.getActivity_id()) && !TextUtils.isEmpty(activityDes.getLabel_name())
                && !TextUtils.isEmpty(activityDes.getEndAt()) && !TextUtils.isEmpty(activityDes.getName())) {
            flActivity.setVisibility(View.VISIBLE);
            flActivity.setOnClickListener(v -> {
                // The listener is told first. Then the gather-goods page for this activity id is
                // opened through the router and FragmentHostActivity, using the application
                // context rather than the dialog's.
                onButtonClickListener.meetReduceCallback();
                Fragment fragment = (Fragment) ARouter.getInstance()
                        .build("/cart/GatherGoodsFragment")
                        .withString("activityId", activityDes.getActivity_id())
                        .navigation();
                FragmentHostActivity.openFragment(App.getContext(), fragment);
            });
            tvActivityTag.setText(activityDes.getLabel_name());
            tvActivityTime.setText(activityDes.getEndAt() + "结束");
            tvActivityDes.setText(activityDes.getName());
        } else {
            flActivity.setVisibility(View.GONE);
        }
        tvDesc.setText("赠品  " + desc);

        if (promotionList != null && promotionList.size() > 0) {
            presentLayout.setVisibility(View.VISIBLE);
            couponPresentLayoutContainer.setVisibility(View.VISIBLE);
            // The container is cleared before it is filled, so it holds exactly one row per
            // promotion.
            couponPresentLayoutContainer.removeAllViews();
            for (ProductPromotionMessage item : promotionList) {

                View inflate = View.inflate(mContext, R.layout.item_present, null);
                ImageView ivGood = inflate.findViewById(R.id.iv_good);
                TextView tvTag = inflate.findViewById(com.dralabex.uikit.R.id.tv_tag);
                TextView tvMs = inflate.findViewById(R.id.tv_title);
                TextView tvSkus = inflate.findViewById(R.id.tv_skus);
                TextView tvPrice = inflate.findViewById(io.dcloud.H51C58F39.R.id.tv_price);
                TextView tvNum = inflate.findViewById(R.id.tv_num);
                inflate.setOnClickListener(v -> {
                    // A giveaway with no type is still shown, but its tap does nothing and the
                    // listener is not told.
                    if (item.getType() != null) {
                        onButtonClickListener.giveawayCallback(item.getActivity_id(), item.getActivity_name());
                        CommonUtil.goAnyWhere(mContext, item.getType(), item.getTarget_id(), "", "", "");
                    }
                });
                GlideUtil.displayRoundImage(mContext, item.getImage(), ivGood, 7, R.mipmap.defaults);
                tvTag.setVisibility(View.GONE);
                tvMs.setText(item.getName());
                // Alias names are joined with no separator: properties "Red" and "L" give "RedL".
                String skuList = "";
                List<ProductPromotionProperty> properties = item.getProperties();
                for (ProductPromotionProperty property : properties) {
                    skuList += property.getAlias_name();
                }
                tvSkus.setText(skuList);
                tvPrice.setVisibility(View.GONE);
                // A num of 2 shows "x2".
                tvNum.setText("x" + item.getNum());
                couponPresentLayoutContainer.addView(inflate);
            }
        } else {
            presentLayout.setVisibility(View.GONE);
            couponPresentLayoutContainer.setVisibility(View.GONE);
        }


        // The outer section is hidden only when there is no activity object and no giveaway at
        // all. If the activity object exists but has an empty field, this section stays visible
        // and only the activity strip is hidden.
        if (activityDes == null && (promotionList == null || promotionList.size() <= 0)) {
            couponPresentLayout.setVisibility(View.GONE);
        } else {
            couponPresentLayout.setVisibility(View.VISIBLE);
        }

        // The coupon-section title shows only when there is at least one coupon; a null or empty
        // list hides it.
        if (list != null && list.size() > 0) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }


        // The header is added before the list gets the adapter and the data, so it sits above the
        // first coupon row.
        couponAdapter.addHeaderView(headView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setNewData(list);
        tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * 设置窗体位置与大小比例
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = CommodityCouponDialog.this.getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The sizing is the same as in ActivityDialog: bottom of the screen, full width, 58% of
        // the screen height truncated, so a 2400 px tall screen gives 1392 px.
        params.height = (int) (ScreenUtils.getScreenHeight() * 0.58);
        params.width = ScreenUtils.getScreenWidth();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(params);
    }

    /**
     * btnClick receives the tapped coupon's code and position. meetReduceCallback fires before the
     * activity page opens, and giveawayCallback receives the giveaway's activity id and name
     * before the navigation.
     */
    public interface OnButtonClickListener {
        void btnClick(String coupon_code, int position);

        void meetReduceCallback();

        void giveawayCallback(String activity_id, String activity_name);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
