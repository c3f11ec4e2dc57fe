/*
 * Groups the home screen's timer tasks behind IHomeTimerTask. Binding creates a search-word task
 * and an XShop task, binds both to the same view and fragment, then binds itself. Each public
 * method forwards to one child and does nothing before binding, while that child is still null.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask;

import com.dralabex.shihanbainian.businessmodule.homemodule.fragment.IHomePageNewFragment;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask.base.HomeBaseTimerTask;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask.search.HomeSearchWordTimerTask;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask.xshop.HomeXShopTimerTask;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.IHomeMainView;

import java.util.List;

public class HomeTimerTask extends HomeBaseTimerTask<HomeTimerTask> implements IHomeTimerTask {

    private HomeSearchWordTimerTask mHomeSearchWordTimerTask;

    private HomeXShopTimerTask mHomeXShopTimerTask;


    /**
     * Each call builds fresh child tasks. The super bind returns this, cast to HomeTimerTask, for
     * chaining.
     */
    @Override
    public HomeTimerTask bindViewAndInteraction(IHomeMainView iHomeMainView, IHomePageNewFragment iHomePageNewFragment) {
        mHomeSearchWordTimerTask = new HomeSearchWordTimerTask().bindViewAndInteraction(iHomeMainView, iHomePageNewFragment);

        mHomeXShopTimerTask = new HomeXShopTimerTask().bindViewAndInteraction(iHomeMainView, iHomePageNewFragment);

        return super.bindViewAndInteraction(iHomeMainView, iHomePageNewFragment);
    }

    @Override
    public void executeHomeSearchTimerTask(List<String> keywords, int cycleTime) {
        if (mHomeSearchWordTimerTask != null) {
            mHomeSearchWordTimerTask.executeHomeSearchTimerTask(keywords, cycleTime);
        }
    }

    @Override
    public void stopSearchTimerTask() {
        if (mHomeSearchWordTimerTask != null) {
            mHomeSearchWordTimerTask.stopTimerTask();
        }
    }

    /**
     * HomeXShopTimerTask inherits the empty base stopTimerTask, so this forward has no effect.
     */
    @Override
    public void stopXShopTimerTask() {
        if (mHomeXShopTimerTask != null) {
            mHomeXShopTimerTask.stopTimerTask();
        }
    }
}
