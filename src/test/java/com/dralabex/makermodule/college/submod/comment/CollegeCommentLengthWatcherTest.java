/*
 * Fills a plain EditText, watched by the college comment length watcher, to its fifty-character
 * cap, then appends an emoji and checks that the text has not changed.
 */
package com.dralabex.makermodule.college.submod.comment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 50-character cap of the college comment input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CollegeCommentLengthWatcherTest {

    @Test
    public void anEmojiTypedAtTheCapIsNotKept() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText input = new EditText(activity);
        input.addTextChangedListener(new CollegeCommentLengthWatcher(50, input));
        StringBuilder full = new StringBuilder();
        for (int i = 0; i < 50; i++) {
            full.append('好');
        }
        // Fifty single-char characters reach the cap exactly, so any further input goes over it.
        input.setText(full);

        // The emoji is one surrogate pair, two Java chars, appended in a single edit.
        input.getText().append("\uD83D\uDE00");

        // Equality with the fifty characters means no part of the pair may remain; keeping half of
        // it would fail.
        assertEquals(full.toString(), input.getText().toString());
    }
}
