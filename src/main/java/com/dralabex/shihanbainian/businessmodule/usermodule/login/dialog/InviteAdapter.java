/*
 * Feeds a list of InviterSelectPopModel.SelectTypeBean into rows built from item_invite, showing
 * each item's name and passing its type string to OnClickItemListener when the row is tapped.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviterSelectPopModel;

public class InviteAdapter extends BaseQuickAdapter<InviterSelectPopModel.SelectTypeBean, BaseViewHolder> {
    private OnClickItemListener onClickItemListener;

    InviteAdapter(OnClickItemListener onClickItemListener) {
        super(R.layout.item_invite);
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviterSelectPopModel.SelectTypeBean item) {
        View view_item = helper.getView(R.id.view_item);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.name);
        // The listener is set again on every bind, so a recycled row always reports the type of
        // the item it currently shows.
        view_item.setOnClickListener(v -> {
            onClickItemListener.clickItem(item.type);
        });
    }


    public interface OnClickItemListener {
         void clickItem(String code);

    }

}
