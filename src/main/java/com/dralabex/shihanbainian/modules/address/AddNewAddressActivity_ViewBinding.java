/*
 * Binds the layout's views into AddNewAddressActivity fields and routes clicks on the back, save,
 * contacts, area and choose-area views to its onClick, then undoes all of it in unbind. The
 * constructor must run after the content view is set, because every lookup is required and fails
 * on a missing view. Each clickable view is also kept in a field so unbind can detach its
 * listener.
 */
package com.dralabex.shihanbainian.modules.address;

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

import com.suke.widget.SwitchButton;

import io.dcloud.H51C58F39.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  private AddNewAddressActivity target;

  private View backView;

  private View saveView;

  private View rightView;

  private View areaView;

  private View chooseAreaView;

  @UiThread
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
    this.target = target;

    // The rl_back and tv_title ids come from the imported io.dcloud.H51C58F39 R class, and all
    // others from com.dralabex.shihanbainian.R, matching the activity's @BindView and @OnClick
    // annotations.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on save does not submit twice. doClick passes the view on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are only looked up and cast to their field type.
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvShr = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_shr, "field 'tvShr'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_area and ll_choose_area both land in onClick, which opens the area dialog for either.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_area, "field 'tvArea'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.tagDefault = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tag_default, "field 'tagDefault'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_choose_area, "field 'llChooseArea' and method 'onClick'");
    target.llChooseArea = Utils.castView(view, com.dralabex.shihanbainian.R.id.ll_choose_area, "field 'llChooseArea'", LinearLayout.class);
    chooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchButton = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Throws if called a second time, since target is set to null at the start.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddNewAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views after unbind.
    target.rlBack = null;
    target.tvSave = null;
    target.rlHead = null;
    target.tvShr = null;
    target.etName = null;
    target.rlRight = null;
    target.tvArea = null;
    target.etAddressDetail = null;
    target.tagDefault = null;
    target.etPhone = null;
    target.llChooseArea = null;
    target.switchButton = null;
    target.tvTitle = null;

    // Detaching each click listener drops its reference to the activity, which every anonymous
    // listener captures as target.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    chooseAreaView.setOnClickListener(null);
    chooseAreaView = null;
  }
}
