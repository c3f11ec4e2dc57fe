/*
 * Carries one page of user data: the user list, filter groups, a has-more flag, string counters
 * and flags, and a PermissionListBean. All plain fields with getters and setters, and no logic
 * links them.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean;

import java.util.List;

public class GiftUserData {
    /**
     * Java's default of false applies until it is set. This is the only boolean here; the other
     * scalar values are kept as strings, so readers must parse them themselves.
     */
    private boolean has_more;
    private String is_dealer;
    private String presentation_num;
    private List<UserFilterBean> filter_list;
    private List<UserBean> list;
    /**
     * These three fields are public and also have accessors, so a direct write and the setter
     * change the same value. Neither route copies anything.
     */
    public PermissionListBean permission_list;
    public String rule_url;
    public String zhichi_id;

    public PermissionListBean getPermission_list() {
        return permission_list;
    }

    public void setPermission_list(PermissionListBean permission_list) {
        this.permission_list = permission_list;
    }

    public String getZhichi_id() {
        return zhichi_id;
    }

    public void setZhichi_id(String zhichi_id) {
        this.zhichi_id = zhichi_id;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public String getIs_dealer() {
        return is_dealer;
    }

    public void setIs_dealer(String is_dealer) {
        this.is_dealer = is_dealer;
    }

    public String getPresentation_num() {
        return presentation_num;
    }

    public void setPresentation_num(String presentation_num) {
        this.presentation_num = presentation_num;
    }

    public List<UserBean> getList() {
        return list;
    }

    public void setList(List<UserBean> list) {
        this.list = list;
    }

    public List<UserFilterBean> getFilter_list() {
        return filter_list;
    }

    public void setFilter_list(List<UserFilterBean> filter_list) {
        this.filter_list = filter_list;
    }
}
