/*
 * A tappable order-status tile that shows a value string, a state label and a Lottie animation.
 * The constructor inflates the layout and binds the child views. showItemInfo fills the two texts
 * from a MakerSmallOrderItemBean, while the owner drives the animation through getLottieView. Taps
 * anywhere on the root layout go to the registered listener.
 */
package com.dralabex.makermodule.work.index.adapter.provider.order.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;

public class MakerWorkOrderItemView extends FrameLayout {
    private LottieAnimationView mLottieView;
    private TextView mValueView;
    private TextView mStateView;
    private Typeface mTypeface;
    /**
     * Optional: a tap is ignored while no listener is set, and setting a new one replaces the
     * previous one.
     */
    private MakerWorkOrderItemViewListener iMakerWorkOrderItemViewListener;

    public void setMakerWorkOrderItemViewListener(MakerWorkOrderItemViewListener iMakerWorkOrderItemViewListener) {
        this.iMakerWorkOrderItemViewListener = iMakerWorkOrderItemViewListener;
    }

    /**
     * Exposes the animation view so the owner can start or change it. Nothing in this class plays
     * it.
     */
    public LottieAnimationView getLottieView() {
        return mLottieView;
    }

    public void setTypeface(Typeface mTypeface) {
        this.mTypeface = mTypeface;
    }

    public MakerWorkOrderItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_work_order_item, this);
        initUI();
    }

    public MakerWorkOrderItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_work_order_item, this);
        initUI();
    }

    private void initUI() {
        LinearLayout root_ll = findViewById(R.id.maker_order_root);
        root_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != iMakerWorkOrderItemViewListener) {
                    iMakerWorkOrderItemViewListener.onClickItem();
                }
            }
        });
        mLottieView = findViewById(R.id.item_work_order_lottie);
        mValueView = findViewById(R.id.item_work_order_value);
        Utils.setDin(mValueView, getContext());
        mStateView = findViewById(R.id.item_work_order_state);
    }


    /**
     * The bean's value string goes into the Din-styled value text, and its title becomes the state
     * label.
     */
    public void showItemInfo(MakerWorkData.MakerSmallOrderItemBean bean) {
        mValueView.setText(bean.getValStr());
        mStateView.setText(bean.getTitle());
    }

    /**
     * Callback for taps on the tile's root layout. It carries no data, so the receiver must know
     * which tile it registered on.
     */
    public interface MakerWorkOrderItemViewListener {

        void onClickItem();

    }

}
