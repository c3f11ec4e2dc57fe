/*
 * Shows the installed version, taken from the "version" extra, and compares it with
 * Config.NEW_VERSION. The label for the newer version is hidden unless NEW_VERSION is higher. This
 * screen is routed at "/mine/version".
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.version

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dralabex.common.config.Config
import com.dralabex.shihanbainian.R
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/mine/version")
class VersionActivity : Activity() {
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version)
        // The status bar is made transparent with dark text, and view_statusbar fills its height.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(
            findViewById(
                R.id.view_statusbar
            )
        ).transparentStatusBar().init()

        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { finish() }
        var old_version = intent.getStringExtra("version")
        findViewById<TextView>(R.id.tv_old_version).setText("公主购 v" +old_version)
        // The installed version's parts are compared one by one with the digits of
        // Config.NEW_VERSION, e.g. "1.2.10" is older than "130" (1.3.0).
        var old_1=old_version.split(".")
        // The new-version label is hidden when the installed version is at least NEW_VERSION.
        if (isAtLeast(old_1, Config.NEW_VERSION)){
            findViewById<TextView>(R.id.tv_new_version).visibility= View.GONE
        }
        findViewById<TextView>(R.id.tv_new_version).setText("检测到最新版本V"+getVersion())
    }


    /**
     * Compares part by part and treats a missing part as 0. For example, ["1","3"] against "130"
     * gives 1=1, 3=3 and 0=0, which returns true. A first difference decides the result.
     */
    private fun isAtLeast(installed: List<String>, latest: String): Boolean {
        val a = installed.map { it.toInt() }
        val b = latest.map { it.toString().toInt() }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return true
    }

    /**
     * Puts a dot between the digits of NEW_VERSION, so "130" becomes "1.3.0", and cuts off the
     * trailing dot.
     */
    private fun getVersion(): String {
        var version1 = Config.NEW_VERSION
        val version = version1.toCharArray()
        val str = StringBuilder()
        version.map { str.append("$it.") }
        return str.substring(0, str.length - 1)
    }


}
