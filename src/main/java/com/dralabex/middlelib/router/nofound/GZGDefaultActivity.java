/*
 * Fallback page registered at "/notFound/index" that shows a fixed "page not found" title. When
 * the caller supplied a "refPath" extra, it also shows that path in the layout's text view.
 * refPath is filled by the companion Autowired injector.
 */
package com.dralabex.middlelib.router.nofound;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.R;
import com.dralabex.baselib.activity.GZGBaseActivity;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;

/**
 * @description:默认404Activity
 */
@Route(path = "/notFound/index")
public class GZGDefaultActivity extends GZGBaseActivity {

    /**
     * The name must match the "refPath" key that the injector reads from the Intent, and the field
     * stays package-visible so the injector can assign it.
     */
    @Autowired(name = "refPath")
    String refPath;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_base_default;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("未找到页面");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        TextView textView = findViewById(R.id.tv_base_default_value);
        // Without a path the text view keeps whatever text the layout gives it. With refPath
        // "/a/b" it shows "路径:/a/b".
        if (refPath != null) {
            textView.setText("路径:" + refPath);
        }
    }


}
