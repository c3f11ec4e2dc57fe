/*
 * Tests the add-real-name screen when two OCR uploads overlap. The front and back photos are fed
 * back through onActivityResult one after the other, before the first OCR answer is handled. Both
 * must reach the server, and the name and number fields must end up filled from the answer. The
 * picked helper writes a tiny temp file and wraps it in an Intent the way the image picker returns
 * its selection.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Adding a customs real-name entry (/setting/UploadCrossBorderNameActivity) from ID card photos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class UploadCrossBorderNameActivityTest {
    private static final String OCR = "/v1/customer/identity_card/customs/ocr";
    private static LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        SPUtils.getInstance().put("customer_id", "42");
        SPUtils.getInstance().put("customer_token", "tok-42");
    }

    /**
     * Three bytes are enough here because the server returns the same fixed OCR answer whatever
     * the upload holds.
     */
    private static Intent picked(String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
    }

    @Test
    public void theBackPickedBeforeTheFrontIsReadStillFillsNameAndNumber() throws Exception {
        server.answer(OCR, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"real_name\":\"张三\","
                + "\"identity_card_number\":\"110101199001011234\",\"front_info\":\"F\",\"back_info\":\"B\"}}");
        UploadCrossBorderNameActivity page = Robolectric.buildActivity(UploadCrossBorderNameActivity.class).setup().get();
        // The request count before the picks, so the wait can require at least two new requests,
        // one per photo.
        int before = server.requests.size();
        // Request code 101 carries the front file and 102 the back file; the result code is the
        // picker's items code, so both are handled as picks.
        page.onActivityResult(101, ImagePicker.RESULT_CODE_ITEMS, picked("front"));
        // The back is picked while the front's answer has not been handled yet.
        page.onActivityResult(102, ImagePicker.RESULT_CODE_ITEMS, picked("back"));
        // Needs both requests logged and a non-empty name field; the fields must then equal the
        // OCR answer's name and number.
        MakerTestServer.waitUntil("both answers", () -> server.requests.size() - before >= 2
                && !"".equals(((EditText) page.findViewById(R.id.name)).getText().toString()));
        assertEquals("张三", ((EditText) page.findViewById(R.id.name)).getText().toString());
        assertEquals("110101199001011234", ((EditText) page.findViewById(R.id.card_id)).getText().toString());
    }
}
