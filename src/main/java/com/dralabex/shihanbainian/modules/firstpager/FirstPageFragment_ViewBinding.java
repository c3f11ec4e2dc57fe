/*
 * Connects FirstPageFragment's annotated fields and handlers to views found in the given root. The
 * constructor looks up each required view, casts and assigns it to the fragment, adds a page
 * listener that forwards page selection to setPagerChanged, and adds debounced click listeners
 * that forward to onClick. It keeps the listener and view references so unbind can later null the
 * fragment's fields and detach every listener exactly once.
 */
package com.dralabex.shihanbainian.modules.firstpager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class FirstPageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FirstPageFragment target;

  /**
   * Kept only so unbind can detach the listeners added in the constructor.
   */
  private View viewPagerView;
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;
  private View rlSearchView;
  private View rlMessageView;
  private View rlScanQrView;

  @UiThread
  public FirstPageFragment_ViewBinding(final FirstPageFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'setPagerChanged'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected is forwarded; the scroll callbacks are empty.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        target.setPagerChanged(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.firstpager_tab, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // The debouncing listener drops rapid repeated clicks before they reach the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSearchMain = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_search_main, "field 'rlSearchMain'", RelativeLayout.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivRedPack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_red_pack, "field 'ivRedPack'", ImageView.class);
    target.tvQr = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_qr, "field 'tvQr'", TextView.class);
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    // The message row has no field in the fragment, only the click handler, so it is bound here
    // but never assigned to target.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_scan_qr, "method 'onClick'");
    rlScanQrView = view;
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
    FirstPageFragment target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.rlSearch = null;
    target.rlSearchMain = null;
    target.ivUnread = null;
    target.tvSearch = null;
    target.ivRedPack = null;
    target.tvQr = null;
    target.tvKefu = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    rlScanQrView.setOnClickListener(null);
    rlScanQrView = null;
  }
}
