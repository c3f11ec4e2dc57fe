/*
 * Binds UploadCrossBorderNameActivity's input fields, image views, buttons, labels, layouts and
 * switch to views found under a root view. Four of these views (id_img0, id_img1, next and reload)
 * send their clicks to the activity's single onClick, which has to tell them apart by view id.
 * unbind clears every field, detaches those four listeners and can run only once.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.suke.widget.SwitchButton;

public class UploadCrossBorderNameActivity_ViewBinding implements Unbinder {
  private UploadCrossBorderNameActivity target;

  /**
   * These four fields hold the clickable views in binding order (id_img0, id_img1, next, reload)
   * so that unbind can detach their listeners.
   */
  private View view2131760234;

  private View view2131760237;

  private View view2131755562;

  private View view2131760232;

  @UiThread
  public UploadCrossBorderNameActivity_ViewBinding(UploadCrossBorderNameActivity target) {
    // With no view given, the search for views starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCrossBorderNameActivity_ViewBinding(final UploadCrossBorderNameActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup gets a description naming the field, which the error message uses if the view is
    // missing or has the wrong type.
    target.card_id = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'card_id'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // For the clickable views, the view is found once and then cast, so the activity field and the
    // private field refer to the same View object.
    view = Utils.findRequiredView(source, R.id.id_img0, "field 'id_img0' and method 'onClick'");
    target.id_img0 = Utils.castView(view, R.id.id_img0, "field 'id_img0'", ImageView.class);
    view2131760234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img1, "field 'id_img1' and method 'onClick'");
    target.id_img1 = Utils.castView(view, R.id.id_img1, "field 'id_img1'", ImageView.class);
    view2131760237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tag0 and tag1 are stored as plain Views with no cast, so the activity can use only View
    // methods on them.
    target.tag0 = Utils.findRequiredView(source, R.id.tag0, "field 'tag0'");
    target.tag1 = Utils.findRequiredView(source, R.id.tag1, "field 'tag1'");
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131755562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_front = Utils.findRequiredViewAsType(source, R.id.re_front, "field 're_front'", TextView.class);
    target.re_back = Utils.findRequiredViewAsType(source, R.id.re_back, "field 're_back'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reload, "field 'reload' and method 'onClick'");
    target.reload = Utils.castView(view, R.id.reload, "field 'reload'", TextView.class);
    view2131760232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reload_layout = Utils.findRequiredView(source, R.id.reload_layout, "field 'reload_layout'");
    target.id_image_layout = Utils.findRequiredView(source, R.id.id_image_layout, "field 'id_image_layout'");
    // The switch is bound here with no listener attached in this class.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCrossBorderNameActivity target = this.target;
    // target is set to null on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null leaves the activity holding no references to the layout's views
    // after unbind.
    target.card_id = null;
    target.name = null;
    target.id_img0 = null;
    target.id_img1 = null;
    target.tag0 = null;
    target.tag1 = null;
    target.next = null;
    target.re_front = null;
    target.re_back = null;
    target.reload = null;
    target.reload_layout = null;
    target.id_image_layout = null;
    target.switchButton = null;

    // Each listener is removed before its field is cleared, so the views stop calling the
    // activity's onClick.
    view2131760234.setOnClickListener(null);
    view2131760234 = null;
    view2131760237.setOnClickListener(null);
    view2131760237 = null;
    view2131755562.setOnClickListener(null);
    view2131755562 = null;
    view2131760232.setOnClickListener(null);
    view2131760232 = null;
  }
}
