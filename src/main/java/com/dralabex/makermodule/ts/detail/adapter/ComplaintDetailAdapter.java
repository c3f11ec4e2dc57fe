/*
 * Shows the complaint detail page as one list with four kinds of rows, each drawn by its own
 * provider. The constructor builds the four providers with the shared click listener and
 * animation, and registers each provider's layout under item types 1 to 4. convert then sends
 * every bound row to the provider for its type, together with the matching part of the row's bean,
 * so each bean is read only through the field its type uses.
 */
package com.dralabex.makermodule.ts.detail.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.ts.detail.adapter.provider.corner.ComplaintDetailCornerProvider;
import com.dralabex.makermodule.ts.detail.adapter.provider.more.ComplaintDetailMoreProvider;
import com.dralabex.makermodule.ts.detail.adapter.provider.normal.ComplaintDetailNormalProvider;
import com.dralabex.makermodule.ts.detail.adapter.provider.progress.ComplaintDetailProgressProvider;
import com.dralabex.makermodule.ts.detail.animation.ComplaintDetailAnimation;
import com.dralabex.makermodule.ts.detail.bean.ComplaintDetailAdapterBean;

import java.util.List;

/**
 * 主页面信息列表的适配器
 */

public class ComplaintDetailAdapter extends BaseMultiItemQuickAdapter<ComplaintDetailAdapterBean, BaseViewHolder> {

    /**
     * One provider per row type, shared by every row of that type and built once in the
     * constructor.
     */
    private ComplaintDetailNormalProvider mNormalProvider;
    private ComplaintDetailMoreProvider mMoreProvider;
    private ComplaintDetailCornerProvider mCornerProvider;
    private ComplaintDetailProgressProvider mProgressProvider;

    public ComplaintDetailAdapter(List<ComplaintDetailAdapterBean> data, IComplaintDetailAdapterListener listener, ComplaintDetailAnimation animation) {
        super(data);

        // The providers must exist before the addItemType calls below, since their layout ids are
        // read from them; null is passed as the custom typeface.
        this.mNormalProvider = new ComplaintDetailNormalProvider(listener,animation,null);
        this.mMoreProvider = new ComplaintDetailMoreProvider(listener,animation, null);
        this.mCornerProvider = new ComplaintDetailCornerProvider(listener,animation, null);
        this.mProgressProvider = new ComplaintDetailProgressProvider(listener,animation, null);

        //普通数据
        addItemType(1, mNormalProvider.getLayoutId());
        //补充信息列表
        addItemType(2, mMoreProvider.getLayoutId());
        //折叠列表
        addItemType(3, mCornerProvider.getLayoutId());
        //进展列表
        addItemType(4, mProgressProvider.getLayoutId());

    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintDetailAdapterBean item) {
        // Types other than 1 to 4 fall through and draw nothing; for example, type 2 renders
        // suppleLocalBean with the supplement provider.
        switch (item.getItemType()) {
            case 1:
                mNormalProvider.render(mContext, helper, item.detailLocalNormalBean);
                break;
            case 2:
                mMoreProvider.render(mContext, helper, item.suppleLocalBean);
                break;
            case 3:
                mCornerProvider.render(mContext, helper, item.cornersLocalBean);
                break;
            case 4:
                mProgressProvider.render(mContext, helper, item.progressBeanList);
                break;
        }


    }
}
