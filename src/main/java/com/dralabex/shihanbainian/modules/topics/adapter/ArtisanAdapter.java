/*
 * Binds artisan entries to item_qualify rows for a BaseQuickAdapter list. The library calls
 * convert for each row it shows, and each call loads the picture and sets the name and inheritance
 * texts.
 */
package com.dralabex.shihanbainian.modules.topics.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.topics.beans.ArtisanBean;

/**
 * Rows of the artisan topic list (item_qualify): picture, name and the inheritance line.
 */
public class ArtisanAdapter extends BaseQuickAdapter<ArtisanBean.DataBean.ShOriginalityProcesssBean, BaseViewHolder> {
    public ArtisanAdapter() {
        super(R.layout.item_qualify);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtisanBean.DataBean.ShOriginalityProcesssBean item) {
        // R.mipmap.defaults_1 is passed to glideImageView as the default image for the row's
        // picture.
        ViewTransformUtil.glideImageView(mContext, item.getSh_image(), (ImageView) helper.getView(R.id.item_qualify_image), R.mipmap.defaults_1);
        helper.setText(R.id.item_qualify_name, item.getSh_name())
                .setText(R.id.item_qualify_subname, item.getSh_inheritance());
    }
}
