/*
 * Hosts a web page in a WebView and links it to native screens. Intent extras give the start url
 * and the share data, the page loads with an isAndroid flag, and any link whose url carries
 * json_info opens a native screen instead. The page's script reaches the app through the myObj
 * bridge (JsToJava). Through it the page can open the share sheet, read the login state, user ID
 * and cookie, start login, close the screen or start an update check. The fields title, desc,
 * share_image and url are written by onCreate and the bridge and read by share(). Share outcomes
 * come back through the PlatformActionListener methods, are posted to handler, and are passed to
 * the page through goAppSharePhoneCallback.
 */
package com.dralabex.shihanbainian.modules.topics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.goods.ShopActivity;
import com.dralabex.shihanbainian.modules.login.LoginActivity;
import com.dralabex.shihanbainian.modules.search.SearchResultActivity;
import com.dralabex.commonbean.UrlParam;
import com.dralabex.shihanbainian.modules.topics.contract.QualifyDetailPresenter;
import com.dralabex.shihanbainian.update.ApkUpdate;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.utils.cookie.CookieUtil;
import com.dralabex.shihanbainian.utils.cookie.UIUtils;
import com.dralabex.shihanbainian.widget.SlowlyProgressBar;
import com.google.gson.Gson;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.H51C58F39.R;

import java.util.HashMap;

public class QualifyDetailActivity extends BaseActivity<QualifyDetailPresenter> implements PlatformActionListener {
	@BindView(R.id.rl_back) RelativeLayout rlBack;
	@BindView(com.dralabex.shihanbainian.R.id.webView) WebView webView;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(com.dralabex.shihanbainian.R.id.rl_share) RelativeLayout rlShare;

	/**
	 * onCreate fills these from the extras and turns a missing title or desc into an empty string;
	 * appShareBox can later replace title, desc, share_image and url before share() reads them.
	 */
	String url, title, desc, share_image, type;

	private SlowlyProgressBar slowlyProgressBar;
	private ShareDialog shareDialog;
	RxPermissions rxPermissions;
	// The page now shown, as its load started: the page's script calls myObj on another thread
	private volatile String pageUrl;
	/**
	 * When the screen's own "type" extra equals this value, share() also passes url to the
	 * presenter before sharing.
	 */
	public static final String SECOND_ACTIVITY = "miaosha";

	@Override
	@SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "JavascriptInterface"})
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.dralabex.shihanbainian.R.layout.activity_qualify_detail);
		ButterKnife.bind(this);
		rxPermissions = new RxPermissions(this);
		url = getBundleString("url");
		share_image = getBundleString("share_image");
		desc = getBundleString("desc");

		// Copies each page title into the header, so the title extra is only used for sharing;
		// progress goes to slowlyProgressBar, which is created further down but is only called
		// once a load begins.
		WebChromeClient webChromeClient = new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				tvTitle.setText(title);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				slowlyProgressBar.onProgressChange(newProgress);
			}
		};

		title = getBundleString("title");

		if (TextUtils.isEmpty(title)) {
			title = "";
		}
		if (TextUtils.isEmpty(desc)) {
			desc = "";
		}

		// The share button is shown only when an image extra was given; otherwise it keeps the
		// layout's visibility.
		if (!TextUtils.isEmpty(share_image)) {
			rlShare.setVisibility(View.VISIBLE);
		}

		slowlyProgressBar = new SlowlyProgressBar((ProgressBar) findViewById(com.dralabex.shihanbainian.R.id.ProgressBar));
		// 启用支持Javascript
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
		webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
		webSettings.setSupportZoom(false); // 不支持缩放
		webSettings.setBuiltInZoomControls(true); // 设置缩放按钮
		webSettings.setDisplayZoomControls(false);
		webSettings.setDefaultFixedFontSize(16); // 设置WebView字体大小
		webSettings.setTextSize(WebSettings.TextSize.SMALLER);
		// A cached copy is used whenever one exists, even if expired; the network is used only on
		// a cache miss.
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webSettings.setAllowFileAccess(false);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
		// Every @JavascriptInterface method of JsToJava can be called by whatever page is loaded
		// in this view, which is why the user-ID and cookie getters check isTrustedPage first.
		webView.addJavascriptInterface(new JsToJava(), "myObj");//JS调native
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Navigation is caught if "json_info" appears anywhere in the url, and the query
				// value is read as a UrlParam. For example, target "store" with target_id "42"
				// opens ShopActivity with seller_id=42. A target that matches none of the four
				// branches still returns true, so that navigation is dropped. Every other url
				// returns false and loads in this view.
				if (url.contains("json_info")) {
					Uri uri = Uri.parse(url);
					if (uri == null) {
						return true;
					}
					String json_info = uri.getQueryParameter("json_info");
					Gson g = new Gson();
					UrlParam bean = g.fromJson(json_info, UrlParam.class);
					if ("product".equals(bean.getTarget())) {
						startActivitry(GoodsDetailActivity.class, new String[][]{{"id", bean.getTarget_id()}});
					} else if ("store".equals(bean.getTarget())) {
						startActivitry(ShopActivity.class, new String[][]{{"seller_id", bean.getTarget_id()}});
					} else if ("concat".equals(bean.getTarget())) {
						Information information = SobotManager.getBaseInfo();
						SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.ShowFixedText, "示例商城");
						SobotApi.startSobotChat(QualifyDetailActivity.this, information);
					} else if ("searchHot".equals(bean.getTarget())) {
						startActivitry(SearchResultActivity.class, new String[][]{{"keyword", bean.getTarget_id()}});
					}
					return true;
				}
				return false;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Any certificate error cancels the load, so the page stays unloaded and no dialog
				// is shown.
				handler.cancel();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// pageUrl is set before the new page's script runs, so the bridge checks the page
				// now loading, including a redirect target.
				pageUrl = url;
				slowlyProgressBar.onProgressStart();
			}
		});
		webView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
				//如果是图片类型或者是带有图片链接的类型
				if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
						hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
					// 弹出保存图片的对话框
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					builder.setTitle("提示");
					builder.setMessage("保存图片到本地");
					builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							//获取图片的路径：
							String saveImgUrl = hitTestResult.getExtra();
							//保存图片
							Picasso picasso = App.picasso;
							// The save runs only after Picasso finishes the download; a failed
							// download does nothing and shows no message.
							picasso.load(saveImgUrl).into(new Target() {
								@SuppressLint("CheckResult")
								@Override
								public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
									// If the permission is granted, the bitmap is saved. If it is
									// denied with "don't ask again" set (no rationale), a toast
									// explains the failure; a plain denial stays silent.
									rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
											.subscribe(permission -> {
												if (permission.granted) {
													//权限申请通过，保存图片
													boolean isSave = UIUtils.saveImageToGallery(mContext, bitmap);
													if (isSave) {
														Toast.makeText(mContext, "二维码已保存到系统相册", Toast.LENGTH_SHORT).show();
													}
												} else {
													if (!permission.shouldShowRequestPermissionRationale) {
														Toast.makeText(mContext, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
													}
												}
											});
								}

								@Override
								public void onBitmapFailed(Exception e, Drawable errorDrawable) {
								}

								@Override
								public void onPrepareLoad(Drawable placeHolderDrawable) {
								}
							});
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					builder.create().show();
				}
				// The method always returns true, so every long press is consumed, even one away
				// from an image, and the WebView's default long-press handling never runs.
				return true;
			}
		});
		// The flag is joined with the right separator: "page?a=1" becomes "page?a=1&isAndroid=1",
		// and "page" becomes "page?isAndroid=1". If there is no url extra, nothing is loaded.
		if (!TextUtils.isEmpty(url)) {
			if (url.contains("?")) {
				webView.loadUrl(url + "&isAndroid=1");
			} else {
				webView.loadUrl(url + "?isAndroid=1");
			}
		}
	}

	/**
	 * Whether the page now shown is on the host of the url this screen was opened with: only such
	 * a page is handed the user's ID and cookie.
	 */
	private boolean isTrustedPage() {
		// The host is read from the extra and not from the url field, because appShareBox can
		// overwrite that field. Before any page has started, pageUrl is null and the result is
		// false.
		String openedWith = getBundleString("url");
		String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
		return host != null && openedWith != null && host.equalsIgnoreCase(Uri.parse(openedWith).getHost());
	}

	/**
	 * The page calls these methods as myObj.<name> on the bridge thread, not on the main thread.
	 */
	public class JsToJava {
		/**
		 * 从宿H5为APP传参
		 *
		 * @param title
		 * @param content
		 * @param image
		 * @param url
		 */
		@JavascriptInterface
		public void appShareBox(String title, String content, String image, String url, String type) {
			// 脚本在桥的线程上调用：字段和分享框交给主线程
			runOnUiThread(() -> {
				QualifyDetailActivity.this.title = title;
				QualifyDetailActivity.this.desc = content;
				QualifyDetailActivity.this.share_image = image;
				QualifyDetailActivity.this.url = url;
				share(type);
			});
		}

		@JavascriptInterface
		public String shbnAppGetUserID() {
			//用户ID（只给打开地址所在主机的页面）
			return isTrustedPage() ? Config.CUSTOMER_ID : "";
		}

		@JavascriptInterface
		public String shbnAppIsLogin() {
			// 登录状态
			if (!TextUtils.isEmpty(Config.CUSTOMER_ID)) {
				return "1";
			} else {
				return "0";
			}
		}

		@JavascriptInterface
		public String shbnAppGetCookie() {
			// 获取cookie（只给打开地址所在主机的页面）
			return isTrustedPage() ? CookieUtil.getCookie(mContext) : "";
		}

		@JavascriptInterface
		public void goAppLoginPhone() {
			//去登陆
			startActivitryForResult(LoginActivity.class, new String[][]{{"result_code", "107"}});
		}

		@JavascriptInterface
		public void agentApplySuccess() {
			//申请成功
			finish();
		}

		@JavascriptInterface
		public void updateApp(){
			new ApkUpdate(QualifyDetailActivity.this).getJanUpdate(true);
		}
	}

	@Override
	protected void onDestroy() {
		// The progress bar is destroyed and nulled before the WebView, and the null check makes
		// the step a no-op if the bar is already gone.
		if (slowlyProgressBar != null) {
			slowlyProgressBar.destroy();
			slowlyProgressBar = null;
		}
		webView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 107 tells the page that login succeeded; any other result leaves the
		// page uninformed.
		if (resultCode == 107) {
			webView.loadUrl("javascript:SHBNWL.goAppLoginPhoneCallback('1')");
		}
	}

	/**
	 * Builds a fresh ShareDialog on each call. The share parameters are read from the fields when
	 * the user picks a target, not when the dialog opens. The type parameter only controls the
	 * earn badge.
	 */
	public void share(String type) {
		shareDialog = new ShareDialog(mContext);
		shareDialog.setOnChooseListener(new ShareDialog.OnChooseListener() {
			@Override
			public void share(String s) {
				// This is the screen's "type" extra, not the type parameter passed to share().
				String typeName = getBundleString("type");
				if (SECOND_ACTIVITY.equals(typeName)) {
					mPresenter.shareUrl(url);
				}
				// The dialog's choice is one of "qq", "wx", "pyq" or "wb"; any other string shares
				// nothing. Each target reports back to this activity's listener methods.
				switch (s) {
					case "qq":
						Platform.ShareParams sp0 = new Platform.ShareParams();
						sp0.setShareType(Platform.SHARE_WEBPAGE);
						sp0.setTitle(title);
						sp0.setTitleUrl(url);
						sp0.setText(desc);
						sp0.setImageUrl(share_image);
						sp0.setUrl(url);
						Platform qq = ShareSDK.getPlatform(QQ.NAME);
						// Only this target is authorized before sharing.
						qq.authorize();
						qq.setPlatformActionListener(QualifyDetailActivity.this);
						qq.share(sp0);
						break;
					case "wx":
						Platform.ShareParams wechatParams = new Platform.ShareParams();
						wechatParams.setShareType(Platform.SHARE_WEBPAGE);
						wechatParams.setTitle(title);
						wechatParams.setTitleUrl(url);
						wechatParams.setText(desc);
						wechatParams.setImageUrl(share_image);
						wechatParams.setUrl(url);
						Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
						wechat.setPlatformActionListener(QualifyDetailActivity.this);
						wechat.share(wechatParams);
						break;
					case "pyq":
						Platform.ShareParams wechatCircleParams = new Platform.ShareParams();
						wechatCircleParams.setShareType(Platform.SHARE_WEBPAGE);
						wechatCircleParams.setTitle(title);
						wechatCircleParams.setTitleUrl(url);
						wechatCircleParams.setText(desc);
						wechatCircleParams.setImageUrl(share_image);
						wechatCircleParams.setUrl(url);
						Platform wechatCircle = ShareSDK.getPlatform(WechatMoments.NAME);
						wechatCircle.setPlatformActionListener(QualifyDetailActivity.this);
						wechatCircle.share(wechatCircleParams);
						break;
					case "wb":
						Platform.ShareParams weiboParams = new Platform.ShareParams();
						weiboParams.setShareType(Platform.SHARE_WEBPAGE);
						// This target gets a single text instead of separate title and url: title
						// "A", desc "B" and url "u" give "A B u".
						weiboParams.setText(title + " " + desc + " " + url);
						weiboParams.setImageUrl(share_image);
						Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
						weibo.setPlatformActionListener(QualifyDetailActivity.this);
						weibo.share(weiboParams);
						break;
				}
			}
		});
		// The analytics event is counted every time the dialog opens, whether or not anything is
		// shared.
		MobclickAgent.onEvent(mContext, "click_shop_share");
		shareDialog.show();
		// The earn badge is set after show() when either the partner flag is "1" or the caller
		// passed type "1".
		if ("1".equals(Config.IS_PARTNER)) {
			shareDialog.setEarn();
		}
		if ("1".equals(type)) {
			shareDialog.setEarn();
		}
	}

	@OnClick({R.id.rl_back, com.dralabex.shihanbainian.R.id.rl_share})
	void onClick(View view) {
		switch (view.getId()) {
			case com.dralabex.shihanbainian.R.id.rl_share:
				// 分享
				share("");
				break;
			case R.id.rl_back:
				// 返回
				hintKbTwo();
				finish();
				break;
		}
	}

	@Override
	public void onCancel(Platform platform, int i) {
		// Codes 1, 2 and 3 mean success, cancel and error. They are posted to handler so that the
		// WebView and the toasts are touched on the main thread.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
		handler.sendEmptyMessage(1);
	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		throwable.printStackTrace();
		Message msg = new Message();
		msg.what = 3;
		msg.obj = throwable.getMessage();
		handler.sendMessage(msg);
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@RequiresApi(api = Build.VERSION_CODES.KITKAT) @Override public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:  //SUCCESS                分享成功后的回调
					// Success calls the page's goAppSharePhoneCallback with '1'; cancel and error
					// call it with '0' through evaluateJavascript, which needs API 19 (hence the
					// annotation).
					webView.loadUrl("javascript:goAppSharePhoneCallback('1')");
					//分享成功
					Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_LONG).show();
					break;
				case 2:  //CANCEL                 取消分享
					webView.evaluateJavascript("javascript:goAppSharePhoneCallback('0')", new ValueCallback<String>() {
						@Override
						public void onReceiveValue(String s) {
							Log.d("zzp", "--s--=" + s);
						}
					});
					//分享被取消
					Toast.makeText(getApplicationContext(), "取消分享", Toast.LENGTH_LONG).show();
					break;
				case 3:  //ERROR                  分享失败
					webView.evaluateJavascript("javascript:goAppSharePhoneCallback('0')", new ValueCallback<String>() {
						@Override
						public void onReceiveValue(String s) {
							Log.d("zzp", "--s--=" + s);
						}
					});
					//分享失败
					Toast.makeText(getApplicationContext(), "分享失败", Toast.LENGTH_LONG).show();
					break;
			}
		}
	};

	/**
	 * 隐藏键盘方法2
	 */
	private void hintKbTwo() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// The keyboard is hidden only when the input method is active and a focused view with a
		// window token exists; otherwise nothing happens.
		if (imm.isActive() && getCurrentFocus() != null) {
			if (getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}
}
