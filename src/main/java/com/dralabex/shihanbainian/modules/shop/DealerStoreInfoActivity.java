/*
 * Screen where a dealer edits the store name and logo and opens address management. onCreate
 * configures the shared image picker, wires the title bar and asks the presenter for store info;
 * the reply comes back through showStoreInfo and fills the views and both logo URLs. A picked
 * photo passes through onActivityResult, is compressed off the main thread and uploaded, and
 * uploadImgResult then stores the new URL. isSelectDefault records which logo is chosen, and
 * saving sends that logo, the name and a matching flag, finishing in updateResult.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.bean.shop.DealerStoreInfoBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.modules.shop.contract.DealerStoreInfoContract;
import com.dralabex.shihanbainian.modules.shop.contract.DealerStoreInfoPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.dralabex.shihanbainian.widget.imagepick.PicassoImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import top.zibin.luban.Luban;

@Route(path = "/shop/DealerStoreInfoActivity")
public class DealerStoreInfoActivity extends BaseActivity<DealerStoreInfoPresenter>
        implements DealerStoreInfoContract.View {


    /**
     * These views are filled by ButterKnife.bind in onCreate, so nothing may touch them before
     * that call.
     */
    @BindView(R.id.dealer_store_info_titlebar)
    TitlebarView dealerStoreInfoTitlebar;
    @BindView(R.id.dealer_store_info_default_logo)
    ImageView dealerStoreInfoDefaultLogo;
    @BindView(R.id.dealer_store_info_default_radio)
    ImageView dealerStoreInfoDefaultRadio;
    @BindView(R.id.dealer_store_info_logo)
    ImageView dealerStoreInfoLogo;
    @BindView(R.id.dealer_store_info_logo_update)
    TextView dealerStoreInfoLogoUpdate;
    @BindView(R.id.dealer_store_info_radio)
    ImageView dealerStoreInfoRadio;
    @BindView(R.id.dealer_store_info_name)
    EditText dealerStoreInfoName;
    @BindView(R.id.dealer_store_info_name_desc)
    TextView dealerStoreInfoNameDesc;
    @BindView(R.id.dealer_store_info_address)
    TextView dealerStoreInfoAddress;
    /**
     * Created on the first showProgress and reused afterwards; dismissProgres does nothing while
     * it is still null.
     */
    private ProgressLoginDialog progressDialog;
    /**
     * True while the server's default logo is chosen and false for the custom logo. It starts true
     * and is reset by showStoreInfo according to whether a custom logo exists; saving sends "1"
     * for true and "0" for false.
     */
    private boolean isSelectDefault = true;
    /**
     * URL of the custom logo, taken from showStoreInfo and replaced after each upload; it may be
     * empty when the store has none.
     */
    private String logoUrl;
    private String defaultLogoUrl;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_store_info);
        // Binding must come before any use of the annotated views below, such as attaching the
        // title bar listener.
        ButterKnife.bind(this);
        // 初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();


        // The picker is obtained through getInstance, so these settings stay on that shared
        // instance; the 800 by 800 pixel rectangular crop frame yields a square logo.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        imagePicker.setShowCamera(true);//显示拍照按钮
        imagePicker.setCrop(true);//允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);//裁剪框的高度。单位像素（圆形自动取宽高最小值）

        dealerStoreInfoTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Only the lower limit is checked here. For example, " ab " trims to "ab" and is
                // sent, while "a" shows the toast and nothing is sent.
                String name = dealerStoreInfoName.getText().toString().trim();

                if (name.length() < 2) {
                    ToastUtil.showToast("店铺名称在2-15个字以内");
                    return;
                }
                showProgress();
                // With the default selected, defaultLogoUrl and "1" are sent even if a custom logo
                // was uploaded. With the custom logo selected, logoUrl and "0" are sent.
                mPresenter.updateInfo(isSelectDefault ? defaultLogoUrl : logoUrl,
                        name,
                        isSelectDefault ? "1" : "0");
            }
        });
        // The result arrives through showStoreInfo; until then both logo URLs are null.
        mPresenter.getStoreInfo();
    }


    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressLoginDialog(this);
        }
        progressDialog.show();
        progressDialog.setDesc("");
    }

    private void dismissProgres() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void showStoreInfo(DealerStoreInfoBean dataBean) {
        // A has_address of "1" shows "去查看" in dark text. Any other value, including null, shows
        // "去添加" in grey.
        dealerStoreInfoAddress.setText("1".equals(dataBean.getHas_address()) ? "去查看" : "去添加");
        dealerStoreInfoAddress.setTextColor(Color.parseColor("1".equals(dataBean.getHas_address()) ? "#141922" : "#999FAA"));

        dealerStoreInfoName.setText(dataBean.getName());
        dealerStoreInfoNameDesc.setText(dataBean.getSample_name());
        logoUrl = dataBean.getLogo();
        defaultLogoUrl = dataBean.getDefault_logo();

        // Both logos get a center crop plus 7 dp rounded corners and differ only in the drawable
        // passed last.
        ViewTransformUtil.glideImageView(mContext, dataBean.getDefault_logo(), dealerStoreInfoDefaultLogo,
                new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7.0F), 0)},
                R.mipmap.defaults);
        ViewTransformUtil.glideImageView(mContext, logoUrl, dealerStoreInfoLogo,
                new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7.0F), 0)},
                R.mipmap.dealer_bench_setting_avatar_add);
        // An empty custom logo hides the custom radio and the change text and forces the default
        // logo to be selected. For example, logo "" gives GONE, switchDefaultLogo(true) and GONE,
        // while a non-empty URL shows both views and selects the custom logo.
        dealerStoreInfoRadio.setVisibility(TextUtils.isEmpty(logoUrl) ? View.GONE : View.VISIBLE);
        switchDefaultLogo(TextUtils.isEmpty(logoUrl));
        dealerStoreInfoLogoUpdate.setVisibility(TextUtils.isEmpty(logoUrl) ? View.GONE : View.VISIBLE);
    }


    @Override
    public void uploadImgResult(boolean isSuccess, UploadImgBean.DataBean result) {
        // The returned URL replaces logoUrl, so a later save sends it whenever the custom logo is
        // selected.
        this.logoUrl = result.getSh_image_url();
        ViewTransformUtil.glideImageView(mContext, logoUrl, dealerStoreInfoLogo,
                new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7.0F), 0)},
                R.mipmap.defaults);
        // After an upload a custom logo exists, so its radio and change text become visible even
        // if showStoreInfo had hidden them.
        dealerStoreInfoRadio.setVisibility(View.VISIBLE);
        dealerStoreInfoLogoUpdate.setVisibility(View.VISIBLE);

        // A fresh upload moves the selection to the custom logo; if the custom logo was already
        // selected, nothing changes.
        if (isSelectDefault) {
            switchDefaultLogo(false);
        }
    }

    @Override
    public void updateResult(boolean isSuccess) {
        // Closes the progress dialog opened by the title bar's right button, then leaves the
        // screen.
        dismissProgres();
        ToastUtil.showToast("店铺设置成功");
        finish();
    }

    @OnClick({R.id.dealer_store_info_logo, R.id.dealer_store_info_logo_update,
            R.id.dealer_store_info_radio, R.id.dealer_store_info_default_layout, R.id.dealer_store_info_address_layout})
    public void onViewClicked(View view) {
        // One handler serves all five clickable views and branches on the clicked id.
        switch (view.getId()) {
            case R.id.dealer_store_info_logo:
            case R.id.dealer_store_info_logo_update:
                // Request code 103 is matched in onActivityResult to pick up the chosen image.
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent, 103);
                break;
            case R.id.dealer_store_info_radio:
                // Tapping the custom radio while it is already selected does nothing; otherwise it
                // selects the custom logo.
                if (!isSelectDefault) {
                    return;
                }
                switchDefaultLogo(false);
                break;
            case R.id.dealer_store_info_default_layout:
                // Mirrors the radio case: tapping the default area selects the default logo only
                // when it is not already selected.
                if (isSelectDefault) {
                    return;
                }
                switchDefaultLogo(true);
                break;
            case R.id.dealer_store_info_address_layout:
                // Opens address management with string extras for the caller, purchase flag and
                // type, passing GZGBaseIntercept as the navigation callback.
                ARouter.getInstance()
                        .build("/mine/address_manager")
                        .withString("form", "dealer")
                        .withString("isPurchase", "1")
                        .withString("type", "1")
                        .navigation(this, new GZGBaseIntercept());
                break;
        }
    }


    /**
     * Sets the flag and swaps the two radio images, so the custom and default indicators always
     * show opposite images; true selects the default logo.
     */
    private void switchDefaultLogo(boolean default_layout) {
        this.isSelectDefault = default_layout;
        if (isSelectDefault) {
            dealerStoreInfoRadio.setImageResource(R.mipmap.dealer_bench_radio_default);
            dealerStoreInfoDefaultRadio.setImageResource(R.mipmap.dealer_bench_radio);
        } else {
            dealerStoreInfoRadio.setImageResource(R.mipmap.dealer_bench_radio);
            dealerStoreInfoDefaultRadio.setImageResource(R.mipmap.dealer_bench_radio_default);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled, and a result that carries no data is ignored.
        if (data != null && requestCode == 103) {
            List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra("extra_result_items");
            // Only the first returned image is used.
            if (images.size() > 0) {
                // subscribeOn(io) runs the Luban compression inside map off the main thread, and
                // observeOn brings the compressed file back to the main thread for the presenter
                // upload. If compression fails, a toast is shown and nothing is uploaded.
                Observable.just(new File(images.get(0).path))
                        .map(new Function<File, File>() {
                            @Override
                            public File apply(@NonNull File file) throws Exception {
                                return Luban.with(mContext)
                                        .load(file)
                                        .get();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(@NonNull File file) throws Exception {
                                mPresenter.uploadImage(file);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                ToastUtil.showToast("图片处理失败");
                            }
                        });
            }
        }
    }
}
