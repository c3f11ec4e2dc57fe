/*
 * Shows purchase orders as tabbed pages. After binding views and injecting route extras, it fits
 * the header under the status bar and shows a one-time guide dialog. It then builds one
 * OrderListFragment per tab from two parallel string arrays and pages them in a ViewPager kept in
 * step with the tab strip, starting at the injected position. A broadcast with the action string
 * makes every tab's fragment refresh. The back view closes the screen, and the after-sale view
 * opens one of two after-sale screens depending on fromType.
 */
package com.dralabex.shihanbainian.modules.purchase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.widget.CommonTabLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.order.OrderListFragment;
import com.dralabex.shihanbainian.modules.purchase.widget.GuidePurchaseOrderDialog;
import com.dralabex.shihanbainian.modules.shop.adapter.CommonViewPagerAdapter;
import com.dralabex.shihanbainian.widget.MyPopupWindow;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/purchase/PurchaseOrdersActivity")
public class PurchaseOrdersActivity extends BaseActivity {

  @BindView(R.id.purchase_orders_bg)
  ImageView purchaseOrdersBg;
  @BindView(R.id.purchase_orders_back)
  FrameLayout purchaseOrdersBack;
  @BindView(R.id.purchase_orders_title)
  TextView purchaseOrdersTitle;
  @BindView(R.id.purchase_orders_after_sale)
  TextView purchaseOrdersAfterSale;
  @BindView(R.id.purchase_orders_desc)
  TextView purchaseOrdersDesc;
  @BindView(R.id.purchase_orders_tab)
  CommonTabLayout purchaseOrdersTab;
  @BindView(R.id.purchase_orders_content)
  ViewPager purchaseOrdersContent;

  /**
   * Filled by ARouter injection from the position extra and used as the first page shown. It stays
   * 0 when the extra is absent.
   */
  @Autowired(name = "position")
  int position = 0;
  /**
   * Filled from the from_type extra. It is passed to every tab fragment and chooses the after-sale
   * destination, and it is null when the extra is absent.
   */
  @Autowired(name = "from_type")
  String fromType;
  private MyPopupWindow popupMenu;

  private List<String> tabs;
  private List<Fragment> fragments;
  private CommonViewPagerAdapter viewPagerAdapter;
  String[] strings = new String[]{"全部", "零售订单", "采购订单"};

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_purchase_orders);
    // View binding must come before the layout-parameter edits below, and injection must come
    // before initView, which reads fromType and position.
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    ImmersionBar.with(this).init();
    // The back view's top margin is set to the status bar height so it sits below the bar. The
    // background is the bar height plus 84dp: for example, a 72px bar with 84dp at 252px gives a
    // background 324px tall.
    int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
    ((ConstraintLayout.LayoutParams) purchaseOrdersBack.getLayoutParams()).topMargin = statusBarHeight;
    ((ConstraintLayout.LayoutParams) purchaseOrdersBg.getLayoutParams()).height = statusBarHeight + ScreenUtils.dp2px(84f);
    titleType = "";
    purchaseOrdersTitle.setText("采购订单");
    purchaseOrdersAfterSale.setText("售后退款");
    purchaseOrdersBg.setImageResource(R.mipmap.purchase_order_head_bg);
    purchaseOrdersDesc.setVisibility(View.GONE);
    purchaseOrdersTab.setBackgroundResource(R.drawable.shape_round_top_white);
    // The guide dialog is shown only on the first visit
    if (SPUtils.getInstance().getBoolean("is_first_purchase_order",true)) {
        GuidePurchaseOrderDialog guidePurchaseOrderDialog = new GuidePurchaseOrderDialog(PurchaseOrdersActivity.this);
        guidePurchaseOrderDialog.show();
        // The flag is stored right after show, so the guide counts as seen however the dialog is
        // later closed.
        SPUtils.getInstance().put("is_first_purchase_order",false);
    }
    initView();
    // Registered only after initView, so fragments and the adapter exist before any refresh
    // broadcast can be handled.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(action);
    registerReceiver(mBoradcastReceiver, intentFilter);
  }

  private void initView() {
    tabs = Arrays.asList(getResources().getStringArray(R.array.purchase_order_tabs_name));
    fragments = new ArrayList<>();
    for (int i = 0; i < tabs.size(); i++) {
      // Only the first tab is added as selected, so the strip starts on tab 0 until setCurrentItem
      // below moves it.
      purchaseOrdersTab.addTab(tabs.get(i), i == 0 ? true : false);
      // Tab i gets the i-th entry of purchase_order_tabs_code, so that array must be at least as
      // long as the names array. titleType is still "" here, so every fragment receives an empty
      // title type.
      fragments.add(OrderListFragment.getInstance(getResources().getStringArray(R.array.purchase_order_tabs_code)[i], "", fromType,titleType));
    }
    viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, tabs);
    purchaseOrdersContent.setAdapter(viewPagerAdapter);
    // The page-change listener moves the tab selection when the user swipes, and
    // setupWithViewPager makes tab taps change the page. With both in place, the two stay in step
    // in either direction.
    purchaseOrdersContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(purchaseOrdersTab.getTabLayout()));
    purchaseOrdersTab.setupWithViewPager(purchaseOrdersContent);
    // ViewPager clamps an out-of-range position to the first or last page.
    purchaseOrdersContent.setCurrentItem(position);
  }

  /**
   * An empty or null desc hides the description line. Any other text is shown and makes the line
   * visible.
   */
  public void setDesc(String desc) {
    if (TextUtils.isEmpty(desc)) {
      purchaseOrdersDesc.setVisibility(View.GONE);
    } else {
      purchaseOrdersDesc.setText(desc);
      purchaseOrdersDesc.setVisibility(View.VISIBLE);
    }
  }

  String action = "refreshUnComemtedFagment";
  private BroadcastReceiver mBoradcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The null checks skip a broadcast that arrives before initView has built the pages.
      if (intent.getAction().equals(action) && fragments != null
              && viewPagerAdapter != null && purchaseOrdersContent != null) {
        // Loops over tabs.size() but indexes fragments; this is safe because initView adds exactly
        // one fragment per tab.
        for (int i = 0; i < tabs.size(); i++) {
          Fragment fragment = fragments.get(i);
          if (fragment instanceof OrderListFragment) {
            ((OrderListFragment) fragment).refresh();
          }
        }
      }
    }
  };


  /**
   * The title view is listed among the click targets, but no case handles it, so tapping it does
   * nothing.
   */
  @OnClick({R.id.purchase_orders_back, R.id.purchase_orders_title, R.id.purchase_orders_after_sale})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.purchase_orders_back:
        finish();
        break;
      case R.id.purchase_orders_after_sale:
        if (fromType.equals("purchase")) {
          ARouter.getInstance().build("/aftersale/AfterSalePurchaseListActivity").navigation();
        } else {
          // This destination is built as a fragment, so it is shown by handing it to
          // FragmentHostActivity rather than by starting an activity directly.
          Fragment fragment = (Fragment) ARouter.getInstance().build("/aftersale/AfterSaleServeFragment").navigation();
          FragmentHostActivity.openFragment(mContext, fragment);
        }
        break;
    }
  }

  private String titleType = "";
}
