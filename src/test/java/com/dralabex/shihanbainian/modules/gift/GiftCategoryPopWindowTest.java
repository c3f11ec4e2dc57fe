/*
 * Builds a GiftCategoryPopWindow on one list of set maps, replaces that list with setList, then
 * taps an item through the popup's grid. The listener must receive the tapped position, and the
 * selected flag must land on the item in the new list, not the old one.
 */
package com.dralabex.shihanbainian.modules.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dralabex.shihanbainian.modules.gift.bean.GiftSceneBean;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift scene's category popup: after the scene's set maps are replaced, a tap selects the
 * tapped category of the new list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class GiftCategoryPopWindowTest {

    /**
     * Builds beans with only a name set; their select flag keeps its default, which the final
     * assertions read.
     */
    private static List<GiftSceneBean.DataBean.ShSetMapsBean> setMaps(String... names) {
        List<GiftSceneBean.DataBean.ShSetMapsBean> list = new ArrayList<>();
        for (String name : names) {
            GiftSceneBean.DataBean.ShSetMapsBean bean = new GiftSceneBean.DataBean.ShSetMapsBean();
            bean.setSh_name(name);
            list.add(bean);
        }
        return list;
    }

    @Test
    public void aTapAfterANewListSelectsInTheNewList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<GiftSceneBean.DataBean.ShSetMapsBean> first = setMaps("全部", "生日");
        GiftCategoryPopWindow pop = new GiftCategoryPopWindow(activity, first);
        List<GiftSceneBean.DataBean.ShSetMapsBean> second = setMaps("全部", "婚礼", "乔迁");
        pop.setList(second);
        final int[] tapped = {-1};
        // The one-element array lets the lambda record the position, since a lambda can only
        // capture effectively final locals.
        pop.setListerner(position -> tapped[0] = position);

        // Position 2 exists only in the new list (乔迁, one of three items); the old list has two. A
        // null view is passed, so the click handler has only the position and id to go on.
        pop.nonScrollGridView.performItemClick(null, 2, 2);

        assertEquals(2, tapped[0]);
        assertTrue(second.get(2).isSelect());
        // first.get(1) is the old list's item at index 1; it must stay unselected.
        assertFalse(first.get(1).isSelect());
    }
}
