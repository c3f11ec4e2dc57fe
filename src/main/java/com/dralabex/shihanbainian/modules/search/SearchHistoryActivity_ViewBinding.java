/*
 * Connects the search-history screen's views to its activity: it finds each required view, assigns
 * it to the activity's field, and forwards clicks and keyboard actions to the activity's handlers.
 * The one-argument constructor takes the window's decor view as the search root, so it has to run
 * after the activity's layout is set; the two-argument constructor does the actual work. unbind
 * clears every activity field, then detaches each listener through the views saved here, and
 * throws if called twice.
 */
package com.dralabex.shihanbainian.modules.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.FlowLayout;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated release.
   */
  private SearchHistoryActivity target;

  /**
   * One saved reference per view with a listener, including complete and clear_history, which have
   * no activity field and would otherwise be unreachable at unbind.
   */
  private View tvCancleView;
  private View rlDeleteHistoryView;
  private View etSearchTextView;
  private View searchMoreView;
  private View searchClearView;
  private View completeView;
  private View clearHistoryView;

  @UiThread
  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
    // Searching from the decor view covers the whole window content, so ids anywhere in the layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle', method 'back', and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run on each accepted tap, back first and then onClick with the same view.
        target.back();
        target.onClick(p0);
      }
    });
    target.rlSearchMain = Utils.findRequiredViewAsType(source, R.id.rl_search_main, "field 'rlSearchMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_delete_history, "field 'rlDeleteHistory' and method 'onClick'");
    target.rlDeleteHistory = Utils.castView(view, R.id.rl_delete_history, "field 'rlDeleteHistory'", RelativeLayout.class);
    rlDeleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'llEdit'", LinearLayout.class);
    target.flowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flowHistory'", FlowLayout.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", LinearLayout.class);
    target.flowHot = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'flowHot'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search_text, "field 'etSearchText' and method 'onEditSearch'");
    target.etSearchText = Utils.castView(view, R.id.et_search_text, "field 'etSearchText'", EditText.class);
    etSearchTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // onEditSearch's return value goes back to the TextView and tells it whether the action
        // was consumed; this listener is not debounced, so every editor action reaches it.
        return target.onEditSearch(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_history_more, "field 'searchMore' and method 'onClick'");
    target.searchMore = Utils.castView(view, R.id.search_history_more, "field 'searchMore'", LinearLayout.class);
    searchMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchHistoryMoreicon = Utils.findRequiredViewAsType(source, R.id.search_history_moreicon, "field 'searchHistoryMoreicon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_result_clear, "field 'searchClear' and method 'onClick'");
    target.searchClear = Utils.castView(view, R.id.search_result_clear, "field 'searchClear'", FrameLayout.class);
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerSearchAssociate = Utils.findRequiredViewAsType(source, R.id.recycler_search_associate, "field 'recyclerSearchAssociate'", RecyclerView.class);
    // Only a click handler is bound here; the activity gets no field for this view, so
    // completeView is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.complete, "method 'onClick'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as complete: the listener is wired but the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onClick'");
    clearHistoryView = view;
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
    SearchHistoryActivity target = this.target;
    // Checked before any field is touched, so a repeated call leaves the activity's state
    // unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tvCancle = null;
    target.rlSearchMain = null;
    target.rlDeleteHistory = null;
    target.llEdit = null;
    target.flowHistory = null;
    target.searchHistory = null;
    target.flowHot = null;
    target.etSearchText = null;
    target.searchMore = null;
    target.searchHistoryMoreicon = null;
    target.searchClear = null;
    target.recyclerSearchAssociate = null;

    // Listeners are removed through the saved views because the activity's own fields were nulled
    // just above.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    rlDeleteHistoryView.setOnClickListener(null);
    rlDeleteHistoryView = null;
    ((TextView) etSearchTextView).setOnEditorActionListener(null);
    // The saved reference is typed as View, so the line above casts it back to TextView to clear
    // the editor listener.
    etSearchTextView = null;
    searchMoreView.setOnClickListener(null);
    searchMoreView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
