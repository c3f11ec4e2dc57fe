/*
 * Renders a single tab title for the functions indicator: an icon, a text label and a background.
 * The constructors inflate view_work_func_tab into this view and cache its root, icon and text.
 * onSelected and onDeselected switch between two visual styles. They are called both by
 * CommonNavigator and directly by MakerWorkFuncsProvider when a title is created. showData fills
 * in the icon and label.
 */
package com.dralabex.makermodule.work.index.adapter.provider.funcs.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MakerWorkFuncTitleView extends FrameLayout implements IPagerTitleView {

    private LinearLayout mRootView;
    private ImageView imageView;
    private TextView textView;


    public MakerWorkFuncTitleView(Context context) {
        super(context);

        // Inflating with this view as the parent attaches the layout's children, so the
        // findViewById calls in initUI can find them. Inflation must happen before initUI.
        LayoutInflater.from(context).inflate(R.layout.view_work_func_tab,this);
        initUI();
    }

    public MakerWorkFuncTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_work_func_tab,this);
        initUI();
    }

    private void initUI() {
        mRootView = findViewById(R.id.wft_root);
        imageView = findViewById(R.id.wft_img);
        textView = findViewById(R.id.wft_text);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Selected style: gradient background, white text, the icon shown, and the text aligned
        // left so it sits beside the icon.
        mRootView.setBackgroundResource(R.drawable.maker_func_bg_gradient);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        imageView.setVisibility(VISIBLE);
        textView.setGravity(Gravity.LEFT);

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Deselected style: the icon is set to GONE so it takes no space, which lets the text
        // center across the whole title.
        mRootView.setBackgroundResource(R.drawable.maker_func_bg_normal);
        textView.setTextColor(Color.parseColor("#141922"));
        imageView.setVisibility(GONE);
        textView.setGravity(Gravity.CENTER);
    }

    public void showData(MakerWorkData.MakerWorkToolsBean bean){
        // The icon is loaded even while the title is deselected, so it is ready as soon as the
        // title is selected and the icon becomes visible.
        GlideUtil.displayImage(getContext(),bean.getIcon(),imageView,R.mipmap.maker_func_d);
        textView.setText(bean.getTitle());
    }
}
