package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.dralabex.common.bean.base.CommonBaseBean;

/**
 * Answer of team_leader_home: code "0" carries the second-level beneficiary in data.
 */
public class SecondIncomerBean extends CommonBaseBean {
    private SecondIncomerData data;

    public SecondIncomerData getData() {
        return data;
    }
}
