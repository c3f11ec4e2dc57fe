package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import java.io.Serializable;
import java.util.List;

/**
 * Help popup page of one profit type or kind: title, sub title and its text lines.
 */
public class ProfitsTypePopupBean implements Serializable {
    private String title;
    private String sub_title;
    private List<String> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public List<String> getContent() {
        return content;
    }
}
