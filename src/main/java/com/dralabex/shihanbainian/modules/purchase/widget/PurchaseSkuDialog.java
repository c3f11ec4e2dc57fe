/*
 * Shows a bottom-anchored purchase dialog where the user picks options for each product attribute
 * and a quantity, then passes the chosen child product id and quantity to a listener supplied by
 * the caller. onCreate fills the header, the attribute list and the step-price list from the
 * ProductSpecificationData given to the constructor, then attaches listeners. Each attribute tap
 * runs attributeSelect. It builds an underscore-joined key of option ids and, only when the
 * selected count equals the attribute count, matches that key against each child product's sku
 * code to set childProductId, the price and the image. The quantity lives in productNum, which the
 * text watcher, setNum and the keyboard-hide listener keep at 1 or more. The cart and buy buttons
 * call the listener only once childProductId is non-empty.
 */
package com.dralabex.shihanbainian.modules.purchase.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.goods.ChildProductMessage;
import com.dralabex.baselibrary.bean.goods.CommodityAttribute;
import com.dralabex.baselibrary.bean.goods.CommodityAttributeOption;
import com.dralabex.baselibrary.bean.goods.ProductSpecificationData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.purchase.adapter.PurchaseAttributesAdapter;
import com.dralabex.shihanbainian.modules.purchase.adapter.PurchaseAttributesPriceAdapter;
import com.dralabex.shihanbainian.widget.KeyboardStatusDetector;

import java.util.List;
import java.util.Set;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PurchaseSkuDialog extends Dialog {
    @BindView(R.id.dialog_purchase_sku_price)
    TextView dialogPurchaseSkuPrice;
    @BindView(R.id.dialog_purchase_sku_close)
    FrameLayout dialogPurchaseSkuClose;
    @BindView(R.id.dialog_purchase_sku_attributes)
    TextView dialogPurchaseSkuAttributes;
    @BindView(R.id.dialog_purchase_sku_head)
    FrameLayout dialogPurchaseSkuHead;
    @BindView(R.id.dialog_purchase_sku_recycler)
    RecyclerView dialogPurchaseSkuRecycler;
    @BindView(R.id.dialog_purchase_sku_reduce)
    ImageView dialogPurchaseSkuReduce;
    @BindView(R.id.dialog_purchase_sku_num)
    EditText dialogPurchaseSkuNum;
    @BindView(R.id.dialog_purchase_sku_plus)
    ImageView dialogPurchaseSkuPlus;
    @BindView(R.id.dialog_purchase_sku_hint)
    TextView dialogPurchaseSkuHint;
    @BindView(R.id.dialog_purchase_sku_hint_layout)
    LinearLayout dialogPurchaseSkuHintLayout;
    @BindView(R.id.dialog_purchase_sku_total)
    TextView dialogPurchaseSkuTotal;
    @BindView(R.id.dialog_purchase_sku_recycler_price)
    RecyclerView dialogPurchaseSkuRecyclerPrice;
    @BindView(R.id.dialog_purchase_sku_cart)
    TextView dialogPurchaseSkuCart;
    @BindView(R.id.dialog_purchase_sku_buy)
    TextView dialogPurchaseSkuBuy;
    @BindView(R.id.dialog_purchase_sku_bottom)
    FrameLayout dialogPurchaseSkuBottom;
    @BindView(R.id.dialog_purchase_sku_img)
    ImageView dialogPurchaseSkuImg;
    @BindView(R.id.dialog_purchase_sku_price_desc_layout)
    FrameLayout dialogPurchaseSkuPriceDescLayout;
    @BindView(R.id.dialog_purchase_sku_price_desc)
    TextView dialogPurchaseSkuPriceDesc;

    /**
     * Activity host, used for image loading, the price font, the layout managers and registering
     * the keyboard detector.
     */
    private Activity mContext;
    private ProductSpecificationData specificationData;
    private SkuClickListener skuClickListener;

    private PurchaseAttributesAdapter attributesAdapter;
    /**
     * Set in onCreate and compared in attributeSelect with the number of selected options to
     * decide whether the selection is complete.
     */
    private int attributeSize;//商品属性总数
    /**
     * Prompt listing every attribute label, built once in onCreate and shown again whenever the
     * selection becomes empty.
     */
    private String attributeNotStr;

    private long productNum = 1;//下单数量
    /**
     * Empty means no complete selection matched a child product; attributeSelect resets it on
     * every change.
     */
    private String childProductId = "";//选中商品子ID

    /**
     * Only stores its arguments; the views are bound in onCreate, so no view field is usable
     * before the dialog is created.
     */
    public PurchaseSkuDialog(@NonNull Activity context, ProductSpecificationData data, SkuClickListener listener) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.specificationData = data;
        this.skuClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchase_sku);
        // Must follow setContentView so the ids resolve inside this dialog's layout; every view
        // field stays null until this call.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);//外部是否可点击关闭
        attributeSize = specificationData.getAttributes().size();
        //价格格式
        Utils.setDin(dialogPurchaseSkuPrice, mContext);
        //价格格式
        Utils.set_price_style(dialogPurchaseSkuPrice, new StringBuffer("¥ ").append(specificationData.getPrice()).toString(), 0.48F);
        //图片
        ViewTransformUtil.glideImageView(mContext, specificationData.getImage(), dialogPurchaseSkuImg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px((float) 7.0), 0)}, R.mipmap.defaults);
        //小计
        dialogPurchaseSkuTotal.setText(specificationData.getGrand_total_num());
        //起权提示
        if (!TextUtils.isEmpty(specificationData.getSale_tip_text())) {
            dialogPurchaseSkuHintLayout.setVisibility(View.VISIBLE);
            dialogPurchaseSkuHint.setText(specificationData.getSale_tip_text());
        } else {
            dialogPurchaseSkuHintLayout.setVisibility(View.GONE);
        }
        StringBuffer attr = new StringBuffer();
        attr.append("请选择: ");
        for (CommodityAttribute attribute : specificationData.getAttributes()) {
            attr.append(attribute.getLabel());
            attr.append("-");
        }
        // Drops the trailing dash; for example, labels Color and Size give "请选择: Color-Size".
        attributeNotStr = attr.substring(0, attr.toString().length() - 1);
        dialogPurchaseSkuAttributes.setText(attributeNotStr);
        //属性adapter
        attributesAdapter = new PurchaseAttributesAdapter();
        dialogPurchaseSkuRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        attributesAdapter.bindToRecyclerView(dialogPurchaseSkuRecycler);
        // The adapter's click callback reports one Set of selected option indexes per attribute
        // group, in the same order as getAttributes().
        attributesAdapter.setNewData(specificationData.getAttributes());

        dialogPurchaseSkuRecyclerPrice.setLayoutManager(new LinearLayoutManager(mContext));
        PurchaseAttributesPriceAdapter priceAdapter = new PurchaseAttributesPriceAdapter();
        priceAdapter.bindToRecyclerView(dialogPurchaseSkuRecyclerPrice);
        priceAdapter.setNewData(specificationData.getStep_prices());
        //阶梯价提示
        if (!TextUtils.isEmpty(specificationData.getMore_step_price_text())) {
            dialogPurchaseSkuPriceDescLayout.setVisibility(View.VISIBLE);
            dialogPurchaseSkuPriceDesc.setText(specificationData.getMore_step_price_text());
        } else {
            dialogPurchaseSkuPriceDescLayout.setVisibility(View.GONE);
        }
        // Runs after the attribute adapter exists, because initeListener registers its click
        // callback on it.
        initeListener();
        // productNum starts at 1, so the reduce icon starts greyed.
        dialogPurchaseSkuReduce.setImageResource(productNum <= 1 ? R.mipmap.icon_purchase_grey_sub : R.mipmap.icon_purchase_sub);
    }

    private void initeListener() {
        attributesAdapter.setOnAttrItemClickListener(new PurchaseAttributesAdapter.OnAttrItemClickListener() {
            @Override
            public void onAttrItemClick(List<Set<Integer>> selectSets) {
                attributeSelect(selectSets);
            }
        });
        dialogPurchaseSkuNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field counts as 1 without rewriting the text, so the user can clear it
                // and type again. A typed 0 is replaced with "1" and the cursor is moved to the
                // end. The return skips the icon update because setText runs this watcher again
                // with "1", which then sets productNum and the icon.
                String numStr = dialogPurchaseSkuNum.getText().toString();
                if (TextUtils.isEmpty(numStr)) {
                    productNum = 1;
                } else {
                    if (Long.parseLong(numStr) == 0) {
                        dialogPurchaseSkuNum.setText("1");
                        dialogPurchaseSkuNum.setSelection(1);
                        return;
                    } else {
                        productNum = Long.parseLong(numStr);
                    }
                }
                dialogPurchaseSkuReduce.setImageResource(productNum <= 1 ? R.mipmap.icon_purchase_grey_sub : R.mipmap.icon_purchase_sub);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        KeyboardStatusDetector instanceKeyboard = new KeyboardStatusDetector();
        // When the soft keyboard hides, an empty quantity field is refilled with "1" so the text
        // matches productNum, which the watcher already set to 1 on empty input.
        instanceKeyboard.registerActivity(mContext).setmVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean keyboardVisible) {
                if (!keyboardVisible) {
                    if (TextUtils.isEmpty(dialogPurchaseSkuNum.getText().toString().trim())) {
                        dialogPurchaseSkuNum.setText("1");
                        dialogPurchaseSkuNum.setSelection(1);
                    }
                }
            }
        });
    }

    //商品属性操作
    private void attributeSelect(List<Set<Integer>> selectSets) {
        // Cleared first so an id from an earlier full selection does not survive a change that no
        // longer matches.
        childProductId = "";
        StringBuffer attributeStr = new StringBuffer();
        StringBuffer attributeTxt = new StringBuffer();
        attributeTxt.append("已选择: ");
        int selectSize = 0;
        for (int i = 0; i < selectSets.size(); i++) {//选择了第i组属性
            Set<Integer> selectOp = selectSets.get(i);
            for (Integer op : selectOp) {
                selectSize++;
                // Group i and option index op build the key and the label; for example, option ids
                // 12 and 30 in groups 0 and 1 give "12_30" and "已选择: Red；L".
                attributeStr.append(specificationData.getAttributes().get(i).getOptions().get(op).getOption_id());
                attributeTxt.append(specificationData.getAttributes().get(i).getOptions().get(op).getTitle()).append("；");
                attributeStr.append("_");
            }
        }
        // Trailing separators are removed only when something was appended, since deleteCharAt on
        // an empty buffer would throw.
        if (selectSize > 0) {
            attributeTxt.deleteCharAt(attributeTxt.toString().length() - 1);
            attributeStr.deleteCharAt(attributeStr.toString().length() - 1);
        }
        // With a full count, the key is compared with each child's sku code and the first match
        // sets the id, price and image. With no match, childProductId stays empty and the header
        // keeps its previous price and image. A partial count restores the base price and image.
        if (selectSize == attributeSize) {//全选
            for (ChildProductMessage product : specificationData.getChild_products()) {
                if (product.getSku_code().equals(attributeStr.toString())) {
                    childProductId = product.getProduct_id();
                    //价格格式
                    Utils.set_price_style(dialogPurchaseSkuPrice, new StringBuffer("¥ ").append(product.getPrice()).toString(), 0.48F);
                    //图片
                    ViewTransformUtil.glideImageView(mContext, product.getImage(), dialogPurchaseSkuImg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px((float) 7.0), 0)}, R.mipmap.defaults);
                    break;
                }
            }
        } else {
            //价格格式
            Utils.set_price_style(dialogPurchaseSkuPrice, new StringBuffer("¥ ").append(specificationData.getPrice()).toString(), 0.48F);
            //图片
            ViewTransformUtil.glideImageView(mContext, specificationData.getImage(), dialogPurchaseSkuImg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px((float) 7.0), 0)}, R.mipmap.defaults);
        }
        // Shows the chosen titles, or the full prompt when nothing is selected.
        dialogPurchaseSkuAttributes.setText(selectSize > 0 ? attributeTxt.toString() : attributeNotStr);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window mWindow = getWindow();
        // Window settings are applied here, after the window exists: a slide-in animation, bottom
        // gravity, full screen width, five sixths of the screen height (a 1920 px screen gives
        // 1600), and a transparent window background behind the layout.
        mWindow.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams attr = mWindow.getAttributes();
        mWindow.setGravity(Gravity.BOTTOM);
        attr.width = ScreenUtils.getScreenWidth();
        attr.height = ScreenUtils.getScreenHeight() * 5 / 6;
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mWindow.setAttributes(attr);
    }


    @OnClick({R.id.dialog_purchase_sku_close, R.id.dialog_purchase_sku_img, R.id.view_purchase_sku_reduce, R.id.view_purchase_sku_plus,
            R.id.dialog_purchase_sku_cart, R.id.dialog_purchase_sku_buy})
    public void onViewClicked(View view) {
        // Reduce and plus go through setNum, which clamps the value. Cart sends key 0 and buy
        // sends key 1, each with the quantity as a string, and only after a child product id is
        // set.
        switch (view.getId()) {
            case R.id.dialog_purchase_sku_close:
                dismiss();
                break;
            case R.id.view_purchase_sku_reduce:
                setNum(productNum - 1);
                break;
            case R.id.view_purchase_sku_plus:
                setNum(productNum + 1);
                break;
            case R.id.dialog_purchase_sku_cart:
                if (TextUtils.isEmpty(childProductId)) {
                    ToastUtil.showToast("请选择商品属性");
                    return;
                }
                skuClickListener.onSkuClick(PurchaseSkuDialog.this, 0, childProductId, String.valueOf(productNum));
                break;
            case R.id.dialog_purchase_sku_buy:
                if (TextUtils.isEmpty(childProductId)) {
                    ToastUtil.showToast("请选择商品属性");
                    return;
                }
                skuClickListener.onSkuClick(PurchaseSkuDialog.this, 1, childProductId, String.valueOf(productNum));
                break;
        }
    }

    private void setNum(long action) {
        // Clamps below 1 to 1, so reducing from 1 (giving 0) stays at 1. The text is set after
        // productNum, and the watcher fires on that setText with the same value. The selection
        // then puts the cursor after the digits.
        productNum = action < 1 ? 1 : action;
        dialogPurchaseSkuReduce.setImageResource(productNum <= 1 ? R.mipmap.icon_purchase_grey_sub : R.mipmap.icon_purchase_sub);
        dialogPurchaseSkuNum.setText(String.valueOf(productNum));
        dialogPurchaseSkuNum.setSelection(String.valueOf(productNum).length());
    }

    /**
     * The key is 0 for cart and 1 for buy. The dialog itself is passed in, and this class does not
     * dismiss it after the call.
     */
    public interface SkuClickListener {
        void onSkuClick(PurchaseSkuDialog dialog, int key, String productId, String num);
    }
}
