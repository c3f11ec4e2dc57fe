/*
 * Shows a discount page with a header image, a row of category tabs and one child fragment that
 * lists goods for the chosen category. initOnlyOnce and pull-to-refresh both ask the presenter for
 * data. The presenter answers with showNewGoodDiscount or showFailed, and both stop the refresh
 * spinner. Each successful answer rebuilds the tabs from sh_types and re-registers the tab
 * listener that passes the chosen category id to the child. The child is created and added on the
 * first answer that has categories, then reused across refreshes instead of one child per tab.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.firstpager.NewGoodDiscountBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.NewGoodsContract;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.NewGoodsPresenter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.utils.cookie.UIUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class NewGoodsFragment extends BaseFragment<NewGoodsPresenter> implements NewGoodsContract.View {
  @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
  SwipeRefreshLayout swipeLayout;
  @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(io.dcloud.H51C58F39.R.id.iv_head)
  ImageView ivHead;
  @BindView(R.id.frame_layout)
  FrameLayout frameLayout;
  /**
   * Cleared on every successful response; it is created before the first request so that clear
   * never runs on null.
   */
  private List<Fragment> list;
  /**
   * The single child fragment, built from the first category's id and kept across refreshes; tab
   * changes only call setNewId on it.
   */
  private NewGoodSubFragment fragmentShowing;
  private View headView;
  @BindView(R.id.scrollView)
  ScrollView scrollView;
  /**
   * Categories from the latest response; the tab listener indexes this by tab position, so its
   * order must match the order tabs were added.
   */
  List<NewGoodDiscountBean.DataBean.ShTypesBean> sh_types;
  CountDownTimer timer1;
  CountDownTimer timer2;
  String event_id;

  @Override
  protected View getRootView(LayoutInflater inflater) {
    return inflater.inflate(R.layout.fragment_newgoods, null);
  }

  @Override
  protected void initOnlyOnce() {
    list = new ArrayList<>();
    mPresenter.getNewGoodDiscount();
    swipeLayout.setOnRefreshListener(() -> {
      mPresenter.getNewGoodDiscount();
    });
    super.initOnlyOnce();
  }

  @Override
  public void onResume() {
    // Records an analytics event named page_promotion each time the fragment resumes.
    MobclickAgent.onEvent(mContext, "page_promotion");
    super.onResume();
  }

  @Override
  public void showNewGoodDiscount(NewGoodDiscountBean.DataBean dataBean) {
    if (swipeLayout.isRefreshing()) {
      swipeLayout.setRefreshing(false);
    }
    // Uses the first ad's image when the ad list holds at least one entry.
    if (dataBean.getSh_ads() != null && !dataBean.getSh_ads().isEmpty()) {
      showPicassoImage(dataBean.getSh_ads().get(0).getSh_image(), ivHead);
    }
    list.clear();
    sh_types = dataBean.getSh_types();
    // Old tabs are removed first so a refresh does not append a second copy of every category.
    tabLayout.removeAllTabs();
    if (sh_types != null && sh_types.size() > 0) {
      for (NewGoodDiscountBean.DataBean.ShTypesBean shTypesBean : sh_types) {
        // Passing false adds each tab without selecting it; the first tab is selected explicitly
        // further down.
        tabLayout.addTab(tabLayout.newTab().setText(shTypesBean.getSh_name()), false);
      }
      if (fragmentShowing == null) {
        fragmentShowing = NewGoodSubFragment.getInstance(sh_types.get(0).getSh_id());
      }
      // On a refresh the child is already in frame_layout, so this guard skips a second add
      // transaction.
      if (!fragmentShowing.isAdded()) {
        getChildFragmentManager().beginTransaction().add(R.id.frame_layout, fragmentShowing, "0"
        ).commit();
      }
    }
    // With zero or one category the tab strip is hidden, so a single category shows only the child
    // fragment.
    if (sh_types == null || sh_types.size() <= 1) {
      tabLayout.setVisibility(View.GONE);
    } else {
      tabLayout.setVisibility(View.VISIBLE);
    }
    // On the first response no tab listener is registered yet, so this selection does not reach
    // the child.
    TabLayout.Tab firstTab = tabLayout.getTabAt(0);
    if (firstTab != null) {
      firstTab.select();
    }
    UIUtils.setIndicator(tabLayout, ScreenUtils.dp2px(2), ScreenUtils.dp2px(2));
    // Clearing first keeps exactly one listener; without it each refresh would stack another, and
    // setNewId would run once per stacked listener.
    tabLayout.clearOnTabSelectedListeners();
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Only forwards while the child is visible; for example, tapping the third tab passes
        // sh_types.get(2)'s id.
        if (fragmentShowing.isVisible()) {
          fragmentShowing.setNewId(sh_types.get(tab.getPosition()).getSh_id());
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  public void showFailed() {
    // A failed load only stops the spinner; the tabs and child from the last success stay on
    // screen.
    if (swipeLayout.isRefreshing()) {
      swipeLayout.setRefreshing(false);
    }
  }
}
