/*
 * Binds each banner item into a grid cell that shows its title and an image loaded through
 * GlideUtil with a default placeholder. Tapping the cell hands the banner's target fields to
 * MakerModuleService.goNewAnyWhere, which decides where to navigate.
 */
package com.dralabex.makermodule.work.index.adapter.provider.funcs.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.service.MakerModuleService;

import java.util.List;

public class MakerWorkToolAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {


    public MakerWorkToolAdapter(int layoutResId, @Nullable List<BannerNewItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BannerNewItemBean bannerBean) {
        final LinearLayout layout = helper.getView(R.id.mwt_root_view);
        ImageView imageView = helper.getView(R.id.wti_img);
        TextView textView = helper.getView(R.id.wti_text);

        textView.setText(bannerBean.getTitle());
        // The mipmap placeholder is passed as the fallback image while the banner image loads.
        GlideUtil.displayImage(mContext, bannerBean.getImage(), imageView, R.mipmap.maker_work_h_default);

        // The listener is set again on every bind, so a recycled cell always navigates with the
        // banner it currently shows.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakerModuleService.getInstance().goNewAnyWhere(mContext, bannerBean.getTarget_platform(),bannerBean.getTarget_message(),bannerBean.getTarget(),bannerBean.getTarget_id(),
                        bannerBean.getImage(),bannerBean.getS_ad_name(),bannerBean.getS_ad_id());
            }
        });
    }
}
