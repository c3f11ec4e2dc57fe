/*
 * Connects ApplyForFragment to its layout by finding the five view fields under source. It gives
 * the two checkboxes, the back view and the submit view click listeners that all call the
 * fragment's one onClick, which tells them apart by view id. Each clickable view is kept in its
 * own field so unbind can remove its listener. After unbind nulls the fragment's fields, the
 * target reference and those view fields, a second call throws.
 */
package com.dralabex.shihanbainian.modules.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ApplyForFragment_ViewBinding implements Unbinder {
  private ApplyForFragment target;

  /**
   * The four view fields exist only so that unbind can clear the listener set on each view.
   */
  private View view2131755301;

  private View view2131756218;

  private View view2131757547;

  private View view2131757546;

  @UiThread
  public ApplyForFragment_ViewBinding(final ApplyForFragment target, View source) {
    this.target = target;

    View view;
    // tv_name and rl_back resolve through the imported io.dcloud.H51C58F39 R class, and the rest
    // through the fully qualified app R class, matching the ids the fragment's annotations name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRegisterPhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_register_phone, "field 'tvRegisterPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_phone, "field 'etPhone'", EditText.class);
    // A single lookup serves both the checkbox field and its click listener, and castView throws
    // if the view found is not a CheckBox.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.checkBox_no_experience, "field 'checkBoxNoExperience' and method 'onClick'");
    target.checkBoxNoExperience = Utils.castView(view, com.dralabex.shihanbainian.R.id.checkBox_no_experience, "field 'checkBoxNoExperience'", CheckBox.class);
    view2131757546 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one's posted
    // reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.checkBox_experience, "field 'checkBoxExperience' and method 'onClick'");
    target.checkBoxExperience = Utils.castView(view, com.dralabex.shihanbainian.R.id.checkBox_experience, "field 'checkBoxExperience'", CheckBox.class);
    view2131757547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and submit views are bound only for clicks, so the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131755301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_submit, "method 'onClick'");
    view2131756218 = view;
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
    ApplyForFragment target = this.target;
    // target is nulled just after this check, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRegisterPhone = null;
    target.etPhone = null;
    target.checkBoxNoExperience = null;
    target.checkBoxExperience = null;

    // The anonymous listeners hold the final target, so they are removed to stop these views from
    // keeping a reference to the fragment after unbind.
    view2131757546.setOnClickListener(null);
    view2131757546 = null;
    view2131757547.setOnClickListener(null);
    view2131757547 = null;
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131756218.setOnClickListener(null);
    view2131756218 = null;
  }
}
