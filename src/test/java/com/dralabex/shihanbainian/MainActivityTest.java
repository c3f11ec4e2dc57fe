/*
 * Robolectric tests that MainActivity, opened by an external link or by a push, stays open and
 * starts no other screen when the payload names no usable target. Each test builds the activity
 * from its intent, then checks that it is not finishing and that the shadow recorded no started
 * activity.
 */
package com.dralabex.shihanbainian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/**
 * MainActivity opened from outside: a link whose json_info is not JSON, and a push payload
 * without a goto_page, open the home page and lead nowhere else.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MainActivityTest {

    @Test
    public void aLinkWhoseJsonInfoIsNotJsonOpensTheHomePage() {
        // json_info carries "product-11", plain text that cannot be parsed as JSON.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("shihanbainian://open?json_info=product-11"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPushWithoutGotoPageOpensTheHomePage() {
        // The extra is a HashMap put under "extra" as a Serializable; it carries page_id but no
        // goto_page key.
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("page_id", "11");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra", extra);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
