/*
 * A bottom sheet dialog that lists course chapters in a vertical scrolling list. Tapping a chapter
 * closes the dialog and reports that chapter's id. The Builder's constructor creates the themed
 * dialog and inflates its layout. Its setters store the chapters, the detail type and the
 * listener. create() wires the background, close and item taps, builds the list and returns the
 * dialog, so the chapters and type must be set before create(). show() does nothing when the
 * Activity is gone, and dismiss() does nothing while it is finishing. Window animation styles are
 * swapped so the slide plays on entry and on exit.
 */
package com.dralabex.makermodule.college.submod.detail.view.courselist;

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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.common.bean.CourseChapterItemBean;
import com.dralabex.makermodule.college.submod.detail.view.courselist.adapter.CourseListDialogAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 视频,音频,图文课程列表 (上下可滚动)
 */

public class CollegeCourseListDialog extends Dialog {

    /**
     * Set only by the private themed constructor, which casts its context to Activity, so the
     * Builder needs an Activity context. A dialog from the public constructor keeps this null, and
     * its show() returns without showing.
     */
    private Activity activity;


    public static class Builder {

        private Context mContext;
        private View    layout_2;
        private int     detailType;
        /**
         * The Builder keeps its own list. setChapterItemBeanList clears it and copies every entry
         * in, so later changes to the caller's list do not reach it.
         */
        private List<CourseChapterItemBean>  chapterItemBeanList = new ArrayList<>();
        private CollegeCourseListDialog  dialog;
        //事件监听
        private CollegeCourseListDialogListener iCollegeCourseListDialogListener;
        public Builder setCollegeCourseListDialogListener(CollegeCourseListDialogListener iCollegeCourseListDialogListener) {
            this.iCollegeCourseListDialogListener = iCollegeCourseListDialogListener;
            return this;
        }

        public Builder(Context context) {
            mContext = context;
            //加载弹出框
            dialog = new CollegeCourseListDialog(context, R.style.MyDialog);
            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout_2 = inflater.inflate(R.layout.dialog_chapter_list, null);
            // The layout is attached here, and create() sets the same view again as the content.
            dialog.addContentView(layout_2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setChapterItemBeanList(List<CourseChapterItemBean> chapterItemBeanList) {
            this.chapterItemBeanList.clear();
            this.chapterItemBeanList.addAll(chapterItemBeanList);
            return this;
        }

        public Builder setDetailType(int detailType) {
            this.detailType = detailType;
            return this;
        }

        /**
         * The detail type and chapter list are handed to the adapter inside renderList here. The
         * chapter listener is read only when an item is tapped, so it may be set later.
         */
        public CollegeCourseListDialog create() {
            //点击背景
            layout_2.findViewById(R.id.cd_bg_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the background view closes the dialog through the delayed, animated
                    // path.
                    if (dialog != null) {
                        dialog.dismissIntercept();
                    }
                }
            });
            //内容区域
            LinearLayout contentView = layout_2.findViewById(R.id.cd_content_view);
            // An empty handler makes the content panel clickable, so taps on it are handled here
            // rather than falling through to the views behind.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //拦截事件
                }
            });
            //关闭
            ImageView closeBtn = layout_2.findViewById(R.id.cd_list_close);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismissIntercept();
                    }
                }
            });

            //课程列表
            renderList();

            //内容区域
            dialog.setContentView(layout_2);
            // The back key cannot cancel the dialog, so this cancel listener never matters. The
            // dialog closes through the background, the close button or a chapter tap.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
            return dialog;
        }

        //课程列表
        private void renderList() {
            //recycler
            RecyclerView recyclerView = layout_2.findViewById(R.id.cd_list_recycler);
            // The list is given the screen height minus 307dp. For example, on a 1920px screen at
            // 3x density, 1920 − 921 = 999px.
            int headerHeight = ScreenUtils.dp2px(307);
            recyclerView.getLayoutParams().height = ScreenUtils.getScreenHeight() - headerHeight;
            //LinearLayoutManager
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            //adapter
            CourseListDialogAdapter adapter = new CourseListDialogAdapter(R.layout.item_course_dialog_list, chapterItemBeanList);
            adapter.setDetailType(detailType);
            recyclerView.setAdapter(adapter);
            //click
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    if (dialog != null) {
                        // Closing starts first, but the real dismiss waits 100ms, so the chapter
                        // callback below runs while the dialog is still showing.
                        dialog.dismissIntercept();
                    }
                    //点击章节
                    CourseChapterItemBean bean = (CourseChapterItemBean)baseQuickAdapter.getData().get(i);
                    if (iCollegeCourseListDialogListener != null) {
                        iCollegeCourseListDialogListener.onClickChapter(bean.getChapter_id());
                    }
                }
            });
            //最后一项再加一个底部空白区域
            View footer = new View(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dp2px(20)));
            adapter.addFooterView(footer);
        }

    }

    public CollegeCourseListDialog(Context context) {
        super(context);
    }

    private CollegeCourseListDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
    }

    @Override
    public void show() {
        // Showing is skipped when the Activity is null, finishing or destroyed, so no window is
        // added for an Activity that is gone.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        super.show();
        // Window attributes are set after super.show(): bottom gravity, full width, and a height
        // of the screen minus the status bar.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.getScreenHeight() - ImmersionBar.getStatusBarHeight(activity);
        // The slide style plays on entry. After 152ms it is replaced with the no-slide style, and
        // dismissIntercept restores the slide before closing.
        getWindow().setWindowAnimations(R.style.dialog_up_down_style);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setDimAmount(0.2f);
        getWindow().setAttributes(lp);
        //显示后切换为无动画样式
        final CollegeCourseListDialog dialog = this;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The window is checked again because the dialog may have changed in the 152ms delay.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
            }
        }, 152);
    }

    //dialog dismiss 拦截
    private void dismissIntercept() {
        // With no window nothing happens and the dialog stays open. Otherwise the slide style is
        // restored, and dismiss runs 100ms later on the main thread.
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_up_down_style);
            new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, 100);
        }
    }

    @Override
    public void dismiss() {
        // A finishing Activity skips the dismiss. A null activity still dismisses normally.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    //切换章节
    public interface CollegeCourseListDialogListener {
        /**
         * Receives the chapter id exactly as the tapped bean returns it.
         */
        void onClickChapter(String chapter_id);
    }

}
