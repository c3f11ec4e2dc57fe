/*
 * Lets the user review every product of one order. The presenter loads the order's products, and
 * the activity shows them in a list with a rule-link footer. Each row can attach photos from the
 * album or the camera, and the submit button sends the comments, levels and uploaded image URLs.
 * mPosition records which row opened the picker, so onActivityResult, uploadImg and the upload
 * callbacks all update the same product. The submit button is disabled while a submission runs and
 * re-enabled on each validation failure and on each result callback.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.product.TrackCommentSubmitEvent;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.aftersale.CommentProductBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.aftersale.adapter.CommentAdapter;
import com.dralabex.shihanbainian.modules.aftersale.contract.CommentContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.CommentPresenter;
import com.dralabex.uikit.dialog.simple.ChooseHeadImgDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import top.zibin.luban.Luban;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View, TrackCommentSubmitEvent {
	@BindView(io.dcloud.H51C58F39.R.id.rl_back)
	RelativeLayout rlBack;
	@BindView(R.id.rl_message)
	RelativeLayout rlMessage;
	@BindView(io.dcloud.H51C58F39.R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.iv_unread)
	ImageView ivUnread;
	@BindView(R.id.tv_logist)
	TextView tvLogist;
	@BindView(R.id.et_handle)
	EditText etHandle;
	CommentAdapter adapter;
	List<File> imageFileList;
	private ChooseHeadImgDialog headImgDialog;
	RxPermissions rxPermissions;
	/**
	 * Maximum photos per product row, used both as the picker limit and to hide the add tile; it
	 * matches the hard-coded "/4" counter text.
	 */
	private static final int IMAGE_SIZE = 4;
	String order_id;
	/**
	 * Row index of the product whose add-image tile was last tapped; it stays -1 until the first
	 * tap.
	 */
	int mPosition = -1;
	private RxBus rxBus;
	/**
	 * Products returned by the presenter; null until getCommentProducts runs, which the submit
	 * handler and uploadImg check for.
	 */
	public List<CommentProductBean.DataBean.ShProductsBean> productList;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment);
		ButterKnife.bind(this);
		rxBus = RxBus.$();
		ImmersionBar.with(this)
				.barColor(R.color.black)
				.fitsSystemWindows(true)
				.keyboardEnable(false)
				.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
				.init();//解决状态栏与布局重叠问题
		rxPermissions = new RxPermissions(this);
		order_id = getBundleString("order_id");
		adapter = new CommentAdapter();
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		recyclerView.setAdapter(adapter);
		// The footer holds an underlined rule link that opens the comment-rule URL from system
		// config through the "/web/BridgeActivity" route.
		View footerView = View.inflate(this, R.layout.commen_footer, null);
		TextView tvRule = footerView.findViewById(R.id.comment_rule);
		tvRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tvRule.getPaint().setAntiAlias(true);
		tvRule.setOnClickListener(v -> ARouter.getInstance().build("/web/BridgeActivity").withString("routeUrl", SystemConfigStorage.getInstance().getCommentUrl()).navigation());
		adapter.addFooterView(footerView);
		adapter.bindToRecyclerView(recyclerView);
		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setMultiMode(true);
		imagePicker.setSelectLimit(IMAGE_SIZE);
		// The picker limit is set per row before the dialog shows: a row with 1 uploaded image
		// allows 4 - 1 = 3 more picks, and a row with no image list allows all 4. The count comes
		// from uploaded images, not local files.
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				if (view.getId() == R.id.rl_add_img) {
					mPosition = position;
					if (productList.get(position).getImages() == null) {
						imagePicker.setSelectLimit(IMAGE_SIZE);
					} else {
						imagePicker.setSelectLimit(IMAGE_SIZE - productList.get(position).getImages().size());
					}
					headImgDialog.show();
				}
			}
		});
		// Album and camera both open the picker grid; request code 102 marks the album and 100 the
		// camera, and onActivityResult treats both alike.
		headImgDialog = new ChooseHeadImgDialog(mContext, "图片上传", "相册", "拍照");
		headImgDialog.setOnChooseListener(new ChooseHeadImgDialog.OnChooseListener() {
			@Override
			public void album() {
				Intent intent = new Intent(mContext, ImageGridActivity.class);
				startActivityForResult(intent, 102);
			}

			@SuppressLint("CheckResult")
			@Override
			public void photo() {
				// The camera picker opens only after CAMERA permission is granted; on denial no
				// picker opens.
				rxPermissions.requestEach(Manifest.permission.CAMERA)
						.subscribe(permission -> {
							if (permission.granted) {
								Intent intent = new Intent(mContext, ImageGridActivity.class);
								intent.putExtra("TAKE", true);
								startActivityForResult(intent, 100);
							} else {
								boolean status = permission.shouldShowRequestPermissionRationale;
							}
						});
			}
		});
		// The result arrives in getCommentProducts, which fills productList.
		mPresenter.getCommentProduct(order_id);
		// Unread badge: on each "msg_unread" event the dot shows when Config.UNREAD is positive
		// and is hidden otherwise; onDestroy unregisters the same tag.
		rxBus.OnEvent(rxBus.register("msg_unread"), new Consumer<Object>() {
			@Override
			public void accept(@NonNull Object o) throws Exception {
				if (Config.UNREAD > 0) {
					ivUnread.setVisibility(View.VISIBLE);
				} else {
					ivUnread.setVisibility(View.INVISIBLE);
				}
			}
		});

	}

	@Override
	protected void onDestroy() {
		rxBus.unregister("msg_unread");
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		hideSoftInput(etHandle);
		super.onPause();
	}

	@OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.rl_message, R.id.tv_logist})
	void onClick(View v) {
		switch (v.getId()) {
			case io.dcloud.H51C58F39.R.id.rl_back:
				finish();
				break;
			// Opens the customer-service chat; when an order id is present, it is attached both as
			// the summary and as the "order_no" custom field.
			case R.id.rl_message:
				Information baseInfo = SobotManager.getBaseInfo();
				SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
				if (!TextUtils.isEmpty(order_id)) {
					baseInfo.setSummaryParams(order_id);
					Map<String, String> customerFieldMap = new HashMap<String, String>();
					customerFieldMap.put("order_no", order_id);
					baseInfo.setCustomInfo(customerFieldMap);
				}
				SobotManager.startChatBy(this, "comment_detail", baseInfo);
				break;
			case R.id.tv_logist:
				// Disabled first to block a double submission; every early return below re-enables
				// it, and otherwise success or failed does.
				tvLogist.setClickable(false);
				Map<String, String> commentMap = new HashMap<>();
				Map<String, String> levelMap = new HashMap<>();
				Map<String, List<String>> imageMap = new HashMap<>();
				if (productList == null) {
					tvLogist.setClickable(true);
					return;
				}
				// Builds three maps keyed by order-product id: a product enters commentMap or
				// levelMap only when that value is non-empty, and imageMap only when it has
				// uploaded images. The analytics event fires for every product, with level
				// "1"/"2"/"3" mapped to its label and anything else to an empty string.
				for (CommentProductBean.DataBean.ShProductsBean bean : productList) {
					commentSubmitClickEvent(bean.getSh_product_id(), "1".equals(bean.getCheckLevel()) ? "好评" : "2".equals(bean.getCheckLevel()) ? "中评" : "3".equals(bean.getCheckLevel()) ? "差评" : "", bean.getSh_name());
					if (!TextUtils.isEmpty(bean.getComment())) {
						commentMap.put(bean.getSh_order_product_id(), bean.getComment());
					}
					if (!TextUtils.isEmpty(bean.getCheckLevel())) {
						levelMap.put(bean.getSh_order_product_id(), bean.getCheckLevel());
					}
					if (bean.getImages() == null) continue;
					List<UploadImgBean.DataBean> imageBeans = bean.getImages();
					List<String> imageList = new ArrayList<>();
					for (UploadImgBean.DataBean imageBean : imageBeans) {
						imageList.add(imageBean.getSh_image_url());
					}
					imageMap.put(bean.getSh_order_product_id(), imageList);
				}
				// Submission needs at least one comment and at least one level across all
				// products, not one per product.
				if (commentMap.size() == 0) {
					showToast("您还未输入你的使用心得");
					tvLogist.setClickable(true);
					return;
				}
				if (levelMap.size() == 0) {
					showToast("请为一个商品打分");
					tvLogist.setClickable(true);
					return;
				}
				mPresenter.addOrderReview(commentMap, imageMap, order_id, levelMap);
				break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//添加图片返回
		if (resultCode == 1004) {
			if (data != null && requestCode == 102) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				uploadImg(images);
			} else if (data != null && requestCode == 100) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				uploadImg(images);
			}
		}
	}


	/**
	 * Turns the picked items into files for the row in mPosition. The position and that row's file
	 * list are captured before the async chain, so results land on that row even if mPosition
	 * changes. Each file is compressed with Luban on the io scheduler, then on the main thread it
	 * is added to rowFiles, previewed and uploaded.
	 */
	private void uploadImg(ArrayList<ImageItem> images) {
		List<File> files = new ArrayList<>();
		for (ImageItem item : images) {
			File file = new File(item.path);
			files.add(file);
		}
		if (files.size() > 0 && productList != null) {
			imageFileList = null;
			// A missing list is created and stored on the bean, so later picks append to the same
			// list.
			imageFileList = productList.get(mPosition).getFiles();
			if (imageFileList == null) {
				imageFileList = new ArrayList<>();
				productList.get(mPosition).setFiles(imageFileList);
			}
			final int position = mPosition;
			final List<File> rowFiles = imageFileList;
			Observable.fromIterable(files)
					.map(new Function<File, File>() {
						@Override
						public File apply(@NonNull File file) throws Exception {
							return file != null ? Luban.with(mContext).load(file).get() : null;
						}
					})
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<File>() {
						@Override
						public void accept(@NonNull File file) throws Exception {
							if (file != null) {
								rowFiles.add(file);
								GridLayout gridLayout = (GridLayout) adapter.getViewByPosition(position, R.id.gridLayout);
								RelativeLayout rlAddImg = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_add_img);
								TextView tvLeft = (TextView) adapter.getViewByPosition(position, R.id.tv_left);
								// When the row's views can't be obtained, for example while the
								// row is off-screen, the file is still recorded and uploaded but
								// gets no preview.
								if (gridLayout == null || rlAddImg == null || tvLeft == null) {
									mPresenter.uploadImage(file, "review ", position);
									return;
								}
								// The fourth file makes the size 4, which hides the add tile.
								if (IMAGE_SIZE <= rowFiles.size()) rlAddImg.setVisibility(View.GONE);
								View itemView = View.inflate(mContext, R.layout.item_img, null);
								ImageView image = itemView.findViewById(R.id.image);
								ImageView ivDelete = itemView.findViewById(R.id.iv_delete);
								// The tag is row_count, for example "0_2" for the second file of
								// row 0.
								ivDelete.setTag(position + "_" + rowFiles.size());
								// Delete removes the preview and the local file, shows the add
								// tile again below four files, and drops the uploaded image at the
								// file's former index; index 1 in row 0 becomes "0_1" for
								// removeImage.
								ivDelete.setOnClickListener(v -> {
									gridLayout.removeView(itemView);
									List<File> fileList = productList.get(position).getFiles();
									int index = fileList.indexOf(file);
									fileList.remove(file);
									productList.get(position).setFiles(fileList);
									if (IMAGE_SIZE > fileList.size()) {
										rlAddImg.setVisibility(View.VISIBLE);
									}
									removeImage(position + "_" + index);
									tvLeft.setText(fileList.size() + "/4");
								});
								productList.get(position).setFiles(rowFiles);
								tvLeft.setText(rowFiles.size() + "/4");
								// Inserted before the last child so the add-image tile stays at
								// the end of the grid.
								gridLayout.addView(itemView, gridLayout.getChildCount() - 1);
								App.picasso.load(file).fit().into(image);
								// The upload result comes back through onUploadSuccess with this
								// position.
								mPresenter.uploadImage(file, "review ", position);
							}
						}
					}, throwable -> throwable.printStackTrace());
		}
	}

	/**
	 * Parses a "row_index" id; a malformed id leaves both at 0. The image is removed only when the
	 * index is within that row's image list.
	 */
	void removeImage(String id) {
		int p_position = 0, c_position = 0;
		String[] ids = id.split("_");
		if (ids.length == 2) {
			p_position = Integer.valueOf(ids[0]);
			c_position = Integer.valueOf(ids[1]);
		}
		CommentProductBean.DataBean.ShProductsBean commentBean = productList.get(p_position);
		if (commentBean != null && commentBean.getImages() != null && c_position < commentBean.getImages().size()) {
			commentBean.getImages().remove(c_position);
		}
	}

	@Override
	public void getCommentProducts(CommentProductBean.DataBean dataBean) {
		// The same list is kept for submission and image handling and passed to the adapter for
		// display.
		productList = dataBean.getSh_products();
		adapter.setNewData(dataBean.getSh_products());
	}

	/**
	 * Appends the uploaded image bean to the row, creating the list on first use; submission sends
	 * each bean's URL, and removeImage indexes into this list.
	 */
	@Override
	public void onUploadSuccess(UploadImgBean.DataBean data, int position) {
		List<UploadImgBean.DataBean> images = productList.get(position).getImages();
		if (images == null) {
			images = new ArrayList<>();
			productList.get(position).setImages(images);
		}
		images.add(data);
	}

	@Override
	public void success() {
		tvLogist.setClickable(true);
		Intent intent = new Intent();
		intent.setAction("refreshUnComemtedFagment");
		mContext.sendBroadcast(intent);
		showToast("提交评价成功");
		finish();
	}

	@Override
	public void failed(String msg) {
		tvLogist.setClickable(true);
		showToast(msg);
	}

	/**
	 * Returns the event parameters (product id, level label and product name) as a JSON object for
	 * the annotated analytics event.
	 */
	@AnalyticsTrackValue(eventName = "comment")
	@Override
	public Object commentSubmitClickEvent(String product_id, String level, String product_name) {
		JSONObject params = null;
		try {
			params = new JSONObject();
			params.put("product_id", product_id);
			params.put("level", level);
			params.put("product_name", product_name);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return params;
	}
}
