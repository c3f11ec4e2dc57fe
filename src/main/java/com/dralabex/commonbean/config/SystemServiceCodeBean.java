/*
 * Holds one code string per role (normal, dealer and respecter) behind getters only; nothing here
 * assigns them, so each stays null until filled from outside.
 */
package com.dralabex.commonbean.config;

/**
 * Customer service group codes per role.
 */
public class SystemServiceCodeBean {

    private String normal;
    private String dealer;
    private String respecter;

    public String getNormal() {
        return normal;
    }

    public String getDealer() {
        return dealer;
    }

    public String getRespecter() {
        return respecter;
    }
}
