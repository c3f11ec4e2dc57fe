/*
 * Loads, pages and edits a chapter's comment thread for a view. Requests go through
 * MakerHttpService and are registered with mRxManager. Results are flattened into commentBeanList,
 * and the attached ICollegeCommentView is told which rows changed. Each top-level comment (item
 * type 1) is followed by its replies (item type 2), so list indices are the row positions the
 * callbacks pass. chapterId must be set before firstLoad or requestCommentData, and lastId carries
 * the top-level paging cursor between page requests.
 */
package com.dralabex.makermodule.college.submod.comment.manager;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.college.submod.comment.bean.CollegeCommentBean;
import com.dralabex.makermodule.college.submod.comment.bean.CollegeCommentListBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeCommentManager extends GZGBasePresenter<ICollegeCommentView> {


    /**
     * Public and read directly by the view side, in display order. It is never cleared here, so
     * each later requestCommentData appends the next page.
     */
    public List<CollegeCommentBean> commentBeanList = new ArrayList<>();

    /**
     * Paging cursor for top-level comments. The empty string asks for the first page. It is set to
     * each type-1 comment's id as that comment is appended, so after a page it holds the last
     * one's id. Replies never change it.
     */
    public String lastId = "";
    public boolean isHasMore; //是否有更多评论
    public String chapterId; //获取评论列表的chapterId

    /**
     * When rows are already cached, the view is only asked to redraw them; the first page is
     * fetched only when the list is empty.
     */
    public void firstLoad() {
        if (commentBeanList.size() == 0) {
            requestCommentData();
        } else if (null != mView) {
            mView.onRefreshList();
        }
    }

    /**
     * Fetches the page after lastId and appends it. The full-size page loading is shown only while
     * the list is empty, so later pages do not cover existing rows.
     */
    public void requestCommentData() {
        if (null != mView && commentBeanList.size() == 0) {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getCommentList(chapterId, lastId), new GZGBaseCallBack<CommonBaseResponse<CollegeCommentListBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<CollegeCommentListBean> response) {
                // Tells whether more top-level pages exist after this one.
                isHasMore = response.getData().isHas_more();
                if (null != response.getData().getReview_list()) {
                    for (CollegeCommentBean bean : response.getData().getReview_list()) {

                        bean.setItemType(1);
                        commentBeanList.add(bean);
                        lastId = bean.getId();
                        // Replies are inlined right after their parent. Only the last inlined
                        // reply gets has_more, and only when the parent reports more. For example,
                        // a parent with 3 child reviews and has_more true marks the third reply
                        // true and the first two false.
                        if (null != bean.getChild_reviews() && bean.getChild_reviews().size() > 0) {
                            int i = 0;
                            for (CollegeCommentBean subBean : bean.getChild_reviews()) {
                                subBean.setItemType(2);
                                subBean.parentCId = bean.getId();
                                if (i == (bean.getChild_reviews().size() - 1) && bean.isHas_more()) {
                                    subBean.setHas_more(true);
                                } else {
                                    subBean.setHas_more(false);
                                }

                                commentBeanList.add(subBean);
                                i++;
                            }
                        }
                    }
                }

                // If the list is still empty after appending, the empty-state page (state 1, empty
                // image, first-comment prompt) is shown 49dp from the top. The list refresh below
                // still follows.
                if ((commentBeanList == null || commentBeanList.size() == 0) && null != mView) {

                    mView.baseRefreshPageState(1, R.mipmap.c_empty, "还没有人来留言，来抢第一楼吧～", true).setTextHexColor("#FFF23051");
                    mView.baseRefreshPageStateTopOffset(ScreenUtils.dp2px(49));

                }

                if (null != mView) {
                    mView.onRefreshList();
                }
            }

            @Override
            public void onServiceError(CommonBaseResponse<CollegeCommentListBean> response) {
                super.onServiceError(response);
                // The page-level error (state 2) is shown only when nothing has loaded yet, so
                // loaded rows stay visible. baseShowError fires either way. A null server message
                // falls back to a generic service-error text.
                if (commentBeanList.size() <= 0 && null != mView) {
                    mView.baseRefreshPageState(2, R.mipmap.c_empty, null != response.msg ? response.msg : "服务异常", true);
                    mView.baseRefreshPageStateTopOffset(ScreenUtils.dp2px(40));
                }

                if (null != mView) {
                    mView.baseShowError();
                }
            }

            @Override
            public void onNetWorkError(String message) {
                super.onNetWorkError(message);
                // Same split as the service error, but with a fixed network-error text.
                if (commentBeanList.size() <= 0 && null != mView) {
                    mView.baseRefreshPageState(2, R.mipmap.c_empty, "网络异常，请重试", true);
                    mView.baseRefreshPageStateTopOffset(ScreenUtils.dp2px(40));
                }

                if (null != mView) {
                    mView.baseShowError();
                }
            }
        }));
    }

    /**
     * Loads further replies for top-level comment tReviewId and inserts them below row position.
     * The lastId parameter shadows the field, so the reply cursor comes from the caller and the
     * top-level cursor is untouched.
     */
    public void requestTwoCommentData(final String tReviewId, String lastId, final int position) {
        mView.baseShowCommitLoading("加载中...");
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getCommentTwoList(tReviewId, lastId), new GZGBaseCallBack<CommonBaseResponse<CollegeCommentListBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<CollegeCommentListBean> response) {
                boolean isMore = response.getData().isHas_more();
                if (null != response.getData().getReview_list() && response.getData().getReview_list().size() > 0) {
                    int i = 0;
                    for (int j = 0; j < response.getData().getReview_list().size(); j++) {
                        CollegeCommentBean subBean = response.getData().getReview_list().get(j);

                        subBean.parentCId = tReviewId;
                        subBean.setItemType(2);
                        // Reply j goes to index position + 1 + j, keeping server order. With
                        // position 4 and three replies, they land at 5, 6 and 7, and the view gets
                        // onRefreshReply(5, 3). i counts with j, so it ends as the inserted count.
                        commentBeanList.add(position + 1 + j, subBean);

                        // Only the last inserted reply carries has_more, and only when the server
                        // reports more.
                        if (i == (response.getData().getReview_list().size() - 1) && isMore) {
                            subBean.setHas_more(true);
                        } else {
                            subBean.setHas_more(false);
                        }
                        i++;
                    }

                    if (null != mView) {
                        mView.onRefreshReply(position + 1, i);
                    }
                } else {
                    if (null != mView) {
                        // An empty reply page inserts nothing, and the view is given the original
                        // row position.
                        mView.onHasNoMoreReply(position);
                    }
                }
            }
        }));
    }

    /**
     * Posts content under chapterId. A null or empty review_id makes a top-level comment;
     * otherwise the post is a reply to review_id. For replies, clickPosition is the row replied
     * from and must be a valid index into commentBeanList.
     */
    public void requestSendComment(final String review_id, String content, final int clickPosition) {
        mView.baseShowCommitLoading("发送中...");
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().postComment(review_id, chapterId, content), new GZGBaseCallBack<CommonBaseResponse<CollegeCommentBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<CollegeCommentBean> response) {
                if (TextUtils.isEmpty(review_id)) {
                    //添加一级评论
                    if (null != mView && null != response.getData()) {
                        response.getData().setItemType(1);
                        // New top-level comments go to the head of the list.
                        commentBeanList.add(0, response.getData());
                        mView.onAddCommentSuccess();
                    }
                } else {
                    //添加二级评论
                    if (null != mView && null != response.getData()) {
                        response.getData().setItemType(2);

                        // When the clicked row is not top-level, the loop walks backward to the
                        // nearest row where a type-1 comment is directly followed by a type-2
                        // reply, and inserts there: under the parent, ahead of its older replies.
                        // For rows [P, R, R] with a click on 2, i=2 compares two replies, and i=1
                        // finds P then R and inserts at 1. If no pair is found, nothing is
                        // inserted and no callback fires.
                        if (commentBeanList.get(clickPosition).getItemType() != 1) {
                            // Insert right after the parent comment of the clicked reply
                            for (int i = clickPosition; i > 0; i--) {
                                CollegeCommentBean itemBean = commentBeanList.get(i - 1);
                                CollegeCommentBean nextBean = commentBeanList.get(i);
                                if (itemBean.getItemType() == 1 && nextBean.getItemType() == 2) {
                                    commentBeanList.add(i, response.getData());
                                    mView.onAddReplySuccess(i);
                                    return;
                                }
                            }
                        } else {
                            // Replying from a top-level row inserts directly below it.
                            commentBeanList.add(clickPosition + 1, response.getData());
                            mView.onAddReplySuccess(clickPosition + 1);
                        }
                    }
                }

            }
        }));
    }
}
