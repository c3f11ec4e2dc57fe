/*
 * Caps an EditText's length at a fixed count by trimming after each change, reading the EditText's
 * own text rather than the callback's arguments.
 */
package com.dralabex.livemodule.livekit.common.popview.input;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;

public class LiveInputLengthWatcher implements TextWatcher {

	private int				maxLen		= 0;
	private EditText		editText	= null;

	/**
	 * @param max
	 *            允许输入的最大长度
	 * @param editText
	 *            控件
	 */
	public LiveInputLengthWatcher(int max, EditText editText) {
		super();
		this.maxLen = max;
		this.editText = editText;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * On overflow, if the last character fails isEmojiCharacter, one delete key press is posted
	 * after 1 ms instead of calling setText, and only when the change inserted characters.
	 * Otherwise the text is cut and the cursor restored, clamped to the new length. The setText
	 * call re-enters this method, but the length is then within the cap.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		Editable editable = editText.getText();
		int len = editable.length();
		if (len > maxLen) {
			int selEndIndex = Selection.getSelectionEnd(editable);

			String str = editable.toString();

			// 最后一个字符不是普通字符时视为表情
			boolean isEmoji = !isEmojiCharacter(str.charAt(str.length() - 1));

			// Keeps maxLen characters, or maxLen - 1 when the last kept one is a high surrogate,
			// so a pair is not split. For example, maxLen 120 with a high surrogate at index 119
			// keeps 119.
			String newStr = str.substring(0, (maxLen > 0 && Character.isHighSurrogate(str.charAt(maxLen - 1))) ? maxLen - 1 : maxLen);
			if(isEmoji){
				//EditText使用setText去加了一个会崩溃的表情。所以使用系统默认的删除键去消除一个表情
				if(count > 0){
					//需要使用延迟，否则EditText内部已经处理好了输入。都崩溃了。不过延迟后，不改变输入都会删除
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

						}
					}, 1);

				}
			}else{
				// 新字符串设置到EditText中
				editText.setText(newStr);
				editable = editText.getText();

				//恢复输入指针原来的位置
				int newLen = editable.length();
				if (selEndIndex > newLen) {
					selEndIndex = editable.length();
				}
				Selection.setSelection(editable, selEndIndex);
			}
		}
	}

	/**
	 * True for tab, LF, CR, NUL and characters in 0x20..0xD7FF or 0xE000..0xFFFD. Surrogates,
	 * 0xFFFE, 0xFFFF and other control characters give false.
	 */
	private static boolean isEmojiCharacter(char codePoint) {
		return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
				|| ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
				|| ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
	}
}
