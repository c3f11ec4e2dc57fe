/*
 * Small string helpers: money formatting through BigDecimal, a phone-number pattern check,
 * query-string appending and an uppercase hex MD5 digest. The only shared state is the precompiled
 * phone pattern.
 */
package com.dralabex.baselibrary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Description : 字符串工具：金额两位小数、手机号校验、url 拼参数、MD5
 */
public class StringsUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * 金额保留两位小数（四舍五入），例如 "12.5" 为 "12.50"。空串或不是数字时为 "0.00"
     */
    public static String keep2num(String num) {
        if (TextUtils.isEmpty(num)) return "0.00";
        try {
            // BigDecimal works on the decimal text itself, so "2.675" becomes "2.68".
            // toPlainString keeps large or tiny values out of exponent notation.
            return new BigDecimal(num.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * 是否 11 位、以 1 开头的手机号
     */
    public static boolean isPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 在 url 后拼接参数：没有 "?" 时以 "?" 开始，否则以 "&" 接上。map 为空时原样返回
     */
    public static String urlAddParameters(String url, Map<String, String> params) {
        if (url == null) url = "";
        if (params == null || params.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The separator is chosen per entry from the text built so far, in the map's iteration
            // order. For example, "a.com" with x=1 and y=2 becomes "a.com?x=1&y=2". A url already
            // ending in "?" or "&" gets no extra separator.
            if (sb.indexOf("?") < 0) {
                sb.append('?');
            } else if (sb.charAt(sb.length() - 1) != '?' && sb.charAt(sb.length() - 1) != '&') {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return sb.toString();
    }

    /**
     * 32 位大写 MD5（UTF-8）
     */
    public static String parseStrToMd5U32(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into 0-255, so %02X always writes
                // exactly two hex digits. The 16-byte digest therefore yields 32 characters.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
