/*
 * Connects SignInDialog's annotated fields and its click handler to the views in the dialog's
 * layout. The constructor looks up the description text and the grid by id, and fails if either is
 * missing or of the wrong type. It also routes debounced clicks on the close image to
 * onViewClicked. unbind reverses this once, clearing the fields and the listener so the dialog no
 * longer holds the views.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class SignInDialog_ViewBinding implements Unbinder {
  private SignInDialog target;

  private View view2131757017;

  @UiThread
  public SignInDialog_ViewBinding(SignInDialog target) {
    // Searches the window's decor view, so the content view must already be set, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInDialog_ViewBinding(final SignInDialog target, View source) {
    this.target = target;

    View view;
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131757017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.recyclerView = null;

    view2131757017.setOnClickListener(null);
    view2131757017 = null;
  }
}
