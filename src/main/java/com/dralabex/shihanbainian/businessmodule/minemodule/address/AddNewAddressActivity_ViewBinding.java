/*
 * Binds the AddNewAddressActivity layout's views into the activity's fields. Clicks on seven of
 * those views all go to the activity's single onClick(View). The constructor finds each view by id
 * under a root view, casts it to the field's type and stores it on the target. Each clickable view
 * is also kept in a private field and given a debounced listener. unbind() reverses this and may
 * run only once: it clears every target field and detaches the listeners, and a second call
 * throws.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.suke.widget.SwitchButton;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AddNewAddressActivity target;

  /**
   * Private references to the seven clickable views, so unbind() can still remove their listeners
   * after the target's fields have been nulled.
   */
  private View tvSaveView;
  private View rlRightView;
  private View tvAreaView;
  private View llChooseAreaView;
  private View tvAddressIdentificationView;
  private View tvAddressClearView;
  private View zsqAddressCommitView;

  @UiThread
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be resolved.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is not in the layout, and the description
    // string is put into that exception's message; the view is then cast separately because it is
    // also needed untyped for the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    // castView throws if the found view is not a TextView, so a layout type change fails here at
    // bind time rather than later.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // A debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, so the activity has to tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    target.tvShr = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'tvShr'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.tagDefault = Utils.findRequiredViewAsType(source, R.id.tag_default, "field 'tagDefault'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_area, "field 'llChooseArea' and method 'onClick'");
    target.llChooseArea = Utils.castView(view, R.id.ll_choose_area, "field 'llChooseArea'", LinearLayout.class);
    llChooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.etAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'etAddressInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address_identification, "field 'tvAddressIdentification' and method 'onClick'");
    target.tvAddressIdentification = Utils.castView(view, R.id.tv_address_identification, "field 'tvAddressIdentification'", TextView.class);
    tvAddressIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_clear, "field 'tvAddressClear' and method 'onClick'");
    target.tvAddressClear = Utils.castView(view, R.id.tv_address_clear, "field 'tvAddressClear'", TextView.class);
    tvAddressClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so this hint can be any view type in the layout.
    target.layoutIdentificationHint = Utils.findRequiredView(source, R.id.address_identification_hint, "field 'layoutIdentificationHint'");
    target.defaultView = Utils.findRequiredViewAsType(source, R.id.address_default_view, "field 'defaultView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zsq_address_commit, "field 'zsq_address_commit' and method 'onClick'");
    target.zsq_address_commit = Utils.castView(view, R.id.zsq_address_commit, "field 'zsq_address_commit'", TextView.class);
    zsqAddressCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.saveView = Utils.findRequiredViewAsType(source, R.id.address_save_view, "field 'saveView'", RelativeLayout.class);
    target.switchButtonSave = Utils.findRequiredViewAsType(source, R.id.switch_button_save, "field 'switchButtonSave'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before anything else, so a second
    // unbind() hits the null check and throws instead of clearing twice.
    AddNewAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.tvShr = null;
    target.etName = null;
    target.rlRight = null;
    target.tvArea = null;
    target.etAddressDetail = null;
    target.tagDefault = null;
    target.etPhone = null;
    target.llChooseArea = null;
    target.switchButton = null;
    target.etAddressInfo = null;
    target.tvAddressIdentification = null;
    target.tvAddressClear = null;
    target.layoutIdentificationHint = null;
    target.defaultView = null;
    target.zsq_address_commit = null;
    target.saveView = null;
    target.switchButtonSave = null;

    // Listeners are removed through the private references, because the target's matching fields
    // were already set to null above.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    llChooseAreaView.setOnClickListener(null);
    llChooseAreaView = null;
    tvAddressIdentificationView.setOnClickListener(null);
    tvAddressIdentificationView = null;
    tvAddressClearView.setOnClickListener(null);
    tvAddressClearView = null;
    zsqAddressCommitView.setOnClickListener(null);
    zsqAddressCommitView = null;
  }
}
