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
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(
            findViewById(
                R.id.view_statusbar
            )
        ).transparentStatusBar().init()

        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { finish() }
        var old_version = intent.getStringExtra("version")
        findViewById<TextView>(R.id.tv_old_version).setText("公主购 v" +old_version)
        // Dots are stripped and the digits joined into one integer, e.g. "1.2.3" becomes 123. That
        // integer is compared with Config.NEW_VERSION.
        var old_1=old_version.split(".")
        val iterator = old_1.iterator()
        val str1 = StringBuilder()
        while (iterator.hasNext()) {
            str1.append(iterator.next())
        }
        // The new-version label is hidden when the installed number is at least NEW_VERSION.
        if (str1.toString().toInt() >= Config.NEW_VERSION.toInt()){
            findViewById<TextView>(R.id.tv_new_version).visibility= View.GONE
        }
        findViewById<TextView>(R.id.tv_new_version).setText("检测到最新版本V"+getVersion())
    }


    /**
     * Each character of NEW_VERSION becomes one component, joined by dots. The trailing dot is
     * dropped, e.g. "123" becomes "1.2.3".
     */
    private fun getVersion(): String {
        var version1 = Config.NEW_VERSION
        val version = version1.toCharArray()
        val str = StringBuilder()
        version.map { str.append("$it.") }
        return str.substring(0, str.length - 1)
    }


}
