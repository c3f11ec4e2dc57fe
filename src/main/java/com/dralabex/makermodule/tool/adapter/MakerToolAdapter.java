/*
 * Multi-type list adapter for the maker tool screen that maps each item's integer type to one of
 * six providers. It registers each provider's layout for its type, and on bind hands the matching
 * bean, or the whole item, to that provider's render. All providers share the single listener
 * given to the constructor, so every tap they report reaches the same host.
 */
package com.dralabex.makermodule.tool.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.tool.adapter.provider.fans.MakerToolFansProvider;
import com.dralabex.makermodule.tool.adapter.provider.fansnav.MakerToolFansNavProvider;
import com.dralabex.makermodule.tool.adapter.provider.mainads.MakerToolMainAdProvider;
import com.dralabex.makermodule.tool.adapter.provider.presentation.MakerToolPresentationProvider;
import com.dralabex.makermodule.tool.adapter.provider.space.MakerToolSpaceProvider;
import com.dralabex.makermodule.tool.adapter.provider.subads.MakerToolSubAdsProvider;
import com.dralabex.makermodule.tool.bean.MakerToolAdapterBean;

import java.util.List;

public class MakerToolAdapter extends BaseMultiItemQuickAdapter<MakerToolAdapterBean, BaseViewHolder> {

    private MakerToolMainAdProvider mainAdProvider;
    private MakerToolSubAdsProvider subAdsProvider;
    private MakerToolPresentationProvider presentationProvider;
    private MakerToolFansNavProvider fansNavProvider;
    private MakerToolFansProvider fansProvider;
    private MakerToolSpaceProvider spaceProvider;

    public MakerToolAdapter(List<MakerToolAdapterBean> data, IMakerToolAdapterListener adapterListener) {
        super(data);
        // Each provider is created once with the shared listener and null data and typeface, and
        // that one instance renders every row of its type.
        mainAdProvider = new MakerToolMainAdProvider(adapterListener,null,null);
        subAdsProvider = new MakerToolSubAdsProvider(adapterListener,null,null);
        presentationProvider = new MakerToolPresentationProvider(adapterListener,null,null);
        fansNavProvider = new MakerToolFansNavProvider(adapterListener,null,null);
        fansProvider = new MakerToolFansProvider(adapterListener,null,null);
        spaceProvider = new MakerToolSpaceProvider(adapterListener,null,null);

        // item types: 1 main ads, 2 sub ads, 3 presentation, 4 fans nav, 5 fans, 6 space
        addItemType(1, mainAdProvider.getLayoutId());
        addItemType(2,subAdsProvider.getLayoutId());
        addItemType(3,presentationProvider.getLayoutId());
        addItemType(4,fansNavProvider.getLayoutId());
        addItemType(5,fansProvider.getLayoutId());
        addItemType(6,spaceProvider.getLayoutId());
    }

    @Override
    protected void convert(BaseViewHolder helper, MakerToolAdapterBean item) {
        // Picks the provider by the item's type, which must agree with the field filled on the
        // bean; for example, type 5 reads item.fansBean. A type outside 1 to 6 matches no case and
        // the row is left unbound.
        switch (item.getItemType()) {
            case 1:
                mainAdProvider.render(mContext,helper,item.mainAdBean);
                break;
            case 2:
                subAdsProvider.render(mContext,helper,item.subAdsBean);
                break;
            case 3:
                presentationProvider.render(mContext,helper,item.presentationBean);
                break;
            case 4:
                // The fans header and the spacer take the whole adapter item rather than a nested
                // bean.
                fansNavProvider.render(mContext,helper,item);
                break;
            case 5:
                fansProvider.render(mContext,helper,item.fansBean);
                break;
            case 6:
                spaceProvider.render(mContext,helper,item);
                break;
        }

    }
}
