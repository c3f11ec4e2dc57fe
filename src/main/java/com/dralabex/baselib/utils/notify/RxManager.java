package com.dralabex.baselib.utils.notify;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds a presenter's subscriptions so they end together, and gives it the shared RxBus.
 */
public class RxManager {

    public RxBus mRxBus = RxBus.$();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void add(Disposable disposable) {
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Disposes every subscription added so far. The manager stays usable.
     */
    public void clear() {
        mCompositeDisposable.clear();
    }
}
