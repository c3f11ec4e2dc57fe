/*
 * Single-method callback that takes a boolean flag and returns an untyped result.
 */
package com.dralabex.analytics;

/******************************************
 类说明: 动态监控前后台切换时间
 *****************************************/
public interface DynamicSuperPropertiesEvent {
    Object dynamicSuperPropertiesEvent(boolean value);
}
