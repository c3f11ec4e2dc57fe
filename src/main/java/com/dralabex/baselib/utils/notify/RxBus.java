package com.dralabex.baselib.utils.notify;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide tag bus. register(tag) hands out an Observable that receives everything posted
 * under the tag; unregister(tag) ends all of them. Use OnEvent to receive on the main thread.
 */
public class RxBus {

    private static final String TAG = "RxBus";

    private static RxBus instance;

    private final ConcurrentHashMap<Object, List<Subject<Object>>> subjectMapper = new ConcurrentHashMap<>();

    public static synchronized RxBus $() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public Observable<Object> register(Object tag) {
        Subject<Object> subject = PublishSubject.create().toSerialized();
        synchronized (subjectMapper) {
            List<Subject<Object>> subjects = subjectMapper.get(tag);
            if (subjects == null) {
                subjects = new ArrayList<>();
                subjectMapper.put(tag, subjects);
            }
            subjects.add(subject);
        }
        return subject;
    }

    /**
     * Ends every Observable registered under tag.
     */
    public void unregister(Object tag) {
        List<Subject<Object>> subjects;
        synchronized (subjectMapper) {
            subjects = subjectMapper.remove(tag);
        }
        if (subjects != null) {
            for (Subject<Object> subject : subjects) {
                subject.onComplete();
            }
        }
    }

    /**
     * Posts the tag itself as the content.
     */
    public void post(Object tag) {
        post(tag, tag);
    }

    public void post(Object tag, Object content) {
        List<Subject<Object>> subjects;
        synchronized (subjectMapper) {
            List<Subject<Object>> registered = subjectMapper.get(tag);
            subjects = registered == null ? null : new ArrayList<>(registered);
        }
        if (subjects != null) {
            for (Subject<Object> subject : subjects) {
                subject.onNext(content);
            }
        }
    }

    /**
     * Receives the events of observable on the main thread. An error in the consumer is logged.
     */
    public <T> Disposable OnEvent(Observable<T> observable, Consumer<? super T> onNext) {
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "event handling failed", throwable);
                    }
                });
    }
}
