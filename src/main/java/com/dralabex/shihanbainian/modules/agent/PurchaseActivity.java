/*
 * Hosts a two-tab order screen. A pager holds MyPurchaseOrderFragment at index 0 and
 * MyPurchaseFragment at index 1, and tabs with the same titles are added in the same order. The
 * screen opens on the tab index passed in the intent. It listens on the RxBus "pay_result"
 * channel: both the success and the failure message switch to tab 0 and ask that fragment to
 * reload, and failure also shows a toast. The subscription is registered in onCreate and removed
 * in onDestroy.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.modules.agent.adapter.MyPagerAdapter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.utils.ToolbarUtil;

import io.dcloud.H51C58F39.R;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class PurchaseActivity extends AppCompatActivity {
    @BindView(com.dralabex.shihanbainian.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.dralabex.shihanbainian.R.id.viewpager)
    ViewPager viewpager;

    private MyPagerAdapter adapter;
    private int position;
    RxBus rxBus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_purchase);
        ButterKnife.bind(this);
        // The starting tab is read from the int extra under the key "0", with 0 when the extra is
        // absent; passing 1 opens the second tab.
        position = getIntent().getIntExtra("0",0);
        initView();
        initBus();
    }

    private void initView() {
        ToolbarUtil.getInstance(toolbar,this)
                .setTitle("订单管理")
                .setTitleColor(getResources().getColor(com.dralabex.shihanbainian.R.color.text_222))
                .setBackIcon(com.dralabex.shihanbainian.R.mipmap.back_header_icon,view->{
                    finish();
                }).build();

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        // The order of the pages matters, because refreshList casts page 0 to
        // MyPurchaseOrderFragment.
        adapter.add(new MyPurchaseOrderFragment(),"我的进货单");
        tabLayout.addTab(tabLayout.newTab().setText("我的进货单"));
        adapter.add(new MyPurchaseFragment(),"我要进货");
        tabLayout.addTab(tabLayout.newTab().setText("我要进货"));
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        CommonUtil.setUpIndicatorWidth(tabLayout,60,60);
        viewpager.setCurrentItem(position);
    }

    private void initBus() {
        rxBus = RxBus.$();
        rxBus.OnEvent(rxBus.register("pay_result"),new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object object) throws Exception {
                // Events are cast to String; any other string matches no case and is ignored.
                switch ((String)object){
                    case "pay_success":
                        setPosition(0);
                        refreshList();
                        break;
                    case "pay_failed":
                        setPosition(0);
                        refreshList();
                        ToastUtil.showToast("支付失败");
                        break;

                }
            }
        });
    }

    public void setPosition(int position){
        viewpager.setCurrentItem(position);
    }

    public void refreshList(){
        ((MyPurchaseOrderFragment)adapter.getItem(0)).refreshList();
    }
    @Override
    protected void onDestroy() {
        // Unregisters with the same tag used in initBus, so no payment events reach this destroyed
        // activity.
        rxBus.unregister("pay_result");
        super.onDestroy();
    }

}
