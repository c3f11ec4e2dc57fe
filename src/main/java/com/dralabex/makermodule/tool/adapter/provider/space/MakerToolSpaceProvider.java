/*
 * Renders a blank spacer row whose height is taken from the bean's spaceHeight on every bind, with
 * no first-render setup and no click handling.
 */
package com.dralabex.makermodule.tool.adapter.provider.space;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.tool.adapter.IMakerToolAdapterListener;
import com.dralabex.makermodule.tool.bean.MakerToolAdapterBean;

public class MakerToolSpaceProvider extends MakerBaseProvider<IMakerToolAdapterListener, Object, MakerToolAdapterBean> {
    public MakerToolSpaceProvider(IMakerToolAdapterListener iMakerAdapterListener, Object obj, Typeface typeface) {
        super(iMakerAdapterListener, obj, typeface);
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder baseViewHolder, MakerToolAdapterBean makerToolAdapterBean) {

    }

    @Override
    protected void renderItem(Context context, BaseViewHolder baseViewHolder, MakerToolAdapterBean makerToolAdapterBean) {
        // The root in item_tool_space must be a FrameLayout, or this cast throws
        // ClassCastException.
        FrameLayout frameLayout = (FrameLayout) this.getProviderRootView(context, baseViewHolder);
        // The value goes straight into the layout params, so spaceHeight is in pixels, not dp.
        frameLayout.getLayoutParams().height = makerToolAdapterBean.spaceHeight;
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.mt_space_root);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool_space;
    }

    @Override
    public void onClick(View view) {

    }
}
