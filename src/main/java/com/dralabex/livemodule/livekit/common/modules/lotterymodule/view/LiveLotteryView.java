/*
 * Combines three parts of the live lottery area: a flipping count-down card, a paged carousel of
 * further lottery cards, and a single image for a manual lottery. showMoreLotteryCard splits an
 * incoming list between the manual image and the carousel, and mManualData holds the item the
 * image stands for. Taps end in the one LiveLotteryViewListener, chosen by lottery type, except
 * web-activity cards, which open a web page directly and post a notification on RxBus. The
 * count-down methods only forward to the card view, guarding against a null card.
 */
package com.dralabex.livemodule.livekit.common.modules.lotterymodule.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll.LiveCardItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveLotteryView extends FrameLayout {
    private LiveCountDownLotteryView mUserCountDownLotteryView;
    private LiveMoreLotteryCardView mMoreLotteryView;
    private ImageView mManualView;
    private LiveCardItemData mManualData;

    private RxBus rxBus;

    public interface LiveLotteryViewListener {
        void onUserTouchLottery();

        void onTimingTouchLottery(LiveNewLotteryBean liveNewLotteryBean);

        void onManualTouchLottery(LiveNewLotteryBean liveNewLotteryBean);
    }

    /**
     * Optional. Every click path that uses it checks it for null, so those taps are ignored until
     * it is set.
     */
    private LiveLotteryViewListener iLiveLotteryViewListener;

    public void setLiveLotteryViewListener(LiveLotteryViewListener iLiveLotteryViewListener) {
        this.iLiveLotteryViewListener = iLiveLotteryViewListener;
    }

    public LiveLotteryView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_lottery,this);
        initUI();
    }

    public LiveLotteryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_lottery,this);
        initUI();
    }

    private void initUI(){
        mUserCountDownLotteryView = findViewById(R.id.live_us_lottery);
        // The animator sets must exist before any userCountDownStartYAnimation call, since the
        // card's flip only retargets them.
        mUserCountDownLotteryView.initAnimatorSet();
        mUserCountDownLotteryView.setCameraDistance();
        mUserCountDownLotteryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iLiveLotteryViewListener != null) {
                    iLiveLotteryViewListener.onUserTouchLottery();
                }
            }
        });

        mMoreLotteryView = findViewById(R.id.live_more_lottery);
        mMoreLotteryView.setLiveMoreLotteryCardViewListener(new LiveMoreLotteryCardView.LiveMoreLotteryCardViewListener() {
            @Override
            public void onSelectItem(LiveCardItemData text) {
                // Type 2 is routed as manual, 1 as timing, and -1 as a web activity; any other
                // type does nothing.
                if (text.getLotteryType() == 2) {
                    if (iLiveLotteryViewListener != null) {
                        iLiveLotteryViewListener.onManualTouchLottery(text.getLiveNewLotteryBean());
                    }
                } else  if (text.getLotteryType() == 1) {
                    if (iLiveLotteryViewListener != null) {
                        iLiveLotteryViewListener.onTimingTouchLottery(text.getLiveNewLotteryBean());
                    }
                }else if (text.getLotteryType() == -1) {
                    // Web-activity cards bypass the listener. The route gets the activity's URL
                    // and an empty title, and navigation uses this view's context.
                    ARouter.getInstance().build("/web/BridgeActivity")
                            .withString("routeUrl",text.getLiveActivityH5Bean().activity_url)
                            .withString("routeTitle","")
                            .navigation(getContext());

                    // The RxBus instance is fetched on the first web tap and reused afterwards.
                    if (rxBus == null) {
                        rxBus = RxBus.$();
                    }

                    Map<String, String> tmpMap = new HashMap<>();
                    tmpMap.put("target","web_page");
                    tmpMap.put("targetId","web_page");
                    rxBus.post("live_jump_notification",tmpMap);
                }
            }
        });


        mManualView = findViewById(R.id.live_manual_lottery);
        mManualView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // showMoreLotteryCard clears mManualData each time it hides the image, so this
                // guard also ignores taps when no manual item is held.
                if (iLiveLotteryViewListener != null && mManualData != null) {
                    iLiveLotteryViewListener.onManualTouchLottery(mManualData.getLiveNewLotteryBean());
                }
            }
        });
    }



    public void showUserCountDownLotteryCard() {
        mUserCountDownLotteryView.setVisibility(VISIBLE);
    }

    public void hiddenUserCountDownLotteryCard() {
        if (mUserCountDownLotteryView != null) {
            mUserCountDownLotteryView.setVisibility(GONE);
        }
    }

    /**
     * Only the first page can move an item to the manual image. Later pages replace the carousel
     * contents and leave the manual image as it was. For example, a first page of [type 2, type 1,
     * type 1] puts the type 2 item on the image and the other two in the carousel, while a first
     * page of [type 2] shows the image and hides the carousel.
     */
    public void showMoreLotteryCard(List<LiveCardItemData> liveCardItemDataList, boolean isFirstPage) {
        if (isFirstPage) {
            if (liveCardItemDataList.size() <= 0) {
                mManualData = null;
                mManualView.setVisibility(GONE);
                mMoreLotteryView.setVisibility(GONE);
            } else {
                // Only the head of the list is checked, so a type 2 item further down stays in the
                // carousel.
                LiveCardItemData e = liveCardItemDataList.get(0);
                if (e.getLotteryType() == 2) {
                    mManualData = e;
                    mManualView.setVisibility(VISIBLE);

                    List<LiveCardItemData> tmpList = new ArrayList<>();
                    // Copies every item after the first into a new list, in order, so the caller's
                    // list is left unchanged.
                    for (int i = 0; i < liveCardItemDataList.size(); i++) {
                        LiveCardItemData data = liveCardItemDataList.get(i);
                        if (i > 0) {
                            tmpList.add(data);
                        }
                    }

                    if (tmpList.size() > 0) {
                        mMoreLotteryView.setVisibility(VISIBLE);
                        mMoreLotteryView.refreshCardData(tmpList);
                    }else {
                        mMoreLotteryView.setVisibility(GONE);
                    }
                }else {
                    mManualData = null;
                    mManualView.setVisibility(GONE);

                    mMoreLotteryView.setVisibility(VISIBLE);
                    mMoreLotteryView.refreshCardData(liveCardItemDataList);
                }


            }
        } else {
            // An empty later page hides the carousel without passing it new data, so its previous
            // cards remain in the adapter.
            if (liveCardItemDataList.size() == 0) {
                mMoreLotteryView.setVisibility(GONE);
            } else {
                mMoreLotteryView.setVisibility(VISIBLE);
                mMoreLotteryView.refreshCardData(liveCardItemDataList);
            }

        }
    }

    public void userCountDownRefreshLotteryText(String stringFromSecond, boolean isAnimation) {
        if (mUserCountDownLotteryView != null) {
            mUserCountDownLotteryView.refreshUserLotteryText(stringFromSecond, isAnimation);
        }
    }

    public void userCountDownStartYAnimation(boolean isShowBack) {
        if (mUserCountDownLotteryView != null) {
            mUserCountDownLotteryView.startYAnimation(isShowBack);
        }
    }

    public void userCountDownStopYAnimation() {
        if (mUserCountDownLotteryView != null) {
            mUserCountDownLotteryView.stopYAnimation();
        }
    }

    public void userCountDownResetUserCardToBack() {
        if (mUserCountDownLotteryView != null) {
            mUserCountDownLotteryView.resetUserCardToBack();
        }
    }

    /**
     * Stops the carousel's auto play; the count-down card's animations are not touched here.
     */
    public void onRecycle() {
        if (mMoreLotteryView != null) {
            mMoreLotteryView.onRecycle();
        }
    }
}
