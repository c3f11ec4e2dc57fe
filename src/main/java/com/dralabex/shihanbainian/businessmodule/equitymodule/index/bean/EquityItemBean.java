/*
 * Describes one purchased equity package: display text, a list of per-cycle details, and three
 * public ints that store a list position for that item. progressSel reads detail_list to find the
 * highlighted cycle and writes lastPosition and lastOffset. It must therefore run after
 * detail_list is filled and before those fields are read. EquityItemDetailBean is the per-cycle
 * entry, holding images, button text and status strings plus the highlight and expiring-soon
 * flags.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean;

import com.dralabex.baselibrary.utils.ScreenUtils;

import java.util.List;

public class EquityItemBean {

    /**
     * 权益id
     */
    private String package_id;
    /**
     * 项目名称
     */
    private String title;
    /**
     * 购买时间
     */
    private String buy_at;
    /**
     * 剩余天数
     */
    private String surplus_num_text;
    /**
     * 项目信息
     */
    private String package_text;
    /**
     * 权益说明
     */
    private String rule_url;

    /**
     * Must be non-null before progressSel is called, because that method calls size() on it
     * without a check.
     */
    private List<EquityItemDetailBean> detail_list;

    /**
     * 过期时间
     */
    private String expire_at;

    private String expire_text;


    public String getExpire_text() {
        return expire_text;
    }

    public void setExpire_text(String expire_text) {
        this.expire_text = expire_text;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBuy_at() {
        return buy_at;
    }

    public void setBuy_at(String buy_at) {
        this.buy_at = buy_at;
    }

    public String getSurplus_num_text() {
        return surplus_num_text;
    }

    public void setSurplus_num_text(String surplus_num_text) {
        this.surplus_num_text = surplus_num_text;
    }

    public String getPackage_text() {
        return package_text;
    }

    public void setPackage_text(String package_text) {
        this.package_text = package_text;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public List<EquityItemDetailBean> getDetail_list() {
        return detail_list;
    }

    public void setDetail_list(List<EquityItemDetailBean> detail_list) {
        this.detail_list = detail_list;
    }

    /**
     * It is static nested, so it can be built without an outer EquityItemBean; status and
     * cycle_num are held as Strings, not numbers.
     */
    public static class EquityItemDetailBean {
        private String cycle_text;

        private List<String> images;

        private String product_text;
        /**
         * 按钮文案
         */
        private String button_text;
        /**
         * 兑换次数
         */
        private String cycle_num;
        /**
         * 按钮状态
         */
        private String status;
        /**
         * 此cycle处于高亮展示
         */
        private boolean is_select_cycle;

        /**
         * 临期兑换
         */
        private boolean is_expire_soon;

        public String getCycle_text() {
            return cycle_text;
        }

        public void setCycle_text(String cycle_text) {
            this.cycle_text = cycle_text;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getProduct_text() {
            return product_text;
        }

        public void setProduct_text(String product_text) {
            this.product_text = product_text;
        }

        public String getButton_text() {
            return button_text;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public String getCycle_num() {
            return cycle_num;
        }

        public void setCycle_num(String cycle_num) {
            this.cycle_num = cycle_num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isIs_select_cycle() {
            return is_select_cycle;
        }

        public void setIs_select_cycle(boolean is_select_cycle) {
            this.is_select_cycle = is_select_cycle;
        }

        public boolean isIs_expire_soon() {
            return is_expire_soon;
        }

        public void setIs_expire_soon(boolean is_expire_soon) {
            this.is_expire_soon = is_expire_soon;
        }
    }


    /**
     * Public and mutable, it is stored on each item like lastPosition and lastOffset, so every
     * package keeps its own value that other code reads and writes directly.
     */
    public int offsetX = 0;
    /**
     * 上次选中位置
     */
    public int lastPosition = 0;

    /**
     * 上次偏移量
     */
    public int lastOffset = 0;


    /**
     * 进度选中
     */
    public void progressSel(){
        // Stays 0 when no entry is flagged, so the first cycle is the default.
        int index = 0;
        //是否有选中 选中则记录
        for (int i=0;i<detail_list.size();i++){
            // The loop stops at the first flagged entry, so the earliest one wins; for example,
            // flags false, true, true give index 1.
            if(detail_list.get(i).is_select_cycle){
                index=i;
                break;
            }
        }

        //默认位置为第一个
        if(index>0){
            // The offset is set only for a non-first index, so for index 0 lastOffset keeps its
            // earlier value (0 unless set before). For example, index 2 gives lastPosition 2 and
            // lastOffset equal to 12dp in pixels.
            lastOffset= ScreenUtils.dp2px(12);
        }
        lastPosition= index;
    }

}
