/*
 * Declares the withdrawal screen contract: the presenter requests a captcha, submits a cash-out
 * with amount, card id, cash password and captcha, and loads the bound card. The view gets a
 * matching success or failure callback for each step, and applySuccess carries a message to show.
 */
package com.dralabex.shihanbainian.modules.cash.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.cash.bean.BankCardData;

public interface GainCashContract {
    interface View extends BaseView {
        /**
         * There are two getCaptchaFailed overloads, and GainCashPresenter calls only the one that
         * takes a message.
         */
        void getCaptchaFailed();

        void getCaptchaSuccess();

        void getCaptchaFailed(String message);

        void applySuccess(String message);

        void applyFailed(String message);

        void showBankCard(BankCardData data);

        void getBankCardFail(String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void getCaptcha(String mobile, String key, String type);

        public abstract void balanceCashAdd(String addAmount, String bankCardId, String cashPassword, String captcha);

        public abstract void getBankCard();
    }
}
