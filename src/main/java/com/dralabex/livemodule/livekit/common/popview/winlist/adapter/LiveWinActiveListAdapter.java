/*
 * Binds each prize-draw entry to a list row: its name, a status badge chosen from the numeric
 * event status, and whether the current user won once the draw has been held. Tapping a row opens
 * the entry's winner-list page through a web route. It then posts a jump event on an RxBus handle
 * that is fetched on the first click and kept in a field for later clicks.
 */
package com.dralabex.livemodule.livekit.common.popview.winlist.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.winlist.LiveWinActiveItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 中奖名单列表的适配器
 */
public class LiveWinActiveListAdapter extends BaseQuickAdapter<LiveWinActiveItemBean, BaseViewHolder> {
    /**
     * Cached on the first row click and reused by every row of this adapter afterwards.
     */
    private RxBus rxBus;

    public LiveWinActiveListAdapter(int layoutResId, @Nullable List<LiveWinActiveItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveWinActiveItemBean item) {
        RelativeLayout rl_item = helper.getView(R.id.item_root);
        TextView status_tv = helper.getView(R.id.lv_wa_status);
        TextView name_tv = helper.getView(R.id.lv_wa_name);
        TextView self_right_tv = helper.getView(R.id.lv_self_right);

        // Row views are recycled, so the win/lose label is hidden first and only the drawn state
        // (1) turns it back on.
        self_right_tv.setVisibility(View.GONE);
        name_tv.setText(item.event_name);
        // event_status is parsed as a decimal integer; only 0 (not started), 1 (drawn) and 2
        // (drawing) change the badge, and other values leave it as it was.
        switch (Integer.parseInt(item.event_status)) {
            case 0:
                status_tv.setBackgroundResource(R.drawable.shape_win_active_none);
                status_tv.setText("未开始");
                break;
            case 1:
                status_tv.setBackgroundResource(R.drawable.shape_win_active_lived);
                status_tv.setText("已开奖");
                // customer_lottery_status true gives the win label and false the no-win label,
                // each with its own opaque text colour.
                if (item.customer_lottery_status) {
                    self_right_tv.setText("中奖啦");
                    self_right_tv.setTextColor(0xffff6008);
                } else {
                    self_right_tv.setText("未中奖");
                    self_right_tv.setTextColor(0xff999faa);
                }
                self_right_tv.setVisibility(View.VISIBLE);
                break;
            case 2:
                status_tv.setBackgroundResource(R.drawable.shape_win_active_living);
                status_tv.setText("开奖中");
                break;
        }

        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route carries the entry's reward_list_url and a fixed title, and is started
                // from the adapter's mContext before the bus event is posted.
                ARouter.getInstance().build("/web/BridgeActivity")
                        .withString("routeUrl", item.reward_list_url)
                        .withString("routeTitle", "中奖名单")
                        .navigation(mContext);
                if (rxBus == null) {
                    rxBus = RxBus.$();
                }

                // Subscribers to live_jump_notification receive a map whose target and targetId
                // are both web_page.
                Map<String, String> value = new HashMap<>();
                //普通跳转活动
                value.put("target", "web_page");
                value.put("targetId", "web_page");
                rxBus.post("live_jump_notification", value);
            }
        });
    }
}
