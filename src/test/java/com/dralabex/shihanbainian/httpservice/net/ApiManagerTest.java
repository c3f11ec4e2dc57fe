/*
 * Calls ApiManager.saveCustomer against ShopTestServer, whose answer for the path is the JSON
 * literal null. The test then records which callback methods run. It expects the request to end
 * with onComplete and never to call onNext with a TransferListBean.
 */
package com.dralabex.shihanbainian.httpservice.net;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.agent.bean.TransferListBean;
import com.dralabex.shihanbainian.start.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Request helper (ApiManager with its response filter): a success that carries no data ends the
 * request without handing the callback an item of another type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ApiManagerTest {

    @Test
    public void aSuccessWithNoDataCompletesWithoutAnItem() throws Exception {
        ShopTestServer.start();
        // A body of null is a success that carries no data.
        ShopTestServer.answer("/1/agent/shift_list", "null");
        final List<String> calls = new ArrayList<>();
        // onStart is left empty because only onNext and onComplete are recorded.
        ApiManager.getInstance().saveCustomer(RuntimeEnvironment.getApplication(), "1", new SimpleCallback<TransferListBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(TransferListBean bean) {
                calls.add("next");
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }
        });

        // The wait ends at the first callback, so if onNext came first the list would read [next]
        // or [next, complete], and the check below would fail either way.
        waitUntil("the end of the request", () -> !calls.isEmpty());
        assertEquals("[complete]", calls.toString());
    }
}
