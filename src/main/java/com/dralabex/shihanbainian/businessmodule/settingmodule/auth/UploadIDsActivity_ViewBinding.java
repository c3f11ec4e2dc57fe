/*
 * ButterKnife binding for UploadIDsActivity. The constructor looks up eleven views under a root
 * view and assigns them to the activity's fields. Four of them are clickable: the two ID image
 * views, the contact service text and the next button. All four listeners call the same
 * target.onClick, so the activity must tell them apart by view id. Those four views are also kept
 * here so unbind can remove their listeners after clearing the activity's fields.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth;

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

public class UploadIDsActivity_ViewBinding implements Unbinder {
  private UploadIDsActivity target;

  /**
   * Each click view is stored separately from the activity field. unbind can still reach it after
   * the target's fields are set to null.
   */
  private View id_img0ClickView;

  private View id_img1ClickView;

  private View contact_serviceClickView;

  private View nextClickView;

  @UiThread
  public UploadIDsActivity_ViewBinding(UploadIDsActivity target) {
    // The decor view is the search root, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadIDsActivity_ViewBinding(final UploadIDsActivity target, View source) {
    this.target = target;

    View view;
    target.card_id = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'card_id'", TextView.class);
    // Bound as an EditText rather than a TextView, so the layout must use an editable view for
    // this id or the typed lookup throws.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // The description string names both the field and the onClick method, so a missing view
    // reports both in the thrown error.
    view = Utils.findRequiredView(source, R.id.id_img0, "field 'id_img0' and method 'onClick'");
    target.id_img0 = Utils.castView(view, R.id.id_img0, "field 'id_img0'", ImageView.class);
    id_img0ClickView = view;
    // This listener and the other three all forward to the single onClick. Debouncing drops rapid
    // repeat taps on each of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img1, "field 'id_img1' and method 'onClick'");
    target.id_img1 = Utils.castView(view, R.id.id_img1, "field 'id_img1'", ImageView.class);
    id_img1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tag0, tag1 and id_tip_layout are bound as plain View, so any widget type with these ids
    // works here.
    target.tag0 = Utils.findRequiredView(source, R.id.tag0, "field 'tag0'");
    target.tag1 = Utils.findRequiredView(source, R.id.tag1, "field 'tag1'");
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'contact_service' and method 'onClick'");
    target.contact_service = Utils.castView(view, R.id.contact_service, "field 'contact_service'", TextView.class);
    contact_serviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // re_front and re_back have no click listener and are only stored as TextViews.
    target.re_front = Utils.findRequiredViewAsType(source, R.id.re_front, "field 're_front'", TextView.class);
    target.re_back = Utils.findRequiredViewAsType(source, R.id.re_back, "field 're_back'", TextView.class);
    target.id_tip_layout = Utils.findRequiredView(source, R.id.id_tip_layout, "field 'id_tip_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadIDsActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the eleven fields is nulled, so the activity stops holding the inflated views.
    target.card_id = null;
    target.name = null;
    target.id_img0 = null;
    target.id_img1 = null;
    target.tag0 = null;
    target.tag1 = null;
    target.contact_service = null;
    target.next = null;
    target.re_front = null;
    target.re_back = null;
    target.id_tip_layout = null;

    // The four listeners are removed and the stored click views dropped. This is needed in
    // addition to clearing the fields, because these views are held here as well.
    id_img0ClickView.setOnClickListener(null);
    id_img0ClickView = null;
    id_img1ClickView.setOnClickListener(null);
    id_img1ClickView = null;
    contact_serviceClickView.setOnClickListener(null);
    contact_serviceClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
