/*
 * Renders the shop-and-goods section of an order confirmation screen as one vlayout item: each
 * bind clears a container and inflates one block per order, with nested rows for products, SKU
 * properties and gift promotions, driven by the order data, saleType and isGiving. Buyer remarks
 * and invoice choices are written straight back into the shared orders list, and invoice choices
 * are also kept in a map keyed by seller id. An invoice row opens InvoiceActivity with request
 * code 101, and the host passes that result to refreshInvoice, which patches the already bound
 * shop view. refreshProductInfo merges recalculated prices, freight and delivery flags into the
 * orders and rebinds. onBindViewHolder must have run before refreshInvoice, because that method
 * reads the container captured during binding.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.goods.ProductPromotionMessage;
import com.dralabex.baselibrary.bean.goods.ProductPromotionProperty;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderOrder;
import com.dralabex.baselibrary.bean.order.InvoiceBean;
import com.dralabex.baselibrary.bean.order.OrderProductMessage;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.order.InvoiceActivity;
import com.dralabex.shihanbainian.utils.TagsTextUtils;
import com.dralabex.shihanbainian.widget.MarketingServiceDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitOrderProductsAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    private LayoutHelper mLayoutHelper;
    private int mCount;
    /**
     * When non-null, each bind gives the item view a fresh copy of these params, so the item never
     * shares one params instance with another view.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    Activity mContext;
    /**
     * Supplies the page-level switches (hidden remark, hidden address), the invoice label and the
     * instruction texts shown in dialogs and passed to InvoiceActivity.
     */
    ConfirmOrderData data;

    /**
     * Held by reference and changed in place: remark edits, invoice selection and
     * refreshProductInfo all write into these objects, so the caller sees the same values when it
     * submits the order.
     */
    List<ConfirmOrderOrder> orders;
    private String saleType;
    private boolean isGiving;
    private int freightType = 0;
    private String freightTxt = "请选择";
    /**
     * Seller id to chosen invoice. refreshInvoice fills an entry, unchecking the invoice box
     * removes it, and the invoice row reads it to prefill InvoiceActivity.
     */
    private Map<String, InvoiceBean> map = new HashMap<>();

    /**
     * Captured on each bind and read by refreshInvoice, whose result position is used as the child
     * index into this container.
     */
    private LinearLayout ll_shop_container;

    private List<String> product_id = new ArrayList<>();



    OnCouponClick onCouponClick;
    private SelectFreightListener selectFreightListener;


    public OnCouponClick getOnAddressClick() {
        return onCouponClick;
    }

    public void setOnCouponClick(OnCouponClick onCouponClick) {
        this.onCouponClick = onCouponClick;
    }

    public interface OnCouponClick {
        void OnItemClick();
    }

    public void setOnSelectFreightListener(SelectFreightListener selectFreightListener) {
        this.selectFreightListener = selectFreightListener;
    }

    public interface SelectFreightListener {
        void onSelectFreight(int position);

    }

    /**
     * Passes null params, data and orders, so onBindViewHolder's guard on data skips all content
     * and the item stays empty.
     */
    public SubmitOrderProductsAdapter(Activity activity, LayoutHelper layoutHelper, int count) {
        this(activity, layoutHelper, count, null, null, null,"",false);
    }


    /**
     * Lists and data are stored as given, not copied. Later edits by the bind listeners and
     * refresh methods land in the caller's objects.
     */
    public SubmitOrderProductsAdapter(Activity activity, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, ConfirmOrderData data, List<ConfirmOrderOrder> orders, String saleType, boolean isGiving) {
        this.mContext = activity;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
        this.orders = orders;
        this.saleType = saleType;
        this.isGiving = isGiving;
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
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        if (data != null && data.getOrders() != null && data.getOrders().size() > 0) {
            ll_shop_container = holder.itemView.findViewById(R.id.ll_shop_container);
            // Without clearing, each rebind would append a second set of shop blocks. Clearing
            // also keeps child index i equal to order index i, which refreshInvoice relies on.
            ll_shop_container.removeAllViews();
            for (int i = 0; i < orders.size(); i++) {
                ConfirmOrderOrder order = orders.get(i);
                View shop_view = View.inflate(mContext, R.layout.view_confirm_shop, null);
                View view_bottom = shop_view.findViewById(R.id.view_bottom);
                View view_bottom_other = shop_view.findViewById(R.id.view_bottom_other);
                TextView tv_goods_num = shop_view.findViewById(R.id.tv_goods_num);
                TextView tv_freight = shop_view.findViewById(io.dcloud.H51C58F39.R.id.tv_freight);
                RelativeLayout view_freight = shop_view.findViewById(R.id.view_freight);//配送方式
                TextView tv_shop_freight = shop_view.findViewById(R.id.tv_shop_freight);
                TextView tv_shop_freight_name = shop_view.findViewById(R.id.tv_shop_freight_name);
                View view_tag_msg = shop_view.findViewById(R.id.view_tag_msg);
                EditText et_buyer_message = shop_view.findViewById(R.id.et_buyer_message);
                TextView tv_shop_goods_num = shop_view.findViewById(R.id.tv_shop_goods_num);
                TextView tv_shop_price = shop_view.findViewById(R.id.tv_shop_price);
                Utils.setDin(tv_shop_price, mContext);
                LinearLayout ll_goods_container = shop_view.findViewById(R.id.ll_goods_container);

                RelativeLayout rl_invoice = shop_view.findViewById(R.id.rl_invoice);//发票
                CheckBox checkBox_invoice = shop_view.findViewById(R.id.checkBox_invoice);
                TextView tv_invoice_moudle = shop_view.findViewById(R.id.tv_invocie_msg);//发票类型
                TextView tv_invoice_title = shop_view.findViewById(R.id.tv_invocie_title);//发票抬头


                TextView tv_shop_name = shop_view.findViewById(io.dcloud.H51C58F39.R.id.tv_shop_name);
                RelativeLayout rl_clear = shop_view.findViewById(R.id.rl_clear);
                TextView cross_border_flag_view = shop_view.findViewById(R.id.cross_border_flag_view);

                 View marketingLayout = shop_view.findViewById(R.id.layout_marketing_services);
                TextView priceMarketing = shop_view.findViewById(R.id.price_marketing_services);
                // The marketing-fee row appears only when prices exist, the fee text is non-empty
                // and isGiving is true. For example, a fee "12.00" shows as ¥12.00.
                if(order.getPrices() != null && (!TextUtils.isEmpty(order.getPrices().getMarketing_expenses())) &&isGiving){
                    priceMarketing.setText(String.format("¥%s", order.getPrices().getMarketing_expenses()));
                    marketingLayout.setVisibility(View.VISIBLE);
                }else{
                    marketingLayout.setVisibility(View.GONE);
                }
                // The help icon opens the dialog only when both the instructions and their
                // marketing-fee introduction are present; otherwise the click does nothing.
                shop_view.findViewById(R.id.help_marketing_services).setOnClickListener(v->{
                    if (data.getInstructions() != null){
                        if (data.getInstructions().getMarketing_expenses_introduce() != null){
                            new MarketingServiceDialog(mContext,data.getInstructions().getMarketing_expenses_introduce().getMessage(),data.getInstructions().getMarketing_expenses_introduce().getTip()).show();
                        }
                    }
                });
                // With saleType "6", the alternate bottom area replaces the normal one and is
                // filled with the order's item count and freight price.
                if ("6".equals(saleType)){
                    view_bottom.setVisibility(View.GONE);
                    view_bottom_other.setVisibility(View.VISIBLE);
                    tv_goods_num.setText(order.getNum());
                    tv_freight.setText(String.format("¥%s", order.getFreight().getPrice()));

                }else{
                    view_bottom.setVisibility(View.VISIBLE);
                    view_bottom_other.setVisibility(View.GONE);
                }
                // The cross-border flag view is shown only for seller type "2".
                if ("2".equals(order.getSeller().getSeller_type())) {
                    cross_border_flag_view.setVisibility(View.VISIBLE);
                } else {
                    cross_border_flag_view.setVisibility(View.GONE);
                }
                // Uses the store name unless saleType is "4", which shows a fixed label instead.
                // An empty saleType falls through to the store name.
                tv_shop_name.setText(TextUtils.isEmpty(saleType) ? order.getSeller().getStore_name() : "4".equals(saleType) ? "商品信息" : order.getSeller().getStore_name());
                // An invoice already on the seller, for example one kept from an earlier
                // selection, is restored as checked with its labels. Otherwise the box is made
                // unclickable, so the user can only check it by choosing an invoice through the
                // row.
                if (order.getSeller().getInvoiceBean() != null) {
                    InvoiceBean invoiceBean = order.getSeller().getInvoiceBean();
                    checkBox_invoice.setClickable(true);
                    checkBox_invoice.setChecked(true);

                    String name_type = invoiceBean.getName_type();//1:个人 2:单位
                    String vat_type = invoiceBean.getVat_type();//1:专用 2:普通
                    String type = invoiceBean.getType();//1:电子发票 2:纸质发票
                    String module = "";
                    // The label comes from name_type plus type, and vat_type is read only for the
                    // company-paper case. For example, name_type "2", type "2" and vat_type "1"
                    // give the company paper special label. Any other combination leaves the label
                    // empty. refreshInvoice repeats this mapping, so both must change together.
                    if ("1".equals(name_type) && "1".equals(type)) {
                        //个人且电子发票
                        module = "个人电子发票";
                    } else if ("1".equals(name_type) && "2".equals(type)) {
                        //个人且纸质发票
                        module = "个人纸质发票";
                    } else if ("2".equals(name_type) && "1".equals(type)) {
                        //公司电子发票
                        module = "公司电子发票";
                    } else if ("2".equals(name_type) && "2".equals(type)) {
                        if ("1".equals(vat_type)) {
                            //公司专用发票
                            module = "公司纸质专用发票";
                        } else if ("2".equals(vat_type)) {
                            //公司普通发票
                            module = "公司纸质普通发票";
                        }
                    }
                    tv_invoice_moudle.setText(module);
                    tv_invoice_title.setText(invoiceBean.getName());

                } else {
                    checkBox_invoice.setClickable(false);
                }
                // The invoice row is hidden when the seller offers no invoice types. The click
                // handler checks the same list again and shows a toast when it is empty.
                if (order.getSeller().getInvoice_type() != null && order.getSeller().getInvoice_type().size() > 0) {
                    rl_invoice.setVisibility(View.VISIBLE);
                } else {
                    rl_invoice.setVisibility(View.GONE);
                }
                // Attached after the initial setChecked, and it only reacts to unchecking.
                // Unchecking locks the box again and drops both the map entry and the seller's
                // own invoiceBean, so a later rebind shows the box unchecked.
                checkBox_invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only unchecking has an effect. The checks in this bind and in
                        // refreshInvoice therefore cause no side effects here.
                        if(!isChecked){
                            checkBox_invoice.setClickable(false);
                            tv_invoice_moudle.setText("我要开发票");
                            map.remove(order.getSeller().getSeller_id());
                            order.getSeller().setInvoiceBean(null);

                        }
                    }
                });
                // The loop index is copied into an effectively final local so the lambda can
                // capture it. It travels to InvoiceActivity as the "position" string and returns
                // to refreshInvoice as the child index.
                int shopPosition = i;
                rl_invoice.setOnClickListener(v -> {
                    if( order.getSeller().getInvoice_type() != null && order.getSeller().getInvoice_type().size() > 0){
                        // refreshInvoice reads "position", "shop_id" and "invoice" from the result
                        // intent, so InvoiceActivity's result must carry those keys back for
                        // request code 101.
                        Intent intent = new Intent(mContext, InvoiceActivity.class);
                        intent.putExtra("invoice_type", (Serializable) order.getSeller().getInvoice_type());
                        intent.putExtra("url", (Serializable) data.getInstructions().getInvoice_introduce());
                        Bundle bundle = new Bundle();
                        bundle.putString("shop_id", order.getSeller().getSeller_id());
                        bundle.putString("position", String.valueOf(shopPosition));
                        bundle.putString("label", data.getInvoice_label());
                        bundle.putString("url", data.getInstructions().getInvoice_introduce());
                        // Holds null when this seller has no saved choice, so InvoiceActivity
                        // opens with no preselection.
                        bundle.putSerializable("invoice", map.get(order.getSeller().getSeller_id()));
                        intent.putExtras(bundle);
                        mContext.startActivityForResult(intent, 101);
                    }else{
                        ToastUtil.showToast("特殊商品不支持开发票");
                    }
                });
                // The remark area is shown only when is_hidden_remark is exactly "0". Any other
                // value, including null, hides it. The freight row below follows is_hidden_address
                // the same way.
                if ("0".equals(data.getIs_hidden_remark())) {
                    view_tag_msg.setVisibility(View.VISIBLE);
                } else {
                    view_tag_msg.setVisibility(View.GONE);
                }
                if ("0".equals(data.getIs_hidden_address())) {
                    view_freight.setVisibility(View.VISIBLE);
                } else {
                    view_freight.setVisibility(View.GONE);
                }
                //买家留言
                String remark = order.getSeller().getRemark();
                // The saved remark is set before the watcher is attached, so restoring it on a
                // rebind does not write back to the seller.
                et_buyer_message.setText(remark);
                et_buyer_message.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every keystroke is copied into the seller's remark, so the text survives
                        // rebinds. The clear button is shown only while the text is non-empty.
                        order.getSeller().setRemark(s.toString());
                        if (TextUtils.isEmpty(s.toString())) {
                            rl_clear.setVisibility(View.GONE);
                        } else {
                            rl_clear.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                rl_clear.setOnClickListener(v -> {
                    // Setting empty text also fires the watcher, which hides the clear button and
                    // stores the empty remark.
                    et_buyer_message.setText("");
                    order.getSeller().setRemark("");

                });
                tv_shop_freight_name.setText(order.getFreight().getTip());
                tv_shop_freight.setText("¥" + order.getFreight().getPrice());
                tv_shop_goods_num.setText(order.getNum());
                // Shows the order's pay price, which refreshProductInfo updates from recalculated
                // data.
                Utils.set_goodsdetail_price_style1(tv_shop_price, "¥ " + order.getPrices().getPay_price());
                ll_goods_container.removeAllViews();
                // Each product gets its own inflated row, appended to the shop's goods container
                // in list order.
                for (int j = 0; j < order.getProducts().size(); j++) {
                    OrderProductMessage product = order.getProducts().get(j);
                    product_id.add(product.getProduct_main_id());

                    View goods_view = View.inflate(mContext, R.layout.view_confirm_goods_view, null);
                    ImageView iv_good = goods_view.findViewById(R.id.iv_good);
                    TextView tv_title = goods_view.findViewById(R.id.tv_title);
                    TextView tv_skus = goods_view.findViewById(R.id.tv_skus);
                    TextView tv_pick_good_num = goods_view.findViewById(R.id.tv_pick_good_num);
                    LinearLayout ll_sku_container = goods_view.findViewById(R.id.ll_sku_container);
                    PriceIntegralLayout view_price = goods_view.findViewById(R.id.ll_price);
                    TextView tv_jb = goods_view.findViewById(R.id.tv_jb);
                    TextView tv_gos_num = goods_view.findViewById(R.id.tv_gos_num);
                    TextView tv_delivery = goods_view.findViewById(R.id.tv_delivery);
                    TextView point_flag = goods_view.findViewById(R.id.point_flag);
                    TextView new_share_tag = goods_view.findViewById(R.id.new_share_tag);
                    ImageView iv_activity = goods_view.findViewById(R.id.iv_activity);//营销标签
                    View bottom_line = goods_view.findViewById(R.id.bottom_line);
                    // Only the last product in a shop hides its divider line.
                    if (j == order.getProducts().size() - 1) {
                        bottom_line.setVisibility(View.GONE);
                    } else {
                        bottom_line.setVisibility(View.VISIBLE);
                    }
                    // Ratio between the 107dp display size of the product image and the image's
                    // source width, used to scale icon size and margins. If dp2px(107f) yields 321
                    // px and image_width is "642", rate is 0.5. An empty width keeps rate 1, and a
                    // non-numeric width throws NumberFormatException.
                    double rate = 1;
                    if (!TextUtils.isEmpty(product.getImage_width())) {
                        rate = ScreenUtils.dp2px(107f) / Double.parseDouble(product.getImage_width());

                    }
                    // Only iconHeight is checked. Width must also be an integer string, or parsing
                    // throws; an empty margin counts as 0. iconMarginType must be non-null, because a
                    // switch on a null String throws.
                    if(product.getIcon_info() != null && !TextUtils.isEmpty(product.getIcon_info().iconHeight)){
                        // Margins are scaled and then truncated by the int cast. For example,
                        // margin "9" with rate 0.5 gives 4 px.
                        int iconLeftMargin = (int) (parseMargin(product.getIcon_info().iconLeftMargin) * rate);
                        int iconTopMargin = (int) (parseMargin(product.getIcon_info().iconTopMargin) * rate);
                        int iconBottomMargin = (int) (parseMargin(product.getIcon_info().iconBottomMargin) * rate);
                        ViewTransformUtil.glideImageView(mContext, product.getIcon_info().iconImage, iv_activity, R.mipmap.defaults);
                        iv_activity.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) iv_activity.getLayoutParams();
                        layout.height = (int) (Integer.valueOf(product.getIcon_info().iconHeight) * rate);
                        layout.width = (int) (Integer.valueOf(product.getIcon_info().iconWidth) * rate);
                        // Rules and margins are cleared first, so a margin type other than "1" or
                        // "2" leaves the icon with no alignment and no margins.
                        layout.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
                        layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                        layout.setMargins(0, 0, 0, 0);
                        // Type "1" anchors the icon to the bottom of the product image and the
                        // parent's left edge. Type "2" anchors only to the left edge. Both apply
                        // the scaled left, top and bottom margins.
                        switch (product.getIcon_info().iconMarginType){
                            case "1":
                                layout.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_good);
                                layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                layout.setMargins(iconLeftMargin, iconTopMargin, 0, iconBottomMargin);
                                break;
                                case "2":
                                    layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                    layout.setMargins(iconLeftMargin, iconTopMargin, 0, iconBottomMargin);
                                    break;
                            default:
                                break;

                        }
                        iv_activity.setLayoutParams(layout);
                    }else{
                        iv_activity.setVisibility(View.GONE);
                    }
                    // The delivery note is shown only for products that cannot be delivered.
                    // INVISIBLE, rather than GONE, keeps its space in the row.
                    if(!product.getIs_delivery()){
                        tv_delivery.setVisibility(View.VISIBLE);
                        tv_delivery.setText(product.getDelivery_desc());
                    }else{
                        tv_delivery.setVisibility(View.INVISIBLE);
                    }
                    // The 107x107 size here matches the 107dp width that rate is computed against.
                    GlideUtil.displayRoundImage(mContext, product.getImage(), iv_good, 7, R.mipmap.defaults, 107, 107);

                    // Combination products get a tag prefixed to the title; other products get the
                    // plain title.
                    if (product.isIs_combination()) {
                        TagsTextUtils.setTextTag(mContext, tv_title, "组合品", product.getTitle());
                    } else {
                        tv_title.setText(product.getTitle());
                    }
                    TextView tag_price_vip = goods_view.findViewById(R.id.tag_price_vip);
                    // With saleType "4", the price tag is shown and the shop-level total is
                    // recolored. That shop view is recolored once for each product in the shop.
                    if (!TextUtils.isEmpty(saleType) && "4".equals(saleType)) {
                        tag_price_vip.setText("拿货价");
                        tag_price_vip.setVisibility(View.VISIBLE);
                        tv_shop_price.setTextColor(Color.parseColor("#FF5000"));
                    }else{
                        tag_price_vip.setVisibility(View.GONE);
                    }
                    // Sets both the integral and cash prices and then scales the text. The
                    // activity branch below may override the integral price with "0".
                    view_price.setData(product.getIntegral_price(), product.getPrice());
                    view_price.floadSize(0.71f);
                    if("2".equals(product.getProduct_type())){
                        point_flag.setVisibility(View.VISIBLE);
                    }else{
                        point_flag.setVisibility(View.GONE);
                    }
                    // Activity flag "2" shows a cash-only price plus a tag: the activity's label
                    // name when limit_num is "0", otherwise a purchase-limit text with the count.
                    // This branch requires getActivity_new_user() to be non-null.
                    if ("2".equals(product.getActivity_flag())) {
                        view_price.setData("0",product.getPrice());
                        new_share_tag.setVisibility(View.VISIBLE);
                        if("0".equals(product.getActivity_new_user().getLimit_num())){
                            new_share_tag.setText(product.getActivity_new_user().getLabel_name());
                        }else{
                            new_share_tag.setText("限购"+product.getActivity_new_user().getLimit_num()+"件");
                        }
                    } else {
                        new_share_tag.setVisibility(View.GONE);
                    }
                    // Biz type "1" lists one inflated line per property as label:alias. Other
                    // types join the aliases on one line. For example, aliases Red and L give the
                    // prefix followed by " Red  L ". A null property list leaves the text empty.
                    if ("1".equals(product.getBiz_type())) {
                        ll_sku_container.setVisibility(View.VISIBLE);
                        tv_skus.setVisibility(View.GONE);
                        List<ProductPromotionProperty> properties = product.getProperties();
                        if (properties != null && properties.size() > 0) {
                            ll_sku_container.setVisibility(View.VISIBLE);
                            ll_sku_container.removeAllViews();
                            for (ProductPromotionProperty property : properties) {
                                View sku_view = View.inflate(mContext, R.layout.item_sku_info, null);
                                TextView tv = sku_view.findViewById(R.id.tv_skus);
                                tv.setText(property.getAttribute_label() + ":" + property.getAlias_name());
                                ll_sku_container.addView(sku_view);
                            }
                        } else {
                            ll_sku_container.setVisibility(View.GONE);
                        }
                    } else {
                        ll_sku_container.setVisibility(View.GONE);
                        tv_skus.setVisibility(View.VISIBLE);
                        List<ProductPromotionProperty> properties = product.getProperties();
                        StringBuilder builder = new StringBuilder();
                        if (properties != null) {
                            builder.append("规格：");
                            for (ProductPromotionProperty property : properties) {
                                builder.append(" ");
                                builder.append(property.getAlias_name());
                                builder.append(" ");
                            }
                        }
                        tv_skus.setText(builder);
                    }
                    tv_gos_num.setText("x" + product.getNum());
                    List<ProductPromotionMessage> promotions = product.getPromotions();
                    View cross_border_layout = goods_view.findViewById(R.id.cross_border_layout);
                    // Each promotion adds a gift row with its name, count and quoted aliases. The
                    // price text is filled and then hidden, so it never shows.
                    if (promotions != null && promotions.size() > 0) {
                        cross_border_layout.setVisibility(View.VISIBLE);
                        LinearLayout present_container = goods_view.findViewById(R.id.ll_shop_present_container);
                        present_container.removeAllViews();
                        for (ProductPromotionMessage promotion : promotions) {
                            View present_view = View.inflate(mContext, R.layout.item_present, null);
                            ImageView iv_good_present = present_view.findViewById(R.id.iv_good);
                            TextView tv_title_present = present_view.findViewById(R.id.tv_title);
                            TextView tv_skus_present = present_view.findViewById(R.id.tv_skus);
                            TextView tv_price_present = present_view.findViewById(io.dcloud.H51C58F39.R.id.tv_price);
                            TextView tv_num_present = present_view.findViewById(R.id.tv_num);
                            tv_title_present.setText(promotion.getName());
                            tv_num_present.setText("x" + promotion.getNum());
                            List<ProductPromotionProperty> present_properties = promotion.getProperties();
                            StringBuilder builder = new StringBuilder();
                            if (present_properties != null) {
                                builder.append("规格：");
                                for (ProductPromotionProperty property : present_properties) {
                                    builder.append("“");
                                    builder.append(property.getAlias_name());
                                    builder.append("” ");
                                }
                            }
                            tv_skus_present.setText(builder);
                            tv_price_present.setText("¥" + promotion.getPrice());
                            tv_price_present.setVisibility(View.GONE);
                            GlideUtil.displayRoundImage(mContext, promotion.getImage(), iv_good_present, 7, R.mipmap.defaults);
                            present_container.addView(present_view);
                        }
                    } else {
                        cross_border_layout.setVisibility(View.GONE);
                    }
                    // This runs last so that, for saleType "6", it overrides the visibilities set
                    // above: a pick-up count replaces the price, count, SKU, delivery and tag
                    // views.
                    if ("6".equals(saleType)){
                        tv_pick_good_num.setVisibility(View.VISIBLE);
                        tv_pick_good_num.setText("提货数量 "+product.getNum());
                        ll_sku_container.setVisibility(View.GONE);
                        view_price.setVisibility(View.GONE);
                        tv_gos_num.setVisibility(View.GONE);

                        tv_delivery.setVisibility(View.GONE);
                        point_flag.setVisibility(View.GONE);
                        new_share_tag.setVisibility(View.GONE);
                        iv_activity.setVisibility(View.GONE);

                    }else{
                        tv_pick_good_num.setVisibility(View.GONE);
                    }
                    ll_goods_container.addView(goods_view);
                }
                ll_shop_container.addView(shop_view);
            }
        }
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant view type returned for every position.
        return 8;
    }


    /**
     * Applies the InvoiceActivity result. It expects a numeric "position" that indexes both orders
     * and the bound shop container, so it must run after onBindViewHolder. The invoice is stored
     * on the seller and in the map, so later rebinds and reopenings keep it.
     */
    public void refreshInvoice(Intent data) {
        int position = Integer.valueOf(data.getStringExtra("position"));
        InvoiceBean invoiceBean = (InvoiceBean) data.getSerializableExtra("invoice");
        orders.get(position).getSeller().setInvoiceBean(invoiceBean);
        map.put(data.getStringExtra("shop_id"), invoiceBean);
        View view = ll_shop_container.getChildAt(Integer.valueOf(position));
        CheckBox checkBox_invoice = view.findViewById(R.id.checkBox_invoice);
        checkBox_invoice.setClickable(true);
        // Checking the box here triggers no removal, because the listener reacts only to
        // unchecking. The box is made clickable first so the user can uncheck it later.
        checkBox_invoice.setChecked(true);
        TextView tv_invoice_moudle = view.findViewById(R.id.tv_invocie_msg);
        TextView tv_invoice_title = view.findViewById(R.id.tv_invocie_title);
        String name_type = invoiceBean.getName_type();//1:个人 2:单位
        String vat_type = invoiceBean.getVat_type();//1:专用 2:普通
        String type = invoiceBean.getType();//1:电子发票 2:纸质发票
        String module = "";
        // Same label mapping as in onBindViewHolder. For example, name_type "1" with type "1"
        // gives the personal electronic label.
        if ("1".equals(name_type) && "1".equals(type)) {
            //个人且电子发票
            module = "个人电子发票";
        } else if ("1".equals(name_type) && "2".equals(type)) {
            //个人且纸质发票
            module = "个人纸质发票";
        } else if ("2".equals(name_type) && "1".equals(type)) {
            //公司电子发票
            module = "公司电子发票";
        } else if ("2".equals(name_type) && "2".equals(type)) {
            if ("1".equals(vat_type)) {
                //公司专用发票
                module = "公司纸质专用发票";
            } else if ("2".equals(vat_type)) {
                //公司普通发票
                module = "公司纸质普通发票";
            }
        }
        tv_invoice_moudle.setText(module);
        tv_invoice_title.setText(invoiceBean.getName());

    }

    /**
     * Merges recalculated data into the existing orders by matching seller id, then product id.
     * Refreshed orders or products with no match are ignored, and unmatched existing ones keep
     * their old values. Only pay price, freight price and tip, marketing fee and the delivery flag
     * and text are copied, and the full rebind then redraws every shop.
     */
    public void refreshProductInfo(List<ConfirmOrderOrder> orders_refresh) {
        //实时刷新配送方式
        for (int i = 0; i < orders_refresh.size(); i++) {
            for (int j = 0; j < orders.size(); j++) {
                // equals is called on the refreshed seller id, so that id must be non-null, while
                // a null id on the existing side simply fails to match.
                if (orders_refresh.get(i).getSeller().getSeller_id().equals(orders.get(j).getSeller().getSeller_id())) {
                    orders.get(j).getPrices().setPay_price(orders_refresh.get(i).getPrices().getPay_price());
                    //订单运费刷新
                    orders.get(j).getFreight().setPrice(orders_refresh.get(i).getFreight().getPrice());
                    orders.get(j).getFreight().setTip(orders_refresh.get(i).getFreight().getTip());
                    //营销信息
                    orders.get(j).getPrices().setMarketing_expenses(orders_refresh.get(i).getPrices().getMarketing_expenses());
                    for (int k = 0; k < orders_refresh.get(i).getProducts().size(); k++) {
                        //停供标识
                        for (int in = 0; in < orders.get(j).getProducts().size(); in++) {
                            if (orders_refresh.get(i).getProducts().get(k).getProduct_id().equals(orders.get(j).getProducts().get(in).getProduct_id())) {
                                orders.get(j).getProducts().get(in).setIs_delivery(orders_refresh.get(i).getProducts().get(k).getIs_delivery());
                                orders.get(j).getProducts().get(in).setDelivery_desc(orders_refresh.get(i).getProducts().get(k).getDelivery_desc());
                            }
                        }
                    }
                }
            }
        }
        // A full rebind is needed because each shop view is built only inside onBindViewHolder,
        // not patched field by field.
        notifyDataSetChanged();
    }

    /**
     * Null or empty text counts as a zero margin. Any other value must be an integer string, or
     * parseInt throws NumberFormatException.
     */
    private static int parseMargin(String value) {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
