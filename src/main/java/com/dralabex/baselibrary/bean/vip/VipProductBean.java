/*
 * Declares no fields or methods, so instances carry no data of their own.
 */
package com.dralabex.baselibrary.bean.vip;

public class VipProductBean {
}
