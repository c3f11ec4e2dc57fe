/*
 * Inflates a title bar into this RelativeLayout, with left, title and right texts plus left and
 * right images, applies any TitlebarView XML attributes, and then wires up clicks. The left
 * container calls onViewClick.leftClick. A click on the right text or right image goes to
 * ChildClick with that view's id when a ChildClick is set, and otherwise to
 * onViewClick.rightClick. The setters change the inflated views after construction; some skip
 * empty or null values rather than clearing the text.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class TitlebarView extends RelativeLayout {
    private TextView tv_left,tv_title,tv_right;
    private ImageView iv_left,iv_right;
    private LinearLayout layout_left,layout_right;
    /**
     * Receives clicks from the left container and, when no ChildClick is set, from both right
     * views.
     */
    public interface onViewClick{
        public void rightClick();
        public void leftClick();
    }
    //右侧子view点击监听
    public interface ChildClick{
        public void onChildClick(int viewId);
    }
    /**
     * When set, this takes over all right-side clicks, so onViewClick.rightClick no longer fires
     * for them.
     */
    public ChildClick childClick;
    public void setChildClick(ChildClick childClick) {
        this.childClick = childClick;
    }
    private onViewClick mClick;
    public void setOnViewClick(onViewClick click){
        this.mClick=click;
    }
    public TitlebarView(Context context) {
        this(context,null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public TitlebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before initView, because findViewById only finds the views once
        // title_view is attached to this layout.
        LayoutInflater.from(context).inflate(R.layout.title_view, this);
        initView();
        // Iterating getIndexCount/getIndex visits only the attributes actually present, so
        // anything unset keeps the layout's own default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView, defStyleAttr, 0);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            switch (index) {
                case R.styleable.TitlebarView_left_drawable:
                    iv_left.setImageResource(typedArray.getResourceId(index, 0));
                    break;
                case R.styleable.TitlebarView_left_text:
                    tv_left.setText(typedArray.getString(index));
                    break;
                case R.styleable.TitlebarView_left_textcolor:
                    // The opaque black fallback applies only if the colour cannot be read from a
                    // present attribute.
                    tv_left.setTextColor(typedArray.getColor(index,0xff000000));
                    break;
                case R.styleable.TitlebarView_right_drawable:
                    iv_right.setImageResource(typedArray.getResourceId(index, 0));
                    break;
                case R.styleable.TitlebarView_right_text:
                    tv_right.setText(typedArray.getString(index));
                    break;
                case R.styleable.TitlebarView_right_textcolor:
                    tv_right.setTextColor(typedArray.getColor(index,0xff000000));
                    break;
                case R.styleable.TitlebarView_title_text:
                    tv_title.setText(typedArray.getString(index));
                    break;
                case R.styleable.TitlebarView_title_textcolor:
                    tv_title.setTextColor(typedArray.getColor(index,0xff000000));
                    break;
            }
        }
        // The TypedArray is a pooled object and must be recycled once reading is done.
        typedArray.recycle();

        // Listening on the whole left container makes leftClick the target for taps anywhere in
        // its area.
        layout_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClick != null) {
                    mClick.leftClick();
                }
            }
        });
        tv_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing R.id.tv_right or R.id.iv_right lets a single ChildClick handler tell the
                // right text from the right image.
                if(childClick==null) {
                    if (mClick != null) {
                        mClick.rightClick();
                    }
                }else {
                    childClick.onChildClick(R.id.tv_right);
                }
            }
        });
        iv_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(childClick==null) {
                    if (mClick != null) {
                        mClick.rightClick();
                    }
                }else{
                    childClick.onChildClick(R.id.iv_right);
                }
            }
        });
    }

    private void initView() {
        tv_left=(TextView)findViewById(R.id.tv_left);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_right=(TextView)findViewById(R.id.tv_right);

        iv_left=(ImageView)findViewById(R.id.iv_left);
        iv_right=(ImageView)findViewById(R.id.iv_right);

        layout_left=(LinearLayout)findViewById(R.id.layout_left);
        layout_right=(LinearLayout)findViewById(R.id.layout_right);

    }

    public void setTitle(String title){
        // Null or empty titles are ignored, so this cannot clear the title; setRightText, in
        // contrast, accepts an empty string.
        if(!TextUtils.isEmpty(title))
            tv_title.setText(title);
    }

    public void setLeftText(String leftText){
        if(!TextUtils.isEmpty(leftText))
            tv_left.setText(leftText);
    }

    public void setRightText(String rightText){
        // Only null is skipped here, so passing "" clears the right text.
        if(rightText!=null)
            tv_right.setText(rightText);
    }
    public void setRightTextVisible(int visible){
        if(tv_right!=null)
            tv_right.setVisibility(visible);
    }
    public void setRightTextColor(int color){
        tv_right.setTextColor(color);
    }

    /**
     * size is read as sp, so 18 means 18sp scaled by the user's font setting.
     */
    public void setTitleSize(int size){
        if(tv_title!=null)
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
    public void setTitleColor(int color){
        if(tv_title!=null)
            tv_title.setTextColor(color);
    }

    public void setLeftTextSize(int size){
        if(tv_left!=null)
            tv_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
    public void setRightTextSize(int size){
        if(tv_right!=null)
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
    public void setLeftDrawable(int id){
        if(iv_left!=null)
            iv_left.setImageResource(id);
    }
    /**
     * This changes only the right image's visibility; setRightTextVisible handles the right text.
     */
    public void setRightVisible(int visible){
        if(iv_right!=null)
            iv_right.setVisibility(visible);
    }
    public void setRightDrawable(int id){
        if(iv_right!=null)
            iv_right.setImageResource(id);
    }

    /**
     * Reads back whatever the XML attribute, setRightText or setter calls last put into the right
     * text.
     */
    public String getRightText() {
        return tv_right.getText().toString();
    }
}
