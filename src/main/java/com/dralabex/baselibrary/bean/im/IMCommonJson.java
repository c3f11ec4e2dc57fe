/*
 * Generic envelope pairing a command string with a payload whose type the parameter fixes.
 */
package com.dralabex.baselibrary.bean.im;

public class IMCommonJson<T> {
    public String cmd;
    public T data;
}
