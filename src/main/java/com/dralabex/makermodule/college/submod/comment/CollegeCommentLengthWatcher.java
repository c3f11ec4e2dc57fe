/*
 * Keeps an EditText at no more than maxLen chars by checking the whole text on every change.
 * Longer text is cut to maxLen, or one char less when that would split a surrogate pair, with the
 * cursor clamped to the new end. When one change supplied the entire text and it ends in a char
 * isEmojiCharacter rejects, a delete key is sent instead.
 */
package com.dralabex.makermodule.college.submod.comment;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;

public class CollegeCommentLengthWatcher implements TextWatcher{

    private int maxLen = 0;
    private EditText editText = null;

    /**
     * 最大输入长度
     * */
    public CollegeCommentLengthWatcher(int maxLen, EditText editText){
        this.maxLen = maxLen;
        this.editText = editText;
    }

    /** 输入长度改变前 */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /** 输入长度改变中 */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editText.getText();
        int len = editable.length();

        if (len > maxLen)
        {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            char stringLastChar = str.charAt(str.length() - 1);
            // 末尾不是常规字符（如emoji的代理字符）且整段文本由本次输入提供时不截断
            boolean isEnough = isEmojiCharacter(stringLastChar);
            // Example: maxLen 50, 49 chars then a two-char emoji gives length 51; index 49 holds
            // the high surrogate, so 49 chars are kept and the whole emoji is dropped.
            String newStr = str.substring(0, (maxLen > 0 && Character.isHighSurrogate(str.charAt(maxLen - 1))) ? maxLen - 1 : maxLen);

            // count != len means only part of the text came from this change.
            if (isEnough || count != len)
            {
                // setText runs this watcher again, but that pass finds the text within maxLen and
                // changes nothing.
                editText.setText(newStr);
                editable = editText.getText();
                //新字符串的长度
                int newLen = editable.length();
                if (selEndIndex > newLen)
                {
                    selEndIndex = editable.length();
                }
                //设置新光标所在的位置
                Selection.setSelection(editable, selEndIndex);
            }
            else
            {
                if (count == len){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        }
                    }, 1);
                }
            }
        }
    }

    /** 输入长度改变后 */
    @Override
    public void afterTextChanged(Editable s) {

    }

    // 判断是否为常规字符（非代理字符）
    private static boolean isEmojiCharacter(char codePoint) {
        // True for NUL, tab, line feed, carriage return and chars from 0x20 up to 0xFFFD outside
        // the surrogate block 0xD800–0xDFFF.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }
}
