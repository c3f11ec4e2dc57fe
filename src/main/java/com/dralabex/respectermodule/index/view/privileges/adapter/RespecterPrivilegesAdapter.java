/*
 * Binds each benefit into a grid cell: its name, an optional tag label, and its image, loaded with
 * a center crop and a default placeholder.
 */
package com.dralabex.respectermodule.index.view.privileges.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.index.bean.RespecterBenefitItemBean;

public class RespecterPrivilegesAdapter extends BaseQuickAdapter<RespecterBenefitItemBean, BaseViewHolder> {

    public RespecterPrivilegesAdapter() {
        super(R.layout.item_respecter_privileges);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespecterBenefitItemBean item) {
        helper.setText(R.id.item_privileges_name, item.getBenefit_name());
        TextView tagView = helper.getView(R.id.item_privileges_tag);
        // Visibility is set in both branches because item views are reused. A cell that once
        // showed a tag would otherwise keep it for a benefit that has none.
        if (!TextUtils.isEmpty(item.getTag())) {
            tagView.setText(item.getTag());
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }
        ViewTransformUtil.glideImageView(mContext, item.getBenefit_img(), (ImageView) helper.getView(R.id.item_privileges_img),
                new CenterCrop(), R.mipmap.defaults);
    }
}
