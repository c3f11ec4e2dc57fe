/*
 * Adds a LoginSuccessData payload, named data, to the fields CommonBaseBean already carries.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import com.dralabex.common.bean.base.CommonBaseBean;

public class LoginResultBean extends CommonBaseBean {

    LoginSuccessData data;

    public LoginSuccessData getData() {
        return data;
    }

    public void setData(LoginSuccessData data) {
        this.data = data;
    }
}
