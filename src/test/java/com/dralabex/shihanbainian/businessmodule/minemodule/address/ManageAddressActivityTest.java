/*
 * Covers the address list and the new-address form, with a local server answering each address
 * endpoint. setUp answers the list with two addresses, the first being the default, and answers
 * delete and set-default with empty objects. It then routes to the manager and waits until the
 * second address is shown. The tests open the add form through openForm, which fills valid fields.
 * pick walks the region picker one level at a time, answering the region path for the next level
 * before each tap. The @After step idles the main looper between tests.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.widget.address.AddressSelector;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Addresses (/mine/address_manager): the list, edit, delete after confirming, set as default; adding an
 * address through the region picker; a form without a valid phone is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ManageAddressActivityTest {
    /**
     * Set in setUp and used to capture the routed intent.
     */
    private Application app;
    /**
     * The address list activity built in setUp; openForm starts the add form from it.
     */
    private ManageAddressActivity page;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShopTestServer.start();
        // Two addresses, id 12 as the default and id 13 not, so the second row is the one that is
        // edited, deleted and made the default.
        ShopTestServer.answer("/v1/customer/address/list", "[{\"id\":\"12\",\"full_name\":\"Li Lei\",\"mobile\":\"13800000000\","
                + "\"province\":\"浙江\",\"city\":\"杭州\",\"area\":\"西湖区\",\"address\":\"湖滨路1号\",\"is_default\":\"1\"},"
                + "{\"id\":\"13\",\"full_name\":\"Han Mei\",\"mobile\":\"13900000000\",\"province\":\"上海\",\"city\":\"上海\","
                + "\"area\":\"黄浦区\",\"address\":\"南京路2号\",\"is_default\":\"0\"}]");
        ShopTestServer.answer("/v1/customer/address/del", "{}");
        ShopTestServer.answer("/v1/customer/address/default", "{}");
        ARouter.getInstance().build("/mine/address_manager").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        page = Robolectric.buildActivity(ManageAddressActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // Han Mei is the second entry, so seeing it means the whole list has been bound.
        waitUntil("the addresses", () -> {
            layout(root);
            return findText(root, "Han Mei") != null;
        });
    }

    @After
    public void letClicksThrough() {
        // ButterKnife's click debouncing lets the next click through once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsEditsDeletesAfterConfirmingAndSetsTheDefault() throws Exception {
        View root = page.getWindow().getDecorView();
        // The row shows province, city, area and street joined by single spaces.
        assertNotNull(findText(root, "浙江 杭州 西湖区 湖滨路1号"));
        // Every later click in this test goes to the second row, id 13.
        View second = row(root, "Han Mei");

        second.findViewById(R.id.tv_edit).performClick();
        // Edit starts EditAddressActivity with the row's bean under the key bean.
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("13", ((com.dralabex.baselibrary.bean.address.AddressBean) edit.getSerializableExtra("bean")).getId());

        second.findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Delete first asks for confirmation; the request is only sent after the confirm button is
        // clicked.
        assertEquals("是否删除该地址？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the delete", () -> ShopTestServer.body("/v1/customer/address/del") != null);
        // The delete body must name id 13, the row that was clicked.
        assertTrue(ShopTestServer.body("/v1/customer/address/del").contains("\"id\":\"13\""));
        waitUntil("the toast", () -> "删除地址成功".equals(ShadowToast.getTextOfLatestToast()));

        // The row's check box asks the server to make this address the default.
        second.findViewById(R.id.cb_check).performClick();
        waitUntil("the default", () -> ShopTestServer.body("/v1/customer/address/default") != null);
        assertTrue(ShopTestServer.body("/v1/customer/address/default").contains("\"id\":\"13\""));
    }

    @Test
    public void addsAnAddressPickedInTheRegionPicker() throws Exception {
        AddNewAddressActivity form = openForm();
        // The province answer is set before the picker opens, so its first level can load.
        ShopTestServer.answer("/1/helper/region", "{\"sh_items\":[{\"sh_id\":\"33\",\"sh_name\":\"浙江\"}]}");
        form.findViewById(R.id.ll_choose_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each pick answers the path for the next level before tapping: after the province, the
        // cities; after the city, the areas.
        pick(picker, "/1/helper/region", "{\"sh_items\":[{\"sh_id\":\"3301\",\"sh_name\":\"杭州\"}]}");
        pick(picker, "/1/helper/region", "{\"sh_items\":[{\"sh_id\":\"330106\",\"sh_name\":\"西湖区\"}]}");
        // The area level is the last, so no further answer is given.
        pick(picker, null, null);
        // The picked province, city and area are joined with spaces in the area field.
        assertEquals("浙江 杭州 西湖区", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());

        ShopTestServer.answer("/v1/customer/address/add", "{\"address_id\":\"20\"}");
        form.findViewById(R.id.tv_save).performClick();
        // Saving opens a confirmation dialog, and the add request goes out only after its confirm
        // button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the new address", () -> ShopTestServer.body("/v1/customer/address/add") != null);
        String body = ShopTestServer.body("/v1/customer/address/add");
        // area_id is the id of the last level picked, 330106, and the other fields come from
        // openForm.
        assertTrue(body, body.contains("\"area_id\":\"330106\"") && body.contains("\"full_name\":\"Wang Wu\"")
                && body.contains("\"mobile\":\"13700000000\"") && body.contains("\"address\":\"文三路3号\""));
        waitUntil("the form closes", form::isFinishing);
    }

    @Test
    public void aFormWithoutAPhoneIsRefused() throws Exception {
        AddNewAddressActivity form = openForm();
        ((EditText) form.findViewById(R.id.et_phone)).setText("");
        ShopTestServer.answer("/1/helper/region", "{\"sh_items\":[{\"sh_id\":\"33\",\"sh_name\":\"浙江\"}]}");
        form.findViewById(R.id.ll_choose_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // No new answers are given, so each level is served whatever the region path was last
        // answered with, the single province.
        pick(picker, null, null);
        pick(picker, null, null);
        pick(picker, null, null);

        form.findViewById(R.id.tv_save).performClick();
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the picker, which shows the save confirmation never opened.
        assertTrue("no save confirmation", ShadowDialog.getLatestDialog() == picker);
        // No add request reached the server.
        assertNull(ShopTestServer.body("/v1/customer/address/add"));
    }

    @Test
    public void aReopenedRegionPickerGoesBackToTheProvinces() throws Exception {
        AddNewAddressActivity form = openForm();
        ShopTestServer.answer("/1/helper/region", "{\"sh_items\":[{\"sh_id\":\"33\",\"sh_name\":\"浙江\"}]}");
        form.findViewById(R.id.ll_choose_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, "/1/helper/region", "{\"sh_items\":[{\"sh_id\":\"3301\",\"sh_name\":\"杭州\"}]}");
        pick(picker, "/1/helper/region", "{\"sh_items\":[{\"sh_id\":\"330106\",\"sh_name\":\"西湖区\"}]}");
        pick(picker, null, null);

        // Again: a province, then the province tab to choose another one.
        ShopTestServer.answer("/1/helper/region", "{\"sh_items\":[{\"sh_id\":\"33\",\"sh_name\":\"浙江\"}]}");
        // The picker is opened a second time with the province answer set again.
        form.findViewById(R.id.ll_choose_area).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        AddressSelector selector = again.findViewById(R.id.address);
        pick(again, "/1/helper/region", "{\"sh_items\":[{\"sh_id\":\"3301\",\"sh_name\":\"杭州\"}]}");
        final ListView list = list(selector);
        // Waits until the city level is loaded before going back.
        waitUntil("the cities", () -> list.getAdapter().getCount() > 0);
        ((android.view.ViewGroup) ((android.view.ViewGroup) selector.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        // The list holds one entry after the tab tap, the same count as the single province in the
        // answer.
        assertEquals(1, list.getAdapter().getCount());
    }

    private AddNewAddressActivity openForm() {
        // The add button starts AddNewAddressActivity, whose intent is checked and then used to
        // build the form.
        page.findViewById(R.id.tv_add_addre).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AddNewAddressActivity.class.getName(), next.getComponent().getClassName());
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("Wang Wu");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700000000");
        ((EditText) form.findViewById(R.id.et_address_detail)).setText("文三路3号");
        return form;
    }

    /** Waits for the picker's current level, then taps its first region (nextPath answers the next level). */
    private static void pick(Dialog picker, String nextPath, String nextAnswer) throws Exception {
        // The picker's list is the first ListView inside the AddressSelector.
        final ListView list = list((AddressSelector) picker.findViewById(R.id.address));
        // A level counts as loaded once the list has an adapter with at least one row.
        waitUntil("the region level", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        if (nextPath != null) {
            // The next answer is set before the tap, so the request the tap makes gets it.
            ShopTestServer.answer(nextPath, nextAnswer);
        }
        // A null view at position 0 is enough to invoke the list's item click listener for the
        // first region.
        list.performItemClick(null, 0, 0);
        // Idling the main looper runs the work posted by the tap before the next level is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView list(AddressSelector selector) {
        // Only direct children are checked, and the first ListView found is returned.
        for (int i = 0; i < selector.getChildCount(); i++) {
            if (selector.getChildAt(i) instanceof ListView) {
                return (ListView) selector.getChildAt(i);
            }
        }
        // Fails the test if the selector has no ListView child.
        throw new AssertionError("no region list");
    }

    /** The list row showing this name. */
    private static View row(View root, String name) {
        // findText returns the text view holding the name.
        View view = findText(root, name);
        // Climbs from the name's text view to the first ancestor that contains the delete button,
        // which is the row. If none has one, the walk stops at the top View.
        while (view.getParent() instanceof View && view.findViewById(R.id.tv_delete) == null) {
            view = (View) view.getParent();
        }
        return view;
    }
}
