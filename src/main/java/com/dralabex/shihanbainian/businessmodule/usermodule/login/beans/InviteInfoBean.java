/*
 * Adds an InviteInfoData payload, named data, to the CommonBaseBean reply fields. AuthBindData
 * holds the same type as reward_info.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import com.dralabex.common.bean.base.CommonBaseBean;

public class InviteInfoBean extends CommonBaseBean {

    InviteInfoData data;

    public InviteInfoData getData() {
        return data;
    }

    public void setData(InviteInfoData data) {
        this.data = data;
    }
}
