/*
 * Shows all brands in one alphabetical list. On create it binds the views and requests the brand
 * groups from FirstPagerService. On success it flattens each letter group into one list and tags
 * each brand with its group's letter. The side bar uses those letters to jump to a letter's first
 * brand, and a tapped row opens ShopActivity with that row's brand id. An empty result shows the
 * empty view, the back button closes the screen, and each resume logs a page event.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.AllBrandListAdapter;
import com.dralabex.baselibrary.bean.firstpager.AllBrandBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.service.FirstPagerService;
import com.dralabex.shihanbainian.modules.goods.ShopActivity;
import com.dralabex.shihanbainian.widget.SideBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AllBrandsActivity extends BaseActivity {
    @BindView(R.id.lv_brands)
    ListView lvBrands;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    /**
     * Letters of the groups in response order, one entry per group even when a group holds no
     * brands.
     */
    private List<String> zimuList;
    private AllBrandListAdapter allBrandListAdapter;
    /**
     * Flattened brand rows in display order, so a ListView position indexes straight into it;
     * stays null until the first successful response.
     */
    List<AllBrandBean.DataBean.ShBrandsBean> list;
    private FirstPagerService pagerService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_brands);
        // Binding must come before any use of lvBrands or sideBar below, since those fields are
        // filled by it.
        ButterKnife.bind(this);
        pagerService = new FirstPagerService();
        allBrandListAdapter = new AllBrandListAdapter(this, "1");
        lvBrands.setAdapter(allBrandListAdapter);
        getAllBrands();
        sideBar.setOnTouchingLetterChangedListener(this::scrollTo);
        zimuList = new ArrayList<>();
        lvBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly because setList received this same list in the
                // same order.
                startActivitry(ShopActivity.class, new String[][]{{"brand_id", list.get(position).getSh_id()}});
            }
        });


    }

    // Jumps to the first brand whose initial letter matches the touched side bar letter
    private void scrollTo(String s) {
        // A letter touched before any data has arrived is ignored.
        if (list == null) {
            return;
        }
        // Brands are appended group by group, so the first match is the top of that letter's
        // section; e.g. with groups A (3 brands) then B, touching B selects position 3.
        for (int i = 0; i < list.size(); i++) {
            if (s.equals(list.get(i).getFirst_word())) {
                lvBrands.setSelection(i);
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        MobclickAgent.onEvent(mContext, "page_all_brand");
        super.onResume();
    }

    @OnClick(io.dcloud.H51C58F39.R.id.rl_back)
    void back() {
        finish();
    }

    private void getAllBrands() {
        pagerService.getAllBrands(new MessageCallBack<List<AllBrandBean.DataBean>>() {
            @Override
            public void onSuccess(@NonNull List<AllBrandBean.DataBean> data) {
                // A new list replaces any earlier one instead of appending to it.
                list = new ArrayList<>();
                for (AllBrandBean.DataBean dataBean : data) {
                    for (AllBrandBean.DataBean.ShBrandsBean shBrandsBean : dataBean.getSh_brands()) {
                        // Copy the group letter onto each brand so scrollTo can match on the brand
                        // alone.
                        shBrandsBean.setFirst_word(dataBean.getSh_zimu());
                        list.add(shBrandsBean);
                    }
                    zimuList.add(dataBean.getSh_zimu());
                }
                // An empty data list, or groups that all hold no brands, shows the empty view and
                // hides nothing else.
                if (list.size() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
                allBrandListAdapter.setList(list);
            }

            @Override
            public void onError(String errMsg) {

            }

            @Override
            public void onFail() {

            }
        });

    }
}
