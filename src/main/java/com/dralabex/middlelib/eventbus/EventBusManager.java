/*
 * A static facade over the default greenrobot EventBus, plus factories for the app's event
 * objects. Subscribers pass themselves to register and must call unRegister when done, because the
 * default bus keeps each registered object. post hands an event to every registered subscriber of
 * its type. Each factory returns an event with its payload already set, so callers can post the
 * result directly.
 */
package com.dralabex.middlelib.eventbus;

import com.dralabex.middlelib.eventbus.event.AgreePrivacyEvent;
import com.dralabex.middlelib.eventbus.event.ComplaintRefreshEvent;
import com.dralabex.middlelib.eventbus.event.HomeChangeMakerEvent;
import com.dralabex.middlelib.eventbus.event.HomeMessageRedEvent;
import com.dralabex.middlelib.eventbus.event.HomeRefreshEvent;
import com.dralabex.middlelib.eventbus.event.LiveCloseShowEvent;
import com.dralabex.middlelib.eventbus.event.LoginSuccessEvent;
import com.dralabex.middlelib.eventbus.event.LogoutSuccessEvent;
import com.dralabex.middlelib.eventbus.event.SignRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {
    
    public static void register(Object obj) {
        // greenrobot throws if the same object is registered twice or declares no @Subscribe
        // methods, so register once per lifecycle.
        EventBus.getDefault().register(obj);
    }
    
    public static void unRegister(Object obj) {
        EventBus.getDefault().unregister(obj);
    }
    
    /**
     * Everything goes through EventBus.getDefault(), so only objects registered on that default
     * bus receive the event.
     */
    public static void post(Object obj) {
        EventBus.getDefault().post(obj);
    }
    
    public static HomeRefreshEvent createHomeRefreshEvent() {
        return new HomeRefreshEvent();
    }
    
    public static HomeMessageRedEvent createHomeMessageRedEvent(int num) {
        HomeMessageRedEvent obj = new HomeMessageRedEvent();
        // The count is stored as given with no range check, and zero is also the event's default.
        obj.setNoticeNum(num);
        return obj;
    }
    
    public static SignRefreshEvent createSignRefreshEvent() {
        return new SignRefreshEvent();
    }
    
    public static LoginSuccessEvent createLoginSuccessEvent() {
        return new LoginSuccessEvent();
    }
    
    public static LogoutSuccessEvent createLogoutSuccessEvent() {
        return new LogoutSuccessEvent();
    }
    
    public static AgreePrivacyEvent createAgreePrivacyEvent() {
        return new AgreePrivacyEvent();
    }
    
    public static HomeChangeMakerEvent createHomeChangeEvent(int currentTab) {
        return new HomeChangeMakerEvent(currentTab);
    }
    
    public static LiveCloseShowEvent createLiveCloseShowEvent(boolean isShow) {
        LiveCloseShowEvent obj = new LiveCloseShowEvent();
        obj.setShow(isShow);
        return obj;
    }
    
    public static ComplaintRefreshEvent createComplaintRefreshEvent() {
        return new ComplaintRefreshEvent();
    }
}
