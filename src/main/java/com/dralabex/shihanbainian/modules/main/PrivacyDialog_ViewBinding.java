/*
 * Connects PrivacyDialog's fields and click handler to the dialog's views, and undoes that on
 * unbind. Each required view is looked up by id and cast to its field's type. The agree, refuse,
 * check and privacy views get listeners that forward to onViewClicked. The four view fields keep
 * those views so unbind can detach the listeners.
 */
package com.dralabex.shihanbainian.modules.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
    private PrivacyDialog target;

    private View view2131756189;
    private View view2131755743;
    private View view2131757380;
    private View view2131757379;

    @UiThread
    public PrivacyDialog_ViewBinding(PrivacyDialog target) {
        // Searches from the window's decor view, so it only finds views after setContentView has
        // installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if an id is missing or has the wrong type, naming the
        // field in the message.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        view2131756189 = view;
        // DebouncingOnClickListener ignores a tap that follows another too quickly, so a fast
        // double tap on agree runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree' and method 'onViewClicked'");
        target.tvDisagree = Utils.castView(view, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
        view2131757380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        view2131755743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_privacy gets only the click listener, no field.
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
        view2131757379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyDialog target = this.target;
        // A second unbind throws here instead of failing on the already cleared view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target and every view reference lets the dialog and its views be released
        // once unbound.
        this.target = null;

        target.tvContent = null;
        target.tvAgreement = null;
        target.tvDisagree = null;
        target.ivCheck = null;

        // Listeners are detached before their views are dropped, so the views stop calling into
        // the dialog.
        view2131756189.setOnClickListener(null);
        view2131756189 = null;
        view2131757380.setOnClickListener(null);
        view2131757380 = null;
        view2131755743.setOnClickListener(null);
        view2131755743 = null;
        view2131757379.setOnClickListener(null);
        view2131757379 = null;
    }
}
