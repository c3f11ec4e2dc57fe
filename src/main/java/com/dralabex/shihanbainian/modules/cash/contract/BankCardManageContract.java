/*
 * Declares the view callbacks and presenter operations for managing a withdrawal bank card:
 * loading the bank list, binding or editing a card, reading the saved card and removing it. Each
 * presenter request has a matching success and failure callback on the view, and failures carry a
 * message string.
 */
package com.dralabex.shihanbainian.modules.cash.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.cash.bean.BankCardData;
import com.dralabex.shihanbainian.modules.cash.bean.BankData;

public interface BankCardManageContract {
    interface View extends BaseView {

        void getBankSuccess(BankData bankNames);

        void getBankFailed(String message);

        void BankManageSuccess();

        void BankManageFailed(String message);


        void showBankCard(BankCardData data);

        void getBankCardFail(String message);


        void BankRemoveSuccess();

        void BankRemoveFailed(String message);

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The empty onStart means starting the presenter sends no request by itself; work begins
         * only from the explicit calls below.
         */
        @Override
        public void onStart() {
        }

        public abstract void getBank();
        public abstract void bankManage(String action,String backName, String bankNumber,String userName,String mobile,String captcha );
        public abstract void getBankCardInfo();

        public abstract void bankRemove(String bankName);
    }
}
