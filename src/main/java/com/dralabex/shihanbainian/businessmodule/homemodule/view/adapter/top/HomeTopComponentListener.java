/*
 * Callbacks that HomeTopComponent's onClick fires for the scan, message and sign icons, one method
 * per tap.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top;

public interface HomeTopComponentListener {
    void homeTopToQrClick();
    void homeTopToSearchClick();
    void homeTopToMessageClick();
    void homeTopToSignClick();
}
