/*
 * Inflates a small popup layout into a LinearLayout and sets its single line of text through
 * showTip.
 */
package com.dralabex.makermodule.work.index.adapter.provider.top.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.makermodule.R;

public class MakerTopPopView extends LinearLayout {
    private TextView mTextView;

    public MakerTopPopView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_maker_top_pop, this);
        initUI();
    }

    public MakerTopPopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_maker_top_pop, this);
        initUI();
    }

    /**
     * The inflated layout must contain maker_top_pop_text; otherwise mTextView stays null and
     * showTip throws.
     */
    private void initUI() {
        mTextView = findViewById(R.id.maker_top_pop_text);
    }

    /**
     * Each call replaces the previous text; nothing else in the view changes.
     */
    public void showTip(String tip){
        mTextView.setText(tip);
    }
}
