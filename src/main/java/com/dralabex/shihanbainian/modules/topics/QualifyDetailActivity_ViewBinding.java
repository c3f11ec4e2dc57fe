/*
 * Binds QualifyDetailActivity's back button, WebView, title and share button by id, and sends
 * clicks on both buttons to its onClick. unbind() reverses this once: it clears the fields and
 * listeners.
 */
package com.dralabex.shihanbainian.modules.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class QualifyDetailActivity_ViewBinding implements Unbinder {
	private QualifyDetailActivity target;

	private View rlBackView;
	private View rlShareView;

	@UiThread
	public QualifyDetailActivity_ViewBinding(QualifyDetailActivity target) {
		// The one-argument form looks up the views under the activity's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public QualifyDetailActivity_ViewBinding(final QualifyDetailActivity target, View source) {
		this.target = target;

		View view;
		// A required lookup throws if the id is absent; the description string names the field and
		// method in that error.
		view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
		target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
		rlBackView = view;
		// Both buttons go to target.onClick, which branches on the view id. The debouncing
		// listener ignores a click that arrives right after another one was handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.webView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.webView, "field 'webView'", WebView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_share, "field 'rlShare' and method 'onClick'");
		target.rlShare = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
		rlShareView = view;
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
		QualifyDetailActivity target = this.target;
		// A second unbind() call finds target already null and throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rlBack = null;
		target.webView = null;
		target.tvTitle = null;
		target.rlShare = null;

		rlBackView.setOnClickListener(null);
		rlBackView = null;
		rlShareView.setOnClickListener(null);
		rlShareView = null;
	}
}
