/*
 * Holds the parsed income data: totals kept as strings and a list of monthly history entries, plus
 * a historyIndex telling the adapter which entry to show. Amounts stay strings, and the adapter
 * parses them with Double.parseDouble. The presenter copies its selected index into historyIndex.
 */
package com.dralabex.makermodule.work.income.bean;

import java.util.List;

public class MakerInComeBean {

    private String total_income;
    private String total_num;
    private String profit_income;
    private String dealer_income;

    private List<MakerInComeHistoryBean> history_list;

    /**
     * Index into history_list used by the adapter. It defaults to 0, the first entry.
     */
    private int historyIndex = 0;

    public int getHistoryIndex() {
        return historyIndex;
    }

    public void setHistoryIndex(int historyIndex) {
        this.historyIndex = historyIndex;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getProfit_income() {
        return profit_income;
    }

    public void setProfit_income(String profit_income) {
        this.profit_income = profit_income;
    }

    public String getDealer_income() {
        return dealer_income;
    }

    public void setDealer_income(String dealer_income) {
        this.dealer_income = dealer_income;
    }

    public List<MakerInComeHistoryBean> getHistory_list() {
        return history_list;
    }

    public void setHistory_list(List<MakerInComeHistoryBean> history_list) {
        this.history_list = history_list;
    }

    /**
     * One month's amounts. The date is expected as four year digits followed by the month, a
     * format that getDateStr, the presenter's year parsing and getMoneyByYear all rely on.
     */
    public class MakerInComeHistoryBean {
        /**
         * date : 202105
         * total_amount : 100000.00
         * profit_amount : 32000.00
         * dealer_amount : 22000.00
         */

        private String date;
        private String total_amount;
        private String profit_amount;
        private String dealer_amount;

        /**
         * Filled only by getDateStr and never set directly.
         */
        private String dateStr;

        public String getDateStr() {
            if (date != null) {
                // "202105" becomes "2021年05月". A date shorter than four characters throws
                // StringIndexOutOfBoundsException.
                dateStr = date.substring(0, 4) + "年" + date.substring(4) + "月";
                return dateStr;
            } else {
                // With no date, the fixed fallback string is returned as is and dateStr is left
                // unchanged.
                return "201401";
            }
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getProfit_amount() {
            return profit_amount;
        }

        public void setProfit_amount(String profit_amount) {
            this.profit_amount = profit_amount;
        }

        public String getDealer_amount() {
            return dealer_amount;
        }

        public void setDealer_amount(String dealer_amount) {
            this.dealer_amount = dealer_amount;
        }
    }
}
