/*
 * Binds shopping-cart entries to list rows, each with a main product line and a nested list of SKU
 * lines that is rebuilt on every bind. The adapter does not change selection or quantity itself:
 * its tap handlers pass an id or SKU bean, plus the negated current state for selection, to the
 * one OnPurchaseShopCartListener, and nothing on screen changes until the data is updated and the
 * row is bound again. That listener is called without a null check, so it must be set before any
 * row can be tapped. Title tags are drawn as in the product list, by rendering an off-screen
 * TextView into a bitmap image span.
 */
package com.dralabex.shihanbainian.modules.purchase.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.purchase.PurchaseCartItemBean;
import com.dralabex.baselibrary.bean.purchase.PurchaseCartProductItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.baselibrary.widget.TagTextView;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.CenterImageSpan;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PurchaseShopCartAdapter extends BaseQuickAdapter<PurchaseCartProductItemBean, BaseViewHolder> {

    /**
     * Single receiver for the main-row and SKU-line clicks; the adapter keeps no other click
     * handling.
     */
    private OnPurchaseShopCartListener onPurchaseShopCartListener;


    public PurchaseShopCartAdapter() {
        super(R.layout.item_purchase_shop_cart);
    }

    public void setOnPurchaseShopCartListener(OnPurchaseShopCartListener onPurchaseShopCartListener) {
        this.onPurchaseShopCartListener = onPurchaseShopCartListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, PurchaseCartProductItemBean item) {

        TagTextView tvName = helper.getView(R.id.item_purchase_cart_name);

        LinearLayout llSkuContainer = helper.getView(R.id.ll_sku_container);

        FrameLayout flSelect = helper.getView(R.id.item_purchase_cart_selected_layout);
        ImageView ivSelected = helper.getView(R.id.item_purchase_cart_selected_icon);

        ivSelected.setImageResource(item.getIsSelected() ? R.mipmap.dealer_radio_select : R.mipmap.dealer_radio_default);

        ViewTransformUtil.glideImageView(mContext, item.getMain_image(), (ImageView) helper.getView(R.id.item_purchase_cart_image), new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults);

        // Tag spans are needed for a non-empty description or a combination entry; otherwise the
        // plain setText replaces any spans a recycled row still holds.
        if (!TextUtils.isEmpty(item.getMain_desc()) || item.isIs_combination()) {
            setTextTag(tvName, item.getMain_desc(), item.getMain_name(), item.isIs_combination());
        } else {
            tvName.setText(item.getMain_name());
        }
        initSkuInfo(item, llSkuContainer);

        // Requests the opposite of the current state, keyed by product main id: a selected entry
        // reports false, an unselected one true.
        flSelect.setOnClickListener(view -> {
            onPurchaseShopCartListener.onMainGoodsCheck(item.getProduct_main_id(), !item.getIsSelected());
        });
    }


    /**
     * 处理条目Title展示
     *
     * @param tv
     * @param gift_text
     * @param title
     * @param is_combination
     */
    private void setTextTag(TextView tv, String gift_text, String title, boolean is_combination) {
        // The text is built as description, combination word, title so the image spans cover its
        // leading characters: description "NEW" with the combination flag gives spans over 0..3
        // and 3..6.
        StringBuffer text = new StringBuffer();
        if (!TextUtils.isEmpty(gift_text)) {
            text.append(gift_text);
        }

        if (is_combination) {
            text.append("组合品");
        }
        text.append(title);
        SpannableString spannableString = new SpannableString(text.toString());
        if (!TextUtils.isEmpty(gift_text)) {
            TextView tagTextView = new TextView(mContext);
            tagTextView.setText(gift_text);
            tagTextView.setTextSize(10);
            tagTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            tagTextView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(13)));

            tagTextView.setGravity(Gravity.CENTER);
            tagTextView.setIncludeFontPadding(false);
            tagTextView.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(2), 0);
            tagTextView.setBackgroundResource(R.drawable.bg_purchase_tag);
            // An unconstrained measure and a layout at the measured size give the label real width
            // and height before its drawing cache is taken as a bitmap.
            tagTextView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
            tagTextView.layout(0, 0, tagTextView.getMeasuredWidth(), tagTextView.getMeasuredHeight());
            tagTextView.buildDrawingCache();
            Bitmap bitmap = tagTextView.getDrawingCache();
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tagTextView.getWidth(), tagTextView.getHeight());
            spannableString.setSpan(new CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM, ScreenUtils.dp2px(3)), 0, gift_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (is_combination) {
            // the combination tag follows the gift tag, which may be absent
            int tagStart = TextUtils.isEmpty(gift_text) ? 0 : gift_text.length();
            TextView tagTextView = new TextView(mContext);
            tagTextView.setText("组合品");
            tagTextView.setTextSize(10);
            tagTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            tagTextView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(13)));
            tagTextView.setGravity(Gravity.CENTER);
            tagTextView.setIncludeFontPadding(false);
            tagTextView.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(2), 0);
            tagTextView.setBackgroundResource(R.drawable.shape_radius_gradient_ff9a01);
            tagTextView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
            tagTextView.layout(0, 0, tagTextView.getMeasuredWidth(), tagTextView.getMeasuredHeight());
            tagTextView.buildDrawingCache();
            Bitmap bitmap = tagTextView.getDrawingCache();
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tagTextView.getWidth(), tagTextView.getHeight());
            // With no description tagStart is 0, so the combination image covers 0..3.
            spannableString.setSpan(new CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM, ScreenUtils.dp2px(3)), tagStart, tagStart + "组合品".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
        tv.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 商品选中回调
     */
    public interface OnPurchaseShopCartListener {
        /**
         * main_id is the entry's product main id; selected is the state being requested, not the
         * current one.
         */
        void onMainGoodsCheck(String main_id, boolean selected);

        /**
         * Carries both the owning product main id and the SKU's cart id, along with the requested
         * selection.
         */
        void onSkuGoodsCheck(String product_main_id, String cart_id, boolean selected);


        /**
         * Fires from the quantity box on click and on touch, so it can arrive several times for
         * one tap.
         */
        void onEditClick(PurchaseCartItemBean partsNumInfoBean);


        /**
         * Receives the SKU bean whose minus area was tapped; buy_qty is not changed by the
         * adapter.
         */
        void onSkuReduce(PurchaseCartItemBean partsNumInfoBean);

        void onSkuAdd(PurchaseCartItemBean partsNumInfoBean);


    }


    /**
     * 设置套餐sku详情
     *
     * @param item
     * @param llSkuContainer
     */
    private void initSkuInfo(PurchaseCartProductItemBean item, LinearLayout llSkuContainer) {
        // Recycled rows still hold the previous entry's SKU lines, so the container is emptied
        // first; without this, lines would pile up on every rebind.
        llSkuContainer.removeAllViews();
        // A null or empty SKU list hides the container entirely.
        if (item.getSku_info() == null || item.getSku_info().size() <= 0) {
            llSkuContainer.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < item.getSku_info().size(); i++) {
                PurchaseCartItemBean partsNumInfoBean = item.getSku_info().get(i);
                // Each bind inflates a new line per SKU; lines are not reused between binds.
                View view = View.inflate(mContext, R.layout.item_purchase_shop_cart_sku, null);
                View flSelect = view.findViewById(R.id.item_purchase_cart_selected_layout);
                // The no-op listener makes view_sku clickable, so taps on it are consumed there.
                view.findViewById(R.id.view_sku).setOnClickListener(v -> {
                });
                ImageView ivSelect = view.findViewById(R.id.item_purchase_cart_selected_icon);
                TextView tvName = view.findViewById(R.id.item_purchase_cart_attr);
                PriceIntegralLayout tvPricePrice = view.findViewById(R.id.item_purchase_price);
                TextView tvNum = view.findViewById(R.id.item_purchase_cart_num);

                View flEdit = view.findViewById(R.id.fl_edit);
                View viewPurchaseSkuReduce = view.findViewById(R.id.view_purchase_sku_reduce);
                View viewPurchaseSkuPlus = view.findViewById(R.id.view_purchase_sku_plus);
                ImageView dialogPurchaseSkuReduce = view.findViewById(R.id.dialog_purchase_sku_reduce);
                EditText dialogPurchaseSkuNum = view.findViewById(R.id.dialog_purchase_sku_num);


                ivSelect.setImageResource(partsNumInfoBean.getIsSelected() ? R.mipmap.dealer_radio_select : R.mipmap.dealer_radio_default);
                tvName.setText(partsNumInfoBean.getAttribute_text());

                // Read-only quantity: buy_qty "3" shows as "×3"; buy_qty is text and is parsed
                // below in edit mode.
                tvNum.setText(String.format("×%s", partsNumInfoBean.getBuy_qty()));
                tvPricePrice.setData("0", partsNumInfoBean.getPrice());

                // Edit mode swaps the read-only count for the fl_edit block.
                if (partsNumInfoBean.getIsEdit()) {
                    flEdit.setVisibility(View.VISIBLE);
                    tvNum.setVisibility(View.GONE);
                    dialogPurchaseSkuNum.setText(partsNumInfoBean.getBuy_qty());
                    // buy_qty must parse as an integer here; at 1 or below the minus icon turns
                    // grey, so "1" is grey and "2" normal.
                    dialogPurchaseSkuReduce.setImageResource(Integer.parseInt(partsNumInfoBean.getBuy_qty()) <= 1 ? R.mipmap.icon_purchase_grey_sub : R.mipmap.icon_purchase_sub);
                    // Puts the cursor after the last character, position 2 for "12".
                    dialogPurchaseSkuNum.setSelection(dialogPurchaseSkuNum.getText().toString().length());
                } else {
                    flEdit.setVisibility(View.GONE);
                    tvNum.setVisibility(View.VISIBLE);
                }
                // Shows the cursor before reporting, so the box looks editable as soon as it is
                // tapped.
                dialogPurchaseSkuNum.setOnClickListener(v -> {
                    dialogPurchaseSkuNum.setCursorVisible(true);
                    onPurchaseShopCartListener.onEditClick(partsNumInfoBean);
                });
                dialogPurchaseSkuNum.setOnTouchListener((v, event) -> {
                    dialogPurchaseSkuNum.setCursorVisible(true);
                    onPurchaseShopCartListener.onEditClick(partsNumInfoBean);
                    // Returning false lets the EditText handle the touch as usual, keeping focus
                    // and selection working; the listener runs for each touch event, not once per
                    // tap.
                    return false;
                });
                // Negates the SKU's current flag, as the main row does for its entry.
                flSelect.setOnClickListener(v -> onPurchaseShopCartListener.onSkuGoodsCheck(partsNumInfoBean.getProduct_main_id(), partsNumInfoBean.getCart_id(), !partsNumInfoBean.getIsSelected()));
                // Minus and plus only report the SKU bean; no lower or upper limit on the quantity
                // is enforced here.
                viewPurchaseSkuReduce.setOnClickListener(v -> onPurchaseShopCartListener.onSkuReduce(partsNumInfoBean));
                viewPurchaseSkuPlus.setOnClickListener(v -> onPurchaseShopCartListener.onSkuAdd(partsNumInfoBean));
                llSkuContainer.addView(view);
            }
            // Made visible again because a recycled row may have been hidden for an entry without
            // SKUs.
            llSkuContainer.setVisibility(View.VISIBLE);
        }
    }

}
