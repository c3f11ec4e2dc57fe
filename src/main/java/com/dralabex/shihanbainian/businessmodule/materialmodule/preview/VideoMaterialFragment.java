/*
 * Shows one video material at full screen width and lets the user save it. Once the view exists,
 * initOnlyOnce sizes the player so its height follows the video's aspect ratio, loads the cover
 * from the same source, warns when not on Wi-Fi and starts playback. onPause releases every player
 * and onResume starts playback again. The download button makes sure storage write permission is
 * granted, asking through a dialog and RxPermissions if needed, before downloadVideo saves the
 * file and reports to the presenter. The routed fields must already be injected before
 * requireInitUIAndData runs, because initOnlyOnce parses the two size strings.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.DataCleanManagerUtils;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.NetCheckUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.contract.MaterialPreviewContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.contract.MaterialPreviewPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.view.CustomJzvd;
import com.dralabex.shihanbainian.utils.DownLoadAsyncTask;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 视频素材持有类
 */

@Route(path = "/material/VideoMaterialFragment")
public class VideoMaterialFragment extends GZGBaseFragment<MaterialPreviewPresenter> implements MaterialPreviewContract.View {


    @BindView(R.id.jz_video)
    CustomJzvd jzVideo;

    @BindView(R.id.rl_head)
    FrameLayout rlHead;

    @Autowired(name = "data_position")
    int data_position;

    /**
     * Used as a single video source: it is the play address in setUp, the cover source for Glide
     * and the download source.
     */
    @Autowired(name = "videoList")
    String videoList;

    @Autowired(name = "material_id")
    String material_id;

    /**
     * Numeric strings; only the ratio of videoHeight to videoWidth matters, as it sets the player
     * height.
     */
    @Autowired(name = "videoHeight")
    String videoHeight;

    @Autowired(name = "videoWidth")
    String videoWidth;

    /**
     * Created in initOnlyOnce and handed to the download task.
     */
    private ProgressLoginDialog progressDialog;
    /**
     * Stays null until the first download, which onDestroy checks before calling remove.
     */
    private DownLoadAsyncTask myDownLoadAsyncTask;
    /**
     * Created in initOnlyOnce, so onClick depends on that having run first.
     */
    private RxPermissions rxPermissions;


    public static VideoMaterialFragment newInstance() {
        return new VideoMaterialFragment();
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
        // The layout supplies its own header, rlHead, holding the back button.
        bar.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_video_material;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        hideStatusBar(Objects.requireNonNull(getActivity()).getWindow());
        initOnlyOnce();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause released all players, so playback is started again here and the mobile-data
        // warning is repeated.
        hideStatusBar(Objects.requireNonNull(getActivity()).getWindow());
        if (jzVideo != null) {
            if (!NetCheckUtil.isWIFIConnection(App.getContext())) {
                ToastUtil.showToast("当前网络为数据网络，请注意流量消耗");
            }
            jzVideo.startVideo();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player in the process, not only this one, and then clears the app
        // cache.
        Jzvd.releaseAllVideos();
        DataCleanManagerUtils.clearAllCache(getActivity());
    }


    @Override
    public void updateResult(boolean boo) {
    }

    @Override
    public void showData(ShareProductDataBean shareProductDataBean) {

    }

    @Override
    public void showLoadFailed() {

    }

    /**
     * Full screen is applied to the host activity through the base class.
     */
    public void hideStatusBar(Window window) {
        setFullScreenAndTransparent(getActivity());
    }

    protected void initOnlyOnce() {
        // Padding the header by the status bar height keeps its content below the bar; its height
        // is 85dp plus that bar, e.g. 255px + 72px = 327px at density 3.
        rlHead.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        rlHead.getLayoutParams().height = ScreenUtils.dp2px(85) + ImmersionBar.getStatusBarHeight(this);

        progressDialog = new ProgressLoginDialog(Objects.requireNonNull(getActivity()));
        rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));

        int screenWidth = ScreenUtils.getScreenWidth();
        // The size strings must parse as numbers, and videoWidth must not be zero, or this throws.
        // The screen width is multiplied by the video height before dividing, so the player
        // height keeps the true aspect of the video.
        double div = div(screenWidth * Double.parseDouble(videoHeight), Double.parseDouble(videoWidth), 0);
        // With scale 0 the quotient is already rounded half-up to a whole number, so the cast
        // drops nothing: a 1080-wide screen and a 1280x720 video give 1080*720/1280 = 607.5,
        // stored as 608.
        int screenHeight = (int) div;

        //修改容器大小，宽度为屏幕宽度，根据视频的宽高比修改高度
        ViewGroup.LayoutParams layoutParams0 = jzVideo.textureViewContainer.getLayoutParams();
        // The texture container and the thumbnail get the same size, so the cover sits exactly
        // over the video.
        layoutParams0.width = screenWidth;
        layoutParams0.height = screenHeight;
        jzVideo.textureViewContainer.setLayoutParams(layoutParams0);

        ViewGroup.LayoutParams layoutParams1 = jzVideo.thumbImageView.getLayoutParams();
        layoutParams1.width = screenWidth;
        layoutParams1.height = screenHeight;
        jzVideo.thumbImageView.setLayoutParams(layoutParams1);
        //隐藏全屏按钮
        jzVideo.fullscreenButton.setVisibility(View.GONE);
        // setUp must come before startVideo; the title is left empty.
        jzVideo.setUp(videoList, "", 0);
        //显示模式
        Jzvd.setVideoImageDisplayType(1);

        //封面图缩放方式
        jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is loaded from the same address as the video.
        GlideUtil.displayImage(context(), videoList, jzVideo.thumbImageView);
        if (!NetCheckUtil.isWIFIConnection(App.getContext())) {
            ToastUtil.showToast("当前网络为数据网络，请注意流量消耗");
        }
        jzVideo.startVideo();
    }

    /**
     * Back finishes the whole host activity. Download runs at once when write access is granted;
     * otherwise a dialog explains the need first, and its confirm action calls requestPermissions.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.ll_download})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_download:
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    new PermissionDialog(getActivity(), "开启相册权限",
                            "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_phone,
                            () -> requestPermissions())
                            .show();
                } else {
                    downloadVideo();
                }
                break;
            case io.dcloud.H51C58F39.R.id.rl_back:
                Objects.requireNonNull(getActivity()).finish();
                break;
        }
    }

    /**
     * requestEach emits one result per permission. A grant starts the download. A denial with no
     * rationale left, as after the user chose not to be asked again, shows a toast, and a plain
     * denial does nothing.
     */
    private void requestPermissions() {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        downloadVideo();
                    } else {
                        if (!permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.showToast("保存文件权限申请失败,无法保存");
                        }
                    }
                });
    }

    // 提供精确的除法运算，结果保留scale位小数并四舍五入
    private double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly 0.1 rather than
        // its long binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // ROUND_HALF_UP sends ties away from zero, e.g. 2.5 becomes 3 and -2.5 becomes -3.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private void downloadVideo() {
        // The file is saved in a fixed folder under the external storage root. The callback acts
        // only on status 0, where it sends material_id with "1" to the presenter and reapplies
        // full screen.
        if (NetCheckUtil.checkNet(getActivity())) {
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gongzhugou";
            myDownLoadAsyncTask = new DownLoadAsyncTask(context(), progressDialog, videoList, savePath, 1, new DownLoadAsyncTask.DownloadCallback() {
                @Override
                public void onDownloadStatu(int nIndex) {
                    if (nIndex == 0) {
                        mPresenter.updateMaterial(material_id, "1");
                        hideStatusBar(Objects.requireNonNull(getActivity()).getWindow());
                    }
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
        // remove is only called when a download was started, and requireNonNull throws if the
        // activity is already gone.
        if (myDownLoadAsyncTask != null) {
            myDownLoadAsyncTask.remove(Objects.requireNonNull(getActivity()));
        }
    }
}
