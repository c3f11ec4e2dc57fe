/*
 * Callback through which GZGNavigationBar reports a left or right button click.
 */
package com.dralabex.baselib.widget.navgation;

/**
 * @desc 导航栏点击的事件回调
 */

public interface IGZGNavigationListener {

    void onNavigationClickListen(@GZGNavigationAction int action);
}
