/*
 * Binds each special item to a view_special_item row: its image goes into iv_special through
 * GlideUtil, and its name and subname fill the title and description texts.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.firstpager.AllSpecailBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.R;

public class AllSpecialAdapter extends BaseQuickAdapter<AllSpecailBean.DataBean.ShItemsBean, BaseViewHolder> {


    public AllSpecialAdapter() {
        // The quick adapter inflates this single layout for every item and calls convert to fill
        // it.
        super(R.layout.view_special_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllSpecailBean.DataBean.ShItemsBean item) {
        GlideUtil.displayImage(mContext, item.getSh_image(), (ImageView) helper.getView(R.id.iv_special));
        helper.setText(R.id.tv_special_title, item.getSh_name());
        helper.setText(R.id.tv_special_desc, item.getSh_subname());
    }
}
