/*
 * Gates calls to AddNewAddressActivity.getUserInfo behind READ_CONTACTS. getUserInfoWithCheck runs
 * the call at once when the permission is held. If not, it stores a pending request and either
 * shows the rationale dialog or asks the system for the permission. onRequestPermissionsResult
 * then either grants the pending request or calls one of the denial callbacks. The pending request
 * lives in a single static slot that is cleared after each result.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class AddNewAddressActivityPermissionsDispatcher {

    private static final int REQUEST_GETUSERINFO = 0;

    private static final String[] PERMISSION_GETUSERINFO = new String[]{"android.permission.READ_CONTACTS"};

    /**
     * One shared slot: a newer check replaces any request still waiting.
     */
    private static GrantableRequest PENDING_GETUSERINFO;

    private AddNewAddressActivityPermissionsDispatcher() {
    }

    static void getUserInfoWithCheck(AddNewAddressActivity target, Intent data) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETUSERINFO)) {
            target.getUserInfo(data);
        } else {
            PENDING_GETUSERINFO = new GetUserInfoPermissionRequest(target, data);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETUSERINFO)) {
                target.showAllowRead(PENDING_GETUSERINFO);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GETUSERINFO, REQUEST_GETUSERINFO);
            }
        }
    }

    /**
     * Fires the pending getUserInfo call only if every result is granted. On denial, it shows the
     * never-ask message when no rationale would be shown, and the plain denial message otherwise.
     */
    static void onRequestPermissionsResult(AddNewAddressActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETUSERINFO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_GETUSERINFO != null) {
                        PENDING_GETUSERINFO.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETUSERINFO)) {
                        target.showNeverAskForContact();
                    } else {
                        target.showDeniedForContact();
                    }
                }
                PENDING_GETUSERINFO = null;
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a waiting request does not keep it alive. Each callback returns
     * silently once the activity is gone.
     */
    private static final class GetUserInfoPermissionRequest implements GrantableRequest {
        private final WeakReference<AddNewAddressActivity> weakTarget;

        private final Intent data;

        private GetUserInfoPermissionRequest(AddNewAddressActivity target, Intent data) {
            this.weakTarget = new WeakReference<>(target);
            this.data=data;
        }

        @Override
        public void proceed() {
            AddNewAddressActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETUSERINFO, REQUEST_GETUSERINFO);
        }

        @Override
        public void cancel() {
            AddNewAddressActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForContact();
        }

        @Override
        public void grant() {
            AddNewAddressActivity target = weakTarget.get();
            if (target == null) return;
            target.getUserInfo(data);
        }
    }
}
