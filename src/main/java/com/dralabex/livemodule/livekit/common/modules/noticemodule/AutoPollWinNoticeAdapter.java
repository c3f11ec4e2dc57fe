/*
 * Feeds an endless sequence of rows, each inflated from item_live_win_notice with one string
 * written into tv_notice_msg. The reported size is Integer.MAX_VALUE and every position maps back
 * onto the backing list by modulo, so the strings cycle without end.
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

import org.jetbrains.annotations.NotNull;

public class AutoPollWinNoticeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context mContext;
    private final List<String> mData;

    public AutoPollWinNoticeAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_win_notice, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int i) {
        // Wraps the position onto the list; for example, with 4 strings, position 10 shows index
        // 10 % 4 = 2.
        String item = mData.get(i % mData.size());
        helper.setText(R.id.tv_notice_msg, item);
    }

    @Override
    public int getItemCount() {
        // The huge count lets the list scroll indefinitely; the modulo above keeps every bind
        // within the real data.
        return Integer.MAX_VALUE;
    }

}
