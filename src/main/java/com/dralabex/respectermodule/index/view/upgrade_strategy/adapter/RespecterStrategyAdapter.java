/*
 * Binds each RespecterUpStrategyItemBean to one row of item_respecter_strategy. BaseQuickAdapter
 * calls convert once per visible row, and convert fills the three text views, decides whether the
 * jump text is shown, and loads the icon through the shared Glide helper.
 */
package com.dralabex.respectermodule.index.view.upgrade_strategy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.index.bean.RespecterUpStrategyItemBean;

/**
 * One row per upgrade strategy: icon, name, sub name and, for entries that can jump, the jump
 * description.
 */
public class RespecterStrategyAdapter extends BaseQuickAdapter<RespecterUpStrategyItemBean, BaseViewHolder> {

    public RespecterStrategyAdapter() {
        // The single row layout; every view id used in convert must exist in it.
        super(R.layout.item_respecter_strategy);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespecterUpStrategyItemBean item) {
        // setGone shows the jump text only when both checks pass. For example, can_jump true with
        // an empty jump_desc hides it, and so does can_jump false with any text. The text is set
        // even when the view stays hidden.
        helper.setText(R.id.item_strategy_name, item.getName())
                .setText(R.id.item_strategy_sub_name, item.getSun_name())
                .setText(R.id.item_strategy_jump, item.getJump_desc())
                .setGone(R.id.item_strategy_jump, item.isCan_jump() && !TextUtils.isEmpty(item.getJump_desc()));
        // The icon URL goes to ViewTransformUtil.glideImageView together with a CenterCrop
        // transformation and R.mipmap.defaults.
        ViewTransformUtil.glideImageView(mContext, item.getUp_img(), (ImageView) helper.getView(R.id.item_strategy_img),
                new CenterCrop(), R.mipmap.defaults);
    }
}
