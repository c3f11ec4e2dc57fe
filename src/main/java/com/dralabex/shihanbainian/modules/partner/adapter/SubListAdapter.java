/*
 * Binds SubBean items to rows inflated from view_sub_item: a main image fitted into iv_special
 * through the shared App.picasso, a badge icon, a title and a subtitle, and a badge shown or
 * hidden by a flag. BaseQuickAdapter calls convert for each bound row, so the main image, both
 * texts and the badge visibility are set on every call, replacing what a recycled row last showed.
 */
package com.dralabex.shihanbainian.modules.partner.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.partner.bean.SubBean;

/**
 * 特供
 */

public class SubListAdapter extends BaseQuickAdapter<SubBean.DataBean.ShItemsBean, BaseViewHolder> {
    public SubListAdapter() {
        super(R.layout.view_sub_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubBean.DataBean.ShItemsBean item) {
        // The load runs only for a non-empty URL. A null or empty URL cancels any pending load and
        // clears the image view.
        if (!TextUtils.isEmpty(item.getSh_image())){

            App.picasso.load(item.getSh_image()).fit().into((ImageView) helper.getView(R.id.iv_special));
        } else {
            ImageView ivSpecial = helper.getView(R.id.iv_special);
            App.picasso.cancelRequest(ivSpecial);
            ivSpecial.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(item.getSh_laozihao_icon())){
            App.picasso.load(item.getSh_laozihao_icon()).fit().into((ImageView) helper.getView(R.id.iv_lao));
        }
        helper.setText(R.id.tv_special_title,item.getSh_name())
                .setText(R.id.tv_special_desc,item.getSh_subname());
        // "1".equals never throws on a null flag, so null or any value other than "1" takes the
        // GONE branch and hides the badge.
        if ("1".equals(item.getSh_is_time_honored())){
            helper.getView(R.id.iv_lao).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_lao).setVisibility(View.GONE);
        }
    }
}
