/*
 * Binds each PointMainListChildBean into a cell with an image and a name, forcing the cell to a
 * width supplied from outside through setWidth.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointMainListChildBean;

/**
 *@ClassName PointEarnChildAdapter
 */
public class PointEarnChildAdapter extends BaseQuickAdapter<PointMainListChildBean,BaseViewHolder> {
    /**
     * The cell width in pixels, shared by every cell of this adapter. It stays 0 until setWidth is
     * called.
     */
    int width;
    public PointEarnChildAdapter() {
        super(R.layout.item_gold_earn_child);
    }
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, PointMainListChildBean item) {
        LinearLayout layout=helper.getView(R.id.item_gold_earn_childroot);
        // Overwrites the root's layout width on every bind, so recycled cells also take the
        // current value.
        layout.getLayoutParams().width =width;
        ViewTransformUtil.glideImageView(mContext,item.getImage(), (ImageView) helper.getView(R.id.item_gold_earn_childimg),new CenterCrop(), R.mipmap.user_head_default_icon0);
        helper.setText(R.id.item_gold_earn_childname,item.getName());
    }
}
