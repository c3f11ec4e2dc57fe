/*
 * Title view for the top bar's two tabs, inflated as a label and an underline. HomeTopComponent's
 * getTitleView sets the theme with refreshTheme and then calls onSelected or onDeselected. These
 * set the label text from strings by index, plus its size and colour, and show the line only for
 * the selected tab. onEnter and onLeave are empty, so nothing changes while moving between tabs.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeTopTabView extends FrameLayout implements IPagerTitleView {
    /**
     * Labels by tab index; the index must be 0 or 1.
     */
    private String[] strings = {"推荐", "创客"};

    public HomeTopTabView(@NonNull Context context) {
        this(context, null);
    }

    public HomeTopTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.home_top_tab, this);
        initUI();
    }

    private TextView tabName;
    private View tabLine;

    private void initUI() {
        tabName = (TextView) findViewById(R.id.home_top_tab_text);
        tabLine = (View) findViewById(R.id.home_top_tab_line);
    }


    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    // 进入选中状态
    @Override
    public void onSelected(int index, int totalCount) {
        tabName.setText(strings[index]);
        // Selected labels use 18 sp, against 16 sp when unselected.
        tabName.setTextSize(18);
        tabName.setTextColor(Color.parseColor(whiteTheme ? "#FFFFFF" : "#141922"));
        tabLine.setBackgroundResource(whiteTheme ? R.drawable.shape_round_white : R.drawable.shape_round_141922);
        tabLine.setVisibility(VISIBLE);
    }

    // 进入未选中状态
    @Override
    public void onDeselected(int index, int totalCount) {
        tabName.setText(strings[index]);
        tabName.setTextSize(16);
        // The CC and 80 prefixes are alpha bytes, so unselected text is partly transparent in
        // either theme.
        tabName.setTextColor(Color.parseColor(whiteTheme ? "#CCFFFFFF" : "#80141922"));
        tabLine.setVisibility(GONE);
    }

    /**
     * Defaults to white; a change made through refreshTheme takes effect only at the next
     * onSelected or onDeselected call.
     */
    private boolean whiteTheme = true;

    public void refreshTheme(boolean whiteTheme) {
        this.whiteTheme = whiteTheme;
    }
}
