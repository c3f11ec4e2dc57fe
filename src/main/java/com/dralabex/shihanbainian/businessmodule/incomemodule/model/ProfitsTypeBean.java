/*
 * Groups a title string with four ProfitsTypeChildBean values named bind, self_buy, share and
 * platform, each reached through a plain getter and setter. Any of the four stays null until it is
 * set, so callers reading them must check for null before use.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

public class ProfitsTypeBean {

    private ProfitsTypeChildBean bind;
    private String title;
    private ProfitsTypeChildBean self_buy;
    private ProfitsTypeChildBean share;
    private ProfitsTypeChildBean platform;

    public ProfitsTypeChildBean getBind() {
        return bind;
    }

    public void setBind(ProfitsTypeChildBean bind) {
        this.bind = bind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ProfitsTypeChildBean getSelf_buy() {
        return self_buy;
    }

    public void setSelf_buy(ProfitsTypeChildBean self_buy) {
        this.self_buy = self_buy;
    }

    public ProfitsTypeChildBean getShare() {
        return share;
    }

    public void setShare(ProfitsTypeChildBean share) {
        this.share = share;
    }

    public ProfitsTypeChildBean getPlatform() {
        return platform;
    }

    public void setPlatform(ProfitsTypeChildBean platform) {
        this.platform = platform;
    }
}
