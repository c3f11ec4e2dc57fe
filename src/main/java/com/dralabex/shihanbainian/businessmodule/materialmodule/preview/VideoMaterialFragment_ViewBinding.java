/*
 * Links the fragment's fields and clicks to its layout. The constructor finds jz_video and rl_head
 * by id and casts them, throwing if either is missing. It then attaches debouncing listeners on
 * back and download that both forward to onClick. The two clickable views are kept so unbind can
 * detach their listeners. unbind nulls the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.view.CustomJzvd;

public class VideoMaterialFragment_ViewBinding implements Unbinder {
  private VideoMaterialFragment target;

  private View view2131755301;

  private View view2131756221;

  @UiThread
  public VideoMaterialFragment_ViewBinding(final VideoMaterialFragment target, View source) {
    this.target = target;

    View view;
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", CustomJzvd.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", FrameLayout.class);
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
    view2131755301 = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a double
    // tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onClick'");
    view2131756221 = view;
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
    VideoMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;
    target.rlHead = null;

    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131756221.setOnClickListener(null);
    view2131756221 = null;
  }
}
