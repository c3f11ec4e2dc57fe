/*
 * Hosts the material feed as one swipeable tab per server-provided type, inside a pull-to-refresh
 * layout. materialTab on the presenter fetches the tab config, and materialTabData builds a child
 * fragment for each tab, choosing the class by the tab's value. It rebuilds the tabs only when the
 * config looks different from the last one. A pull-to-refresh is routed to the visible child, and
 * MainMaterialCircleFragment children finish this layout's header from their own response
 * handlers. The tab config is fetched again on each resume after the first and whenever the
 * fragment is shown again.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.ValueTitleBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.CommonTabLayout;
import com.dralabex.makermodule.find.bean.MaterialTabDataBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.adapter.MainMaterialPagerAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MaterialTabContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MaterialTabPresenter;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.uikit.header.MyRefreshHead;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

@Route(path = "/material/MainMaterialFragment")
public class MainMaterialFragment extends GZGBaseFragment<MaterialTabPresenter> implements MaterialTabContract.View{

    public static String TAG = "MainMaterialFragment";

    @BindView(R.id.main_material_avatar)
    ImageView mainMaterialAvatar;
    @BindView(R.id.main_material_search)
    ImageView mainMaterialSearch;
    @BindView(R.id.main_material_tablayout)
    CommonTabLayout mainMaterialTablayout;
    @BindView(R.id.main_material_viewpager)
    ViewPager mainMaterialViewPager;
    @BindView(R.id.main_material_bg)
    ImageView mainMaterialBg;
    @BindView(R.id.main_material_status)
    View mainMaterialStatus;
    @BindView(R.id.main_material_add)
    ImageView mainMaterialAdd;
    @BindView(R.id.main_material_smartrefresh)
    SmartRefreshLayout mainMaterialSmartrefresh;

    /**
     * The same list instance is given to the pager adapter, then cleared and refilled on a
     * rebuild, so its order matches the tab order.
     */
    private List<Fragment> fragments;
    private List<ValueTitleBean> tabs;
    private MainMaterialPagerAdapter viewPagerAdapter;
    /**
     * The last tab config applied; it stays null until the first response, and the avatar click
     * checks for that.
     */
    private MaterialTabDataBean dataBean;
    private String  user_id;
    private String user_type;

    /**
     * Stores isShowAdd in the arguments; children get their add-button flag from the server's
     * publish role instead.
     */
    public static MainMaterialFragment newInstance(boolean isShowAdd) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowAdd",isShowAdd);
        MainMaterialFragment fragment = new MainMaterialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_main_material;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        tabs = new ArrayList<>();
        // The status-bar spacer and the header background are sized at runtime. The background
        // height is 166dp plus the status bar height.
        mainMaterialStatus.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        mainMaterialBg.getLayoutParams().height = ScreenUtils.dp2px(166) + ImmersionBar.getStatusBarHeight(this);
        ViewTransformUtil.glideImageView(getActivity(), UserDataManager.getInstance().getHeadImgUrl(), mainMaterialAvatar,
                new CropCircleWithBorderTransformation(0, 171779369), R.mipmap.user_head_default_icon);

        // The adapter starts with the still-empty fragments list; setDefaultItem hands it the
        // filled list later.
        viewPagerAdapter = new MainMaterialPagerAdapter(getChildFragmentManager(), fragments);
        mainMaterialViewPager.setAdapter(viewPagerAdapter);
        // Page swipes select the matching tab, and setupWithViewPager links tab taps back to the
        // pager.
        mainMaterialViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mainMaterialTablayout.getTabLayout()));
        mainMaterialTablayout.setupWithViewPager(mainMaterialViewPager);
        // The first fetch passes false; the error-view retry passes true.
        mPresenter.materialTab(false);
        MyRefreshHead myRefreshHead = new MyRefreshHead(getActivity(),0,"LOTTIE");
        mainMaterialSmartrefresh.setRefreshHeader(myRefreshHead);
        // Only pull-down refresh is used here; paging is handled inside each child list.
        mainMaterialSmartrefresh.setEnableLoadMore(false);
        mainMaterialSmartrefresh.setOnRefreshListener(refreshLayout -> {
            // Does nothing until a tab config has produced at least one child fragment.
            if(fragments == null || fragments.size() <= 0){
                return;
            }
            Fragment currentFragment = fragments.get(mainMaterialViewPager.getCurrentItem());
            // Each child type has its own refresh signature. The circle child gets
            // isCategoryChanged false, so its scroll position is kept.
            if(currentFragment instanceof MainMaterialAttentionFragment){
                ((MainMaterialAttentionFragment) currentFragment).refreshData(1);
            }else if(currentFragment instanceof MainMaterialCircleFragment){
                ((MainMaterialCircleFragment) currentFragment).refreshData(false, 1);
            }else if(currentFragment instanceof MainMaterialTodayFragment){
                ((MainMaterialTodayFragment) currentFragment).refreshData(1);
            }
        });
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        mPresenter.materialTab(true);
    }

    @OnClick({R.id.main_material_avatar, R.id.main_material_add})
    public void onViewClicked(View view) {
        // Both buttons require login; logged-out users go to LoginActivity first.
        if (!UserDataManager.getInstance().isSystemLogin()) {
            startActivitryWithBundle(LoginActivity.class, null);
            return;
        }
        switch (view.getId()) {
            case R.id.main_material_avatar:
                // The avatar opens the homepage only after tab data has arrived, because user_id
                // and user_type come from that response.
                if (dataBean != null) {
                    ARouter.getInstance().build("/material/MaterialUserHomepageActivity").
                            withString("user_id", user_id).
                            withString("user_type", user_type).
                            navigation();
                }
                break;
            case R.id.main_material_add:{
                ARouter.getInstance().build("/material/edit_type").navigation();
                break;
            }
        }
    }

    @Override
    public void materialTabData(MaterialTabDataBean materialTabDataBean) {

        // The add button and each child's add button follow isPublish_role from the same response.
        mainMaterialAdd.setVisibility(materialTabDataBean.isPublish_role() ? View.VISIBLE : View.GONE);
        user_id = materialTabDataBean.getUser_id();
        user_type = materialTabDataBean.getUser_type();
        // The avatar is reloaded on every response, so a changed head image shows after a refetch.
        ViewTransformUtil.glideImageView(getActivity(), UserDataManager.getInstance().getHeadImgUrl(),
                mainMaterialAvatar, new CropCircleWithBorderTransformation(0, 171779369), R.mipmap.user_head_default_icon);

        // Tabs are rebuilt only when the tab count or the first tab's value changed
        boolean dataNotEqual = !(dataBean != null
                && dataBean.getType_list().size() == materialTabDataBean.getType_list().size()
                && materialTabDataBean.getType_list().get(0).getValue().equals(dataBean.getType_list().get(0).getValue()));

        // On the first response dataBean is null, so the tabs are always built. Later, for
        // example, old values [a, b, c] and new [a, b, c] keep the current tabs, while new [a, b,
        // c, d] rebuilds them. When a previous config exists, both type lists must be non-empty
        // because element 0 is read.
        if (dataNotEqual) {
            dataBean = materialTabDataBean;
            fragments.clear();
            tabs = materialTabDataBean.getType_list();
            int selectIndex = 0;
            mainMaterialTablayout.getTabLayout().removeAllTabs();
            // selectIndex ends at the last tab whose value equals default_type, or stays 0 if none
            // matches. The same comparison marks that tab as selected when it is added.
            for (int i = 0; i < tabs.size(); i++) {
                if (materialTabDataBean.getDefault_type().equals(tabs.get(i).getValue())) {
                    selectIndex = i;
                }
                mainMaterialTablayout.addTab(tabs.get(i).getTitle(),
                        materialTabDataBean.getDefault_type().equals(tabs.get(i).getValue()));
                // "today_material" and "favorite" get their own fragment types; every other value
                // becomes a circle fragment that uses the value as its request type, so fragment
                // index i matches tab index i.
                if ("today_material".equals(tabs.get(i).getValue())) {
                    fragments.add(MainMaterialTodayFragment.newInstance(tabs.get(i).getValue(), materialTabDataBean.isPublish_role()));
                } else if ("favorite".equals(tabs.get(i).getValue())) {
                    fragments.add(MainMaterialAttentionFragment.newInstance(materialTabDataBean.isPublish_role()));
                } else {
                    fragments.add(MainMaterialCircleFragment.newInstance(tabs.get(i).getValue(), materialTabDataBean.isPublish_role()));
                }
            }
            setDefaultItem(selectIndex);

        }
    }

    @Override
    public void showFailed(String message) {

    }

    /**
     * Moves the pager to the default tab after a rebuild.
     */
    private void setDefaultItem(int selectIndex){
        try {

            //得到"类得字节码"对象
            Class pagerClz = Class.forName("android.support.v4.view.ViewPager");

            //通过"类得字节码"对象得到类中定义的成员对象
            Field field = pagerClz.getDeclaredField("mCurItem");

            //设置访问权限
            field.setAccessible(true);

            //直接写入当前页索引
            field.setInt(mainMaterialViewPager, selectIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPagerAdapter.setFragment(fragments);

        // Assumes a tab exists at selectIndex, which holds when the type list was non-empty.
        mainMaterialTablayout.getTabLayout().getTabAt(selectIndex).select();
        mainMaterialViewPager.setCurrentItem(selectIndex);
    }


    /**
     * Skips the refetch on the first onResume; initial loading is started in requireInitUIAndData.
     */
    private boolean isFirst  = true;
    @Override
    public void onResume() {
        super.onResume();

        // Later resumes refetch the tab config only while the fragment is not hidden.
        if(!isHidden() && !isFirst){
            mPresenter.materialTab(false);
        }

        if(isFirst)isFirst = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing the fragment again after its first resume refetches the tab config as well.
        if(!isFirst && !hidden){
            mPresenter.materialTab(false);
        }
    }
}
