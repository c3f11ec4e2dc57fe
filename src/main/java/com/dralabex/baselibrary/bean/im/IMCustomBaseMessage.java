/*
 * Same command-plus-payload shape as IMCommonJson, adding the sender's avatar and name.
 */
package com.dralabex.baselibrary.bean.im;

public class IMCustomBaseMessage<T> {
    public String cmd;
    public T data;
    public String userAvatar;
    public String userName;
}
