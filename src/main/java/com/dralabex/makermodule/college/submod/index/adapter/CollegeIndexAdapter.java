/*
 * Binds the college index screen's mixed list. Each CollegeIndexAdapterBean's item type selects
 * one of four providers, and that provider supplies the row layout and fills the row. The
 * constructor registers each type with its layout on the base adapter. convert then hands every
 * bound row to the matching provider's render call. The same listener and animation object reach
 * every provider.
 */
package com.dralabex.makermodule.college.submod.index.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.college.submod.index.adapter.provider.classify.CollegeClassifyProvider;
import com.dralabex.makermodule.college.submod.index.adapter.provider.list.CollegeHListProvider;
import com.dralabex.makermodule.college.submod.index.adapter.provider.list.CollegeVListProvider;
import com.dralabex.makermodule.college.submod.index.adapter.provider.top.CollegeTopProvider;
import com.dralabex.makermodule.college.submod.index.animation.CollegeIndexAnimations;
import com.dralabex.makermodule.college.submod.index.bean.CollegeIndexAdapterBean;

import java.util.List;

public class CollegeIndexAdapter extends BaseMultiItemQuickAdapter<CollegeIndexAdapterBean, BaseViewHolder> {

    /**
     * One provider per row type, created once and reused for every row of that type, so any state
     * a provider keeps is shared across all rows it renders.
     */
    private CollegeTopProvider mTopProvider;
    private CollegeClassifyProvider mClassifyProvider;
    private CollegeVListProvider mVListProvider;
    private CollegeHListProvider mHListProvider;

    public CollegeIndexAdapter(List<CollegeIndexAdapterBean> data, ICollegeIndexAdapterListener listener, CollegeIndexAnimations animation) {
        super(data);
        // Each provider gets the same listener and animation object, and the typeface argument is
        // null for all four.
        mTopProvider = new CollegeTopProvider(listener, animation, null);
        mClassifyProvider = new CollegeClassifyProvider(listener, animation, null);
        mVListProvider = new CollegeVListProvider(listener, animation, null);
        mHListProvider = new CollegeHListProvider(listener, animation, null);

        // item types: 0 top, 1 classify, 2 vertical list, 3 horizontal list
        addItemType(0, mTopProvider.getLayoutId());
        addItemType(1, mClassifyProvider.getLayoutId());
        addItemType(2, mVListProvider.getLayoutId());
        addItemType(3, mHListProvider.getLayoutId());
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeIndexAdapterBean item) {
        // Types 0 and 1 render from the whole bean, while types 2 and 3 render only its item bean
        // list. A type number not registered in the constructor falls to the default branch and
        // the row is left unbound.
        switch (item.getItemType()) {
            case 0:
                mTopProvider.render(mContext, helper, item);
                break;
            case 1:
                mClassifyProvider.render(mContext, helper, item);
                break;
            case 2:
                mVListProvider.render(mContext, helper, item.getItemBeanList());
                break;
            case 3:
                mHListProvider.render(mContext, helper, item.getItemBeanList());
                break;
            default:
                break;
        }
    }
}
