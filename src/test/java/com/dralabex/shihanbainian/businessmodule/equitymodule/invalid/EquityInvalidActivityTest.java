/*
 * Robolectric test of the expired equity package screen. The first answer lists one package; once
 * it shows, the answer is swapped for an empty list and a refresh is started by calling the
 * SwipeRefreshLayout's listener directly. The test then waits for the empty-state text and checks
 * that the old package title has gone.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.invalid;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Expired equity packages: a pull to refresh whose first page comes back empty shows the empty
 * state in place of the packages listed before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class EquityInvalidActivityTest {

    @Test
    public void aRefreshThatFindsNoPackageClearsTheList() throws Exception {
        ShopTestServer.start();
        ShopTestServer.answer("/v1/package/over/list", "{\"has_more\":false,\"package_list\":[{\"package_id\":\"P1\","
                + "\"title\":\"Tea Pack\",\"buy_at\":\"2026-01-01\",\"expire_at\":\"2026-02-01\",\"expire_text\":\"已过期\",\"detail_list\":[]}]}");
        EquityInvalidActivity page = Robolectric.buildActivity(EquityInvalidActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquityInvalidActivity.class)).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the expired package", () -> {
            layout(root);
            return findText(root, "Tea Pack") != null;
        });

        // the package has gone from the server; the user pulls the list down
        ShopTestServer.answer("/v1/package/over/list", "{\"has_more\":false,\"package_list\":[]}");
        // SwipeRefreshLayout keeps its listener in the private field mListener with no getter, so
        // reflection reads it and onRefresh is called the way a pull would call it, without a
        // touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.baseRefreshLayout())).onRefresh();
        waitUntil("the empty state", () -> {
            layout(root);
            return findText(root, "您还没有已过期的权益包噢") != null;
        });
        // One more layout pass after the wait so the tree reflects the emptied list before the old
        // title is searched for.
        layout(root);
        assertNull(findText(root, "Tea Pack"));
    }
}
