/*
 * Shows a bottom-anchored dialog that hosts an AddressSelector for picking a region in three
 * levels. Callers push each level's list through setCities, which caches it by the grade of its
 * first entry so that tabs can show earlier levels again. A click on a first- or second-level item
 * reports the next grade ("4" or "5") and the picked id to OnSelectListener.onSelect, so the
 * caller can fetch that level and push it back. A third-level click reports the final choice
 * through onSelected. setCities uses addressSelector, which is set in onCreate, so it must run
 * after show().
 */
package com.dralabex.shihanbainian.modules.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.address.City;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.widget.address.AddressSelector;
import com.dralabex.baselibrary.widget.address.CityInterface;
import com.dralabex.baselibrary.widget.address.OnItemClickListener;

import java.util.ArrayList;

public class AddressSelectDialog extends Dialog {
    /**
     * Assigned in onCreate, so it is null until the dialog is first shown.
     */
    AddressSelector addressSelector;
    public OnSelectListener onSelectListener;
    /**
     * Cached lists for the three tabs, filled by setCities for grades "3", "4" and "5" and shown
     * again by the tab listener.
     */
    private ArrayList<City> cities1;
    private ArrayList<City> cities2;
    private ArrayList<City> cities3;

    public AddressSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_address);
        addressSelector = findViewById(R.id.address);
        addressSelector.setLineColor(0xffcc363c);    //设置顶部“省，市”X横线的颜色
        addressSelector.setTextSelectedColor(0xffcc363c);    //设置顶部点击后“省，市”X选中的颜色
        addressSelector.setTextEmptyColor(0xff222222);    //设置顶部点击后“请选择”X默认的颜色
        addressSelector.setListTextNormalColor(0xff222222);    //设置底部“城市列表”X选中之后再点击其他区域的颜色
        addressSelector.setListTextSelectedColor(0xffcc363c);    //设置底部“城市列表”X选中的颜色
        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int position) {
                // position is the level that was clicked, and the grade reported is one level
                // below it: a first-level click sends "4" so the caller loads the second level.
                // The casts assume every item arrived as a City through setCities.
                switch (position) {
                    case 0://省 显示市（区）级数据
                        if (onSelectListener != null) {
                            onSelectListener.onSelect("4", ((City) city).getCityId(), ((City) city).getName());
                        }
                        break;
                    case 1://市 显示街道级数据
                        if (onSelectListener != null) {
                            onSelectListener.onSelect("5", ((City) city).getCityId(), ((City) city).getName());
                        }
                        break;
                    case 2://街道 选中完成,关闭dialog
                        if (onSelectListener != null) {
                            onSelectListener.onSelected(((City) city).getCityId(), ((City) city).getName());
                        }
                        break;
                }
            }
        });

        // Returning to a tab shows that level's cached list again; a level that was never loaded
        // still holds null, and that null is passed to the selector.
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        selector.setCities(cities1);
                        break;
                    case 1:
                        selector.setCities(cities2);
                        break;
                    case 2:
                        selector.setCities(cities3);
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
    }

    /**
     * Routing uses only the first entry's grade: a list whose first City has grade "4" becomes
     * cities2. A null or empty list, or any other grade, updates no cache but is still passed to
     * the selector.
     */
    public void setCities(ArrayList<City> cities) {
        if (cities != null && cities.size() > 0 && "3".equals(cities.get(0).getGrade())) {
            cities1 = cities;
        }
        if (cities != null && cities.size() > 0 && "4".equals(cities.get(0).getGrade())) {
            cities2 = cities;
        }
        if (cities != null && cities.size() > 0 && "5".equals(cities.get(0).getGrade())) {
            cities3 = cities;
        }
        addressSelector.setCities(cities);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Sizing is applied in onStart, once the window exists: full screen width and 70% of screen
     * height, so a 2000px-tall screen gives 1400px.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = (int) (ScreenUtils.getScreenHeight() * 0.7f);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }


    /**
     * onSelect fires for intermediate levels and carries the grade to load next; onSelected fires
     * once the last level is picked.
     */
    public interface OnSelectListener {
        void onSelect(String grade, String id, String name);

        void onSelected(String id, String name);
    }
}
