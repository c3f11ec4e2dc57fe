/*
 * Holds the lottery state of a live room: three lottery lists and an activity item filled by Gson
 * from the JSON keys in the annotations, error texts, and a local list of big-tip messages.
 * fetchLiveCardItemData turns the head of the manual and timing lists and the activity item into
 * display cards. The other methods add, replace, look up or remove entries by event id, or by eid
 * for big tips. Methods that change or read the manual and timing lists are synchronized on the
 * instance, but the getters and the big-tip methods are not.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.context.lottery;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.activityh5.LiveActivityH5Bean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMLotteryBigTipsBean;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll.LiveCardItemData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class LiveLotteryDataManager {

    @SerializedName("manual_arr")
    public List<LiveNewLotteryBean> manual_arr;

    @SerializedName("timing_arr")
    public List<LiveNewLotteryBean> timing_arr;

    @SerializedName("duration_arr")
    public List<LiveNewLotteryBean> duration_arr;


    @SerializedName("activityH5Item")
    public LiveActivityH5Bean activityH5Item;


    @SerializedName("errorTitle")
    public String errorTitle;

    @SerializedName("errorSubTitle")
    public String errorSubTitle;

    //大喇叭
    private List<IMLotteryBigTipsBean> bigTipsBeanList = new ArrayList<>();

    /**
     * Builds a new list each call, in a fixed order: manual, then timing, then activity, so it has
     * at most three cards. Only the first bean of each list is used; with two manual beans and
     * none timed, for example, the result is one card of type 2 plus the activity card if present.
     * Both lists must be non-null here.
     */
    public synchronized List<LiveCardItemData> fetchLiveCardItemData() {

        List<LiveCardItemData> itemDatas = new ArrayList<>();
        if (manual_arr.size() > 0) {
            LiveCardItemData itemData = new LiveCardItemData();
            itemData.setLiveNewLotteryBean(manual_arr.get(0));
            itemData.setLotteryType(2);
            itemData.setImg(R.mipmap.icon_live_a);
            itemDatas.add(itemData);
        }
        if (timing_arr.size() > 0) {
            LiveCardItemData itemData = new LiveCardItemData();
            itemData.setLiveNewLotteryBean(timing_arr.get(0));
            // Besides the fixed type 1 set on the next line, the card also keeps the bean's own
            // lottery_type.
            itemData.lottery_type = timing_arr.get(0).lottery_type;
            itemData.setLotteryType(1);
            itemData.setImg(R.mipmap.icon_timing);
            itemDatas.add(itemData);
        }

        if (activityH5Item != null) {
            LiveCardItemData itemData = new LiveCardItemData();
            // Type -1 marks the activity card; it carries no lottery bean.
            itemData.setLotteryType(-1);
            itemData.setLiveActivityH5Bean(activityH5Item);
            itemDatas.add(itemData);
        }

        return itemDatas;
    }



    /**
     * Creates the list on first use so that a room whose JSON had no manual list can still take
     * beans.
     */
    public synchronized void addManualBean(LiveNewLotteryBean lotteryBean) {
        if (manual_arr != null) {
            manual_arr.add(lotteryBean);
        } else {
            manual_arr = new ArrayList<>();
            manual_arr.add(lotteryBean);
        }
    }

    /**
     * Replaces the first bean with the same event_id in place: the iterator's add inserts where
     * the removed element was, so list order and the card built from index 0 stay stable. Nothing
     * happens if no bean matches, and changeBean.event_id must not be null.
     */
    public synchronized void changeManualBean(LiveNewLotteryBean changeBean) {
        if (manual_arr.size() > 0) {
            ListIterator<LiveNewLotteryBean> listIterator = manual_arr.listIterator();
            while (listIterator.hasNext()) {
                LiveNewLotteryBean bean = listIterator.next();
                if (changeBean.event_id.equals(bean.event_id)) {
                    listIterator.remove();
                    listIterator.add(changeBean);
                    break;
                }
            }
        }
    }

    /**
     * Returns the first manual bean whose event_id equals lottery_id, or null if the list is null
     * or none match.
     */
    public LiveNewLotteryBean getManualBean(String lottery_id) {
        if (manual_arr != null) {
            for (LiveNewLotteryBean item : manual_arr) {
                if (lottery_id.equals(item.event_id)) return item;
            }
        }
        return null;
    }

    /**
     * Removes only the first match; every bean in the list must have a non-null event_id.
     */
    public synchronized void removeManualOneItem(String lottery_id) {
        if (manual_arr.size() > 0) {
            ListIterator<LiveNewLotteryBean> listIterator = manual_arr.listIterator();
            while (listIterator.hasNext()) {
                LiveNewLotteryBean bean = listIterator.next();
                if (bean.event_id.equals(lottery_id)) {
                    listIterator.remove();
                    break;
                }
            }
        }
    }

    public LiveNewLotteryBean getTimingBean(String lottery_id) {
        if (timing_arr != null) {
            for (LiveNewLotteryBean item : timing_arr) {
                if (lottery_id.equals(item.event_id)) return item;
            }
        }
        return null;
    }

    public synchronized void removeTimingOneItem(String lottery_id) {
        if (timing_arr.size() > 0) {
            ListIterator<LiveNewLotteryBean> listIterator = timing_arr.listIterator();
            while (listIterator.hasNext()) {
                LiveNewLotteryBean bean = listIterator.next();
                if (bean.event_id.equals(lottery_id)) {
                    listIterator.remove();
                    break;
                }
            }
        }
    }


    /**
     * Appends with no duplicate check, so bigTipsBean returns the earliest saved entry for an eid.
     */
    public void saveBigTipsData(IMLotteryBigTipsBean data) {
        bigTipsBeanList.add(data);
    }

    public IMLotteryBigTipsBean bigTipsBean(String lottery_id) {
        for (IMLotteryBigTipsBean item : bigTipsBeanList) {
            if (lottery_id.equals(item.getEid()))
                return item;
        }
        return null;
    }


    /**
     * Removes only the first entry whose eid matches, so a later duplicate stays in the list.
     */
    public void removeBigTipsData(String lottery_id) {
        if (bigTipsBeanList.size() > 0) {
            ListIterator<IMLotteryBigTipsBean> listIterator = bigTipsBeanList.listIterator();
            while (listIterator.hasNext()) {
                IMLotteryBigTipsBean bean = listIterator.next();
                if (bean.getEid().equals(lottery_id)) {
                    listIterator.remove();
                    break;
                }
            }
        }
    }
}
