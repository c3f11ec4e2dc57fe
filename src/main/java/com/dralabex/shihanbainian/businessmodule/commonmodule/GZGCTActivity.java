package com.dralabex.shihanbainian.businessmodule.commonmodule;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;

/**
 * The page of route "/ct/index" (group "ct"). Nothing in the app opens it and the route takes no
 * extras, so it is a bare page with the common navigation bar.
 */
@Route(path = "/ct/index")
public class GZGCTActivity extends GZGBusinessActivity {

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar tabBar) {
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_gzg_ct;
    }
}
