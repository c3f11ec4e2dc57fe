/*
 * Base for home timer tasks; it stores the bound view and fragment for subclasses to read.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask.base;

import com.dralabex.shihanbainian.businessmodule.homemodule.fragment.IHomePageNewFragment;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.IHomeMainView;

public class HomeBaseTimerTask<T> {

    private IHomeMainView iHomeMainView;
    private IHomePageNewFragment iHomePageNewFragment;

    /**
     * Subclasses pass themselves as T, so the unchecked cast returns the concrete type for
     * chaining.
     */
    public T bindViewAndInteraction(IHomeMainView iHomeMainView, IHomePageNewFragment iHomePageNewFragment) {
        this.iHomePageNewFragment = iHomePageNewFragment;
        this.iHomeMainView = iHomeMainView;
        return (T) this;
    }


    public IHomePageNewFragment getFragment() {
        return iHomePageNewFragment;
    }

    public IHomeMainView getHomeMainView() {
        return iHomeMainView;
    }


    /**
     * Does nothing here; HomeSearchWordTimerTask overrides it to cancel its handler.
     */
    public void stopTimerTask() {

    }

}
