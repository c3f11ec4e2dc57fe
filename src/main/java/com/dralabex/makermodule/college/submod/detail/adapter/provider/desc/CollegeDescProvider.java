/*
 * Shows a description string in a single TextView on the detail page; the other provider hooks do
 * nothing.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.desc;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.college.submod.detail.adapter.ICollegeDetailAdapterListener;
import com.dralabex.makermodule.college.submod.detail.animation.CollegeAnimations;

public class CollegeDescProvider extends MakerBaseProvider<ICollegeDetailAdapterListener, CollegeAnimations, String> {
    public CollegeDescProvider(ICollegeDetailAdapterListener iMakerAdapterListener, CollegeAnimations animations, Typeface iconfont) {
        super(iMakerAdapterListener, animations, iconfont);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_detail_desc;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return null;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, String item) {

    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, String item) {
        TextView descTxt = helper.getView(R.id.c_desc_txt);
        // A null item is shown as empty text. Every bind sets the text, so a recycled view never
        // keeps the previous item's description.
        if (item != null) {
            descTxt.setText(item);
        } else {
            descTxt.setText("");
        }
    }
}
