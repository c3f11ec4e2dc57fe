/*
 * Binds each ProductMessage in the live-room shop list to one row, filling in the images, item
 * number, title, flash-sale badge, tag labels, price and list price, and picking the action
 * button's label, colours and click handler. When the item's getIs_Master() is true, the button
 * reports its own label and the product id through OnClickLiveExplain. Otherwise it always reads
 * 去购买 and hands the whole item to onClickGotoBuy. Rows are recycled, so each branch sets
 * visibility, text and style explicitly on both sides rather than relying on the layout defaults.
 */
package com.dralabex.livemodule.livekit.common.popview.shop.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.commonbean.product.ProductTag;
import com.dralabex.livemodule.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LiveShopListDialogAdapter extends BaseQuickAdapter<ProductMessage, BaseViewHolder> {
    /**
     * Called on every button click without a null check, so the constructor must be given a
     * non-null listener before any row can be clicked.
     */
    private OnClickLiveExplainBtnListener liveExplainBtnListener;

    public LiveShopListDialogAdapter(int layoutResId,
                                     @Nullable List<ProductMessage> data,
                                     OnClickLiveExplainBtnListener onClickBtnLister) {
        super(layoutResId, data);
        this.liveExplainBtnListener = onClickBtnLister;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductMessage item) {
        ImageView tvImageView = helper.getView(R.id.tv_image_view);
        ImageView image = helper.getView(R.id.image);
        ImageView ivSellOut = helper.getView(R.id.iv_sell_out);
        View explainLayout = helper.getView(R.id.explain_layout); //正在讲解中
        TextView tvExplainState = helper.getView(R.id.tv_explain_state); //正在讲解中
        TextView tvNumber = helper.getView(R.id.tv_number);//货号
        TextView tvDesc = helper.getView(R.id.desc);
        TextView tvLimitState = helper.getView(R.id.tv_limit_state);
        TextView tvCoinDeduct = helper.getView(R.id.tv_coin_deduct);
        TextView tvActivityMJ = helper.getView(R.id.tv_activity_mj);
        TextView tvGiveaway = helper.getView(R.id.buy_giveaway);
        TextView tvTimeLimitedFlag = helper.getView(R.id.time_limited_flag);
        PriceIntegralLayout tvPrice = helper.getView(R.id.price);
        TextView tvOfficialPrice = helper.getView(R.id.tv_official_price);
        TextView tvBtn = helper.getView(R.id.tv_btn);//去购买 讲解 取消讲解 删除
        ImageView ivDearExclusive = helper.getView(R.id.iv_dear_exclusive);

        // The small icon is shown only for a non-null, non-empty product_icon and is loaded
        // fit-centre; otherwise it is removed from the layout.
        if(item.getProduct_icon() != null && item.getProduct_icon().length() > 0){
            tvImageView.setVisibility(View.VISIBLE);
            GlideUtil.displayImageFitCenter(mContext, item.getProduct_icon(), tvImageView);
        }else{
            tvImageView.setVisibility(View.GONE);
        }
        tvNumber.setText(item.getProduct_no());

        // The time-limited label needs both a price tag bean and a non-empty activity_price_tag. A
        // null bean or an empty tag hides it.
        if (item.getPriceTagBean() != null && !TextUtils.isEmpty(item.getPriceTagBean().getActivity_price_tag())) {
            tvTimeLimitedFlag.setText(item.getPriceTagBean().getActivity_price_tag());
            tvTimeLimitedFlag.setVisibility(View.VISIBLE);
        } else {
            tvTimeLimitedFlag.setVisibility(View.GONE);
        }

        // An empty or "0" flash-sale status hides the badge. Status "3" gets the gradient
        // background with white text, and any other non-empty status, e.g. "1", gets the
        // shape_radius2_ffede7 background with #FD5D14 text.
        if (TextUtils.isEmpty(item.getFlash_sale_status()) || "0".equals(item.getFlash_sale_status())) {
            tvLimitState.setVisibility(View.GONE);
        } else {
            tvLimitState.setVisibility(View.VISIBLE);
            tvLimitState.setText(item.getFlash_sale_text());
            if ("3".equals(item.getFlash_sale_status())) {
                tvLimitState.setBackgroundResource(R.drawable.shape_radius2_gradient);
                tvLimitState.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tvLimitState.setBackgroundResource(R.drawable.shape_radius2_ffede7);
                tvLimitState.setTextColor(Color.parseColor("#FD5D14"));
            }
        }

        // Stock arrives as a numeric string: a value of 0 or below, e.g. "0" or "-2", shows the
        // sold-out mark, while null or empty stock counts as in stock.
        if (!TextUtils.isEmpty(item.getStock())) {
            if (Long.valueOf(item.getStock()) <= 0) {
                ivSellOut.setVisibility(View.VISIBLE);
            } else {
                ivSellOut.setVisibility(View.GONE);
            }
        } else {
            ivSellOut.setVisibility(View.GONE);
        }

        // Three cases are tested in order: sold out, being explained, then everything else. In
        // every case getIs_Edit switches the button to a red 删除, so edit mode takes precedence
        // over the explain state.
        if (item.getIs_Master()) {
            {
                //判断库存
                if (!TextUtils.isEmpty(item.getStock()) && Long.valueOf(item.getStock()) <= 0) {
                    explainLayout.setVisibility(View.GONE);
                    if (item.getIs_Edit()) {
                        tvBtn.setText("删除");
                        tvBtn.setTextColor(Color.parseColor("#ffffff"));
                        tvBtn.setBackgroundResource(R.drawable.shape_radius13_f23051);
                    } else {
                        tvBtn.setText("讲解");
                        tvBtn.setTextColor(Color.parseColor("#ffffff"));
                        tvBtn.setBackgroundResource(R.drawable.shape_radius13_c2c5cc);
                    }
                } else if (item.getIs_explain()) {
                    if (item.getIs_Edit()) {
                        tvBtn.setText("删除");
                        tvBtn.setTextColor(Color.parseColor("#ffffff"));
                        tvBtn.setBackgroundResource(R.drawable.shape_radius13_f23051);
                    } else {
                        tvBtn.setText("取消讲解");
                        tvBtn.setTextColor(Color.parseColor("#f23051"));
                        tvBtn.setBackgroundResource(R.drawable.shape_radius13_border_f23051);
                    }

                    explainLayout.setVisibility(View.VISIBLE);
                    tvExplainState.setText("正在讲解中");
                } else {
                    if (item.getIs_Edit()) {
                        tvBtn.setText("删除");
                        tvBtn.setTextColor(Color.parseColor("#ffffff"));
                        tvBtn.setBackgroundResource(R.drawable.shape_radius13_f23051);
                    } else {
                        tvBtn.setText("讲解");
                        tvBtn.setTextColor(Color.parseColor("#ffffff"));
                        tvBtn.setBackgroundResource(R.drawable.shape_radius13_f23051);
                    }
                    explainLayout.setVisibility(View.GONE);
                }
            }

            // The listener receives the button's current label as explainType, so 删除, 讲解 and 取消讲解
            // double as action codes, and changing these strings changes what the caller receives.
            // A sold-out 讲解 button is still clickable.
            tvBtn.setOnClickListener(v -> {
                liveExplainBtnListener.OnClickLiveExplain(item.getProduct_id(), tvBtn.getText().toString());
            });
        } else {
            // Non-master rows always read 去购买. Being sold out only switches to the c2c5cc
            // background and hides the banner; the click still reaches onClickGotoBuy.
            if (!TextUtils.isEmpty(item.getStock()) && Long.valueOf(item.getStock()) <= 0) {
                explainLayout.setVisibility(View.GONE);
                tvBtn.setText("去购买");
                tvBtn.setTextColor(Color.parseColor("#ffffff"));
                tvBtn.setBackgroundResource(R.drawable.shape_radius13_c2c5cc);
            } else {
                if (item.getIs_explain()) {
                    tvBtn.setText("去购买");
                    tvBtn.setTextColor(Color.parseColor("#ffffff"));
                    tvBtn.setBackgroundResource(R.drawable.shape_radius13_f23051);
                    explainLayout.setVisibility(View.VISIBLE);
                    tvExplainState.setText("正在讲解中");
                } else {
                    tvBtn.setText("去购买");
                    tvBtn.setTextColor(Color.parseColor("#ffffff"));
                    tvBtn.setBackgroundResource(R.drawable.shape_radius13_f23051);
                    explainLayout.setVisibility(View.GONE);
                }
            }
            tvBtn.setOnClickListener(v -> {
                liveExplainBtnListener.onClickGotoBuy(item);
            });
        }

        // Main image with corners rounded by 7dp converted to pixels and a margin of 0;
        // R.mipmap.defaults is passed along to ViewTransformUtil.
        ViewTransformUtil.glideImageView(mContext, item.getImage(), image, new Transformation[]{new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults);

        // Each recognised tag type fills one slot. If several tags share a type, the last one in
        // the list wins, and tags of any other type are ignored.
        List<ProductTag> tagArr = item.getTags();
        String levelTag = "";
        String activityTag = "";
        String giveawayTag = "";
        String coinDeductTag = "";
        if (tagArr != null && tagArr.size() > 0) {
            for (ProductTag tag : tagArr) {
                if ("2".equals(tag.getType())) {//等级标签
                    levelTag = tag.getName();
                } else if ("3".equals(tag.getType())) {//活动标签
                    activityTag = tag.getName();
                } else if ("4".equals(tag.getType())) {//购买赠送
                    giveawayTag = tag.getName();
                } else if ("5".equals(tag.getType())) {//币抵扣
                    coinDeductTag = tag.getName();
                }
            }
        }

        if (!TextUtils.isEmpty(activityTag)) {
            tvActivityMJ.setVisibility(View.VISIBLE);
            tvActivityMJ.setText(activityTag);
        }else {
            tvActivityMJ.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(coinDeductTag)) {
            tvCoinDeduct.setText(coinDeductTag);
            tvCoinDeduct.setVisibility(View.VISIBLE);
        }else {
            tvCoinDeduct.setVisibility(View.GONE);
        }


        // The giveaway label is hidden only when a giveaway tag, a non-empty deduction_rate_tag
        // and an activity tag are all present. Otherwise it shows exactly when the giveaway tag is
        // non-empty.
        if (!TextUtils.isEmpty(giveawayTag) && item.getPriceTagBean()!=null && !TextUtils.isEmpty(item.getPriceTagBean().getDeduction_rate_tag()) && !TextUtils.isEmpty(activityTag)) {
            tvGiveaway.setVisibility(View.GONE);
            //同时存在抵扣差价、购买赠送、限时活动，仅展示抵扣差价、限时活动优惠
        } else {
            tvGiveaway.setVisibility(!TextUtils.isEmpty(giveawayTag) ? View.VISIBLE : View.GONE);
            tvGiveaway.setText(TextUtils.isEmpty(giveawayTag) ? "" : giveawayTag);
        }
        tvDesc.setText(item.getTitle());

        // A missing price object is replaced by a fresh default PriceObjBean, so the getters below
        // are called on a non-null object.
        PriceObjBean priceObj = item.getPrice_object() == null ? new PriceObjBean() : item.getPrice_object();
        // line_price_type drives several views: "3" shows this line and the dark list-price
        // colour, "0" hides the list price, and "1" strikes it through.
        helper.getView(R.id.iv_dear_exclusive_line).setVisibility("3".equals(priceObj.getLine_price_type()) ? View.VISIBLE : View.GONE);
        tvPrice.setData(priceObj.getIntegral(), priceObj.getPrice());

        // The exclusive badge image is picked by index from the exclusive_mipmap array, falling
        // back to 0 when that entry is not a resource. The TypedArray is recycled right after the
        // lookup.
        TypedArray exclusiveMipmap = mContext.getResources().obtainTypedArray(R.array.exclusive_mipmap);
        ivDearExclusive.setImageResource(exclusiveMipmap.getResourceId(priceObj.getExclusiveImgIndex(),0));
        exclusiveMipmap.recycle();
        ivDearExclusive.setVisibility(priceObj.showExclusiveImg() ? View.VISIBLE : View.GONE);
        tvPrice.floadSize(0.7f);
        // The list price is always formatted with a ¥ prefix, even when the next lines hide it.
        tvOfficialPrice.setText(String.format("¥%s", priceObj.getLine_price()));
        //隐藏,显示删除线
        tvOfficialPrice.setVisibility("0".equals(priceObj.getLine_price_type()) ? View.GONE : View.VISIBLE);
        // Strike-through is added for type "1" and explicitly cleared for every other type,
        // because a recycled TextView keeps the flag from the row it showed before.
        tvOfficialPrice.setPaintFlags("1".equals(priceObj.getLine_price_type()) ? tvOfficialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : tvOfficialPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tvOfficialPrice.setTextColor(Color.parseColor("3".equals(priceObj.getLine_price_type()) ? "#2E2A32" : "#999FAA"));

    }

    public interface OnClickLiveExplainBtnListener {
        void OnClickLiveExplain(String productId, String explainType);

        void onClickGotoBuy(ProductMessage item);
    }

}
