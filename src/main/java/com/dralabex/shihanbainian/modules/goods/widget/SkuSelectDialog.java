/*
 * A bottom-sheet dialog where the user picks one option per product attribute, sees the price,
 * stock and image of the matching child product, sets a quantity within stock and purchase limit,
 * and hands the chosen child product to a callback. onCreate reads the limit, pre-selects options,
 * then calls display_price_layout before initViews, because the quantity row and the bottom
 * buttons read the stock value that display_price_layout sets. Each option tap edits
 * options_selected, rebuilds every option row, then refreshes price, buttons and quantity. The
 * shared mutable state is options_selected, stock, image_url, buyNum and limitNum.
 */
package com.dralabex.shihanbainian.modules.goods.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.bean.goods.ChildProductMessage;
import com.dralabex.baselibrary.bean.goods.CommodityAttribute;
import com.dralabex.baselibrary.bean.goods.CommodityAttributeOption;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.widget.FlowLayout;
import com.dralabex.shihanbainian.widget.KeyboardStatusDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: sku选择弹窗
 */
public class SkuSelectDialog extends Dialog implements View.OnClickListener {

    private Activity context;
    private CommodityDetailData data;
    private View close_layout;
    private PriceIntegralLayout price_ll;
    private ImageView dealTag;
    private ImageView dealTagLine;
    private ImageView ivAct;
    private TextView tvPriceLine;
    private TextView earn_txt;
    private TextView tv_double_earn;
    private TextView tv_gift_tag;
    private TextView stock_txt;
    private ImageView iv_goods;
    private TextView sku_title;
    private TextView sku_selected_txt;
    private LinearLayout sku_container_layout;
    List<CommodityAttributeOption> options_selected;  //选中的属性option
    FrameLayout rl_reduce;
    FrameLayout rl_plus;
    EditText et_num;
    public int buyNum = 1;   //购买数量
    public int limitNum = 0;    //0,不限购
    TextView tv_limit_quantity;  //限量
    TextView tv_limit;        //限购
    TextView tv_limit_total;  //限领
    /**
     * Image of the current selection. The goods-image tap opens it in the picture viewer.
     */
    String image_url = "";
    /**
     * Kept as a string and parsed with Long.valueOf wherever it is compared. display_price_layout
     * overwrites it only with non-empty values, so an empty stock keeps the previous value.
     */
    String stock = "0";
    private SkuSelectCallBack skuSelectCallBack;
    TextView left_button;
    TextView right_button;
    /**
     * Filled in attribute order, so index i always matches data.getAttributes().get(i). The option
     * click handler depends on that when it rebuilds every row.
     */
    private List<FlowLayout> flowLayoutList;
    private View ll_double_earn;
    TextView coupon_price;
    TextView coupon_price_desc;
    View coupon_price_layout;
    private View ll_earn_txt;
    private int bottom_btn_type;//0,加入购物车；1，立即购买；2：加入购物车+立即购买

    /**
     * Only stores its arguments. Views are looked up in onCreate, which runs when the dialog is
     * first shown.
     */
    public SkuSelectDialog(@NonNull Activity context, CommodityDetailData commodityDetailData, int bottom_btn_type) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.data = commodityDetailData;
        this.bottom_btn_type = bottom_btn_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sku_select_dialog);

        setCanceledOnTouchOutside(true);
        options_selected = new ArrayList<>();
        flowLayoutList = new ArrayList<>();
        sku_container_layout = findViewById(R.id.sku_container_layout);
        tv_gift_tag = findViewById(R.id.tv_gift_tag);
        price_ll = findViewById(R.id.ll_price);
        dealTag = findViewById(R.id.iv_dear_exclusive);
        dealTagLine = findViewById(R.id.iv_dear_exclusive_line);
        ivAct = findViewById(R.id.iv_act);
        tvPriceLine = findViewById(R.id.tv_price_line);
        ll_earn_txt = findViewById(R.id.ll_earn_txt);
        earn_txt = findViewById(R.id.earn_txt);
        tv_double_earn = findViewById(R.id.tv_double_earn);
        stock_txt = findViewById(R.id.stock_txt);
        sku_title = findViewById(R.id.sku_title);
        sku_selected_txt = findViewById(R.id.sku_selected_txt);
        iv_goods = findViewById(R.id.iv_goods);
        close_layout = findViewById(R.id.close_layout);
        ll_double_earn = findViewById(R.id.ll_double_earn);
        left_button = findViewById(R.id.left_button);
        right_button = findViewById(R.id.right_button);


        coupon_price = findViewById(R.id.coupon_price);
        coupon_price_desc = findViewById(R.id.coupon_price_desc);
        coupon_price_layout = findViewById(R.id.coupon_price_layout);
        Utils.setDin(coupon_price, context);

        // Sets the height of the scrolling option area to two fifths of the screen, computed in
        // floating point. For example, a 2000 px screen gives 800 px.
        View scrollView = findViewById(R.id.scrollView);
        ViewGroup.LayoutParams layoutParams =scrollView.getLayoutParams();
        layoutParams.height =(int) (ScreenUtils.getScreenHeight()*2/5.0f);


        // An empty limit leaves limitNum at 0, which means unlimited.
        if (!TextUtils.isEmpty(data.getLimit_num())) {
            limitNum = Integer.parseInt(data.getLimit_num());
        }
        tv_gift_tag.setVisibility("3".equals(data.getActivity_type()) ? View.VISIBLE : View.GONE);
        // These calls must stay in this order. Default options must exist before the price lookup,
        // and initViews reads the stock that display_price_layout sets.
        init_default_options_selected();
        display_price_layout();
        initViews();
        add_listener();

    }

    /**
     * 默认选中的属性
     */
    private void init_default_options_selected() {
        // If there are not exactly one child product, only attributes with a single option are
        // pre-selected, and the try block absorbs a null attribute or option list. With exactly
        // one child, its sku_code is split on "_" and every option whose option_id equals a part
        // is selected. For example, "12_34" selects the options with ids 12 and 34.
        List<ChildProductMessage> child_products = data.getChild_products();
        List<CommodityAttribute> attributes = data.getAttributes();
        if (child_products == null || child_products.size() != 1) {
            try {
                for (CommodityAttribute commodityAttribute : attributes) {
                    if (commodityAttribute.getOptions().size() == 1) {
                        options_selected.add(commodityAttribute.getOptions().get(0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            String sku_code = child_products.get(0).getSku_code();
            String sku_codes[] = sku_code.split("_");
            for (String option_id : sku_codes) {
                for (CommodityAttribute commodityAttribute : attributes) {
                    List<CommodityAttributeOption> options = commodityAttribute.getOptions();
                    for (CommodityAttributeOption option : options) {
                        if (option_id.equals(option.getOption_id())) {
                            options_selected.add(option);
                        }
                    }
                }
            }
        }
    }

    private void add_listener() {
        close_layout.setOnClickListener(this);
        iv_goods.setOnClickListener(this);
        left_button.setOnClickListener(this);
        right_button.setOnClickListener(this);
    }

    /**
     * Builds one selector row per attribute, then the quantity row. It then wires the quantity
     * input (watcher, focus and keyboard listeners), applies the stock and limit state, and
     * finishes by setting the bottom buttons.
     */
    private void initViews() {
        sku_container_layout.removeAllViews();
        final List<CommodityAttribute> attributes = data.getAttributes();
        for (int i = 0; i < attributes.size(); i++) {
            final CommodityAttribute attribute = attributes.get(i);
            View view = View.inflate(context, R.layout.view_sku_condition_selector, null);
            TextView tv_label = view.findViewById(R.id.tv_label);
            FlowLayout flowLayout = view.findViewById(R.id.flowLayout);
            flowLayoutList.add(flowLayout);

            tv_label.setText(attribute.getLabel());
            initSingleAttribute(attribute, flowLayout);
            sku_container_layout.addView(view);
        }

        View view = View.inflate(context, R.layout.view_sku_goods_num, null);
        iv_plus = view.findViewById(R.id.iv_plus);
        iv_reduce = view.findViewById(R.id.iv_reduce);
        rl_reduce = view.findViewById(R.id.rl_reduce);
        rl_reduce.setOnClickListener(this);
        rl_plus = view.findViewById(R.id.rl_plus);
        rl_plus.setOnClickListener(this);
        et_num = view.findViewById(R.id.et_num);
        Utils.setDin(et_num, context);
        tv_limit = view.findViewById(R.id.tv_limit);
        tv_limit_quantity = view.findViewById(R.id.tv_limit_quantity);
        tv_limit_total = view.findViewById(R.id.tv_limit_total);
        // Every et_num.setText made by changeReducePlus re-enters this watcher.
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stops the re-entry loop. With stock "5" and typed "9", changeReducePlus writes
                // "5". The watcher then stores 5 and writes "5" again, which equals beforeStr, so
                // the loop ends.
                if (s.toString().equals(beforeStr)) {
                    return;
                } else {
                    // Empty text leaves buyNum at its previous value. The keyboard listener below
                    // restores 1.
                    if (!TextUtils.isEmpty(s)) {
                        buyNum = Integer.valueOf(s.toString());
                        changeReducePlus(buyNum);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, buyNum is re-read from whatever text remains.
                if (!hasFocus) {
                    String buyNumStr = et_num.getText().toString().trim();
                    if (!TextUtils.isEmpty(buyNumStr)) {
                        buyNum = Integer.valueOf(buyNumStr);
                    }
                }
            }
        });

        sku_container_layout.addView(view);
        // With zero stock the field is locked and both icons are greyed. The click handlers still
        // refuse to go above stock.
        if (0 == Long.valueOf(stock)) {
            //库存为0时不能编辑数量
            et_num.setEnabled(false);
            iv_reduce.setImageResource(R.mipmap.reduce_unclick);
            iv_plus.setImageResource(R.mipmap.plus_unclick);
        } else if ("3".equals(data.getProduct_type())) {
        } else if ("4".equals(data.getProduct_type())) {
        }

        // Appends the received and total counts in red after the description. For example, desc
        // "已领", receive 2 and total 5 show "已领2/5", with "2/5" in red.
        if (data.getReceive_info() != null && data.getReceive_info().getDesc() != null) {
            tv_limit_total.setText(Html.fromHtml(data.getReceive_info().getDesc() + "<font color=#E62E2E>" + data.getReceive_info().getReceive_num() + "/" + data.getReceive_info().getTotal_num() + "</font>"));

            tv_limit_total.setVisibility(View.VISIBLE);
        } else {
            tv_limit_total.setVisibility(View.GONE);
        }

        if (limitNum > 0) {
            tv_limit.setVisibility(View.VISIBLE);
            // Product type "3" is worded as a claim limit; every other type is worded as a
            // purchase limit.
            if ("3".equals(data.getProduct_type())) {
                tv_limit.setText("限领" + limitNum + "件");
            } else {
                tv_limit.setText("限购" + limitNum + "件");
            }
            // A limit of 1 allows only the default quantity, so every quantity control is
            // disabled.
            if (limitNum <= 1) {
                rl_reduce.setEnabled(false);
                rl_plus.setEnabled(false);
                et_num.setEnabled(false);
                iv_reduce.setImageResource(R.mipmap.reduce_unclick);
                iv_plus.setImageResource(R.mipmap.plus_unclick);
            }
        }

        //键盘消失的监听，矫正数据
        KeyboardStatusDetector keyboardStatusDetector = new KeyboardStatusDetector();
        keyboardStatusDetector.registerActivity(context).setmVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean keyboardVisible) {
                // Setting "1" also runs the watcher, which recalculates the icon state.
                if (!keyboardVisible) {
                    if(TextUtils.isEmpty(et_num.getText().toString().trim())){
                        et_num.setText("1");
                        buyNum = 1;
                    }
                }
            }
        });
        display_bottom_btn();
    }



    /**
     * The sold-out check comes first and overrides everything else. For activity type "3", only
     * the right button shows, and its text comes from display_price_layout. Otherwise
     * bottom_btn_type picks which buttons show, product type picks the right button text, and a
     * product-level coupon price of zero or more replaces that text.
     */
    private void display_bottom_btn() {
        if (Long.valueOf(stock) < 1) {
            left_button.setVisibility(View.GONE);
            right_button.setVisibility(View.VISIBLE);
            right_button.setText("已售罄");
            right_button.setBackgroundResource(R.drawable.detail_sellout_bkg);
            right_button.setTextColor(Color.parseColor("#66000000"));
        } else {
            if (data.getActivity_type().equals("3")) {
                left_button.setVisibility(View.GONE);
                right_button.setVisibility(View.VISIBLE);
                right_button.setBackgroundResource(R.drawable.detail_buy_bkg1);
            } else {
                // The colour is reset here because the sold-out branch greys it, and this method
                // runs again after each option click.
                right_button.setTextColor(Color.parseColor("#FFFFFF"));
                if (bottom_btn_type == 0) {
                    left_button.setVisibility(View.VISIBLE);
                    right_button.setVisibility(View.GONE);
                    left_button.setBackgroundResource(R.drawable.detail_buy_bkg1);
                } else if (bottom_btn_type == 1) {
                    left_button.setVisibility(View.GONE);
                    right_button.setVisibility(View.VISIBLE);
                    right_button.setBackgroundResource(R.drawable.detail_buy_bkg1);
                } else if (bottom_btn_type == 2) {
                    left_button.setVisibility(View.VISIBLE);
                    right_button.setVisibility(View.VISIBLE);
                    left_button.setBackgroundResource(R.drawable.detail_shopcart_bkg);
                    right_button.setBackgroundResource(R.drawable.detail_buy_bkg0);
                }
                if ("1".equals(data.getProduct_type())) {
                    right_button.setText("立即购买");
                } else if ("2".equals(data.getProduct_type())) {
                    right_button.setText("确认");
                } else if ("3".equals(data.getProduct_type())) {
                    right_button.setText("确认");
                } else if ("4".equals(data.getProduct_type())) {
                    right_button.setText("立即购买");
                } else if ("5".equals(data.getProduct_type())) {
                    right_button.setText("立即购买");
                }
                if(Float.valueOf(data.getAfter_coupon_price())>=0){
                    right_button.setText("领券购买");
                }
            }
        }
    }

    /**
     * et_num已经获取完最新数据，矫正
     */
    private void changeReducePlus(Integer buyNum) {
        // Plus is re-enabled on every call because it may have been disabled on reaching a cap.
        // The value is clamped into 1..stock, and to the limit when one is set below stock. With
        // stock "5", typing 9 shows "5". With stock "0", even 1 greys out plus.
        rl_plus.setEnabled(true);
        // Both icons start as active, and each branch below greys only what applies.
        iv_reduce.setImageResource(R.mipmap.reduce_click);
        iv_plus.setImageResource(R.mipmap.plus_click);
        // Zero or negative input is also forced to 1. The plus icon is greyed too when stock is 1
        // or less.
        if (buyNum <= 1) {
            et_num.setText("1");
            et_num.setSelection(1);
            iv_reduce.setImageResource(R.mipmap.reduce_unclick);
            if (!TextUtils.isEmpty(stock) && buyNum >= Long.valueOf(stock)) {
                iv_plus.setImageResource(R.mipmap.plus_unclick);
            }
        } else if (limitNum > 0 && buyNum >= limitNum && (TextUtils.isEmpty(stock) || limitNum <= Long.valueOf(stock))) {
            et_num.setText("" + limitNum);
            et_num.setSelection(("" + limitNum).length());
            iv_plus.setImageResource(R.mipmap.plus_unclick);
        } else if (!TextUtils.isEmpty(stock) && buyNum >= Long.valueOf(stock)) {
            et_num.setText("" + stock);
            et_num.setSelection(("" + stock).length());
            iv_plus.setImageResource(R.mipmap.plus_unclick);
        }
    }

    /**
     * Adds one tag per option. Options that cannot form an existing child product with the other
     * selections are greyed and get no click listener.
     */
    private void initSingleAttribute(final CommodityAttribute attribute, final FlowLayout flowLayout) {
        List<CommodityAttributeOption> options = attribute.getOptions();
        for (final CommodityAttributeOption option : options) {
            TextView tv_unselect_sku = (TextView) View.inflate(context, R.layout.tag_sku_unselect, null);
            tv_unselect_sku.setText(option.getTitle());
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(0, ScreenUtils.dp2px(12), ScreenUtils.dp2px(12), 0);
            tv_unselect_sku.setMinWidth(ScreenUtils.dp2px(74));
            // Titles shorter than four characters are centred within the 74dp minimum width;
            // longer ones are left-aligned.
            if (option.getTitle().length() < 4) {
                tv_unselect_sku.setGravity(Gravity.CENTER);
            } else {
                tv_unselect_sku.setGravity(Gravity.LEFT);
            }
            flowLayout.addView(tv_unselect_sku, marginLayoutParams);
            if (optionCanSelect(option)) {
                tv_unselect_sku.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a selected option deselects it. Tapping an unselected one first
                        // drops any selected option of the same attribute, so each attribute keeps
                        // at most one selection.
                        if (options_selected.contains(option)) {  //取消选择
                            options_selected.remove(option);
                        } else {//未选择
                            removeSelectAttribute(attribute);
                            options_selected.add(option);
                        }
                        // Every row is rebuilt, not just this one, because any change can alter
                        // which options in other attributes are selectable.
                        for (int i = 0; i < data.getAttributes().size(); i++) {
                            CommodityAttribute commodityAttribute = data.getAttributes().get(i);
                            flowLayoutList.get(i).removeAllViews();
                            initSingleAttribute(commodityAttribute, flowLayoutList.get(i));
                        }
                        display_price_layout();
                        display_bottom_btn();
                        changeReducePlus(buyNum);
                    }
                });

                if (options_selected.contains(option)) {
                    tv_unselect_sku.setBackgroundResource(R.drawable.sku_selected);
                    tv_unselect_sku.setTextColor(context.getResources().getColor(R.color.our_gongzhu_color));
                } else {
                    tv_unselect_sku.setBackgroundResource(R.drawable.shape_round_f7f8fa);
                    tv_unselect_sku.setTextColor(Color.parseColor("#141922"));
                }
            } else {
                tv_unselect_sku.setBackgroundResource(R.drawable.shape_round_f7f8fa);
                tv_unselect_sku.setTextColor(0xffc0c4cc);
            }
        }
    }

    /**
     * Uses the child product only when the selection covers every part of its sku_code. Otherwise
     * it falls back to product-level values and a coupon price of "-1", which hides the coupon
     * row. It then fills price, line price, commission, stock, selection title and image.
     */
    private void display_price_layout() {
        PriceObjBean price_object = null;

        String commission;

        String coupon_price;
        String coupon_desc = "";

        String button_price = "";
        ChildProductMessage childProductMessage = getOptionSelectedProductMessage(1, options_selected);
        if (childProductMessage != null) {
            price_object = childProductMessage.getPrice_object();
            commission = childProductMessage.getCommission();
            if (!TextUtils.isEmpty(childProductMessage.getStock())) {
                stock = childProductMessage.getStock();
            }
            image_url = childProductMessage.getImage();


            coupon_price = childProductMessage.getAfter_coupon_price();
            coupon_desc = childProductMessage.getCoupon_desc();
            button_price = childProductMessage.getButton_price();
        } else {
            button_price = data.getButton_price();
            price_object = data.getPrice_object();
            commission = data.getCommission();
            if (!TextUtils.isEmpty(data.getStock())) {
                stock = data.getStock();
            }
            image_url = get_image_url_by_selected_option();


            coupon_price = "-1";
        }
        if ("3".equals(data.getActivity_type())) {
            // A button price above zero shows as "%s 元赠送". An empty price or zero shows "免费赠送".
            right_button.setText(!TextUtils.isEmpty(button_price) && Float.parseFloat(button_price) > 0.00f ? String.format("%s 元赠送", button_price) : "免费赠送");
        }
        // A missing price object is replaced with an empty bean so the getters below can still be
        // called.
        if (price_object == null) {
            price_object = new PriceObjBean();
        }

        price_ll.setData(price_object.getIntegral(), price_object.getPrice());
        price_ll.setPriceTextColor(Color.parseColor(price_object.showExclusiveImg() ? "#141922" : "#FC2A52"));
        // The exclusive tag image is picked by index from the typed array. The array is recycled
        // once the resource id has been read.
        TypedArray exclusiveImgs = context.getResources().obtainTypedArray(R.array.exclusive_mipmap);
        dealTag.setImageResource(exclusiveImgs.getResourceId(price_object.getExclusiveImgIndex(), 0));
        exclusiveImgs.recycle();
        dealTag.setVisibility(price_object.showExclusiveImg() ? View.VISIBLE : View.GONE);
        ivAct.setVisibility("2".equals(price_object.getPrice_type()) ? View.VISIBLE : View.GONE);


        tvPriceLine.setText(String.format("¥%s", price_object.getLine_price()));
        // Line price type "0" hides the price and "1" strikes it through. Any other type shows it
        // without a strike. Type "3" also uses the darker colour and shows the extra tag.
        tvPriceLine.setVisibility("0".equals(price_object.getLine_price_type()) ? View.GONE : View.VISIBLE);
        tvPriceLine.setPaintFlags("1".equals(price_object.getLine_price_type()) ? tvPriceLine.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : tvPriceLine.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        tvPriceLine.setTextColor(Color.parseColor("3".equals(price_object.getLine_price_type()) ? "#2E2A32" : "#999FAA"));
        dealTagLine.setVisibility("3".equals(price_object.getLine_price_type()) ? View.VISIBLE : View.GONE);
        price_ll.floadSize(0.6f);
        String product_type = data.getProduct_type();


        if ("4".equals(product_type) || "3".equals(product_type) || "2".equals(product_type)) {
            ll_earn_txt.setVisibility(View.GONE);
        } else {
            // Commission is shown only for product types other than 2, 3 and 4, and only when it
            // is above zero.
            if (TextUtils.isEmpty(commission) || Double.valueOf(commission) <= 0) {
                ll_earn_txt.setVisibility(View.GONE);
            } else {
                ll_earn_txt.setVisibility(View.VISIBLE);
                earn_txt.setText(commission);
            }
        }

        // A positive product-level double commission hides the normal earn row. A positive
        // child-level value then replaces the product-level text.
        if (!TextUtils.isEmpty(data.getDouble_commission()) && Float.valueOf(data.getDouble_commission()) > 0) {//双倍赚钱
            ll_earn_txt.setVisibility(View.GONE);
            ll_double_earn.setVisibility(View.VISIBLE);
            tv_double_earn.setText("赚" + data.getDouble_commission());

            if (childProductMessage != null && !TextUtils.isEmpty(childProductMessage.getDouble_commission()) && Float.valueOf(childProductMessage.getDouble_commission()) > 0) {
                tv_double_earn.setText("赚" + childProductMessage.getDouble_commission());
            }
        } else {
            ll_double_earn.setVisibility(View.GONE);
        }

        stock_txt.setText("库存：" + stock + "件");
        // With nothing selected, every label is listed. For example, labels 颜色 and 尺码 give "请选择 颜色
        // 尺码 ". Otherwise each selected title is wrapped in quotes.
        if (options_selected.size() == 0) {

            String lables = "";
            for (CommodityAttribute commodityAttribute : data.getAttributes()) {
                lables = lables + commodityAttribute.getLabel() + " ";
            }
            sku_title.setText("请选择 " + lables);
            sku_selected_txt.setText("");
        } else {
            sku_title.setText("已选择：");
            String selectedAttribute = "";
            for (CommodityAttributeOption option : options_selected) {
                selectedAttribute = selectedAttribute + "“" + option.getTitle() + "”";
            }
            sku_selected_txt.setText(selectedAttribute);
        }
        GlideUtil.displayRoundImage(context, image_url, iv_goods, 12, R.mipmap.defaults);
        // Negative values, including the "-1" fallback, hide both coupon views.
        if(Float.valueOf(coupon_price)<0){
            coupon_price_layout.setVisibility(View.GONE);
            coupon_price_desc.setVisibility(View.GONE);
        }else{
            coupon_price_layout.setVisibility(View.VISIBLE);
            this.coupon_price.setText(coupon_price);
            coupon_price_desc.setVisibility(View.VISIBLE);
            coupon_price_desc.setText(coupon_desc);
        }
    }

    /**
     * The last selected option with an image wins. Without one, the first product image is used,
     * or "" when there are none.
     */
    private String get_image_url_by_selected_option() {
        String url = "";
        for (CommodityAttributeOption option : options_selected) {
            if (!TextUtils.isEmpty(option.getImage())) {
                url = option.getImage();
            }
        }
        if (TextUtils.isEmpty(url) && data.getImages().size() > 0) {
            url = data.getImages().get(0);
        }
        return url;
    }

    /**
     * A selected option is always tappable so it can be deselected. Any other option is tested
     * with the current selections of other attributes, replacing this attribute's own selection.
     * It is selectable only if some child sku_code contains them all. For example, with 红
     * selected, L is tested as [L, 红].
     */
    private boolean optionCanSelect(CommodityAttributeOption option) {
        boolean result = false;
        if (options_selected.contains(option)) { //选中，可以取消
            result = true;
        } else {
            List<CommodityAttributeOption> attributeList = new ArrayList<>();
            attributeList.add(option);
            for (CommodityAttributeOption commodityAttributeOption : options_selected) { //是否可选，判断除了当前选中的，其他的选项是否在同一个属性中，即不是一组的
                if (!isSameLabel(option, commodityAttributeOption)) {
                    attributeList.add(commodityAttributeOption);
                }
            }

            if (getOptionSelectedProductMessage(0, attributeList) != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 是否是同一组选项
     */
    private boolean isSameLabel(CommodityAttributeOption option1, CommodityAttributeOption option2) {
        // Returns true when any single attribute lists both options. Membership is tested with
        // List.contains.
        boolean result = false;
        for (CommodityAttribute commodityAttribute : data.getAttributes()) {
            if (commodityAttribute.getOptions().contains(option1) && commodityAttribute.getOptions().contains(option2)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 已选中的属性组合，返回的product_message
     *
     * @param matchType 0：optionList中的选项全部包含在sku_code中即可；1：sku_code中的每一项都要被选中
     */
    private ChildProductMessage getOptionSelectedProductMessage(int matchType, List<CommodityAttributeOption> optionList) {
        // Returns the first child in list order that matches, or null. For each child it counts
        // how many sku_code parts match an option id in the list. For example, sku "1_5" against a
        // list holding only option 1 gives a count of 1. That matches type 0 (list size 1) but not
        // type 1 (needs 2 parts).
        for (ChildProductMessage childProductMessage : data.getChild_products()) {
            String sku_code = childProductMessage.getSku_code();
            String sku_codes[] = sku_code.split("_");
            int num = 0;
            for (String option_id : sku_codes) {
                for (CommodityAttributeOption commodityAttributeOption : optionList) {
                    if (option_id.equals(commodityAttributeOption.getOption_id())) {
                        num++;
                    }
                }
            }
            if (matchType == 0 && num == optionList.size()) {
                return childProductMessage;
            }
            if (matchType == 1 && num == sku_codes.length) {
                return childProductMessage;
            }
        }
        return null;
    }

    /**
     * Removes selected options by option_id rather than by object identity, so an equal-id copy is
     * removed too.
     */
    private void removeSelectAttribute(CommodityAttribute attribute) {
        List<CommodityAttributeOption> options = attribute.getOptions();
        for (CommodityAttributeOption option : options) {
            CommodityAttributeOption remove_option = null;
            for (CommodityAttributeOption commodityAttributeOption : options_selected) {
                if (commodityAttributeOption.getOption_id().equals(option.getOption_id())) {
                    remove_option = commodityAttributeOption;
                }
            }
            if (remove_option != null) {
                options_selected.remove(remove_option);
            }
        }
    }

    /**
     * Anchors the dialog to the bottom at full screen width, with a transparent window background
     * and the bottomShow animation.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The quantity never goes below 1 here. The resulting setText runs the watcher, which
            // updates the icons.
            case R.id.rl_reduce:
                if (buyNum == 1) {//默认购买1件
                    showToast("至少购买一件");
                } else {
                    buyNum--;
                    et_num.setText("" + buyNum);
                }
                break;
            // The effective cap is stock when there is no limit or the limit is at least the
            // stock; otherwise it is the limit. For example, limit 3, stock 10 and buyNum 3
            // disable plus and toast the limit message. changeReducePlus re-enables plus later.
            case R.id.rl_plus:
                if (limitNum > 0) {
                    if (limitNum >= Long.valueOf(stock)) {
                        if (buyNum < Long.valueOf(stock)) {
                            buyNum++;
                            et_num.setText("" + buyNum);
                        } else {
                            rl_plus.setEnabled(false);
                            iv_plus.setImageResource(R.mipmap.plus_unclick);
                            showToast("已达到库存上限");
                        }
                    } else {
                        if (buyNum < limitNum) {
                            buyNum++;
                            et_num.setText("" + buyNum);
                        } else {
                            rl_plus.setEnabled(false);
                            iv_plus.setImageResource(R.mipmap.plus_unclick);
                            showToast("已达到限购上限");
                        }
                    }
                } else {
                    if (buyNum < Long.valueOf(stock)) {
                        buyNum++;
                        et_num.setText("" + buyNum);
                    } else {
                        rl_plus.setEnabled(false);
                        iv_plus.setImageResource(R.mipmap.plus_unclick);
                        showToast("已达到库存上限");
                    }

                }
                break;
            case R.id.iv_goods://查看大图
                List<String> imageList = new ArrayList<>();
                imageList.add(image_url);
                // Opens the picture fragment through ARouter in the host activity, with the
                // current image as its only entry at position 0.
                Fragment lookPictureFragment = (Fragment) ARouter.getInstance().build("/goods/LookPictureFragment")
                        .withStringArrayList("urlList", (ArrayList<String>) imageList)
                        .withInt("position", 0)
                        .navigation();
                FragmentHostActivity.openFragment(context, lookPictureFragment);
                break;
            case R.id.left_button://加入购物车
                if (isFastClick()) {
                    return;
                }
                // The selection must match a child product fully and include one option per
                // attribute. The callback gets type 0, coupon code "0" and empty coupon id and
                // name.
                ChildProductMessage childProductMessage = getOptionSelectedProductMessage(1, options_selected);
                if (childProductMessage == null || options_selected.size() < data.getAttributes().size()) {
                    showToast("请选择商品属性");
                } else {
                    if (skuSelectCallBack != null) {
                        String sku_title_str = "";
                        for (CommodityAttributeOption commodityAttributeOption : options_selected) {
                            sku_title_str = sku_title_str + commodityAttributeOption.getTitle() + " ";
                        }
                        skuSelectCallBack.onSkuSelect(childProductMessage.getProduct_id(), sku_title_str, "" + buyNum, 0, "0","","");
                    }
                }
                break;
            case R.id.right_button:
                if (isFastClick()) {
                    return;
                }
                ChildProductMessage message = getOptionSelectedProductMessage(1, options_selected);
                if (message == null || options_selected.size() < data.getAttributes().size()) {
                    showToast("请选择商品属性");
                } else {
                    // A sold-out button does nothing. Otherwise, activity type "3" reports type 2
                    // and others report type 1, both with the child's coupon fields.
                    if ("已售罄".equals(right_button.getText().toString().trim())) {

                    } else if (skuSelectCallBack != null) {
                        String sku_title_str = "";
                        for (CommodityAttributeOption commodityAttributeOption : options_selected) {
                            sku_title_str = sku_title_str + commodityAttributeOption.getTitle() + " ";
                        }
                        if(data.getActivity_type().equals("3")){
                            skuSelectCallBack.onSkuSelect(message.getProduct_id(), sku_title_str, "" + buyNum,2, message.getMax_discount_coupon_code(),message.getS_coupon_id(),message.getS_coupon_name());
                        }else{
                            skuSelectCallBack.onSkuSelect(message.getProduct_id(), sku_title_str, "" + buyNum, 1, message.getMax_discount_coupon_code(),message.getS_coupon_id(),message.getS_coupon_name());
                        }

                    }
                }
                break;
            case R.id.close_layout:
                SkuSelectDialog.this.dismiss();
                break;
        }
    }

    private ImageView iv_reduce;
    private ImageView iv_plus;
    private String beforeStr;

    /**
     * Static, so the debounce is shared across all dialog instances.
     */
    private static long lastClickTime;
    private final static int MIN_DELAY_TIME = 800;// 防止多次点击间隔(ms)

    /**
     * The time is updated even on rejected calls, so steady rapid tapping keeps being rejected.
     * For example, calls 500 ms apart and then 700 ms apart both return true, since each gap is
     * under 800 ms.
     */
    public static boolean isFastClick() {
        boolean flag;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    public void setSkuSelectCallBack(SkuSelectCallBack skuSelectCallBack) {
        this.skuSelectCallBack = skuSelectCallBack;
    }

    /**
     * sku_codes_str is each selected title followed by a space. type is 0 from the left button,
     * and 1 or 2 from the right button.
     */
    public interface SkuSelectCallBack {
        void onSkuSelect(String product_id, String sku_codes_str, String buyNum, int type, String coupon_code, String s_coupon_id, String s_coupon_name);
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


}
