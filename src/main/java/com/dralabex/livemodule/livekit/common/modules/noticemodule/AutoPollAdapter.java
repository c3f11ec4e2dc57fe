/*
 * Supplies an endless run of notice rows to a RecyclerView. The item count is Integer.MAX_VALUE
 * and each position wraps back onto the string list by modulo, so the notices repeat for as long
 * as the list scrolls.
 */
package com.dralabex.livemodule.livekit.common.modules.noticemodule;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.livemodule.R;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context mContext;
    private final List<String> mData;

    public AutoPollAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_notice, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int i) {
        // The position wraps onto the list; for example, with 3 strings, position 7 shows index 7
        // % 3 = 1.
        String item = mData.get(i % mData.size());
        helper.setText(R.id.tv_notice_msg, item);
    }

    @Override
    public int getItemCount() {
        // Reports a size that is effectively unbounded so scrolling never reaches an end; only the
        // modulo in onBindViewHolder keeps the index inside the list.
        return Integer.MAX_VALUE;
    }

}
