/*
 * Holds one fan entry for a list row, plus fansEndPosition, a plain int that starts at 0 and is
 * set by callers.
 */
package com.dralabex.makermodule.tool.bean.local;

import com.dralabex.makermodule.tool.bean.data.MakerToolBean;

public class MakerToolLocalFansBean {
    public int fansEndPosition=0;
    private MakerToolBean.MakerOpFansList fansItemBean;

    public MakerToolBean.MakerOpFansList getFansItemBean() {
        return fansItemBean;
    }

    public void setFansItemBean(MakerToolBean.MakerOpFansList fansItemBean) {
        this.fansItemBean = fansItemBean;
    }
}
