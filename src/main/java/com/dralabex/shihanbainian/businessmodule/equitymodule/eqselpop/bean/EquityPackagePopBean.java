/*
 * Common response fields come from CommonBaseBean, and the popup's two title lines and its package
 * list sit in the nested Data. Both nested types are static, so Gson-style or plain construction
 * needs no outer instance.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop.bean;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

/**
 * Answer of /v1/package/product/float/get: the packages a product can be bought with, for the
 * package choice popup (two title lines and the packages).
 */
public class EquityPackagePopBean extends CommonBaseBean {
    /**
     * Stays null unless the answer fills it, so callers check it before reading titles or items.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String title_one;
        private String title_two;
        /**
         * May be null or empty; each entry is one package the product can be bought with, in the
         * order received.
         */
        private List<EquityPackageItemBean> items;

        public String getTitle_one() {
            return title_one;
        }

        public String getTitle_two() {
            return title_two;
        }

        public List<EquityPackageItemBean> getItems() {
            return items;
        }
    }

    /**
     * One row of the choice popup; every field is text, including the dates, and nothing here
     * parses them.
     */
    public static class EquityPackageItemBean {
        private String package_id;
        private String title;
        private String buy_at;
        private String cycle_text;
        private String time_desc;
        private String start_at;
        private String end_at;

        /**
         * Identifies the chosen package; it is the value to pass on when the user picks this row.
         */
        public String getPackage_id() {
            return package_id;
        }

        public String getTitle() {
            return title;
        }

        public String getBuy_at() {
            return buy_at;
        }

        public String getCycle_text() {
            return cycle_text;
        }

        public String getTime_desc() {
            return time_desc;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }
    }
}
