/*
 * Response envelope of code, msg and data, where data holds a list of GivingItemBean entries. Each
 * entry has a title, a subtitle, a create_at value and a skip_url. Reading an entry goes
 * getData().getList().get(i), and each step can hit null if that level was never set.
 */
package com.dralabex.baselibrary.bean.vip;

import java.io.Serializable;
import java.util.List;

public class GivingListBean implements Serializable {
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
         * The getter returns this same list, not a copy, so edits made through it change the bean.
         */
        private List<GivingItemBean> list;

        public List<GivingItemBean> getList() {
            return list;
        }

        public void setList(List<GivingItemBean> list) {
            this.list = list;
        }
    }

    /**
     * Declared beside DataBean, not inside it, so its name is GivingListBean.GivingItemBean. As a
     * static class it needs no outer instance.
     */
    public static class GivingItemBean implements Serializable {
        private String title;
        private String sub_title;
        private String create_at;
        private String skip_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getCreate_at() {
            return create_at;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public String getSkip_url() {
            return skip_url;
        }

        public void setSkip_url(String skip_url) {
            this.skip_url = skip_url;
        }
    }
}
