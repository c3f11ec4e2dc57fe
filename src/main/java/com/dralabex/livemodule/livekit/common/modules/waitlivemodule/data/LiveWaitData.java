/*
 * Holds the data for the wait page shown before a live stream: the cover image, background videos
 * and the one now playing, barrage items and their switch, title, start and end times, total
 * countdown seconds, reservation and host flags, and an H5 bean. Setting the video list also sets
 * viewType and the default current video; every other setter stores its value as given.
 * LiveWaitViewModule reads the video list to choose its view and count_down_second to start its
 * countdown.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.data;

import com.dralabex.livemodule.livebean.LiveDetailBean;
import com.dralabex.livemodule.livebean.activityh5.LiveActivityH5Bean;

import java.util.List;

public class LiveWaitData {

    //直播预告视图

    private String prepareBackgroundImage;//直播预告封面

    /**
     * Set only through setPrepareBackgroundVideoList, which also updates viewType and
     * currentVideoItem.
     */
    private List<LiveDetailBean.PrePareBackGroundVideoItem> prepareBackgroundVideoList;

    /**
     * Defaults to the first item when a non-empty list is set, and can be replaced with
     * setCurrentVideoItem.
     */
    private LiveDetailBean.PrePareBackGroundVideoItem currentVideoItem;//当前播放的视频

    //带视频的弹幕
    private boolean is_open_prepare_barrage;
    private List<LiveDetailBean.PrePareBarrageItem> prePareBarrageItems;

    private String title;//直播标题

    private String start_at;//开始时间

    private String end_at;//结束时间

    /**
     * Starting value of the module's countdown, which goes down by one each second.
     */
    private Integer count_down_second;//倒计时总秒数

    /**
     * 是否预约了
     */
    private boolean isReserve;


    private LiveActivityH5Bean h5Bean;

    //---------------------------------------------------
    //视图类型 0 无视频 1 有视频
    private int viewType = 0;

    private boolean isMaster;//是否是主播本人


    public boolean isIs_open_prepare_barrage() {
        return is_open_prepare_barrage;
    }

    public void setIs_open_prepare_barrage(boolean is_open_prepare_barrage) {
        this.is_open_prepare_barrage = is_open_prepare_barrage;
    }

    public LiveDetailBean.PrePareBackGroundVideoItem getCurrentVideoItem() {
        return currentVideoItem;
    }

    public void setCurrentVideoItem(LiveDetailBean.PrePareBackGroundVideoItem currentVideoItem) {
        this.currentVideoItem = currentVideoItem;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }

    public String getPrepareBackgroundImage() {
        return prepareBackgroundImage;
    }

    public void setPrepareBackgroundImage(String prepareBackgroundImage) {
        this.prepareBackgroundImage = prepareBackgroundImage;
    }

    public List<LiveDetailBean.PrePareBackGroundVideoItem> getPrepareBackgroundVideoList() {
        return prepareBackgroundVideoList;
    }

    public void setPrepareBackgroundVideoList(List<LiveDetailBean.PrePareBackGroundVideoItem> prepareBackgroundVideoList) {
        this.prepareBackgroundVideoList = prepareBackgroundVideoList;
        // Example: a list of three items gives viewType 1 and the first item as current; a null or
        // empty list gives viewType 0 and leaves currentVideoItem as it was.
        if (prepareBackgroundVideoList != null && prepareBackgroundVideoList.size() > 0) {
            this.viewType = 1;
            currentVideoItem = prepareBackgroundVideoList.get(0);//默认取第0个
        } else {
            this.viewType = 0;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public Integer getCount_down_second() {
        return count_down_second;
    }

    public void setCount_down_second(Integer count_down_second) {
        this.count_down_second = count_down_second;
    }

    public boolean isReserve() {
        return isReserve;
    }

    public void setReserve(boolean reserve) {
        isReserve = reserve;
    }

    public List<LiveDetailBean.PrePareBarrageItem> getPrePareBarrageItems() {
        return prePareBarrageItems;
    }

    public void setPrePareBarrageItems(List<LiveDetailBean.PrePareBarrageItem> prePareBarrageItems) {
        this.prePareBarrageItems = prePareBarrageItems;
    }

    public LiveActivityH5Bean getH5Bean() {
        return h5Bean;
    }

    public void setH5Bean(LiveActivityH5Bean h5Bean) {
        this.h5Bean = h5Bean;
    }
}
