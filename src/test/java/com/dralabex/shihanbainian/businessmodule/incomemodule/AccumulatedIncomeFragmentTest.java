/*
 * Opens the income centre and apply-withdraw fragments by route inside FragmentHostActivity and
 * checks what they show from LocalApiServer answers. setUp points the base URL at the server,
 * stores a customer id and registers the withdraw preview answer. Each test then registers the
 * income index answer through answerIncome, with or without a bound card. The helper open() relies
 * on openFragment starting an activity whose Intent Robolectric records, and it builds the host
 * from that Intent. The third test registers the index answer a second time and expects the new
 * answer to take effect on the next load.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Income centre (/income/AccumulatedIncomeFragment, the "dealer_income" entry): the balance from
 * the server, withdraw leading to the apply-withdraw page with its preview; withdraw refused
 * without a bound card; an amount above the balance brought back to the balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class AccumulatedIncomeFragmentTest {

    /**
     * Static and created only once, in the first setUp call, so every test in this class talks to
     * the same server and sees the answers registered before it.
     */
    private static LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        // The customer id is stored next to the base URL before configNetServiceEnv runs.
        SPUtils.getInstance().put("customer_id", "42");
        NetEnvManager.configNetServiceEnv();
        // A balance of 100.00 and a minimum of 10 appear in the preview text. The balance is also
        // the cap that the amount field falls back to.
        server.answer("/v1/dealer/income_center/withdraw_preview", "{\"code\":0,\"msg\":\"ok\",\"data\":{"
                + "\"available_balance\":\"100.00\",\"min_amount\":\"10\",\"bank_short_name\":\"招商银行\","
                + "\"bank_card\":\"6225 **** **** 1234\",\"bankcard_cert_id\":\"c1\"}}");
    }

    @Test
    public void showsTheBalanceAndWithdrawOpensApplyWithdraw() throws Exception {
        answerIncome(true);
        FragmentHostActivity page = open(fragment("/income/AccumulatedIncomeFragment"));
        final TextView total = page.findViewById(R.id.tv_income_total);
        // 1234.56 is the available_balance from the index answer that answerIncome(true)
        // registered.
        waitUntil("the balance", () -> "1234.56".equals(total.getText().toString()));
        // With is_bank_cert true, the card label reads "查看" and not the bind prompt.
        assertEquals("查看", ((TextView) page.findViewById(R.id.tv_bank_card)).getText().toString());

        page.findViewById(R.id.tv_withdraw).performClick();
        // The click's started activity is only recorded, not launched. Its Intent names the
        // fragment to host under the "fragment name" extra.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ApplyWithdrawFragment.class.getName(), next.getStringExtra("fragment name"));
        // Builds the recorded Intent into a real host, so the apply-withdraw fragment runs and
        // asks for its preview.
        final FragmentHostActivity apply = Robolectric.buildActivity(FragmentHostActivity.class, next).setup().get();
        final TextView balance = apply.findViewById(R.id.tv_balance);
        waitUntil("the withdraw preview", () -> balance.getText().length() > 0);
        // The text joins available_balance 100.00 and min_amount 10 from the preview answer.
        assertEquals("可用金额 ¥100.00（最小提现金额10元）", balance.getText().toString());
        assertEquals("招商银行", ((TextView) apply.findViewById(R.id.tv_bank_name)).getText().toString());
    }

    @Test
    public void withdrawWithoutABoundCardIsRefused() throws Exception {
        answerIncome(false);
        FragmentHostActivity page = open(fragment("/income/AccumulatedIncomeFragment"));
        final TextView card = page.findViewById(R.id.tv_bank_card);
        // With is_bank_cert false, the card label reads "去绑卡", which shows the index answer has
        // been applied.
        waitUntil("the income data", () -> "去绑卡".equals(card.getText().toString()));

        page.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("未绑卡不能提现，请先绑卡", ShadowToast.getTextOfLatestToast());
        // A null result means the click showed a toast and started no activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aCardBoundAfterAnUnboundLoadLosesTheUnboundColour() throws Exception {
        answerIncome(false);
        // Builds through a kept ActivityController instead of open(), because the test needs to
        // pause and resume the same activity later.
        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(), fragment("/income/AccumulatedIncomeFragment"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        final TextView card = controller.get().findViewById(R.id.tv_bank_card);
        waitUntil("the unbound state", () -> "去绑卡".equals(card.getText().toString()));

        // Re-registers the index answer with a bound card, then pauses and resumes. The test
        // expects the page to load the income data again on resume and switch to the bound state.
        answerIncome(true);
        controller.pause().resume();
        waitUntil("the bound state", () -> "查看".equals(card.getText().toString()));
        // #E79235 is the text colour the label had in the unbound state. Once the label reads
        // "查看", it must not keep that colour.
        assertNotEquals(Color.parseColor("#E79235"), card.getCurrentTextColor());
    }

    @Test
    public void anAmountAboveTheBalanceIsBroughtBackToTheBalance() throws Exception {
        // Opens apply-withdraw directly. Its only data is the preview answer registered in setUp.
        final FragmentHostActivity apply = open(fragment("/income/ApplyWithdrawFragment"));
        final TextView balance = apply.findViewById(R.id.tv_balance);
        waitUntil("the withdraw preview", () -> balance.getText().length() > 0);

        EditText amount = apply.findViewById(R.id.et_withdraw_money);
        // 500 is above the 100.00 balance, so the field is rewritten to the balance. 12.345 keeps
        // two decimals and becomes 12.34, which is cut rather than rounded up to 12.35.
        amount.setText("500");
        assertEquals("100.00", amount.getText().toString());
        amount.setText("12.345");
        assertEquals("12.34", amount.getText().toString());
    }

    private static void answerIncome(boolean bankCert) {
        // bankCert is concatenated in as a bare JSON boolean, true or false, for is_bank_cert.
        server.answer("/v1/dealer/income_center/index", "{\"code\":0,\"msg\":\"ok\",\"data\":{"
                + "\"available_balance\":\"1234.56\",\"is_identity_cert\":true,\"is_bank_cert\":" + bankCert + ","
                + "\"withdraw_enable\":true,\"available_withdraw_tips\":\"每月可提现3次\"}}");
    }

    private static Fragment fragment(String route) {
        // The route resolves to a fragment instance. The cast expects a support-library Fragment.
        return (Fragment) ARouter.getInstance().build(route).navigation();
    }

    private static FragmentHostActivity open(Fragment fragment) {
        // openFragment starts the host from the application context. Under Robolectric this only
        // records the Intent, which the next line takes.
        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(), fragment);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }
}
