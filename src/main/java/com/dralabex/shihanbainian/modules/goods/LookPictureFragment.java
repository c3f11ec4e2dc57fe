/*
 * Displays a routed list of picture URLs full screen in a pager with an "n/total" counter, and
 * saves the current picture or all of them to storage. initOnlyOnce injects the route arguments
 * and wires the pager. Taps go through onClick, which first records an analytics event and then
 * either saves at once or shows a PermissionDialog whose confirm requests write permission and
 * resumes the same action. onResume and downloadPictureClickEvent pass through AspectJ aspects
 * using static join-point parts built in the static initializer. Any running download task is
 * released in onDestroy.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.Manifest;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.analytics.product.TrackDownloadPictureEvent;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.NetworkingUtil;
import com.dralabex.baselibrary.utils.UIUtils;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.utils.DownLoadAsyncTasks;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.dcloud.H51C58F39.R;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

@Route(path = "/goods/LookPictureFragment")
@SuppressWarnings("unusde")
public class LookPictureFragment extends BaseFragment implements TrackDownloadPictureEvent {
    // AspectJ join points and cached annotation used by the analytics aspects
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    private DownLoadAsyncTasks myDownLoadAsyncTask; //下载文件用的对象

    @Autowired(name = "product_id")
    String product_id;
    @Autowired(name = "product_name")
    String product_name;

    @Autowired(name = "urlList")
    ArrayList<String> urlList;//图片路径列表

    @Autowired(name = "position")
    int position = 0;//需要选择的图像的position

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(com.dralabex.shihanbainian.R.id.tvTitle)
    TextView tvTitle;

    private ProgressLoginDialog progressDialog;
    /**
     * Index of the page currently shown; it starts at the routed position, follows page selection,
     * and is what saveImage reads.
     */
    private int mPosition;

    private RxPermissions rxPermissions;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LookPictureFragment.java", LookPictureFragment.class);
        // Describes onResume, a public void method with no parameters; tjp_1 below describes
        // downloadPictureClickEvent with its two String parameters.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.dralabex.shihanbainian.modules.goods.LookPictureFragment", "",
                        "", "", "void"), 80);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "downloadPictureClickEvent",
                        "com.dralabex.shihanbainian.modules.goods.LookPictureFragment", "java.lang.String:java.lang.String",
                        "source:isqrcode", "", "java.lang.Object"), 235);
    }

    public static LookPictureFragment newInstance() {
        return new LookPictureFragment();
    }

    @Override
    protected View getRootView(LayoutInflater layoutInflater) {
        // The status bar is hidden as soon as the root view is created and again on every resume.
        hideStatusBar(Objects.requireNonNull(getActivity()).getWindow());
        return layoutInflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_look_picture, null);
    }

    @Override
    public void onResume() {
        // The page-view aspect is notified before super.onResume, so tracking records the fragment
        // before its own resume logic runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(joinPoint);
        super.onResume();
        hideStatusBar(Objects.requireNonNull(getActivity()).getWindow());
    }


    public static void hideStatusBar(Window window) {

        // From Lollipop on, sticky immersive mode hides both the status and navigation bars with
        // layout extended beneath them; older versions only hide the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // Injection must come before anything reads urlList or position; without it urlList stays
        // null and position stays 0.
        ARouter.getInstance().inject(this);
        rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
        progressDialog = new ProgressLoginDialog(mContext);
        mPosition = position;
        // The third argument finishes the host activity whenever the adapter invokes that
        // callback.
        MyPagerAdapter mAdapter = new MyPagerAdapter(urlList,getContext(), () -> getActivity().finish());
        mViewPager.setAdapter(mAdapter);//设置pager的适配器
        // Keeps up to two pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(position);//显示当前选中的第几个图片
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPosition = i;
                // Page indexes are zero-based, so selecting index 0 of 5 pictures shows "1/5".
                tvTitle.setText(i + 1 + "/" + urlList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });//根据viewpager的滑动情况来设置页码
        // Sets the counter for the routed starting page, since onPageSelected does not fire for
        // setCurrentItem before the listener was added; position 2 of 5 gives "3/5".
        tvTitle.setText(position + 1 + "/" + urlList.size());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task exists only after a download-all has started; the activity is passed to remove
        // when the fragment is destroyed.
        if (myDownLoadAsyncTask != null) {
            myDownLoadAsyncTask.remove(Objects.requireNonNull(getActivity()));
        }
    }

    @OnClick({R.id.rl_back, com.dralabex.shihanbainian.R.id.tvDownload, com.dralabex.shihanbainian.R.id.tvDownloadAll})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case com.dralabex.shihanbainian.R.id.tvDownload:
                // The analytics event fires on every tap before the permission check, so it is
                // counted even if saving never happens.
                downloadPictureClickEvent("商品详情", "否"); //下载预览图埋点
                if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    saveImage();
                } else {
                    new PermissionDialog(getActivity(),
                            "开启相册权限",
                            "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”",
                            com.dralabex.shihanbainian.R.mipmap.icon_permission_storage,
                            () -> requestPermissions("")).show();
                }
                break;
            case com.dralabex.shihanbainian.R.id.tvDownloadAll:
                downloadPictureClickEvent("商品详情", "否");//一键下载图片埋点
                if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    downLoadAllPic();
                } else {
                    new PermissionDialog(getActivity(),
                            "开启相册权限",
                            "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”",
                            com.dralabex.shihanbainian.R.mipmap.icon_permission_storage,
                            () -> requestPermissions("all")).show();
                }
                break;
        }
    }

    /**
     * A type of "all" runs downLoadAllPic and any other value runs saveImage; a toast appears only
     * when the denial is permanent, while a plain denial does nothing.
     */
    private void requestPermissions(String type) {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (type.equals("all")) {
                            downLoadAllPic();
                        } else {
                            saveImage();
                        }
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(getActivity(), "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void saveImage() {
        // Saving runs off the main thread and reads mPosition when the thread runs; the result
        // toast is posted back to the UI thread and skipped if the fragment has already been
        // detached.
        new Thread(() -> {
            File imageFile = UIUtils.saveImageToSdCard(getActivity(), urlList.get(mPosition));
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    if (imageFile != null)
                        Toast.makeText(getActivity(), "图片已保存到相册", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getActivity(), "下载失败，请重新下载", Toast.LENGTH_SHORT).show();
                });
        }).start();
    }


    private void downLoadAllPic() {
        // With no network, only a toast is shown and no task or progress dialog is started.
        if (NetworkingUtil.checkNetworking(getActivity())) {
            progressDialog.show();
            progressDialog.setDesc("下载中...");
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gongzhugou";
            // The callback treats flag 0 as success and any other value as failure; the progress
            // dialog is dismissed in both cases.
            myDownLoadAsyncTask = new DownLoadAsyncTasks(mContext, null, "", path, 0, flag -> {
                if (flag == 0) {
                    progressDialog.dismiss();
                    ToastUtil.showToast("图片已保存到相册");
                } else {
                    progressDialog.dismiss();
                    ToastUtil.showToast("下载失败，请重新下载");
                }
            });
            // Every URL is passed to the task in a single execute call.
            myDownLoadAsyncTask.execute(urlList.toArray(new String[urlList.size()]));
        } else {
            ToastUtil.showToast("网络连接不可用，请检查当前网络");
        }
    }

    /**
     * 下载商品预览图下载按钮
     *
     * @param isqrcode 是否下载二维码
     */
    @AnalyticsTrackValue(eventName = "downpic_ck")
    @Override
    public Object downloadPictureClickEvent(String source, String isqrcode) {
        // Builds a join point carrying both arguments, packs the state array in the order
        // LookPictureFragment$AjcClosure1 reads it, and returns whatever the analytics
        // controller's around advice returns.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, source, isqrcode);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, source, isqrcode, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LookPictureFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is looked up by reflection only on the first call; later calls reuse
            // the static cache.
            if (annotation == null) {
                annotation = LookPictureFragment.class
                        .getDeclaredMethod("downloadPictureClickEvent", String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$0 = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable thrown) {
            // Any throwable from the advice is rethrown unchanged, even checked ones that this
            // method does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Original body of downloadPictureClickEvent, run by the analytics aspect
    static final Object downloadPictureClickEvent_aroundBody0(LookPictureFragment fragment, String source,
            String isqrcode, JoinPoint joinPoint) {
        // Builds the event payload, so ("商品详情", "否") becomes a JSON object with source and
        // isqrcode set to those strings; if a put fails, the partly filled object is still
        // returned.
        JSONObject jb = null;
        try {
            jb = new JSONObject();
            jb.put("source", source);
            jb.put("isqrcode", isqrcode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jb;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as is, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
