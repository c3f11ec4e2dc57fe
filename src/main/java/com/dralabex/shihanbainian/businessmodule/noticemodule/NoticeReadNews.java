/*
 * Sends a fire-and-forget read receipt for a notice through NoticeHttpService. The request is
 * subscribed on the io scheduler and observed on the main thread. The response is ignored and
 * errors are only printed, so callers get no feedback.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.shihanbainian.businessmodule.noticemodule.api.NoticeHttpService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 已读
 */
public class NoticeReadNews {
    public static NoticeReadNews instance;

    /**
     * Lazy singleton whose lock guards creation; the field is public, so any caller can also
     * reassign it.
     */
    public static NoticeReadNews getInstance() {
        synchronized (NoticeReadNews.class) {
            if (instance == null) {
                instance = new NoticeReadNews();
            }
        }
        return instance;
    }

    public void requestReadNotice(String noticeId) {
        NoticeHttpService.getInstance().noticeRead(noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBaseResponse>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CommonBaseResponse commonBaseResponse) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
