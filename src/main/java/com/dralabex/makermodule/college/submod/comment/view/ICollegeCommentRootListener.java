/*
 * Callbacks the comment root view relays to its host: list changes, reply inserts, reply-page
 * exhaustion, retry clicks and top-level load errors.
 */
package com.dralabex.makermodule.college.submod.comment.view;

public interface ICollegeCommentRootListener {

    void onRefreshListView();

    void onAddCommentSuc();

    void onAddReplySuc(int position);

    void onHasNoMoreReply(int position);

    void onRefreshReply(int position, int count);

    void onAgainRefreshOneList();

    void onOneLevelError();

}
