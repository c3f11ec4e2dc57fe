/*
 * Connects the annotated fields of UnClearAccountDetailsFragment to views in the given layout and
 * sends clicks on the back view to the fragment's onClick. unbind later clears those fields and
 * the listener. The constructor needs the inflated layout, and unbind may run only once per
 * binding.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

//待结算明细
public class UnClearAccountDetailsFragment_ViewBinding implements Unbinder {
	private UnClearAccountDetailsFragment target;

	/**
	 * Kept so unbind can remove the back button's listener.
	 */
	private View view2131755162;

	@UiThread public UnClearAccountDetailsFragment_ViewBinding(final UnClearAccountDetailsFragment target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws if the layout lacks the id or the view has another type, so
		// a layout mismatch shows up at bind time.
		target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
		target.tvTitleDes = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tvTitleDes'", TextView.class);
		target.viewTip = Utils.findRequiredView(source, R.id.view_tip, "field 'viewTip'");
		target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
		target.viewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'", LinearLayout.class);
		target.viewAccount = Utils.findRequiredViewAsType(source, R.id.view_account, "field 'viewAccount'", LinearLayout.class);
		target.viewAccountDetails = Utils.findRequiredViewAsType(source, R.id.view_account_details, "field 'viewAccountDetails'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		view2131755162 = view;
		// The debouncing listener ignores further clicks until the main thread has handled the
		// current one, so a quick double tap calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override @CallSuper public void unbind() {
		UnClearAccountDetailsFragment target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvAccount = null;
		target.tvTitleDes = null;
		target.viewTip = null;
		target.tvTip = null;
		target.viewContent = null;
		target.viewAccount = null;
		target.viewAccountDetails = null;

		view2131755162.setOnClickListener(null);
		view2131755162 = null;
	}
}
