/*
 * Source-only int constants for the module category of an AnalyticsTrackValue. The tracking aspect
 * uses them to choose which event-name field it logs.
 */
package com.dralabex.analytics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/******************************************
 类说明: 各个功能的大类标识
 *****************************************/
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
public @interface AnalyticsModuleType {
    int DEFAULT = 0;//默认的统计模块
    int LIVE_MODULE = 1;//直播模块

}
