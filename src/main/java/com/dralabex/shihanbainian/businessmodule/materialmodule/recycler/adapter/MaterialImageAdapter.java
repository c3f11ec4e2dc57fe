/*
 * Shows a list of image URLs as square thumbnails whose side is the constructor width. Each is
 * center cropped with rounded corners, whose dp radius defaults to 7 or comes from the second
 * constructor. An empty URL gets a transparent placeholder color and any other URL gets the
 * gray-line color.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MaterialImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int width;
    /**
     * Corner radius in dp, converted to pixels with ScreenUtils.dp2px on every bind.
     */
    private int radius;

    public MaterialImageAdapter(int width) {
        super(R.layout.item_material_image);
        this.width = width;
        this.radius = 7;
    }
    public MaterialImageAdapter(int width,int radius) {
        super(R.layout.item_material_image);
        this.width = width;
        this.radius = radius;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.item_material_image);
        // Width and height take the same value, so every cell is square whatever the image's own
        // aspect; CenterCrop then fills it.
        img.getLayoutParams().width = width;
        img.getLayoutParams().height = width;
        ViewTransformUtil.glideImageView(mContext, item, img, new Transformation[]{new CenterCrop(),new RoundedCornersTransformation(ScreenUtils.dp2px(radius) ,0)}, TextUtils.isEmpty(item)?R.color.transparent:R.color.gray_line);
    }
}
