/*
 * Binds the report activity's subtitle, list and submit views by id and routes clicks on the
 * submit view to onViewClicked. The one-argument constructor uses the window's decor view as the
 * search root. unbind reverses everything. It clears the activity's fields and the click listener,
 * and it may run once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MaterialReportActivity_ViewBinding implements Unbinder {
  private MaterialReportActivity target;

  private View view2131756066;

  @UiThread
  public MaterialReportActivity_ViewBinding(MaterialReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialReportActivity_ViewBinding(final MaterialReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type.
    target.materialReportSubtitle = Utils.findRequiredViewAsType(source, R.id.material_report_subtitle, "field 'materialReportSubtitle'", TextView.class);
    target.materialReportRecycler = Utils.findRequiredViewAsType(source, R.id.material_report_recycler, "field 'materialReportRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.material_report_submit, "field 'materialReportSubmit' and method 'onViewClicked'");
    target.materialReportSubmit = Utils.castView(view, R.id.material_report_submit, "field 'materialReportSubmit'", TextView.class);
    // Keeps the submit view so unbind can still detach its listener after the activity's field is
    // nulled.
    view2131756066 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick.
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
    MaterialReportActivity target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialReportSubtitle = null;
    target.materialReportRecycler = null;
    target.materialReportSubmit = null;

    view2131756066.setOnClickListener(null);
    view2131756066 = null;
  }
}
