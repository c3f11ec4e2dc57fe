/*
 * Binds the main product information block of a commodity detail page from one
 * CommodityDetailData: price widget, shipping type, promotion tags, VIP upgrade, origin country,
 * title, subtitle and favorite button. Each bind also rebuilds a copy popup. Long-pressing the
 * title measures it, shows the popup above it and remembers the title text, which the popup's copy
 * button then puts on the clipboard. Taps on the favorite area are forwarded to an optional
 * OnInformationCallback set by the owner.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.bean.vip.VipUpgradeBean;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.TagTextView;
import com.dralabex.commonbean.product.CommodityOversea;
import com.dralabex.commonbean.product.ProductTag;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.goods.widget.CommodityDetailInformationPrice;
import com.dralabex.shihanbainian.widget.UpgradeVipLayout;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class CommodityDetailInformationAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    private LayoutHelper mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private int mCount = 0;

    CommodityDetailData data;

    Activity mContext;
    /**
     * Measured title size from the latest long-press; showUp uses it to place the popup.
     */
    private int popupHeight;
    private int popupWidth;
    /**
     * Replaced on every bind by initPopupWindow; showUp and the copy button use whichever instance
     * is current.
     */
    private PopupWindow mPopupWindow;
    private int spec;
    /**
     * Title text saved on long-press; the copy button reads it only when tapped, after the popup
     * is already showing.
     */
    private String mCopiedText;

    /**
     * When false, the favorite area is hidden whatever the data says.
     */
    private boolean isShowCollect = true;

    public CommodityDetailInformationAdapter(Activity activity, LayoutHelper layoutHelper, int count) {
        this(activity, layoutHelper, count, null,null,true);
    }

    /**
     * Stores references only; the three-argument form passes null params and data and keeps the
     * favorite area enabled.
     */
    public CommodityDetailInformationAdapter(Activity activity, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, CommodityDetailData data, boolean isShowCollect) {
        this.mContext = activity;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
        this.isShowCollect = isShowCollect;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if(mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        CommodityDetailInformationPrice goods_detail_price = holder.itemView.findViewById(R.id.goods_detail_price);
        // The price widget reads its values from the data itself.
        goods_detail_price.showData(data);
        TextView tv_commission_txt = holder.itemView.findViewById(R.id.tv_commission_txt);
        TextView tv_coin_txt = holder.itemView.findViewById(R.id.tv_coin_txt);
        TextView tv_growth_text = holder.itemView.findViewById(R.id.tv_growth_text);//成长方案
        TextView buy_activity = holder.itemView.findViewById(R.id.tv_buy_activity_txt);
        TextView award_activity = holder.itemView.findViewById(R.id.tv_award_activity_txt);
        //兑换金产品是2
        String strProductType = data.getProduct_type();
        // The gold layout is shown only for a product type exactly equal to "2"; null or any other
        // value hides it.
        holder.itemView.findViewById(R.id.product_details_gold_layout).setVisibility("2".equals(strProductType) ? View.VISIBLE : View.GONE);

        ((ImageView)holder.itemView.findViewById(R.id.iv_shipping_type)).setImageResource(data.isIs_platform() ? R.mipmap.icon_good_send_directly : R.mipmap.icon_good_send_indirect);
        ((TextView)holder.itemView.findViewById(R.id.tv_shipping_type)).setText(data.isIs_platform() ? "神首仓直发" : "第三方代发");
        //双佣活动
        if (data.getPriceTagBean() != null && !TextUtils.isEmpty(data.getPriceTagBean().getDouble_commission_tag())) {
            // The double-commission tag and the deduction tag below follow the same rule: each is
            // shown with its text only when the price-tag bean exists and the string is non-empty,
            // and is hidden otherwise.
            tv_commission_txt.setText(data.getPriceTagBean().getDouble_commission_tag());
            tv_commission_txt.setVisibility(View.VISIBLE);
        } else {
            tv_commission_txt.setVisibility(View.GONE);
        }
        //兑换币抵扣
        if (data.getPriceTagBean() != null && !TextUtils.isEmpty(data.getPriceTagBean().getDeduction_rate_tag())) {
            tv_coin_txt.setText(data.getPriceTagBean().getDeduction_rate_tag());
            tv_coin_txt.setVisibility(View.VISIBLE);
        } else {
            tv_coin_txt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getExp_desc())) {
            tv_growth_text.setText(data.getExp_desc());
            tv_growth_text.setVisibility(View.VISIBLE);
        } else {
            tv_growth_text.setVisibility(View.GONE);
        }

        List<ProductTag> productTag = data.getTags();
        String strBuyActivity = "";
        String strAwardActivity = "";
        // Scans every tag, and for types "7" and "6" the last matching tag wins; for example, two
        // type-"7" tags leave the second name. An empty list leaves both strings empty, which
        // hides both labels below.
        for (ProductTag tag : productTag) {
            //买赠
            if ("7".equals(tag.getType())) {
                strBuyActivity = tag.getName();
            }
            //赠礼
            if ("6".equals(tag.getType())) {
                strAwardActivity = tag.getName();
            }
        }
        //买赠
        if (!TextUtils.isEmpty(strBuyActivity)) {
            buy_activity.setText(strBuyActivity);
            buy_activity.setVisibility(View.VISIBLE);
        } else {
            buy_activity.setVisibility(View.GONE);
        }
        //赠礼
        if (!TextUtils.isEmpty(strAwardActivity)) {
            award_activity.setText(strAwardActivity);
            award_activity.setVisibility(View.VISIBLE);
        } else {
            award_activity.setVisibility(View.GONE);
        }

        //升级VIP
        UpgradeVipLayout goods_detail_vip = holder.itemView.findViewById(R.id.goods_detail_vip);
        VipUpgradeBean upgrade = data.getUpgrade_to_vip();
        // A null upgrade leaves the VIP layout's visibility as the previous bind set it. A
        // non-null one is shown with its data only when can_show is true.
        if (upgrade != null) {
            if (upgrade != null && upgrade.isCan_show()) {
                goods_detail_vip.setVisibility(View.VISIBLE);
                goods_detail_vip.setData(upgrade);
            } else {
                goods_detail_vip.setVisibility(View.GONE);
            }
        }
        CommodityOversea oversea = data.getOversea();
        View country_layout = holder.itemView.findViewById(R.id.ll_country);
        ImageView country_flag = holder.itemView.findViewById(R.id.iv_country_tag);
        TextView country = holder.itemView.findViewById(R.id.tv_country_des);
        TagTextView title = holder.itemView.findViewById(R.id.tv_goods_name);


        // The origin row needs both an oversea object and a non-empty country name; the flag
        // inside it also needs a logo string.
        if(oversea == null || (oversea != null && TextUtils.isEmpty(oversea.getCountry_name()))) {
            country_layout.setVisibility(View.GONE);
        }else {
            country_layout.setVisibility(View.VISIBLE);
            //国旗
            if (!TextUtils.isEmpty(oversea.getCountry_logo())) {
                country_flag.setVisibility(View.VISIBLE);

                // Loads the logo cropped to a circle through the Glide transformation; the
                // helper's last argument is passed as 0.
                ViewTransformUtil.glideImageView(mContext, oversea.getCountry_logo(), country_flag, new CropCircleWithBorderTransformation(0, 171779369), 0);
            } else {
                country_flag.setVisibility(View.GONE);
            }
            // Country name and description are joined with two spaces.
            country.setText(oversea.getCountry_name() + "  " + oversea.getDesc());
        }

        List<String> tagList = new ArrayList<>();
        // The oversea tag is added under the same condition that shows the country row, so the
        // title carries a tag only for products with an origin.
        if (oversea != null && !TextUtils.isEmpty(oversea.getCountry_name())) {
            tagList.add(oversea.getTag());
        }
        // True only when the flag string equals "1".
        boolean hasVipStr = (!TextUtils.isEmpty(data.getIntegral_product_vip_exclusive()) && "1".equals(data.getIntegral_product_vip_exclusive()));
        // With a tag present and the VIP flag set, the title gets one leading space before going
        // to TagTextView; otherwise it is passed without a prefix. For example, tag "X", flag "1"
        // and title "Tea" give " Tea", while no tag gives "Tea".
        title.setContentAndTag((tagList == null || tagList.size() <= 0 ? "" : hasVipStr ? " " : "") + data.getTitle(), tagList, R.layout.view_good_detail_tag,hasVipStr);

        // Builds a fresh popup on each bind, before the long-press listener below can use it.
        initPopupWindow();

        //副标题
        TextView sub_title_txt = holder.itemView.findViewById(R.id.sub_title_txt);
        if (TextUtils.isEmpty(data.getSub_title())) {
            sub_title_txt.setVisibility(View.GONE);
        } else {
            sub_title_txt.setVisibility(View.VISIBLE);
            sub_title_txt.setText(data.getSub_title());
        }

        // Measuring with UNSPECIFIED gives the title's natural size before showUp reads it.
        // Returning false leaves the long-press unconsumed. mCopiedText is set after the popup
        // shows, which works because it is only read when the copy button is tapped.
        title.setOnLongClickListener(v -> {
            spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            title.measure(spec, spec);
            popupHeight = title.getMeasuredHeight();
            popupWidth = title.getMeasuredWidth();
            showUp(title);
            mCopiedText = ((TextView) v).getText().toString();
            return false;
        });

        ImageView collect_icon = holder.itemView.findViewById(R.id.gzg_collect_icon);
        TextView collect_text = holder.itemView.findViewById(R.id.gzg_collect_text);
        View collect_layout = holder.itemView.findViewById(R.id.gzg_collect_layout);


        // The favorite state sets the icon, label and colour. show_favorite_button then decides
        // visibility, overriding the VISIBLE set just before.
        if (isShowCollect) {
            collect_layout.setVisibility(View.VISIBLE);
            if (data.isIs_favorite()) {
                collect_icon.setImageResource(R.mipmap.gzg_collected_icon);
                collect_text.setText("已收藏");
                collect_text.setTextColor(Color.parseColor("#fc2a52"));
            } else {
                collect_icon.setImageResource(R.mipmap.gzg_collect_icon);
                collect_text.setText("收藏");
                collect_text.setTextColor(Color.parseColor("#141922"));
            }
            if (data.isShow_favorite_button()) {
                collect_layout.setVisibility(View.VISIBLE);
            } else {
                collect_layout.setVisibility(View.GONE);
            }
            collect_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are dropped when no callback is set.
                    if (onInformationCallback != null) {
                        onInformationCallback.favoriteClick();
                    }
                }
            });
        } else {
            collect_layout.setVisibility(View.GONE);
        }



    }

    /**
     * Optional listener set by the owner; the favorite area's click calls favoriteClick on it.
     */
    OnInformationCallback onInformationCallback;

    public OnInformationCallback getOnInformationCallback() {
        return onInformationCallback;
    }

    public void setOnInformationCallback(OnInformationCallback onInformationCallback) {
        this.onInformationCallback = onInformationCallback;
    }

    public interface OnInformationCallback {
        void favoriteClick();

        void upgradeClick();

    }



    /**
     * Creates a focusable, wrap-content popup. A non-null background drawable, even an empty one,
     * is what lets outside touches dismiss it on older Android versions. The copy button copies
     * mCopiedText and then dismisses the popup if it is showing.
     */
    private void initPopupWindow() {
        View popupView = mContext.getLayoutInflater().inflate(R.layout.popup_text_copy, null);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));

        TextView tvCopy = popupView.findViewById(R.id.tv_copy);
        tvCopy.setOnClickListener(v -> {
            copyText(mCopiedText);
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Copies the text with a null label and confirms with a long toast.
     */
    private void copyText(String text) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(mContext, "复制标题成功", Toast.LENGTH_LONG).show();
    }

    /**
     * x is half the measured title width from the screen's left edge. y is the title's top on
     * screen minus its measured height minus 40 px; for example, a top of 800 and a height of 60
     * give 700, which places the popup above the title.
     */
    private void showUp(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        mPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupWidth / 2, location[1] - popupHeight - 40);
    }


    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type 2 for every position.
        return 2;
    }
}
