/*
 * Draws loading and page-state overlays for the comment screen and relays presenter events. As
 * ICollegeCommentView it shows a page loading view, a modal commit spinner and a page-state view
 * above its children. List events and retry clicks go to an ICollegeCommentRootListener, and with
 * no listener set they are dropped. Each overlay is created lazily and reused. The context must be
 * an Activity, since the commit spinner casts it to check isFinishing.
 */
package com.dralabex.makermodule.college.submod.comment.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dralabex.baselib.widget.empty.GZGPageStateClickListener;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.loading.GZGPageLoading;
import com.dralabex.makermodule.college.submod.comment.manager.ICollegeCommentView;
import com.kaopiz.kprogresshud.KProgressHUD;

public class CollegeCommentRootView extends RelativeLayout implements ICollegeCommentView, GZGPageStateClickListener {

    private GZGPageLoading mPageLoading; //加载框
    private KProgressHUD mCommitLoading; //加载框
    private GZGPageStateView mStateView; //状态切换view

    private ICollegeCommentRootListener listener;
    public void setListener(ICollegeCommentRootListener listener) {
        this.listener = listener;
    }

    public CollegeCommentRootView(Context context) {
        super(context);
    }

    public CollegeCommentRootView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void baseShowPageLoading(boolean isPlace) {
        // Created and added once; later calls only reset its layout params and show it again.
        if (null == mPageLoading) {
            mPageLoading = new GZGPageLoading(getContext());
            addView(mPageLoading);
        }
        // isPlace picks a wrap-content view centred in this layout; otherwise the loading view
        // fills it.
        if (isPlace) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mPageLoading.setLayoutParams(layoutParams);
        } else {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mPageLoading.setLayoutParams(layoutParams);
        }
        mPageLoading.showProgressLoading();
    }

    @Override
    public void baseHiddenPageLoading() {
        if (null != mPageLoading) {
            mPageLoading.hiddenLoading();
        }
    }

    @Override
    public void baseShowCommitLoading(String message) {
        // The label is set only when the HUD is created, so a new message shows only after
        // baseHiddenCommitLoading has dropped the old instance. A null or empty message leaves no
        // label.
        if (null == mCommitLoading) {
            mCommitLoading = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            mCommitLoading.setBackgroundColor(Color.parseColor("#80000000"));
            mCommitLoading.setCancellable(false);
            if (null != message && message.length() > 0) {
                mCommitLoading.setLabel(message);
            }
            // Showing is skipped for a finishing Activity. The cast throws if the context is not
            // an Activity.
            if (!((Activity) getContext()).isFinishing()) {
                if (!mCommitLoading.isShowing()) {
                    mCommitLoading.show();
                }
            }
        } else {
            // A reused HUD is shown again only while this view's window has focus.
            if (!mCommitLoading.isShowing()) {
                if (hasWindowFocus()) {
                    if (!((Activity) getContext()).isFinishing()) {
                        mCommitLoading.show();
                    }
                }
            }
        }
    }

    @Override
    public void baseHiddenCommitLoading() {
        if (null != mCommitLoading) {
            // An IllegalArgumentException from dismiss is caught and printed instead of
            // propagated.
            try {
                if (mCommitLoading.isShowing()) {
                    mCommitLoading.dismiss();
                    mCommitLoading = null;
                }
            } catch (IllegalArgumentException ll) {
                ll.printStackTrace();
            }

            // The reference is cleared even when dismiss threw or the HUD was not showing, so the
            // next show builds a fresh HUD with the new label.
            mCommitLoading = null;
        }
    }

    /**
     * Text errors are ignored; only the no-argument form reaches the listener.
     */
    @Override
    public void baseShowError(String text) {
        //什么都不做
    }

    /**
     * Raised by the manager after service and network failures, and surfaced to the host as
     * onOneLevelError.
     */
    @Override
    public void baseShowError() {
        if (null != listener) {
            listener.onOneLevelError();
        }
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state) {
        // Overloads without an image pass resId -1.
        return baseRefreshPageState(state, -1, null);
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, String text) {
        return baseRefreshPageState(state, -1, text);
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, int resId, String text) {
        // State 0 hands the state to the existing view and then drops the reference, so the method
        // returns null and the next non-zero state builds a new view. Nothing is removed from this
        // layout here.
        if (state == 0) {
            if (null != mStateView) {
                mStateView.setViewState(state, resId, text);
                mStateView = null;
            }
        } else {
            // Any other state creates the view on demand, registers this as its click listener for
            // retries, adds it, and brings it in front of the other children.
            if (null == mStateView) {
                mStateView = new GZGPageStateView(getContext());
                mStateView.setGZGPageStateClickListener(this);
                addView(mStateView);
            }
            if (null != mStateView) {
                mStateView.setViewState(state, resId, text);
                mStateView.bringToFront();
            }
        }
        return mStateView;
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, String pageMessage, boolean hasBg) {
        // The field takes the returned view, so state 0 clears it here too. When hasBg is true,
        // the view from getRootView() gets background #00FFFFFF.
        mStateView = baseRefreshPageState(state, -1, pageMessage);
        if (null != getResources()) {
            if (hasBg && null != mStateView) {
                mStateView.getRootView().setBackgroundColor(Color.parseColor("#00FFFFFF"));
            }
        }

        return mStateView;
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, int resId, String pageMessage, boolean hasBg) {
        mStateView = baseRefreshPageState(state, resId, pageMessage);
        if (null != getResources()) {
            if (hasBg && null != mStateView) {
                mStateView.getRootView().setBackgroundColor(Color.parseColor("#00FFFFFF"));
            }
        }

        return mStateView;
    }

    @Override
    public GZGPageStateView baseRefreshPageStateTopOffset(int offsetPixel) {
        if (null != mStateView) {
            // The cast holds because the state view was added to this RelativeLayout without
            // params, so it got RelativeLayout.LayoutParams. The method is a no-op when no state
            // view is held, for example after state 0.
            LayoutParams layoutParams = (LayoutParams) mStateView.getLayoutParams();
            layoutParams.topMargin = offsetPixel;
            mStateView.setLayoutParams(layoutParams);
        }
        return mStateView;
    }

    @Override
    public GZGPageStateView baseRefreshPageStateBottomOffset(int offsetPixel) {
        if (null != mStateView) {
            LayoutParams layoutParams = (LayoutParams) mStateView.getLayoutParams();
            layoutParams.bottomMargin = offsetPixel;
            mStateView.setLayoutParams(layoutParams);
        }
        return mStateView;
    }

    @Override
    public void onClickPageStateErrorView() {
        if (null != listener) {
            listener.onAgainRefreshOneList();
        }
    }

    @Override
    public void onRefreshList() {
        if (null != listener) {
            listener.onRefreshListView();
        }
    }

    @Override
    public void onAddCommentSuccess() {
        if (null != listener) {
            listener.onAddCommentSuc();
        }
    }

    @Override
    public void onAddReplySuccess(int position) {
        if (null != listener) {
            listener.onAddReplySuc(position);
        }
    }

    @Override
    public void onHasNoMoreReply(int position) {
        if (null != listener) {
            listener.onHasNoMoreReply(position);
        }
    }

    /**
     * position is the first inserted row and count the number inserted, both passed through
     * unchanged.
     */
    @Override
    public void onRefreshReply(int position, int count) {
        if (null != listener) {
            listener.onRefreshReply(position, count);
        }
    }
}
