/*
 * Holds a list of CommentTabModel entries; the getter returns the stored list itself, which stays
 * null until set.
 */
package com.dralabex.baselibrary.bean.goods;

import java.util.List;

public class CommentTabData {
    List<CommentTabModel> tab_info;

    public List<CommentTabModel> getTab_info() {
        return tab_info;
    }

    public void setTab_info(List<CommentTabModel> tab_info) {
        this.tab_info = tab_info;
    }
}
