/*
 * Fills item_dealer rows from DealerItemBean entries. Each row gets the title text and a 60dp
 * image with 7dp rounded corners and a default placeholder. A tap on view_item navigates through
 * CommonUtil.goAnyWhereBundle with the item's redirectUrl under "target" and redirectId under
 * "target_id".
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.DealerItemBean;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DealerItemAdapter extends BaseQuickAdapter<DealerItemBean, BaseViewHolder> {
    /**
     * The context from the constructor, used both for image loading and for the navigation call.
     */
    private Context mContext;

    public DealerItemAdapter(Context context) {
        super(R.layout.item_dealer);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerItemBean item) {
        helper.setText(R.id.tv_title, item.title);
        ViewTransformUtil.glideImageView(mContext, item.imgUrl, (ImageView) helper.getView(R.id.image), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults, ScreenUtils.dp2px(60), ScreenUtils.dp2px(60));
        // The listener is set again on every bind, so a recycled row navigates with its current
        // item's redirect values.
        helper.getView(R.id.view_item).setOnClickListener(view -> {
            Map<String, String> map = new HashMap<>();
            map.put("target", item.redirectUrl);
            map.put("target_id", item.redirectId);
            CommonUtil.goAnyWhereBundle(mContext, map);
        });
    }
}
