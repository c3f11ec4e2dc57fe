/*
 * Callback that reports a seller bottom-bar state as one payment flag.
 */
package com.dralabex.shihanbainian.modules.shop.interfacess;

public interface SellerBottomCallback {
    void onState(boolean isPayment);
}
