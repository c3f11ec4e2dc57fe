/*
 * Runtime-retained marker whose presence on a method triggers the tracking aspect. Type chooses
 * whether eventName or liveEventName is logged, and both names default to empty strings.
 */
package com.dralabex.analytics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/******************************************
 类说明: 用来通过注解方式获取打点数据ID(神策)
 *****************************************/
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface AnalyticsTrackValue {
    String eventName() default "";

    String liveEventName() default "";

    @SuppressWarnings("unused")
    @AnalyticsModuleType
    int type() default AnalyticsModuleType.DEFAULT;
}
