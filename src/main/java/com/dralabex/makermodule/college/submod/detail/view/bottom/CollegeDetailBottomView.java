/*
 * A bottom bar that labels three items (like, share, comment) and a right-hand course-list button,
 * then turns their taps into calls on one CollegeDetailBottomListener. Item taps arrive through
 * onClickDetailBottomItem and are matched by reference against the three item fields. The right
 * button arrives through onClick. showDetailInfo is the data entry point. Its status decides
 * whether the right button shows and where the count badges sit. Then the like and comment counts
 * are written, and the like item is coloured by the bean's liked flag.
 */
package com.dralabex.makermodule.college.submod.detail.view.bottom;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.detail.bean.data.CollegeDetailBean;

/**
 * Description:  底部“点赞, 分享, 留言, 课程列表”
 */
public class CollegeDetailBottomView extends FrameLayout implements View.OnClickListener, CollegeDetailBottomItem.CollegeDetailBottomItemListener {

    private CollegeDetailBottomItem mItem1;  //点赞
    private CollegeDetailBottomItem mItem2;  //分享
    private CollegeDetailBottomItem mItem3;  //留言
    /**
     * Count badges shown over the like and comment items. Their left margins are computed in
     * makeFrame.
     */
    private TextView num1;
    private TextView num3;
    private FrameLayout mRightBtn;

    //事件监听
    private CollegeDetailBottomListener  iCollegeDetailBottomListener;
    public void setCollegeDetailBottomListener(CollegeDetailBottomListener iCollegeDetailBottomListener) {
        this.iCollegeDetailBottomListener = iCollegeDetailBottomListener;
    }

    public CollegeDetailBottomView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_college_detail_bottom, this);
        initUI();
    }

    public CollegeDetailBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_college_detail_bottom, this);
        initUI();
    }

    private void initUI() {
        // Icons and labels are fixed here. Later, only the like item's icon and colours change, in
        // showDetailInfo.
        mItem1 = (CollegeDetailBottomItem)findViewById(R.id.cb_item_1);
        mItem1.showImageAndText(R.mipmap.c_zan_icon, "点赞");
        mItem1.setCollegeDetailBottomItemListener(this);
        mItem2 = (CollegeDetailBottomItem)findViewById(R.id.cb_item_2);
        mItem2.showImageAndText(R.mipmap.c_share_icon, "分享");
        mItem2.setCollegeDetailBottomItemListener(this);
        mItem3 = (CollegeDetailBottomItem)findViewById(R.id.cb_item_3);
        mItem3.showImageAndText(R.mipmap.c_note_icon, "留言");
        mItem3.setCollegeDetailBottomItemListener(this);
        num1 = (TextView)findViewById(R.id.cb_num_1);
        num3 = (TextView)findViewById(R.id.cb_num_3);
        // The course-list button uses this view's onClick rather than the item listener.
        mRightBtn = (FrameLayout)findViewById(R.id.cb_right_bg);
        mRightBtn.setOnClickListener(this);
    }

    //填充数据
    public void showDetailInfo(int status, CollegeDetailBean result) {
        // Status 0 shows the course-list button and narrows the items. Status 1 or 2 hides it. Any
        // other value leaves the button and badge margins as they were. The result and its stat
        // info must be non-null, because the counts are read from them after the switch.
        switch (status) {
            case 0: {
                mRightBtn.setVisibility(VISIBLE);
                makeFrame(true);
                break;
            }
            case 1: {
                mRightBtn.setVisibility(GONE);
                makeFrame(false);
                break;
            }
            case 2: {
                mRightBtn.setVisibility(GONE);
                makeFrame(false);
                break;
            }
        }
        //点赞
        showNum1(result.getStat_info().getLike_num());
        //留言
        showNum3(result.getStat_info().getReview_num());

        //判断是否被点赞
        if (result.isIs_like()) {
            // Liked: the highlighted icon, with one colour on both the count and the label.
            // Unliked: the plain icon, with separate colours for the count and the label.
            mItem1.showImage(R.mipmap.c_h_zan_icon);
            num1.setTextColor(Color.parseColor("#FC2A52"));
            mItem1.getTextView().setTextColor(Color.parseColor("#FC2A52"));
        } else {
            mItem1.showImage(R.mipmap.c_zan_icon);
            num1.setTextColor(Color.parseColor("#525866"));
            mItem1.getTextView().setTextColor(Color.parseColor("#999FAA"));
        }
    }

    private void makeFrame(boolean isPlaying) {
        // Without the button, the screen width is split evenly into three. With it, 121dp is taken
        // off first. For example, on a 1080px screen at 3x density, (1080 − 363) / 3 = 239px per
        // item.
        int itemWidth = ScreenUtils.getScreenWidth() / 3;
        if (isPlaying) {
            itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(121)) / 3;
        }
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams)num1.getLayoutParams();
        // diff is half an item width. Badge 1 sits 14dp plus half an item from the left, and badge
        // 3 two item widths further right. At itemWidth 360: 14dp+180 and 14dp+720+180.
        int diff = itemWidth / 2;
        params1.leftMargin = ScreenUtils.dp2px(14) + diff;

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams)num3.getLayoutParams();
        params3.leftMargin = ScreenUtils.dp2px(14) + itemWidth * 2 + diff;
    }

    //点赞数量
    public void showNum1(String num) {
        // A null or empty count hides the badge as INVISIBLE, which keeps its space in the layout.
        // Any other value is formatted by getValStr.
        if (num != null && num.length() > 0) {
            num1.setVisibility(VISIBLE);
            num1.setText(getValStr(num));
        } else {
            num1.setVisibility(INVISIBLE);
        }
    }

    //留言数量
    public void showNum3(String num) {
        // Same rule as showNum1, applied to the comment badge.
        if (num != null && num.length() > 0) {
            num3.setVisibility(VISIBLE);
            num3.setText(getValStr(num));
        } else {
            num3.setVisibility(INVISIBLE);
        }
    }

    //点赞/留言数量
    private String getValStr(String num) {
        // A non-numeric string throws here. From 10000 up the count is shown in units of ten
        // thousand, rounded down: 12345 shows "1.2w".
        if (num != null) {
           if (Double.parseDouble(num) >= 10000) {
               return Math.floor(Double.parseDouble(num) / 1000) / 10 + "w";
           } else {
               return num;
           }
        } else {
            return "";
        }
    }

    //切换章节按钮
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the course-list button is registered with this handler. Any other view id does
        // nothing.
        if (vId == R.id.cb_right_bg) {
            if (iCollegeDetailBottomListener != null) {
                iCollegeDetailBottomListener.onBottomClickCourseList();
            }
        }
    }

    //点赞,分享,留言事件
    @Override
    public void onClickDetailBottomItem(CollegeDetailBottomItem item) {
        // Matching is by reference against the three items. Each branch drops the event if no bar
        // listener is set.
        if (item == mItem1) {
            if (iCollegeDetailBottomListener != null) {
                iCollegeDetailBottomListener.onBottomClickLike();
            }
        } else if (item == mItem2) {
            if (iCollegeDetailBottomListener != null) {
                iCollegeDetailBottomListener.onBottomClickShare();
            }
        } else if (item == mItem3) {
            if (iCollegeDetailBottomListener != null) {
                iCollegeDetailBottomListener.onBottomClickComment();
            }
        }
    }
}
