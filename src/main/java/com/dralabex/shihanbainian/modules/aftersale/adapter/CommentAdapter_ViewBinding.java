/*
 * Connects CommentAdapter's @BindView fields to views under a source view: the constructor looks
 * up each id and casts the view to the field's type, and unbind sets every field back to null.
 * ButterKnife's findRequiredViewAsType throws when an id is missing or has the wrong type, naming
 * the field in its message.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class CommentAdapter_ViewBinding implements Unbinder {
  private CommentAdapter target;

  @UiThread
  public CommentAdapter_ViewBinding(CommentAdapter target, View source) {
    // The target is kept until unbind, which uses it to clear the fields.
    this.target = target;

    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.cbCheckHigh = Utils.findRequiredViewAsType(source, R.id.cb_check_high, "field 'cbCheckHigh'", CheckBox.class);
    target.cbCheckMid = Utils.findRequiredViewAsType(source, R.id.cb_check_mid, "field 'cbCheckMid'", CheckBox.class);
    target.cbCheckLow = Utils.findRequiredViewAsType(source, R.id.cb_check_low, "field 'cbCheckLow'", CheckBox.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rlAddImg = Utils.findRequiredViewAsType(source, R.id.rl_add_img, "field 'rlAddImg'", RelativeLayout.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter target = this.target;
    // The target is nulled on the first call, so a second unbind throws; each binding can be
    // unbound once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodName = null;
    target.tvSku = null;
    target.cbCheckHigh = null;
    target.cbCheckMid = null;
    target.cbCheckLow = null;
    target.etComment = null;
    target.image = null;
    target.rlAddImg = null;
    target.gridLayout = null;
  }
}
