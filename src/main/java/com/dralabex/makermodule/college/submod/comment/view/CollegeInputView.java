/*
 * Inflates the comment input layout into itself in both constructors. It exposes the edit field
 * and the send and cancel views so the host wires their behaviour; none of those three gets a
 * listener here. Clicks on the top area are consumed by an empty listener.
 */
package com.dralabex.makermodule.college.submod.comment.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.makermodule.R;

public class CollegeInputView extends LinearLayout {

    private TextView mCancelView;
    private EditText mEditText;
    private TextView mSendView;

    public CollegeInputView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_college_input, this);
        initUI();
    }

    public CollegeInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_college_input, this);
        initUI();
    }

    private void initUI() {
        // The lookups here rely on the layout having been inflated first, which both constructors
        // do before calling initUI.
        FrameLayout topLayout = findViewById(R.id.c_input_top_view);
        // Consume clicks on the top area so they do not pass through
        topLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mEditText = (EditText) findViewById(R.id.c_input_edit);
        mSendView = (TextView) findViewById(R.id.c_input_send);
        mCancelView = (TextView) findViewById(R.id.c_input_cancel);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public TextView getSendView() {
        return mSendView;
    }

    public TextView getCancelView() {
        return mCancelView;
    }
}
