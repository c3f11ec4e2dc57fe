/*
 * Robolectric tests of the signed-in user's data held by the UserDataManager singleton. The tests
 * fill it from a parsed customer, read fields back, restore it through a fresh UserDataStorage,
 * and clear it. Both tests share the singleton and the settings store, so each begins with
 * clearLoginInfo to drop what the other left behind. The second test also clears at its end.
 */
package com.dralabex.managerlibrary.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.managerlibrary.user.dispatch.UserDataStorage;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The signed-in user's data: kept in the settings, restored on the next start, gone on log out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserDataManagerTest {

    /**
     * Builds the customer by parsing JSON with Gson, so the fields arrive as they would from a
     * server answer; only respecter_level varies between calls, and idcard_real_name is JSON null
     * so the test can check how a missing name is stored.
     */
    private static CustomerBean.DataBean customer(String respecterLevel) {
        return new Gson().fromJson("{\"customer_id\":\"42\",\"mobile\":\"13800000000\",\"nick_name\":\"Ann\","
                + "\"headimgurl\":\"http://img.localhost/a.png\",\"customer_role_level\":\"2\",\"invite_code\":\"INV9\","
                + "\"is_agent\":false,\"is_dealer\":true,\"respecter_level\":\"" + respecterLevel + "\","
                + "\"check_idcard_status\":\"1\",\"idcard_real_name\":null}", CustomerBean.DataBean.class);
    }

    @Test
    public void userDataIsKeptRestoredAndClearedOnLogOut() {
        UserDataManager manager = UserDataManager.getInstance();
        manager.clearLoginInfo();
        assertFalse(manager.isSystemLogin());

        // Token and id are written straight into the settings before updateUserInfo; the restored
        // storage below is expected to read the token back from this same "customer_token" entry.
        SPUtils.getInstance().put("customer_token", "tok-42");
        SPUtils.getInstance().put("customer_id", "42");
        manager.updateUserInfo(customer("0"));
        assertTrue(manager.isSystemLogin());
        assertEquals("42", manager.getCustomerId());
        assertEquals("13800000000", manager.getMobile());
        assertEquals("Ann", manager.getNickName());
        assertEquals("INV9", manager.getInviteCode());
        assertEquals("2", manager.getRoleLevel());
        assertEquals("a missing name is kept as empty text", "", manager.getIdCardRealName());
        assertTrue(manager.isDealer());
        assertEquals("respecter level 0 counts as level 1", 1, manager.getRespecterLevel());

        manager.updateRespecterLevel(3);
        assertEquals(3, manager.getRespecterLevel());

        // The next start reads the same user back from the settings.
        UserDataStorage restored = new UserDataStorage();
        // A new UserDataStorage starts with nothing in memory, so reading back "tok-42", "Ann" and
        // level 3 through autoLogin shows that the values, including the level updated to 3 just
        // above, were written to the settings and not only held by the manager.
        restored.autoLogin();
        assertEquals("tok-42", restored.getCustomerToken());
        assertEquals("Ann", restored.getNickName());
        assertEquals(3, restored.getRespecterLevel());

        manager.clearLoginInfo();
        assertFalse(manager.isSystemLogin());
        assertNull(manager.getUserCacheData());
        // Clearing also empties the customer_id entry the test wrote directly, so it reads back as
        // empty text rather than "42".
        assertEquals("", SPUtils.getInstance().getString("customer_id"));
        assertFalse(manager.isDealer());
    }

    @Test
    public void inviteCodeWithoutUserDataIsKeptInMemory() {
        UserDataManager manager = UserDataManager.getInstance();
        manager.clearLoginInfo();
        // Right after clearLoginInfo there is no user data, so the invite code is expected to live
        // only in memory; once updateUserInfo brings INV9, that value replaces ABC.
        manager.updateInviteCode("ABC");
        assertEquals("ABC", manager.getInviteCode());
        manager.updateUserInfo(customer("5"));
        assertEquals("user data wins once it exists", "INV9", manager.getInviteCode());
        assertEquals(5, manager.getRespecterLevel());
        manager.clearLoginInfo();
    }
}
