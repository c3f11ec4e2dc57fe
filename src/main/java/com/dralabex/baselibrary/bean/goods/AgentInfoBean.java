/*
 * Plain data holder for agent-related values: two strings and two booleans, each read and written
 * through its own getter and setter with no checks. Unset booleans default to false and unset
 * strings to null, so callers should check the URL and toast text for null before use.
 */
package com.dralabex.baselibrary.bean.goods;

public class AgentInfoBean {
    private String agent_bind_url;
    private boolean agent_need_bind;
    private boolean can_buy_agent;
    private String toast_info;

    public String getAgent_bind_url() {
        return agent_bind_url;
    }

    public void setAgent_bind_url(String agent_bind_url) {
        this.agent_bind_url = agent_bind_url;
    }

    public boolean isAgent_need_bind() {
        return agent_need_bind;
    }

    public void setAgent_need_bind(boolean agent_need_bind) {
        this.agent_need_bind = agent_need_bind;
    }

    public boolean isCan_buy_agent() {
        return can_buy_agent;
    }

    public void setCan_buy_agent(boolean can_buy_agent) {
        this.can_buy_agent = can_buy_agent;
    }

    public String getToast_info() {
        return toast_info;
    }

    public void setToast_info(String toast_info) {
        this.toast_info = toast_info;
    }
}
