/*
 * Connects GiftUserActivity's annotated fields and its onClick method to views in the layout. The
 * constructor looks up three required views and assigns them to the activity. It then stores each
 * of the five buttons and gives it a listener that forwards to target.onClick. unbind undoes this
 * by clearing the fields, listeners and stored views, and it throws if called a second time.
 * Because the one-argument constructor searches the window's decor view, the layout must already
 * be set.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class GiftUserActivity_ViewBinding implements Unbinder {
  private GiftUserActivity target;

  /**
   * These five views are kept only so that unbind can remove their listeners.
   */
  private View view2131755863;

  private View view2131755865;

  private View view2131755864;

  private View view2131755868;

  private View view2131755869;

  @UiThread
  public GiftUserActivity_ViewBinding(GiftUserActivity target) {
    // The decor view is used as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftUserActivity_ViewBinding(final GiftUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the given description, if the id is missing or has
    // another type, so a layout change fails here instead of leaving a null field.
    target.giveContent = Utils.findRequiredViewAsType(source, R.id.gift_give_content, "field 'giveContent'", FrameLayout.class);
    target.giveDrawer = Utils.findRequiredViewAsType(source, R.id.gift_give_drawer, "field 'giveDrawer'", DrawerLayout.class);
    target.giveFilterRecycler = Utils.findRequiredViewAsType(source, R.id.gift_give_filter_reycler, "field 'giveFilterRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gift_give_back, "method 'onClick'");
    view2131755863 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap on
    // back or reset runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_give_filter, "method 'onClick'");
    view2131755865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_give_search, "method 'onClick'");
    view2131755864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_give_reset, "method 'onClick'");
    view2131755868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_give_complete, "method 'onClick'");
    view2131755869 = view;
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
    GiftUserActivity target = this.target;
    // target is nulled just below, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views once the bindings are cleared.
    target.giveContent = null;
    target.giveDrawer = null;
    target.giveFilterRecycler = null;

    // Removing each listener drops the anonymous class that holds the activity, and nulling the
    // field drops the view.
    view2131755863.setOnClickListener(null);
    view2131755863 = null;
    view2131755865.setOnClickListener(null);
    view2131755865 = null;
    view2131755864.setOnClickListener(null);
    view2131755864 = null;
    view2131755868.setOnClickListener(null);
    view2131755868 = null;
    view2131755869.setOnClickListener(null);
    view2131755869 = null;
  }
}
