/*
 * Renders the commission section title row: a heading text plus a marquee of bubble items. The
 * exit animation is loaded in onlyFirstRender and kept in a field, and renderItem reuses it for
 * each marquee it binds. onlyFirstRender must therefore run before renderItem, or the marquee gets
 * a null exit animation. Each render builds a fresh HomeMakerMarqueeAdapter from the item's
 * bubbles and sets it on the marquee view.
 */
package com.dralabex.makermodule.home.adapter.provider.commission.title;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.adapter.provider.commission.title.adapter.HomeMakerMarqueeAdapter;
import com.dralabex.makermodule.home.adapter.provider.commission.title.view.MakerHomeMarqueeView;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.dralabex.makermodule.home.bean.local.MakerHCTitleLocalBean;

public class MakerHCTitleProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, MakerHCTitleLocalBean> {
    /**
     * Holds the marquee view from the latest renderItem call. It is overwritten on every render
     * and read nowhere else in this class.
     */
    private MakerHomeMarqueeView marqueeView;
    /**
     * A single animation instance, loaded from marquee_tip_out and shared by every later render of
     * this provider.
     */
    private Animation itemOutAnim;

    public MakerHCTitleProvider(IMakerHomeAdapterListener listener, MakerHomeAnimations provideAnim, Typeface fontStyle) {
        super(listener, provideAnim, fontStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_hc_title;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, MakerHCTitleLocalBean item) {
        itemOutAnim = AnimationUtils.loadAnimation(context, R.anim.marquee_tip_out);
        // Fill-after keeps the exiting item at the animation's end state instead of snapping back
        // when the animation finishes.
        itemOutAnim.setFillAfter(true);
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, MakerHCTitleLocalBean item) {
        TextView mc_title = helper.getView(R.id.mc_title);
        mc_title.setText(item.getTitle());
        marqueeView = helper.getView(R.id.mc_marquee);
        // No entry animation is passed, only the shared exit one.
        marqueeView.setInAndOutAnimation(null, itemOutAnim);
        // Built anew on every render, so the marquee always shows the current item's bubbles.
        HomeMakerMarqueeAdapter adapter = new HomeMakerMarqueeAdapter(context, R.layout.item_mh_marquee, item.getBubbles());
        marqueeView.setAdapter(adapter);
        marqueeView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    }


    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return helper.getView(R.id.mc_title_root_view);
    }

    @Override
    public void onClick(View v) {

    }
}
