/*
 * Binds VFSearchActivity's six view fields from its layout and sends clicks on the cancel,
 * delete-history and clear views to onViewClicked. Each clickable view is also kept in its own
 * field, so unbind() can detach the listeners after nulling the target's fields. A second unbind()
 * throws.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.FlowLayout;

public class VFSearchActivity_ViewBinding implements Unbinder {
  private VFSearchActivity target;

  /**
   * Held separately so the listener can be removed in unbind() even after target.vfCancel is
   * nulled.
   */
  private View view2131756112;

  private View view2131756116;

  private View view2131756114;

  @UiThread
  public VFSearchActivity_ViewBinding(VFSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VFSearchActivity_ViewBinding(final VFSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, naming both the field and the click method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.vf_cancel, "field 'vfCancel' and method 'onViewClicked'");
    target.vfCancel = Utils.castView(view, R.id.vf_cancel, "field 'vfCancel'", TextView.class);
    view2131756112 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text box, the history panel and the flow layout are only looked up and cast, with no
    // listener, so unbind() has nothing to detach for them.
    target.vfEdit = Utils.findRequiredViewAsType(source, R.id.vf_edit, "field 'vfEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vf_search_del, "field 'vfSearchDel' and method 'onViewClicked'");
    target.vfSearchDel = Utils.castView(view, R.id.vf_search_del, "field 'vfSearchDel'", ImageView.class);
    view2131756116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vfSearch = Utils.findRequiredViewAsType(source, R.id.vf_search, "field 'vfSearch'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131756114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flowHistory'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VFSearchActivity target = this.target;
    // Binding can be cleared once; a repeated call fails here instead of touching already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vfCancel = null;
    target.vfEdit = null;
    target.vfSearchDel = null;
    target.vfSearch = null;
    target.ivClear = null;
    target.flowHistory = null;

    // Clearing listeners drops their captured target reference along with the activity's fields.
    view2131756112.setOnClickListener(null);
    view2131756112 = null;
    view2131756116.setOnClickListener(null);
    view2131756116 = null;
    view2131756114.setOnClickListener(null);
    view2131756114 = null;
  }
}
