/*
 * Serializable data holder for one VIP upgrade condition. It carries a title, a category
 * description, a target key and a target value, an amount, a background image and a flag for
 * showing the condition. The constructor sets only the four text fields, so amount and upgrade_bg
 * stay null until their setters are called.
 */
package com.dralabex.baselibrary.bean.vip;

import java.io.Serializable;

public class VipUpgradeBean implements Serializable {

    /**
     * 金额
     */
    private String amount;

    /**
     * 是否显示升级条件
     */
    private boolean can_show = false;

    /**
     * 标题
     */
    private String desc;

    /**
     * 升级类别说明
     */
    private String pos_desc;

    /**
     * 升级类别背景图
     */
    private String upgrade_bg;

    /**
     * 升级值类别
     */
    private String target;

    /**
     * 升级值
     */
    private String target_val;

    /**
     * The third argument is stored in the target field, which is read and written through the
     * getTarget_key and setTarget_key pair.
     */
    public VipUpgradeBean(String desc, String pos_desc, String target, String target_val) {
        this.desc = desc;
        this.pos_desc = pos_desc;
        this.target = target;
        this.target_val = target_val;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * This is false for every object made through the constructor, because the constructor does
     * not take the flag; only setCan_show turns it on.
     */
    public boolean isCan_show() {
        return can_show;
    }

    public void setCan_show(boolean can_show) {
        this.can_show = can_show;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPos_desc() {
        return pos_desc;
    }

    public void setPos_desc(String pos_desc) {
        this.pos_desc = pos_desc;
    }

    public String getUpgrade_bg() {
        return upgrade_bg;
    }

    public void setUpgrade_bg(String upgrade_bg) {
        this.upgrade_bg = upgrade_bg;
    }

    /**
     * The accessor is named target_key, but it reads the target field.
     */
    public String getTarget_key() {
        return target;
    }

    public void setTarget_key(String target) {
        this.target = target;
    }

    public String getTarget_val() {
        return target_val;
    }

    public void setTarget_val(String target_val) {
        this.target_val = target_val;
    }
}
