/*
 * Shows a shopping cart grouped by seller. Each seller becomes one list row, and one child view
 * per product is inflated into that row's container, with its checkbox, quantity stepper, delete,
 * favorite and navigation clicks wired up. Selection state lives on the beans (seller and product
 * check flags) and in isAllCheck. A product whose buy quantity exceeds its stock cannot be
 * selected and is skipped by every all-checked test. editSet keeps each seller's edit mode across
 * rebinds. Quantity changes, deletes, favorites and the all-check result go out through
 * OnCheckChangeListener; the host drives the adapter through setAllCheck, clear, notifyDataChange
 * and getCheckedProductIds.
 */
package com.dralabex.shihanbainian.modules.shopcart.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.goods.ShopActivity;
import com.dralabex.shihanbainian.modules.order.beans.ShopCartBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.widget.NewPicassoRoundTransform;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Adapter whose items are sellers; the products of each seller are not separate list items but
 * child views rebuilt inside the seller row on every bind.
 */
public class ShopCartAdapter extends BaseQuickAdapter<ShopCartBean.DataBean.ShSellersBean, BaseViewHolder> {

    /**
     * True when every selectable product is checked. calculatePrice, checkShopIsAllCheck,
     * setAllCheck and clear write it, and setAllCheck reads it to decide whether to select or
     * deselect everything.
     */
    public boolean isAllCheck;
    /**
     * Host callback set through setOnCheckChangeListerner; the stepper, delete and calculatePrice
     * paths skip their calls while it is null.
     */
    private OnCheckChangeListener onCheckChangeListerner;
    Gson gson = new Gson();
    /**
     * Rebuilt from scratch on each getCheckedProductIds call.
     */
    List<String> checkedProductIds;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    /**
     * Seller ids whose row is in edit mode; convert reads it to pick the button label and the
     * child visibilities, so the mode survives scrolling and notifyDataSetChanged.
     */
    private HashSet<String> editSet = new HashSet<>();
    private String beforeStr;

    public ShopCartAdapter() {
        super(R.layout.view_cart_item);
    }

    /**
     * Unchecks every seller and product, leaves edit mode for all sellers and resets isAllCheck
     * without notifying, so the caller must refresh the list afterwards; each seller's product
     * list must be non-null for the inner loop.
     */
    public void clear() {
        isAllCheck = false;
        editSet = new HashSet<>();
        if (mData != null) {
            for (ShopCartBean.DataBean.ShSellersBean mDatum : mData) {
                mDatum.setCheck(false);
                for (ShopCartBean.DataBean.ShSellersBean.ShProductsBean shProducts : mDatum.getSh_products()) {
                    shProducts.setCheck(false);
                }
            }
        }
    }

    /**
     * Binds one seller row: header, edit toggle and shop link first, then one inflated child per
     * product, then the shop checkbox whose visibility depends on whether any product was
     * selectable.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean.DataBean.ShSellersBean item) {
        // A seller without seller data is reported with a toast and left unbound, so the recycled
        // row keeps whatever it showed before.
        if (item.getSh_seller() == null) {
            showToast("数据有误");
            return;
        }
        helper.setText(R.id.tv_shop_name, item.getSh_seller().getSh_store_name());
        final TextView editButton = helper.getView(R.id.tv_edit);
        LinearLayout llShop = helper.getView(R.id.ll_shop);
        CheckBox checkBoxShop = helper.getView(R.id.checkBox);
        ImageView ivCannotCheck = helper.getView(R.id.iv_cannot_check_shop);
        checkBoxShop.setChecked(item.isCheck());
        // The label is derived from editSet rather than from the recycled view, so a row reused
        // for another seller shows that seller's own mode.
        if (editSet.contains(item.getSh_seller().getSh_id())) {
            editButton.setText("完成");
        } else {
            editButton.setText("编辑");
        }
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        // 编辑按钮
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView editButton = (TextView) v;
                // Mode is read from the label text, which the bind above has just synced with
                // editSet. Child j is assumed to be product j, which holds because the loop below
                // adds exactly one child per product in order. Specs and price go INVISIBLE rather
                // than GONE, so they keep their space while the stepper and delete area show.
                if ("编辑".equals(editButton.getText())) {
                    editSet.add(item.getSh_seller().getSh_id());
                    editButton.setText("完成");
                    for (int j = 0; j < item.getSh_products().size(); j++) {
                        llContainer.getChildAt(j).findViewById(R.id.ll_change_num).setVisibility(View.VISIBLE);
                        llContainer.getChildAt(j).findViewById(R.id.ll_delete).setVisibility(View.VISIBLE);
                        llContainer.getChildAt(j).findViewById(R.id.rl_ckeck).setVisibility(View.GONE);
                        llContainer.getChildAt(j).findViewById(R.id.tv_num).setVisibility(View.GONE);
                        llContainer.getChildAt(j).findViewById(R.id.tv_skus).setVisibility(View.INVISIBLE);
                        llContainer.getChildAt(j).findViewById(R.id.tv_price).setVisibility(View.INVISIBLE);
                        llContainer.getChildAt(j).findViewById(R.id.tv_stock_less).setVisibility(View.GONE);
                        llContainer.getChildAt(j).findViewById(R.id.ll_price).setVisibility(View.GONE);
                    }
                } else if ("完成".equals(editButton.getText())) {
                    editSet.remove(item.getSh_seller().getSh_id());
                    editButton.setText("编辑");
                    for (int j = 0; j < item.getSh_products().size(); j++) {
                        llContainer.getChildAt(j).findViewById(R.id.ll_change_num).setVisibility(View.GONE);
                        llContainer.getChildAt(j).findViewById(R.id.ll_delete).setVisibility(View.GONE);
                        llContainer.getChildAt(j).findViewById(R.id.rl_ckeck).setVisibility(View.VISIBLE);
                        llContainer.getChildAt(j).findViewById(R.id.tv_num).setVisibility(View.VISIBLE);
                        llContainer.getChildAt(j).findViewById(R.id.tv_skus).setVisibility(View.VISIBLE);
                        llContainer.getChildAt(j).findViewById(R.id.tv_price).setVisibility(View.VISIBLE);
                        llContainer.getChildAt(j).findViewById(R.id.ll_price).setVisibility(View.VISIBLE);
                        // On leaving edit mode the stock tip returns only for products that carry
                        // error text; the others keep it hidden.
                        if (!TextUtils.isEmpty(item.getSh_products().get(j).getSh_error_tips())) {
                            llContainer.getChildAt(j).findViewById(R.id.tv_stock_less).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        // Tapping the seller header opens the shop page with the seller id under the "seller_id"
        // key.
        llShop.setOnClickListener((v) -> {
            // 跳转店铺页面
            Intent intent = new Intent(mContext, ShopActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("seller_id", item.getSh_seller().getSh_id());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        // Rows are recycled, so all product children are dropped and rebuilt on every bind; any
        // listeners on old children go with them.
        llContainer.removeAllViews();
        // Counts the products added so far, so that only the first product row hides its divider.
        int k = 0;
        // 店铺所有商品都没有库存
        boolean flagNo = true;
        for (ShopCartBean.DataBean.ShSellersBean.ShProductsBean goods : item.getSh_products()) {
            final View view = View.inflate(mContext, R.layout.view_cart_item_good, null);
            final LinearLayout llPrice = view.findViewById(R.id.ll_price);
            final TextView tvTitle = view.findViewById(R.id.tv_title);
            final TextView tvSkus = view.findViewById(R.id.tv_skus);
            final TextView tvPrice = view.findViewById(R.id.tv_price);
            final TextView tvMoneyFlag = view.findViewById(R.id.money_flag);
            final TextView tvNum = view.findViewById(R.id.tv_num);
            final ImageView ivGood = view.findViewById(R.id.iv_good);
            final CheckBox checkBox = view.findViewById(R.id.checkBox);
            final TextView tvDelete = view.findViewById(R.id.tv_delete);
            final TextView tvCollect = view.findViewById(R.id.tv_collect);
            final TextView tvStockOut = view.findViewById(R.id.tv_stock_less);
            final ImageView ivChecked = view.findViewById(R.id.iv_cannot_check);
            final ImageView ivClickDetail = view.findViewById(R.id.iv_good);
            final LinearLayout llDelete = view.findViewById(R.id.ll_delete);
            final RelativeLayout rlCheck = view.findViewById(R.id.rl_ckeck);
            Utils.setDin(tvPrice, mContext);
            View vDivide = view.findViewById(R.id.v_divide);
            if (k == 0) {
                vDivide.setVisibility(View.GONE);
            } else {
                vDivide.setVisibility(View.VISIBLE);
            }
            k++;
            RelativeLayout rlReduce = view.findViewById(R.id.rl_reduce);
            final ImageView ivReduce = view.findViewById(R.id.iv_reduce);
            RelativeLayout rlPlus = view.findViewById(R.id.rl_plus);
            final ImageView ivPlus = view.findViewById(R.id.iv_plus);
            final TextView tvGoodNum = view.findViewById(R.id.tv_good_num);
            LinearLayout llChangeNum = view.findViewById(R.id.ll_change_num);
            final RelativeLayout rlGoodsInfo = view.findViewById(R.id.rl_goods_info);
            // 需要特别显示的积分商品
            final TextView tvJifen = view.findViewById(R.id.tv_jifen);
            // 活动图标
            final ImageView ivActivity = view.findViewById(R.id.iv_activity);

            //设置商品图标和方位
            if (goods.getSh_label() != null && !TextUtils.isEmpty(goods.getSh_label().getSh_icon_height())) {
                ShopCartBean.DataBean.ShSellersBean.ShProductsBean.ShLabelBean shLabel = goods.getSh_label();
                App.picasso.load(shLabel.getSh_icon()).fit().into(ivActivity);
                ivActivity.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivActivity.getLayoutParams();
                params.height = ScreenUtils.dp2px(Integer.valueOf(shLabel.getSh_icon_height()) / 2);
                if (!TextUtils.isEmpty(shLabel.getSh_icon_width())) {
                    params.width = ScreenUtils.dp2px(Integer.valueOf(shLabel.getSh_icon_width()) / 2);
                }
                // An unmatched location keeps the layout's default placement; a null location
                // makes the String switch throw a NullPointerException.
                switch (shLabel.getSh_location()) {
                    case "left_top":
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;
                    case "right_top":
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                    case "left_bottom":
                        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        params.setMargins(ScreenUtils.dp2px(7), 0, 0, ScreenUtils.dp2px(7));
                        break;
                    case "right_bottom":
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                        params.setMargins(0, 0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));
                        break;
                }
                ivActivity.setLayoutParams(params);
            }

            // The quantity arrives as a string. At "1" only the minus side is dimmed and stock is
            // not looked at; otherwise the plus side is dimmed once stock is at or below the
            // quantity, e.g. quantity "3" with stock "3".
            tvGoodNum.setText(goods.getSh_buy_qty());
            if ("1".equals(goods.getSh_buy_qty())) {
                ivReduce.setImageResource(R.mipmap.jian_cart);
                rlReduce.setBackgroundResource(R.drawable.sku_num_text_left_unclick);
            } else if (!TextUtils.isEmpty(goods.getSh_stock())) {
                if (Integer.valueOf(goods.getSh_stock()) <= Integer.valueOf(goods.getSh_buy_qty())) {
                    ivPlus.setImageResource(R.mipmap.jia_cart);
                    rlPlus.setBackgroundResource(R.drawable.sku_num_text_right_unclick);
                }
            }

            // Reads the quantity from the bean, not from the label, so each tap steps from the
            // last stored value, e.g. "2" becomes "1". At 1 it dims the minus side, shows a toast
            // and stores the same value back. The "x" count and the stepper styles are only
            // redrawn on the next bind.
            rlReduce.setOnClickListener(v -> {
                String numberStr = goods.getSh_buy_qty();
                int number = Integer.valueOf(numberStr);
                if (number > 1) {
                    number--;
                    // The new value goes to the label, the listener and the bean.
                    tvGoodNum.setText(String.valueOf(number));
                    // 刷新商品数量
                    if (onCheckChangeListerner != null) {
                        onCheckChangeListerner.updateProductNum(goods.getSh_id(), String.valueOf(number));
                    }
                } else {
                    ivReduce.setImageResource(R.mipmap.jian_cart);
                    rlReduce.setBackgroundResource(R.drawable.sku_num_text_left_unclick);
                    showToast("请至少购买一件哦");
                }
                goods.setSh_buy_qty(number + "");
            });

            // A null or empty error tip shows as empty text, so the always-visible tip in normal
            // mode takes no visible room.
            tvStockOut.setText(TextUtils.isEmpty(goods.getSh_error_tips()) ? "" : goods.getSh_error_tips());

            // Sets the same visibility split as the edit button handler, so a rebind keeps the
            // mode held in editSet.
            if (editSet.contains(item.getSh_seller().getSh_id())) {
                llChangeNum.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.VISIBLE);
                tvNum.setVisibility(View.GONE);
                rlCheck.setVisibility(View.GONE);
                tvSkus.setVisibility(View.INVISIBLE);
                tvPrice.setVisibility(View.INVISIBLE);
                tvStockOut.setVisibility(View.GONE);
                llPrice.setVisibility(View.GONE);
            } else {
                llChangeNum.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
                tvNum.setVisibility(View.VISIBLE);
                rlCheck.setVisibility(View.VISIBLE);
                tvSkus.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                tvStockOut.setVisibility(View.VISIBLE);
                llPrice.setVisibility(View.VISIBLE);
            }

            // Stock is parsed on every tap. With quantity "4" and stock "5" one tap stores "5";
            // the next tap dims the plus side and shows the no-stock toast instead.
            rlPlus.setOnClickListener(v -> {
                int number = Integer.valueOf(goods.getSh_buy_qty());
                if (number < Integer.valueOf(goods.getSh_stock())) {
                    number++;
                    // The new value goes to the label, the listener and the bean.
                    tvGoodNum.setText(String.valueOf(number));
                    // 刷新商品数量
                    if (onCheckChangeListerner != null) {
                        onCheckChangeListerner.updateProductNum(goods.getSh_id(), String.valueOf(number));
                    }
                } else {
                    ivPlus.setImageResource(R.mipmap.jia_cart);
                    rlPlus.setBackgroundResource(R.drawable.sku_num_text_right_unclick);
                    showToast("没有更多库存了");
                }
                goods.setSh_buy_qty(number + "");
            });

            // 删除商品
            tvDelete.setOnClickListener(delete -> {
                if (onCheckChangeListerner != null) {
                    ConfirmDialog dialog = new ConfirmDialog(mContext, "确认删除这个商品吗？", "取消", "确定");
                    dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            onCheckChangeListerner.deleteProduct(goods.getSh_id());
                            goods.setCheck(false);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });

            // 收藏商品
            tvCollect.setOnClickListener((collect) -> {
                onCheckChangeListerner.addFavorite(goods.getSh_product_main_id(), goods.getSh_id());
            });

            goods.setCheck(goods.isCheck());
            // The product flag is set first, then the seller flag is recomputed from all products,
            // and the shop checkbox is mirrored. Setting the shop checkbox can fire its own change
            // listener, which is why that listener checks the children before it clears anything.
            checkBox.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                goods.setCheck(isChecked);
                item.setCheck(checkIsAllCheck(item.getSh_products()));
                if (checkIsAllCheck(item.getSh_products())) {
                    checkBoxShop.setChecked(true);
                } else {
                    checkBoxShop.setChecked(false);
                }
            }));
            // Only user taps fire onClick, after the change listener has run, so the cart-wide
            // flag and host button are refreshed on real clicks but not on the programmatic
            // setChecked calls during binding.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calculatePrice();
                }
            });

            // A product whose quantity exceeds stock gets the cannot-check icon and keeps its
            // checkbox unchecked. Only the other branch restores the bean's check state and marks
            // the shop as selectable.
            if (Integer.valueOf(goods.getSh_buy_qty()) > Integer.valueOf(goods.getSh_stock())) {
                ivChecked.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            } else {
                ivChecked.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(goods.isCheck());
                flagNo = false;
            }

            // 跳转详情
            ivClickDetail.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", goods.getSh_product_main_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });

            // 跳转详情
            rlGoodsInfo.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", goods.getSh_product_main_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
            tvTitle.setText(goods.getSh_name());
            // Each alias is wrapped in curly quotes and the pieces are joined with no separator,
            // e.g. aliases Red and XL give “Red”“XL”. A null or empty list leaves only the prefix.
            List<ShopCartBean.DataBean.ShSellersBean.ShProductsBean.ShPropertyBean> propertyBeans = goods.getSh_property();
            String propertyStr = "";
            if (propertyBeans != null) {
                for (ShopCartBean.DataBean.ShSellersBean.ShProductsBean.ShPropertyBean property : propertyBeans) {
                    propertyStr += "“" + property.getSh_alias_name() + "”";
                }
            }
            tvSkus.setText("规格：" + propertyStr);
            // Type "2" shows the points price with the points tag and hides the currency sign;
            // every other type shows the display price with the sign.
            if ("2".equals(goods.getSh_type())) {
                tvPrice.setText(goods.getSh_integral_price());
                tvJifen.setVisibility(View.VISIBLE);
                tvMoneyFlag.setVisibility(View.GONE);
            } else {
                tvJifen.setVisibility(View.GONE);
                tvPrice.setText(goods.getSh_show_price());
                tvMoneyFlag.setVisibility(View.VISIBLE);
            }
            tvNum.setText("x" + goods.getSh_buy_qty());

            // Loads a 107dp square thumbnail with 4dp rounded corners, falling back to the default
            // image if loading fails.
            App.picasso
                    .load(goods.getSh_image())
                    .transform(new NewPicassoRoundTransform(ScreenUtils.dp2px(4)))
                    .error(R.mipmap.defaults)
                    .error(R.mipmap.defaults)
                    .resize(ScreenUtils.dp2px(107), ScreenUtils.dp2px(107))
                    .into(ivGood);
            llContainer.addView(view);
        }
        // The shop checkbox appears only when at least one product passed the stock test.
        if (flagNo) {
            checkBoxShop.setVisibility(View.GONE);
            ivCannotCheck.setVisibility(View.VISIBLE);
        } else {
            checkBoxShop.setVisibility(View.VISIBLE);
            ivCannotCheck.setVisibility(View.GONE);
        }
        // 单个店铺设置下所有商品被选中
        checkBoxShop.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (!isChecked) {
                // 取消所有商品被选中状态
                boolean flag = true;
                // Child index j is matched to product j, relying on the one-child-per-product
                // order used while binding.
                for (int j = 0; j < llContainer.getChildCount(); j++) {
                    boolean check = ((CheckBox) llContainer.getChildAt(j).findViewById(R.id.checkBox)).isChecked();
                    if (!check) {
                        if (Integer.valueOf(item.getSh_products().get(j).getSh_buy_qty()) <= Integer.valueOf(item.getSh_products().get(j).getSh_stock())) {
                            flag = false;
                            break;
                        }
                    }
                }
                if (flag) {
                    for (int j = 0; j < llContainer.getChildCount(); j++) {
                        // 只处理有对应商品数据的条目
                        if (item.getSh_products().size() > j) {
                            CheckBox checkBoxGood = ((CheckBox) llContainer.getChildAt(j).findViewById(R.id.checkBox));
                            item.getSh_products().get(j).setCheck(false);
                            checkBoxGood.setChecked(false);
                        }
                    }
                }
            } else {
                // 选中所有商品
                for (int j = 0; j < llContainer.getChildCount(); j++) {
                    if (Integer.valueOf(item.getSh_products().get(j).getSh_buy_qty()) <= Integer.valueOf(item.getSh_products().get(j).getSh_stock())) {
                        CheckBox checkBoxGood = ((CheckBox) llContainer.getChildAt(j).findViewById(R.id.checkBox));
                        item.getSh_products().get(j).setCheck(true);
                        checkBoxGood.setChecked(true);
                    } else {
                        item.getSh_products().get(j).setCheck(false);
                    }
                }
            }
            // Recomputes isAllCheck from the seller flags alone and does not tell the host; on a
            // user tap, the click listener below then runs calculatePrice.
            checkShopIsAllCheck();
        }));
        // On a tap, CompoundButton toggles and runs the change listener above before this click
        // listener, so calculatePrice sees the updated flags.
        checkBoxShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculatePrice();
            }
        });
    }

    //判断商品数量是否到头 并且 修改按钮按下弹起的样式
    private void changeReducePlus(Integer number, int stock, ImageView ivReduce, RelativeLayout rlReduce, ImageView ivPlus, RelativeLayout rlPlus, EditText etNum) {
        ivReduce.setImageResource(R.mipmap.jian2_cart);
        rlReduce.setBackgroundResource(R.drawable.sku_num_text_left);
        ivPlus.setImageResource(R.mipmap.jia2_cart);
        rlPlus.setBackgroundResource(R.drawable.sku_num_text_right);
        if (number <= 1) {
            etNum.setText("1");
            etNum.setSelection(1);
            ivReduce.setImageResource(R.mipmap.jian_cart);
            rlReduce.setBackgroundResource(R.drawable.sku_num_text_left_unclick);
        }
        if (number >= stock) {
            etNum.setText("" + stock);
            etNum.setSelection((stock + "").length());
            ivPlus.setImageResource(R.mipmap.jia_cart);
            rlPlus.setBackgroundResource(R.drawable.sku_num_text_right_unclick);
        }
    }

    /**
     * Rebinds every row, then recomputes the all-check flag from the beans and pushes it to the
     * host.
     */
    public void notifyDataChange() {
        notifyDataSetChanged();
        calculatePrice();
    }

    /*更新全选状态*/
    private void calculatePrice() {
        // Starts true and drops to false at the first unchecked product whose quantity is within
        // stock. The break leaves only the inner loop, but the flag cannot turn true again.
        // Example: one seller with A checked and B unchecked at qty 1, stock 5 gives false. An
        // empty cart gives true.
        isAllCheck = true;
        for (ShopCartBean.DataBean.ShSellersBean shSeller : mData) {
            for (ShopCartBean.DataBean.ShSellersBean.ShProductsBean goods : shSeller.getSh_products()) {
                if (!goods.isCheck()) {
                    if (Integer.valueOf(goods.getSh_buy_qty()) <= Integer.valueOf(goods.getSh_stock())) {
                        isAllCheck = false;
                        break;
                    }
                }
            }
        }
        if (onCheckChangeListerner != null) {
            onCheckChangeListerner.setAllCheckButton(isAllCheck);
        }
    }


    /**
     * Judges only the seller flags, e.g. any unchecked seller gives false. An empty data list
     * gives true.
     */
    private void checkShopIsAllCheck() {
        for (ShopCartBean.DataBean.ShSellersBean mDatum : mData) {
            if (!mDatum.isCheck()) {
                isAllCheck = false;
                return;
            }
        }
        isAllCheck = true;
    }

    //判断所有商品是否勾选 勾选为店铺勾选
    private boolean checkIsAllCheck(List<ShopCartBean.DataBean.ShSellersBean.ShProductsBean> beans) {
        for (ShopCartBean.DataBean.ShSellersBean.ShProductsBean bean : beans) {
            if (!bean.isCheck()) {
                if (Integer.valueOf(bean.getSh_buy_qty()) <= Integer.valueOf(bean.getSh_stock())) {
                    return false;
                }
            }
        }
        return true;
    }

    /*获取选中的商品id*/
    public String[] getCheckedProductIds() {
        checkedProductIds = new ArrayList<>();
        for (ShopCartBean.DataBean.ShSellersBean shSeller : mData) {
            for (ShopCartBean.DataBean.ShSellersBean.ShProductsBean shProduct : shSeller.getSh_products()) {
                if (shProduct.isCheck()) {
                    checkedProductIds.add(shProduct.getSh_id());
                }
            }
        }
        return checkedProductIds.toArray(new String[checkedProductIds.size()]);
    }

    //判断店铺商品是否全选中 是：店铺选中 否：取消店铺选中
    private void checkShopBox(LinearLayout containerLayout, CheckBox shopCheckBox) {
        boolean flag = true;
        for (int j = 0; j < containerLayout.getChildCount(); j++) {
            boolean check = ((CheckBox) containerLayout.getChildAt(j).findViewById(R.id.checkBox)).isChecked();
            if (!check) {
                flag = false;
                break;
            }
        }
        if (flag) {
            shopCheckBox.setChecked(true);
        } else {
            shopCheckBox.setChecked(false);
        }
    }

    /*勾选全部商品*/
    public void setAllCheck() {
        if (!isAllCheck) {
            for (ShopCartBean.DataBean.ShSellersBean shSeller : mData) {
                shSeller.setCheck(true);
                for (ShopCartBean.DataBean.ShSellersBean.ShProductsBean shProduct : shSeller.getSh_products()) {
                    //判断库存数量
                    if (Integer.valueOf(shProduct.getSh_buy_qty()) <= Integer.valueOf(shProduct.getSh_stock())) {
                        shProduct.setCheck(true);
                    }
                }
            }
            isAllCheck = true;
            notifyDataSetChanged();
        } else {
            // 取消所有被选中
            for (ShopCartBean.DataBean.ShSellersBean shSeller : mData) {
                shSeller.setCheck(false);
                for (ShopCartBean.DataBean.ShSellersBean.ShProductsBean shProduct : shSeller.getSh_products()) {
                    shProduct.setCheck(false);
                }
            }
            isAllCheck = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Callbacks through which the host persists cart changes and shows the cart-wide check state.
     */
    public interface OnCheckChangeListener {
        void setAllCheckButton(boolean isAllCheck);

        void addFavorite(String productMainId, String productId);

        void deleteProduct(String productId);

        void updateProductNum(String sh_id, String sh_buy_qty); // 购买数量
    }

    /**
     * Replaces any previous listener; passing null turns the guarded callbacks off.
     */
    public void setOnCheckChangeListerner(OnCheckChangeListener onCheckChangeListerner) {
        this.onCheckChangeListerner = onCheckChangeListerner;
    }

    /**
     * Short toast in the adapter's context, used for the bind and stepper messages.
     */
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
