/*
 * Single-method callback that takes a key and value string pair and returns an untyped result.
 */
package com.dralabex.analytics;

/******************************************
 类说明: 有些通用属性是不会变化的(神策)
 *****************************************/
public interface SuperPropertiesEvent {
    Object superPropertiesEvent(String key, String value);
}
