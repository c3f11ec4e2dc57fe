/*
 * Binds tool tiles for the nested lists of the tools block. Each bind sets the height of the image
 * frame from itemType, then loads the item's image with Glide, using the same mipmap while loading
 * and on error. itemType is fixed per adapter by the constructor; the provider passes 1, 2 or 3
 * for its one-, two- and three-column lists.
 */
package com.dralabex.makermodule.home.adapter.provider.tool.adpter;

import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;

import java.util.List;

public class MakerHomeToolSubAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {

    /**
     * Column count of the owning list; it is 1 until the constructor overwrites it. A value other
     * than 1, 2 or 3 leaves the frame's height untouched.
     */
    private int itemType = 1;

    public MakerHomeToolSubAdapter(int layoutResId, @Nullable List<BannerNewItemBean> data, int itemType) {
        super(layoutResId, data);
        this.itemType = itemType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerNewItemBean item) {
        FrameLayout rootView = helper.getView(R.id.mh_tool_image_root);
        // Types 1 and 2 both use ScreenUtils.reSizeHeight(84). Type 3 uses (screen width −
        // dp2px(42)) / 3; for example, with a 1080 px screen and dp2px(42) = 126, the height is
        // (1080 − 126) / 3 = 318 px.
        switch (itemType) {
            case 1:
                int reSize = ScreenUtils.reSizeHeight(84);
                rootView.getLayoutParams().height = reSize;
                break;
            case 2:
                int reSize2=ScreenUtils.reSizeHeight(84);
                rootView.getLayoutParams().height = reSize2;
                break;
            case 3:
                rootView.getLayoutParams().height = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(42)) / 3;
                break;
        }


        ImageView image = helper.getView(R.id.mh_tool_image);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.maker_banner_d)
                .placeholder(R.mipmap.maker_banner_d);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into(image);
    }
}
