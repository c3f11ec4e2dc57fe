/*
 * Shows lottery cards in a paging carousel with an indicator and passes a tapped card to one
 * listener. The adapter, pager and indicator are wired once at construction. refreshCardData then
 * swaps the data in and decides whether the pager auto plays and accepts swipes. onRecycle stops
 * auto play if it is running.
 */
package com.dralabex.livemodule.livekit.common.modules.lotterymodule.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll.LiveCardIndicator;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll.LiveCardItemData;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll.LiveCardPagerAdapter;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll.LiveCardScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class LiveMoreLotteryCardView extends FrameLayout {
    private LiveCardScrollViewPager viewPager;
    private LiveCardIndicator indicator;
    private LiveCardPagerAdapter adapter;

    public interface LiveMoreLotteryCardViewListener {
        void onSelectItem(LiveCardItemData text);
    }

    private LiveMoreLotteryCardViewListener iLiveMoreLotteryCardViewListener;

    public void setLiveMoreLotteryCardViewListener(LiveMoreLotteryCardViewListener li) {
        this.iLiveMoreLotteryCardViewListener = li;
    }

    public LiveMoreLotteryCardView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_more_card, this);
        initUI(context);
    }

    public LiveMoreLotteryCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_more_card, this);
        initUI(context);
    }

    /**
     * Holds the list last passed to refreshCardData, not a copy. It starts empty so the indicator
     * can be bound in initUI before any data arrives.
     */
    private List<LiveCardItemData> cardItemDataList = new ArrayList<>();

    private void initUI(Context context) {
        viewPager = findViewById(R.id.live_card_scroll_viewpager);
        indicator = findViewById(R.id.live_card_indicator);
        adapter = new LiveCardPagerAdapter(context);
        // Clicks are forwarded only when a listener is set, and the position argument is dropped.
        adapter.setOnBannerClickListener(new LiveCardPagerAdapter.OnBannerClickListener() {
            @Override
            public void onCardClick(int position, LiveCardItemData liveCardItemData) {
                if (iLiveMoreLotteryCardViewListener != null) {
                    iLiveMoreLotteryCardViewListener.onSelectItem(liveCardItemData);
                }
            }
        });
        viewPager.setAdapter(adapter);
        indicator.setUpWidthViewPager(viewPager, cardItemDataList);
    }

    /**
     * Any running auto play is stopped first, then restarted only when there is more than one
     * card. For example, going from three cards to one stops auto play, leaves it off and disables
     * swiping; going from one card to three restarts it and enables swiping. A null or empty list
     * hides the view and leaves the adapter's old data in place.
     */
    public void refreshCardData(List<LiveCardItemData> liveCardItemDataList) {
        this.cardItemDataList = liveCardItemDataList;
        if (cardItemDataList != null && cardItemDataList.size()> 0 ) {
            adapter.setBannerData(cardItemDataList);
            indicator.setUpWidthViewPager(viewPager, cardItemDataList);

            if (viewPager.isStart()) {
                viewPager.stopAutoPlay();
            }

            if (cardItemDataList.size() > 1) {
                viewPager.startAutoPlay();
                viewPager.setNoScroll(false);
            }else {
                viewPager.setNoScroll(true);
            }
            setVisibility(VISIBLE);
        }else {
            setVisibility(GONE);
        }
    }

    public void onRecycle(){
        if (viewPager != null && viewPager.isStart()) {
            viewPager.stopAutoPlay() ;
        }
    }
}
