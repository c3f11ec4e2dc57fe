/*
 * Lets the user pick a coupon from two tabs, usable and unusable, built from the
 * ConfirmOrderCoupons passed in the "cards" extra. onCreate flags each coupon's validity and hands
 * each list to its own CouponChooseFragment in a pager. Pager swipes are forwarded to the tab
 * layout. The fragment sets the result and finishes this activity. The back button and the back
 * key here finish without setting a result.
 */
package com.dralabex.shihanbainian.modules.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.bean.goods.CouponMessage;
import com.dralabex.baselibrary.bean.order.ConfirmOrderCoupons;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.adapter.CouponPagerAdapter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class CouponChooseActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList;
    private CouponPagerAdapter pagerAdapter;
    private List<CouponMessage> list = new ArrayList<>();
    private List<CouponMessage> inValidList = new ArrayList<>();
    ConfirmOrderCoupons data;

    //received the intent
    Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_coupon_choose);
        ButterKnife.bind(this);
        intent = getIntent();

        // Extras must be present, or the first lookup fails. An absent "cards" value leaves both
        // lists empty.
        Bundle bundle = getIntent().getExtras();
        data = (ConfirmOrderCoupons) bundle.getSerializable("cards");

        if (data != null) {
            if (data.getValids()!=null){
                // Each coupon's valid flag is set from the list it arrived in, overwriting any
                // value it carried.
                for (CouponMessage couponMessage : data.getValids()) {
                    couponMessage.setValid(true);
                    list.add(couponMessage);
                }
            }

            if (data.getInvalids()!=null){
                for (CouponMessage couponMessage : data.getInvalids()) {
                    couponMessage.setValid(false);
                    inValidList.add(couponMessage);
                }
            }
        }

        // Order matters: index 0 is the usable tab and index 1 the unusable one, matching both the
        // titles and the "position" extra.
        fragmentList = new ArrayList<>();
        CouponChooseFragment unuse = CouponChooseFragment.getInstance(CouponChooseFragment.UNUSE, list);
        CouponChooseFragment useless = CouponChooseFragment.getInstance(CouponChooseFragment.USELESS, inValidList);
        fragmentList.add(unuse);
        fragmentList.add(useless);

        // Tab labels carry the counts. For example, 3 usable and 2 unusable coupons give "(3)" and
        // "(2)" suffixes.
        final String[] titles = {"可用券(" + list.size() + ")", "不可用券(" + inValidList.size() + ")"};
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        for (int i = 0; i < titles.length; i++) {
            // Only the first tab is added as selected.
            tabLayout.addTab(titles[i], i == 0);
        }
        viewPager.setAdapter(pagerAdapter);
        // Pager swipes update the selection of the inner TabLayout.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
        // "position" picks the starting tab and defaults to 0 when absent. Any value other than 0
        // or 1 makes getTabAt return null, and this line throws.
        tabLayout.getTabLayout().getTabAt(bundle.getInt("position")).select();
    }

    @OnClick({com.dralabex.shihanbainian.R.id.view_back})
    void onClick(View v) {
        if (v.getId() == com.dralabex.shihanbainian.R.id.view_back) {
            finish();
            return;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key finishes the activity and returns false instead of passing the event to
        // super; every other key gets the default handling.
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:     //按下回退键的相关操作
                finish();

                break;
            default:
                return super.onKeyDown(keyCode, event);

        }

        return false;

    }
}
