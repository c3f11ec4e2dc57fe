/*
 * Nested holders for the hot search reply, with snake_case field names. The reply wraps one
 * DataBean, and that DataBean holds a single hint string and a list of ShHotKeywordBean entries.
 * No logic runs here: object fields stay null and int fields stay 0 until they are set.
 */
package com.dralabex.shihanbainian.modules.search;

import java.util.List;

/**
 * Reply of the hot search list: code, msg and the hint and hot keywords in data.
 */
public class HotSearchBean {

    /**
     * An int here, unlike the String codes of the point replies, so it is compared as a number and
     * reads 0 when never set.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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

    /**
     * The search box hint and the hot keywords.
     */
    public static class DataBean {
        private String sh_search_keyword;
        /**
         * Null until set; nothing here swaps a missing list for an empty one, so callers that loop
         * over it need a null check.
         */
        private List<ShHotKeywordBean> sh_hot_keyword;

        public String getSh_search_keyword() {
            return sh_search_keyword;
        }

        public void setSh_search_keyword(String sh_search_keyword) {
            this.sh_search_keyword = sh_search_keyword;
        }

        public List<ShHotKeywordBean> getSh_hot_keyword() {
            return sh_hot_keyword;
        }

        public void setSh_hot_keyword(List<ShHotKeywordBean> sh_hot_keyword) {
            this.sh_hot_keyword = sh_hot_keyword;
        }

        /**
         * A hot keyword. An empty sh_target searches the keyword; sh_is_hot 1 marks it as hot.
         */
        public static class ShHotKeywordBean {
            private String sh_keyword;
            /**
             * sh_target and sh_target_id are kept as raw strings, and nothing here checks that
             * they come as a pair.
             */
            private String sh_target;
            private String sh_target_id;
            /**
             * An int flag that reads 0 when unset, so a keyword without this field does not count
             * as hot; only the value 1 marks it hot.
             */
            private int sh_is_hot;

            public String getSh_keyword() {
                return sh_keyword;
            }

            public void setSh_keyword(String sh_keyword) {
                this.sh_keyword = sh_keyword;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }

            public int getSh_is_hot() {
                return sh_is_hot;
            }

            public void setSh_is_hot(int sh_is_hot) {
                this.sh_is_hot = sh_is_hot;
            }
        }
    }

}
