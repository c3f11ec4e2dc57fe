/*
 * Feeds LiveMoreLotteryCardView two sets of timed lottery cards, one after the other, and checks
 * that the pager then shows only the second set. Each card's text comes from a LiveNewLotteryBean
 * whose timestamp is built so that getSmallCardTime gives back the label passed in. After each
 * refresh the main looper is idled and the view is measured and laid out, so posted work and page
 * creation have run before the children are read.
 */
package com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.view.LiveMoreLotteryCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The small lottery cards of a live room, scrolled in a pager, when the room's lotteries change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveCardPagerAdapterTest {

    @Test
    public void newCardsReplaceTheCardsAlreadyShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveMoreLotteryCardView cards = new LiveMoreLotteryCardView(activity);
        activity.setContentView(cards);
        cards.refreshCardData(timedCards("10:00 开奖", "11:00 开奖"));
        layout(cards);

        cards.refreshCardData(timedCards("12:00 开奖", "13:00 开奖"));
        layout(cards);

        List<String> shown = new ArrayList<>();
        LiveCardScrollViewPager pager = cards.findViewById(R.id.live_card_scroll_viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.add(((TextView) pager.getChildAt(i).findViewById(R.id.live_card_text)).getText().toString());
        }
        // At least one page must exist; otherwise the loop below would pass with nothing checked.
        assertTrue(shown.size() > 0);
        for (String text : shown) {
            // The whole list is the failure message, so a failure shows every label found.
            assertTrue(shown.toString(), text.equals("12:00 开奖") || text.equals("13:00 开奖"));
        }
        cards.onRecycle();
    }

    private static List<LiveCardItemData> timedCards(String... times) {
        List<LiveCardItemData> list = new ArrayList<>();
        for (String time : times) {
            LiveNewLotteryBean bean = new LiveNewLotteryBean();
            // The label's first five characters become the hour and minute of a fixed day;
            // Timestamp.valueOf uses the default zone, and the division turns milliseconds into
            // seconds.
            bean.lottery_at_timestamp = String.valueOf(java.sql.Timestamp.valueOf("2026-12-17 " + time.substring(0, 5) + ":00").getTime() / 1000);
            assertEquals(time, bean.getSmallCardTime());
            LiveCardItemData item = new LiveCardItemData();
            item.setLotteryType(1);
            item.setImg(R.mipmap.defaults);
            item.setLiveNewLotteryBean(bean);
            list.add(item);
        }
        return list;
    }

    private static void layout(View view) {
        // Idling before and after layout runs the tasks posted by refreshCardData and by the
        // layout pass itself.
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 400);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
