/*
 * Compound view that inflates view_course_item into itself and fills it from a CourseItemBean.
 * Both constructors inflate first and then bind the child views, so every field is set before
 * showInfo or getAuthorBtn is used. showInfo loads the cover and author images, sets the texts
 * with a formatted learner count, and switches between two layouts by course type. Taps on the
 * author area go to an optional listener.
 */
package com.dralabex.makermodule.college.common.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;

public class CollegeCourseItemView extends FrameLayout {

    private CollegeCourseItemViewListener iCollegeCourseItemViewListener;
    private ImageView mLeftImageView;
    private ImageView mPlayImageView;
    private TextView mTitleView;
    private TextView mContentView;
    private TextView mNumView;
    private ImageView mUserImageView;
    private TextView mNameView;
    private TextView mTipView;
    private LinearLayout mAuthorBtn;
    private FrameLayout mContentViewBg;

    public void setCollegeCourseItemViewListener(CollegeCourseItemViewListener iCollegeCourseItemViewListener) {
        this.iCollegeCourseItemViewListener = iCollegeCourseItemViewListener;
    }

    public LinearLayout getAuthorBtn() {
        return mAuthorBtn;
    }

    public CollegeCourseItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_course_item, this);
        initUI();
    }

    public CollegeCourseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_course_item, this);
        initUI();
    }

    private void initUI() {
        mLeftImageView = findViewById(R.id.course_list_img);
        mPlayImageView = findViewById(R.id.course_list_play_img);
        mTitleView = findViewById(R.id.course_list_tile);
        mContentView = findViewById(R.id.course_list_content);
        mContentViewBg = findViewById(R.id.course_list_content_bg);
        mNumView = findViewById(R.id.course_num_view);
        mUserImageView = findViewById(R.id.course_user_image);
        mNameView = findViewById(R.id.course_user_name);
        mTipView = findViewById(R.id.course_img_tip);
        mAuthorBtn = findViewById(R.id.c_right_bg);
        // The listener is read at click time, so setting it after construction still takes effect.
        // With no listener set, the click does nothing.
        mAuthorBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iCollegeCourseItemViewListener) {
                    iCollegeCourseItemViewListener.onClickAuthor();
                }
            }
        });
    }

    public void showInfo(CourseItemBean bean) {
        // The cover is drawn with 6 as its rounding value and defaults_1 as placeholder. The
        // avatar below is circle-cropped, with maker_work_h_default as placeholder.
        GlideUtil.displayRoundImage(getContext(), bean.getImg(), mLeftImageView, 6, R.mipmap.defaults_1);
        mTitleView.setText(bean.getCourse_title());
        mContentView.setText(bean.getDesc());
        // A count of 12345 shows as 1.2万人已学, 9999 shows as 9999人已学, and null shows as just 人已学.
        mNumView.setText(getValStr(bean.getCourse_view()) + "人已学");
        ViewTransformUtil.glideImageView(getContext(), bean.getHeadimgurl(), mUserImageView, new CircleCrop(), R.mipmap.maker_work_h_default);
        mNameView.setText(bean.getAuthor_name());
        // Type "1" allows a two-line title and shows the first tag if there is one, hiding the
        // play icon and the description background. Every other type gets a one-line title, the
        // play icon and the description background, and no tag. Each branch sets all of these
        // views, so a reused view keeps nothing from the previous item.
        if (bean.getCourse_type().equals("1")) {
            mTitleView.setMaxLines(2);
            if (null != bean.getTag_type() && bean.getTag_type().size() > 0) {
                mTipView.setText(bean.getTag_type().get(0));
                mTipView.setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the tag's space in the layout.
                mTipView.setVisibility(INVISIBLE);
            }
            mPlayImageView.setVisibility(INVISIBLE);
            mContentViewBg.setVisibility(INVISIBLE);
        } else {
            mTitleView.setMaxLines(1);
            mPlayImageView.setVisibility(VISIBLE);
            mContentViewBg.setVisibility(VISIBLE);
            mTipView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Turns a view count into display text. A null count gives "". Counts from 10000 up become tens
     * of thousands with one decimal: 12345 → floor(12345/1000)=12 → 1.2万. A non-numeric value
     * throws NumberFormatException.
     */
    private String getValStr(String val) {
        if (val != null) {
            if (Double.parseDouble(val) >= 10000) {
                // Flooring the thousands before dividing by 10 truncates rather than rounds. 99999
                // gives 9.9万, not 10万, and 100000 prints as 10.0万.
                return (Math.floor(Double.parseDouble(val) / 1000) / 10) + "万";
            }
            return val;
        }
        return "";
    }

    public interface CollegeCourseItemViewListener {
        void onClickAuthor();
    }
}
