package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import java.io.Serializable;

/**
 * One explanation row of the total profit popup.
 */
public class ProfitsTotalPopupContentBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
