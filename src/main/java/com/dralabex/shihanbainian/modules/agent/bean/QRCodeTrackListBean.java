/*
 * One page of tracking history: a total row count as a string and a list of entries, each with an
 * operator name, content, time and an operation description. Values are strings as received.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

public class QRCodeTrackListBean {
    /**
     * sh_total_row :
     * sh_list : [{"sh_op_name":"","sh_content":"内容","sh_time":"时间"}]
     */

    private String sh_total_row;
    /**
     * The entries of this response only; a caller compares its size with the total to see whether
     * more remain.
     */
    private List<ShListBean> sh_list;

    public String getSh_total_row() {
        return sh_total_row;
    }

    public void setSh_total_row(String sh_total_row) {
        this.sh_total_row = sh_total_row;
    }

    public List<ShListBean> getSh_list() {
        return sh_list;
    }

    public void setSh_list(List<ShListBean> sh_list) {
        this.sh_list = sh_list;
    }

    /**
     * One history entry; the time is text and is not parsed here.
     */
    public static class ShListBean {
        /**
         * sh_op_name :
         * sh_content : 内容
         * sh_time : 时间
         * sh_op_desc :
         */

        private String sh_op_name;
        private String sh_content;
        private String sh_time;
        /**
         * Listed in the entry's key comment but not in the outer sample, so it can be null when
         * the input lacks it.
         */
        private String sh_op_desc;

        public String getSh_op_name() {
            return sh_op_name;
        }

        public void setSh_op_name(String sh_op_name) {
            this.sh_op_name = sh_op_name;
        }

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

        public String getSh_op_desc() {
            return sh_op_desc;
        }

        public void setSh_op_desc(String sh_op_desc) {
            this.sh_op_desc = sh_op_desc;
        }
    }
}
