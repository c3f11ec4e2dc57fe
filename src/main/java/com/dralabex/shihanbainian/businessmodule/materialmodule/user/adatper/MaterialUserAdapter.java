/*
 * Binds each followed-user or fan row. The avatar goes through ViewTransformUtil with a circle
 * crop, the name is set, and the follow button's label comes from the item's followed flag each
 * time the row is bound.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.user.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.material.MaterialUserItemBean;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

/**
 * Row of the followed/fans list: avatar, name, and the follow button (a child click) reading
 * "已关注" or "关注".
 */
public class MaterialUserAdapter extends BaseQuickAdapter<MaterialUserItemBean, BaseViewHolder> {

    public MaterialUserAdapter() {
        super(R.layout.item_material_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialUserItemBean item) {
        // The circle crop gets a border size and colour of 0; the mipmap id is handed to
        // ViewTransformUtil along with the avatar URL.
        ViewTransformUtil.glideImageView(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.item_material_user_avatar),
                new CropCircleWithBorderTransformation(0, 0), R.mipmap.user_head_default_icon0);
        // addOnClickListener routes taps on the follow button to the adapter's item-child click
        // listener, not the row click.
        helper.setText(R.id.item_material_user_name, item.getUser_name())
                .setText(R.id.item_material_user_attention, item.isIs_followed() ? "已关注" : "关注")
                .addOnClickListener(R.id.item_material_user_attention);
    }
}
