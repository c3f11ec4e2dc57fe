/*
 * Integer codes for the kind of WeChat request sent, numbered 1 to 3. SOURCE retention keeps the
 * annotation out of compiled classes.
 */
package com.dralabex.middlelib.eventbus.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description 微信发送类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WXSendTypeEnum {
    /**
     * 快捷登录类型
     */
    int QUICK_LOGIN_EVENT_TYPE = 1;
    int PW_LOGIN_EVENT_TYPE = 2;
    int SHARE_EVENT_TYPE = 3;
}
