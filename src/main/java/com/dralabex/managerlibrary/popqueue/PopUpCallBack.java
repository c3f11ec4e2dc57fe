/*
 * Receives an operation from PopUpQueueManager when that operation's pop-up should be shown.
 */
package com.dralabex.managerlibrary.popqueue;

import com.dralabex.managerlibrary.popqueue.bean.PopUpOperation;

/**
 * 弹窗出窗口回调接口
 */
public interface PopUpCallBack {
    void popUpToShow(PopUpOperation operation);
}
