/*
 * Connects the annotated fields of UnClearAccountFragment to views in the given layout and sends
 * back-view clicks to its onClick; unbind clears them again. recyclerView is looked up by an id
 * from io.dcloud.H51C58F39.R and the other views by ids from com.dralabex.shihanbainian.R,
 * matching the fragment's annotations.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//待结算订单
public class UnClearAccountFragment_ViewBinding implements Unbinder {
	private UnClearAccountFragment target;

	/**
	 * Holds the back view so unbind can detach its listener.
	 */
	private View view2131755162;

	@UiThread public UnClearAccountFragment_ViewBinding(final UnClearAccountFragment target, View source) {
		this.target = target;

		View view;
		// Every required lookup throws when the id is missing or the view is of another type.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
		target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
		target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		view2131755162 = view;
		// Debounced, so repeated taps that arrive before the main thread catches up reach onClick
		// only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override @CallSuper public void unbind() {
		UnClearAccountFragment target = this.target;
		// Unbinding twice throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvAccount = null;
		target.refreshLayout = null;
		target.recyclerView = null;
		target.emptyView = null;
		target.tvTip = null;
		target.ivEmpty = null;

		// Detaching the listener drops the listener's reference to the fragment.
		view2131755162.setOnClickListener(null);
		view2131755162 = null;
	}
}
