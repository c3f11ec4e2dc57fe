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
        // strip the dots so the version can be compared as a number
        var split = version.split(".")
        val stringBuffer = StringBuffer()
        split.forEach {
            stringBuffer.append(it)
        }
        if (Integer.parseInt(stringBuffer.toString())>=Integer.parseInt(Config.NEW_VERSION )){
            tv_new_version.visibility=View.GONE
        }

        // Set even when the view is hidden.
        tv_new_version.text = "检测到最新版本V${getVersion()}"
    }
    // puts a dot between each character of Config.NEW_VERSION
    private fun getVersion():String{
        // For example, "123" becomes "1.2.3", so each digit becomes one version part.
        val chars = Config.NEW_VERSION.toCharArray()
        val s = StringBuilder()
        chars.forEach {
            s.append("$it.")
        }

        // Drops the trailing dot.
        return s.substring(0, s.length - 1)
    }
}
