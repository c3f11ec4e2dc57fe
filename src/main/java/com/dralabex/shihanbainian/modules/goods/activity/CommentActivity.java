/*
 * Shows a product's comments as one tab and one CommentFragment page for each category the
 * presenter returns for the id passed through ARouter. onCreate binds the views, injects id and
 * asks the presenter for the tabs. getTabDataSuccess then builds the tab titles, fragments and
 * pager adapter and links tabs and pages both ways. set_tab restyles the tab titles so that only
 * the selected one is highlighted.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.bean.goods.CommentData;
import com.dralabex.baselibrary.bean.goods.CommentTabModel;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.goods.contract.CommentContract;
import com.dralabex.shihanbainian.modules.goods.contract.CommentPresenter;
import com.dralabex.shihanbainian.modules.goods.fragment.CommentFragment;
import com.dralabex.shihanbainian.modules.timelimited.adapter.ViewPagerAdapter;
import com.dralabex.shihanbainian.widget.TitlebarView;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */
@Route(path="/goods/CommentActivity")
public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View {

    @BindView(com.dralabex.shihanbainian.R.id.title_view)
    TitlebarView title_view;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments;


    @Autowired(name = "id")
    String id;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.comment_activity);
        ButterKnife.bind(this);
        // Must run before getTab, which sends the injected id to the presenter.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        init();
        addListener();
        getTab();
    }

    private void addListener() {
        // On each selection the titles are restyled and the pager is moved to the matching page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                set_tab(position);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                CommentActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    private void getTab() {
        // The answer arrives in getTabDataSuccess or getTabDataFail.
        mPresenter.getTabData(id);
    }

    private void init() {
        // The list must exist before getTabDataSuccess appends one fragment per tab.
        fragments = new ArrayList<>();
    }

    @OnClick({})
    void onClick(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * 设置tab选中
     *
     * @param i 选中位置
     */
    private void set_tab(int i) {
        // Stops at the first tab without a custom view and leaves later tabs unstyled; tabs built
        // in getTabDataSuccess always get one.
        for (int t = 0; t < tabLayout.getTabCount(); t++) {
            //获取tab
            View customView = tabLayout.getTabAt(t).getCustomView();
            if (customView == null) {
                return;
            }
            //获取tab的内容
            TextView title = customView.findViewById(com.dralabex.shihanbainian.R.id.title);
            //如果选中的位置正好等于当前tab的位置
            if (i == t) {
                // The selected title gets the highlight color and background, and every other
                // title gets dark text on a plain rounded background.
                title.setTextColor(getResources().getColor(com.dralabex.shihanbainian.R.color.our_gongzhu_color));
                title.setBackgroundResource(com.dralabex.shihanbainian.R.drawable.sku_selected);
            } else {
                title.setTextColor(Color.parseColor("#141922"));
                title.setBackgroundResource(com.dralabex.shihanbainian.R.drawable.shape_round_f0f2f5);
            }
        }
    }

    @Override
    public void getTabDataSuccess(List<CommentTabModel> tabModels) {
        // Tabs are rebuilt from scratch, so position i of the new list lines up with getTabAt(i)
        // below.
        tabLayout.removeAllTabs();
        if (tabModels!=null){
            for (int i = 0; i < tabModels.size(); i++) {
                tabLayout.addTab(tabLayout.newTab());
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                CommentTabModel commentTabModel = tabModels.get(i);
                if (tabAt != null) {
                    tabAt.setCustomView(com.dralabex.shihanbainian.R.layout.comment_tab_item);
                    TextView title = tabAt.getCustomView().findViewById(com.dralabex.shihanbainian.R.id.title);
                    title.setText(commentTabModel.getName());
                }
                // Each fragment gets the product id and its tab's type, so page i shows tab i's
                // category.
                fragments.add(CommentFragment.getInstance(id, commentTabModel.getType()));
            }
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//设置tablayout的模式
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(viewPagerAdapter);
            // Tab taps move the pager, and page swipes select the tab, which fires the listener
            // from addListener and restyles the titles.
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            // A limit equal to the page count keeps every fragment alive instead of rebuilding
            // pages on swipe.
            viewPager.setOffscreenPageLimit(fragments.size());

            if (tabLayout.getTabAt(0) != null) {
                TabLayout.Tab tabAt0 = tabLayout.getTabAt(0);
                if (tabAt0 != null) {
                    // TabLayout already selects the first tab when it is added, so this only fires
                    // onTabReselected; the explicit set_tab(0) below is what styles it. With an
                    // empty list there are no tabs and set_tab does nothing.
                    tabAt0.select();
                }
            }
            set_tab(0);
        }
    }

    @Override
    public void getTabDataFail(String msg) {
        // A failure shows only the message; no tabs or pages are built.
        showToast(msg);
    }

    @Override
    public void getCommentListFail(String msg) {

    }

    @Override
    public void showGoodsComment(CommentData commentData) {

    }
}
