/*
 * Binds the material-detail activity's views and its three click handlers through Butter Knife. It
 * follows the same cycle as the commodity binding: the constructor finds each required id, fills
 * the activity's fields and sends clicks to onClick(View), and one unbind() call clears
 * everything.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MaterialDetailActivity_ViewBinding implements Unbinder {
  private MaterialDetailActivity target;

  private View ivBackTopView;

  private View ivBackLayoutView;

  private View tvRelevanceGoodsView;

  @UiThread
  public MaterialDetailActivity_ViewBinding(MaterialDetailActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialDetailActivity_ViewBinding(final MaterialDetailActivity target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'iv_back_top' and method 'onClick'");
    target.iv_back_top = view;
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the commodity screen, the list's id comes from a separate R class, and that class must
    // still define it.
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    // This view and tv_relevance_goods only get a listener and no activity field. The binding's
    // own fields are what let unbind() detach them.
    view = Utils.findRequiredView(source, R.id.iv_back_layout, "method 'onClick'");
    ivBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relevance_goods, "method 'onClick'");
    tvRelevanceGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Throws if called twice. The activity fields are cleared before the listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaterialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title_layout = null;
    target.iv_back_top = null;
    target.recyclerView = null;
    target.iv_back = null;
    target.tv_title = null;
    target.ll_bottom = null;

    // Removes each of the three click listeners and drops the stored view, so the binding keeps no
    // reference to the layout.
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    ivBackLayoutView.setOnClickListener(null);
    ivBackLayoutView = null;
    tvRelevanceGoodsView.setOnClickListener(null);
    tvRelevanceGoodsView = null;
  }
}
