/*
 * Binds PayActivity's views and click handlers with ButterKnife. The constructor looks up each
 * required view in the source hierarchy and stores it in the activity's package-visible fields. It
 * also attaches debouncing click listeners, and every one of them forwards to target.onClick. The
 * three clickable views are also kept in private fields, so unbind can detach their listeners
 * later. unbind nulls the activity's fields and removes those listeners; a second call throws
 * IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.pay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        // Binding against the window's decor view means every lookup below searches the whole
        // activity layout, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
        target.checkBox_wx = Utils.findRequiredViewAsType(source, R.id.checkBox_wx, "field 'checkBox_wx'", CheckBox.class);
        target.checkBox_zfb = Utils.findRequiredViewAsType(source, R.id.checkBox_zfb, "field 'checkBox_zfb'", CheckBox.class);
        target.tv_actual_price = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tv_actual_price'", TextView.class);
        View view;
        // alipay_layout is both stored on the activity and made clickable, so it is also kept in
        // view2131759469 for unbind to clear its listener.
        view = Utils.findRequiredView(source, R.id.alipay_layout, "field 'alipay_layout' and method 'onClick'");
        target.alipay_layout = view;
        view2131759469 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_pay_line = Utils.findRequiredView(source, R.id.view_pay_line, "field 'view_pay_line'");
        view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rl_wxpay' and method 'onClick'");
        target.rl_wxpay = view;
        view2131755675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.wechat_icon = Utils.findRequiredViewAsType(source, R.id.wechat_icon, "field 'wechat_icon'", ImageView.class);
        target.wechat_tag = Utils.findRequiredViewAsType(source, R.id.wechat_tag, "field 'wechat_tag'", TextView.class);
        target.wechat_desc = Utils.findRequiredViewAsType(source, R.id.wechat_desc, "field 'wechat_desc'", TextView.class);
        target.ali_icon = Utils.findRequiredViewAsType(source, R.id.ali_icon, "field 'ali_icon'", ImageView.class);
        target.ali_tag = Utils.findRequiredViewAsType(source, R.id.ali_tag, "field 'ali_tag'", TextView.class);
        target.ali_desc = Utils.findRequiredViewAsType(source, R.id.ali_desc, "field 'ali_desc'", TextView.class);
        // pay_btn is bound only for its click and no activity field holds it, so view2131759473 is
        // the only reference unbind can use to remove its listener.
        view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onClick'");
        view2131759473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail here instead of
        // touching the views of a finished activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_view = null;
        target.checkBox_wx = null;
        target.checkBox_zfb = null;
        target.tv_actual_price = null;
        target.alipay_layout = null;
        target.view_pay_line = null;
        target.rl_wxpay = null;
        target.wechat_icon = null;
        target.wechat_tag = null;
        target.wechat_desc = null;
        target.ali_icon = null;
        target.ali_tag = null;
        target.ali_desc = null;

        // Listeners are removed so these views no longer hold anonymous classes that capture the
        // activity.
        view2131759469.setOnClickListener(null);
        view2131759469 = null;
        view2131755675.setOnClickListener(null);
        view2131755675 = null;
        view2131759473.setOnClickListener(null);
        view2131759473 = null;
    }

    private View view2131759469;
    private View view2131755675;
    private View view2131759473;
}
