/*
 * Opens a cash balance detail screen: on creation it passes the "id" bundle string to the
 * presenter's getBalanceDetail, and results come back through the two CashInfoContract.View
 * callbacks.
 */
package com.dralabex.shihanbainian.modules.cash

import android.os.Bundle
import com.dralabex.shihanbainian.BaseActivity
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashInfoBean
import com.dralabex.shihanbainian.modules.cash.contract.CashInfoContract
import com.dralabex.shihanbainian.modules.cash.contract.CashInfoPresenter

class BalanceOrderActivity : BaseActivity<CashInfoPresenter>(),CashInfoContract.View{

    override fun showData(dataBean: CashInfoBean.DataBean?) {
        TODO("not implemented")
    }

    override fun showCashDetailData(dataBean: CashDetailBean.DataBean?) {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id extra read here is the only input to the detail request.
        mPresenter.getBalanceDetail(getBundleString("id"))

    }


}
