/*
 * Binds each LiveSetIndexData row into the item layout by writing its title into a TextView. The
 * row list and click handling come from the dialog that owns the adapter.
 */
package com.dralabex.livemodule.livekit.common.popview.set.index.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.set.index.data.LiveSetIndexData;

import java.util.List;

public class LiveSetAdapter extends BaseQuickAdapter<LiveSetIndexData, BaseViewHolder> {

    public LiveSetAdapter(@LayoutRes int layoutResId, @Nullable List<LiveSetIndexData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveSetIndexData item) {
        TextView tvTitle = helper.getView(R.id.item_live_title);
        tvTitle.setText(item.title);
    }
}
