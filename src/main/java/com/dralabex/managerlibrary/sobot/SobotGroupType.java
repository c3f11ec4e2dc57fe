package com.dralabex.managerlibrary.sobot;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description：客服类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SobotGroupType {

    /**
     * 普通客服
     */
    int SOBOT_GROUP_NORMAL = 1;

    /**
     * 尊客客服
     */
    int SOBOT_GROUP_RESPECT = 2;

    /**
     * 创客客服
     */
    int SOBOT_GROUP_DEALER = 3;

    /**
     * 其他
     */
    int SOBOT_GROUP_OTHER = 4;
}
