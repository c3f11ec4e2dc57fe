/*
 * Holds one batch of message items along with a flag for whether more exist.
 */
package com.dralabex.baselibrary.bean.personal;

import java.util.List;

public class OtherMsgBean {

    /**
     * This is a primitive boolean, so an unset value reads as false, never null, while
     * message_list stays null until it is set.
     */
    private boolean has_more;
    private List<OtherMsgItemBean> message_list;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<OtherMsgItemBean> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<OtherMsgItemBean> message_list) {
        this.message_list = message_list;
    }

}
