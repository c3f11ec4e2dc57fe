/*
 * Shows notices as a horizontal, auto-scrolling list. refreshNotice collects each bean's content
 * string, builds a fresh AutoPollAdapter over them, installs a horizontal layout manager and
 * starts the AutoPollRecyclerView. A null or empty list hides the list instead. Both constructors
 * inflate layout_live_notice into this layout before initUI looks up the list.
 */
package com.dralabex.livemodule.livekit.common.modules.noticemodule.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dralabex.baselibrary.widget.AutoPollRecyclerView;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.LiveNoticeBean;
import com.dralabex.livemodule.livekit.common.modules.noticemodule.AutoPollAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveNoticeView extends LinearLayout {

    private AutoPollRecyclerView recyclerView;

    public LiveNoticeView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_notice, this);
        initUI();
    }

    public LiveNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_notice, this);
        initUI();
    }

    private void initUI() {
        // This lookup only succeeds because the constructors inflate the layout first.
        recyclerView = findViewById(R.id.recycler);
    }

    public void refreshNotice(List<LiveNoticeBean> list) {
        List<String> data = new ArrayList<>();
        // A null or empty list sets the recycler to GONE. Otherwise the recycler is made visible,
        // and the adapter and layout manager are replaced on every call, so the previous data is
        // discarded rather than merged.
        if (list != null && list.size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            for (LiveNoticeBean liveNoticeBean : list) {
                data.add(liveNoticeBean.content);
            }
            AutoPollAdapter adapter = new AutoPollAdapter(getContext(), data);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            recyclerView.start();
        } else {
            recyclerView.setVisibility(GONE);
        }
    }
}
