/*
 * Events the comment manager raises on its view beyond the base contract: list refresh, added
 * comment or reply, and loaded or exhausted replies.
 */
package com.dralabex.makermodule.college.submod.comment.manager;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface ICollegeCommentView extends IGZGBaseView {

    void onRefreshList();
    void onAddCommentSuccess();
    void onAddReplySuccess(int position);
    void onRefreshReply(int position, int count);
    void onHasNoMoreReply(int position);
}
