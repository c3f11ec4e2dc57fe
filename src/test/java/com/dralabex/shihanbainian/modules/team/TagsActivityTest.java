/*
 * Opens the fan tags page with a stored token and a fan id, taps the tag area at once, and checks
 * that the page is still open afterwards.
 */
package com.dralabex.shihanbainian.modules.team;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dralabex.baselib.utils.sp.SPUtils;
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
 * The fan's tags page (/vip_team/TagsActivity): its tag area, tapped while the tags are still
 * loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class TagsActivityTest {

    @Test
    public void tappingTheTagAreaBeforeTheTagsLoadKeepsThePageOpen() throws Exception {
        // No answer is registered on this server; the test needs only the page's addresses and
        // token set.
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        // The token is stored before the network setup, beside the base address.
        SPUtils.getInstance().put("customer_token", "tok-42");
        NetEnvManager.configNetServiceEnv();

        TagsActivity page = Robolectric.buildActivity(TagsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TagsActivity.class).putExtra("id", "f77")).setup().get();
        // The tap comes right after setup, with no wait for any tag data.
        page.findViewById(R.id.tags_edit_layout).performClick();
        // isFinishing is false only if the tap did not make the page finish.
        assertFalse(page.isFinishing());
    }
}
