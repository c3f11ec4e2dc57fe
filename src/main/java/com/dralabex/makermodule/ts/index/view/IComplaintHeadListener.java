/*
 * Receives taps on the header's complaint and customer service buttons.
 */
package com.dralabex.makermodule.ts.index.view;

public interface IComplaintHeadListener {


    void onClickSendComplaint();
    void onClickSendService(String params);
}
