package com.dralabex.shihanbainian.modules.goods.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Material product detail by its route: the server's product (/v1/product/detail/get for the
 * route's id) shows its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MaterialDetailActivityTest {

    @Test
    public void showsAProductThatHasNoSeller() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        server.answer("/v1/product/detail/get", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"product_id\":\"5\","
                + "\"title\":\"不锈钢保温杯\",\"price\":\"59.00\",\"line_price\":\"99.00\",\"images\":[\"\"],\"tags\":[]}}");

        ARouter.getInstance().build("/goods/MaterialDetailActivity").withString("id", "5")
                .navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(MaterialDetailActivity.class, intent).setup().get();
        View list = detail.findViewById(R.id.recyclerView);
        MakerTestServer.waitUntil("the product", () -> {
            MakerTestServer.layout(list);
            return containing(list, "不锈钢保温杯") != null;
        });
    }

    private static TextView containing(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
