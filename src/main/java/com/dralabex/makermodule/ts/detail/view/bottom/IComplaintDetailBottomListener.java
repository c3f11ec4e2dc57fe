/*
 * Callbacks the bottom view uses to pass button taps to its owner.
 */
package com.dralabex.makermodule.ts.detail.view.bottom;

public interface IComplaintDetailBottomListener {
    void onBottomCloseComplaint();
    void onBottomSendSupplementData(String content);
    void onBottomAppear();
    void onBottomEvaluation();
    void onBottomRefreshData();
}
