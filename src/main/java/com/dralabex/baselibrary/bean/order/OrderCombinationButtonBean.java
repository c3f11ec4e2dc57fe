/*
 * Describes one button through a visibility flag and two Strings, each with a plain getter and
 * setter.
 */
package com.dralabex.baselibrary.bean.order;

public class OrderCombinationButtonBean {
    /**
     * Primitive boolean: if it is never set, isShow_button() returns false.
     */
    private boolean show_button;

    public boolean isShow_button() {
        return show_button;
    }

    public void setShow_button(boolean show_button) {
        this.show_button = show_button;
    }

    public String getButton_info() {
        return button_info;
    }

    public void setButton_info(String button_info) {
        this.button_info = button_info;
    }

    public String getButton_type() {
        return button_type;
    }

    public void setButton_type(String button_type) {
        this.button_type = button_type;
    }

    /**
     * These two fields are declared after the accessors that use them. Both start null and have no
     * default.
     */
    private String button_info;
    private String button_type;
}
