/*
 * Binds each supplementary complaint entry to one row: a title, the entry's text, a fixed
 * placeholder in the phone field, and either a no-media text or a nested four-column media grid.
 * convert runs for every bound row. When the entry has images or videos, it calls
 * renderRecyclerView, which builds a fresh grid adapter over the entry's mediaBeanList. A tap on a
 * grid cell is forwarded, with the tapped media, its index and the whole list, to the listener set
 * through setComplaintDetailAdapterListener. Until a listener is set, taps are ignored.
 */
package com.dralabex.makermodule.ts.detail.adapter.provider.more.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.ts.detail.adapter.IComplaintDetailAdapterListener;
import com.dralabex.makermodule.ts.detail.adapter.provider.common.ComplaintDetailImageAdapter;
import com.dralabex.makermodule.ts.detail.bean.data.ComplaintDetailSupplyBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ComplaintDetailMoreAdapter extends BaseQuickAdapter<ComplaintDetailSupplyBean, BaseViewHolder> {

    /**
     * Receives media taps and may stay null. Each tap reads this field at click time, so setting
     * it after rows are bound still takes effect for grids already built.
     */
    private IComplaintDetailAdapterListener iComplaintDetailAdapterListener;
    /**
     * Total number of entries, given by the caller. When it is exactly 1, the row titles carry no
     * index.
     */
    private int maxSize = 0;

    public void setComplaintDetailAdapterListener(IComplaintDetailAdapterListener iComplaintDetailAdapterListener) {
        this.iComplaintDetailAdapterListener = iComplaintDetailAdapterListener;
    }

    public ComplaintDetailMoreAdapter(int layoutResId, @Nullable List<ComplaintDetailSupplyBean> data, int maxSize) {
        super(layoutResId, data);
        this.maxSize = maxSize;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ComplaintDetailSupplyBean item) {
        TextView com_ss_title = helper.getView(R.id.com_ss_title);
        // A lone entry gets the bare title. Otherwise the title is followed by the one-based
        // position, so position 0 shows 1 and position 2 shows 3.
        if (maxSize == 1){
            com_ss_title.setText("补充投诉内容");
        }else {
            com_ss_title.setText("补充投诉内容 "+ (helper.getAdapterPosition() +1));
        }
        TextView com_ss_content = helper.getView(R.id.com_ss_content);
        com_ss_content.setText(item.getContent());
        TextView com_ss_phone = helper.getView(R.id.com_ss_phone);
        com_ss_phone.setText("未知");
        TextView com_ss_media_text = helper.getView(R.id.com_ss_media_text);
        RecyclerView com_ss_media_gird = helper.getView(R.id.com_ss_media_gird);
        // The images and videos lists decide whether the grid shows, while the grid's cells come
        // from mediaBeanList.
        if (item.getImages().size() == 0&&item.getVideos().size() == 0){
            com_ss_media_text.setVisibility(View.VISIBLE);
            com_ss_media_gird.setVisibility(View.GONE);
        }else {
            com_ss_media_text.setVisibility(View.GONE);
            com_ss_media_gird.setVisibility(View.VISIBLE);
            renderRecyclerView(mContext, com_ss_media_gird, item);
        }

    }

    private void renderRecyclerView(Context context, RecyclerView recyclerView, final ComplaintDetailSupplyBean item){
        // Four columns, with scrolling turned off in both directions so the grid does not scroll
        // on its own inside the outer row. Six media items lay out as a row of four and a row of
        // two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4) {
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
        // Rows are recycled and this method runs on every bind, so the decoration is added only
        // when none exists. Without the check, each rebind would stack another 6dp of spacing on
        // every side of each cell.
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
        // The width handed to the image adapter is the screen width less 48dp. On a 1080px-wide
        // screen at density 3 that is 1080 - 144 = 936px.
        ComplaintDetailImageAdapter complaintDetailImageAdapter = new ComplaintDetailImageAdapter(context, ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(48), 10);
        complaintDetailImageAdapter.setList(item.mediaBeanList);
        complaintDetailImageAdapter.setItemClickListener(new ComplaintDetailImageAdapter.ComplaintDetailImageAdapterListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                LocalMedia localMedia = item.mediaBeanList.get(position);
                if (iComplaintDetailAdapterListener!=null){
                    iComplaintDetailAdapterListener.onComplaintDetailAdapterClickMedia(localMedia, position, item.mediaBeanList);
                }
            }
        });
        recyclerView.setAdapter(complaintDetailImageAdapter);
    }
}
