/*
 * Binds one BannerNewItemBean into a func zone cell: the title goes into the text view, the text
 * is tinted from the item's font color, and the item's image is loaded into the logo view through
 * GlideUtil with R.mipmap.defaults as the fallback resource.
 */
package com.dralabex.makermodule.home.adapter.provider.func.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;

import java.util.List;

public class MakerHomeFuncAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {


    public MakerHomeFuncAdapter(int layoutResId, @Nullable List<BannerNewItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerNewItemBean item) {
        TextView mTvText= helper.getView(R.id.item_func_zone_text);
        mTvText.setText(item.getTitle());
        ImageView mImg = helper.getView(R.id.item_func_zone_logo);
        // Only strings that UtilCollection.isColor accepts are handed to Color.parseColor; any
        // other font_color value gets the fixed text color in the else branch.
        if (UtilCollection.isColor(item.getFont_color())) {
            mTvText.setTextColor(Color.parseColor(item.getFont_color()));
        } else {
            mTvText.setTextColor(Color.parseColor("#141922"));
        }
        GlideUtil.displayImage(mContext,item.getImage(),mImg,R.mipmap.defaults);

    }
}
