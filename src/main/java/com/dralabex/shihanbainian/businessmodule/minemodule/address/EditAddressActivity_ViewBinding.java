/*
 * Connects an EditAddressActivity to its layout. The constructor looks up every bound view under a
 * root view and stores it in the activity's fields. It sends clicks on six of those views to the
 * activity's onClick, which tells them apart by view id. unbind clears those fields and listeners,
 * and it may run only once.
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

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners after clearing the
   * activity's fields.
   */
  private View tvSaveView;

  private View rlRightView;

  private View tvAreaView;

  private View llChooseAreaView;

  private View tvAddressIdentificationView;

  private View tvAddressClearView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field and method if the id is not present
    // under source. The lookup and its field assignment must therefore run before any listener
    // that uses the field.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener ignores rapid repeat clicks. For example, a double tap on save opens
    // the confirmation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are looked up and cast in one call, with no saved
    // reference.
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
    target.tagTel = Utils.findRequiredViewAsType(source, R.id.tag_tel, "field 'tagTel'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tagArea = Utils.findRequiredViewAsType(source, R.id.tag_area, "field 'tagArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_area, "field 'llChooseArea' and method 'onClick'");
    target.llChooseArea = Utils.castView(view, R.id.ll_choose_area, "field 'llChooseArea'", LinearLayout.class);
    llChooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.tagDefault = Utils.findRequiredViewAsType(source, R.id.tag_default, "field 'tagDefault'", TextView.class);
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
    // These two views are stored as plain View with no cast, because the activity only toggles
    // their visibility.
    target.viewAddressDefault = Utils.findRequiredView(source, R.id.address_default_view, "field 'viewAddressDefault'");
    target.layoutIdentificationHint = Utils.findRequiredView(source, R.id.address_identification_hint, "field 'layoutIdentificationHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // Nulling target right after this check makes a second unbind call throw instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its view references; code that runs after unbind
    // must not use them.
    target.tvSave = null;
    target.tvShr = null;
    target.etName = null;
    target.rlRight = null;
    target.tagTel = null;
    target.etPhone = null;
    target.tagArea = null;
    target.tvArea = null;
    target.llChooseArea = null;
    target.etAddressDetail = null;
    target.tagDefault = null;
    target.switchButton = null;
    target.etAddressInfo = null;
    target.tvAddressIdentification = null;
    target.tvAddressClear = null;
    target.viewAddressDefault = null;
    target.layoutIdentificationHint = null;

    // Listeners are removed from the saved views because the activity's fields are already null at
    // this point.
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
  }
}
