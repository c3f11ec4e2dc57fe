/*
 * Header that shows an author's avatar, name, online course count and introduction. Both
 * constructors inflate view_college_author_top into this FrameLayout and then look up the four
 * child views, so showInfo works right after construction. Calling showInfo again with another
 * bean overwrites every shown value.
 */
package com.dralabex.makermodule.college.submod.author.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.author.bean.CollegeAuthorInfoBean;

public class CollegeAuthorTopView extends FrameLayout {
    private ImageView mUserImage;
    private TextView mNumView;
    private TextView mContentView;
    private TextView mUserName;

    public CollegeAuthorTopView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_college_author_top,this);
        initUI();
    }

    public CollegeAuthorTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_college_author_top,this);
        initUI();
    }

    /**
     * Must run after inflation, because the ids are looked up among the inflated children.
     */
    private void initUI(){
        mUserImage = findViewById(R.id.ca_image);
        mUserName = findViewById(R.id.ca_name);
        mNumView = findViewById(R.id.ca_num);
        mContentView = findViewById(R.id.ca_content);
    }

    public void showInfo(CollegeAuthorInfoBean infoBean){
        // Passes the avatar URL, a CircleCrop transform and the maker_work_h_default mipmap to
        // ViewTransformUtil. infoBean must not be null.
        ViewTransformUtil.glideImageView(getContext(), infoBean.getHeadimgurl(), mUserImage, new CircleCrop(), R.mipmap.maker_work_h_default);
        mUserName.setText(infoBean.getAuthor_name());
        // The count shown is online_course_num, not course_num.
        mNumView.setText(infoBean.getOnline_course_num());
        mContentView.setText(infoBean.getAuthor_intro());
    }

}
