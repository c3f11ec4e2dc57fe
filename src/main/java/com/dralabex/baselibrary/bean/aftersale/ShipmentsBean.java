/*
 * Holds the shipping company list: a code and msg plus a data holder whose entries carry sh_name
 * and sh_code. firstLetterOf gets a name's initial in one of two ways: a leading ASCII letter is
 * used directly, and a leading character with a two-byte GB2312 encoding is looked up in two
 * parallel tables. compareTo orders entries by the resulting initial, so the list can be sorted
 * for a letter index.
 */
package com.dralabex.baselibrary.bean.aftersale;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Description : 快递公司列表接口的返回
 */
public class ShipmentsBean implements Serializable {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Nothing initialises this list, so it stays null until it is set.
         */
        private List<ShShipmentCompanysBean> sh_shipment_companys;

        public List<ShShipmentCompanysBean> getSh_shipment_companys() {
            return sh_shipment_companys;
        }

        public void setSh_shipment_companys(List<ShShipmentCompanysBean> sh_shipment_companys) {
            this.sh_shipment_companys = sh_shipment_companys;
        }

        /**
         * 一家快递公司。firstLetter 是名称首字的拼音首字母（大写），供字母索引与排序使用；
         * setSh_name 时由名称算出，非字母、非汉字开头时为 "#"。
         */
        public static class ShShipmentCompanysBean implements Comparable<ShShipmentCompanysBean>, Serializable {
            private String sh_name;
            private String sh_code;
            private String firstLetter;

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
                // A bean whose name is filled without this setter keeps a null firstLetter, which
                // compareTo then treats as "#".
                this.firstLetter = firstLetterOf(sh_name);
            }

            public String getSh_code() {
                return sh_code;
            }

            public void setSh_code(String sh_code) {
                this.sh_code = sh_code;
            }

            public String getFirstLetter() {
                return firstLetter;
            }

            /**
             * 按首字母排序，"#" 排在最后
             */
            @Override
            public int compareTo(ShShipmentCompanysBean other) {
                String mine = firstLetter == null ? "#" : firstLetter;
                String theirs = other.firstLetter == null ? "#" : other.firstLetter;
                // The tie test comes first, so two "#" entries compare as 0; only after that does
                // a lone "#" go after a letter. For example, "#" against "B" returns 1, and "B"
                // against "D" is negative.
                if (mine.equals(theirs)) return 0;
                if ("#".equals(mine)) return 1;
                if ("#".equals(theirs)) return -1;
                return mine.compareTo(theirs);
            }

            /**
             * GB2312 一级汉字按拼音排列，每个声母的第一个汉字的区位码（高字节 * 256 + 低字节）。
             */
            private static final int[] GB_STARTS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119,
                    49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481};
            /**
             * Runs parallel to GB_STARTS, with 23 entries in each array; the arrays must keep the
             * same length and order. I, U and V have no entry, so no name maps to them.
             */
            private static final char[] GB_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J',
                    'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};
            /**
             * Exclusive upper bound: codes at or above it end as "#", as do codes below
             * GB_STARTS[0].
             */
            private static final int GB_END = 55290;

            static String firstLetterOf(String name) {
                // Returning early here means charAt(0) below never sees an empty string.
                if (name == null || name.trim().isEmpty()) return "#";
                char c = name.trim().charAt(0);
                // Leading spaces are already trimmed and lowercase is uppercased, so "  abc" gives
                // "A".
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                    return String.valueOf(Character.toUpperCase(c));
                }
                try {
                    // The single char is encoded on its own; ASCII digits and symbols come out as
                    // one byte and fall through to "#".
                    byte[] bytes = String.valueOf(c).getBytes("GB2312");
                    if (bytes.length == 2) {
                        // Masking with 0xff turns Java's signed bytes into 0 to 255 before they
                        // are combined.
                        int code = (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
                        if (code >= GB_STARTS[0] && code < GB_END) {
                            // Scanning from the end returns the greatest start not above code. For
                            // example, 45300 first passes at GB_STARTS[1] = 45253 and gives "B".
                            // The range check above guarantees a match by index 0 at the latest.
                            for (int i = GB_STARTS.length - 1; i >= 0; i--) {
                                if (code >= GB_STARTS[i]) {
                                    return String.valueOf(GB_LETTERS[i]);
                                }
                            }
                        }
                    }
                } catch (UnsupportedEncodingException ignored) {
                    // GB2312 is always present on Android
                }
                return "#";
            }
        }
    }
}
