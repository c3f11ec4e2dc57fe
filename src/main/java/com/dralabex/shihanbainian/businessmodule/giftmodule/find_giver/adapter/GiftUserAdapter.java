/*
 * Shows each UserBean as a member row with a circular avatar, name, mobile number and join date, a
 * marker driven by dealer_status, and a level tag coloured by level id. Taps on the avatar and on
 * the give and transfer buttons are registered as child clicks. The screen that owns the adapter
 * handles them through its item-child click listener, not here.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ShapeUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.UserBean;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class GiftUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public GiftUserAdapter() {
        super(R.layout.item_gift_giver);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        // Border width 0 gives a plain circle; the white colour has no visible effect.
        ViewTransformUtil.glideImageView(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.gift_giver_avatar),
                new Transformation[]{new CenterCrop(), new CropCircleWithBorderTransformation(0, Color.WHITE)}, R.mipmap.user_head_default_icon0);

        // The marker shows only when dealer_status is exactly "1". The mobile and date labels put
        // a full-width space between the prefix and the value.
        helper.setText(R.id.gift_giver_name, item.getNick_name())
                .setGone(R.id.gift_giver_maker, !TextUtils.isEmpty(item.getDealer_status()) && "1".equals(item.getDealer_status()))
                .setText(R.id.gift_giver_mobile, String.format("手机号码　%s", item.getMobile()))
                .setText(R.id.gift_giver_time, String.format("加入时间　%s", item.getDisplay_date()))
                .addOnClickListener(R.id.gift_giver_avatar)
                .addOnClickListener(R.id.gift_giver_give)
                .addOnClickListener(R.id.gift_giver_transfer);
        TextView level = helper.getView(R.id.gift_giver_level);
        // getLevel() must not be null, since both its name and its id are read with no check.
        level.setText(item.getLevel().getName());
        int wh = ScreenUtils.dp2px(3);
        String id = item.getLevel().getLevel();
        int bg = Color.parseColor((id.equals("1") || id.equals("2")) ? "#FFF0DD" : (id.equals("3") ? "#FAF2C7" : (id.equals("4") ? "#FFEBEF" : "#F5E6FF")));
        // The same 3dp value fills all eight radius entries, so every corner rounds equally.
        level.setBackground(ShapeUtils.getDrawable(bg, new float[]{wh, wh, wh, wh, wh, wh, wh, wh}));
        // Uses the same branches as the background: ids "1" and "2" share a pair, "3" and "4" each
        // have their own, and any other id, such as "5", gets the purple pair.
        int color = Color.parseColor((id.equals("1") || id.equals("2")) ? "#995115" : (id.equals("3") ? "#B17400" : (id.equals("4") ? "#B3485E" : "#7736A3")));
        level.setTextColor(color);
    }
}
