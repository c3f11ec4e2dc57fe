/*
 * Connects MyLiveListFragment to its inflated view. The constructor looks up the refresh layout
 * and the list by id, stores them in the fragment's fields, and adds a click listener on the back
 * row that forwards to the fragment's onClick. unbind undoes this by clearing both fields and the
 * listener, and it may run only once per binding.
 */
package com.dralabex.shihanbainian.modules.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLiveListFragment_ViewBinding implements Unbinder {
  private MyLiveListFragment target;

  private View view2131755301;

  @UiThread
  public MyLiveListFragment_ViewBinding(final MyLiveListFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of the wrong type, fails here with an error that names the field,
    // not later as a null access.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
    // Kept so that unbind can remove the listener from this same view.
    view2131755301 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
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
    MyLiveListFragment target = this.target;
    // A second call to unbind throws instead of passing without notice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Clearing the listener stops the view from keeping a reference to the fragment.
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
  }
}
