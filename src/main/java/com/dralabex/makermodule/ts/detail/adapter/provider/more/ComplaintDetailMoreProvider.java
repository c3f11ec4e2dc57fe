/*
 * Draws the supplementary-information row as a nested RecyclerView that lists item.supplyBeanList
 * through ComplaintDetailMoreAdapter. Each bind sets the list's top margin by whether media is
 * present. It then installs a fresh non-scrolling vertical layout manager and a fresh adapter, and
 * hands that adapter the listener the base class holds.
 */
package com.dralabex.makermodule.ts.detail.adapter.provider.more;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.ts.detail.adapter.IComplaintDetailAdapterListener;
import com.dralabex.makermodule.ts.detail.adapter.provider.more.adapter.ComplaintDetailMoreAdapter;
import com.dralabex.makermodule.ts.detail.animation.ComplaintDetailAnimation;
import com.dralabex.makermodule.ts.detail.bean.local.ComplaintDetailLocalSuppleBean;

/**
 * 补充的adapter provider
 */

public class ComplaintDetailMoreProvider extends MakerBaseProvider<IComplaintDetailAdapterListener,ComplaintDetailAnimation,ComplaintDetailLocalSuppleBean> {

    public ComplaintDetailMoreProvider(IComplaintDetailAdapterListener iMakerAdapterListener, ComplaintDetailAnimation animation, Typeface customTypeface) {
        super(iMakerAdapterListener,animation,customTypeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_complaint_detail_more;
    }

    @Override
    protected void renderItem(Context mContext, BaseViewHolder helper, ComplaintDetailLocalSuppleBean item) {
        RecyclerView mRecycler = helper.getView(R.id.c_detail_supple_recycler);

        // The cast requires the recycler's parent to be a LinearLayout; the margin is 3 dp when
        // images or videos are present and 9 dp otherwise.
        if (item.isHasImageOrVideo) {
            ((LinearLayout.LayoutParams) mRecycler.getLayoutParams()).topMargin = ScreenUtils.dp2px(3.0F);
        } else {
            ((LinearLayout.LayoutParams) mRecycler.getLayoutParams()).topMargin = ScreenUtils.dp2px(9.0F);
        }

        // Both scroll directions are turned off so the nested list never scrolls on its own and
        // its rows move with the outer list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);

        // supplyBeanList must not be null, since its size is read here and passed as the third
        // argument.
        ComplaintDetailMoreAdapter moreAdapter = new ComplaintDetailMoreAdapter(R.layout.item_complaint_supply, item.supplyBeanList, item.supplyBeanList.size());

        // The nested adapter reports through the same listener as the rest of the page.
        moreAdapter.setComplaintDetailAdapterListener(iMakerAdapterListener);
        mRecycler.setAdapter(moreAdapter);

    }

    /**
     * The remaining hooks are empty, and getProviderRootView returns null.
     */
    @Override
    protected void onlyFirstRender(Context mContext, BaseViewHolder helper, ComplaintDetailLocalSuppleBean item) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return null;
    }
}
