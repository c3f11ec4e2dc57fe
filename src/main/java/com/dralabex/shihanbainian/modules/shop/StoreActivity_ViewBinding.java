/*
 * Binds StoreActivity's view fields to views found by id under a root view, which defaults to the
 * window's decor view, and routes clicks on the two tab layouts to onViewClicked through
 * debouncing listeners. The views that carry listeners are kept in fields so unbind can detach
 * those listeners. unbind nulls every bound field and throws IllegalStateException if it is called
 * a second time.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View view2131756471;

  private View view2131756474;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Binding against the decor view needs the content view to be set first, and
    // StoreActivity.onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted field name goes into that error message.
    target.storeBottom = Utils.findRequiredViewAsType(source, R.id.store_bottom, "field 'storeBottom'", LinearLayout.class);
    target.storeIndexIcon = Utils.findRequiredViewAsType(source, R.id.store_index_icon, "field 'storeIndexIcon'", ImageView.class);
    target.storeIndexName = Utils.findRequiredViewAsType(source, R.id.store_index_name, "field 'storeIndexName'", TextView.class);
    // Each tab layout is both a field and a click target, so it is found once, cast, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.store_index_ll, "field 'storeIndexLl' and method 'onViewClicked'");
    target.storeIndexLl = Utils.castView(view, R.id.store_index_ll, "field 'storeIndexLl'", LinearLayout.class);
    view2131756471 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before it forwards to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.storeClassifyIcon = Utils.findRequiredViewAsType(source, R.id.store_classify_icon, "field 'storeClassifyIcon'", ImageView.class);
    target.storeClassifyName = Utils.findRequiredViewAsType(source, R.id.store_classify_name, "field 'storeClassifyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_classify_ll, "field 'storeClassifyLl' and method 'onViewClicked'");
    target.storeClassifyLl = Utils.castView(view, R.id.store_classify_ll, "field 'storeClassifyLl'", LinearLayout.class);
    view2131756474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.storeContent = Utils.findRequiredViewAsType(source, R.id.store_content, "field 'storeContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeBottom = null;
    target.storeIndexIcon = null;
    target.storeIndexName = null;
    target.storeIndexLl = null;
    target.storeClassifyIcon = null;
    target.storeClassifyName = null;
    target.storeClassifyLl = null;
    target.storeContent = null;

    // The listeners are removed so the views no longer call back into the activity after
    // unbinding.
    view2131756471.setOnClickListener(null);
    view2131756471 = null;
    view2131756474.setOnClickListener(null);
    view2131756474 = null;
  }
}
