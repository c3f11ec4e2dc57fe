/*
 * Shows a compact card for one product: image, title, price and a stock label reading either on
 * sale or sold out. showInfo stores the product id in shopId and fills the views. refreshData
 * later looks that id up in a stock map to update only the label, so it does nothing until
 * showInfo has supplied a non-empty id. A tap on the card reports shopId through onSelected, and a
 * tap on the close area calls onClose, each only when a listener is set.
 */
package com.dralabex.livemodule.livekit.common.popview.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.AppUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;

import java.util.Map;

public class LiveSmallShopView extends FrameLayout {

    public interface LiveSmallShopViewListener {
        void onSelected(String shopId);

        void onClose();
    }

    private LiveSmallShopViewListener iLiveSmallShopViewListener;

    //外部调用
    public void setLiveSmallShopViewListener(LiveSmallShopViewListener iLiveSmallShopViewListener) {
        this.iLiveSmallShopViewListener = iLiveSmallShopViewListener;
    }


    private Context mContext;
    /**
     * Starts empty, so refreshData ignores stock updates made before showInfo; it is also the
     * value passed to onSelected, so a tap before showInfo reports an empty id.
     */
    private String shopId = "";

    private TextView mShopLeftView;
    private ImageView mShopImageView;
    private TextView mShopTitleView;
    private TextView mShopPriceView;
    private TextView mShopNumView;
    private LinearLayout mCloseBtn;
    private ImageView mBottomView;
    private RelativeLayout rootView;
    private TextView mKcView;


    public LiveSmallShopView(@NonNull Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_live_shop_dialog, this);
        initUI();
    }

    public LiveSmallShopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_live_shop_dialog, this);
        initUI();
    }

    private void initUI() {
        rootView = (RelativeLayout) findViewById(R.id.live_small_root_view);
        mShopLeftView = (TextView) findViewById(R.id.lv_ss_left);
        mShopImageView = (ImageView) findViewById(R.id.lv_ss_img);
        mShopTitleView = (TextView) findViewById(R.id.lv_ss_txt);
        mShopPriceView = (TextView) findViewById(R.id.lv_ss_price);
        mShopNumView = (TextView) findViewById(R.id.lv_ss_num);
        mCloseBtn = (LinearLayout) findViewById(R.id.live_small_close_view);
        mBottomView = (ImageView) findViewById(R.id.live_small_bottom_view);
        mKcView = findViewById(R.id.lv_kc_view);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iLiveSmallShopViewListener != null) {
                    iLiveSmallShopViewListener.onSelected(shopId);
                }
            }
        });

        mCloseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iLiveSmallShopViewListener != null) {
                    iLiveSmallShopViewListener.onClose();
                }
            }
        });
    }

    /**
     * Sets the bottom image's left margin to 86 dp converted to pixels; businessType must be
     * non-null because equals is called on it.
     */
    public void updateBottomViewByBizType(String businessType, boolean IsTiyan) {
        // The cast requires mBottomView's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams bottomLayoutParam = (RelativeLayout.LayoutParams) mBottomView.getLayoutParams();
        if (businessType.equals("3")) {
            bottomLayoutParam.leftMargin = ScreenUtils.dp2px(86.0f);
        } else {
            bottomLayoutParam.leftMargin = ScreenUtils.dp2px(86.0f);
        }
        mBottomView.setLayoutParams(bottomLayoutParam);
    }

    public void showInfo(String shop_id, String stock, String imgUrl, String desc, String price) {
        shopId = shop_id;
        GlideUtil.displayRoundImage(mContext, imgUrl, mShopImageView, 10, R.mipmap.defaults);
        mShopTitleView.setText(desc);
        mShopPriceView.setText(price);
        if (mContext != null) {
            AppUtil.setDin(mShopLeftView, mContext);
            AppUtil.setDin(mShopPriceView, mContext);
        }
        // A null stock leaves the previous label in place.
        refreshKcCount(stock);
    }

    /**
     * stockMap is keyed by product id, and each value is a field map whose "stock" entry is read.
     * A missing id leaves the label untouched, and an inner map without "stock" yields null, which
     * refreshKcCount ignores.
     */
    public void refreshData(Map<String, Map<String, String>> stockMap) {
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        if (stockMap.containsKey(shopId)) {
            refreshKcCount(stockMap.get(shopId).get("stock"));
        }
    }

    /**
     * An empty string or any value parsing to zero or less shows the sold-out label. For example,
     * "3" shows the on-sale label, while "0" and "" show sold out. Length is checked first, so ""
     * never reaches parseInt. Non-empty text that is not a decimal integer makes Integer.parseInt
     * throw NumberFormatException.
     */
    private void refreshKcCount(String lkKcCount) {
        if (lkKcCount == null) {
            return;
        }
        if (lkKcCount.length() > 0 && Integer.parseInt(lkKcCount) > 0) {//未售罄
            mKcView.setText("抢购中");
            mKcView.setTextColor(Color.parseColor("#FFFC2A52"));
        } else {//售罄
            mKcView.setText("已售罄");
            mKcView.setTextColor(Color.parseColor("#FF999FAA"));
        }
    }

}
