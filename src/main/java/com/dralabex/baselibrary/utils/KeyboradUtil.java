/*
 * Hides the soft keyboard by using the window token of the given EditText.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Description : 软键盘
 */
public class KeyboradUtil {

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText) {
        // editText must not be null, because its context is read before any check.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
