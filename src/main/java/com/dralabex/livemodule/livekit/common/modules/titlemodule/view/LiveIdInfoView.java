/*
 * Displays the host's ID as "ID:" followed by the given text, in a view inflated from
 * layout_live_id_info.
 */
package com.dralabex.livemodule.livekit.common.modules.titlemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;

public class LiveIdInfoView extends RelativeLayout {
    private TextView mMasterNumView;

    public LiveIdInfoView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_id_info, this);
        initUI();
    }

    public LiveIdInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.layout_live_id_info, this);
        initUI();
    }

    private void initUI() {
        mMasterNumView = findViewById(R.id.tv_live_id);
    }

    /**
     * String concatenation turns a null masterNum into "ID:null" rather than throwing; any other
     * text is shown exactly as given.
     */
    public void refreshMasterNum(String masterNum) {
        mMasterNumView.setText("ID:" + masterNum);
    }
}
