/*
 * Holds one page of team-list data: counts kept as Strings, a type, a has_more flag, the member
 * rows that VipTeamAdapter binds, two tag lists and takeover settings. The nested TakeTipsBean
 * carries the two strings of a takeover tip.
 */
package com.dralabex.shihanbainian.modules.team.bean;

import java.util.List;

public class VipTeamBean {
    /**
     * total, direct_num and indirect_num are Strings here, while VipTeamCountBean keeps direct_num
     * as a long, so values from the two beans need conversion before they can be compared.
     */
    private String total;
    private String direct_num;
    private String indirect_num;
    private String type;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean has_more;
    private List<VipTeamItemBean> list;
    /**
     * respecter_filter reuses VipTeamTagsBean, so its entries carry a title and a count just as
     * tag entries do.
     */
    private List<VipTeamTagsBean> respecter_filter;
    /**
     * False unless set, like has_more.
     */
    private boolean show_take_button;
    private TakeTipsBean take_tips;
    private List<VipTeamTagsBean> tags;

    public TakeTipsBean getTake_tips() {
        return take_tips;
    }

    public void setTake_tips(TakeTipsBean take_tips) {
        this.take_tips = take_tips;
    }

    public boolean isShow_take_button() {
        return show_take_button;
    }

    public void setShow_take_button(boolean show_take_button) {
        this.show_take_button = show_take_button;
    }

    public List<VipTeamTagsBean> getRespecter_filter() {
        return respecter_filter;
    }

    public void setRespecter_filter(List<VipTeamTagsBean> respecter_filter) {
        this.respecter_filter = respecter_filter;
    }

    public List<VipTeamItemBean> getList() {
        return list;
    }

    public void setList(List<VipTeamItemBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDirect_num() {
        return direct_num;
    }

    public void setDirect_num(String direct_num) {
        this.direct_num = direct_num;
    }

    public String getIndirect_num() {
        return indirect_num;
    }

    public void setIndirect_num(String indirect_num) {
        this.indirect_num = indirect_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<VipTeamTagsBean> getTags() {
        return tags;
    }

    public void setTags(List<VipTeamTagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Plain pair of Strings with no logic; either may be null.
     */
    public static class TakeTipsBean {
        private String text;
        private String target_text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTarget_text() {
            return target_text;
        }

        public void setTarget_text(String target_text) {
            this.target_text = target_text;
        }
    }
}
