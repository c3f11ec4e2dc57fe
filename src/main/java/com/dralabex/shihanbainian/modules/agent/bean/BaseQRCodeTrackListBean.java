/*
 * Wraps a QRCodeTrackListBean as data on top of BaseBean; getData returns null until a value is
 * set.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 推广二维码追踪和二维码点击统计基类实体
 */

public class BaseQRCodeTrackListBean  extends BaseBean{
    private QRCodeTrackListBean data;

    public QRCodeTrackListBean getData() {
        return data;
    }

    public void setData(QRCodeTrackListBean data) {
        this.data = data;
    }
}
