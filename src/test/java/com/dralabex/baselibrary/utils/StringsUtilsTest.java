/*
 * Calls static helpers of StringsUtils and UtilCollection with fixed inputs and compares the exact
 * results. They cover amounts formatted to two decimals with a 0.00 fallback, pattern checks for
 * phones, addresses and colours, and query parameters appended to a url in the map's insertion
 * order.
 */
package com.dralabex.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Amounts on the refund pages (two decimals), phone checks on login and address forms, and the
 * share links built from a url and its parameters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StringsUtilsTest {

    @Test
    public void keepsTwoDecimals() {
        assertEquals("12.50", StringsUtils.keep2num("12.5"));
        // 0.125 is expected as 0.13, so the third decimal rounds half up; empty and non-numeric
        // text give 0.00 rather than an exception.
        assertEquals("0.13", StringsUtils.keep2num("0.125"));
        assertEquals("100.00", StringsUtils.keep2num("" + (60.0 + 40)));
        assertEquals("0.00", StringsUtils.keep2num(""));
        assertEquals("0.00", StringsUtils.keep2num("abc"));
    }

    @Test
    public void checksPhoneNumbersAndAddresses() {
        assertTrue(StringsUtils.isPhoneNum("13800138000"));
        assertFalse(StringsUtils.isPhoneNum("2380013800"));
        assertFalse(StringsUtils.isPhoneNum("138 0013 8000"));
        assertTrue(UtilCollection.isAddress("朝阳区建国路88号（A座）#3-1"));
        assertFalse(UtilCollection.isAddress("建国路88号@"));
        assertTrue(UtilCollection.isColor("#F23051"));
        assertFalse(UtilCollection.isColor("red"));
    }

    @Test
    public void addsParametersToShareUrls() {
        // A LinkedHashMap keeps share_id before from, and the expected strings rely on that order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("share_id", "7");
        params.put("from", "app");
        assertEquals("https://h5.test/p?share_id=7&from=app", StringsUtils.urlAddParameters("https://h5.test/p", params));
        assertEquals("https://h5.test/p?id=1&share_id=7&from=app", StringsUtils.urlAddParameters("https://h5.test/p?id=1", params));
        // A url that already ends in ? gets no second separator.
        assertEquals("pages/index?share_id=7&from=app", StringsUtils.urlAddParameters("pages/index?", params));
    }
}
