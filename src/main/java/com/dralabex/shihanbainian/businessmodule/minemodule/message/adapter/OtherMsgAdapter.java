/*
 * Binds each message item to a card layout. It sizes the image area from the screen width, loads
 * the item image center-cropped with rounded top corners and a default mipmap, and fills time,
 * title and text with fixed colors. Two decorative views are hidden for every item.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.personal.OtherMsgItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OtherMsgAdapter extends BaseQuickAdapter<OtherMsgItemBean, BaseViewHolder> {

    public OtherMsgAdapter() {
        super(R.layout.item_vip_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherMsgItemBean item) {

        // image area keeps a 343:136 aspect ratio across the content width
        FrameLayout imgLayout = helper.getView(R.id.item_vip_msg_imglayout);
        ViewGroup.LayoutParams imgLayoutParams = imgLayout.getLayoutParams();
        // Example: a 1080px-wide screen at density 3 gives (1080 − 96) × 136 / 343 ≈ 390px.
        imgLayoutParams.height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32f)) * 136f / 343f);

        View v = helper.getView(R.id.item_vip_msg_end);
        ViewGroup.LayoutParams vLayoutParams = v.getLayoutParams();
        // Derived from the image height just set: 390 × 67 / 136 ≈ 192px.
        vLayoutParams.height = (int) (imgLayout.getLayoutParams().height * 67 / 136f);

        ViewTransformUtil.glideImageView(mContext, item.getImage(), (ImageView) helper.getView(R.id.item_vip_msg_img),
                new Transformation[]{new CenterCrop(),new RoundedCornersTransformation(ScreenUtils.dp2px(7),0, RoundedCornersTransformation.CornerType.TOP)}
        ,R.mipmap.defaults_1);

        // setGone with false sets both views to GONE, so they take no space even though
        // item_vip_msg_end was sized above.
        helper.setText(R.id.item_vip_msg_time, item.getCreate_at())
                .setText(R.id.item_vip_msg_title, item.getTitle())
                .setText(R.id.item_vip_msg_desc, item.getMessage())
                .setTextColor(R.id.item_vip_msg_desc, 0xFF525866)
                .setTextColor(R.id.item_vip_msg_title, 0xFF141922)
                .setGone(R.id.item_vip_msg_bg, false)
                .setGone(R.id.item_vip_msg_end, false);
    }
}
