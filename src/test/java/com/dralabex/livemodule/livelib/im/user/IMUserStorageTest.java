/*
 * Checks the name the chat storage puts on the viewer's messages when the logged-in nickname is an
 * eleven-digit phone number; tearDown clears the login so the profile does not reach other tests.
 */
package com.dralabex.livemodule.livelib.im.user;

import static org.junit.Assert.assertEquals;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The name a viewer's chat messages carry: a phone-number nickname is masked as first digit,
 * four stars, last digit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class IMUserStorageTest {

    @After
    public void tearDown() {
        UserDataManager.getInstance().clearLoginInfo();
    }

    @Test
    public void aPhoneNumberNicknameShowsItsFirstAndLastDigit() {
        // Nickname and mobile are the same eleven digits, so the name is built from a number
        // whichever field is read.
        UserDataManager.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"customer_id\":\"42\",\"mobile\":\"13812345678\",\"nick_name\":\"13812345678\","
                + "\"customer_role_level\":\"2\",\"respecter_level\":\"1\",\"check_idcard_status\":\"1\"}",
                CustomerBean.DataBean.class));

        // The eleven digits become six characters: the first digit 1, four stars in place of the
        // middle nine digits, and the last digit 8.
        assertEquals("1****8", IMUserStorage.getInstance().getIMSendUserName());
    }
}
