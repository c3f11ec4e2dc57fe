/*
 * Renders the share section as two image cards, one for inviting an agent and one for sharing the
 * shop, both filled from a single ShareInviteInfoBean. Each card's image loads only when its part
 * of the bean is present. Taps go to the IMakerWorkAdapterListener passed to the constructor. The
 * provider hands work_share_root to the base class as its root view.
 */
package com.dralabex.makermodule.work.index.adapter.provider.share;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.common.bean.ShareInviteInfoBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.work.index.adapter.IMakerWorkAdapterListener;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MakerWorkShareProvider extends MakerBaseProvider<IMakerWorkAdapterListener, MakerWorkAnimations, ShareInviteInfoBean> {


    public MakerWorkShareProvider(IMakerWorkAdapterListener iMakerAdapterListener, MakerWorkAnimations makerAnimations, Typeface mTypeface) {
        super(iMakerAdapterListener, makerAnimations, mTypeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_share;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder holder, ShareInviteInfoBean currentItem) {
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return holder.getView(R.id.work_share_root);
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder holder, ShareInviteInfoBean currentItem) {
        ImageView ivInvite = holder.getView(R.id.work_share_1);
        ImageView ivShop = holder.getView(R.id.work_share_2);
        // Both images use center crop, 12dp rounded corners and the defaults_1 placeholder. A null
        // bean or a null sub-object skips the load for that card only.
        if (null != currentItem && null != currentItem.inviteAgent) {
            ViewTransformUtil.glideImageView(context, currentItem.inviteAgent.imgUrl, ivInvite, new Transformation[]{
                    new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(12), 0)
            }, R.mipmap.defaults_1);
        }
        if (null != currentItem && null != currentItem.shareShop) {
            ViewTransformUtil.glideImageView(context, currentItem.shareShop.imgUrl, ivShop, new Transformation[]{
                    new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(12), 0)
            }, R.mipmap.defaults_1);
        }
        // The listener captures the item of this render. Registering it again on each render
        // replaces the earlier one, so taps act on the latest bound item.
        ivInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite tap does nothing unless inviteAgent is present.
                if (null != currentItem && null != currentItem.inviteAgent) {
                    iMakerAdapterListener.onJumpToShopDealer(currentItem.inviteAgent);
                }
            }
        });

        ivShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean itself is checked here, so onShareShop receives shareShop as it
                // stands, null included.
                if (null != currentItem) {
                    iMakerAdapterListener.onShareShop(currentItem.shareShop);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

    }
}
