/*
 * Binds each prepared barrage entry to a row showing its content text. A touch listener on the
 * text gives press feedback by swapping the row background and text alpha. On release it reports
 * the item and its current position to the registered listener.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.LiveDetailBean;

import java.util.List;

public class LiveWaitSelDanmuAdapter extends BaseQuickAdapter<LiveDetailBean.PrePareBarrageItem, BaseViewHolder> {

    /**
     * Optional callback; while it is null, releases still reset the row style but report nothing.
     */
    private LiveWaitSelDanmuAdapterListener iLiveWaitSelDanmuAdapterListener;

    public void setLiveWaitSelDanmuAdapterListener(LiveWaitSelDanmuAdapterListener liveWaitSelDanmuAdapterListener) {
        iLiveWaitSelDanmuAdapterListener = liveWaitSelDanmuAdapterListener;
    }

    public LiveWaitSelDanmuAdapter(int layoutResId, @Nullable List<LiveDetailBean.PrePareBarrageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  LiveDetailBean.PrePareBarrageItem item) {
        RelativeLayout itemView = helper.getView(R.id.wait_video_danmu_item_view);
        TextView textView = helper.getView(R.id.wait_video_danmu_sel_view);
        textView.setText(item.getBarrage_content());
        // A new listener is attached on every bind, so it always captures the item and holder of
        // the latest bind for this row.
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On press, the text is dimmed to alpha 153 of 255, about 60% opaque white, and
                // the pressed border is shown.
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    itemView.setBackgroundResource(R.drawable.shape_border16_ffffff_sel);
                    textView.setTextColor(Color.argb(153,255,255,255));
                }else if(motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                    itemView.setBackgroundResource(R.drawable.shape_border16_ffffff);
                    textView.setTextColor(Color.argb(255,255,255,255));
                }else if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    itemView.setBackgroundResource(R.drawable.shape_border16_ffffff);
                    textView.setTextColor(Color.argb(255,255,255,255));
                    if(iLiveWaitSelDanmuAdapterListener != null) {
                        // The layout position is read at release time rather than at bind time, so
                        // it reflects any shifts in the list since the row was bound.
                        iLiveWaitSelDanmuAdapterListener.onClickItem(item,helper.getLayoutPosition());
                    }
                }
                // Returning true consumes every event, including moves. The text view therefore
                // never runs its own click handling, and this release branch is its only click
                // path.
                return true;
            }
        });
    }

    public interface LiveWaitSelDanmuAdapterListener{
         void onClickItem(LiveDetailBean.PrePareBarrageItem item, int pos);
    }


}
