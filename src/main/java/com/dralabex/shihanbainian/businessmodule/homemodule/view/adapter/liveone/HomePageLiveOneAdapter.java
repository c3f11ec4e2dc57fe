/*
 * Binds each BannerNewItemBean to an image scaled to the screen width minus 24dp. The height comes
 * from the item's own width/height strings, or from a fixed 343:85 ratio when either string is
 * empty. Tapping the image navigates through CommonUtil.goNewAnyWhere using the item's target
 * fields.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.liveone;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.R;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.List;

public class HomePageLiveOneAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {
    public HomePageLiveOneAdapter(int layoutResId, @Nullable List<BannerNewItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerNewItemBean item) {
        ImageView iv_image = helper.getView(R.id.image);
        // The image width is the screen width minus 24dp of margin; for example, 1080px at density
        // 3 gives 1080 - 72 = 1008.
        int width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24);
        // Integer math with the multiply done first, so 1008 * 85 / 343 = 249.
        int defaultHeight = width * 85 / 343;
        int height = 0;
        // If either dimension string is empty, the fallback ratio is used instead of parsing.
        if (TextUtils.isEmpty(item.getWidth()) || TextUtils.isEmpty(item.getHeight())) {
            height = defaultHeight;
        } else {
            int w = Integer.parseInt(item.getWidth());
            int h = Integer.parseInt(item.getHeight());
            // The item's aspect ratio is kept; w=750 and h=300 give 1008 * 300 / 750 = 403.
            // Non-numeric strings make parseInt throw NumberFormatException, and a width of "0"
            // throws ArithmeticException.
            height = width * h / w;
        }
        GlideUtil.displayImage(mContext, item.getImage(), iv_image);
        // The size is applied as RelativeLayout params, which assumes the image sits in a
        // RelativeLayout.
        iv_image.setLayoutParams(new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(width, height)));

        // The lambda captures this row's item, so a recycled view gets a fresh listener for its
        // current item on each convert.
        iv_image.setOnClickListener(v -> CommonUtil.goNewAnyWhere(mContext, item.getTarget_platform(), item.getTarget_message(),
                item.getTarget(), item.getTarget_id(), item.getImage(), item.getS_ad_name(), item.getS_ad_name()));
    }


}
