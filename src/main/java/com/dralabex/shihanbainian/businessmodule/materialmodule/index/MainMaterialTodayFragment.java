/*
 * Shows one day's material list in a recycler with a share header, a scroll-to-top button and an
 * optional add button. Requests go to the presenter with the type from the arguments. showData
 * flattens the day's entries into the adapter and collects their show times. getTimeIndex then
 * picks the entry whose hour is nearest the current GMT+8 time, and scrollCurTime scrolls to that
 * entry and plays its Lottie animation. The shared Config.MATERIAL_IS_PLAY_LOTTIE flag stops that
 * from happening again. Login events through EventBus and "logout_success" events through RxBus
 * both reload page 1.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.material.MaterialItemBean;
import com.dralabex.baselibrary.bean.material.MaterialMainDataBean;
import com.dralabex.baselibrary.bean.material.MaterialTodayItemBean;
import com.dralabex.baselibrary.utils.DataCleanManagerUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.common.config.Config;
import com.dralabex.makermodule.find.MakerFindActivity;
import com.dralabex.makermodule.find.MakerMaterialListener;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.LoginSuccessEvent;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.dialog.MaterialTodayShareDialog;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMaterialTodayFragment extends GZGBaseFragment<MainMaterialPresenter> implements MainMaterialContract.View, MakerMaterialListener {


    /**
     * These fields are filled by MainMaterialTodayFragment_ViewBinding, so they must stay
     * non-private and keep these names.
     */
    @BindView(R.id.main_material_today_recycler)
    MaterialRecyclerView mainMaterialTodayRecycler;
    @BindView(R.id.main_material_today_top)
    View mainMaterialTodayTop;
    @BindView(R.id.main_material_today_new_add)
    ImageView main_material_today_new_add;

    /**
     * Read from the arguments and sent with every data request.
     */
    private String type;
    /**
     * Both are replaced on every successful load and read by the share dialog when the header
     * button is clicked, so they are null until the first data arrives.
     */
    private String shareUrl;
    private String shareImg;

    /**
     * Index into the flattened list chosen by getTimeIndex. It does not count the header, so
     * callers add the header count.
     */
    private int timeIndex;
    /**
     * The entries' show_time strings in list order, rebuilt on each load that has entries.
     */
    private List<String> timeArr = new ArrayList<>();

    private RxBus rxBus;
    private boolean isShowAdd;

    /**
     * Values go into the arguments Bundle so they survive fragment recreation and are read back in
     * requireInitUIAndData.
     */
    public static MainMaterialTodayFragment newInstance(String type, boolean isShowAdd) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isShowAdd", isShowAdd);
        MainMaterialTodayFragment fragment = new MainMaterialTodayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_main_material_today;
    }

    /**
     * Set only after the views are set up, so setUserVisibleHint does not scroll before the
     * recycler exists.
     */
    private boolean isCreate = false;

    @Override
    protected void requireInitUIAndData(Bundle bundle) {
        rxBus = RxBus.$();
        isCreate = true;
        type = getArguments().getString("type");
        isShowAdd = getArguments().getBoolean("isShowAdd");
        if (isShowAdd) {
            getAddView().setVisibility(View.VISIBLE);
        } else {
            getAddView().setVisibility(View.GONE);
        }

        getAddView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in are sent to the login route, and the return keeps
                // the edit page from opening as well.
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/user/login").navigation();
                    return;
                }
                ARouter.getInstance().build("/material/edit_type").navigation();
            }
        });

        mainMaterialTodayRecycler.setActivity(getActivity());
        View headView = View.inflate(getActivity(), R.layout.head_material_today, null);
        mainMaterialTodayRecycler.materialAdapter.setHeaderView(headView);
        // shareImg and shareUrl are read at click time, so the dialog gets the values from the
        // most recent showData.
        headView.findViewById(R.id.head_image_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialTodayShareDialog materialTodayShareDialog = new MaterialTodayShareDialog(MainMaterialTodayFragment.this.getActivity(), shareImg, shareUrl);
                materialTodayShareDialog.show();
            }
        });
        // Removes whatever decoration sits at index 0, so the recycler must already hold at least
        // one.
        mainMaterialTodayRecycler.removeItemDecoration(mainMaterialTodayRecycler.getItemDecorationAt(0));
        mainMaterialTodayRecycler.materialAdapter.setType(1);
        initEvent();
        // The first load always requests page 1.
        refreshData(1);
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    public ImageView getAddView() {
        return main_material_today_new_add;
    }

    private void initEvent() {
        mainMaterialTodayRecycler.setScrollYListener(new MaterialRecyclerView.ScrollYListener() {
            @Override
            public void onScrollY(long scrollY) {
                // The top button appears only after scrolling more than one screen height; on a
                // 1920 px screen it shows from a scroll of 1921.
                mainMaterialTodayTop.setVisibility(scrollY > ScreenUtils.getScreenHeight() ? View.VISIBLE : View.GONE);
            }
        });

        mainMaterialTodayTop.setOnClickListener(view -> {
            // Resets the recycler's running scroll total so the next onScrollY value starts from
            // the top again.
            mainMaterialTodayRecycler.distanceY = 0;
            mainMaterialTodayRecycler.scrollToPosition(0);
            mainMaterialTodayTop.setVisibility(View.GONE);
        });
        rxBus.OnEvent(rxBus.register("logout_success"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                refreshData(1);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        refreshData(1);
    }

    @Override
    public void refreshData(int page) {
        // The page number is sent as a string; the other filters are empty strings.
        mPresenter.getMaterialData(page + "", type, "", "", "", "");
    }

    @Override
    public void refreshData(boolean isFirst, int page) {

    }

    @Override
    public void showData(MaterialMainDataBean dataBean) {
        // The refresh indicator lives either in a parent MainMaterialFragment or in a
        // MakerFindActivity. Any other host fails the cast in the else branch.
        if (getParentFragment() instanceof MainMaterialFragment && ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh != null) {
            ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh.finishRefresh();
        } else {
            ((MakerFindActivity) getActivity()).mRefreshView.finishRefresh();
        }
        mainMaterialTodayRecycler.materialAdapter.loadMoreComplete();
        shareImg = dataBean.getToday_material_share_img();
        shareUrl = dataBean.getToday_material_share_url();
        // Only when the day's list has entries are material_list, timeArr and the adapter
        // replaced. Each entry's material_item gets that entry's show_time and marked_word copied
        // onto it. An empty day list leaves the adapter showing its old data.
        if (dataBean.getToday_material_list() != null && dataBean.getToday_material_list().size() > 0) {
            dataBean.setMaterial_list(new ArrayList<>());
            timeArr.clear();
            for (int i = 0; i < dataBean.getToday_material_list().size(); i++) {
                MaterialTodayItemBean todayItemBean = dataBean.getToday_material_list().get(i);
                timeArr.add(todayItemBean.getShow_time());
                MaterialItemBean materialItemBean = todayItemBean.getMaterial_item();
                materialItemBean.setShow_time(todayItemBean.getShow_time());
                materialItemBean.setMarked_word(todayItemBean.getMarked_word());
                dataBean.getMaterial_list().add(materialItemBean);
            }
            // Must run after timeArr is filled, since getTimeIndex reads it.
            timeIndex = getTimeIndex();
            mainMaterialTodayRecycler.materialAdapter.setNewData(dataBean.getMaterial_list());
            mainMaterialTodayRecycler.materialAdapter.setTimeIndex(timeIndex);
        }
        // With no day entries, this falls back to whatever material_list the server returned.
        mainMaterialTodayRecycler.emptyView.setVisibility((dataBean.getMaterial_list() == null || dataBean.getMaterial_list().size() == 0) ? View.VISIBLE : View.GONE);
        // The whole day arrives as one page, so load-more is turned off and the footer is shown.
        mainMaterialTodayRecycler.materialAdapter.setEnableLoadMore(false);
        mainMaterialTodayRecycler.footerView.setVisibility(View.VISIBLE);
        if (dataBean.getToday_material_list() != null && dataBean.getToday_material_list().size() > 0) {
            scrollCurTime();
        }
    }

    /**
     * Finds the current seconds since midnight in GMT+8 and compares them with only the hour part
     * of each show time. It scans forward while the distance keeps shrinking and returns the index
     * before the first entry that is no closer, so times must be in ascending order. For example,
     * at 14:20:00 (51600 s) with 08:00, 12:00, 16:00 and 20:00, the distances are 22800, 8400,
     * 6000 and 20400, so it returns 2. On a tie, such as 14:00 between 12:00 and 16:00, the
     * earlier entry wins.
     */
    private int getTimeIndex() {
        //当前时间转为秒
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        System.out.println(date.getTime());
        long curSecond = calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
        System.out.println(curSecond);
        // True only at 00:00:00 and 00:00:01, which select the first entry.
        if (curSecond <= 1) {
            return 0;
        }
        // Starting this high means the first entry always wins the first comparison, so a
        // non-empty list never returns -1.
        long lastD = Integer.MAX_VALUE;
        int index = -1;
        for (int i = 0; i < timeArr.size(); i++) {
            // Each show_time must start with a numeric hour before ":", or parseLong throws.
            String[] timeSplit = timeArr.get(i).split(":");
            long timeS = Long.parseLong(timeSplit[0]) * 60L * 60L;
            long ds = Math.abs(curSecond - timeS);
            if (ds < lastD) {
                lastD = ds;
                index = i;
            } else {
                index = i - 1;
                break;
            }
        }
        return index;
    }

    /**
     * Kept so an earlier listener is removed before a new one is added, which stops repeated calls
     * from stacking listeners.
     */
    private RecyclerView.OnScrollListener onScrollListener;

    private void scrollCurTime() {
        // Does nothing while the page is hidden; setUserVisibleHint calls it again once the page
        // becomes visible.
        if (!getUserVisibleHint()) return;
        // The flag is a static field shared by every instance. Once it is set, later calls skip
        // the scroll and only remove any listener still attached.
        if (!Config.MATERIAL_IS_PLAY_LOTTIE) {
            RecyclerView.SmoothScroller linearSmoothScroller =
                    new LinearSmoothScroller(getActivity()) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
            // The target is shifted by the header count because adapter positions include the
            // header view.
            linearSmoothScroller.setTargetPosition(timeIndex + mainMaterialTodayRecycler.materialAdapter.getHeaderLayoutCount());
            // For far targets it first jumps to three rows before the target, so the smooth scroll
            // covers only a short distance. With timeIndex 6 and one header, it jumps to 4 and
            // then scrolls smoothly to 7.
            if (timeIndex > 4) {
                ((LinearLayoutManager) mainMaterialTodayRecycler.getLayoutManager()).scrollToPositionWithOffset(timeIndex + mainMaterialTodayRecycler.materialAdapter.getHeaderLayoutCount() - 3, 0);
            }
            mainMaterialTodayRecycler.getLayoutManager().startSmoothScroll(linearSmoothScroller);
            if (onScrollListener != null) mainMaterialTodayRecycler.removeOnScrollListener(onScrollListener);
            onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Image loading is paused while the list moves and resumed when it stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(MainMaterialTodayFragment.this).resumeRequests();
                    } else {
                        Glide.with(MainMaterialTodayFragment.this).pauseRequests();
                    }
                    if (!Config.MATERIAL_IS_PLAY_LOTTIE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // timeIndex + 1 is the target's position when there is the single header
                        // set in requireInitUIAndData.
                        View itemv = mainMaterialTodayRecycler.getLayoutManager().findViewByPosition(timeIndex + 1);
                        if (itemv != null) {
                            LottieAnimationView lottieView = itemv.findViewById(R.id.item_material_head_night);
                            if (lottieView != null) {
                                // Hides the static image and plays the Lottie animation from its
                                // start in the same place.
                                itemv.findViewById(R.id.item_material_head_night_iv).setVisibility(View.INVISIBLE);
                                lottieView.setVisibility(View.VISIBLE);
                                lottieView.setProgress(0.0f);
                                lottieView.playAnimation();
                            }
                        }
                        // Set on the first stop even if the target row was not on screen, so the
                        // animation is tried only once across all instances.
                        Config.MATERIAL_IS_PLAY_LOTTIE = true;
                    }
                }
            };
            mainMaterialTodayRecycler.addOnScrollListener(onScrollListener);

        } else {
            if (onScrollListener != null) {
                mainMaterialTodayRecycler.removeOnScrollListener(onScrollListener);
                onScrollListener = null;
            }
        }
    }

    @Override
    public void showLoadFailed(String message) {
        ToastUtil.showToast(message);
        // finishRefresh(false) marks the refresh as failed in the parent fragment; the activity's
        // indicator is simply closed.
        if (getParentFragment() instanceof MainMaterialFragment && ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh != null) {
            ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh.finishRefresh(false);
        } else {
            ((MakerFindActivity) getActivity()).mRefreshView.finishRefresh();
        }
        mainMaterialTodayRecycler.materialAdapter.loadMoreComplete();
    }

    @Override
    public void showAttentionResult(boolean attentionSuccess, boolean attention, String msg) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // isCreate keeps this from running before requireInitUIAndData, since the system can
            // call it before the views exist.
            if (isCreate) {
                scrollCurTime();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every playing video and clears the app cache each time the fragment is paused.
        Jzvd.releaseAllVideos();
        DataCleanManagerUtils.clearAllCache(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unRegister(this);
        // The null check and reset keep a second destroy from unregistering twice.
        if (rxBus != null) {
            rxBus.unregister("logout_success");
            rxBus = null;
        }
    }
}
