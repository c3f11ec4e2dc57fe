/*
 * Wraps the list of expiry-reminder entries, each an EquityPopItemBean with a title and a content
 * string. It has only a getter and a setter and no logic.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean;

import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.bean.EquityPopItemBean;

import java.util.List;

/**
 * 权益中心
 * 临期提醒
 * */

public class EquityPopListBean {
    /**
     * "items": [
     *             {
     *                 "title": "超级体验卡产品权益",
     *                 "content": "您的<font color=\"#EA3241\">超级体验卡产品权益</font>7月有效期剩余天数小于等于5天，剩余需要兑换2次需兑换，请您及时兑换；"
     *             },
     *             {
     *                 "title": "超级体验卡产品权益",
     *                 "content": "您的<font color=\"#EA3241\">超级体验卡产品权益</font>7月有效期剩余天数小于等于5天，剩余需要兑换2次需兑换，请您及时兑换；"
     *             },
     *             {
     *                 "title": "超级体验卡产品权益",
     *                 "content": "您的<font color=\"#EA3241\">超级体验卡产品权益</font>7月有效期剩余天数小于等于5天，剩余需要兑换2次需兑换，请您及时兑换；"
     *             }
     *         ]
     */

    private List<EquityPopItemBean> items;

    /**
     * Returns the list as stored, which is null when never set, so callers check it before showing
     * reminders.
     */
    public List<EquityPopItemBean> getItems() {
        return items;
    }

    public void setItems(List<EquityPopItemBean> items) {
        this.items = items;
    }
}
