/*
 * Renders the main complaint card inside a multi-type list: the issue type description, the
 * complaint text, the contact, and a media area. renderItem fills the text views. When the bean
 * has images or videos, it hands the bean to renderRecyclerView, which attaches a non-scrolling
 * four-column grid over the bean's mediaBeanList. Taps on grid cells go to the listener passed to
 * the constructor and kept by MakerBaseProvider, together with the tapped media, its index and the
 * full media list. The remaining overrides do no work beyond returning the layout resource, or
 * null for the root view.
 */
package com.dralabex.makermodule.ts.detail.adapter.provider.normal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.ts.detail.adapter.IComplaintDetailAdapterListener;
import com.dralabex.makermodule.ts.detail.adapter.provider.common.ComplaintDetailImageAdapter;
import com.dralabex.makermodule.ts.detail.animation.ComplaintDetailAnimation;
import com.dralabex.makermodule.ts.detail.bean.local.ComplaintDetailLocalNormalBean;
import com.luck.picture.lib.entity.LocalMedia;

public class ComplaintDetailNormalProvider extends MakerBaseProvider<IComplaintDetailAdapterListener, ComplaintDetailAnimation, ComplaintDetailLocalNormalBean> {

    public ComplaintDetailNormalProvider(IComplaintDetailAdapterListener adapterListener, ComplaintDetailAnimation animation, Typeface typeface) {
        super(adapterListener, animation, typeface);
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, ComplaintDetailLocalNormalBean item) {


        TextView com_d_issue_text = helper.getView(R.id.com_d_issue_text);
        com_d_issue_text.setText(item.complaint_issue_type_desc);
        TextView com_d_desc_text = helper.getView(R.id.com_d_desc_text);
        com_d_desc_text.setText(item.content);
        TextView com_d_phone_text = helper.getView(R.id.com_d_phone_text);
        com_d_phone_text.setText(item.contact);
        TextView com_d_media_text = helper.getView(R.id.com_d_media_text);
        RecyclerView com_d_media_gird = helper.getView(R.id.com_d_media_gird);
        // With neither images nor videos, the placeholder text is shown and the grid is hidden
        // rather than bound to an empty list.
        if (item.images.size() == 0&&item.videos.size() == 0){
            com_d_media_text.setVisibility(View.VISIBLE);
            com_d_media_gird.setVisibility(View.GONE);
        }else {
            com_d_media_text.setVisibility(View.GONE);
            com_d_media_gird.setVisibility(View.VISIBLE);
            renderRecyclerView(context, com_d_media_gird, item);
        }
    }

    private void renderRecyclerView(Context context, RecyclerView recyclerView, final ComplaintDetailLocalNormalBean item){
        // Scrolling is disabled on both axes so the grid lays out within the card instead of
        // scrolling separately. Items flow left to right in rows of four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // This runs on every renderItem call, including for recycled views, so the guard keeps the
        // 6dp spacing from piling up on each rebind.
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = ScreenUtils.dp2px(6);
                outRect.left = ScreenUtils.dp2px(6);
                outRect.bottom = ScreenUtils.dp2px(6);
                outRect.top = ScreenUtils.dp2px(6);
            }
        });
        // The width passed on is the screen width minus 24dp, a smaller margin than the
        // supplementary rows subtract. At density 2, a 720px screen gives 720 - 48 = 672px.
        ComplaintDetailImageAdapter complaintDetailImageAdapter = new ComplaintDetailImageAdapter(context, ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24), 12);
        complaintDetailImageAdapter.setList(item.mediaBeanList);
        complaintDetailImageAdapter.setItemClickListener(new ComplaintDetailImageAdapter.ComplaintDetailImageAdapterListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes mediaBeanList, the same list the image adapter was given, so
                // the lookup matches the tapped cell.
                LocalMedia localMedia = item.mediaBeanList.get(position);
                // A null listener leaves the tap unhandled.
                if (iMakerAdapterListener != null){
                    iMakerAdapterListener.onComplaintDetailAdapterClickMedia(localMedia,position, item.mediaBeanList);
                }
            }
        });
        recyclerView.setAdapter(complaintDetailImageAdapter);
    }

    /**
     * The body is empty, so no extra work happens on a first render.
     */
    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, ComplaintDetailLocalNormalBean item) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return null;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The layout must contain every com_d_* view that renderItem looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.provider_complaint_detail_normal;
    }
}
