/*
 * Timer operations the home presenter can drive: start rotating search keywords, and stop either
 * timer.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask;

import java.util.List;

public interface IHomeTimerTask {

    void executeHomeSearchTimerTask(List<String> keywords, int cycleTime);

    void stopSearchTimerTask();

    void stopXShopTimerTask();

}
