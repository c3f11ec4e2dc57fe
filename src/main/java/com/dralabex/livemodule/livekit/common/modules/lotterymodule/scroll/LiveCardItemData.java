/*
 * Holds one carousel card: an image resource id, an integer type that picks how
 * LiveCardPagerAdapter renders the card, and the lottery bean or H5 activity bean the card draws
 * text or an image from.
 */
package com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll;

import com.dralabex.livemodule.livebean.activityh5.LiveActivityH5Bean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;

public class LiveCardItemData {
    /**
     * Drawable resource id, which the adapter shows for every type except -1.
     */
    private int img;
    /**
     * The adapter treats 1 as a lottery card with a time caption, -1 as an H5 card loaded from
     * img_url, and any other value as image-only.
     */
    private int lotteryType;
    public String lottery_type;
    private LiveNewLotteryBean liveNewLotteryBean;
    private LiveActivityH5Bean liveActivityH5Bean;

    public LiveNewLotteryBean getLiveNewLotteryBean() {
        return liveNewLotteryBean;
    }

    public LiveActivityH5Bean getLiveActivityH5Bean() {
        return liveActivityH5Bean;
    }

    public void setLiveActivityH5Bean(LiveActivityH5Bean lv) {
        this.liveActivityH5Bean = lv;
    }

    public void setLiveNewLotteryBean(LiveNewLotteryBean liveNewLotteryBean) {
        this.liveNewLotteryBean = liveNewLotteryBean;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
