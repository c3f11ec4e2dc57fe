package com.dralabex.baselib.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: view的各种状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GZGPageViewState {

    /*** 0: 正常  没有状态必须显示的UI*/
    int PAGE_STATE_NORMAL = 0;

    /*** 1: 暂无数据*/
    int PAGE_STATE_NO_DATA = 1;

    /*** 2: 网络错误*/
    int PAGE_STATE_NET_ERROR = 2;

}
