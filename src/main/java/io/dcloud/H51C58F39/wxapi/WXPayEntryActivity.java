/*
 * Receives WeChat Pay results and reports them as a pay_success or pay_failed string under the
 * pay_result key on RxBus, then closes. onCreate and onNewIntent both pass the intent to the SDK's
 * handleIntent, which calls back onResp.
 */
package io.dcloud.H51C58F39.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.common.config.Config;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
    RxBus rxBus;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rxBus=RxBus.$();
        api = WXAPIFactory.createWXAPI(this, Config.APP_ID);
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent makes later getIntent calls return the new intent, and the api created in
		// onCreate handles it.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
	    Log.e("errCode", "onPayFinish, errCode = " + resp.errCode);
	    // Only pay-type responses reach the bus; errCode 0 is success and every other code is
	    // failure.
	    if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
	    {
	    	if(resp.errCode==0){
	    		rxBus.post("pay_result","pay_success");
	    	}else {
	    		rxBus.post("pay_result","pay_failed");
	    	}
	    }



		// The toast depends only on errCode, not on response type; the listed error codes do
		// nothing, and the activity finishes in every case.
		switch (resp.errCode) {
			case 0:
				showToast("支付成功");
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
		case BaseResp.ErrCode.ERR_COMM:
		case BaseResp.ErrCode.ERR_UNSUPPORT:
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			break;
		}
		finish();
	}

	public void showToast(String s){
		Toast.makeText(WXPayEntryActivity.this,s,Toast.LENGTH_SHORT).show();
	}
}
