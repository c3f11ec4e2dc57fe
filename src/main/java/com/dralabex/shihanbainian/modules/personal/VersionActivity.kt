/*
 * Shows the installed version passed in the "version" extra and the latest one from
 * Config.NEW_VERSION. The latest-version line is hidden when the installed version is at least as
 * new.
 */
package com.dralabex.shihanbainian.modules.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View

import com.dralabex.shihanbainian.Config
import com.dralabex.shihanbainian.R
import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.activity_version.*

class VersionActivity : Activity() {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_version)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(view_statusbar).transparentStatusBar().init()
        rl_back.setOnClickListener { finish() }


        val version = intent.getStringExtra("version")

        tv_old_version.text = "当前版本V$version"
        // compare part by part with the digits of Config.NEW_VERSION, e.g. 1.2.10 is older than "130" (1.3.0)
        var split = version.split(".")
        if (isAtLeast(split, Config.NEW_VERSION)){
            tv_new_version.visibility=View.GONE
        }

        // Set even when the line is hidden.
        tv_new_version.text = "检测到最新版本V${getVersion()}"
    }
    // Compares number by number, filling missing parts with 0, and the first part that differs
    // decides; for example, "1.3" against "130" gives [1,3] against [1,3,0], no part differs, and
    // it returns true.
    private fun isAtLeast(installed: List<String>, latest: String): Boolean {
        val a = installed.map { it.toInt() }
        // Each character is one part, so every part of the latest version is a single digit.
        val b = latest.map { it.toString().toInt() }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return true
    }

    // puts a dot between each character of Config.NEW_VERSION
    private fun getVersion():String{
        val chars = Config.NEW_VERSION.toCharArray()
        val s = StringBuilder()
        chars.forEach {
            s.append("$it.")
        }

        // Drops the trailing dot, so "130" becomes "1.3.0." and then "1.3.0".
        return s.substring(0, s.length - 1)
    }
}
