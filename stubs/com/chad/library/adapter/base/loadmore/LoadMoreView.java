// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), not served here: the load-more
// footer of BaseQuickAdapter, one child view per state.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The footer shows the child of the current state: loading, failed (tap to retry) or no more.
 * In the default state none shows. A subclass names its layout and the three child ids; a
 * layout id 0 means the footer is built in code with three text rows under those ids.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int status = STATUS_DEFAULT;
    private boolean endGone;

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    /** When set, the "no more" state removes the footer instead of showing it. */
    public final void setLoadMoreEndGone(boolean endGone) {
        this.endGone = endGone;
    }

    public final boolean isLoadEndMoreGone() {
        return endGone;
    }

    public View createView(ViewGroup parent) {
        if (getLayoutId() != 0) {
            return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        }
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        root.setPadding(0, pad, 0, pad);
        addText(root, getLoadingViewId(), "正在加载中...");
        addText(root, getLoadFailViewId(), "加载失败，请点我重试");
        addText(root, getLoadEndViewId(), "没有更多数据了");
        return root;
    }

    private static void addText(FrameLayout root, int id, String text) {
        TextView tv = new TextView(root.getContext());
        tv.setId(id);
        tv.setText(text);
        tv.setTextColor(0xFF888888);
        tv.setGravity(Gravity.CENTER);
        root.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), status == STATUS_LOADING);
        show(holder, getLoadFailViewId(), status == STATUS_FAIL);
        show(holder, getLoadEndViewId(), status == STATUS_END && !endGone);
    }

    private static void show(BaseViewHolder holder, int id, boolean visible) {
        View v = holder.getView(id);
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
