/*
 * Opens the team screen with the server started but no team reply registered, runs pending
 * main-looper work, and taps the rule area in the list header. With no team data loaded, that tap
 * must start no activity.
 */
package com.dralabex.shihanbainian.modules.partner;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
 * My team (MyTeamActivity): the rule area in the list header, before any team reply has arrived.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MyTeamActivityTest {

    @Test
    public void tappingTheRulesBeforeTheTeamLoadsStaysOnTheScreen() throws Exception {
        ShopTestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTeamActivity.class);
        MyTeamActivity page = Robolectric.buildActivity(MyTeamActivity.class, intent).setup().get();
        // Runs tasks posted during setup before the click, while the team request stays
        // unanswered.
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.v_introduce).performClick();
        // A null next intent means the tap started nothing.
        assertNull("no rule page without team data", shadowOf(page).getNextStartedActivity());
    }
}
