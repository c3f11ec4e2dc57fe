/*
 * Timer task with no behaviour of its own beyond the base bind and the empty stop.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask.xshop;

import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask.base.HomeBaseTimerTask;

public class HomeXShopTimerTask extends HomeBaseTimerTask<HomeXShopTimerTask> {
}
