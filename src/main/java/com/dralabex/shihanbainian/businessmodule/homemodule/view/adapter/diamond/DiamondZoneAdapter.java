/*
 * Binds each banner item into one diamond-zone cell. The cell is a fifth of the screen wide and as
 * tall as the height passed in, and holds a square logo loaded through GlideUtil and a title
 * coloured by the item or, failing that, a default grey.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.diamond;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;

import java.util.List;

//钻石专区适配器
public class DiamondZoneAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {
    int width;
    int height;
    int imgSize;

    /**
     * Sizes are worked out once here and reused for every cell; with height 172 the logo is
     * 172*24/43 = 96 px square, and on a 1080 px screen each cell is 216 px wide.
     */
    public DiamondZoneAdapter(@Nullable List<BannerNewItemBean> data, int height) {
        super(R.layout.item_diamond_zone, data);
        this.height = height;
        width = ScreenUtils.getScreenWidth() / 5;
        imgSize = height * 24 / 43;

    }

    @Override
    protected void convert(BaseViewHolder helper, BannerNewItemBean item) {
        LinearLayout root = helper.getView(R.id.item_diamond_zone_root);
        ImageView logo = helper.getView(R.id.item_diamond_zone_logo);
        TextView text = helper.getView(R.id.item_diamond_zone_text);

        root.getLayoutParams().height = height;
        root.getLayoutParams().width = width;

        logo.getLayoutParams().width = imgSize;
        logo.getLayoutParams().height = imgSize;

        text.setText(item.getTitle());

        // An item colour that fails UtilCollection.isColor never reaches Color.parseColor, which
        // throws on bad input.
        if (UtilCollection.isColor(item.getFont_color())) {
            text.setTextColor(Color.parseColor(item.getFont_color()));
        } else {
            text.setTextColor(Color.parseColor("#525866"));
        }
        GlideUtil.displayImage(mContext, item.getImage(), logo,
                com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults, imgSize, imgSize);
    }
}
