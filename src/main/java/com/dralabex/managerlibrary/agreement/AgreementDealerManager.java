/*
 * Holds a lazily created single instance that does two things. It records in shared preferences,
 * for each customer, when the dealer agreement dialog was last shown. It also posts the signing
 * request and reports success on the main thread.
 */
package com.dralabex.managerlibrary.agreement;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.managerlibrary.agreement.api.AgreementRetrofit;
import com.dralabex.managerlibrary.user.UserDataManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AgreementDealerManager {
    private static AgreementDealerManager instance;

    /**
     * Every call takes the class lock before the null check, so two threads cannot create two
     * instances.
     */
    public static AgreementDealerManager getInstance() {
        synchronized (AgreementDealerManager.class) {
            if(instance == null) {
                instance = new AgreementDealerManager();
            }
        }
        return instance;
    }

    public void setShowTime() {
        // The key is "dealer_agreement_time" followed by the customer id, so each customer keeps a
        // separate time. The value is epoch milliseconds stored as a string.
        SPUtils.getInstance().put("dealer_agreement_time" + UserDataManager.getInstance().getCustomerId(),
                String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Returns "" for a customer whose dialog has never been shown.
     */
    public String getShowTime() {
        return SPUtils.getInstance().getString("dealer_agreement_time"
                + UserDataManager.getInstance().getCustomerId(), "");
    }

    /**
     * The callback runs on the main thread for a zero code only. Any other code shows the server's
     * message, and on network errors a toast tells of the error; the callback does not run. The
     * subscription is not kept, so it cannot be cancelled.
     */
    public void requestDealerAgreement(SuccessCallback callback) {
        // The request runs on the io scheduler. observeOn moves onNext and onError to the main
        // thread, so the callback and the toasts may touch views.
        AgreementRetrofit.getInstance().dealerAgreement().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonBaseResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) { }

            @Override
            public void onNext(@NonNull CommonBaseResponse response) {
                // Only code 0 counts as success. Any other code shows the server's own message.
                if (response != null && response.getCode() == 0) {
                    callback.onSuccess();
                } else {
                    ToastUtil.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                ToastUtil.showToast("网络异常，请重试");
            }

            @Override
            public void onComplete() { }
        });
    }

    public interface SuccessCallback {
        void onSuccess();
    }
}
