/*
 * Binds the header above the fan rows and turns taps on its refresh text into the listener's
 * onClickChangeFansList, asking the host for a new batch of fans.
 */
package com.dralabex.makermodule.tool.adapter.provider.fansnav;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.tool.adapter.IMakerToolAdapterListener;
import com.dralabex.makermodule.tool.bean.MakerToolAdapterBean;

public class MakerToolFansNavProvider extends MakerBaseProvider<IMakerToolAdapterListener,Object,MakerToolAdapterBean> {

    public MakerToolFansNavProvider(IMakerToolAdapterListener iMakerAdapterListener, Object data, Typeface typeface) {
        super(iMakerAdapterListener, data, typeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool_fans_nav;
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, MakerToolAdapterBean currentItem) {
        TextView r = helper.getView(R.id.mt_fans_refresh);
        // The provider itself is the click listener, so taps land in onClick below.
        r.setOnClickListener(this);
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, MakerToolAdapterBean currentItem) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return holder.getView(R.id.fans_title_root);
    }

    @Override
    public void onClick(View v) {
        // The id check keeps any other view routed to this listener from firing the callback.
        if (v.getId() == R.id.mt_fans_refresh) {
            //换一批
            iMakerAdapterListener.onClickChangeFansList();
        }
    }


}
