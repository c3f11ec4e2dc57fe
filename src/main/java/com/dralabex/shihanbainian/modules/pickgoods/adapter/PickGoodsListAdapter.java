/*
 * Binds each pick-goods row: a check box, the product image and text, and a quantity field with
 * minus and plus buttons limited to the range 1 to the item's maxNum. Quantity edits are written
 * back into the item's num. Check-box clicks are reported through PickGoodsSelectListener, and
 * quantity changes are reported the same way while the row is checked. Each quantity field also
 * watches global layout to measure the soft keyboard's height. From that it shows or hides one
 * confirm bar, shared by all rows, inside the viewRoot the caller supplies.
 */
package com.dralabex.shihanbainian.modules.pickgoods.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.NavigationBarUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.pickgoods.beans.PickGoodsBean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PickGoodsListAdapter extends BaseQuickAdapter<PickGoodsBean.ItemBean, BaseViewHolder> {
    private Activity activity;
    /**
     * Container the keyboard confirm bar is added to; its visibility is switched together with the
     * bar's.
     */
    private LinearLayout viewRoot;
    private PickGoodsSelectListener listener;
    /**
     * The text watcher indexes this list by the holder's layout position, so it must hold the rows
     * in displayed order.
     */
    private List<PickGoodsBean.ItemBean> list;

    public PickGoodsListAdapter(Activity activity, LinearLayout viewRoot, List<PickGoodsBean.ItemBean> data, PickGoodsSelectListener listener) {
        super(R.layout.view_item_pick_goods);
        this.viewRoot = viewRoot;
        this.activity = activity;
        this.listener = listener;
        this.list = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PickGoodsBean.ItemBean bean) {
        final CheckBox checkBox = helper.getView(R.id.checkBox);
        ImageView ivGood = helper.getView(R.id.iv_good);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSkus = helper.getView(R.id.tv_skus);
        TextView tvStockLess = helper.getView(R.id.tv_stock_less);
        final EditText etNum = helper.getView(R.id.et_num);

        checkBox.setChecked(bean.isChecked);
        // Reports the new checked state with the quantity currently in the field, so a newly
        // checked row carries its amount.
        checkBox.setOnClickListener(view -> {
            if (checkBox.isChecked()) {
                listener.onCheckItem(true, bean.productId, etNum.getText().toString());
            } else {
                listener.onCheckItem(false, bean.productId, etNum.getText().toString());
            }
        });
        tvTitle.setText(bean.name);
        tvSkus.setText(bean.attributeText);
        tvStockLess.setText(String.format("保管库存数量 %s", bean.custodyQty));
        // A recycled row still carries its previous item's watcher under this tag. Removing it
        // before setText stops that watcher from rewriting the old item's num or notifying for it.
        // A null tag also marks the first bind of this EditText.
        Object oldWatcher = etNum.getTag(R.id.et_num);
        if (oldWatcher != null) {
            etNum.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etNum.setText(bean.num);
        ViewTransformUtil.glideImageView(mContext, bean.image, ivGood,
                new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0),
                R.mipmap.defaults,
                ScreenUtils.dp2px(107),
                ScreenUtils.dp2px(107));

        //检查键盘地位置
        if (oldWatcher == null) etNum.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // This listener is attached only on the first bind of the EditText (no watcher tag
            // yet), so recycling does not stack listeners.
            Rect r = new Rect();
// r will be populated with the coordinates of your view that area still visible.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Keyboard height is the root height minus the visible frame's bottom minus the
            // navigation bar. For example, root 2340, visible bottom 1500 and bar 0 give 840.
            // Without a keyboard the result is about 0, which takes the hide branch.
            heightDifference = activity.getWindow().getDecorView().getRootView().getHeight()
                    - r.bottom - NavigationBarUtil.getCurrentNavigationBarHeight(activity);

            showAViewOverKeyBoard(heightDifference, etNum);
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read at edit time rather than captured at bind, so a recycled
                // holder edits the item it currently shows.
                int position = helper.getLayoutPosition();
                // Clamps to maxNum: typing 15 with maxNum 10 replaces the text with 10 and moves
                // the cursor to the end. That setText re-enters this method, where 10 is not above
                // 10, so the nested pass stores num and notifies. An empty field or an empty
                // maxNum skips the clamp.
                if (!TextUtils.isEmpty(s.toString())
                        && !TextUtils.isEmpty(list.get(position).maxNum)
                        && Integer.parseInt(s.toString()) > Integer.parseInt(list.get(position).maxNum)) {
                    etNum.setText(list.get(position).maxNum);
                    etNum.setSelection(("" + list.get(position).maxNum).length());
                    list.get(position).num = list.get(position).maxNum;
                } else {
                    list.get(position).num = s.toString();
                }

                // Unchecked rows are not reported; their num just stays in the list until they are
                // checked.
                if (checkBox.isChecked()) {
                    listener.onCheckItem(true, list.get(position).productId, list.get(position).num);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etNum.addTextChangedListener(watcher);
        // Stored so the next bind of this view can remove it.
        etNum.setTag(R.id.et_num, watcher);


        ImageView ivReduce = helper.getView(R.id.iv_reduce);
        ImageView ivPlus = helper.getView(R.id.iv_plus);

        // An empty field or an empty maxNum counts as 1 here, so an item without maxNum shows both
        // buttons grey.
        int num = TextUtils.isEmpty(etNum.getText().toString()) ? 1 : Integer.parseInt(etNum.getText().toString());
        int max = TextUtils.isEmpty(bean.maxNum) ? 1 : Integer.parseInt(bean.maxNum);

        if (num > 1) {
            ivReduce.setImageResource(R.mipmap.icon_pick_goods_reduce);
        } else {
            ivReduce.setImageResource(R.mipmap.icon_pick_goods_reduce_grey);
        }
        if (num < max) {
            ivPlus.setImageResource(R.mipmap.icon_pick_goods_plus);
        } else {
            ivPlus.setImageResource(R.mipmap.icon_pick_goods_plus_grey);
        }

        ivReduce.setOnClickListener(v -> {
            int number = TextUtils.isEmpty(etNum.getText().toString()) ? 1 : Integer.parseInt(etNum.getText().toString());
            int max1 = TextUtils.isEmpty(bean.maxNum) ? 1 : Integer.parseInt(bean.maxNum);
            // Decrements with a floor of 1. The value 3 becomes 2, and 2 becomes 1 through the
            // else branch without a toast. A value of 1, or an empty field, becomes 0, which shows
            // the toast and resets to 1.
            if ((number -= 1) > 1) {
                etNum.setText(String.valueOf(number));
                bean.num = String.valueOf(number);
                ivReduce.setImageResource(R.mipmap.icon_pick_goods_reduce);
            } else {
                if (number == 0) {
                    ToastUtil.showToast("提货数量不能再减少啦");
                }
                etNum.setText("1");
                bean.num = "1";
                ivReduce.setImageResource(R.mipmap.icon_pick_goods_reduce_grey);
            }

            // The decremented value, which can be 0, is compared with the max to pick the plus
            // icon.
            if (number < max1) {
                ivPlus.setImageResource(R.mipmap.icon_pick_goods_plus);
            } else {
                ivPlus.setImageResource(R.mipmap.icon_pick_goods_plus_grey);
            }
            // The setText above has already fired the watcher, which also notifies for checked
            // rows; this call passes the final text again.
            if (checkBox.isChecked()) {
                listener.onCheckItem(checkBox.isChecked(), bean.productId, etNum.getText().toString());
            }
            etNum.setSelection(etNum.getText().toString().length());
        });
        ivPlus.setOnClickListener(v -> {
            int number = TextUtils.isEmpty(etNum.getText().toString()) ? 1 : Integer.parseInt(etNum.getText().toString());
            int max1 = TextUtils.isEmpty(bean.maxNum) ? 1 : Integer.parseInt(bean.maxNum);

            // Increments up to max1. With max 5, the value 3 becomes 4, and 4 becomes 5 in the
            // else branch without a toast. A value of 5 stays 5 and shows the toast.
            if ((number + 1) < max1) {
                etNum.setText(String.valueOf(number + 1));
                bean.num = String.valueOf(number + 1);
                ivPlus.setImageResource(R.mipmap.icon_pick_goods_plus);
            } else {
                if ((number + 1) > max1) {
                    ToastUtil.showToast("提货数量超过保管库存数量");
                }
                etNum.setText(String.valueOf(max1));
                bean.num = String.valueOf(max1);
                ivPlus.setImageResource(R.mipmap.icon_pick_goods_plus_grey);
            }
            // The new value is min(number + 1, max1), so the reduce icon turns active once that
            // exceeds 1.
            if (Math.min(number + 1, max1) > 1) {
                ivReduce.setImageResource(R.mipmap.icon_pick_goods_reduce);
            } else {
                ivReduce.setImageResource(R.mipmap.icon_pick_goods_reduce_grey);
            }
            if (checkBox.isChecked()) {
                listener.onCheckItem(checkBox.isChecked(), bean.productId, etNum.getText().toString());
            }
            etNum.setSelection(etNum.getText().toString().length());
        });

    }

    /**
     * The keyboard confirm bar, inflated the first time it is needed and then reused for every
     * row.
     */
    private View view = null;

    /**
     * Closes the soft keyboard for the window that the given field belongs to.
     */
    private void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Gates the show branch: it becomes true when the bar is first added and false after any hide.
     */
    private boolean isShowed = false;
    /**
     * Latest keyboard height computed by a row's layout listener.
     */
    private int heightDifference;

    /**
     * Shows the bar when height is positive and isShowed is false; otherwise it hides the bar and
     * viewRoot if the bar exists. The bar sits at the parent's bottom with a bottom margin equal
     * to the keyboard height, and that margin is set only when the bar is first built.
     */
    private void showAViewOverKeyBoard(int height, EditText editText) {
        if (height > 0 && !isShowed) {
            if (view == null) {
                view = View.inflate(activity, R.layout.item_keyboard, null);
                ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(view1 -> {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        isShowed = false;
                    }
                    // Hides the keyboard of the field that was passed when the bar was built.
                    hideSoftInput(editText);
                });
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(47));
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.bottomMargin = height;

                viewRoot.addView(view, params);
                isShowed = true;
            }
            view.setVisibility(View.VISIBLE);
            viewRoot.setVisibility(View.VISIBLE);
        } else if (view != null) {
            view.setVisibility(View.GONE);
            viewRoot.setVisibility(View.GONE);
            isShowed = false;
        }
    }

    /**
     * Receives a row's checked state, its productId and its quantity text.
     */
    public interface PickGoodsSelectListener {
        void onCheckItem(boolean checked, String skuId, String num);
    }
}
