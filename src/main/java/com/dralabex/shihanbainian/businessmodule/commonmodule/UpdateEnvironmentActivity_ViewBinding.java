/*
 * Connects UpdateEnvironmentActivity's annotated fields and its onClick handler to the views of
 * the inflated layout, and undoes that in unbind. Each clickable view gets its own listener that
 * forwards the clicked view to target.onClick, which then switches on the id. The private View
 * fields keep those clickable views so unbind can detach their listeners after the activity's
 * fields are nulled. Every lookup is required and fails for a missing id, so the constructor must
 * run after setContentView.
 */
package com.dralabex.shihanbainian.businessmodule.commonmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class UpdateEnvironmentActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private UpdateEnvironmentActivity target;

    private View publishLayoutView;
    private View releaseLayoutView;
    private View devLayoutView;
    private View tvSubmitView;
    private View debugLayoutView;
    private View tvSubmitUidView;
    private View tvSubmitH5View;
    private View tvSubmitDetailsView;

    @UiThread
    public UpdateEnvironmentActivity_ViewBinding(UpdateEnvironmentActivity target) {
        // Searches the whole window from its decor view, so setContentView has to have run
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateEnvironmentActivity_ViewBinding(final UpdateEnvironmentActivity target, View source) {
        this.target = target;

        View view;
        target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
        // The three environment layouts are both fields on the activity and click targets, and the
        // message names both uses for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.publish_layout, "field 'publish_layout' and method 'onClick'");
        target.publish_layout = view;
        publishLayoutView = view;
        // The debouncing listener ignores further taps until its reset runs on the main thread. A
        // quick double tap therefore cannot start two environment switches and two delayed exits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.release_layout, "field 'release_layout' and method 'onClick'");
        target.release_layout = view;
        releaseLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dev_layout, "field 'dev_layout' and method 'onClick'");
        target.dev_layout = view;
        devLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The text fields are only read by the activity, so they get type-checked lookups and no
        // listeners.
        target.etApiUrl = Utils.findRequiredViewAsType(source, R.id.et_api_url, "field 'etApiUrl'", EditText.class);
        target.etSApiUrl = Utils.findRequiredViewAsType(source, R.id.et_sapi_url, "field 'etSApiUrl'", EditText.class);
        target.etRApiUrl = Utils.findRequiredViewAsType(source, R.id.et_rapi_url, "field 'etRApiUrl'", EditText.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.et_uid = Utils.findRequiredViewAsType(source, R.id.et_uid, "field 'et_uid'", EditText.class);
        target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
        target.et_h5_url = Utils.findRequiredViewAsType(source, R.id.et_h5_url, "field 'et_h5_url'", EditText.class);
        target.et_detail_id = Utils.findRequiredViewAsType(source, R.id.et_detail_id, "field 'et_detail_id'", EditText.class);
        // The submit buttons and the debug layout have no field on the activity. Only the
        // reference stored here lets unbind remove their listeners.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.debug_layout, "method 'onClick'");
        debugLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_uid, "method 'onClick'");
        tvSubmitUidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_h5, "method 'onClick'");
        tvSubmitH5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_details, "method 'onClick'");
        tvSubmitDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateEnvironmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated call hits the check above.
        this.target = null;

        target.title_view = null;
        target.publish_layout = null;
        target.release_layout = null;
        target.dev_layout = null;
        target.etApiUrl = null;
        target.etSApiUrl = null;
        target.etRApiUrl = null;
        target.etUserName = null;
        target.et_uid = null;
        target.et_invite_code = null;
        target.et_h5_url = null;
        target.et_detail_id = null;

        // Listeners are detached as well as fields nulled, because each listener holds target. A
        // view kept alive elsewhere would otherwise keep the finished activity reachable.
        publishLayoutView.setOnClickListener(null);
        publishLayoutView = null;
        releaseLayoutView.setOnClickListener(null);
        releaseLayoutView = null;
        devLayoutView.setOnClickListener(null);
        devLayoutView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        debugLayoutView.setOnClickListener(null);
        debugLayoutView = null;
        tvSubmitUidView.setOnClickListener(null);
        tvSubmitUidView = null;
        tvSubmitH5View.setOnClickListener(null);
        tvSubmitH5View = null;
        tvSubmitDetailsView.setOnClickListener(null);
        tvSubmitDetailsView = null;
    }
}
