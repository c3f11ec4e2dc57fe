/*
 * Runs MaterialActivity and MaterialPresenter against a LocalApiServer. Its base URL is stored
 * under NetEnvManager.BASE_URL_KEY and applied with configNetServiceEnv before any request is
 * made. Failures are produced by stopping the server before the request, so the request cannot
 * reach it. Each outcome is awaited with waitUntil, since responses arrive asynchronously.
 */
package com.dralabex.shihanbainian.modules.vip;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.bean.vip.MaterialBean;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.businessmodule.membermodule.contract.MaterialContract;
import com.dralabex.shihanbainian.businessmodule.membermodule.contract.MaterialPresenter;
import com.dralabex.shihanbainian.start.StartApp;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Materials (MaterialActivity): the list shows the materials the server sends; a failed request
 * shows the empty view, and the member module's material list tells its view of the failure too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MaterialActivityTest {

    @Test
    public void listsAPosterMaterialThatHasNoImage() throws Exception {
        LocalApiServer server = new LocalApiServer();
        // The address is stored and applied before the activity is built, so the activity's list
        // request goes to this server.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // Answers the material-list path with a single poster item (sh_type "1") whose sh_images
        // array is empty, which is the case the test name covers.
        server.answer("/1/partner/material_list", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_qr_code\":\"\",\"sh_banner\":[],"
                + "\"sh_items\":[{\"sh_name\":\"夏日海报\",\"sh_content\":\"转发领券\",\"sh_type\":\"1\",\"sh_images\":[]}]}}");

        MaterialActivity page = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        // Each poll measures and lays out the whole window at 1080 by 1920 before searching. That
        // way, rows bound after the response arrives are part of the laid-out tree that findText
        // walks.
        waitUntil("the poster material", () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return findText(root, "夏日海报") != null;
        });
        // The content text must be shown, not merely present in the tree.
        assertTrue(findText(root, "转发领券").isShown());
        server.stop();
    }

    @Test
    public void aFailedLoadShowsTheEmptyView() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // The server is stopped before the activity starts, so the activity's list request fails,
        // and the activity is expected to make emptyView visible.
        server.stop();

        MaterialActivity page = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        waitUntil("the empty view", () -> page.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theMemberMaterialListReportsAFailedLoad() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        server.stop();

        AtomicBoolean failed = new AtomicBoolean();
        // The presenter gets a bare view through setVM in which only showLoadFailed matters. The
        // AtomicBoolean carries that call from whichever thread delivers it to the polling test
        // thread.
        MaterialPresenter member = new MaterialPresenter();
        member.setVM(new MaterialContract.View() {
            @Override
            public void showList(MaterialBean.DataBean dataBean) { }

            @Override
            public void showLoadFailed() {
                failed.set(true);
            }
        });
        // With the server stopped, this request has to end in showLoadFailed rather than showList
        // for the wait to finish.
        member.getMaterialList("1", "");
        waitUntil("the member material list's failure", failed::get);
    }
}
