/*
 * Title bar for the package picker. It inflates a layout with two title lines and a close area
 * into this FrameLayout, hides the second line when its text is empty, and forwards close taps to
 * an optional listener. The dialog's Builder sets both titles from its bean and uses the listener
 * to close with the exit animation.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class EquityPackageTitleView extends FrameLayout {
    private TextView mTitleView1, mTitleView2;
    private FrameLayout mCloseView;
    private EquityPackageTitleViewListener iEquityPackageTitleViewListener;

    public void setEquityPackageTitleViewListener(EquityPackageTitleViewListener iEquityPackageTitleViewListener) {
        this.iEquityPackageTitleViewListener = iEquityPackageTitleViewListener;
    }

    public EquityPackageTitleView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_eqb_pop_title, this);
        initUI();
    }

    public EquityPackageTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_eqb_pop_title, this);
        initUI();
    }

    /**
     * Both constructors call this after inflation so the child views exist when they are looked
     * up.
     */
    private void initUI() {
        mTitleView1 = (TextView) findViewById(R.id.eqp_title_1);
        mTitleView2 = (TextView) findViewById(R.id.eqp_title_2);
        mCloseView = (FrameLayout) findViewById(R.id.eqp_gb);
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, close taps do nothing.
                if (iEquityPackageTitleViewListener != null) {
                    iEquityPackageTitleViewListener.onClickClose();
                }
            }
        });
    }

    public void setTitle1(String title) {
        mTitleView1.setText(title);
    }

    public void setTitle2(String title) {
        // Null or empty text hides the line with GONE so it takes no space. Otherwise the text is
        // set and the line made visible again, which undoes an earlier hide.
        if (TextUtils.isEmpty(title)) {
            mTitleView2.setVisibility(View.GONE);
        } else {
            mTitleView2.setText(title);
            mTitleView2.setVisibility(View.VISIBLE);
        }
    }

    public interface EquityPackageTitleViewListener {
        public void onClickClose();
    }
}
