/*
 * Renders the degrade notice card, which has an optional countdown section refreshed each second
 * and an optional team section whose button routes to the VIP team screen. renderItem hides both
 * sections first, then shows each one only when its tips object and text are present. The
 * countdown runs on a single CountDownTimer stored in the provider. That timer reads the latest
 * values that renderItem writes into shared fields, and it reports expiry through
 * onMakerHomeDegradeCountdownFinish. onDestroy cancels the timer.
 */
package com.dralabex.makermodule.home.adapter.provider.degrade;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.dralabex.makermodule.home.bean.data.MakerHomeDegradeBean;

import java.util.Map;

public class MakerHomeDegradeProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, MakerHomeDegradeBean> {
    /**
     * Seconds left. Each render sets it from remaining_second, and the timer decrements it once
     * per tick.
     */
    private long timerSecond = 0;
    private CountDownTimer countDownTimer;
    /**
     * Cycle count used for the first format argument of the countdown text, computed as
     * countdown_cycle - 1 - days left.
     */
    private long countdown_cycle = 0;
    /**
     * View and item from the latest render. The timer writes into this view, so only the most
     * recently bound holder is updated.
     */
    private TextView countdownDescView;
    private MakerHomeDegradeBean countdownItem;

    public MakerHomeDegradeProvider(IMakerHomeAdapterListener iMakerAdapterListener, MakerHomeAnimations iMakerAnimations, Typeface typeFace) {
        super(iMakerAdapterListener, iMakerAnimations, typeFace);
    }

    @Override
    protected void onlyFirstRender(Context mContext, BaseViewHolder holder, MakerHomeDegradeBean item) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_home_degrade;
    }

    @Override
    protected View getProviderRootView(Context mContext, BaseViewHolder holder) {
        return null;
    }

    @Override
    protected void renderItem(Context mContext, BaseViewHolder holder, MakerHomeDegradeBean item) {
        View mh_degrade_countdown_layout = holder.getView(R.id.mh_degrade_countdown_layout);
        View mh_degrade_team_layout = holder.getView(R.id.mh_degrade_team_layout);
        mh_degrade_countdown_layout.setVisibility(View.GONE);
        mh_degrade_team_layout.setVisibility(View.GONE);
        if (item.getDegrade_tips() != null && item.getDegrade_tips().getText() != null) {
            TextView mh_degrade_countdown_desc = holder.getView(R.id.mh_degrade_countdown_desc);
            TextView mh_degrade_countdown_btn = holder.getView(R.id.mh_degrade_countdown_btn);
            mh_degrade_countdown_btn.setText(item.getDegrade_tips().getTarget_text());
            // The button opens the bridge route with the tips url as routeUrl. The lambda reads
            // the item's url when clicked, not when bound.
            mh_degrade_countdown_btn.setOnClickListener(v -> ARouter.getInstance().build("/web/BridgeActivity").withString("routeUrl", item.getDegrade_tips().getUrl()).navigation());
            timerSecond = item.getDegrade_tips().getRemaining_second();
            countdown_cycle = item.getDegrade_tips().getCountdown_cycle();
            countdownDescView = mh_degrade_countdown_desc;
            countdownItem = item;
            // With no time remaining, the plain text is shown as is. With time left, only the
            // timer fills this view, so it keeps whatever text it had until the next tick.
            if (timerSecond <= 0) {
                mh_degrade_countdown_desc.setText(item.getDegrade_tips().getText());
            }
            // Only one timer is ever created. Later renders just overwrite timerSecond,
            // countdown_cycle, the bound view and the item, and the running timer reads those fields.
            if (countDownTimer == null && timerSecond > 0) {
                countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        timerSecond--;
                        // Reaching zero calls onFinish directly, which notifies the listener,
                        // cancels the timer and clears the field. The rest of this tick still runs
                        // and formats a zero time.
                        if (timerSecond <= 0) {
                            countDownTimer.onFinish();
                        }
                        // The item's text is a format string taking two arguments: the cycle value
                        // and a time string. For example, with countdown_cycle 7 and formatTime
                        // giving day 1, hour 1, minute 1 and second 1, the arguments are "5" and
                        // "1天 01 时 01 分 01 秒". When day is 0, the time string starts with a space.
                        Map<String, Long> map = TimeUtil.formatTime(timerSecond * 1000);
                        countdownDescView.setText(
                                String.format(
                                        countdownItem.getDegrade_tips().getText(),
                                        String.valueOf(countdown_cycle - 1 - map.get("day")),
                                        String.format("%s %s 时 %s 分 %s 秒",
                                                map.get("day") > 0 ? String.format("%d天", map.get("day")) : "",
                                                String.format("%02d", map.get("hour")),
                                                String.format("%02d", map.get("minute")),
                                                String.format("%02d", map.get("second")))));
                    }

                    @Override
                    public void onFinish() {
                        iMakerAdapterListener.onMakerHomeDegradeCountdownFinish();
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }.start();
            }
            mh_degrade_countdown_layout.setVisibility(View.VISIBLE);
        } else {
            mh_degrade_countdown_layout.setVisibility(View.GONE);
        }
        // The team section follows the same rule: its description and button label are set, and it
        // is shown, only when take_tips and its text exist.
        if (item.getTake_tips() != null && item.getTake_tips().getText() != null) {
            TextView mh_degrade_team_desc = holder.getView(R.id.mh_degrade_team_desc);
            mh_degrade_team_desc.setText(item.getTake_tips().getText());
            TextView mh_degrade_team_btn = holder.getView(R.id.mh_degrade_team_btn);
            mh_degrade_team_btn.setText(item.getTake_tips().getTarget_text());
            mh_degrade_team_layout.setVisibility(View.VISIBLE);
            // The team button routes with the fixed extras team_type "member" and tab_index 1,
            // whatever the item holds.
            mh_degrade_team_btn.setOnClickListener(v -> ARouter.getInstance().build("/vip_team/VipTeamActivity").withString("team_type", "member").withInt("tab_index", 1).navigation());
        } else {
            mh_degrade_team_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the shared timer so it stops writing to the last bound view. Clearing the field
        // lets a later render create a new timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
