/*
 * Checks, on a Robolectric activity, that a money lottery view first shown in its error state and
 * then refreshed as a success hides the error panel and shows the open panel. One data object is
 * used for both calls, so its error titles are still set when success is shown. The success
 * refresh therefore has to hide the error panel itself; empty error fields do not do it.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The money prize of a live lottery: a draw that failed and then, tried again, succeeded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveMoneyLotteryViewTest {

    @Test
    public void aSuccessAfterAFailedDrawNoLongerShowsTheError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveMoneyLotteryView view = new LiveMoneyLotteryView(activity);
        LiveLotteryLocalData data = new LiveLotteryLocalData();
        data.errTitle = "抽奖失败";
        data.errSubTitle = "网络异常，请再试一次";
        // Puts the view into its error state first, so the later success refresh has an error
        // panel to hide.
        view.refreshErrorView(1, data, false, null);

        data.moneyTitle = "5元余额";
        view.refreshSuccessView(1, data);

        // Both panels are checked. A refresh that only hid the error, or only showed the open
        // panel, would pass one assertion and fail the other.
        assertEquals(View.GONE, view.findViewById(R.id.ll_money_err_bg).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_money_open_bg).getVisibility());
    }
}
