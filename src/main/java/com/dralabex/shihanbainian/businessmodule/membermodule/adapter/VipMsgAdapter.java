/*
 * Binds VIP message items to cards whose image area height follows the screen width, loading the
 * image with top-rounded corners and styling each card differently when its click field is "0".
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.vip.VipMsgBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VipMsgAdapter extends BaseQuickAdapter<VipMsgBean.ShInfosBean, BaseViewHolder> {

    public VipMsgAdapter() {
        super(R.layout.item_vip_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipMsgBean.ShInfosBean item) {
        // The card width is taken as the screen width minus 32dp of side margin.
        FrameLayout imgLayout=helper.getView(R.id.item_vip_msg_imglayout);
        //图片的展位高度=（宽度）*（136/343）
        imgLayout.getLayoutParams().height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32)) * 136 / 343f);
        // The end view is 67/136 of the image height. For example, on a 1080px screen where 32dp
        // is 96px: (1080-96)*136/343 gives 390, and 390*67/136 gives 192.
        helper.getView(R.id.item_vip_msg_end).getLayoutParams().height = (int) (imgLayout.getLayoutParams().height * 67 / 136f);

        // Center-crops first and then rounds only the top corners with a 7dp radius, so the card's
        // bottom edge stays square.
        ViewTransformUtil.glideImageView(mContext,
                item.getSh_image(),
                helper.getView(R.id.item_vip_msg_img),
                new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP)},
                R.mipmap.defaults_1
        );
        // When the click field is "0", the title uses the greyer color and both the bg and end
        // views are shown; for any other value both are hidden and the title uses the darker
        // color.
        helper.setText(R.id.item_vip_msg_time, item.getSh_create_at())
                .setText(R.id.item_vip_msg_title, item.getSh_title())
                .setText(R.id.item_vip_msg_desc, item.getSh_content())
                .setTextColor(R.id.item_vip_msg_title, "0".equals(item.getSh_click()) ? 0xFF999FAA : 0xFF141922)
                .setGone(R.id.item_vip_msg_bg, "0".equals(item.getSh_click()))
                .setGone(R.id.item_vip_msg_end, "0".equals(item.getSh_click()));
    }
}
