/*
 * Lists scanned code strings staggered into two columns, each chip with a delete icon. The icon
 * removes the code from the adapter's own list and reports the removal to the host through
 * CallBack.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.utils.CommonUtil;

public class QRCodeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private CallBack callBack;
    public QRCodeAdapter(CallBack callBack) {
        super(R.layout.item_send_and_receive);
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper,String item) {
        helper.setText(R.id.code_tv,item);
        LinearLayout view = helper.getView(R.id.ll);
        // Each chip has a fixed size of 150dp by 25dp; gravity alternates so even positions sit
        // left and odd positions right, with positions 0, 1 and 2 going left, right, left.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                CommonUtil.dpToPx(mContext,150), CommonUtil.dpToPx(mContext,25));
        if (helper.getAdapterPosition()%2 == 1){
            layoutParams.gravity = Gravity.RIGHT;
        }else {
            layoutParams.gravity = Gravity.LEFT;
        }
        view.setLayoutParams(layoutParams);

        helper.getView(R.id.del_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is removed from the list first, then the host gets the holder's
                // position, then the whole list is redrawn, which also recomputes left and right
                // gravity for the rows that shifted.
                getData().remove(helper.getAdapterPosition());
                callBack.delCall(helper.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }

    public interface CallBack{
        void delCall(int index);
    }
}
