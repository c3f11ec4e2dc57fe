/*
 * Looks up the views of a NewGoodSubFragment.ViewHolder inside a source view and stores them in
 * the holder's fields, then clears those fields again in unbind. The constructor does every lookup
 * at once through ButterKnife's Utils.findRequiredViewAsType, so the holder is fully filled or
 * construction fails. The binding holds its target only until unbind, which may be called once.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class NewGoodSubFragment$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private NewGoodSubFragment.ViewHolder target;

    @UiThread
    public NewGoodSubFragment$ViewHolder_ViewBinding(NewGoodSubFragment.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, and the quoted field name is used in that error message.
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopFoundTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_found_time, "field 'tvShopFoundTime'", TextView.class);
        target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.ciShopLogo = Utils.findRequiredViewAsType(source, R.id.ci_shop_logo, "field 'ciShopLogo'", ImageView.class);
        target.ivNewBrandTag = Utils.findRequiredViewAsType(source, R.id.iv_new_brand_tag, "field 'ivNewBrandTag'", ImageView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
        target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
        target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
        target.tvTimeSec = Utils.findRequiredViewAsType(source, R.id.tv_time_sec, "field 'tvTimeSec'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewGoodSubFragment.ViewHolder target = this.target;
        // Reading the target into a local and nulling the field first means that any later unbind
        // call reaches this check and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the holder outlive its views without keeping them
        // reachable.
        target.ivGoods = null;
        target.tvShopName = null;
        target.tvShopFoundTime = null;
        target.tvShopDesc = null;
        target.tvLocation = null;
        target.ciShopLogo = null;
        target.ivNewBrandTag = null;
        target.ivTitle = null;
        target.tvTimeDay = null;
        target.tvTimeHour = null;
        target.tvTimeMin = null;
        target.tvTimeSec = null;
        target.cardView = null;
    }
}
