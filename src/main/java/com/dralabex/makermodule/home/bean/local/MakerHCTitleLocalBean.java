/*
 * Pairs the commission area's title with the bubble list typed by MakerHomeCommissionAreaBean. It
 * is a plain holder with getters and setters that stores the list as given, with no checks, so the
 * list may be null.
 */
package com.dralabex.makermodule.home.bean.local;

import com.dralabex.makermodule.home.bean.data.MakerHomeCommissionAreaBean;

import java.util.List;

/**
 * 高佣专区标题: the area title and the bubble messages that run beside it.
 */
public class MakerHCTitleLocalBean {
    private String title;
    private List<MakerHomeCommissionAreaBean.MHCBubblesBean> bubbles;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MakerHomeCommissionAreaBean.MHCBubblesBean> getBubbles() {
        return bubbles;
    }

    public void setBubbles(List<MakerHomeCommissionAreaBean.MHCBubblesBean> bubbles) {
        this.bubbles = bubbles;
    }
}
