package com.dralabex.baselibrary.bean.firstpager;

import java.io.Serializable;

/**
 * Description : 首页活动弹窗 list 里的一项；页面没有读取其中的字段。
 */
public class HomePageActivityPopupMessage implements Serializable {
}
