/*
 * Lets the user pick a shipping company from a list passed in the launch intent under "list". The
 * list is sorted by the beans' natural order and shown through SortAdapter. Tapping a row returns
 * that bean under "bean" with RESULT_OK and closes the screen. A letter side bar scrolls to the
 * first company whose first letter matches the chosen letter.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.SortAdapter;
import com.dralabex.shihanbainian.widget.SlideBar2;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.util.Collections;
import java.util.List;

/**
 * Registers this screen with ARouter under this path, so it can be opened by path.
 */
@Route(path = "/purchase/LogisticsCompanyActivity")
public class LogisticsCompanyActivity extends BaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.side_bar)
    SlideBar2 sideBar;
    @BindView(R.id.logistics_company_bar)
    TitlebarView logisticsCompanyBar;
    /**
     * Sorted in place in initData. The adapter, the side-bar search and the item-click handler all
     * index this same sorted list, so their positions match.
     */
    private List<ShipmentsBean.DataBean.ShShipmentCompanysBean> listCompany;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_company);
        ButterKnife.bind(this);
        // Unchecked cast: the caller has to put a serializable list of this bean type under
        // "list".
        listCompany = (List<ShipmentsBean.DataBean.ShShipmentCompanysBean>) getIntent().getSerializableExtra("list");
        logisticsCompanyBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        initView();
        initData();
    }

    private void initView() {
        listView=(ListView) findViewById(R.id.listView);
        sideBar = (SlideBar2) findViewById(R.id.side_bar);
        // Linear, case-insensitive scan for the first match. For example, choosing "s" jumps to
        // the first company whose first letter is "S"; if nothing matches, the list does not move.
        sideBar.setOnStrSelectCallBack((integer, s) -> {
            for (int i = 0; i < listCompany.size(); i++) {
                if (s.equalsIgnoreCase(listCompany.get(i).getFirstLetter())) {
                    listView.setSelection(i);
                    return;
                }

            }
        });
    }
    /**
     * 填充数据
     */
    private void initData() {
        for (int i = 0; i < listCompany.size(); i++) {
            listCompany.get(i).setSh_name(listCompany.get(i).getSh_name());
        }
        // The sort has to run before the adapter is built, because click and side-bar positions
        // refer to the sorted order.
        Collections.sort(listCompany);
        SortAdapter adapter = new SortAdapter(this, listCompany);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent=new Intent();
            // The result is the bean at the tapped position in the sorted list.
            intent.putExtra("bean",listCompany.get(position));
            setResult(RESULT_OK,intent);
            finish();
        });
    }
}
