/*
 * Opens ChangeAddressActivity with two addresses answered by ShopTestServer and waits until the
 * second one is laid out. It then taps that address's row and checks the result code and the
 * address returned as the result.
 */
package com.dralabex.shihanbainian.modules.address;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Choosing another address for an order (ChangeAddressActivity, opened from the submit screen's
 * address row): the customer's addresses are listed and the tapped one goes back as the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ChangeAddressActivityTest {

    @Test
    public void listsTheAddressesAndReturnsTheOneTapped() throws Exception {
        ShopTestServer.start();
        // Two addresses: id 12 is the default, and id 13 is the one the test will tap.
        ShopTestServer.answer("/1/customer/get_address_list", "{\"sh_items\":[{\"sh_id\":\"12\",\"sh_full_name\":\"Li Lei\",\"sh_mobile\":\"13800000000\","
                + "\"sh_province\":\"浙江\",\"sh_city\":\"杭州\",\"sh_area\":\"西湖区\",\"sh_address\":\"湖滨路1号\",\"sh_is_default\":\"1\"},"
                + "{\"sh_id\":\"13\",\"sh_full_name\":\"Han Mei\",\"sh_mobile\":\"13900000000\",\"sh_province\":\"上海\",\"sh_city\":\"上海\","
                + "\"sh_area\":\"黄浦区\",\"sh_address\":\"南京路2号\",\"sh_is_default\":\"0\"}]}");
        // The position extra of 0 mimics how the submit screen opens this page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeAddressActivity.class).putExtra("position", 0);
        final ChangeAddressActivity page = Robolectric.buildActivity(ChangeAddressActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // layout(root) runs on every poll because findText only finds rows that have been laid out
        // once the answer arrives.
        waitUntil("the addresses", () -> {
            layout(root);
            return findText(root, "Han Mei") != null;
        });
        // The address line joins province, city, area and street with single spaces, as in "上海 上海
        // 黄浦区 南京路2号" for id 13.
        assertEquals("上海 上海 黄浦区 南京路2号", findText(root, "上海 上海 黄浦区 南京路2号").getText().toString());

        View row = findText(root, "Han Mei");
        // Climbs from the name's TextView to the enclosing rl_con row, because that row holds the
        // click handler; this relies on some ancestor having that id.
        while (row.getId() != R.id.rl_con) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The tapped address comes back with result code 103 and as the default_address extra;
        // here that is sh_id 13, the second entry.
        assertEquals(103, shadowOf(page).getResultCode());
        assertEquals("13", ((AddressBean.DataBean.ShItemsBean) shadowOf(page).getResultIntent().getSerializableExtra("default_address")).getSh_id());
    }
}
