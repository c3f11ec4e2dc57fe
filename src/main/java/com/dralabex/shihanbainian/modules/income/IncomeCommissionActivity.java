/*
 * Lists commission records for the kind chosen on the previous screen and lets the user narrow
 * them. onCreate reads the "type" extra, labels the product filter, creates list fragments keyed
 * by a status code and that type, and wires the tabs to the pager. A right-hand drawer holds three
 * grids whose taps only stage values in the *_temp fields. tv_confirm copies those values into
 * money_type, type and tab_id and hands them to allFragment, while tv_reset sets all three to "0".
 * The ITimeTabChanged callbacks supply the time tabs used by the popup and the amount shown in
 * earn_layout.
 */
package com.dralabex.shihanbainian.modules.income;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.income.adapter.MyPagerAdapter;
import com.dralabex.shihanbainian.modules.income.iview.ITimeTabChanged;
import com.dralabex.shihanbainian.modules.vip.VFSearchActivity;
import com.dralabex.shihanbainian.modules.vip.adapter.TeamGridAdapter;
import com.dralabex.shihanbainian.modules.vip.bean.VipFansListBean;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.widget.NonScrollGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IncomeCommissionActivity extends BaseActivity implements ITimeTabChanged {
    @BindView(R.id.back)
    FrameLayout back;


    @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * Cleared the first time the preselect in timeTabChanged runs, so that preselect happens at
     * most once.
     */
    private boolean isFirst = true;

    private List<Fragment> fragments;
    private IncomeCommissionFragment allFragment;
    private IncomeCommissionFragment nonBalanceFragment;
    private IncomeCommissionFragment balanceFragment;
    private IncomeCommissionFragment refundFragment;


    private MyPagerAdapter pagerAdapter;


    @BindView(R.id.earn_txt)
    TextView earn_txt;
    @BindView(R.id.income_help)
    TextView incomeHelp;

    @BindView(R.id.time_txt)
    TextView time_txt;
    @BindView(R.id.arrow)
    ImageView arrow;

    /**
     * Each label array pairs by index with the code chosen in its grid's click listener.
     */
    String[] incomeCategorys;
    TeamGridAdapter incomeCategoryAdapter;
    @BindView(R.id.income_cate_txt)
    TextView income_cate_txt;
    @BindView(R.id.income_cate_gridview)
    NonScrollGridView income_cate_gridview;

    @BindView(R.id.product_cate_txt)
    TextView product_cate_txt;
    @BindView(R.id.product_cate_gridview)
    NonScrollGridView product_cate_gridview;

    @BindView(R.id.status_cate_txt)
    TextView status_cate_txt;
    @BindView(R.id.status_cate_gridview)
    NonScrollGridView status_cate_gridview;

    String[] productCategorys;
    TeamGridAdapter productCategoryAdapter;

    String[] statusCategorys;
    TeamGridAdapter statusCategoryAdapter;


    IncomeTimePopupWindow popupWindow;

    String sh_is_bind_mobile;


    @BindView(R.id.search_img)
    View search_img;


    @BindView(R.id.earn_layout)
    View earn_layout;

    @BindView(R.id.time_select_layout)
    View time_select_layout;

    @BindView(R.id.select_param_layout)
    View select_param_layout;

    /**
     * time_type holds the sh_type of the chosen time tab and stays at "0" until a tab is picked.
     */
    String amount = "0.00";
    String time_type = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.income_commission);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        // Field initializers have already set type to "0", and this line overwrites it. A missing
        // extra leaves type null, in which case no label is set and null reaches each getInstance.
        type = getIntent().getStringExtra("type");
        if ("0".equals(type)){
            product_cate_txt.setText("全部");
        }else if ("1".equals(type)){
            product_cate_txt.setText("商品收益");
        }else if ("2".equals(type)){
            product_cate_txt.setText("礼包收益");
        }

        addListener();
        fragments = new ArrayList<>();
        // The first argument is a status code from the same set the drawer's status grid produces:
        // "0", "10", "20" and "30".
        allFragment = IncomeCommissionFragment.getInstance("0", type);
        nonBalanceFragment = IncomeCommissionFragment.getInstance("10", type);
        refundFragment = IncomeCommissionFragment.getInstance("30", type);
        balanceFragment = IncomeCommissionFragment.getInstance("20", type);
        fragments.add(allFragment);
        String[] tabTitles = new String[]{"全部", "未结算", "已退款", "已结算"};
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        for (int i = 0; i < tabTitles.length; i++) {
            // Only the first tab is added as selected.
            tabLayout.addTab(tabTitles[i], i == 0);
        }
        viewPager.setAdapter(pagerAdapter);
        // The page listener keeps the inner TabLayout's selection in step with the pager when
        // pages change.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);

        incomeCategorys = new String[]{"0收益","非0收益","全部"};
        incomeCategoryAdapter = new TeamGridAdapter(this, Arrays.asList(incomeCategorys));
        income_cate_gridview.setAdapter(incomeCategoryAdapter);
        income_cate_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions map to codes as 0 -> "1", 1 -> "2" and 2 -> "0", and the "" fallback
                // is reached only by a position outside the three labels. Only the staging fields
                // change until tv_confirm.
                money_type_temp = position==0?"1":position==1?"2":position==2?"0":"";
                money_type_txt_temp = incomeCategorys[position];
                incomeCategoryAdapter.setPosition(position);
            }
        });


        productCategorys = new String[]{"商品收益", "礼包收益","全部"};
        productCategoryAdapter = new TeamGridAdapter(this, Arrays.asList(productCategorys));
        product_cate_gridview.setAdapter(productCategoryAdapter);
        product_cate_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // This stages values the same way as the income grid; for example, tapping the
                // second cell stages type_temp "2" with productCategorys[1] as its label.
                type_temp = position==0?"1":position==1?"2":position==2?"0":"";
                type_txt_temp = productCategorys[position];
                productCategoryAdapter.setPosition(position);
            }
        });

        statusCategorys = new String[]{"已结算", "未结算", "已退款","全部"};
        statusCategoryAdapter = new TeamGridAdapter(this, Arrays.asList(statusCategorys));
        status_cate_gridview.setAdapter(statusCategoryAdapter);
        status_cate_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Codes follow the label order as 0 -> "20", 1 -> "10", 2 -> "30" and 3 -> "0".
                // For example, the third cell stages "30", the code refundFragment was created
                // with.
                tab_id_temp = position==2?"30":position==0?"20":position==1?"10":position==3?"0":"";
                tab_id_txt_temp = statusCategorys[position];
                statusCategoryAdapter.setPosition(position);
            }
        });

    }

    private void addListener() {
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * tv_confirm and tv_reset both push the filter to allFragment only and then close the drawer.
     */
    @OnClick({R.id.back, R.id.income_help,R.id.tv_confirm,R.id.tv_reset, R.id.time_select_layout, R.id.search_img,R.id.select_param_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Grids that were never tapped keep their staged defaults. So opening with type
                // "1" and confirming without touching the product grid commits type "0" and its
                // label.
                money_type = money_type_temp;
                type = type_temp;
                tab_id = tab_id_temp;
                income_cate_txt.setText(money_type_txt_temp);
                product_cate_txt.setText(type_txt_temp);
                status_cate_txt.setText(tab_id_txt_temp);
                allFragment.set_cate_type(money_type,type,tab_id);
                drawerLayout.closeDrawers();
                break;

            case R.id.tv_reset:
                // Reset sets money_type to "0", which differs from its initial "2", and leaves the
                // staged *_temp values as they were.
                money_type = "0";
                type = "0";
                tab_id = "0";
                income_cate_txt.setText("全部");
                product_cate_txt.setText("全部");
                status_cate_txt.setText("全部");
                allFragment.set_cate_type(money_type,type,tab_id);
                drawerLayout.closeDrawers();
                break;

            case R.id.back:
                finish();
                break;
            case R.id.income_help:
                // The help page opens only once allFragment has a url.
                if (allFragment.url != null) {
                    startActivitry(BridgeActivity.class, new String[][]{{"url", allFragment.url}, {"title", "收益疑问"}});
                }
                break;
            case R.id.select_param_layout:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.search_img: {
                Intent intent = new Intent(this, VFSearchActivity.class);
                // Unlike the string type extras used elsewhere, this extra is the int 1.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
            case R.id.time_select_layout:
                display_time_popupwindow();
                break;
            default:
                break;
        }
    }

    private void display_time_popupwindow() {
        earn_layout.setVisibility(View.GONE);
        // Rotating to -180 flips the arrow while the popup is open, and the popup's dismiss
        // callback turns it back to 0.
        arrow.animate().rotation(-180);
        if (popupWindow == null) {
            // The popup is built once and reused. It is given the shTabBeans instance itself,
            // which timeTabChanged refills in place rather than replacing.
            popupWindow = new IncomeTimePopupWindow(this, shTabBeans, new IncomeTimePopupWindow.CallBack() {
                @Override
                public void dismiss() {
                    earn_layout.setVisibility(View.VISIBLE);
                    if (arrow != null) {
                        arrow.animate().rotation(0);
                    }
                }
                @Override
                public void OnSelect(VipFansListBean.ShTabBean shTabBean) {
                    time_type = shTabBean.getSh_type();
                    time_txt.setText(shTabBean.getSh_name());
                    // The popup is closed through dismiss_time_popupwindow, which tolerates a null
                    // popupWindow.
                    dismiss_time_popupwindow();
                    allFragment.setTime_type(time_type);
                }
            });
        }
        popupWindow.showAsDropDown(time_select_layout);
    }

    private void dismiss_time_popupwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }



    /**
     * These are the committed filter values sent to allFragment; money_type starts at "2" while
     * the other two start at "0".
     */
    String tab_id = "0";
    String type = "0";
    String money_type = "2";

    /**
     * These hold the staged drawer choices with their labels, and the defaults match the committed
     * values. money_type_txt_temp is the label at incomeCategorys[1], the position that maps to
     * "2".
     */
    String money_type_temp = "2";
    String money_type_txt_temp = "非0收益";
    String tab_id_temp = "0";
    String tab_id_txt_temp = "全部";
    String type_temp = "0";
    String type_txt_temp = "全部";

    /**
     * This list is only changed in place and never reassigned, so the popup built from it sees
     * later lists.
     */
    List<VipFansListBean.ShTabBean> shTabBeans = new ArrayList<>();
    @Override
    public void timeTabChanged(List<VipFansListBean.ShTabBean> list) {
        // A null or empty list is ignored and leaves the previous tabs in place.
        if (list != null && list.size() > 0) {
            shTabBeans.clear();
            shTabBeans.addAll(list);
            // on the first update, preselect the "today" time tab
            if ("10".equals(type) && isFirst) {
                isFirst = false;
                for (VipFansListBean.ShTabBean bean : list) {
                    if ("今天".equals(bean.getSh_name())) {
                        time_type = bean.getSh_type();
                        time_txt.setText(bean.getSh_name());
                        allFragment.setTime_type(time_type);
                        break;
                    }
                }
            }

        }
    }

    @Override
    public void earnMoneyChanged(String money) {
        // A null or empty amount leaves earn_layout as it was. Otherwise the layout is shown and
        // the amount is prefixed before set_price_style styles it, for example "12.30" becomes
        // "¥12.30".
        if(!TextUtils.isEmpty(money)){
            earn_layout.setVisibility(View.VISIBLE);
            Utils.set_price_style(earn_txt,"¥"+money);
        }
    }
}
