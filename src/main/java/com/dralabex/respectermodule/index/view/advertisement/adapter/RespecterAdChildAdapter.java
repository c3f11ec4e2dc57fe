/*
 * Shows each BannerNewItemBean as an image whose width is a share of the screen and whose height
 * follows the item's aspect ratio. Tapping the image opens the item's target, or the login page
 * when the user is not logged in.
 */
package com.dralabex.respectermodule.index.view.advertisement.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.service.RespecterModuleService;

public class RespecterAdChildAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {
    /**
     * This is the column count of the enclosing row. It divides the screen width, so it must not
     * be zero.
     */
    int linearSize = 0;
    public RespecterAdChildAdapter(int linearSize) {
        super(R.layout.item_respecter_ad_child);
        this.linearSize = linearSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BannerNewItemBean item) {
        ImageView adImg = helper.getView(R.id.item_respecter_ad_img);

        adImg.getLayoutParams().width = ScreenUtils.getScreenWidth()/linearSize;
        // The height keeps the item's own aspect ratio. For example, a screen width of 1080 and
        // linearSize 3 give a width of 360, and a 300 by 200 item then gets a height of
        // 360*200/300 = 240. An empty or zero width or height makes the height 0. Both values must
        // be integer text, because parseInt throws otherwise.
        if (TextUtils.isEmpty(item.getWidth()) || Integer.parseInt(item.getWidth()) == 0 || TextUtils.isEmpty(item.getHeight()) || Integer.parseInt(item.getHeight()) == 0) {
            adImg.getLayoutParams().height = 0;
        }else{
            adImg.getLayoutParams().height =  adImg.getLayoutParams().width*Integer.parseInt(item.getHeight())/Integer.parseInt(item.getWidth());
        }

        // Three-column rows use the defaults placeholder, and all other rows use defaults_1.
        ViewTransformUtil.glideImageView(mContext, item.getImage(), adImg,new CenterCrop(),linearSize==3?R.mipmap.defaults:R.mipmap.defaults_1);



        adImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to the login route and the target is not opened. Otherwise
                // the four target fields are passed to goNewAnyWhere.
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/user/login").navigation();
                    return;
                }

                RespecterModuleService.getInstance().goNewAnyWhere(mContext,item.getTarget_platform(),item.getTarget_message(),item.getTarget(),item.getTarget_id());
            }
        });
    }
}
