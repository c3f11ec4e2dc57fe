package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import com.dralabex.common.bean.base.CommonBaseBean;

/**
 * This declares no members; everything it holds is inherited from CommonBaseBean.
 */
public class CaptchaBean extends CommonBaseBean {

}
