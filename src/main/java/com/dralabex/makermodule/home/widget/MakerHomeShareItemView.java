/*
 * Shows a product's commission inside a share row. Either constructor inflates the layout into
 * this frame, initUI caches the price text and the share button, and showInfo writes the
 * commission text.
 */
package com.dralabex.makermodule.home.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.makermodule.R;

public class MakerHomeShareItemView extends FrameLayout {

    private TextView priceView;
    private TextView shareBtn;

    public MakerHomeShareItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_home_maker_share_item, this);
        initUI();
    }

    public MakerHomeShareItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_maker_share_item, this);
        initUI();
    }

    private void initUI(){
        priceView = findViewById(R.id.mc_share_price);
        shareBtn = findViewById(R.id.mc_share_btn);
    }

    /**
     * Only the price text is set. The value from getCommission is appended as-is after 赚, so a
     * commission of 5.8 shows as 赚5.8.
     */
    public void showInfo(ProductMessage message){
        priceView.setText("赚" + message.getCommission());
    }
}
