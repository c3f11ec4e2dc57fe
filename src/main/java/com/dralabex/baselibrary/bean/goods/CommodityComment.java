/*
 * Pairs total_count with a list of CommodityCommentContent entries. The count is a String and
 * needs parsing before any arithmetic, and both values are null until set.
 */
package com.dralabex.baselibrary.bean.goods;

import java.util.List;

public class CommodityComment {
    String total_count;
    List<CommodityCommentContent> contents;

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public List<CommodityCommentContent> getContents() {
        return contents;
    }

    public void setContents(List<CommodityCommentContent> contents) {
        this.contents = contents;
    }
}
