/*
 * A bottom-anchored dialog for picking one option per product attribute, which then shows the
 * matching child SKU's stock, price and image, plus a quantity stepper. The constructor stores the
 * attribute and child data. onCreate binds the views and shows the base or group-buy price with
 * the total stock. initViews then builds one FlowLayout row of option tags per attribute through
 * initSingleSku. Each tap edits the shared selection `list`, rebuilds every row (availability
 * comes from checkHave), recomputes stock with checkStock and looks up a full match with
 * checkPrice. Child SKU codes are option ids joined by "_". The public setters that touch views
 * (zeroGet, giftGet, setSh_type, showPartner) need onCreate to have run first.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.goods.GoodDetailBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.widget.FlowLayout;
import com.dralabex.shihanbainian.widget.KeyboardStatusDetector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectSkuDialog extends Dialog implements View.OnClickListener {

    /**
     * When non-empty, the header shows this price with the group-buy tags, and the quantity row is
     * made invisible.
     */
    private String groupBuyPrice;
    private Activity context;
    RelativeLayout rl_close;
    TextView tv_stock;
    TextView tv_skus;
    TextView tv_sku_title;
    /**
     * One entry per attribute; its index matches the row index in llSkuContainer and in
     * flowLayoutList.
     */
    List<GoodDetailBean.DataBean.ShAttributesBean> shAttributes;
    /**
     * Child SKUs. Each sh_sku_code is "_"-joined option ids that checkStock, checkHave, checkPrice
     * and the confirm button split and match against.
     */
    List<GoodDetailBean.DataBean.ShChildsBean> shChilds;
    /**
     * Currently selected options. selection handling keeps at most one per attribute, and its size
     * is compared with shAttributes.size() to tell whether the selection is complete.
     */
    private List<GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean> list;
    private ImageView iv_goods;
    private String defaultImage;
    private String price;
    TextView tv_price;
    private boolean isPromotion;
    /**
     * Holds each attribute's FlowLayout, in the same order as shAttributes, so a tap can clear and
     * refill row i.
     */
    private List<FlowLayout> flowLayoutList;
    /**
     * Stock for the current selection, from checkStock. It drives the sold-out button, the plus
     * limit and the stepper clamp.
     */
    private int mStock;
    TextView tv_add_cart;
    private ImageView iv_plus;
    private ImageView iv_reduce;
    EditText et_num;
    /**
     * sh_type value that switches price display to the integral-plus-struck-line-price format of
     * set_point_price.
     */
    String point_sh_sype = "2";
    String sh_type = "";
    String buttonName;
    RelativeLayout rl_reduce;
    RelativeLayout rl_plus;
    TextView tv_limit;
    private boolean isMiao;
    private LinearLayout ll_earn;

    TextView tv_price_now;
    TextView tv_money_earn;
    TextView tv_earn_divide;
    /**
     * Earn text and commission stored by showPartner. They are used again when a tap leaves the
     * selection without a full SKU match.
     */
    private String earn_money;
    private String partner_commission;
    TextView tv_groupbuy_tag;
    TextView tv_groupbuy_earn_tag;
    TextView tv_original_price;
    LinearLayout ll_group_price;

    /**
     * Changes which stock field getStock reads. Call it before show so the first stock total in
     * onCreate uses it.
     */
    public void setMiao(boolean miao) {
        isMiao = miao;
    }

    /**
     * This constructor leaves sh_type empty and line_price unset.
     */
    public SelectSkuDialog(@NonNull Activity context, List<GoodDetailBean.DataBean.ShAttributesBean> shAttributes, List<GoodDetailBean.DataBean.ShChildsBean> shChilds, String defaultImage, String price, String groupBuyPrice,boolean isPromotion) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.shAttributes = shAttributes;
        this.shChilds = shChilds;
        this.defaultImage = defaultImage;
        this.price = price;
        // fixed_price keeps the constructor price for the no-match fallback after an option tap.
        this.fixed_price=price;
        this.groupBuyPrice = groupBuyPrice;
        this.isPromotion=isPromotion;
    }


    public SelectSkuDialog(@NonNull Activity context, List<GoodDetailBean.DataBean.ShAttributesBean> shAttributes, List<GoodDetailBean.DataBean.ShChildsBean> shChilds, String defaultImage, String price, String groupBuyPrice,boolean isPromotion,String sh_type,String line_price) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.shAttributes = shAttributes;
        this.shChilds = shChilds;
        this.defaultImage = defaultImage;
        this.price = price;
        this.fixed_price=price;
        this.groupBuyPrice = groupBuyPrice;
        this.isPromotion=isPromotion;
        this.sh_type=sh_type;
        this.line_price=line_price;
    }
    /**
     * Only set by the nine-argument constructor. It is passed to set_point_price when no child SKU
     * supplies its own line price.
     */
    private  String line_price;
    private String fixed_price;

    /**
     * Binds views, shows the initial price for the empty selection, then builds the option rows.
     * list and flowLayoutList are created here, so initViews and the tap handlers depend on this
     * having run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sku_dialog);
        setCanceledOnTouchOutside(true);
        list = new ArrayList<>();
        flowLayoutList = new ArrayList<>();

        llSkuContainer = (LinearLayout) findViewById(R.id.ll_sku_container);
        rl_close = (RelativeLayout) findViewById(R.id.rl_close);
        tv_stock = (TextView) findViewById(R.id.tv_stock);
        tv_skus = (TextView) findViewById(R.id.tv_skus);
        tv_sku_title = (TextView) findViewById(R.id.tv_sku_title);
        tv_add_cart = (TextView) findViewById(R.id.tv_add_cart);
        iv_goods = (ImageView) findViewById(R.id.iv_goods);
        tv_price = (TextView) findViewById(R.id.tv_price);
        ll_earn = (LinearLayout) findViewById(R.id.ll_earn);
        tv_price_now = (TextView) findViewById(R.id.tv_price_now);
        tv_money_earn = (TextView) findViewById(R.id.tv_money_earn);
        Utils.setDin(tv_money_earn,context);
        tv_earn_divide = (TextView) findViewById(R.id.tv_earn_divide);
        tv_groupbuy_tag = findViewById(R.id.tv_groupbuy_tag);
        tv_groupbuy_earn_tag = findViewById(R.id.tv_groupbuy_earn_tag);
        tv_original_price = findViewById(R.id.tv_original_price);
        ll_group_price=findViewById(R.id.ll_group_price);
        Utils.setDin(tv_price,context);
        // With no group-buy price, the base price is shown and the group tags are hidden.
        // Otherwise the group price replaces it and the tags are shown.
        if (TextUtils.isEmpty(groupBuyPrice)) {
            tv_groupbuy_earn_tag.setVisibility(View.GONE);
            tv_groupbuy_tag.setVisibility(View.GONE);
            tv_original_price.setVisibility(View.GONE);
            // With the seven-argument constructor sh_type is "", so this branch is taken only when
            // the nine-argument constructor passed "2".
            if (point_sh_sype.equals(sh_type)) {
                set_point_price(tv_price, line_price, price);
            } else {
                Utils.set_goodsdetail_price_style(tv_price, "¥" +price);
            }

        }else{

            if (point_sh_sype.equals(sh_type)) {
                set_point_price(tv_price, line_price,groupBuyPrice );
            } else {
                tv_price.setText("¥" + groupBuyPrice);
            }

            tv_groupbuy_earn_tag.setVisibility(View.VISIBLE);
            tv_groupbuy_tag.setVisibility(View.VISIBLE);
            tv_original_price.setVisibility(View.VISIBLE);
            //设置删除线
            tv_original_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        tv_add_cart.setOnClickListener(this);
        GlideUtil.displayRoundImage(context, defaultImage, iv_goods, 6, R.mipmap.defaults);
        // Each label is followed by a space, e.g. labels 颜色 and 尺码 give "颜色 尺码 ", shown as "请选择 颜色
        // 尺码 ".
        for (GoodDetailBean.DataBean.ShAttributesBean shAttributesBean : shAttributes) {
            sku_title += shAttributesBean.getSh_label() + " ";
        }
        tv_sku_title.setText("请选择 " + sku_title);
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectSkuDialog.this.dismiss();
            }
        });
        // The selection is still empty, so checkStock sums every child's stock, e.g. children with
        // "3" and "5" give 8 and the label "库存：8件".
        mStock = checkStock(list);
        tv_stock.setText("库存：" + mStock + "件");
        if (mStock==0){
            set_sell_out();
        }else{
            set_normal_cart_btn();
        }
        initViews();
    }

    /**
     * Builds "<integral>金币 ¥<line>": the integral number bold, everything after it at 0.75 size,
     * and "¥<line>" struck through in translucent black. For "100" and "59" the text is "100金币
     * ¥59" (9 chars); bold spans [0,3), scale spans [3,9), and strike and colour span [6,9).
     */
    private void set_point_price(TextView tv_price_now, String line_price, String integralPrice) {
        // Without a unit, setTextSize uses sp.
        tv_price_now.setTextSize(17);
        String point_price=integralPrice+ "金币" + " ¥" + line_price;
        SpannableString spannableString = new SpannableString(point_price);
        spannableString.setSpan(new RelativeSizeSpan(0.75f), integralPrice.length(), point_price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, integralPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StrikethroughSpan(), (integralPrice+ "金币 ").length(), point_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4d000000")),(integralPrice+ "金币 ").length(), point_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_price_now.setText(spannableString);
    }

    /**
     * Uses the name from setConfirmButtonName when one was given, otherwise "确认".
     */
    private void set_normal_cart_btn() {
        tv_add_cart.setText(TextUtils.isEmpty(buttonName) ? "确认" : buttonName);
        tv_add_cart.setBackgroundResource(R.drawable.home_page_limited_bkg);
        tv_add_cart.setTextColor(Color.parseColor("#FFFFFF"));

    }

    private void set_sell_out() {
        tv_add_cart.setText("已售罄");
        tv_add_cart.setBackgroundResource(R.drawable.time_limited_end_bkg);
        tv_add_cart.setTextColor(Color.parseColor("#66000000"));
    }

    private LinearLayout llSkuContainer;

    /**
     * 初始化view
     */
    private void initViews() {
        //动态为llSkuContainer添加孩子
        llSkuContainer.removeAllViews();
        for (int i = 0; i < shAttributes.size(); i++) {
            GoodDetailBean.DataBean.ShAttributesBean shAttributesBean = shAttributes.get(i);
            // Each attribute row is inflated separately. The auto-select code further down expects
            // its root to be a LinearLayout with the FlowLayout at child index 1.
            View dialogView = View.inflate(context, R.layout.view_sku_condition_selector, null);
            TextView tvLabel = dialogView.findViewById(R.id.tv_label);
            FlowLayout flowLayout = dialogView.findViewById(R.id.flowLayout);
            flowLayoutList.add(flowLayout);
            tvLabel.setText(shAttributesBean.getSh_label());
            initSingleSku(shAttributesBean, flowLayout);
            llSkuContainer.addView(dialogView);
        }

        /**
         * 设置商品数量
         */
        View dialogView = View.inflate(context, R.layout.view_sku_goods_num, null);

        // INVISIBLE keeps the row's space, so the dialog height does not change between group-buy
        // and normal modes.
        if (!TextUtils.isEmpty(groupBuyPrice)){
            dialogView.setVisibility(View.INVISIBLE);
            dialogView.setClickable(false);
        }else{
            dialogView.setVisibility(View.VISIBLE);
        }
        iv_plus = dialogView.findViewById(R.id.iv_plus);
        iv_reduce = dialogView.findViewById(R.id.iv_reduce);
        rl_reduce = dialogView.findViewById(R.id.rl_reduce);
        rl_reduce.setOnClickListener(this);
        rl_plus = dialogView.findViewById(R.id.rl_plus);
        rl_plus.setOnClickListener(this);
        et_num = dialogView.findViewById(R.id.et_num);
        tv_limit = dialogView.findViewById(R.id.tv_limit);
        // Typed quantities go through changeReducePlus, whose setText fires this watcher again.
        // That nested call sees the clamped value, so buyNum ends at the clamped number, e.g.
        // typing 99 with stock 5 sets buyNum 99, then "5" comes back through and sets it to 5.
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 变化前观察字符串内容
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stops the recursion: when changeReducePlus rewrites the text to what it already
                // was, nothing further happens.
                if (s.toString().equals(beforeStr)) {
                    return;
                }

                if (!TextUtils.isEmpty(s)) {
                    buyNum = Integer.valueOf(s.toString());
                    changeReducePlus(buyNum);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // On losing focus, buyNum is taken from the field's text again, in case the watcher
        // skipped the last edit.
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String numText = et_num.getText().toString().trim();
                    if (!TextUtils.isEmpty(numText)) {
                        buyNum = Integer.valueOf(numText);
                    }
                }
            }
        });
        llSkuContainer.addView(dialogView);
        //判断库存
        if (mStock == 0) {
            // Only the text field is disabled here. The two buttons keep their listeners, and
            // onClick's own checks stop changes.
            et_num.setEnabled(false);
            iv_reduce.setImageResource(R.mipmap.jian2_cart);
            rl_reduce.setBackgroundResource(R.drawable.sku_add_sub_unclick_bkg);
            iv_plus.setImageResource(R.mipmap.jia2_cart);
            rl_plus.setBackgroundResource(R.drawable.sku_add_sub_unclick_bkg);
        }
        //只有一个属性且只有一个规格的情况下，有默认选中效果
        if (mStock >= 0 && shAttributes.size() == 1 && shAttributes.get(0).getSh_options().size() == 1) {
            LinearLayout ll = (LinearLayout) llSkuContainer.getChildAt(0);
            FlowLayout view = (FlowLayout) ll.getChildAt(1);
            TextView child1 = (TextView) view.getChildAt(0);
            child1.performClick();
            // The earn label uses partner_commission, which only showPartner sets. setSh_type just
            // below reapplies its own visibility rules over this.
            if(!TextUtils.isEmpty(partner_commission) && Double.valueOf(partner_commission) > 0.0){
                tv_money_earn.setText("赚"+partner_commission);
                tv_money_earn.setVisibility(View.VISIBLE);
                tv_earn_divide.setVisibility(View.VISIBLE);
            }else{
                tv_money_earn.setVisibility(View.GONE);
                tv_earn_divide.setVisibility(View.GONE);
            }
            setSh_type(sh_type);
        }
        // When the keyboard closes with the quantity field empty, it is reset to 1 so later
        // parsing and the add-cart callback see a number.
        new KeyboardStatusDetector()
                .registerActivity(context)
                .setmVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
                    @Override
                    public void onVisibilityChanged(boolean keyboardVisible) {
                        if (!keyboardVisible && TextUtils.isEmpty(et_num.getText().toString().trim())) {
                            et_num.setText("1");
                            buyNum = 1;
                        }
                    }
                });
    }

    /**
     * Resets both stepper buttons to active, then greys and clamps at the bounds. The stock clamp
     * runs second, so when both apply (stock 0 or 1) the text ends at mStock.
     */
    private void changeReducePlus(Integer integer) {
        iv_reduce.setImageResource(R.mipmap.jian3_cart);
        rl_reduce.setBackgroundResource(R.drawable.sku_add_sub_bkg);
        iv_plus.setImageResource(R.mipmap.jia3_cart);
        rl_plus.setBackgroundResource(R.drawable.sku_add_sub_bkg);

        if (integer <= 1) {
            et_num.setText("1");
            et_num.setSelection(1);
            iv_reduce.setImageResource(R.mipmap.jian2_cart);
            rl_reduce.setBackgroundResource(R.drawable.sku_add_sub_unclick_bkg);
        }
        if (integer >= mStock) {
            et_num.setText(mStock + "");
            et_num.setSelection((mStock + "").length());
            iv_plus.setImageResource(R.mipmap.jia2_cart);
            rl_plus.setBackgroundResource(R.drawable.sku_add_sub_unclick_bkg);
        }
    }

    /**
     * Text of et_num just before an edit, compared in onTextChanged to ignore writes that change
     * nothing.
     */
    private String beforeStr;

    /**
     * 初始化单个规格产品
     */
    private void initSingleSku(final GoodDetailBean.DataBean.ShAttributesBean shAttributesBean, FlowLayout flowLayout) {
        for (final GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean optionsBean : shAttributesBean.getSh_options()) {
            final TextView tv = (TextView) View.inflate(context, R.layout.tag_sku_unselect, null);
            tv.setText(optionsBean.getSh_alias_name());
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are 3dp left/right and 6dp top/bottom.
            layoutParams.setMargins(ScreenUtils.dp2px(3), ScreenUtils.dp2px(6), ScreenUtils.dp2px(3), ScreenUtils.dp2px(6));
            flowLayout.addView(tv, layoutParams);
            //：可选规格
            if (checkHave(shAttributesBean, optionsBean) > 0) {
                // The selected look wins only if the option is in list, since the loop breaks on a
                // match. With an empty list neither style is set and the inflated default look
                // stays.
                for (GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean shOptionsBean : list) {
                    if (shOptionsBean.getSh_option_id().equals(optionsBean.getSh_option_id())) {
                        //：已选中
                        tv.setBackgroundResource(R.drawable.sku_selected);
                        tv.setTextColor(context.getResources().getColor(R.color.our_gongzhu_color));
                        break;
                    } else {
                        //：可选规格
                        tv.setBackgroundResource(R.drawable.sku_selectable);
                        tv.setTextColor(Color.parseColor("#222222"));
                    }
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Membership is tested by option id, not by object.
                        boolean flag = false;
                        for (GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean shOptionsBean : list) {
                            if (shOptionsBean.getSh_option_id().equals(optionsBean.getSh_option_id())) {
                                flag = true;
                                break;
                            }
                        }
                        // Tapping a selected tag deselects it. All rows are rebuilt because every
                        // tag's availability in checkHave depends on list.
                        if (flag) {
                            //：可选规格
                            tv.setBackgroundResource(R.drawable.sku_selectable);
                            list.remove(optionsBean);
                            //更新UI
                            for (int i = 0; i < shAttributes.size(); i++) {
                                GoodDetailBean.DataBean.ShAttributesBean shAttributesBean1 = shAttributes.get(i);
                                flowLayoutList.get(i).removeAllViews();
                                initSingleSku(shAttributesBean1, flowLayoutList.get(i));
                            }
                        } else {
                            //：已选中
                            tv.setBackgroundResource(R.drawable.sku_selected);
                            //代表咱跟别人不行，我跟别人同属性都不选
                            removeSelectSku(shAttributesBean);
                            list.add(optionsBean);
                            //更新UI
                            for (int i = 0; i < shAttributes.size(); i++) {
                                GoodDetailBean.DataBean.ShAttributesBean shAttributesBean1 = shAttributes.get(i);
                                flowLayoutList.get(i).removeAllViews();
                                initSingleSku(shAttributesBean1, flowLayoutList.get(i));
                            }
                            //更新主界面的图片
                            if (!TextUtils.isEmpty(optionsBean.getSh_image())) {
                                GlideUtil.displayRoundImage(SelectSkuDialog.this.context, optionsBean.getSh_image(), iv_goods, 6, R.mipmap.defaults);
                            } else {
                                GlideUtil.displayRoundImage(SelectSkuDialog.this.context, defaultImage, iv_goods, 6, R.mipmap.defaults);
                            }


                        }
                        // Stock and matched child are recomputed after every tap. checkPrice
                        // returns null until every attribute has a selection.
                        mStock = checkStock(list);
                        GoodDetailBean.DataBean.ShChildsBean shChildsBean = checkPrice(list);

                        if (shChildsBean != null) {

                            //更新主界面的图片
                            if (!TextUtils.isEmpty(shChildsBean.getSh_image())) {
                                GlideUtil.displayRoundImage(SelectSkuDialog.this.context, shChildsBean.getSh_image(), iv_goods, 6, R.mipmap.defaults);
                            } else {
                                GlideUtil.displayRoundImage(SelectSkuDialog.this.context, defaultImage, iv_goods, 6, R.mipmap.defaults);
                            }


                            ll_group_price.setVisibility(View.VISIBLE);
                            ll_earn.setVisibility(View.GONE);
                            // A non-zero commission shows sh_show_price with the earn label.
                            // Otherwise the price comes from the promotion or non-promotion field,
                            // falling back to the constructor price when that field is empty.
                            if (!TextUtils.isEmpty(shChildsBean.getSh_partner_commission()) && 0.0 != Double.valueOf(shChildsBean.getSh_partner_commission())) {

                                Utils.set_goodsdetail_price_style(tv_price, "¥" + shChildsBean.getSh_show_price());
                                if(Double.valueOf(shChildsBean.getSh_partner_commission())>0){
                                    tv_money_earn.setText("赚"+shChildsBean.getSh_partner_commission());
                                    tv_money_earn.setVisibility(View.VISIBLE);
                                    tv_earn_divide.setVisibility(View.VISIBLE);
                                }else{
                                    tv_money_earn.setVisibility(View.GONE);
                                    tv_earn_divide.setVisibility(View.GONE);
                                }
                                setSh_type(sh_type);


                            } else if (isPromotion) {
                                if (!TextUtils.isEmpty(shChildsBean.getSh_promotion_price())) {

                                    // In the integral format, the child's own line and integral
                                    // prices are used instead of the promotion price.
                                    if (point_sh_sype.equals(sh_type)) {
                                        set_point_price(tv_price, shChildsBean.getSh_line_price(), shChildsBean.getSh_integral_price());
                                    } else {
                                        Utils.set_goodsdetail_price_style(tv_price, "¥" + shChildsBean.getSh_promotion_price());
                                    }


                                } else {

                                    if (point_sh_sype.equals(sh_type)) {
                                        set_point_price(tv_price, line_price, price);
                                    } else {
                                        Utils.set_goodsdetail_price_style(tv_price, "¥" + price);
                                    }

                                }
                            } else {


                                if (!TextUtils.isEmpty(shChildsBean.getSh_no_promotion_show_price())) {

                                    if (point_sh_sype.equals(sh_type)) {
                                        set_point_price(tv_price, shChildsBean.getSh_line_price(), shChildsBean.getSh_integral_price());
                                    } else {
                                        Utils.set_goodsdetail_price_style(tv_price, "¥" + shChildsBean.getSh_no_promotion_show_price());
                                    }


                                } else {

                                    if (point_sh_sype.equals(sh_type)) {
                                        set_point_price(tv_price, line_price, price);
                                    } else {
                                        Utils.set_goodsdetail_price_style(tv_price, "¥" + price);
                                    }

                                }
                            }
                        } else {

                            //更新主界面的图片
                            GlideUtil.displayRoundImage(SelectSkuDialog.this.context, defaultImage, iv_goods, 6, R.mipmap.defaults);

                            if (point_sh_sype.equals(sh_type)) {
                                set_point_price(tv_price, line_price, fixed_price);
                            } else {
                                Utils.set_goodsdetail_price_style(tv_price, "¥" + fixed_price);
                            }
                            tv_groupbuy_tag.setVisibility(View.GONE);
                            tv_original_price.setVisibility(View.GONE);

                            // Restores the earn text stored by showPartner, which a previous match
                            // may have replaced with "赚<commission>".
                            tv_money_earn.setText(earn_money);

                            if (!TextUtils.isEmpty(partner_commission) && 0.0 != Double.valueOf(partner_commission)){
                                tv_money_earn.setVisibility(View.VISIBLE);
                                tv_earn_divide.setVisibility(View.VISIBLE);
                            }else{
                                tv_money_earn.setVisibility(View.GONE);
                                tv_earn_divide.setVisibility(View.GONE);
                            }

                            setSh_type(sh_type);

                        }


                        tv_stock.setText("库存：" + mStock + "件");
                        if (mStock == 0) {
                            set_sell_out();
                        } else {
                            set_normal_cart_btn();
                        }
                        // Updates the selection summary last, after list has its final contents
                        // for this tap.
                        showSkusText();
                    }
                });
            } else {
                //：不可选规格
                tv.setBackgroundResource(R.drawable.sku_canot_select);
                // No listener is set, so a greyed tag cannot be selected.
                tv.setTextColor(Color.LTGRAY);
            }
        }
    }

    /**
     * 判断选中属性，能不能有正确的sku
     */
    private GoodDetailBean.DataBean.ShChildsBean checkPrice(List<GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean> list) {
        GoodDetailBean.DataBean.ShChildsBean result = null;
        if (list.size() == shAttributes.size()) {
            // A set of ids makes the per-segment lookup independent of selection order.
            Set lists = new HashSet();
            for (GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean shOptionsBean : list) {
                lists.add(shOptionsBean.getSh_option_id());
            }
            for (GoodDetailBean.DataBean.ShChildsBean sh : shChilds) {
                String[] split = sh.getSh_sku_code().split("_");
                int count = 0;
                for (String str : split) {
                    if (lists.contains(str)) {
                        count++;
                    }
                }
                //取最后一个匹配的sku
                if (count == split.length) {
                    result = sh;
                }
            }
        }
        return result;
    }

    /**
     * 显示规格的默认Text
     */
    private void showSkusText() {
        // With selections, the aliases are shown in selection order, each in curly quotes, e.g. 红
        // then XL gives “红”“XL”.
        if (list.size() == 0) {
            tv_skus.setText("");
            tv_sku_title.setText("请选择 " + sku_title);
        } else {
            tv_sku_title.setText("已选择：");
            String selectedSkuText = "";
            for (GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean shOptionsBean : list) {
                selectedSkuText += "“" + shOptionsBean.getSh_alias_name() + "”";
            }
            tv_skus.setText(selectedSkuText);
        }
    }

    /**
     * 移除该属性下已选中的规格
     */
    private void removeSelectSku(GoodDetailBean.DataBean.ShAttributesBean shAttributesBean) {
        for (GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean shAttr : shAttributesBean.getSh_options()) {
            GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean optionsBean = null;
            for (GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean shOptionsBean : list) {
                if (shOptionsBean.getSh_option_id().equals(shAttr.getSh_option_id())) {
                    optionsBean = shOptionsBean;
                }
            }
            if (optionsBean != null) {
                list.remove(optionsBean);
            }
        }

    }

    /**
     * 判断此属性是否有货
     */
    private int checkHave(GoodDetailBean.DataBean.ShAttributesBean shAttributes, GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean sh) {
        int s = 0;
        // With nothing selected, a single-attribute product sums the stock of children whose code
        // contains this option. With several attributes every option counts as available (1).
        if (list.size() == 0) {
            if (this.shAttributes.size() == 1) {
                for (GoodDetailBean.DataBean.ShChildsBean shChildsBean : shChilds) {
                    String[] ss = shChildsBean.getSh_sku_code().split("_");
                    for (String s1 : ss) {
                        if (s1.equals(sh.getSh_option_id())) {
                            s += Integer.valueOf(getStock(shChildsBean));
                        }
                    }
                }
            } else {
                return 1;
            }

        } else if (list.size() == 1) {
            // The one selection belongs to this attribute, so this attribute's options stay
            // tappable (1), except on a single-attribute product, where the real stock is summed.
            if (shAttributes.getSh_label().equals(list.get(0).getSh_name())) {
                if (this.shAttributes.size() == 1) {
                    for (GoodDetailBean.DataBean.ShChildsBean shChildsBean : shChilds) {
                        String[] ss = shChildsBean.getSh_sku_code().split("_");
                        for (String s1 : ss) {
                            if (s1.equals(sh.getSh_option_id())) {
                                s += Integer.valueOf(getStock(shChildsBean));
                            }
                        }
                    }
                } else {
                    return 1;
                }
            } else {
                // The selection belongs to another attribute: sum stock of children containing
                // both ids. E.g. 红 (12) selected and size XL (30), with "12_30" stock 4 and
                // "13_30" stock 2, gives 4.
                for (GoodDetailBean.DataBean.ShChildsBean shChildsBean : shChilds) {
                    String[] ss = shChildsBean.getSh_sku_code().split("_");
                    Set set = new HashSet<>();
                    for (String s1 : ss) {
                        set.add(s1);
                    }
                    if (set.contains(sh.getSh_option_id()) && set.contains(list.get(0).getSh_option_id())) {
                        s += Integer.valueOf(getStock(shChildsBean));
                    }
                }
            }
        } else if (list.size() == 2) {
            // With two selections, each one from a different attribute adds the stock of children
            // pairing it with this option. A selection from this same attribute adds nothing.
            if (!shAttributes.getSh_label().equals(list.get(0).getSh_name())) {
                for (GoodDetailBean.DataBean.ShChildsBean shChildsBean : shChilds) {
                    String[] ss = shChildsBean.getSh_sku_code().split("_");
                    Set set = new HashSet<>();
                    for (String s1 : ss) {
                        set.add(s1);
                    }
                    if (set.contains(sh.getSh_option_id()) && set.contains(list.get(0).getSh_option_id())) {
                        s += Integer.valueOf(getStock(shChildsBean));
                    }
                }
            }
            if (!shAttributes.getSh_label().equals(list.get(1).getSh_name())) {
                for (GoodDetailBean.DataBean.ShChildsBean shChildsBean : shChilds) {
                    String[] ss = shChildsBean.getSh_sku_code().split("_");
                    Set set = new HashSet<>();
                    for (String s1 : ss) {
                        set.add(s1);
                    }
                    if (set.contains(sh.getSh_option_id()) && set.contains(list.get(1).getSh_option_id())) {
                        s += Integer.valueOf(getStock(shChildsBean));
                    }
                }
            }
        }
        return s;
    }

    /**
     * With no selection, sums every child. Otherwise it sums children whose code contains all
     * selected ids, e.g. selected {12} over "12_30"=4 and "12_31"=1 gives 5.
     */
    private int checkStock(List<GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean> list) {
        int stock = 0;
        if (list.size() == 0) {
            for (GoodDetailBean.DataBean.ShChildsBean shChildsBean : shChilds) {
                stock += Integer.valueOf(getStock(shChildsBean));
            }
        }
        if (list.size() > 0) {
            for (GoodDetailBean.DataBean.ShChildsBean shChildsBean : shChilds) {
                String[] split = shChildsBean.getSh_sku_code().split("_");
                Set hSet = new HashSet<>();
                for (String str : split) {
                    hSet.add(str);
                }
                boolean flag = true;
                for (GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean shOptionsBean : list) {
                    if (!hSet.contains(shOptionsBean.getSh_option_id())) {
                        flag = false;
                    }
                }
                if (flag) {
                    stock += Integer.valueOf(getStock(shChildsBean));
                }
            }
        }
        return stock;
    }

    /**
     * isMiao picks between the two stock fields. The string is parsed with Integer.valueOf by
     * every caller.
     */
    private String getStock(GoodDetailBean.DataBean.ShChildsBean shChildsBean){
        if (isMiao){
            return shChildsBean.getSh_stock();
        }else{
            return shChildsBean.getSh_no_promotion_stock();
        }
    }

    String sku_title = "";
    /**
     * Tracks the stepper value for the plus and minus checks. The add-cart callback reads et_num's
     * text instead.
     */
    public int buyNum = 1;


    /**
     * Anchors the window to the bottom at full screen width with a transparent background, so only
     * the layout's own shape shows.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        //设置dialog进入和退出的动画
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_reduce:
                // Changing the text fires the watcher, which calls changeReducePlus to update the
                // button icons.
                if (buyNum == 1) {
                    showToast("至少购买一件");
                } else {
                    buyNum--;
                    et_num.setText(buyNum + "");
                }
                break;
            case R.id.rl_plus:
                // The increment stops at mStock. Reaching it greys the plus button through the
                // watcher.
                if (buyNum < mStock) {
                    buyNum++;
                    et_num.setText(buyNum + "");
                } else {
                    showToast("已达到库存上限");
                }
                break;
            case R.id.tv_add_cart:
                // With no listener set, tapping confirm does nothing, not even the
                // missing-attribute toast.
                if (addCartClickListerner != null) {
                    //匹配属性
                    if (list.size() >= shAttributes.size()) {
                        for (GoodDetailBean.DataBean.ShChildsBean shChildsBean : shChilds) {
                            String[] ss = shChildsBean.getSh_sku_code().split("_");
                            Set set = new HashSet<>();
                            for (String s1 : ss) {
                                set.add(s1);
                            }
                            boolean flag = true;
                            for (GoodDetailBean.DataBean.ShAttributesBean.ShOptionsBean shOptionsBean : list) {
                                if (!set.contains(shOptionsBean.getSh_option_id())) {
                                    flag = false;
                                    break;
                                }
                            }
                            if (flag) {
                                String s = et_num.getText().toString().trim();
                                addCartClickListerner.addCart(shChildsBean.getSh_id(), s);
                                break;
                            }
                        }
                    } else {
                        //商品属性未选
                        Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Locks the stepper at its current value and shows tv_limit with its layout text. It uses
     * views from initViews, so it must be called after the dialog is shown.
     */
    public void zeroGet() {
        tv_limit.setVisibility(View.VISIBLE);
        rl_reduce.setEnabled(false);
        rl_plus.setEnabled(false);
        et_num.setEnabled(false);
        iv_reduce.setImageResource(R.mipmap.jian2_cart);
        rl_reduce.setBackgroundResource(R.drawable.sku_add_sub_unclick_bkg);
        iv_plus.setImageResource(R.mipmap.jia2_cart);
        rl_plus.setBackgroundResource(R.drawable.sku_add_sub_unclick_bkg);
    }

    /**
     * Same lock as zeroGet, with the limit text set to "限购1件".
     */
    public void giftGet() {
        tv_limit.setVisibility(View.VISIBLE);
        tv_limit.setText("限购1件");
        rl_reduce.setEnabled(false);
        rl_plus.setEnabled(false);
        et_num.setEnabled(false);
        iv_reduce.setImageResource(R.mipmap.jian2_cart);
        rl_reduce.setBackgroundResource(R.drawable.sku_add_sub_unclick_bkg);
        iv_plus.setImageResource(R.mipmap.jia2_cart);
        rl_plus.setBackgroundResource(R.drawable.sku_add_sub_unclick_bkg);
    }

    public String getSh_type() {
        return sh_type;
    }

    /**
     * The earn label is hidden for sh_type "4", "3" or "2", when Config.LEVEL is "0", or when
     * partner_commission is empty or not positive, and shown otherwise. The empty check runs
     * before Double.valueOf, so an empty value is never parsed. It is called again after each tap,
     * so these rules have the last word.
     */
    public void setSh_type(String sh_type) {
        this.sh_type = sh_type;
        if ("4".equals(sh_type) || "3".equals(sh_type) || "2".equals(sh_type) || "0".equals(Config.LEVEL) || TextUtils.isEmpty(partner_commission) || Double.valueOf(partner_commission) <= 0) {
            tv_money_earn.setVisibility(View.GONE);
            tv_earn_divide.setVisibility(View.GONE);
        }else{
            tv_money_earn.setVisibility(View.VISIBLE);
            tv_earn_divide.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before onCreate mStock is still 0, so it returns before touching the unbound button. The
     * stored name is still applied later by set_normal_cart_btn.
     */
    public void setConfirmButtonName(String str) {
        this.buttonName = str;
        if (mStock == 0) return;
        tv_add_cart.setText(str);
    }

    private AddCartClickListerner addCartClickListerner;

    public void setAddCartClickListerner(AddCartClickListerner addCartClickListerner) {
        this.addCartClickListerner = addCartClickListerner;
    }

    /**
     * num is the quantity field's trimmed text, not buyNum.
     */
    public interface AddCartClickListerner {
        void addCart(String skuId, String num);
    }

    public void showToast(String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the earn text and commission for later taps and shows them now. Only a value parsing
     * to exactly 0 (e.g. "0.00") hides the label; an empty value leaves it visible, unlike
     * setSh_type's rule.
     */
    public void showPartner(String price_now,String moneyTx,String partnerPrice){
        tv_price_now.setText(price_now);
        tv_money_earn.setText(moneyTx);
        earn_money=moneyTx;
        partner_commission=partnerPrice;
        if(!TextUtils.isEmpty(partnerPrice) && 0.0 == Double.valueOf(partnerPrice)){
            tv_money_earn.setVisibility(View.GONE);
            tv_earn_divide.setVisibility(View.GONE);
        }else{
            tv_money_earn.setVisibility(View.VISIBLE);
            tv_earn_divide.setVisibility(View.VISIBLE);
        }

    }
}
