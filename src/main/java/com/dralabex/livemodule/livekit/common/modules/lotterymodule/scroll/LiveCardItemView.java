/*
 * Shows one carousel card as an image with an optional caption, inflated from a layout. Both
 * constructors inflate the layout and then bind the views in initUI, so the show methods work
 * straight after construction. An image is set from a resource id or loaded from a URL through
 * GlideUtil. The caption is hidden when its text is empty.
 */
package com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.livemodule.R;

/**
 * 单个布局item
 */
public class LiveCardItemView extends FrameLayout {

    private ImageView cardImageView;//图片
    private TextView cardTextView;//文字

    public LiveCardItemView(@NonNull Context context) {
        super(context);
        // Inflating with this as the root attaches the layout as children, which lets initUI find
        // the views.
        LayoutInflater.from(context).inflate(R.layout.layout_live_card_item, this);
        initUI();
    }

    public LiveCardItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_card_item, this);
        initUI();
    }


    private void initUI() {
        cardImageView = (ImageView) findViewById(R.id.live_card_image);
        cardTextView = (TextView) findViewById(R.id.live_card_text);
    }

    public void showImage(int imgResId) {
        cardImageView.setImageResource(imgResId);
    }

    public void showImage(String imgUrl) {
        // Passes R.mipmap.defaults to GlideUtil as the default image argument.
        GlideUtil.displayImage(getContext(), imgUrl, cardImageView, R.mipmap.defaults);
    }

    public void showText(String text) {
        cardTextView.setText(text);
        // Null or "" sets the caption to GONE, so it takes no space in the card.
        if (TextUtils.isEmpty(text)) {
            cardTextView.setVisibility(GONE);
        } else {
            cardTextView.setVisibility(VISIBLE);
        }
    }
}
