/*
 * Shows a swipeable gallery of image URLs passed in through routing, with a "current/total" title,
 * and lets a logged-in user download the current image or open a share dialog for it. On start it
 * asks the presenter for the product's share data when a product id is present, and showData or
 * showLoadFailed then lays out the buttons. Downloading first records an analytics event through
 * the aspect path, then checks storage permission, then runs a DownLoadAsyncTask whose callback
 * reports the material to the presenter. The share and download paths both read the image at the
 * pager's current item.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.product.TrackDownloadPictureEvent;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.NetCheckUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.adapter.PicturePagerAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.contract.MaterialPreviewContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.contract.MaterialPreviewPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.view.MyViewPager;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.goods.beans.ShareProductBean;
import com.dralabex.shihanbainian.utils.DownLoadAsyncTask;
import com.dralabex.shihanbainian.widget.ShareCommonDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

@Route(path = "/material/PictureMaterialActivity")
public class PictureMaterialActivity extends GZGBusinessActivity<MaterialPreviewPresenter> implements MaterialPreviewContract.View, TrackDownloadPictureEvent {
    /**
     * Cached AnalyticsTrackValue annotation of downloadPictureClickEvent, looked up reflectively
     * on the first call.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static description of the downloadPictureClickEvent execution, built once in the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Image URLs, one per page; the width and height lists below go to the adapter alongside them.
     */
    @Autowired(name = "urlList")
    ArrayList<String> urlList;
    @Autowired(name = "imageWidthList")
    ArrayList<String> imageWidthList;
    @Autowired(name = "imageHeightList")
    ArrayList<String> imageHeightList;
    /**
     * Index of the page to open first; it also sets the title's starting number.
     */
    @Autowired(name = "position")
    int position;
    @BindView(R.id.root)
    View root;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    MyViewPager mViewPager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @Autowired(name = "product_id")
    String product_id;
    @Autowired(name = "material_id")
    String material_id;
    @Autowired(name = "data_position")
    int data_position;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;

    private RxPermissions rxPermissions;
    private ProgressLoginDialog progressDialog;
    private DownLoadAsyncTask myDownLoadAsyncTask;
    /**
     * Set only by showData; while it is null the share button does nothing.
     */
    private ShareProductDataBean shareData;
    @Autowired(name = "point_x")
    int pointX;
    @Autowired(name = "point_y")
    int pointY;
    private float pointYValue;
    private float pointXValue;

    static {
        // Runs when the class loads, so ajc$tjp_0 exists before any download click builds a join
        // point from it.
        ajc$preClinit();
    }

    // Prepares the AspectJ join point for the tracked download event.
    private static void ajc$preClinit() {
        Factory factory = new Factory("PictureMaterialActivity.java", PictureMaterialActivity.class);
        // The signature names downloadPictureClickEvent with two String parameters, source and
        // isqrcode, and an Object return, so the aspect sees the same method the annotation is
        // read from.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "downloadPictureClickEvent",
                        "com.dralabex.shihanbainian.businessmodule.materialmodule.preview.PictureMaterialActivity",
                        "java.lang.String:java.lang.String", "source:isqrcode", "", "java.lang.Object"), 300);
    }

    public static PictureMaterialActivity newInstance() {
        return new PictureMaterialActivity();
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initOnlyOnce();
    }

    protected void initOnlyOnce() {
        rlHead.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        // The header is 85dp tall plus the status bar height, and that height is also its top
        // padding, so its content starts below the bar; with 85dp at 255px and a 24px bar it is
        // 279px.
        rlHead.getLayoutParams().height = ScreenUtils.dp2px(85) + ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
        // Leaves a 92dp gap below the pager.
        params.bottomMargin = ScreenUtils.dp2px(92);
        mViewPager.setLayoutParams(params);
        rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
        progressDialog = new ProgressLoginDialog(Objects.requireNonNull(getActivity()));
        // Back pressed while the progress dialog shows closes the whole activity; returning false
        // still lets the dialog handle the key as well.
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Objects.requireNonNull(getActivity()).finish();
            }
            return false;
        });
        // With a product id the buttons wait for showData or showLoadFailed; without one only
        // download is shown, centered.
        if (!TextUtils.isEmpty(product_id)) {
            mPresenter.getProductShare(product_id);
        } else {
            ((FrameLayout.LayoutParams) llDownload.getLayoutParams()).gravity = Gravity.CENTER;
            llDownload.setVisibility(View.VISIBLE);
        }
        PicturePagerAdapter picturePagerAdapter = new PicturePagerAdapter(imageWidthList, imageHeightList, urlList, this);
        picturePagerAdapter.setImageHeightListener(new PicturePagerAdapter.ImageViewListener() {
            @Override
            public void onImageHeightChange(int height) {
            }

            @Override
            public void onTabImageView() {
                // Tapping an image closes the gallery.
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        mViewPager.setAdapter(picturePagerAdapter);
        // Keeps two pages on each side of the current one loaded.
        mViewPager.setOffscreenPageLimit(2);
        // The first page is selected before the listener is added, so its title is set by hand at
        // the end.
        mViewPager.setCurrentItem(position);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so page 0 of 5 URLs reads "1/5".
                tvTitle.setText((position + 1) + "/" + urlList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tvTitle.setText((position + 1) + "/" + urlList.size());
    }

    /**
     * Clicks on back, download and the share button all arrive here; the share and download paths
     * send logged-out users to the login screen and stop.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.ll_download, R.id.ll_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_code:
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(LoginActivity.class, (String[][]) null);
                    return;
                }
                // Nothing happens until a product id is set and share data has loaded.
                if (TextUtils.isEmpty(product_id) || shareData == null) {
                    return;
                }
                String max_commission = shareData.getMax_commission();
                // The larger commission is shown: with double commission 5.0 and max commission
                // 3.0 the text "5.0" is used, while a tie keeps the plain max commission.
                float mc1 = Float.valueOf(shareData.getMax_double_commission());
                float mc2 = Float.valueOf(max_commission);
                if (mc1 > mc2) {
                    max_commission = shareData.getMax_double_commission();
                }
                ShareProductDataBean.ShareBean share = shareData.getShare();
                ShareCommonDialog shareCommonDialog = new ShareCommonDialog(getActivity());
                shareCommonDialog.show();
                String product_type = shareData.getProduct_type();
                shareCommonDialog.setSData("商品", "", product_id, shareData.getShare().getTitle(), "", shareData.getShare().getUrl());
                // The shared picture is the URL of the page currently shown.
                shareCommonDialog.setShareData(share.getTitle(), share.getUrl(), share.getDesc(), urlList.get(mViewPager.getCurrentItem()), share.getJump_type(), share.getPath(), share.getMini_program_image());
                shareCommonDialog.setProduct_type(Integer.parseInt(product_type));
                // Product types "2", "3" and "4" get a commission of "0"; every other type uses
                // the share data's commission.
                shareCommonDialog.setCommission(!"4".equals(product_type) && !"3".equals(product_type) && !"2".equals(product_type) ? shareData.getCommission() : "0", max_commission);
                shareCommonDialog.shareGoodsDetail(new ShareProductBean(share
                        .getPrice(), share.getIntegral_price(), share.getLine_price(), product_type));
                shareCommonDialog.setOnlyPicShare();
                break;
            case R.id.ll_download:
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(LoginActivity.class, (String[][]) null);
                    return;
                }
                // The event is recorded before the permission check, so it counts the tap even
                // when no file is saved.
                downloadPictureClickEvent("素材圈", "否");
                // Without storage permission a dialog explains the need first, and only its
                // confirm action triggers the system request.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    new PermissionDialog(getActivity(), "开启相册权限", "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_phone, () -> {
                        requestPermissions();
                    }).show();
                } else {
                    downLoadPic();
                }
                break;
            case io.dcloud.H51C58F39.R.id.rl_back:
                Objects.requireNonNull(getActivity()).finish();
                break;
        }
    }

    private void requestPermissions() {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                downLoadPic();
            } else if (!permission.shouldShowRequestPermissionRationale) {
                Toast.makeText(mContext, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void downLoadPic() {
        // No task starts without a network connection; a toast is shown instead.
        if (NetCheckUtil.checkNet(getActivity())) {
            String saveVideoPath;
            String videoName = "gongzhugou";
            // Files go into a folder named by videoName at the root of external storage.
            saveVideoPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator
                    + videoName;
            // The task downloads the current page's URL, and its callback reports the material
            // with status "1" to the presenter only when it passes 0.
            myDownLoadAsyncTask = new DownLoadAsyncTask(mContext, progressDialog
                    , urlList.get(mViewPager.getCurrentItem())
                    , saveVideoPath, 0
                    , i -> {
                if (i == 0) {
                    mPresenter.updateMaterial(material_id, "1");
                }
            });
            myDownLoadAsyncTask.execute(500);
        } else {
            ToastUtil.showToast("网络连接不可用，请检查当前网络");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A task exists only after a download started; here it is detached from this activity.
        if (myDownLoadAsyncTask != null) {
            myDownLoadAsyncTask.remove(Objects.requireNonNull(getActivity()));
        }
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_picture_material;
    }

    @Override
    public void updateResult(boolean result) {
    }

    @Override
    public void showData(ShareProductDataBean shareData) {
        ((FrameLayout.LayoutParams) llDownload.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        llCode.setVisibility(View.VISIBLE);
        llDownload.setVisibility(View.VISIBLE);
        this.shareData = shareData;
    }

    @Override
    public void showLoadFailed() {
        ((FrameLayout.LayoutParams) llDownload.getLayoutParams()).gravity = Gravity.CENTER;
        llDownload.setVisibility(View.VISIBLE);
    }

    // Routes the call through the analytics aspect, which runs the body below.
    @Override
    @AnalyticsTrackValue(eventName = "downpic_ck")
    public Object downloadPictureClickEvent(String source, String isqrcode) {
        try {
            // The join point carries this activity as both this and target, plus both arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, source, isqrcode);
            AnalyticsController controller = AnalyticsController.aspectOf();
            // This array's order must match the casts in PictureMaterialActivity$AjcClosure1.run.
            Object[] closureState = {this, source, isqrcode, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PictureMaterialActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is fetched by reflection only on the first call, then reused from the
            // static field.
            if (annotation == null) {
                annotation = PictureMaterialActivity.class
                        .getDeclaredMethod("downloadPictureClickEvent", String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$0 = annotation;
            }
            // trackValueAround receives the closure, through which the body runs, and its return
            // value becomes this method's result.
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    // Builds the tracking payload for the download event.
    static final Object downloadPictureClickEvent_aroundBody0(PictureMaterialActivity activity, String source, String isqrcode,
            JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            // If a put fails, the object built so far, possibly empty, is still returned.
            jsonObject = new JSONObject();
            jsonObject.put("source", source);
            jsonObject.put("isqrcode", isqrcode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
