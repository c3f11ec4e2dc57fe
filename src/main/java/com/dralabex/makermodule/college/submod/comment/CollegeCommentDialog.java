/*
 * Shows comments in a bottom-sheet dialog that fills the screen below the status bar. Builder
 * inflates dialog_comment_list and gives the CollegeCommentManager the CollegeCommentRootView as
 * its view. It registers itself as that view's ICollegeCommentRootListener and binds a
 * CollegeCommentAdapter to the manager's commentBeanList. The Builder's callbacks turn list
 * changes into adapter notifications and load-more states, and the input dialogs it opens send
 * comments and replies through the manager. The dialog's own background and close views close it:
 * they play the exit animation, then dismiss and detach the manager.
 */
package com.dralabex.makermodule.college.submod.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.comment.adapter.CollegeCommentAdapter;
import com.dralabex.makermodule.college.submod.comment.bean.CollegeCommentBean;
import com.dralabex.makermodule.college.submod.comment.manager.CollegeCommentManager;
import com.dralabex.makermodule.college.submod.comment.view.CollegeCommentRootView;
import com.dralabex.makermodule.college.submod.comment.view.ICollegeCommentRootListener;
import com.gyf.barlibrary.ImmersionBar;

public class CollegeCommentDialog extends Dialog {
    /**
     * Set only by the themed private constructor that Builder uses. While it is null, show()
     * returns without showing.
     */
    private Activity activity;

    public CollegeCommentDialog(Context context) {
        super(context);
    }

    private CollegeCommentDialog(Context context, int theme) {
        super(context, theme);
        this.activity = (Activity) context;
    }


    @Override
    public void show() {
        // Skips showing when the host activity is gone or finishing, because a window needs a live
        // activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        super.show();

        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is the screen height minus the status bar, for example 2340 - 80 = 2260 px.
        // With bottom gravity, the sheet's top edge therefore sits just under the status bar.
        params.height = ScreenUtils.getScreenHeight() - ImmersionBar.getStatusBarHeight(activity);

        this.getWindow().setWindowAnimations(R.style.dialog_up_down_style);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setDimAmount(0.2f);
        // The edited attributes take effect only once they are passed back through setAttributes.
        this.getWindow().setAttributes(params);

        // Once the slide-in has played, switch to a style without window animation
        final CollegeCommentDialog dialog = this;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
            }
        }, 152);
    }

    /**
     * Closes with the slide-out animation. show() has switched to a style without animation, so
     * the up-down style is restored first and dismiss runs 100 ms later on the main thread. With a
     * null window, nothing happens.
     */
    private void dismissIntercept() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_up_down_style);
            new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, 100);
        }
    }

    @Override
    public void dismiss() {
        // Dismissing is skipped while the host activity is finishing. With activity null, dismiss
        // goes ahead.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    /**
     * Builds the dialog and then stays attached to it as the listener for the comment root view
     * and for layout changes of the container. It therefore holds the adapter, list and input
     * dialog state for the dialog's life. setCommentManager must be called before create(), which
     * reads the manager's list and starts its first load.
     */
    public static class Builder implements ICollegeCommentRootListener, View.OnLayoutChangeListener {
        private Context mContext;
        private CollegeCommentDialog dialog;
        private View layoutView;
        private CollegeCommentManager commentManager;

        public Builder setCommentManager(CollegeCommentManager commentManager) {
            this.commentManager = commentManager;
            return this;
        }

        public Builder(Context context) {
            this.mContext = context;
            // Uses the themed constructor, the one that records the activity, so the context must
            // be an Activity or the cast there fails.
            dialog = new CollegeCommentDialog(context, R.style.MyDialog);
            layoutView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_comment_list, null);
            dialog.addContentView(layoutView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Wires the views in order. The manager gets its content view first, then click handling
         * is set, and the adapter is bound to the manager's list before firstLoad starts fetching.
         */
        public CollegeCommentDialog create() {
            renderRootView();
            renderView();
            renderList();
            dialog.setContentView(layoutView);
            // The back key and outside taps do not close the dialog, and the cancel listener is
            // empty. The background and close views are the ways out.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }

            });
            commentManager.firstLoad();
            return dialog;
        }

        private FrameLayout mContainerView;

        private LinearLayout mRootView;

        private void renderRootView() {
            // Layout changes of the container are forwarded to the open input dialog through
            // onLayoutChange.
            mContainerView = layoutView.findViewById(R.id.cm_bg_root_view);
            mContainerView.addOnLayoutChangeListener(Builder.this);
            mRootView = layoutView.findViewById(R.id.cm_root_view);
            // This local hides the LinearLayout field mRootView only inside this method. The field
            // keeps cm_root_view, which the alpha animations hide and show.
            CollegeCommentRootView mRootView = layoutView.findViewById(R.id.cm_content_view);
            if (commentManager != null) {
                commentManager.setIView(mRootView);
            }
            mRootView.setListener(this);
            // The click listener makes the content view clickable, so taps on it are consumed
            // there instead of passing to views underneath.
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        private void renderView() {
            // The background tap and the close view run the same teardown. The dialog is dismissed
            // with animation, the layout listener is removed and the manager's view is cleared, so
            // neither keeps pointing at this dialog.
            layoutView.findViewById(R.id.cm_bg_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismissIntercept();
                    }
                    if (mContainerView != null) {
                        mContainerView.removeOnLayoutChangeListener(Builder.this);
                    }
                    if (commentManager != null) {
                        commentManager.setIView(null);
                    }
                }
            });
            FrameLayout closeView = layoutView.findViewById(R.id.cm_list_close);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismissIntercept();
                    }
                    if (mContainerView != null) {
                        mContainerView.removeOnLayoutChangeListener(Builder.this);
                    }
                    if (commentManager != null) {
                        commentManager.setIView(null);
                    }
                }
            });
            mInputBgView = layoutView.findViewById(R.id.cm_input_view_bg);
            // The input bar starts a top-level comment: empty hint and isTwo false. The text is
            // sent with an empty parent id and index 0. The list is hidden while the input dialog
            // is open.
            mInputBgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInputDialog(mContext, false, "", new CollegeCommentInputDialog.OnTextSendListener() {
                        @Override
                        public void onShow() {
                            mRootView.startAnimation(getAlphaHiddenAni());
                        }

                        @Override
                        public void onTextSend(String msg) {
                            commentManager.requestSendComment("", msg, 0);
                        }

                        @Override
                        public void onDismiss() {
                            mRootView.startAnimation(getAlphaShowAni());
                        }
                    });
                }
            });
        }

        private RelativeLayout mInputBgView;

        private Animation mAlphaShowAni;

        /**
         * Both alpha animations are created once and reused. Zero duration with fillAfter makes
         * each change instant, and it lasts until the other animation runs.
         */
        private Animation getAlphaShowAni() {
            if (mAlphaShowAni == null) {
                mAlphaShowAni = new AlphaAnimation(0f, 1.0f);
                mAlphaShowAni.setDuration(0);
                mAlphaShowAni.setRepeatCount(0);
                mAlphaShowAni.setFillAfter(true);
            }
            return mAlphaShowAni;
        }

        private Animation mAlphaHiddenAni;

        private Animation getAlphaHiddenAni() {
            if (mAlphaHiddenAni == null) {
                mAlphaHiddenAni = new AlphaAnimation(1.0f, 0f);
                mAlphaHiddenAni.setDuration(0);
                mAlphaHiddenAni.setRepeatCount(0);
                mAlphaHiddenAni.setFillAfter(true);
            }
            return mAlphaHiddenAni;
        }

        private RecyclerView mRecyclerView;
        private CollegeCommentAdapter mAdapter;

        private void renderList() {
            mRecyclerView = layoutView.findViewById(R.id.cm_list_recycler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            // The adapter is given the manager's commentBeanList, and every notify call below
            // refers to positions in that list.
            mAdapter = new CollegeCommentAdapter(commentManager.commentBeanList);
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // More comments are requested only while the manager reports more pages;
                    // otherwise the trigger is ignored.
                    if (commentManager.isHasMore) {
                        commentManager.requestCommentData();
                    }
                }
            }, mRecyclerView);
            mAdapter.setCollegeCommentAdapterListener(new CollegeCommentAdapter.CollegeCommentAdapterListener() {
                @Override
                public void onClickReplyMore(CollegeCommentBean collegeCommentBean, int position) {
                    collegeCommentBean.setHas_more(false);
                    commentManager.requestTwoCommentData(collegeCommentBean.parentCId, collegeCommentBean.getId(), position);
                }

                @Override
                public void onClickReply(final CollegeCommentBean collegeCommentBean, final int index) {
                    // A reply uses a hint built from the reply prefix and the target's nickname,
                    // with isTwo true. It is sent with the target comment's id and its list index.
                    showInputDialog(mContext, true, "回复@" + collegeCommentBean.getNick_name() + "：", new CollegeCommentInputDialog.OnTextSendListener() {
                        @Override
                        public void onShow() {
                            mRootView.startAnimation(getAlphaHiddenAni());
                        }

                        @Override
                        public void onTextSend(String msg) {
                            commentManager.requestSendComment(collegeCommentBean.getId(), msg, index);
                        }

                        @Override
                        public void onDismiss() {
                            mRootView.startAnimation(getAlphaShowAni());
                        }
                    });
                }
            });
        }

        private CollegeCommentInputDialog inputTextMsgDialog;

        private void showInputDialog(Context context, boolean isTwo, String hint, CollegeCommentInputDialog.OnTextSendListener onTextSendListener) {
            // Each open creates a new input dialog and replaces the field, so onLayoutChange
            // always forwards to the latest one.
            inputTextMsgDialog = new CollegeCommentInputDialog(context, R.style.InputDialog, isTwo, hint);
            inputTextMsgDialog.setmOnTextSendListener(onTextSendListener);
            inputTextMsgDialog.show();
        }

        @Override
        public void onRefreshListView() {
            // After a full redraw, load-more is marked complete while pages remain, or ended
            // otherwise.
            mAdapter.notifyDataSetChanged();
            if (commentManager.isHasMore) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }

        @Override
        public void onAgainRefreshOneList() {
            commentManager.requestCommentData();
        }


        @Override
        public void onAddCommentSuc() {
            mAdapter.notifyItemInserted(0);
            // Scrolls to the new top comment once the insert has been laid out. It jumps when the
            // list holds more than 8 comments and scrolls smoothly otherwise: 20 comments jump, 5
            // scroll.
            if (commentManager.commentBeanList.size() > 8) {
                mRecyclerView.post(() -> mRecyclerView.scrollToPosition(0));
            } else {
                mRecyclerView.post(() -> mRecyclerView.smoothScrollToPosition(0));
            }
            if (commentManager.isHasMore) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }

        @Override
        public void onAddReplySuc(int position) {
            mAdapter.notifyItemInserted(position);
            mRecyclerView.post(() -> mRecyclerView.smoothScrollToPosition(position));
        }

        @Override
        public void onHasNoMoreReply(int index) {
            mAdapter.notifyItemChanged(index);
        }

        @Override
        public void onRefreshReply(int index, int count) {
            // Rebinds the row just before the inserted block and inserts count rows starting at
            // index. With index 4 and count 3, row 3 changes and rows 4 to 6 are new.
            mAdapter.notifyItemChanged(index - 1);
            mAdapter.notifyItemRangeInserted(index, count);
        }

        @Override
        public void onOneLevelError() {
            // With an empty list, nothing is shown from here. Otherwise the load-more footer
            // switches to its failed state.
            if (commentManager.commentBeanList.size() > 0){
                mAdapter.loadMoreFail();
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Layout changes are forwarded only once an input dialog has been created; earlier
            // changes are dropped.
            if (inputTextMsgDialog != null) {
                inputTextMsgDialog.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
        }
    }

}
