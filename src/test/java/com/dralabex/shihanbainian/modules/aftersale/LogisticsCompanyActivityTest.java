/*
 * Opens LogisticsCompanyActivity with two carriers, each carrying only a name, and makes it
 * visible so a real layout happens. It checks that the title bar is exactly one 48dp bar high and
 * that the second carrier's row is shown with a height. It then performs an item click on that row
 * and checks the carrier returned as the result.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * Choosing a return's carrier: under a wrap_content title bar one bar high, the carriers are
 * laid out on screen, and the one a finger taps goes back as the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class LogisticsCompanyActivityTest {

    @Test
    public void laysTheCarriersOutUnderOneTitleBarAndReturnsTheOneTapped() {
        // Only names are set on the carriers, since the list rows and the returned bean are
        // checked by name alone.
        ArrayList<ShipmentsBean.DataBean.ShShipmentCompanysBean> list = new ArrayList<>();
        for (String name : new String[]{"圆通速递", "顺丰速运"}) {
            ShipmentsBean.DataBean.ShShipmentCompanysBean company = new ShipmentsBean.DataBean.ShShipmentCompanysBean();
            company.setSh_name(name);
            list.add(company);
        }
        // The ArrayList travels as a Serializable extra under the key list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsCompanyActivity.class).putExtra("list", list);
        // visible() attaches the window so views get real sizes; without it the heights checked
        // below would be 0.
        LogisticsCompanyActivity page = Robolectric.buildActivity(LogisticsCompanyActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        float density = page.getResources().getDisplayMetrics().density;
        // The bar must be 48dp converted to pixels and rounded; at density 1.0 that is 48px, and
        // at 1.5 it would be 72px.
        assertEquals(Math.round(48 * density), page.findViewById(R.id.logistics_company_bar).getHeight());
        ListView listView = page.findViewById(R.id.listView);
        // findText searches within the ListView, so only a row the list has actually laid out is
        // found.
        View row = findText(listView, "顺丰速运");
        assertNotNull("the carrier is laid out in the list", row);
        assertTrue("the carrier's row has a height on screen", row.getHeight() > 0 && row.isShown());

        // performItemClick and getPositionForView work with the list's direct child, so the walk
        // climbs from the text up to it.
        while (row.getParent() != listView) {
            row = (View) row.getParent();
        }
        // The second carrier sits at position 1; the id argument 0 is not checked.
        listView.performItemClick(row, listView.getPositionForView(row), 0);
        // The picked carrier comes back as the bean extra, and its name must be the tapped one.
        assertEquals("顺丰速运", ((ShipmentsBean.DataBean.ShShipmentCompanysBean) shadowOf(page).getResultIntent().getSerializableExtra("bean")).getSh_name());
    }
}
