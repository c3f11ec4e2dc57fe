/*
 * Shows a single hot-count line in a view inflated from layout_live_hot_count_info.
 */
package com.dralabex.livemodule.livekit.common.modules.titlemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.utils.LiveKitUtils;

public class LiveHotCountInfoView extends RelativeLayout {
    private TextView hotCountView;

    public LiveHotCountInfoView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_hot_count_info, this);
        initUI();
    }

    public LiveHotCountInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.layout_live_hot_count_info, this);
        initUI();
    }

    private void initUI() {
        hotCountView = findViewById(R.id.tv_hot_count);
    }

    /**
     * Formats the value through LiveKitUtils.transFormByCount with a fixed label prefix and the
     * unit "W", so the shown text follows that helper's format. hotCountView is looked up once in
     * initUI, so this relies on the layout containing tv_hot_count.
     */
    public void refreshHotCount(Integer hotCount) {
        String str = LiveKitUtils.transFormByCount(hotCount, "热度 ", "W");
        hotCountView.setText(str);
    }
}
