/*
 * Carries one queued pop-up: its id, its page and operation flags, its loaded data and its state.
 */
package com.dralabex.managerlibrary.popqueue.bean;

public class PopUpOperation {
    public static final int POP_STATE_DEFAULT = 0; //默认状态 刚插入的时候
    public static final int POP_WAIT_STATE_SHOW = 1; //等待展示状态
    /**
     * Set to POP_WAIT_STATE_SHOW by sucToSetOperationData, and only that state lets the queue head
     * be shown after a dismissal.
     */
    private int state = POP_STATE_DEFAULT;
    private long opId; //操作的id
    private int pageFlag; //页面的标志
    private int opFlag; //操作类型
    /**
     * Kept as Object, so the queue never reads it; it only stores the value and passes it along
     * with the operation.
     */
    private Object popUpBean; //弹窗数据的封装类

    public long getOpId() {
        return opId;
    }

    public void setOpId(long opId) {
        this.opId = opId;
    }

    public int getPageFlag() {
        return pageFlag;
    }

    public void setPageFlag(int pageFlag) {
        this.pageFlag = pageFlag;
    }

    public int getOpFlag() {
        return opFlag;
    }

    public void setOpFlag(int opFlag) {
        this.opFlag = opFlag;
    }

    public Object getPopUpBean() {
        return popUpBean;
    }

    public void setPopUpBean(Object popUpBean) {
        this.popUpBean = popUpBean;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
