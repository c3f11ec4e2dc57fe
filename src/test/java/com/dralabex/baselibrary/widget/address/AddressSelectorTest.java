/*
 * Builds an AddressSelector on an activity, feeds it City lists one level at a time, and clicks
 * list items and tabs in the views it creates. Picks are recorded as tab index plus city id, and
 * tab requests as the tab index. The helpers find the list as the selector's first ListView child
 * and the tab strip as the first child of its first child, so a change to that view tree breaks
 * them.
 */
package com.dralabex.baselibrary.widget.address;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.address.City;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker of the address form: picking a province opens the city level, picking a city
 * opens the district level, and tapping the province tab asks for the province list again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddressSelectorTest {

    @Test
    public void picksProvinceThenCity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressSelector selector = new AddressSelector(activity);
        activity.setContentView(selector);
        final List<String> picks = new ArrayList<>();
        final List<Integer> tabsAsked = new ArrayList<>();
        selector.setOnItemClickListener((s, city, tab) -> picks.add(tab + ":" + ((City) city).getCityId()));
        selector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector s, AddressSelector.Tab tab) {
                tabsAsked.add(tab.getIndex());
            }

            @Override
            public void onTabReselected(AddressSelector s, AddressSelector.Tab tab) {
            }
        });

        // cities pairs ids with names, giving 11 北京 and 31 上海 at grade 3.
        selector.setCities(cities("3", "11", "北京", "31", "上海"));
        ListView list = findList(selector);
        // Position 1 is 上海. After the pick the list is emptied until the next level arrives, the
        // first tab takes the name, and a second tab shows the prompt.
        list.performItemClick(null, 1, 1);
        assertEquals("0:31", picks.get(0));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("上海", tabText(selector, 0));
        assertEquals("请选择", tabText(selector, 1));

        // The next setCities fills the city level at grade 4; picking position 0 reports tab 1
        // with id 3101.
        selector.setCities(cities("4", "3101", "黄浦区"));
        list.performItemClick(null, 0, 0);
        assertEquals("1:3101", picks.get(1));
        assertEquals("黄浦区", tabText(selector, 1));

        // Clicking the first tab reports index 0 to the tab listener, which is how the caller
        // learns to load the provinces again.
        tabs(selector).getChildAt(0).performClick();
        assertEquals(Integer.valueOf(0), tabsAsked.get(0));
    }

    /**
     * The varargs alternate id and name; an odd count would read past the end of the array.
     */
    private static ArrayList<City> cities(String grade, String... idAndName) {
        ArrayList<City> cities = new ArrayList<>();
        for (int i = 0; i < idAndName.length; i += 2) {
            City city = new City();
            city.setGrade(grade);
            city.setId(idAndName[i]);
            city.setName(idAndName[i + 1]);
            cities.add(city);
        }
        return cities;
    }

    private static ListView findList(AddressSelector selector) {
        for (int i = 0; i < selector.getChildCount(); i++) {
            View child = selector.getChildAt(i);
            if (child instanceof ListView) return (ListView) child;
        }
        throw new AssertionError("no list");
    }

    private static LinearLayout tabs(AddressSelector selector) {
        return (LinearLayout) ((android.view.ViewGroup) selector.getChildAt(0)).getChildAt(0);
    }

    private static String tabText(AddressSelector selector, int index) {
        return ((TextView) tabs(selector).getChildAt(index)).getText().toString();
    }
}
