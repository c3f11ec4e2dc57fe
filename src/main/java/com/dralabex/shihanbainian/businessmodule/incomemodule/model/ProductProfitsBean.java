package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import java.util.List;

/**
 * Profit by product kind: a title and one entry (name, amount as text) per kind.
 */
public class ProductProfitsBean {
    private String title;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }
}
