/*
 * A bar showing the last viewed course's cover and title, inflated from its own layout in both
 * constructors. Taps on the close button and on the root layout are forwarded to one optional
 * listener as close or open-detail events; with no listener set they are ignored. showInfo fills
 * the image and title, so it runs after construction and needs a non-null entry.
 */
package com.dralabex.makermodule.college.submod.index.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.index.bean.data.CollegeIndexBean;

public class CollegeLastPopView extends FrameLayout {
    private ImageView           mLeftImage;
    private TextView            mTitleView;
    private FrameLayout         mCloseView;
    /**
     * May stay null; both click handlers check it before calling.
     */
    private CollegeLastPopViewListener iCollegeLastPopViewListener;

    public void setCollegeLastPopViewListener(CollegeLastPopViewListener iCollegeLastPopViewListener) {
        this.iCollegeLastPopViewListener = iCollegeLastPopViewListener;
    }

    public CollegeLastPopView(@NonNull Context context) {
        super(context);
        // Inflation must come before initUI, since initUI finds its views inside this layout.
        LayoutInflater.from(context).inflate(R.layout.view_college_last_view, this);
        initUI();
    }

    public CollegeLastPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_college_last_view, this);
        initUI();
    }

    /**
     * The root layout is only used to attach its click handler, so no field keeps it.
     */
    private void initUI() {
        RelativeLayout rootLayout = findViewById(R.id.c_last_root_view);

        mLeftImage = findViewById(R.id.c_last_left_image);
        mTitleView = findViewById(R.id.c_last_title_view);
        mCloseView = findViewById(R.id.c_last_close_btn);
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iCollegeLastPopViewListener != null) {
                    iCollegeLastPopViewListener.onClickClose();
                }
            }
        });

        // Any tap on the root outside the close button asks to open the course detail.
        rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iCollegeLastPopViewListener != null) {
                    iCollegeLastPopViewListener.onClickPushDetail();
                }
            }
        });
    }

    public void showInfo(CollegeIndexBean.CollegeLastView last_view) {
        // Loads the cover through GlideUtil, passing defaults_1 as its default image.
        GlideUtil.displayImage(getContext(), last_view.getImg(), mLeftImage, R.mipmap.defaults_1);
        mTitleView.setText(last_view.getCourse_title());
    }

    /**
     * Implemented by the screen that hosts the pop-up to react to its two taps.
     */
    public interface CollegeLastPopViewListener {
        /**点击关闭*/
        void onClickClose();
        /**跳转到详情*/
        void onClickPushDetail();
    }

}
