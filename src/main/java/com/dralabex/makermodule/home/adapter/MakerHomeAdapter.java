/*
 * Multi-type list adapter for the maker home screen that maps each item's integer type to one
 * provider, which supplies that type's layout and draws it. The constructor builds one provider
 * per type, all sharing the same listener and animation object with a null icon font, and then
 * registers each type with its provider's layout id. On each bind, convert switches on the item's
 * type and passes the matching field of the bean to that provider's render. onRelease forwards
 * teardown only to the degrade provider.
 */
package com.dralabex.makermodule.home.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.home.adapter.provider.banner.MakerHomeBannerProvider;
import com.dralabex.makermodule.home.adapter.provider.commission.sharerank.MakerHCShareRankProvider;
import com.dralabex.makermodule.home.adapter.provider.commission.sharetitle.MakerHCShareTitleProvider;
import com.dralabex.makermodule.home.adapter.provider.commission.shop.MakerHCShopProvider;
import com.dralabex.makermodule.home.adapter.provider.commission.smallbanner.MakerHCSmallBannerProvider;
import com.dralabex.makermodule.home.adapter.provider.commission.title.MakerHCTitleProvider;
import com.dralabex.makermodule.home.adapter.provider.commission.today.MakerHCTodayProvider;
import com.dralabex.makermodule.home.adapter.provider.degrade.MakerHomeDegradeProvider;
import com.dralabex.makermodule.home.adapter.provider.func.MakerHomeFuncProvider;
import com.dralabex.makermodule.home.adapter.provider.tool.MakerHomeToolProvider;
import com.dralabex.makermodule.home.adapter.provider.welfare.MakerHomeWelfareProvider;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.dralabex.makermodule.home.bean.MakerHomeAdapterBean;

import java.util.List;

public class MakerHomeAdapter extends BaseMultiItemQuickAdapter<MakerHomeAdapterBean, BaseViewHolder> {
    /**
     * One provider per item type, created once per adapter and reused for every row of that type,
     * so any state a provider keeps is shared by all rows it binds.
     */
    private MakerHomeDegradeProvider mDegradeProvider;
    private MakerHomeBannerProvider mBannerProvider;
    private MakerHomeFuncProvider mFuncProvider;
    private MakerHomeWelfareProvider mWelfareProvider;
    private MakerHomeToolProvider mToolProvider;
    private MakerHCTitleProvider mHCTitleProvider;
    private MakerHCTodayProvider mHCTodayProvider;
    private MakerHCSmallBannerProvider mHCBannerProvider;
    private MakerHCShareTitleProvider mHCShareTitleProvider;
    private MakerHCShopProvider mHCShopProvider;
    private MakerHCShareRankProvider mHCShareRankProvider;

    /**
     * The same listener and animation object go to every provider, so every row reports its
     * actions to one callback target.
     */
    public MakerHomeAdapter(List<MakerHomeAdapterBean> data, IMakerHomeAdapterListener iMakerAdapterListener, MakerHomeAnimations makerAdapterAnimation) {
        super(data);
        mDegradeProvider = new MakerHomeDegradeProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        mBannerProvider = new MakerHomeBannerProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        mFuncProvider = new MakerHomeFuncProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        mWelfareProvider = new MakerHomeWelfareProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        mToolProvider = new MakerHomeToolProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        mHCTitleProvider = new MakerHCTitleProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        mHCTodayProvider = new MakerHCTodayProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        mHCBannerProvider = new MakerHCSmallBannerProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        mHCShareTitleProvider = new MakerHCShareTitleProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        mHCShopProvider = new MakerHCShopProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        mHCShareRankProvider = new MakerHCShareRankProvider(iMakerAdapterListener, makerAdapterAnimation, null);
        // The type numbers here must match the case labels in convert. Type 10 is the degrade row
        // and 0 to 9 are the normal rows. Registering a new type needs both a line here and a case
        // below.
        addItemType(10, mDegradeProvider.getLayoutId());
        addItemType(0, mBannerProvider.getLayoutId());
        addItemType(1, mFuncProvider.getLayoutId());
        addItemType(2, mWelfareProvider.getLayoutId());
        addItemType(3, mToolProvider.getLayoutId());
        addItemType(4, mHCTitleProvider.getLayoutId());
        addItemType(5, mHCTodayProvider.getLayoutId());
        addItemType(6, mHCBannerProvider.getLayoutId());
        addItemType(7, mHCShareTitleProvider.getLayoutId());
        addItemType(8, mHCShopProvider.getLayoutId());
        addItemType(9, mHCShareRankProvider.getLayoutId());
    }

    @Override
    protected void convert(BaseViewHolder holder, MakerHomeAdapterBean item) {
        // Each case reads a different field of the bean, so an item only needs the field for its
        // own type. For types 0, 1 and 6 the wrapper (bannerNewBean, diamonds, eventAds) must be
        // non-null, because getList is called on it here. Other types pass their field as is, so a
        // null reaches the provider. A type with no case binds nothing.
        switch (item.getItemType()) {
            case 10:
                mDegradeProvider.render(mContext, holder, item.degradeBean);
                break;
            case 0:
                mBannerProvider.render(mContext, holder, item.bannerNewBean.getList());
                break;
            case 1:
                mFuncProvider.render(mContext, holder, item.diamonds.getList());
                break;
            case 2:
                mWelfareProvider.render(mContext, holder, item.welfareArea);
                break;
            case 3:
                mToolProvider.render(mContext, holder, item.promotionToolsArea);
                break;
            case 4:
                mHCTitleProvider.render(mContext, holder, item.titleLocalBean);
                break;
            case 5:
                mHCTodayProvider.render(mContext, holder, item.todayRecommendBean);
                break;
            case 6:
                mHCBannerProvider.render(mContext, holder, item.eventAds.getList());
                break;
            case 7:
                mHCShareTitleProvider.render(mContext, holder, item.shareTitle);
                break;
            case 8:
                mHCShopProvider.render(mContext, holder, item.productMessage);
                break;
            case 9:
                mHCShareRankProvider.render(mContext, holder, item.dealerShareRanking);
                break;

        }
    }

    /**
     * Only the degrade provider gets onDestroy. No other provider receives a teardown call from
     * this adapter.
     */
    public void onRelease() {
        if (mDegradeProvider != null) {
            mDegradeProvider.onDestroy();
        }
    }
}
