/*
 * Binds each followable user item to a list row with a circular avatar, the user name and a follow
 * button. The button's label, text colour and pill-shaped background depend only on whether the
 * item's is_followed field equals "1". Taps on the avatar and the button are registered as child
 * clicks, so the owning screen handles them through the adapter's child-click listener.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.material.MaterialAttentionItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class AttentionEmptyAdapter extends BaseQuickAdapter<MaterialAttentionItemBean, BaseViewHolder> {

    public AttentionEmptyAdapter() {
        super(R.layout.item_empty_attention);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialAttentionItemBean item) {
        TextView attentionTv = helper.getView(R.id.item_empty_attention_btn);
        ViewTransformUtil.glideImageView(mContext, item.getAvatar(),
                (ImageView) helper.getView(R.id.item_empty_attention_avatar), new CropCircleWithBorderTransformation(0, 171779369),
                R.mipmap.user_head_default_icon);
        // Only the exact string "1" counts as followed; null or any other value gives the
        // unfollowed label and colours. Calling equals on the literal also avoids a null
        // dereference.
        attentionTv.setText("1".equals(item.getIs_followed()) ? "已关注" : "关注");
        attentionTv.setTextColor(Color.parseColor("1".equals(item.getIs_followed()) ? "#999faa" : "#FFFFFF"));
        // A new drawable is built on every bind so each recycled row gets the colour for its
        // current item.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("1".equals(item.getIs_followed()) ? "#F0F2F5" : "#F23051"));
        // With a 99dp radius, any button up to 198dp tall has fully rounded ends, giving the pill
        // shape.
        drawable.setCornerRadius(ScreenUtils.dp2px(99));
        attentionTv.setBackground(drawable);
        // Both child views must be registered here, or their taps never reach the adapter's
        // child-click listener.
        helper.setText(R.id.item_empty_attention_name, item.getUser_name())
                .addOnClickListener(R.id.item_empty_attention_avatar)
                .addOnClickListener(R.id.item_empty_attention_btn);
    }

}
