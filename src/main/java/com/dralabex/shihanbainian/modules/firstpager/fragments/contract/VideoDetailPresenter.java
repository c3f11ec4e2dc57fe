/*
 * Fetches and changes one video's data for the detail screen: each method builds one request
 * through RetrofitUtil, subscribes with toSubscribe, and hands the returned Disposable to
 * mRxManager. Success handlers read the response code or data and call the
 * VideoDetailContract.View held in mView, while failures go to a ThrowableConsumer. Detail and
 * comment requests build a URL from the video id, and the vote, favorite, comment and play-count
 * requests pass the id as an argument. The methods share no state besides mView and mRxManager, so
 * they can run in any order, and each success handler calls at most one view method.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.firstpager.CommentBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.beans.VideoDetailBean;
import com.dralabex.baselibrary.bean.firstpager.VoteVideoBean;
import com.dralabex.baselibrary.utils.Utils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VideoDetailPresenter extends VideoDetailContract.Presenter
{

    @Override
    public void getVideoDetail(String videoId)
    {
        // The id becomes part of the path, so id "12" gives a path ending in "detail/id_12.html",
        // which goes through NetEnvManager.envUrl.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getVideoDetail(NetEnvManager.envUrl("https://api.mall.example/1/video/detail/" + "id_" + videoId + ".html")), new Consumer<VideoDetailBean>()
        {
            @Override
            public void accept(@NonNull VideoDetailBean bean) throws Exception
            {
                // The detail is shown whenever data is present, whatever the code; only when data
                // is missing is code "6001" turned into showError with the server message, and any
                // other code gives no callback.
                if (bean != null && bean.getData() != null)
                {
                    // The partner flag comes from the response's args object and is passed to the
                    // view with the detail.
                    mView.showVideoDetail(bean.getData(), bean.getArgs().getIs_partner());
                } else if ("6001".equals(bean.getCode()))
                {
                    mView.showError(bean.getMsg());
                }
            }
        }, new ThrowableConsumer()
        {
            // This override only forwards to the base handler, so errors are handled the same way
            // as with a plain ThrowableConsumer.
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception
            {
                super.accept(throwable);
            }
        });

        mRxManager.add(disposable);
    }

    @Override
    public void getVideoComments(String videoId, String page, String rows)
    {
        // Page and row count are joined with a hyphen after the id, so id "12", page "1" and rows
        // "10" give a path ending in "video_id_12/1-10.html".
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCommentList(NetEnvManager.envUrl("https://api.mall.example/1/video/comment_list/" + "video_id_" + videoId + "/" + page + "-" + rows + ".html")), new Consumer<CommentBean>()
        {
            @Override
            public void accept(@NonNull CommentBean bean) throws Exception
            {
                // Only the data check decides this case: a response without data produces no view
                // call, and the code is not looked at.
                if (bean != null && bean.getData() != null)
                {
                    mView.showVideoComment(bean.getData());
                }
            }
        }, new ThrowableConsumer()
        {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception
            {
                super.accept(throwable);
            }
        });

        mRxManager.add(disposable);
    }

    @Override
    public void postVoteAddOne(String videoId)
    {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().postVoteAddOne(videoId), new Consumer<VoteVideoBean>()
        {
            @Override
            public void accept(@NonNull VoteVideoBean bean) throws Exception
            {
                // Unlike the detail and favorite calls, a failing code here is still reported,
                // through showMessage with the server's message.
                if ("0".equals(bean.getCode()))
                {
                    mView.voteOneSuccess();
                } else
                {
                    mView.showMessage(bean.getMsg());
                }

            }
        }, new ThrowableConsumer()
        {

            @Override
            public void accept(@NonNull Throwable throwable) throws Exception
            {
                super.accept(throwable);
            }
        });

        mRxManager.add(disposable);
    }

    @Override
    public void collectVideo(String videoId)
    {
        // The timestamp comes from Utils.getTimeStamp, and "5" is sent as the third argument;
        // removeCollect sends the same "5" so both calls address the same kind of favorite.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addFavorite(String.valueOf(Utils.getTimeStamp()), videoId, "5"), new Consumer<BaseBean>()
        {
            @Override
            public void accept(@NonNull BaseBean baseBean) throws Exception
            {
                // Only code "0" reaches the view; other codes produce no callback.
                if ("0".equals(baseBean.getCode()))
                {
                    mView.showCollectSuccess();
                }
            }
        }, new ThrowableConsumer());

        mRxManager.add(disposable);
    }

    @Override
    public void removeCollect(String videoId)
    {
        // Whole seconds since the epoch, for example 1700000000123 ms becomes 1700000000.
        long timestamp = System.currentTimeMillis() / 1000;
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().removeFavorite(String.valueOf(timestamp), videoId, "5"), new Consumer<BaseBean>()
        {
            @Override
            public void accept(@NonNull BaseBean baseBean) throws Exception
            {
                if ("0".equals(baseBean.getCode()))
                {
                    mView.showRemoveCollectSuccess();
                }
            }
        }, new ThrowableConsumer()
        {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception
            {
                super.accept(throwable);
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void addVideoComment(String videoId, String content)
    {
        // The comment text is passed as given, with no trimming or empty check in this method.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addVideoComment(videoId, content), new Consumer<BaseBean>()
        {
            @Override
            public void accept(@NonNull BaseBean baseBean) throws Exception
            {
                // Any response maps to a fixed result: "0" for code "0" and "1" for any other
                // code, while transport errors go to ThrowableConsumer and never reach
                // showCommentResult.
                if ("0".equals(baseBean.getCode()))
                {
                    mView.showCommentResult("0");
                } else
                {
                    mView.showCommentResult("1");
                }
            }
        }, new ThrowableConsumer());

        mRxManager.add(disposable);
    }

    @Override
    public void playNumAdd(String videoId)
    {
        // The play count request gives no view callback on success, so the screen gets no
        // confirmation of it.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().playNumAdd(videoId), new Consumer<BaseBean>()
                {

                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseBean baseBean) throws Exception
                    {
                        "0".equals(baseBean.getCode());
                    }
                }
                , new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
