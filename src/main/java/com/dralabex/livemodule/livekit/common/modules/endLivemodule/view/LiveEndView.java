/*
 * Inflates the end-of-live layout into this LinearLayout and keeps references to its header block,
 * avatar, name, tip and back views. showEndView shows only the tip when isMaster is true;
 * otherwise it also shows the avatar and the name. Taps on the back button go out through
 * LiveEndViewListener, which LiveEndViewModule sets right after construction.
 */
package com.dralabex.livemodule.livekit.common.modules.endLivemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.livemodule.R;

public class LiveEndView extends LinearLayout {

    private Context mContext;
    private LiveEndViewListener iLiveEndViewListener;
    private LinearLayout masterHeadView;
    private ImageView masterImageView;
    private TextView masterNameView;
    private TextView tipView;
    private TextView backView;

    public void setLiveEndViewListener(LiveEndViewListener listener) {
        iLiveEndViewListener = listener;
    }

    public LiveEndView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_end, this);
        initUI();
    }

    public LiveEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_end, this);
        initUI();
    }

    private void initUI() {
        masterHeadView = findViewById(R.id.view_customer_head);
        masterImageView = findViewById(R.id.iv_other_head);
        masterNameView = findViewById(R.id.tv_other_nickname);
        tipView = findViewById(R.id.tv_tip_text);
        backView = findViewById(R.id.tv_back);
        // The listener field is read when the tap happens, so a listener set after construction
        // still works. With none set, the tap is ignored.
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iLiveEndViewListener != null) {
                    iLiveEndViewListener.onLiveEndViewBack();
                }
            }
        });
    }


    public void showEndView(boolean isMaster, String headUrl, String name, String tip) {

        // When isMaster is true the whole header block is hidden and headUrl and name are not
        // used. Otherwise headUrl and the default head icon resource go to
        // GlideUtil.displayCircleImage for the avatar, and name fills the label.
        if (isMaster) {
            masterHeadView.setVisibility(GONE);
        } else {
            masterHeadView.setVisibility(VISIBLE);
            GlideUtil.displayCircleImage(mContext, headUrl, masterImageView, R.mipmap.user_head_default_icon);
            masterNameView.setText(name);
        }
        // The tip text is set in both branches.
        tipView.setText(tip);
    }

    public interface LiveEndViewListener {

        void onLiveEndViewBack();

    }

}
