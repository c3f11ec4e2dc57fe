/*
 * Shows a dealer's sale orders in tabbed pages, in one of two modes chosen by the "auto_type"
 * extra: 0 for sale orders, anything else for the auto-dispatch list. onCreate binds views,
 * injects the extras, pads the toolbar for the status bar, and then switches the title, header
 * image and height, and visible widgets by mode. It builds one OrderListFragment per tab name with
 * the role "sale" and opens the page given by "position". The public methods setDesc and
 * addAutoNum update the header text and the auto-order counter, and setDesc also shows a one-time
 * guide dialog.
 */
package com.dralabex.shihanbainian.modules.order;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.widget.CommonTabLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.order.adapter.SaleOrderViewPagerAdapter;
import com.dralabex.shihanbainian.modules.purchase.widget.GuideSaleOrderDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/order/DealerSaleOrdersActivity")
public class DealerSaleOrdersActivity extends BaseActivity {

    //自动代发类型：0销售单，1自动代发
    @Autowired(name = "auto_type")
    int autoType = 0;
    @Autowired(name = "position")
    int position = 0;
    @BindView(R.id.sale_orders_bar)
    Toolbar saleOrdersBar;
    @BindView(R.id.sale_orders_head)
    CollapsingToolbarLayout saleOrdersHead;
    @BindView(R.id.sale_orders_bg)
    ImageView saleOrdersBg;
    @BindView(R.id.sale_orders_pager)
    ViewPager saleOrdersPager;
    @BindView(R.id.sale_orders_tab)
    CommonTabLayout saleOrdersTab;
    @BindView(R.id.sale_orders_appbar)
    AppBarLayout saleOrdersAppbar;
    @BindView(R.id.sale_orders_back)
    RelativeLayout saleOrdersBack;
    @BindView(R.id.sale_orders_title)
    TextView saleOrdersTitle;
    @BindView(R.id.sale_orders_after_sale)
    TextView saleOrdersAfterSale;
    @BindView(R.id.sale_orders_desc)
    TextView saleOrdersDesc;
    @BindView(R.id.sale_orders_coordinator)
    CoordinatorLayout saleOrdersCoordinator;
    @BindView(R.id.sale_orders_auto_title)
    TextView saleOrdersAutoTitle;
    @BindView(R.id.sale_orders_auto_total)
    TextView saleOrdersAutoTotal;
    @BindView(R.id.sale_orders_auto_unit)
    TextView saleOrdersAutoUnit;
    @BindView(R.id.sale_orders_auto_desc)
    TextView saleOrdersAutoDesc;
    @BindView(R.id.sale_orders_auto_right)
    LinearLayout saleOrdersAutoRight;
    @BindView(R.id.sale_orders_auto_layout)
    LinearLayout saleOrdersAutoLayout;
    @BindView(R.id.sale_orders_help)
    ImageView saleOrdersHelp;

    private List<String> tabs;
    private List<Fragment> fragments;
    private String helpUrl;
    private SaleOrderViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_sale_orders);
        ButterKnife.bind(this);
        // Injection must come before autoType is read below, or the mode would always be the
        // default 0.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).init();
        // The toolbar is pushed down by the status bar height, so its content sits below the bar
        // instead of under it.
        int height = ImmersionBar.getStatusBarHeight(this);
        saleOrdersBar.setPadding(0, height, 0, 0);
        if (autoType == 0) {
            saleOrdersTitle.setText("销售订单");
            saleOrdersAfterSale.setVisibility(View.VISIBLE);
            // The header height adds the status bar to a fixed dp size. For example, if dp2px(240)
            // is 720 px and the bar is 72 px, the header is 792 px.
            saleOrdersBg.getLayoutParams().height = ScreenUtils.dp2px(240) + height;
            saleOrdersBg.setImageResource(R.mipmap.sale_order_head_bg);
            saleOrdersAutoLayout.setVisibility(View.VISIBLE);
            saleOrdersHelp.setVisibility(View.VISIBLE);
        } else {
            saleOrdersTitle.setText("自动代发单");
            saleOrdersAfterSale.setVisibility(View.GONE);
            saleOrdersBg.getLayoutParams().height = ScreenUtils.dp2px(208) + height;
            saleOrdersBg.setImageResource(R.mipmap.sale_order_head_bg_auto);
            saleOrdersAutoLayout.setVisibility(View.GONE);
            saleOrdersHelp.setVisibility(View.GONE);
        }
        // The arguments to bntBg are stroke width in dp, stroke color, corner radius in dp and
        // fill color, where #80FFFFFF is white at half alpha.
        bntBg(saleOrdersAfterSale, 0.5f, Color.parseColor("#80FFFFFF"), 12, Color.parseColor("#40FFFFFF"));
        // A width of 0 skips the stroke, so this view gets only a rounded fill.
        bntBg(saleOrdersDesc, 0, Color.parseColor("#F7FCFF"), 14, Color.parseColor("#F7FCFF"));
        bntBg(saleOrdersAutoRight, 0.5f, Color.parseColor("#2611A6FE"), 10, Color.parseColor("#EBF9FF"));
        // The tab names come from one of two string arrays, chosen by mode.
        tabs = Arrays.asList(getResources().getStringArray(autoType == 0 ?
                R.array.purchase_order_tabs_name :
                R.array.sale_order_auto_tabs_name));
        fragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            saleOrdersTab.addTab(tabs.get(i), i == 0);
            // Tab 0 gets an empty code, and each other tab takes the code at its own index. The
            // chosen code array must therefore line up with the name array and be at least as
            // long, or indexing throws.
            fragments.add(OrderListFragment.getInstance(
                    i == 0 ? "" : getResources().getStringArray(autoType == 1 ?
                            R.array.purchase_order_auto_tabs_code :
                            R.array.purchase_order_tabs_code)[i],
                    "", "sale",
                    String.valueOf(autoType)));
        }
        viewPagerAdapter = new SaleOrderViewPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        saleOrdersPager.setAdapter(viewPagerAdapter);
        saleOrdersPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(saleOrdersTab.getTabLayout()));
        saleOrdersTab.setupWithViewPager(saleOrdersPager);
        // Only the pages next to the current one stay alive, so pages further away may be rebuilt
        // when the user returns to them.
        saleOrdersPager.setOffscreenPageLimit(1);
        // The position is a pager index from the extra and defaults to 0.
        saleOrdersPager.setCurrentItem(position);
    }

    @OnClick({R.id.sale_orders_back, R.id.sale_orders_after_sale, R.id.sale_orders_auto_layout, R.id.sale_orders_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sale_orders_back:
                finish();
                break;
            case R.id.sale_orders_after_sale:
                // The after-sale screen is resolved by route path as a Fragment and shown inside
                // FragmentHostActivity.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/aftersale/AfterSaleServeFragment").navigation();
                FragmentHostActivity.openFragment(mContext, fragment);
                break;
            case R.id.sale_orders_auto_layout:
                // This opens another instance of this same activity in auto mode. No position is
                // passed, so it opens on the first tab.
                ARouter.getInstance().build("/order/DealerSaleOrdersActivity")
                        .withInt("auto_type", 1)
                        .navigation();
                break;
            case R.id.sale_orders_help:
                // helpUrl stays null until setDesc has run.
                startActivitry(BridgeActivity.class, new String[][]{{"url", helpUrl}});
                break;
        }
    }

    /**
     * The counter's displayed text must be a whole number, or parseLong throws. For example, "12"
     * becomes "13".
     */
    public void addAutoNum() {
        long i = Long.parseLong(saleOrdersAutoTotal.getText().toString());
        saleOrdersAutoTotal.setText(String.valueOf(++i));
    }

    /**
     * Stores the help link for the help icon, shows or hides the description, and fills the
     * auto-order header when autoInfo is present.
     */
    public void setDesc(String desc, OrderListBean.DataBean.AutoOrderInfoBean autoInfo, String url) {
        this.helpUrl = url;
        if (TextUtils.isEmpty(desc)) {
            saleOrdersDesc.setVisibility(View.GONE);
        } else {
            // Literal backslash-n pairs in the text become real line breaks, so "a\\nb" shows on
            // two lines.
            saleOrdersDesc.setText(desc.replace("\\n", "\n"));
            saleOrdersDesc.setVisibility(View.VISIBLE);
        }
        // A null autoInfo leaves the auto-order header showing its previous values.
        if (autoInfo != null) {
            saleOrdersAutoTitle.setText(autoInfo.getLeft_title());
            saleOrdersAutoTotal.setText(autoInfo.getAuto_order_num());
            saleOrdersAutoUnit.setText(autoInfo.getLeft_sub_title());
            saleOrdersAutoDesc.setText(autoInfo.getRight_title());
        }
        // The check waits for a layout pass, so the description's measured height is known. The
        // guide dialog is offset by that height plus 56 dp. Once shown, the preference flag turns
        // false, so later layout passes skip it.
        saleOrdersDesc.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (autoType == 0 && SPUtils.getInstance().getBoolean("is_first_sale_order_new", true)) {
                new GuideSaleOrderDialog(DealerSaleOrdersActivity.this, saleOrdersDesc.getHeight() + ScreenUtils.dp2px(56)).show();
                SPUtils.getInstance().put("is_first_sale_order_new", false);
            }
        });
    }

    /**
     * Builds a rounded rectangle with the given fill and an optional stroke, converting width and
     * radius from dp to pixels, and sets it as the view's background.
     */
    private void bntBg(View button, float width, @ColorInt int strokeColor,
                       float round, @ColorInt int bgColor) {
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setShape(GradientDrawable.RECTANGLE);
        if (width > 0) {
            btnBg.setStroke(ScreenUtils.dp2px(width), strokeColor);
        }
        btnBg.setCornerRadius(ScreenUtils.dp2px(round));
        btnBg.setColor(bgColor);
        button.setBackground(btnBg);
    }

    /**
     * Stays false until onDestroy runs, and stays true after that.
     */
    public boolean isDestroy = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }
}
