/*
 * Connects the views of VideoDetailActivity's layout to the activity's fields and sends clicks on
 * seven of them to the activity's single onClick method. Binding happens in the constructor: each
 * view is looked up by id in the source view, cast to the field's type, and assigned, in
 * declaration order. Clickable views are also kept in this object's own fields so that unbind can
 * remove their listeners. unbind then clears every assignment and listener, and it may be called
 * only once per instance.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.MaterialBadgeTextView;

import io.dcloud.H51C58F39.R;

/**
 * One instance binds exactly one activity; the target reference is the only state that marks
 * whether the bindings are still live.
 */
public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to detect a
   * second call.
   */
  private VideoDetailActivity target;

  /**
   * These hold the same View objects that the listeners were attached to, so unbind can detach
   * them even after the target's own fields have been nulled.
   */
  private View tvInputClickView;
  private View tvShareClickView;
  private View tvSubmitClickView;
  private View rlCollectClickView;
  private View rlCommentListClickView;
  private View rlVideoCoverClickView;
  private View ivCloseTagClickView;

  /**
   * Searches the whole window via the decor view, so it must run after the activity's
   * setContentView; otherwise the first required lookup throws.
   */
  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each clickable view between its lookup, its cast and its
    // listener registration.
    View view;
    // recyclerView and swipeLayout ids come from the io.dcloud R class, the rest from the app's own R class
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_input, "field 'tvInput' and method 'onClick'");
    target.tvInput = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_input, "field 'tvInput'", TextView.class);
    tvInputClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so quick double taps reach onClick once. All seven handlers call the same
    // target.onClick, which must tell the views apart from the View argument it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOperate = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.rlBottom1 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_bottom1, "field 'rlBottom1'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottom2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_bottom2, "field 'rlBottom2'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_collect, "field 'rlCollect' and method 'onClick'");
    target.rlCollect = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCollect = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.commentBadge = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.commentBadge, "field 'commentBadge'", MaterialBadgeTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_comment_list, "field 'rlCommentList' and method 'onClick'");
    target.rlCommentList = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_comment_list, "field 'rlCommentList'", RelativeLayout.class);
    rlCommentListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The video cover is both stored on the target and made clickable, like the other views
    // handled with findRequiredView followed by castView.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_video_cover, "field 'rlVideoCover' and method 'onClick'");
    target.rlVideoCover = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_video_cover, "field 'rlVideoCover'", RelativeLayout.class);
    rlVideoCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlVideoTag = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_video_tag, "field 'rlVideoTag'", RelativeLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvLabelSub = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_label_sub, "field 'tvLabelSub'", TextView.class);
    target.ivRedPack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_red_pack, "field 'ivRedPack'", ImageView.class);
    target.ivBofang = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_bofang, "field 'ivBofang'", ImageView.class);
    // iv_close_tag has no field on the target, only a click handler, so this listener field is the
    // only reference this class keeps to it.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_close_tag, "method 'onClick'");
    ivCloseTagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called on the same instance at most once; nothing here checks that it runs on the UI
   * thread.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must track whether they have
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even if a later step throws, a retry is rejected rather
    // than repeating the cleanup.
    this.target = null;

    // Nulling the view fields stops the activity from holding the view hierarchy through these
    // references once unbinding is done.
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvInput = null;
    target.tvComment = null;
    target.tvShare = null;
    target.llOperate = null;
    target.rlBottom1 = null;
    target.etComment = null;
    target.tvSubmit = null;
    target.rlBottom2 = null;
    target.rlBottom = null;
    target.rlCollect = null;
    target.tvCollect = null;
    target.commentBadge = null;
    target.ivBack = null;
    target.rlCommentList = null;
    target.rlVideoCover = null;
    target.rlVideoTag = null;
    target.tvLabel = null;
    target.tvLabelSub = null;
    target.ivRedPack = null;
    target.ivBofang = null;

    // Each anonymous listener captures the target, so removing the listeners stops the views from
    // keeping the activity reachable.
    tvInputClickView.setOnClickListener(null);
    tvInputClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    rlCollectClickView.setOnClickListener(null);
    rlCollectClickView = null;
    rlCommentListClickView.setOnClickListener(null);
    rlCommentListClickView = null;
    rlVideoCoverClickView.setOnClickListener(null);
    rlVideoCoverClickView = null;
    // The close-tag view must be cleared here as well, even though the target has no field for it.
    ivCloseTagClickView.setOnClickListener(null);
    ivCloseTagClickView = null;
  }
}
