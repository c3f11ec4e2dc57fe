/*
 * Renders each product of a recipient card with an image, a name, and an editable quantity with
 * minus and plus buttons. Every change, typed or tapped, stores the new number in the item through
 * getCount and reports the whole list through countCallBack. MyPurchaseAdapter uses that report to
 * update its subtotal. The minus button is drawn in the inactive style when the quantity is below
 * 1 and in the active style otherwise.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.BrandBean;
import com.dralabex.baselibrary.utils.ScreenUtils;

import java.util.List;

public class MyPurchaseChildAdapter extends BaseQuickAdapter<BrandBean.ShProductsBean, BaseViewHolder> {

    /**
     * Receives the adapter's own data list after each quantity change.
     */
    private countCallBack callBack;

    public interface countCallBack {
        void count(List<BrandBean.ShProductsBean> beans);
    }

    public MyPurchaseChildAdapter(countCallBack callBack) {
        super(R.layout.item_my_purchase_child);
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean.ShProductsBean item) {
        ImageView img_iv = helper.getView(R.id.img_iv);
        EditText tv_good_num = helper.getView(R.id.tv_good_num);

        App.picasso
                .load(item.getSh_product_image())
                .resize(ScreenUtils.dp2px(180), ScreenUtils.dp2px(180))
                .placeholder(R.mipmap.defaults)
                .error(R.mipmap.defaults)
                .into(img_iv);

        helper.setText(R.id.name_tv, item.getSh_name());
        // The watcher is kept as a tag on the field. When a recycled row is rebound, the previous
        // row's watcher is removed first. Otherwise the setText below would run the old watcher,
        // write this item's number into the old item, and stack another watcher on the field.
        Object oldWatcher = tv_good_num.getTag(R.id.tv_good_num);
        if (oldWatcher instanceof TextWatcher) {
            tv_good_num.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The quantity is shown before the new watcher is attached, so binding a row does not
        // report a change.
        tv_good_num.setText("" + item.getNum());
        tv_good_num.setSelection(tv_good_num.getText().length());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field is reset to "0". That setText re-enters this method with "0",
                // which falls through, applies the inactive style and reports 0.
                if (s.length() < 1) {
                    tv_good_num.setText("0");
                    tv_good_num.setSelection(tv_good_num.getText().length());
                    return;
                }
                // Leading zeros are stripped: "05" is rewritten as "5". The re-entered pass
                // reports 5, and this pass returns without reporting.
                if (s.toString().startsWith("0") && s.length() > 1) {
                    tv_good_num.setText(String.valueOf(Integer.parseInt(tv_good_num.getText().toString())));
                    tv_good_num.setSelection(tv_good_num.getText().length());
                    return;
                }
                // Quantities below 1 draw minus as inactive, and 1 or more draw it as active.
                if (Integer.parseInt(s.toString()) < 1) {
                    helper.setBackgroundRes(R.id.rl_reduce, R.drawable.sku_num_text_left_unclick);
                    helper.setImageResource(R.id.iv_reduce, R.mipmap.jian_cart);
                } else {
                    helper.setBackgroundRes(R.id.rl_reduce, R.drawable.sku_num_text_left);
                    helper.setImageResource(R.id.iv_reduce, R.mipmap.jian2_cart);
                }

                // The position is read at change time, so the number is stored in whichever item
                // this holder shows now.
                callBack.count(getCount(Integer.parseInt(s.toString()), helper.getAdapterPosition()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        tv_good_num.addTextChangedListener(watcher);
        tv_good_num.setTag(R.id.tv_good_num, watcher);

        helper.getView(R.id.rl_reduce).setOnClickListener(v -> {
            // Below 2 means 0 or 1, and both become 0 with the inactive style. Otherwise the value
            // drops by one, so 3 becomes 2 with the active style. The setText also runs the
            // watcher.
            if (Integer.parseInt(tv_good_num.getText().toString()) < 2) {
                tv_good_num.setText("0");
                tv_good_num.setSelection(tv_good_num.getText().length());
                helper.setBackgroundRes(R.id.rl_reduce, R.drawable.sku_num_text_left_unclick);
                helper.setImageResource(R.id.iv_reduce, R.mipmap.jian_cart);
            } else {
                tv_good_num.setText("" + (Integer.parseInt(tv_good_num.getText().toString()) - 1));
                tv_good_num.setSelection(tv_good_num.getText().length());
                helper.setBackgroundRes(R.id.rl_reduce, R.drawable.sku_num_text_left);
                helper.setImageResource(R.id.iv_reduce, R.mipmap.jian2_cart);
            }

            // Reports the number now in the field, after the step above.
            callBack.count(getCount(Integer.parseInt(tv_good_num.getText().toString()), helper.getAdapterPosition()));
        });
        helper.getView(R.id.rl_plus).setOnClickListener(v -> {
            // After plus the quantity is at least 1 (0 becomes 1), so minus is always drawn
            // active.
            helper.setBackgroundRes(R.id.rl_reduce, R.drawable.sku_num_text_left);
            helper.setImageResource(R.id.iv_reduce, R.mipmap.jian2_cart);
            tv_good_num.setText("" + (Integer.parseInt(tv_good_num.getText().toString()) + 1));
            tv_good_num.setSelection(tv_good_num.getText().length());

            callBack.count(getCount(Integer.parseInt(tv_good_num.getText().toString()), helper.getAdapterPosition()));
        });

        // Visibility is set both ways so recycled rows do not keep a hidden divider. The last
        // product in the list gets no divider.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setVisible(R.id.line_view, false);
        } else {
            helper.setVisible(R.id.line_view, true);
        }
    }

    /**
     * Stores sh_num in the item at the given position and returns the whole data list, which is
     * what countCallBack expects.
     */
    private List<BrandBean.ShProductsBean> getCount(int sh_num, int helper) {
        getData().get(helper).setNum(sh_num);
        return getData();
    }
}
