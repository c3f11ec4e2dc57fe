/*
 * Attaches a LiveInputLengthWatcher with a 120-character limit to an EditText, then inserts an
 * emoji at or just under the limit. After each insert the main looper is idled for 50 ms, so any
 * trimming posted to it has run. The expected text always ends on a whole character.
 */
package com.dralabex.livemodule.livekit.common.popview.input;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The live chat input, limited to 120 characters as LiveInputTextMsgDialog sets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveInputLengthWatcherTest {

    /**
     * One emoji stored as a UTF-16 surrogate pair, so it takes two char places in the text.
     */
    private static final String EMOJI = "\uD83D\uDE00";

    private EditText input;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        input = new EditText(activity);
        input.addTextChangedListener(new LiveInputLengthWatcher(120, input));
    }

    @Test
    public void anEmojiTypedIntoAFullFieldIsNotKept() {
        input.setText(repeat('a', 120));
        input.setSelection(120);

        input.getText().insert(120, EMOJI);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertEquals(repeat('a', 120), input.getText().toString());
    }

    @Test
    public void anEmojiOnTheLimitIsDroppedWholeWhenTheTextIsCut() {
        input.setText(repeat('a', 119));
        input.setSelection(119);

        // At 119 chars the emoji's first half would fit and its second would not; the expected
        // text keeps neither half, and the trailing b is dropped too.
        input.getText().insert(119, EMOJI + "b");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertEquals(repeat('a', 119), input.getText().toString());
    }

    private static String repeat(char c, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(c);
        }
        return sb.toString();
    }
}
