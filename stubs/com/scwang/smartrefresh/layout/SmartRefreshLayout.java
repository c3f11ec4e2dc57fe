// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served here: hosts its content
// with a header above and a footer below; a pull down at the top (or up at the end) past the
// header (footer) height starts a refresh (load-more) and calls the listeners; finish* close it.
// As the library's auto load-more (on by default), content scrolled to its end starts a load-more
// by itself, once each time it gets there.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiListener;
    private RefreshState state = RefreshState.None;
    /** Content offset: above 0 the header shows, below 0 the footer shows. */
    private int spinner;
    private boolean enableLoadMore = true;
    /** Whether the content was at its end when last looked at, so staying there loads once. */
    private boolean atEnd;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::autoLoadMoreAtEnd;
    /** Told of each scroll of the lists in the content (which a list's scrollBy tells no one else). */
    private final RecyclerView.OnScrollListener listWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
            autoLoadMoreAtEnd();
        }
    };
    private final java.util.Set<RecyclerView> watchedLists = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    private boolean loadWhenContentNotFull = true;
    private boolean footerFollowWhenNoMoreData;
    private boolean footerTranslatesContent = true;
    private boolean noMoreData;
    private boolean headerReady, footerReady;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downY;
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            }
        }
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        headerReady = false;
        addView(newHeader.getView(), 0, sideParams(newHeader.getView()));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        footerReady = false;
        addView(newFooter.getView(), sideParams(newFooter.getView()));
        newFooter.setNoMoreData(noMoreData);
        return this;
    }

    private static LayoutParams sideParams(View view) {
        LayoutParams lp = view.getLayoutParams();
        return lp != null ? lp : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        footerFollowWhenNoMoreData = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        footerTranslatesContent = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        if (footer != null) {
            footer.setNoMoreData(noMore);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    // ---- refresh ----

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        int h = headerHeight();
        animateSpinner(h);
        // Headers are given twice their height as the max drag height, here and wherever this
        // layout passes one; the library derives that value from its header max drag rate, 2.5 by
        // default, so a header reading it gets a smaller number here.
        header.onReleased(this, h, h * 2);
        header.onStartAnimator(this, h, h * 2);
        if (multiListener != null) {
            multiListener.onHeaderReleased(header, h, h * 2);
            multiListener.onHeaderStartAnimator(header, h, h * 2);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiListener != null) {
            multiListener.onRefresh(this);
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing && header != null) {
            int hold = header.onFinish(this, success);
            if (multiListener != null) {
                multiListener.onHeaderFinish(header, success);
            }
            setState(RefreshState.RefreshFinish);
            closeLater(RefreshState.RefreshFinish, hold);
        }
        return this;
    }

    // ---- load more ----

    private boolean canLoadMore() {
        return enableLoadMore && (loadMoreListener != null || multiListener != null)
                && (loadWhenContentNotFull || canScroll(this, -1))
                && (!noMoreData || footerFollowWhenNoMoreData);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        int h = footerHeight();
        animateSpinner(-h);
        footer.onReleased(this, h, h * 2);
        footer.onStartAnimator(this, h, h * 2);
        if (multiListener != null) {
            multiListener.onFooterReleased(footer, h, h * 2);
            multiListener.onFooterStartAnimator(footer, h, h * 2);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiListener != null) {
            multiListener.onLoadMore(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    private void watchLists(View view) {
        if (view instanceof RecyclerView) {
            if (watchedLists.add((RecyclerView) view)) {
                ((RecyclerView) view).addOnScrollListener(listWatcher);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                watchLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Content scrolled down to its end (not merely too short to scroll) starts a load-more, once until it leaves the end. */
    private void autoLoadMoreAtEnd() {
        if (contentCanScroll(this, 1) || !contentCanScroll(this, -1)) {
            atEnd = false;
            return;
        }
        if (atEnd || state != RefreshState.None || noMoreData || !canLoadMore()) {
            return;
        }
        atEnd = true;
        if (footer == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        startLoadMore();
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading && footer != null) {
            int hold = footer.onFinish(this, success);
            if (multiListener != null) {
                multiListener.onFooterFinish(footer, success);
            }
            setState(RefreshState.LoadFinish);
            closeLater(RefreshState.LoadFinish, hold);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    /** Closes an open header or footer at once, without the finish step. */
    public SmartRefreshLayout closeHeaderOrFooter() {
        if (state != RefreshState.None || spinner != 0) {
            close();
        }
        return this;
    }

    private void closeLater(RefreshState finished, int hold) {
        postDelayed(() -> {
            if (state == finished) {
                close();
            }
        }, Math.max(hold, 0));
    }

    private void close() {
        animateSpinner(0);
        setState(RefreshState.None);
    }

    // ---- state and offset ----

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, old, newState);
        }
        if (multiListener != null) {
            multiListener.onStateChanged(this, old, newState);
        }
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // Every rebound here takes a fixed 250 ms. In the library the rebound duration defaults to
        // 300 ms and can be changed with setReboundDuration.
        animator = ValueAnimator.ofInt(spinner, target).setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.start();
    }

    private void moveSpinner(int value, boolean dragging) {
        spinner = value;
        if (value >= 0 && header != null) {
            int h = headerHeight();
            float percent = h > 0 ? value * 1f / h : 0;
            header.onMoving(dragging, percent, value, h, h * 2);
            if (multiListener != null) {
                multiListener.onHeaderMoving(header, dragging, percent, value, h, h * 2);
            }
        }
        if (value <= 0 && footer != null) {
            int h = footerHeight();
            float percent = h > 0 ? -value * 1f / h : 0;
            footer.onMoving(dragging, percent, -value, h, h * 2);
            if (multiListener != null) {
                multiListener.onFooterMoving(footer, dragging, percent, -value, h, h * 2);
            }
        }
        requestLayout();
    }

    private int headerHeight() {
        return header.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return footer.getView().getMeasuredHeight();
    }

    private boolean isSide(View child) {
        return (header != null && child == header.getView()) || (footer != null && child == footer.getView());
    }

    // ---- touch: pull down at the top, up at the end ----

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (!(view instanceof SmartRefreshLayout && ((SmartRefreshLayout) view).isSide(child))
                        && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether the content's scrolling views (not its texts) can still go that way, for auto
     * load-more: down in a list by whether its last item is laid out within it (its scroll range
     * is only an estimate from the items in view).
     */
    private boolean contentCanScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE || !(view instanceof ViewGroup)) {
            return false;
        }
        if (view instanceof RecyclerView && direction > 0) {
            RecyclerView list = (RecyclerView) view;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            RecyclerView.ViewHolder last = count == 0 ? null : list.findViewHolderForAdapterPosition(count - 1);
            return last == null ? list.canScrollVertically(1) : last.itemView.getBottom() > list.getHeight() - list.getPaddingBottom();
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof RecyclerView) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (!isSide(group.getChildAt(i)) && contentCanScroll(group.getChildAt(i), direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state != RefreshState.None) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !canScroll(this, -1) && (refreshListener != null || multiListener != null)) {
                dragDirection = 1;
            } else if (dy < -touchSlop && !canScroll(this, 1) && canLoadMore()) {
                dragDirection = -1;
            }
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state != RefreshState.None && dragDirection == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !onInterceptTouchEvent(ev)) {
                    return true;
                }
                if (dragDirection > 0) {
                    if (header == null) {
                        setRefreshHeader(new ClassicsHeader(getContext()));
                    }
                    // The header follows half the finger distance in a straight line, with no
                    // limit. In the library the pull slows down as it nears the max drag height.
                    int value = Math.max(0, (int) (ev.getY() - downY) / 2);
                    moveSpinner(value, true);
                    setState(value >= headerHeight() && headerHeight() > 0
                            ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    if (footer == null) {
                        setRefreshFooter(new ClassicsFooter(getContext()));
                    }
                    int value = Math.min(0, (int) (ev.getY() - downY) / 2);
                    moveSpinner(value, true);
                    setState(-value >= footerHeight() && footerHeight() > 0 && !noMoreData
                            ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    close();
                }
                return true;
            default:
                return true;
        }
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int ws = MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY);
            if (isSide(child)) {
                int hs = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(ws, hs);
            } else {
                boolean exact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY || lp.height == LayoutParams.MATCH_PARENT;
                int hs = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(innerH, exact ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                child.measure(ws, hs);
                contentH = Math.max(contentH, child.getMeasuredHeight());
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentH + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        int contentShift = spinner < 0 && !footerTranslatesContent ? 0 : spinner;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                child.layout(left, top + spinner - h, left + w, top + spinner);
                if (!headerReady) {
                    headerReady = true;
                    header.onInitialized(this, h, h * 2);
                }
            } else if (footer != null && child == footer.getView()) {
                child.layout(left, bottom + spinner, left + w, bottom + spinner + h);
                if (!footerReady) {
                    footerReady = true;
                    footer.onInitialized(this, h, h * 2);
                }
            } else {
                child.layout(left, top + contentShift, left + w, top + contentShift + h);
            }
        }
        watchLists(this);
        post(this::autoLoadMoreAtEnd);
    }
}
