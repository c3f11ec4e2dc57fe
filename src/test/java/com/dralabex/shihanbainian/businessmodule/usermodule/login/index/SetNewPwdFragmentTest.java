/*
 * Opens the new-password fragment of the forgotten-password flow inside FragmentHostActivity, with
 * a phone number and a code as router arguments. It then checks that the password field masks its
 * text until the show icon is tapped.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The new-password page (/login/SetNewPwdFragment) of the forgotten-password path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class SetNewPwdFragmentTest {

    @Test
    public void theNewPasswordIsHiddenUntilTheShowTap() {
        // The router builds the fragment with its phone and code arguments. openFragment starts
        // the host from the application, so the next line reads the intent from the application's
        // shadow.
        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(), (Fragment) ARouter.getInstance()
                .build("/login/SetNewPwdFragment").withString("phone", "13800138000").withString("code", "123456").navigation());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        EditText pwd = page.findViewById(R.id.et_pwd);
        // Text is entered first, so the toggle acts on a field that is not empty.
        pwd.setText("newpass88");

        // The field starts masked with PasswordTransformationMethod.
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The toggle takes effect within the click itself: the check right after it needs no
        // looper idle.
        page.findViewById(R.id.iv_pwd_show).performClick();
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
