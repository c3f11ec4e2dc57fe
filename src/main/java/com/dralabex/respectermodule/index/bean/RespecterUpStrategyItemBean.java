/*
 * Describes one up-strategy entry: its names, description, image and the target it may open. These
 * are held as mutable fields behind plain accessors, with no checks or defaults beyond Java's own.
 */
package com.dralabex.respectermodule.index.bean;

public class RespecterUpStrategyItemBean {
    private String jump_desc;
    private String name;
    private String sun_name;
    /**
     * can_jump is a primitive boolean that reads false when unset, while jump_type and jump_url
     * are Strings that read null; nothing here requires a URL when can_jump is true.
     */
    private boolean can_jump;
    private String jump_type;
    private String jump_url;
    private String up_img;

    public String getUp_img() {
        return up_img;
    }

    public void setUp_img(String up_img) {
        this.up_img = up_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSun_name() {
        return sun_name;
    }

    public void setSun_name(String sun_name) {
        this.sun_name = sun_name;
    }

    public boolean isCan_jump() {
        return can_jump;
    }

    public void setCan_jump(boolean can_jump) {
        this.can_jump = can_jump;
    }

    public String getJump_desc() {
        return jump_desc;
    }

    public void setJump_desc(String jump_desc) {
        this.jump_desc = jump_desc;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
