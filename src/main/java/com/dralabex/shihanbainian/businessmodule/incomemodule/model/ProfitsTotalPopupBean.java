package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import java.io.Serializable;
import java.util.List;

/**
 * Help popup of the total profit: a title and its explanation rows.
 */
public class ProfitsTotalPopupBean implements Serializable {
    private String title;
    private List<ProfitsTotalPopupContentBean> content;

    public String getTitle() {
        return title;
    }

    public List<ProfitsTotalPopupContentBean> getContent() {
        return content;
    }
}
