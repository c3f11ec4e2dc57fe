package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import com.dralabex.common.bean.base.CommonBaseBean;

/**
 * Captcha send result: data is "true" when the code was sent.
 */
public class CaptchaBean extends CommonBaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
