/*
 * Holds a list of search words and a cycle time string, both null until set and both returned as
 * stored, with no parsing of the time.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.bean.search;

import java.util.List;

public class SearchBoxBean {
    private List<String> search_words;
    private String cycle_time;

    public List<String> getSearch_words() {
        return search_words;
    }

    public void setSearch_words(List<String> search_words) {
        this.search_words = search_words;
    }

    public String getCycle_time() {
        return cycle_time;
    }

    public void setCycle_time(String cycle_time) {
        this.cycle_time = cycle_time;
    }
}
