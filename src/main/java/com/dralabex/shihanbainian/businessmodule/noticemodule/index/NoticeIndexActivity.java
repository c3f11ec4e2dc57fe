/*
 * Notice index screen, reachable at the /notice/index route. It asks the presenter for the
 * category list on start and again on an error-page retry. showData builds one NoticeFragment and
 * one title per category, then binds a fresh pager adapter to the ViewPager and tab strip. The
 * list-failure and team callbacks do nothing on this screen.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.presenter.INoticeView;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.presenter.NoticePresenter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/notice/index")
public class NoticeIndexActivity extends GZGBusinessActivity<NoticePresenter> implements INoticeView {

    @BindView(R.id.notice_tab)
    SlidingTabLayout noticeTab;
    @BindView(R.id.notice_vp)
    ViewPager noticeVp;
    /**
     * Fragments and titles share indexes and the pager adapter reads both, so they must be
     * refilled together.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        mPresenter.requestCategory();
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("公告").setLineHidden(true);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_notice_index;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        mPresenter.requestCategory();
    }

    @Override
    public void showData() {
        // A missing or empty category list leaves the current tabs untouched.
        if(mPresenter.categoryList!=null && mPresenter.categoryList.size()>0){
            mFragments.clear();
            titles.clear();
            // Fewer than five tabs are spread at equal widths; five or more are not forced to
            // equal widths.
            noticeTab.setTabSpaceEqual(mPresenter.categoryList.size()<5);
            for(int i=0; i<mPresenter.categoryList.size(); i++){
                // Each fragment gets its index and its category id; the index limits the read
                // guide to the first tab.
                mFragments.add(NoticeFragment.getInstance(i, mPresenter.categoryList.get(i).getId()));
                titles.add(mPresenter.categoryList.get(i).getC_name());
            }
            // A new adapter is set after the lists are rebuilt, so the pager loads its pages from
            // the refreshed lists.
            noticeVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
            noticeTab.setViewPager(noticeVp, titles.toArray(new String[titles.size()]));
        }
    }

    @Override
    public void showDataFailure() {

    }

    @Override
    public void isTeamResult() {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }
}
