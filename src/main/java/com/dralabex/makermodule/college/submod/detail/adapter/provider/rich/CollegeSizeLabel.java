/*
 * Html.TagHandler that sets an absolute text size on text wrapped in size or font-size tags. An
 * opening tag records the output length, and the matching closing tag spans from there to the
 * current length, using the constructor's size converted from dp to pixels.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.rich;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

import com.dralabex.baselibrary.utils.ScreenUtils;

import org.xml.sax.XMLReader;

/**
 * 富文本标签
 *
 */

public class CollegeSizeLabel implements Html.TagHandler {

    /**
     * Only one start index is kept, so a nested opening tag overwrites the start of the outer tag.
     */
    private int startIndex = 0;
    private int stopIndex = 0;
    private int size;

    public CollegeSizeLabel(int size) {
        this.size = size;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.toLowerCase().equals("size")||tag.toLowerCase().equals("font-size")) {
            if (opening) {
                startIndex = output.length();
            } else {
                stopIndex = output.length();
                output.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(size)), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
