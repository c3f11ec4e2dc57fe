package com.dralabex.makermodule.find.bean;

import com.dralabex.baselibrary.bean.ValueTitleBean;

import java.util.List;

/**
 * Material tabs and the user they belong to: the tab list, the tab to open first and whether the
 * user may publish material.
 */
public class MaterialTabDataBean {
    private String user_id;
    private String user_type;
    private boolean publish_role;
    private String default_type;
    private List<ValueTitleBean> type_list;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public boolean isPublish_role() {
        return publish_role;
    }

    public void setPublish_role(boolean publish_role) {
        this.publish_role = publish_role;
    }

    public String getDefault_type() {
        return default_type;
    }

    public List<ValueTitleBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<ValueTitleBean> type_list) {
        this.type_list = type_list;
    }
}
