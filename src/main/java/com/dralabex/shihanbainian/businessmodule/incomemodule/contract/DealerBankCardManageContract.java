/*
 * Each of the three requests has a success callback and a failure callback on View, and each
 * failure callback takes a message to show. The Presenter binds to that View through
 * BasePresenter.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardBean;

import java.util.List;

/**
 * Contract of the dealer's bank card list: load, remove and make a card the default one.
 */
public interface DealerBankCardManageContract {

    interface View extends BaseView {
        void getBankSuccess(List<DealerBankCardBean> data);

        void getBankCardFail(String message);

        void BankRemoveSuccess();

        void BankRemoveFailed(String message);

        void updateBankCardDefaultSuccess();

        void updateBankCardDefaultFailed(String message);
    }

    /**
     * onStart is left empty, so a presenter starts no request by itself; the view calls the three
     * methods.
     */
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void getBankCardInfo();

        /**
         * Takes the card's bankcard_cert_id, as updateBankCardDefault does.
         */
        public abstract void bankRemove(String bankcardCertId);

        public abstract void updateBankCardDefault(String bankcardCertId);
    }
}
