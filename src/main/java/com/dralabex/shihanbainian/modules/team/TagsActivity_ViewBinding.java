/*
 * Connects TagsActivity to its views. The constructor finds each bound view by id under the given
 * root, stores it in the matching activity field, and routes taps on cancel and confirm to
 * onViewClicked. unbind reverses this by clearing the fields and the two click listeners, and it
 * may run only once per binding.
 */
package com.dralabex.shihanbainian.modules.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TagsActivity_ViewBinding implements Unbinder {
  private TagsActivity target;

  private View tagsCancelView;

  private View tagsConfirmView;

  @UiThread
  public TagsActivity_ViewBinding(TagsActivity target) {
    // Uses the activity window's decor view as the root, so views are found anywhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagsActivity_ViewBinding(final TagsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing. The view is kept in
    // a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tags_cancel, "field 'tagsCancel' and method 'onViewClicked'");
    target.tagsCancel = Utils.castView(view, R.id.tags_cancel, "field 'tagsCancel'", TextView.class);
    tagsCancelView = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables clicks, so a
    // double tap on confirm does not send the tags twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagsTitle = Utils.findRequiredViewAsType(source, R.id.tags_title, "field 'tagsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tags_confirm, "field 'tagsConfirm' and method 'onViewClicked'");
    target.tagsConfirm = Utils.castView(view, R.id.tags_confirm, "field 'tagsConfirm'", TextView.class);
    tagsConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagsEditlayout = Utils.findRequiredViewAsType(source, R.id.tags_edit_layout, "field 'tagsEditlayout'", LinearLayout.class);
    target.tagsEditFlowlayout = Utils.findRequiredViewAsType(source, R.id.tags_edit_flowlayout, "field 'tagsEditFlowlayout'", FlowLayout.class);
    target.tagsMyTitle = Utils.findRequiredViewAsType(source, R.id.tags_my_title, "field 'tagsMyTitle'", TextView.class);
    target.tagsMyFlowlayout = Utils.findRequiredViewAsType(source, R.id.tags_my_flowlayout, "field 'tagsMyFlowlayout'", TagFlowLayout.class);
    target.tagsSysTitle = Utils.findRequiredViewAsType(source, R.id.tags_sys_title, "field 'tagsSysTitle'", TextView.class);
    target.tagsSysFlowlayout = Utils.findRequiredViewAsType(source, R.id.tags_sys_flowlayout, "field 'tagsSysFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagsCancel = null;
    target.tagsTitle = null;
    target.tagsConfirm = null;
    target.tagsEditlayout = null;
    target.tagsEditFlowlayout = null;
    target.tagsMyTitle = null;
    target.tagsMyFlowlayout = null;
    target.tagsSysTitle = null;
    target.tagsSysFlowlayout = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    tagsCancelView.setOnClickListener(null);
    tagsCancelView = null;
    tagsConfirmView.setOnClickListener(null);
    tagsConfirmView = null;
  }
}
