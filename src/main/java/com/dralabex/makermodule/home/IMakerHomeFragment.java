/*
 * Host callbacks for switching tab and reporting refresh results.
 */
package com.dralabex.makermodule.home;

public interface IMakerHomeFragment {
    public void switchRespecterTab();

    public void onRefreshEnd(boolean isSuccess);
}
