package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

/**
 * One profit type (share, bind, platform, self buy). incomeType is not in the answer: the screen
 * sets it ("0" to "3") to pick the row's colours.
 */
public class ProfitsTypeChildBean {
    private String title;
    private String sub_title;
    private String icon;
    private String profits;
    private String incomeType;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getIcon() {
        return icon;
    }

    public String getProfits() {
        return profits;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }
}
