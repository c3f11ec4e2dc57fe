/*
 * Binds chat messages to rows in which the sender's name is tinted and followed by two spaces and
 * the message text. Name colours cycle through four colour resources by position. setData swaps in
 * the caller's list without notifying the RecyclerView, so the caller is left to trigger a
 * refresh.
 */
package com.dralabex.livemodule.livekit.common.modules.screenmodule;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.msg.IMGroupMsgBean;

import java.util.ArrayList;
import java.util.List;

public class LiveScreenAdapter extends RecyclerView.Adapter {
    private List<IMGroupMsgBean> msgList = new ArrayList<>();
    /**
     * Used only to reach Resources for the colour lookups during binding.
     */
    private RecyclerView recyclerView;

    public LiveScreenAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        IMGroupMsgBean bean = msgList.get(position);

        int color;
        // Picks a colour by position. Positions 1, 5 and 9 get liveColor2; 2 and 6 get liveColor3;
        // 3 and 7 get liveColor4; 0, 4 and 8 fall through to liveColor1, because (0 - 1) % 4 is
        // -1, not 0.
        if ((position - 1) % 4 == 0) {
            color = recyclerView.getResources().getColor(R.color.liveColor2);
        } else if ((position - 2) % 4 == 0) {
            color = recyclerView.getResources().getColor(R.color.liveColor3);
        } else if ((position - 3) % 4 == 0) {
            color = recyclerView.getResources().getColor(R.color.liveColor4);
        } else {
            color = recyclerView.getResources().getColor(R.color.liveColor1);
        }
        SpannableString span = new SpannableString(bean.userName + "  " + bean.msgContent);
        // The span covers only the name; for a name "Ann" it spans indices 0 to 3.
        // EXCLUSIVE_INCLUSIVE means text inserted at the span's end would also take the colour.
        span.setSpan(new
                        ForegroundColorSpan(color)
                , 0, bean.userName.length()
                , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ViewHolder viewHolder = (ViewHolder) holder;
        // White is the base colour for the two spaces and the message text, which the span does
        // not cover.
        viewHolder.tvMsg.setTextColor(recyclerView.getResources().getColor(R.color.white));

        viewHolder.tvMsg.setText(span);
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }

    public void setData(List<IMGroupMsgBean> list) {
        // Stores the caller's list itself, so later changes made by the caller appear at the next
        // count or bind.
        msgList = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMsg;

        ViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_item_screen, parent, false));
            tvMsg = itemView.findViewById(R.id.tv_msg);
        }
    }


}
