/*
 * Shows a bottom dialog that wraps an AddressSelector with three tabs for picking a region in
 * stages of grade "3", "4" and "5". The caller passes each level's list to setCities, and the
 * dialog caches it under its grade. Switching tabs later restores that cached list. Tapping an
 * item on tab 0 or 1 asks the listener to load grade "4" or "5". Tapping an item on tab 2 reports
 * the final choice through onSelected.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dralabex.baselibrary.bean.address.City;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.widget.address.AddressSelector;
import com.dralabex.baselibrary.widget.address.CityInterface;
import com.dralabex.baselibrary.widget.address.OnItemClickListener;
import com.dralabex.shihanbainian.R;

import java.util.ArrayList;

public class AddressSelectDialog extends Dialog {

  AddressSelector addressSelector;
  public OnSelectListener onSelectListener;

  /**
   * "1" selects the first accent colour in onCreate; any other value, including a null passed to
   * the two-argument constructor, gets the second.
   */
  private String isPurchase = "0";

  /**
   * One cached list per tab index 0, 1 and 2, filled only by setCities and read back when a tab is
   * selected.
   */
  private ArrayList<City> cities1;
  private ArrayList<City> cities2;
  private ArrayList<City> cities3;

  public AddressSelectDialog(@NonNull Context context) {
    super(context);
  }

  public AddressSelectDialog(@NonNull Context context, String isPurchase) {
    super(context);
    this.isPurchase = isPurchase;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_choose_address);
    // addressSelector stays null until onCreate has run, so setCities must not be called before
    // the dialog has been created.
    addressSelector = (AddressSelector) findViewById(R.id.address);

    if ("1".equals(isPurchase)) {
      addressSelector.setLineColor(Color.parseColor("#FF5000"));
      addressSelector.setTextSelectedColor(Color.parseColor("#FF5000"));
      addressSelector.setListTextSelectedColor(Color.parseColor("#FF5000"));

    } else {
      addressSelector.setLineColor(Color.parseColor("#F23051"));
      addressSelector.setTextSelectedColor(Color.parseColor("#F23051"));
      addressSelector.setListTextSelectedColor(Color.parseColor("#F23051"));
    }
    addressSelector.setGrayLineColor(Color.parseColor("#ffffff"));
    addressSelector.setTextEmptyColor(Color.parseColor("#141922"));
    addressSelector.setListTextNormalColor(Color.parseColor("#141922"));
    addressSelector.setOnItemClickListener(new OnItemClickListener() {
      @Override public void itemClick(AddressSelector selector, CityInterface m, int tabIndex) {
        // tabs 0 and 1 request the next grade ("4", "5"); tab 2 completes the selection
        switch (tabIndex) {
          case 0:
            if (onSelectListener != null) {
              onSelectListener.onSelect("4",((City)m).getCityId()
                  ,((City)m).getName());
            }
            break;
          case 1:
            if (onSelectListener != null) {
              onSelectListener.onSelect("5",((City) m).getCityId()
                  , ((City) m).getName());
            }
            break;
          case 2:
            if (onSelectListener != null) {
              onSelectListener.onSelected(((City) m).getCityId()
                  , ((City) m).getName());
            }
            break;
        }
      }
    });

    // Selecting a tab shows that tab's cached list; if setCities has not yet cached a list for
    // that grade, null is passed to the selector.
    addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
      @Override public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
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

      @Override public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

      }
    });

    ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(v -> dismiss());
  }

  public void setCities(ArrayList<City> cities) {
    // The grade is read from the first element only. For example, a list whose first city has
    // grade "4" replaces cities2. A null or empty list updates no cache but is still forwarded to
    // the selector below.
    if (null != cities && cities.size() > 0 && "3".equals(cities.get(0).getGrade())) {
      this.cities1 = cities;
    }
    if (null != cities && cities.size() > 0 && "4".equals(cities.get(0).getGrade())) {
      this.cities2 = cities;
    }
    if (null != cities && cities.size() > 0 && "5".equals(cities.get(0).getGrade())) {
      this.cities3 = cities;
    }
    addressSelector.setCities(cities);
  }

  public void setOnSelectListener(OnSelectListener onSelectListener) {
    this.onSelectListener = onSelectListener;
  }

  /**
   * onStart runs every time the dialog is shown, so the bottom placement and size are reapplied on
   * each show.
   */
  @Override protected void onStart() {
    super.onStart();
    Window window = getWindow();
    window.setWindowAnimations(R.style.bottomShow);
    WindowManager.LayoutParams params = window.getAttributes();
    window.setGravity(Gravity.BOTTOM);
    // Full screen width and 60% of the screen height; for example, a 2000 px tall screen gives
    // 1200 px.
    params.width = ScreenUtils.getScreenWidth();
    params.height = (int) (ScreenUtils.getScreenHeight() * 0.6f);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    window.setAttributes(params);
  }

  /**
   * Callback for the two kinds of tap: onSelect asks the caller to fetch the next level, and
   * onSelected delivers the final tab-2 pick.
   */
  public interface OnSelectListener {
    /**
     * level is the grade the caller should load next, and code and address are the id and name of
     * the tapped city.
     */
    void onSelect(String level,String code, String address);

    void onSelected(String code, String address);
  }
}
