/*
 * Receives WeChat Open SDK callbacks for login authorization and message sharing, turns each
 * response into a success, cancel or failure event posted through EventBusManager, and then closes
 * itself. onCreate builds the API object and hands the launching intent to handleIntent, which
 * reports the result through onResp on this activity. Authorization events carry the type held by
 * the WXSendTypeManager singleton, and share events carry the fixed type 3.
 */
package io.dcloud.H51C58F39.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dralabex.baselib.utils.activity.ActivityHook;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.enums.WXSendTypeManager;
import com.dralabex.middlelib.eventbus.event.WXSendCancelEvent;
import com.dralabex.middlelib.eventbus.event.WXSendFailedEvent;
import com.dralabex.middlelib.eventbus.event.WXSendSuccessEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {

        ActivityHook.hookOrientation(this);
        super.onCreate(savedInstanceState);
        
    	try {
			api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
			// handleIntent reads the request or response WeChat put in the launching intent and
			// calls onReq or onResp on this handler.
			api.handleIntent(getIntent(), this);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
    	
    }

	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		
		// A null response closes the activity without posting any event, so listeners hear
		// nothing.
		if (resp == null) {
			finish();
			return;
		}
		// Each branch posts at most one event, and only for authorization or share responses; any
		// other response type posts nothing but still finishes.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:

			if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//授权登录返回的
				try {
					// The cast needs a SendAuth.Resp; if it or the posting throws, the catch
					// finishes the activity without a success event reaching listeners.
					SendAuth.Resp code = (SendAuth.Resp) resp;
					WXSendSuccessEvent wxSendSuccessEvent = new WXSendSuccessEvent(WXSendTypeManager.getInstance().getWxType());
					wxSendSuccessEvent.setCode(code.code);
					EventBusManager.post(wxSendSuccessEvent);
				} catch (Exception e) {
					finish();
				}
			} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//分享数据回来的
				// Share results use the fixed type 3 instead of the type kept by
				// WXSendTypeManager.
				WXSendSuccessEvent wxSendSuccessEvent = new WXSendSuccessEvent(3);
				EventBusManager.post(wxSendSuccessEvent);
			}
			finish();
			break;

		case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
			if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//授权登录返回的
				WXSendCancelEvent wxSendCancelEvent = new WXSendCancelEvent(WXSendTypeManager.getInstance().getWxType());
				EventBusManager.post(wxSendCancelEvent);
			} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//分享数据回来的
				WXSendCancelEvent wxSendCancelEvent = new WXSendCancelEvent(3);
				EventBusManager.post(wxSendCancelEvent);
			}
			finish();
			break;

		// Any code other than ERR_OK and ERR_USER_CANCEL, for example ERR_AUTH_DENIED or ERR_COMM,
		// is reported as a failure.
		default:// 其他none OK case
			if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//授权登录返回的
				WXSendFailedEvent wxSendFailedEvent = new WXSendFailedEvent(WXSendTypeManager.getInstance().getWxType());
				EventBusManager.post(wxSendFailedEvent);
			} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//分享数据回来的
				WXSendFailedEvent wxSendFailedEvent = new WXSendFailedEvent(3);
				EventBusManager.post(wxSendFailedEvent);
			}
			finish();
			break;
		}

	}
}
