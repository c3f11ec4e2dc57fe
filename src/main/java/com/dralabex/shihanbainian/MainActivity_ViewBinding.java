/*
 * Binds MainActivity's view fields to the views carrying the matching ids, and clears them again
 * on unbind. The constructors look up each of the 32 fields once, searching from a root view.
 * unbind clears the same 32 fields and drops the activity reference, so it can run only once per
 * binding. A field added to the activity must be added both to the constructor and to unbind.
 */
package com.dralabex.shihanbainian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind uses this to reject a second call.
     */
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has a
        // different type; the quoted field name goes into that error message.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.leftDrawer = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'leftDrawer'", RelativeLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        // These fields are plain View, so only their presence is checked and no cast is made.
        target.viewRecommend = Utils.findRequiredView(source, R.id.view_recommend, "field 'viewRecommend'");
        target.viewSub = Utils.findRequiredView(source, R.id.view_sub, "field 'viewSub'");
        target.viewVip = Utils.findRequiredView(source, R.id.view_vip, "field 'viewVip'");
        target.viewCart = Utils.findRequiredView(source, R.id.view_cart, "field 'viewCart'");
        target.viewPerson = Utils.findRequiredView(source, R.id.view_person, "field 'viewPerson'");
        // The tab icons are Lottie views. The VIP tab is the exception: it pairs a plain ImageView
        // (iv_vip) with a Lottie selected icon (iv_vip_select).
        target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", LottieAnimationView.class);
        target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", LottieAnimationView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.ivVipSelect = Utils.findRequiredViewAsType(source, R.id.iv_vip_select, "field 'ivVipSelect'", LottieAnimationView.class);
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", LottieAnimationView.class);
        target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", LottieAnimationView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        // The test code and environment labels are bound like the other views, so the layout must
        // contain them.
        target.updateTestCode = Utils.findRequiredViewAsType(source, R.id.update_test_code, "field 'updateTestCode'", TextView.class);
        target.updateEnvironment = Utils.findRequiredViewAsType(source, R.id.update_environment, "field 'updateEnvironment'", TextView.class);
        target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.viewTab = Utils.findRequiredView(source, R.id.view_tab, "field 'viewTab'");
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        target.llConditionOther = Utils.findRequiredViewAsType(source, R.id.ll_condition_other, "field 'llConditionOther'", LinearLayout.class);
        // The giv_ views are a second ImageView for each of the five tabs, besides the tab icons
        // above.
        target.givRecommend = Utils.findRequiredViewAsType(source, R.id.giv_recommend, "field 'givRecommend'", ImageView.class);
        target.givSub = Utils.findRequiredViewAsType(source, R.id.giv_sub, "field 'givSub'", ImageView.class);
        target.givVip = Utils.findRequiredViewAsType(source, R.id.giv_vip, "field 'givVip'", ImageView.class);
        target.givCart = Utils.findRequiredViewAsType(source, R.id.giv_cart, "field 'givCart'", ImageView.class);
        target.givPerson = Utils.findRequiredViewAsType(source, R.id.giv_person, "field 'givPerson'", ImageView.class);
    }

    /**
     * Subclasses that override this must call super, or these fields stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target null and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so even a partly finished unbind
        // counts as done.
        this.target = null;

        // Every field set in the constructor is nulled, in the same order, so the activity keeps
        // no references to its views after unbind.
        target.flContainer = null;
        target.leftDrawer = null;
        target.drawerLayout = null;
        target.viewRecommend = null;
        target.viewSub = null;
        target.viewVip = null;
        target.viewCart = null;
        target.viewPerson = null;
        target.ivRecommend = null;
        target.ivSub = null;
        target.ivVip = null;
        target.ivVipSelect = null;
        target.ivCart = null;
        target.ivPerson = null;
        target.tvRecommend = null;
        target.tvSub = null;
        target.tvVip = null;
        target.tvCart = null;
        target.tvPerson = null;
        target.updateTestCode = null;
        target.updateEnvironment = null;
        target.vBottom = null;
        target.llBottom = null;
        target.viewTab = null;
        target.tvReset = null;
        target.tvComplete = null;
        target.llConditionOther = null;
        target.givRecommend = null;
        target.givSub = null;
        target.givVip = null;
        target.givCart = null;
        target.givPerson = null;
    }
}
