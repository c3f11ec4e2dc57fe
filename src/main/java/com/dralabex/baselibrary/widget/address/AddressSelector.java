/*
 * Builds its whole UI in code. A header FrameLayout holds a horizontal row of tab TextViews with
 * an indicator line laid over its bottom; a gray divider and a ListView filling the remaining
 * height sit below it. tabs and selectedTabIndex are the shared state. selectedTabIndex decides
 * which tab gets the selected colour, where the indicator sits, which tab onCityPicked renames,
 * and whose stored pick CityAdapter highlights. The caller supplies the data: after itemClick or a
 * tab callback it must pass the list for the now-selected level to setCities, because picking an
 * item at a non-last level clears the list.
 */
package com.dralabex.baselibrary.widget.address;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 省 / 市 / 区三级地址选择器。
 * <p>
 * Top row: one tab per level picked so far plus a "请选择" tab for the next level, with a coloured
 * line under the selected tab. Below: the list of the selected level, filled by setCities.
 * Picking an item names its tab after the item, drops the later tabs, opens the next level's
 * "请选择" tab (until the last level) and reports itemClick. Tapping a tab selects it and
 * reports onTabSelected (onTabReselected when it already was selected); the caller then gives that
 * level's list again through setCities.
 */
public class AddressSelector extends LinearLayout {

    private static final String EMPTY_TAB = "请选择";
    /**
     * Number of levels; index 2 is the last, and picking there adds no new tab.
     */
    private static final int TAB_AMOUNT = 3;

    private int lineColor = Color.parseColor("#F23051");
    private int grayLineColor = Color.parseColor("#E5E5E5");
    private int textSelectedColor = Color.parseColor("#F23051");
    private int textNormalColor = Color.parseColor("#141922");
    private int textEmptyColor = Color.parseColor("#141922");
    private int listTextSelectedColor = Color.parseColor("#F23051");
    private int listTextNormalColor = Color.parseColor("#141922");

    /**
     * One tab per level, in order. A Tab's index always equals its position here, because tabs are
     * only appended at the end and removed from the end.
     */
    private final List<Tab> tabs = new ArrayList<>();
    private final LinearLayout tabLayout;
    private final View indicator;
    private final View grayLine;
    private final ListView listView;
    private final CityAdapter adapter = new CityAdapter();
    /**
     * List of the currently selected level; setCities replaces null with an empty list.
     */
    private ArrayList<? extends CityInterface> cities = new ArrayList<>();
    /**
     * Index into tabs. It starts at 0, and every call to selectTab passes the index of an existing
     * tab.
     */
    private int selectedTabIndex;

    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        FrameLayout header = new FrameLayout(context);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        header.addView(tabLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(44)));
        indicator = new View(context);
        indicator.setBackgroundColor(lineColor);
        // The indicator starts 0 wide; moveIndicator sets its width and position after layout.
        // Gravity.BOTTOM places it at the foot of the 44 dp tab row.
        header.addView(indicator, new FrameLayout.LayoutParams(0, ScreenUtils.dp2px(2), Gravity.BOTTOM));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        grayLine = new View(context);
        grayLine.setBackgroundColor(grayLineColor);
        // Height 1 is in raw pixels, not dp.
        addView(grayLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        listView = new ListView(context);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCityPicked(position);
            }
        });
        // Height 0 with weight 1 makes the list take all the height left below the header.
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // Starts with a single "请选择" tab selected. notify is false, so no tab callback fires
        // during construction.
        addTab(EMPTY_TAB);
        selectTab(0, false);
    }

    // ---------- colours ----------

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        indicator.setBackgroundColor(lineColor);
    }

    public void setGrayLineColor(int grayLineColor) {
        this.grayLineColor = grayLineColor;
        grayLine.setBackgroundColor(grayLineColor);
    }

    public void setTextSelectedColor(int textSelectedColor) {
        this.textSelectedColor = textSelectedColor;
        // refreshTabs recolours every tab, and the selected colour goes to the tab at
        // selectedTabIndex.
        refreshTabs();
    }

    /**
     * 还未选择（"请选择"）的级别标签颜色
     */
    public void setTextEmptyColor(int textEmptyColor) {
        this.textEmptyColor = textEmptyColor;
        refreshTabs();
    }

    public void setListTextSelectedColor(int listTextSelectedColor) {
        this.listTextSelectedColor = listTextSelectedColor;
        // The list colours are applied in getView, so visible rows must be rebound to pick up the
        // new colour.
        adapter.notifyDataSetChanged();
    }

    public void setListTextNormalColor(int listTextNormalColor) {
        this.listTextNormalColor = listTextNormalColor;
        adapter.notifyDataSetChanged();
    }

    // ---------- listeners and data ----------

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * 显示当前级别的地区列表；null 时列表为空
     */
    public void setCities(ArrayList<? extends CityInterface> cities) {
        // Never null afterwards, so CityAdapter can call size() and get() without a check.
        this.cities = cities == null ? new ArrayList<CityInterface>() : cities;
        adapter.notifyDataSetChanged();
        // Jumps back to the first row for the new list.
        listView.setSelection(0);
    }

    // ---------- tabs ----------

    private void addTab(String text) {
        // The new tab's index is the current count, which is its position once appended.
        final Tab tab = new Tab(tabs.size(), new TextView(getContext()));
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = ScreenUtils.dp2px(12);
        tab.view.setPadding(padding, 0, padding, 0);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a tab selects it by its stored index and notifies the listener; the list
                // is not changed here.
                selectTab(tab.index, true);
            }
        });
        tab.setText(text);
        tabs.add(tab);
        tabLayout.addView(tab.view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void selectTab(int index, boolean notify) {
        // Computed before selectedTabIndex is overwritten. With tabs 0 and 1 and tab 1 selected,
        // tapping tab 1 reports onTabReselected and tapping tab 0 reports onTabSelected.
        boolean reselected = index == selectedTabIndex;
        selectedTabIndex = index;
        refreshTabs();
        moveIndicator();
        if (notify && onTabSelectedListener != null) {
            if (reselected) {
                onTabSelectedListener.onTabReselected(this, tabs.get(index));
            } else {
                onTabSelectedListener.onTabSelected(this, tabs.get(index));
            }
        }
    }

    private void refreshTabs() {
        for (Tab tab : tabs) {
            int color;
            if (tab.index == selectedTabIndex) {
                color = textSelectedColor;
            } else if (EMPTY_TAB.contentEquals(tab.getText())) {
                color = textEmptyColor;
            } else {
                color = textNormalColor;
            }
            tab.view.setTextColor(color);
        }
    }

    private void moveIndicator() {
        final TextView view = tabs.get(selectedTabIndex).view;
        // Posted to the tab view so it runs after layout, when getLeft and getWidth are known; a
        // tab that was just added reports 0 before then.
        view.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                // The line spans the text only, not the tab padding. Example: a tab at left 100
                // that is 88 wide with 64 px of text gives width 64 and translationX 100 + 12 =
                // 112.
                int textWidth = (int) view.getPaint().measureText(view.getText().toString());
                lp.width = textWidth;
                indicator.setLayoutParams(lp);
                indicator.setTranslationX(view.getLeft() + (view.getWidth() - textWidth) / 2f);
            }
        });
    }

    private void onCityPicked(int position) {
        // position indexes the list shown for the currently selected level.
        CityInterface city = cities.get(position);
        int level = selectedTabIndex;
        Tab tab = tabs.get(level);
        tab.setText(city.getCityName());
        // Stored so the adapter highlights this row whenever this level's list is shown again.
        tab.selectedPosition = position;
        // Later levels no longer match this pick.
        while (tabs.size() > level + 1) {
            // Removes from the end so the remaining tabs keep index equal to position. Example:
            // with three tabs, a pick at level 0 removes tab 2, then tab 1.
            Tab last = tabs.remove(tabs.size() - 1);
            tabLayout.removeView(last.view);
        }
        // Levels 0 and 1 open an empty next tab and clear the list. Level 2 stays selected and
        // keeps its list.
        if (level + 1 < TAB_AMOUNT) {
            addTab(EMPTY_TAB);
            selectTab(level + 1, false);
            // The list stays empty until the caller sends the next level through setCities.
            setCities(null);
        } else {
            // At the last level the tab is renamed in place. The code recolours the tabs, resizes
            // the indicator to the new text and rebinds the rows so the newly picked row is
            // highlighted.
            refreshTabs();
            moveIndicator();
            adapter.notifyDataSetChanged();
        }
        if (onItemClickListener != null) {
            // Reports the level the pick was made at (0, 1 or 2), not the tab that is selected
            // afterwards.
            onItemClickListener.itemClick(this, city, level);
        }
    }

    /**
     * 一个级别的标签
     */
    public static class Tab {
        private final int index;
        private final TextView view;
        /**
         * -1 means nothing has been picked at this level, so no row position matches.
         */
        private int selectedPosition = -1;

        Tab(int index, TextView view) {
            this.index = index;
            this.view = view;
        }

        public int getIndex() {
            return index;
        }

        public CharSequence getText() {
            return view.getText();
        }

        void setText(CharSequence text) {
            view.setText(text);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        void onTabReselected(AddressSelector selector, Tab tab);
    }

    /**
     * Reads the outer cities and tabs directly, so any change to them needs notifyDataSetChanged
     * before it shows.
     */
    private class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The convertView cast to TextView holds because this adapter only ever creates
            // TextView rows.
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(parent.getContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                int padding = ScreenUtils.dp2px(16);
                tv.setPadding(padding, 0, padding, 0);
                tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(44)));
            }
            tv.setText(cities.get(position).getCityName());
            // Highlights only the row equal to the selected tab's stored pick; a new "请选择" tab
            // holds -1, so no row is highlighted.
            boolean selected = tabs.get(selectedTabIndex).selectedPosition == position;
            tv.setTextColor(selected ? listTextSelectedColor : listTextNormalColor);
            return tv;
        }
    }
}
