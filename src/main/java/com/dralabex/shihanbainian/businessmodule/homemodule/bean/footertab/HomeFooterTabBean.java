package com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab;

/**
 * One tab of the home product feed. title, sub_title and tab_id come from the answer; page,
 * has_more and firstLoadState are the tab's paging state on this device: the next page to load
 * (from 1), whether more pages are expected (true until a page says otherwise) and 0 not loaded
 * (or failed), 1 loading, 2 loaded.
 */
public class HomeFooterTabBean {
    private String title;
    private String sub_title;
    private String tab_id;
    private int page = 1;
    private boolean has_more = true;
    private int firstLoadState;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTab_id() {
        return tab_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public int getFirstLoadState() {
        return firstLoadState;
    }

    public void setFirstLoadState(int firstLoadState) {
        this.firstLoadState = firstLoadState;
    }
}
