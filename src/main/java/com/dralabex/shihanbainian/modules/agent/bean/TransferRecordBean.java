/*
 * Holds one transfer application: its status, the time it was applied, three parent names, and a
 * timeline of items, each with content, time and status text. All values are strings stored as
 * given, with no parsing or checks.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

public class TransferRecordBean {

    private String sh_apply_status;
    /**
     * sh_out_parent_name and sh_in_parent_name are separate fields from sh_parent_name; nothing
     * here relates the three.
     */
    private String sh_out_parent_name;
    private String sh_in_parent_name;
    private String sh_apply_time;
    private String sh_parent_name;
    /**
     * Timeline entries; null until set, and they keep the order of the list they were given, since
     * nothing sorts them by sh_time.
     */
    private List<ShItemsBean> sh_items;

    public String getSh_apply_status() {
        return sh_apply_status;
    }

    public void setSh_apply_status(String sh_apply_status) {
        this.sh_apply_status = sh_apply_status;
    }

    public String getSh_out_parent_name() {
        return sh_out_parent_name;
    }

    public void setSh_out_parent_name(String sh_out_parent_name) {
        this.sh_out_parent_name = sh_out_parent_name;
    }

    public String getSh_in_parent_name() {
        return sh_in_parent_name;
    }

    public void setSh_in_parent_name(String sh_in_parent_name) {
        this.sh_in_parent_name = sh_in_parent_name;
    }

    public String getSh_apply_time() {
        return sh_apply_time;
    }

    public void setSh_apply_time(String sh_apply_time) {
        this.sh_apply_time = sh_apply_time;
    }

    public String getSh_parent_name() {
        return sh_parent_name;
    }

    public void setSh_parent_name(String sh_parent_name) {
        this.sh_parent_name = sh_parent_name;
    }

    public List<ShItemsBean> getSh_items() {
        return sh_items;
    }

    public void setSh_items(List<ShItemsBean> sh_items) {
        this.sh_items = sh_items;
    }

    /**
     * One step of the record: content text, its time and a status description.
     */
    public static class ShItemsBean {

        private String sh_content;
        private String sh_time;
        private String sh_status_desc;

        public String getSh_content() {
            return sh_content;
        }

        public void setSh_content(String sh_content) {
            this.sh_content = sh_content;
        }

        public String getSh_time() {
            return sh_time;
        }

        public void setSh_time(String sh_time) {
            this.sh_time = sh_time;
        }

        public String getSh_status_desc() {
            return sh_status_desc;
        }

        public void setSh_status_desc(String sh_status_desc) {
            this.sh_status_desc = sh_status_desc;
        }
    }
}
