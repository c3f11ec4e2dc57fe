/*
 * Connects a ModifyGoodsAfterSaleActivity's view fields to views found by id in a layout, and
 * sends clicks on five of them to the activity's single onClick method. The constructor fills the
 * activity's fields in one pass and keeps its own reference to each clickable view. unbind
 * reverses this: it nulls the activity's fields and detaches every listener the constructor
 * attached. Build it on the UI thread once the layout exists, and call unbind at most once,
 * because a second call throws.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ModifyGoodsAfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is what marks
   * the bindings as already cleared.
   */
  private ModifyGoodsAfterSaleActivity target;

  /**
   * Holds the rl_choose_reason view so unbind can remove its listener; the next four fields do the
   * same for rl_reduce, rl_plus, rl_add_img and tv_submit.
   */
  private View view2131755983;

  private View view2131755987;

  private View view2131755990;

  private View view2131756019;

  private View view2131755979;

  @UiThread
  public ModifyGoodsAfterSaleActivity_ViewBinding(ModifyGoodsAfterSaleActivity target) {
    // Searches from the activity window's decor view, so every required id must already be in the
    // activity's content when this runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyGoodsAfterSaleActivity_ViewBinding(final ModifyGoodsAfterSaleActivity target, View source) {
    // Stored before any lookup so the anonymous listeners below and unbind work against the same
    // activity.
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error. rl_back resolves through the imported R class;
    // every other id resolves through com.dralabex.shihanbainian.R.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.vHead = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.v_head, "field 'vHead'");
    target.tvReturnReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_return_reason, "field 'tvReturnReason'", TextView.class);
    // Fetched as a plain View so the same reference can be cast into the field, kept for unbind,
    // and given a listener; castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_choose_reason, "field 'rlChooseReason' and method 'onClick'");
    target.rlChooseReason = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_choose_reason, "field 'rlChooseReason'", RelativeLayout.class);
    view2131755983 = view;
    // DebouncingOnClickListener drops clicks that arrive before the first click's re-enable has
    // run on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one target method, so onClick must tell them apart
        // by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    // The reduce and plus icons get no listener; taps are handled by the enclosing rl_reduce and
    // rl_plus rows.
    target.ivReduce = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_reduce, "field 'rlReduce' and method 'onClick'");
    target.rlReduce = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_reduce, "field 'rlReduce'", RelativeLayout.class);
    view2131755987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_plus, "field 'rlPlus' and method 'onClick'");
    target.rlPlus = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_plus, "field 'rlPlus'", RelativeLayout.class);
    view2131755990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChangeNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_change_num, "field 'llChangeNum'", LinearLayout.class);
    target.llNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.vNum = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.v_num, "field 'vNum'");
    target.tvAllReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_all_return, "field 'tvAllReturn'", TextView.class);
    target.etThirdReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_third_return, "field 'etThirdReturn'", EditText.class);
    target.tvMostReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_most_return, "field 'tvMostReturn'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_desc, "field 'etDesc'", EditText.class);
    target.image = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.image, "field 'image'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_add_img, "field 'rlAddImg' and method 'onClick'");
    target.rlAddImg = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_add_img, "field 'rlAddImg'", RelativeLayout.class);
    view2131756019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gridLayout is only bound here; nothing in this binding fills it.
    target.gridLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    // The submit button goes through the same route as the other clickable views: found, cast to
    // TextView, kept, then given a debounced listener.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131755979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and with no listener; its order does not matter because each lookup is
    // independent.
    target.tvReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target is
    // nulled.
    ModifyGoodsAfterSaleActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-null view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.vHead = null;
    target.tvReturnReason = null;
    target.rlChooseReason = null;
    target.ivReduce = null;
    target.rlReduce = null;
    target.tvNum = null;
    target.ivPlus = null;
    target.rlPlus = null;
    target.llChangeNum = null;
    target.llNum = null;
    target.vNum = null;
    target.tvAllReturn = null;
    target.etThirdReturn = null;
    target.tvMostReturn = null;
    target.etDesc = null;
    target.image = null;
    target.tvLeft = null;
    target.rlAddImg = null;
    target.gridLayout = null;
    target.tvSubmit = null;
    target.tvReason = null;

    // Detaching the listeners stops the views from holding anonymous listeners that reference the
    // activity; the view fields are then nulled so this binding no longer keeps them alive.
    view2131755983.setOnClickListener(null);
    view2131755983 = null;
    view2131755987.setOnClickListener(null);
    view2131755987 = null;
    view2131755990.setOnClickListener(null);
    view2131755990 = null;
    view2131756019.setOnClickListener(null);
    view2131756019 = null;
    view2131755979.setOnClickListener(null);
    view2131755979 = null;
  }
}
