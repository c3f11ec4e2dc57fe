/*
 * Flags chat text that contains any entry of a fixed local word list. All whitespace is stripped
 * and the text lower-cased first, so words split by spaces still match. Empty or null text is
 * never flagged.
 */
package com.dralabex.baselibrary.utils;

import android.text.TextUtils;

/**
 * Description : 直播间发言的敏感词检查（忽略大小写与空白）
 */
public class SensitiveWordsUtils {

    /**
     * 本地敏感词
     */
    private static final String[] WORDS = {
            "赌博", "博彩", "毒品", "冰毒", "枪支", "代开发票", "办证", "色情", "裸聊", "传销", "刷单", "私彩"
    };

    /**
     * 文本是否含有敏感词
     */
    public static boolean contains(String text) {
        if (TextUtils.isEmpty(text)) return false;
        String normalized = text.replaceAll("\\s+", "").toLowerCase();
        for (String word : WORDS) {
            if (normalized.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
