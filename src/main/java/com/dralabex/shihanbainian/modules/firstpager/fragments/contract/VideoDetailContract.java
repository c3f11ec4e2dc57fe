/*
 * Declares the two sides of the video detail screen: the View callbacks that a presenter reports
 * into, and an abstract Presenter over BasePresenter that lists the requests the screen can make.
 * VideoDetailPresenter fills in the requests.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.firstpager.CommentBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.beans.VideoDetailBean;

public class VideoDetailContract
{
    /**
     * Each presenter request ends in at most one of these callbacks on success.
     */
    public interface View extends BaseView
    {

        //显示视频详情
        void showVideoDetail(VideoDetailBean.DataBean detailBean, String is_partner);

        //显示视频評論
        void showVideoComment(CommentBean.DataBean detailBean);

        void voteOneSuccess();

        void showCollectSuccess();

        void showRemoveCollectSuccess();

        void showError(String err);

        /**
         * Gets "0" or "1" from the presenter after a comment post.
         */
        void showCommentResult(String result);

        void showMessage(String message);
    }

    /**
     * Package-private, so only classes in this package, such as VideoDetailPresenter, can extend
     * it.
     */
    abstract static class Presenter extends BasePresenter<View>
    {
        public abstract void getVideoDetail(String videoId);

        public abstract void getVideoComments(String videoId, String page, String rows);

        public abstract void postVoteAddOne(String videoId);

        public abstract void collectVideo(String videoId);

        public abstract void removeCollect(String videoId);

        public abstract void addVideoComment(String videoId,String content);

        public abstract void playNumAdd(String videoId);

        /**
         * Does nothing, so creating the presenter starts no request; the screen must call the
         * request methods itself.
         */
        @Override
        public void onStart()
        {
            // 空实现
        }
    }
}
