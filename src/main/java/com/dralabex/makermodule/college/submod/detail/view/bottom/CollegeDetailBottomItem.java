/*
 * A tappable bottom-bar cell: it inflates item_college_detail_bottom into itself and binds an
 * icon, a label, a number view and a button child. Taps on the button child are passed to one
 * registered listener, with this item as the argument. This lets a single listener serve several
 * cells and tell them apart by reference. Both constructors inflate before initUI, so the child
 * lookups always find the inflated views.
 */
package com.dralabex.makermodule.college.submod.detail.view.bottom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.makermodule.R;

/**
 * Description: detail ncomment button item view
 */
public class CollegeDetailBottomItem extends FrameLayout {

    private ImageView    mImageView;
    private TextView     mTextView;
    private TextView     mNumView;
    private View         mBtn;

    //событие нажатия
    private CollegeDetailBottomItemListener iCollegeDetailBottomItemListener;
    /**
     * Only one listener is held. A later call replaces the earlier one, and passing null makes
     * taps do nothing.
     */
    public void setCollegeDetailBottomItemListener(CollegeDetailBottomItemListener iCollegeDetailBottomItemListener) {
        this.iCollegeDetailBottomItemListener = iCollegeDetailBottomItemListener;
    }

    public CollegeDetailBottomItem(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_college_detail_bottom, this);
        initUI();
    }

    public CollegeDetailBottomItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_college_detail_bottom, this);
        initUI();
    }

    /**
     * Exposes the label so a container can restyle it, for example recolour it for a liked state.
     */
    public TextView getTextView() {
        return mTextView;
    }

    private void initUI() {
        // The frame is marked not clickable, and the click handler is attached only to the cb_btn
        // child.
        setClickable(false);
        mImageView = (ImageView) findViewById(R.id.cb_img);
        mTextView  = (TextView) findViewById(R.id.cb_text);
        mNumView   = (TextView) findViewById(R.id.cb_num);
        mBtn       = findViewById(R.id.cb_btn);
        // The callback receives the whole item rather than the tapped child view, so the container
        // matches it against its own item fields.
        mBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before a listener is set are ignored.
                if (iCollegeDetailBottomItemListener != null) {
                    iCollegeDetailBottomItemListener.onClickDetailBottomItem(CollegeDetailBottomItem.this);
                }
            }
        });
    }

    /**
     * Sets the icon and label together. showImage changes only the icon and leaves the label text
     * as it was.
     */
    public void showImageAndText(int resId, String name) {
        mImageView.setImageResource(resId);
        mTextView.setText(name);
    }

    public void showImage(int resId) {
        mImageView.setImageResource(resId);
    }

    //点赞/留言数
    private String getValStr(String num) {
        if (num != null) {
            if (Double.parseDouble(num) >= 9999) {
                return Math.floor(Double.parseDouble(num) / 1000) / 10 + "w";
            } else {
                return num;
            }
        } else {
            return "";
        }
    }

    public interface CollegeDetailBottomItemListener {
        void onClickDetailBottomItem(CollegeDetailBottomItem item);
    }
}
