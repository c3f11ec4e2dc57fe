/*
 * Data holder for one entry of the notice list: start time, id, banner image, main and sub titles,
 * a target/target_id pair, a read count, the headimgurl_list strings and a read flag, each reached
 * through a getter/setter pair. Field names keep their underscore form, and the accessors follow
 * them.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean;

import java.util.List;

public class NoticeListItemBean {
    /**
     * Kept as a String, like every scalar field here except is_read; this bean does no date or
     * number parsing.
     */
    private String start_time;
    private String a_id;
    private String banner_image;
    private String main_title;
    private String sub_title;
    private String target;
    private String target_id;
    /**
     * Also a String, so a caller that needs a number must parse it.
     */
    private String read_count;
    private List<String> headimgurl_list;
    /**
     * A primitive boolean, so it reads false until set; because of the underscore name its
     * accessors are isIs_read and setIs_read.
     */
    private boolean is_read;

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    public List<String> getHeadimgurl_list() {
        return headimgurl_list;
    }

    public void setHeadimgurl_list(List<String> headimgurl_list) {
        this.headimgurl_list = headimgurl_list;
    }

    public boolean isIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }
}
