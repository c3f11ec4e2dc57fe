/*
 * Connects SettingActivity to its layout. The constructor finds each required view under the
 * source view and casts it into the activity's field. For twelve ids it also attaches a debounced
 * listener that forwards to target.onClick. Views bound only for clicks are kept in this object's
 * own fields so unbind can detach their listeners. unbind clears the activity's fields, removes
 * every listener and refuses a second call.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private SettingActivity target;

    /**
     * These hold every view that got a listener, including those with no field in the activity,
     * such as rl_notice, so unbind can reach them.
     */
    private View rlUserInfoClick;
    private View rlSafeClick;
    private View rlHelpClick;
    private View rlAboutUsClick;
    private View clear_cache;
    private View rlLicenseClick;
    private View rlNoticeClick;
    private View aboutUsPrivacyClick;
    private View nameAuthLayoutClick;
    private View bankCardLayoutClick;
    private View crossBorderLayoutClick;
    private View tvLogoutClick;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the source, so ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        View view;
        // The description string is what ButterKnife puts in its error when the id is missing or
        // the view has the wrong type, so a layout change fails here rather than later.
        view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onClick'");
        target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
        rlUserInfoClick = view;
        // ButterKnife's debouncing listener drops a click that arrives before the re-enable posted
        // by the previous click has run. A fast double tap therefore calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_safe, "field 'rlSafe' and method 'onClick'");
        target.rlSafe = Utils.castView(view, R.id.rl_safe, "field 'rlSafe'", RelativeLayout.class);
        rlSafeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onClick'");
        target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
        rlHelpClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
        target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
        rlAboutUsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlClear, llLogout and tvVersion get no listener. Taps on the clear-cache area are
        // handled through the clear_cache view instead.
        target.rlClear = Utils.findRequiredViewAsType(source, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        tvLogoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clear_cache' and method 'onClick'");
        // The field is a plain View, so no cast is needed. The same view is kept both in the
        // activity and here for unbind.
        target.clear_cache = view;
        clear_cache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cache_txt = Utils.findRequiredViewAsType(source, R.id.cache_txt, "field 'cache_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_license, "field 'rlLicense' and method 'onClick'");
        target.rlLicense = Utils.castView(view, R.id.rl_license, "field 'rlLicense'", RelativeLayout.class);
        rlLicenseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This id and the three that follow are bound only for clicks. The activity has no field
        // for them, and onClick tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onClick'");
        rlNoticeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us_privacy, "method 'onClick'");
        aboutUsPrivacyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_auth_layout, "method 'onClick'");
        nameAuthLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_card_layout, "method 'onClick'");
        bankCardLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cross_border_layout, "method 'onClick'");
        crossBorderLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Detaches this binding so the views and the activity stop referring to each other.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, so the activity holds no views after
        // unbinding.
        target.rlUserInfo = null;
        target.rlSafe = null;
        target.rlHelp = null;
        target.rlAboutUs = null;
        target.rlClear = null;
        target.tvLogout = null;
        target.llLogout = null;
        target.tvVersion = null;
        target.clear_cache = null;
        target.cache_txt = null;
        target.rlLicense = null;

        // Each anonymous listener captures target. Removing the listeners keeps the views from
        // holding the activity once bindings are cleared.
        rlUserInfoClick.setOnClickListener(null);
        rlUserInfoClick = null;
        rlSafeClick.setOnClickListener(null);
        rlSafeClick = null;
        rlHelpClick.setOnClickListener(null);
        rlHelpClick = null;
        rlAboutUsClick.setOnClickListener(null);
        rlAboutUsClick = null;
        tvLogoutClick.setOnClickListener(null);
        tvLogoutClick = null;
        clear_cache.setOnClickListener(null);
        clear_cache = null;
        rlLicenseClick.setOnClickListener(null);
        rlLicenseClick = null;
        rlNoticeClick.setOnClickListener(null);
        rlNoticeClick = null;
        aboutUsPrivacyClick.setOnClickListener(null);
        aboutUsPrivacyClick = null;
        nameAuthLayoutClick.setOnClickListener(null);
        nameAuthLayoutClick = null;
        bankCardLayoutClick.setOnClickListener(null);
        bankCardLayoutClick = null;
        crossBorderLayoutClick.setOnClickListener(null);
        crossBorderLayoutClick = null;
    }
}
