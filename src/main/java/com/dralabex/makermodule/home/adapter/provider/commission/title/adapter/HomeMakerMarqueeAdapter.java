/*
 * Binds one bubble entry of the commission area into a marquee item view, showing a round-cropped
 * head image and a line of text. The marquee library's CommonAdapter inflates the given layout and
 * calls convert for each item, so this class only maps the bean's fields onto those two views.
 */
package com.dralabex.makermodule.home.adapter.provider.commission.title.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.home.bean.data.MakerHomeCommissionAreaBean;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

import java.util.List;

public class HomeMakerMarqueeAdapter extends CommonAdapter<MakerHomeCommissionAreaBean.MHCBubblesBean> {
    private Context mContext;

    public HomeMakerMarqueeAdapter(Context context, int layoutId, List<MakerHomeCommissionAreaBean.MHCBubblesBean> data) {
        super(context, layoutId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, MakerHomeCommissionAreaBean.MHCBubblesBean item, int position) {
        ImageView mc_head = holder.getView(R.id.mc_head);
        // Loads the head image with a circle crop and passes maker_work_h_default as the fallback
        // drawable.
        ViewTransformUtil.glideImageView(mContext, item.getHead_image_url(), mc_head, new CircleCrop(), R.mipmap.maker_work_h_default);
        TextView mc_s_title = holder.getView(R.id.mc_s_title);
        mc_s_title.setText(item.getTxt());
    }
}
