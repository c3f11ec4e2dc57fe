package com.dralabex.makermodule.ts.index.bean;

/**
 * The two cards at the top of the complaint list: send a complaint, and customer service (whose
 * target is the page it opens).
 */
public class ComplaintCardBean {
    private ComplaintCardItemBean complaint;
    private ComplaintCardItemBean customer_service;

    public ComplaintCardItemBean getComplaint() {
        return complaint;
    }

    public ComplaintCardItemBean getCustomer_service() {
        return customer_service;
    }

    public static class ComplaintCardItemBean {
        private String title;
        private String sub_text;
        private String target;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_text() {
            return sub_text;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }
}
