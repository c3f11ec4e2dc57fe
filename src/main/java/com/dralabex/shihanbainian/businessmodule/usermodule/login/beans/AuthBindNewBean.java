/*
 * Adds an AuthBindData payload, named data, to what CommonBaseBean already carries.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import com.dralabex.common.bean.base.CommonBaseBean;

public class AuthBindNewBean extends CommonBaseBean {

    AuthBindData data;

    public AuthBindData getData() {
        return data;
    }

    public void setData(AuthBindData data) {
        this.data = data;
    }
}
