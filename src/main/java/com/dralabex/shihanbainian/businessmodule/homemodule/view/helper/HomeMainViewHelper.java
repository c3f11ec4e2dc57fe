/*
 * Drives the home screen's scroll effects from one RecyclerView listener attached by
 * setRecycleListener, which does nothing if no view was given. While scrolling, the floating ad
 * slides aside and half fades; it returns when the list goes idle. Each scroll step turns the
 * first item's scrolled distance into a 0–255 value for the top bar and toolbar background. It
 * also shows a back-to-top button once the summed scroll passes 1000 px. The list must use
 * VirtualLayoutManager, since the listener casts to it.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.helper;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.IHomeMainView;

public class HomeMainViewHelper {

    private IHomeMainView iHomeMainView;
    /**
     * Scroll distance over which the top bar fully fades: 44dp in px plus the topHeight given at
     * construction.
     */
    private float searchLayoutHeight = 0;
    /**
     * Running sum of vertical scroll deltas; setDistanceY can reset it, for example after jumping
     * back to the top.
     */
    private int distanceY;
    private int footerStickPosition = 0;

    /**
     * 255 when the list is at its top, falling to 0 as it scrolls, and 0 whenever the first item
     * is off screen.
     */
    private int alphaFloat;
    /**
     * Whether the ad is currently in its shown position; this keeps the same animation from
     * restarting on every state change.
     */
    private boolean adShow = true;

    public HomeMainViewHelper(int topHeight, IHomeMainView iHomeMainView) {
        this.iHomeMainView = iHomeMainView;
        distanceY = 0;
        searchLayoutHeight = ScreenUtils.dp2px(44) + topHeight;
        alphaFloat = 0;

    }

    public void setDistanceY(int distanceY) {
        this.distanceY = distanceY;
    }

    public void setFooterStickPosition(int footerStickPosition) {
        this.footerStickPosition = footerStickPosition;
    }

    public int getFooterStickPosition() {
        return footerStickPosition;
    }

    public int getAlphaFloat() {
        return alphaFloat;
    }

    public void setRecycleListener() {
        if (iHomeMainView != null) {
            iHomeMainView.recyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The ad is only animated while it is visible.
                    if (iHomeMainView.adLayout().getVisibility() == View.VISIBLE) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // On idle the ad slides back to offset 0 at full alpha, unless it is
                            // already shown.
                            if (adShow) return;
                            adShow = true;
                            iHomeMainView.adLayout().animate().translationX(ScreenUtils.dp2px(0)).alpha(1).setInterpolator(new AccelerateInterpolator());
                        } else {
                            if (!adShow) return;
                            adShow = false;
                            // Any non-idle state pushes the ad 52dp right and to half alpha, once
                            // per scroll gesture.
                            iHomeMainView.adLayout().animate().translationX(ScreenUtils.dp2px(52)).alpha(0.5f).setInterpolator(new DecelerateInterpolator());
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Scrolling up gives negative dy, so the sum falls back below 1000 and hides
                    // back-to-top again.
                    distanceY += dy;
                    VirtualLayoutManager layoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    layoutManager.findLastVisibleItemPosition();
                    recyclerView.getAdapter().getItemCount();
                    int scrollY = 0;
                    // The array is new on each call and holds only the first visible item's
                    // height. The loop below therefore adds 0 for each earlier position, and
                    // scrollY works out to how far the top child sits above the list top.
                    SparseIntArray sparseIntArray = new SparseIntArray();
                    View c = recyclerView.getLayoutManager().getChildAt(0);
                    if (c != null) {
                        scrollY = -c.getTop();
                        sparseIntArray.put(firstVisibleItemPosition, c.getHeight());
                        for (int i = 0; i < firstVisibleItemPosition; i++) {
                            scrollY += sparseIntArray.get(i);
                        }
                    }
                    // Example: with searchLayoutHeight 200 and scrollY 50, percent is 0.25.
                    // alphaFloat becomes 255 - 63 = 192 and the toolbar background alpha becomes
                    // 63.
                    float percent = scrollY / searchLayoutHeight;
                    if (percent < 0) {
                        percent = 0;
                    }
                    if (percent > 1) {
                        percent = 1;
                    }
                    if (iHomeMainView != null) {
                        if (distanceY > 1000) {
                            iHomeMainView.backTopView().setVisibility(View.VISIBLE);
                        } else {
                            iHomeMainView.backTopView().setVisibility(View.GONE);
                        }
                        alphaFloat = (int) (255 * percent);
                        if (alphaFloat > 255) {
                            alphaFloat = 255;
                        }
                        alphaFloat = 255 - alphaFloat;
                        // Once the first item has scrolled away, the top state is forced to 0,
                        // which gives an opaque toolbar.
                        if (firstVisibleItemPosition != 0) {
                            alphaFloat = 0;
                        }
                        iHomeMainView.refreshTopStateByAlpha(alphaFloat);
                        Drawable mToolBarDrawable = iHomeMainView.mainToolBar().getBackground();
                        if (mToolBarDrawable != null) {
                            // mutate keeps the alpha change from reaching other users of the same
                            // drawable's shared state.
                            mToolBarDrawable.mutate().setAlpha(255 - alphaFloat);
                        }
                    }
                }
            });
        }
    }
}
