/*
 * An event carrying a home tab index, set at construction and changeable afterwards, with no range
 * check on the value.
 */
package com.dralabex.middlelib.eventbus.event;

public class HomeChangeMakerEvent {

    public static final String TAG = "HomeChangeMakerEvent";

    private int homeTab = 0;

    public HomeChangeMakerEvent(int homeTab) {
        this.homeTab = homeTab;
    }

    public int getHomeTab() {
        return homeTab;
    }

    public void setHomeTab(int homeTab) {
        this.homeTab = homeTab;
    }
}
