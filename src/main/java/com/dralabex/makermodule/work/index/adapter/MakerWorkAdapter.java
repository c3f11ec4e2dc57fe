/*
 * Lays out the maker work page as one RecyclerView list in which every row is a typed
 * MakerWorkAdapterBean. Each row type has its own provider, and the row's type number picks both
 * the layout to inflate and the provider that fills it. The constructor passes the same listener,
 * animations and typeface to all eight providers. convert then hands each row's matching bean
 * field to that provider. The host reaches the header provider directly through refreshHeadData
 * and onRelease.
 */
package com.dralabex.makermodule.work.index.adapter;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.work.index.adapter.provider.banner.MakerWorkBannerProvider;
import com.dralabex.makermodule.work.index.adapter.provider.bottomspace.MakerWorkBottomSpaceProvider;
import com.dralabex.makermodule.work.index.adapter.provider.bottomtips.MakerWorkBottomTipsProvider;
import com.dralabex.makermodule.work.index.adapter.provider.funcs.MakerWorkFuncsProvider;
import com.dralabex.makermodule.work.index.adapter.provider.order.MakerWorkOrderProvider;
import com.dralabex.makermodule.work.index.adapter.provider.purchase.MakerPurchaseProvider;
import com.dralabex.makermodule.work.index.adapter.provider.share.MakerWorkShareProvider;
import com.dralabex.makermodule.work.index.adapter.provider.top.MakerTopProvider;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;
import com.dralabex.makermodule.work.index.bean.MakerWorkAdapterBean;

import java.util.List;

/**
 * The numbers 0 to 7 used in addItemType must match the values MakerWorkAdapterBean.getItemType
 * returns, and convert must use the same numbers.
 */
public class MakerWorkAdapter extends BaseMultiItemQuickAdapter<MakerWorkAdapterBean, BaseViewHolder> {
    private MakerTopProvider mTopProvider;
    private MakerWorkOrderProvider mOrderProvider;
    private MakerWorkBannerProvider mBannerProvider;
    private MakerWorkFuncsProvider mFuncsProvider;
    private MakerPurchaseProvider mPurchaseProvider;
    private MakerWorkShareProvider mShareProvider;
    private MakerWorkBottomTipsProvider mTipsProvider;
    private MakerWorkBottomSpaceProvider mSpaceProvider;
    /**
     * The providers are built before the addItemType calls because each row type's layout id comes
     * from its provider's getLayoutId.
     */
    public MakerWorkAdapter(List<MakerWorkAdapterBean> data, IMakerWorkAdapterListener listener, MakerWorkAnimations animations, Typeface typeface) {
        super(data);
        mTopProvider = new MakerTopProvider(listener,animations,typeface);
        mOrderProvider = new MakerWorkOrderProvider(listener, animations, typeface);
        mBannerProvider = new MakerWorkBannerProvider(listener, animations, typeface);
        mFuncsProvider = new MakerWorkFuncsProvider(listener, animations,typeface);
        mPurchaseProvider = new MakerPurchaseProvider(listener,animations,typeface);
        mShareProvider = new MakerWorkShareProvider(listener,animations,typeface);
        mTipsProvider = new MakerWorkBottomTipsProvider(listener,animations,typeface);
        mSpaceProvider = new MakerWorkBottomSpaceProvider(listener,animations,typeface);
        addItemType(0,mTopProvider.getLayoutId());
        addItemType(1,mOrderProvider.getLayoutId());
        addItemType(2,mBannerProvider.getLayoutId());
        addItemType(3,mFuncsProvider.getLayoutId());
        addItemType(4,mPurchaseProvider.getLayoutId());
        addItemType(5,mShareProvider.getLayoutId());
        addItemType(6,mTipsProvider.getLayoutId());
        addItemType(7,mSpaceProvider.getLayoutId());
    }

    @Override
    protected void convert(BaseViewHolder helper, MakerWorkAdapterBean item) {
        // Type 7, the bottom space, has no case here, so its row shows only its inflated layout. A
        // row with a type not registered above has no layout mapping.
        switch (item.getItemType()) {
            case 0:
                mTopProvider.render(mContext,helper,item.topBean);
                break;
            case 1:
                mOrderProvider.render(mContext, helper,item.orderBean);
                break;
            case 2:
                mBannerProvider.render(mContext,helper,item.bannerList);
                break;
            case 3:
                mFuncsProvider.render(mContext,helper,item.funcBean);
                break;
            case 4:
                mPurchaseProvider.render(mContext,helper,item.purchaseSuggest);
                break;
            case 5:
                mShareProvider.render(mContext,helper,item.inviteInfo);
                break;
            case 6:
                mTipsProvider.render(mContext,helper,item.order_tips);
                break;
        }
    }

    /**
     * mContext is the adapter's context field, which the base adapter fills in. The null checks
     * let the host call this before any row exists without effect.
     */
    public void refreshHeadData() {
        if (mTopProvider != null && mContext != null) {
            mTopProvider.refreshHeadData(mContext);
        }
    }

    /**
     * 只有销毁的时候调用一次这个接口……
     */
    public void onRelease() {
        // Only the header provider is released. None of the other providers is told to clean up.
        if (mTopProvider != null) {
            mTopProvider.onDestroy();
        }
    }
}
