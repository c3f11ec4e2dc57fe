/*
 * Hosts a vertical RecyclerView, inflated from dialog_live_more_recycle, that lists
 * LiveMoreItemBean entries and reports taps. Either constructor inflates the layout and then wires
 * the list once through initUI. showData replaces the rows the adapter shows. A tap is forwarded
 * as the bean at that position to the listener given through setLiveMoreDialogRecycleViewListener.
 */
package com.dralabex.livemodule.livekit.common.popview.more.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.more.adapter.LiveMoreDialogAdapter;
import com.dralabex.livemodule.livekit.common.popview.more.bean.LiveMoreItemBean;

import java.util.ArrayList;
import java.util.List;

public class LiveMoreDialogRecycleView extends LinearLayout {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private LiveMoreDialogAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter in initUI; showData clears it before new items are
     * added.
     */
    private List<LiveMoreItemBean> itemBeanList = new ArrayList<>();

    public LiveMoreDialogRecycleView(Context context) {
        super(context);
        this.mContext = context;

        // Inflation has to run before initUI, because initUI looks up live_more_recycle among the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.dialog_live_more_recycle, this);
        initUI();
    }

    public LiveMoreDialogRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        LayoutInflater.from(context).inflate(R.layout.dialog_live_more_recycle, this);
        initUI();
    }

    /**
     * Stays null until it is set, and taps made before then are dropped.
     */
    private LiveMoreDialogRecycleViewListener iLiveMoreDialogRecycleViewListener;

    public void setLiveMoreDialogRecycleViewListener(LiveMoreDialogRecycleViewListener listener) {
        iLiveMoreDialogRecycleViewListener = listener;
    }

    private void initUI() {
        mRecyclerView = (RecyclerView) findViewById(R.id.live_more_recycle);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // A size of 1 and the gray_line2 color are passed to LiveMoreRecycleViewDivider as its
        // size and color arguments.
        int size = 1;
        int color = getResources().getColor(R.color.gray_line2);
        mRecyclerView.addItemDecoration(new LiveMoreRecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, size, color));

        mAdapter = new LiveMoreDialogAdapter(R.layout.item_live_more_dialog, itemBeanList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gets the bean at the tapped position from the adapter and passes it on; nothing
                // happens while no listener is set.
                if (null != mAdapter){
                    LiveMoreItemBean itemBean = (LiveMoreItemBean)mAdapter.getItem(position);
                    if (null != iLiveMoreDialogRecycleViewListener){
                        iLiveMoreDialogRecycleViewListener.onSelectedItem(itemBean);
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field of the same name. The field is cleared, the parameter's
     * items are appended through addData, and then the whole list is redrawn.
     */
    public void showData(List<LiveMoreItemBean> itemBeanList) {
        this.itemBeanList.clear();


        mAdapter.addData(itemBeanList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Implemented by the owner to learn which row was tapped; it receives that row's bean.
     */
    public interface LiveMoreDialogRecycleViewListener {
        void onSelectedItem(LiveMoreItemBean itemBean);
    }
}
