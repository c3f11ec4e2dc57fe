/*
 * Called with a freshly queued operation so that its pop-up data can be requested.
 */
package com.dralabex.managerlibrary.popqueue;

import com.dralabex.managerlibrary.popqueue.bean.PopUpOperation;

/**
 * 弹窗数据请求接口
 */
public interface PopUpRequestListener {
    void request(PopUpOperation operation);
}
