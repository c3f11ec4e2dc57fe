/*
 * Pairs a list of CommentMessage entries with a has_more flag. When unset, the flag is false and
 * the list is null, so callers must null-check before iterating.
 */
package com.dralabex.baselibrary.bean.goods;

import java.util.List;

public class CommentData {
    boolean has_more;
    List<CommentMessage> review_list;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<CommentMessage> getReview_list() {
        return review_list;
    }

    public void setReview_list(List<CommentMessage> review_list) {
        this.review_list = review_list;
    }
}
