/*
 * Opens the followed-people list for a user and checks that an empty later page ends loading and
 * keeps the rows already shown. The first answer has one person and has_next_page true. After that
 * row reaches the adapter, the answer changes to one with no list and no next page. The test lays
 * out the list until a page 2 request appears and load more is off, then finds the first person's
 * name.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.user;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A material author's followed list (/material/MaterialUserListActivity): a later page that comes
 * back without a list ends the list, and the people already shown stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MaterialUserListActivityTest {

    @Test
    public void aLaterPageWithoutAListEndsTheList() throws Exception {
        LocalApiServer server = ShopTestServer.start();
        // A customer token is stored before the page opens.
        SPUtils.getInstance().put("customer_token", "tok-42");
        server.answer("/v1/material/user/followed/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_next_page\":true,\"list\":["
                + "{\"user_id\":\"2\",\"user_type\":\"1\",\"user_name\":\"阿青\",\"is_followed\":true}]}}");

        // page_name followed picks the followed list; user_id and user_type say whose list it is.
        ARouter.getInstance().build("/material/MaterialUserListActivity").withString("page_name", "followed")
                .withString("user_id", "9").withString("user_type", "1").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final MaterialUserListActivity page = Robolectric.buildActivity(MaterialUserListActivity.class, intent).setup().get();
        // Page 2 on is answered without a list once page 1 is shown.
        final RecyclerView list = page.findViewById(R.id.attention_fans_list_recycler);
        // The adapter is cast to BaseQuickAdapter to read its data; page 1 is shown once it holds
        // at least one entry.
        waitUntil("page 1", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        // Set only after page 1 is in the adapter, so the first request is never given the empty
        // answer.
        server.answer("/v1/material/user/followed/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_next_page\":false}}");

        waitUntil("page 2 answered", () -> {
            layout(list);
            // The ampersand keeps page=2 from also matching page=20 through page=29, because those
            // read page=20& and so on.
            return server.requests.stream().anyMatch(r -> r.contains("page=2&"))
                    && !((BaseQuickAdapter<?, ?>) list.getAdapter()).isLoadMoreEnable();
        });
        layout(list);
        assertNotNull(findText(list, "阿青"));
    }
}
