/*
 * Builds the version screen with the installed version as its "version" extra and sets the
 * announced version through the static Config.NEW_VERSION. It then checks the installed label and
 * whether the newer-version text is visible and what it says. NEW_VERSION is shared by all the
 * tests, so tearDown puts it back to "0" after each one. Config is imported from the app here, so
 * the Robolectric annotation is written with its full name.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.version;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dralabex.common.config.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The version page the mine tab opens with the installed version: it names that version and,
 * when the server announced a newer one, that one too.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = StartApp.class)
public class VersionActivityTest {

    @After
    public void tearDown() {
        // Resets the static field so that a value set by one test does not carry over into the
        // next.
        Config.NEW_VERSION = "0";
    }

    /**
     * Builds and sets up the screen with the given installed version, for example "1.2.0", as the
     * "version" extra.
     */
    private static VersionActivity open(String installed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VersionActivity.class).putExtra("version", installed);
        return Robolectric.buildActivity(VersionActivity.class, intent).setup().get();
    }

    @Test
    public void namesTheInstalledAndTheNewerVersion() {
        // The announced "121" must be shown as V1.2.1, with a dot between each digit, and it
        // counts as newer than 1.2.0.
        Config.NEW_VERSION = "121";
        VersionActivity page = open("1.2.0");
        assertEquals("公主购 v1.2.0", ((TextView) page.findViewById(R.id.tv_old_version)).getText().toString());
        TextView newer = page.findViewById(R.id.tv_new_version);
        assertEquals(View.VISIBLE, newer.getVisibility());
        assertEquals("检测到最新版本V1.2.1", newer.getText().toString());
    }

    @Test
    public void anUpToDateAppShowsNoNewerVersion() {
        Config.NEW_VERSION = "120";
        // Equal versions, "120" against 1.2.0, hide the newer text with GONE and not with
        // INVISIBLE.
        assertEquals(View.GONE, open("1.2.0").findViewById(R.id.tv_new_version).getVisibility());
    }

    @Test
    public void aPartOfTwoDigitsIsComparedAsOneNumber() {
        // 1.2.10 is older than 1.3.0.
        Config.NEW_VERSION = "130";
        // Comparing the joined digits "1210" and "130" as whole numbers would call the installed
        // version newer, since 1210 > 130. Part by part, 2 < 3 in the second part, so V1.3.0 must
        // be shown.
        TextView newer = open("1.2.10").findViewById(R.id.tv_new_version);
        assertEquals(View.VISIBLE, newer.getVisibility());
        assertEquals("检测到最新版本V1.3.0", newer.getText().toString());
    }
}
