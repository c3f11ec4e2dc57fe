/*
 * Holds one page of comments from the comment-list and reply-list requests: the returned comments,
 * plus a flag saying whether the server has more to page.
 */
package com.dralabex.makermodule.college.submod.comment.bean;

import java.util.List;

public class CollegeCommentListBean {

    private List<CollegeCommentBean> review_list;
    private boolean has_more;

    public List<CollegeCommentBean> getReview_list() {
        return review_list;
    }

    public void setReview_list(List<CollegeCommentBean> review_list) {
        this.review_list = review_list;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
