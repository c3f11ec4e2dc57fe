/*
 * Callback base whose hooks are all empty defaults. UserDataRequest calls the progress hook, then
 * onSuccess(), then the typed onSuccess, or onFailed on a stream error.
 */
package com.dralabex.managerlibrary.user.callback;

import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.commonbean.user.CustomerBean;

public abstract class UserDataCallBack{

    public void onSuccess(){

    }

    public void onFailed(String error){

    }

    public void onSuccess(CustomerBean bean){

    }

    public void progressCustomerData(CustomerBean bean){

    }

    public void onSuccess(CustomerOrderInfo info){

    }

    public void progressCustomOrderData(CustomerOrderInfo info){

    }

}
