/*
 * Shows two PermissionDialog instances on a live activity, with one shared listener that records
 * calls in order. Clicking confirm on the first must dismiss it and call onConfirm. Clicking the
 * close icon on the second must dismiss it and call onCancel.
 */
package com.dralabex.baselibrary.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.dralabex.baselibrary.R;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The explanation shown before a system permission request: confirming hands over to the caller's
 * request, closing cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PermissionDialogTest {

    @Test
    public void confirmAndCloseReachTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final StringBuilder calls = new StringBuilder();
        PermissionDialog.PermissionClickListener listener = new PermissionDialog.PermissionClickListener() {
            @Override
            public void onConfirm() {
                calls.append("confirm;");
            }

            @Override
            public void onCancel() {
                calls.append("cancel;");
            }
        };

        PermissionDialog dialog = new PermissionDialog(activity, "开启相册权限", "保存图片需要获取保存到相册权限", 0, listener);
        dialog.show();
        assertEquals("开启相册权限", ((TextView) dialog.findViewById(R.id.tv_permission_title)).getText().toString());
        // performClick runs the real click handler, so the dialog must dismiss itself; dismiss is
        // never called here.
        dialog.findViewById(R.id.tv_permission_confirm).performClick();
        assertFalse(dialog.isShowing());

        PermissionDialog second = new PermissionDialog(activity, "开启存储权限", "下载安装包需要使用存储权限", 0, listener);
        second.show();
        second.findViewById(R.id.iv_permission_close).performClick();
        assertFalse(second.isShowing());
        // One combined check at the end shows each callback ran exactly once, and that neither
        // click set off the other callback.
        assertEquals("confirm;cancel;", calls.toString());
    }
}
