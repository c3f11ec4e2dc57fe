/*
 * Shows the complaint's progress history as a vertical list nested inside one card of the detail
 * list. Each renderItem call creates a new non-scrolling LinearLayoutManager and a new
 * ComplaintDetailProgressAdapter over the given list. It passes the list's size so that adapter
 * can tell which row is last. The other overrides are empty or return null, and getLayoutId
 * supplies the card layout that holds the inner RecyclerView.
 */
package com.dralabex.makermodule.ts.detail.adapter.provider.progress;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.ts.detail.adapter.IComplaintDetailAdapterListener;
import com.dralabex.makermodule.ts.detail.adapter.provider.progress.adapter.ComplaintDetailProgressAdapter;
import com.dralabex.makermodule.ts.detail.animation.ComplaintDetailAnimation;
import com.dralabex.makermodule.ts.detail.bean.data.ComplaintDetailProgressBean;

import java.util.List;

public class ComplaintDetailProgressProvider extends MakerBaseProvider<IComplaintDetailAdapterListener, ComplaintDetailAnimation, List<ComplaintDetailProgressBean>> {

    public ComplaintDetailProgressProvider(IComplaintDetailAdapterListener adapterListener, ComplaintDetailAnimation animation, Typeface typeface) {
        super(adapterListener, animation, typeface);
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, List<ComplaintDetailProgressBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.c_detail_progress_recycler);
        // Scrolling is turned off in both directions so the inner list does not scroll on its own
        // inside the outer one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The size is read once, here, and the adapter keeps it as its last-row marker. A list of
        // 3 records marks position 2 as the last step.
        ComplaintDetailProgressAdapter complaintDetailProgressAdapter = new ComplaintDetailProgressAdapter(R.layout.item_complaint_detail_progress, item, item.size());
        recyclerView.setAdapter(complaintDetailProgressAdapter);
    }

    /**
     * The body is empty, so no first-render work is done for this card.
     */
    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, List<ComplaintDetailProgressBean> item) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return null;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The layout must contain the c_detail_progress_recycler view that renderItem fills.
     */
    @Override
    public int getLayoutId() {
        return R.layout.provider_complaint_detail_progress;
    }
}
