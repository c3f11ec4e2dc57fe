/*
 * Runs getUserInfo only once READ_CONTACTS is held. With the permission it calls through directly;
 * otherwise it stores a pending request, then either shows the activity's rationale dialog or asks
 * the system. When the result arrives, it grants the pending request or reports a denial. The
 * pending request lives in a static field between the request and onRequestPermissionsResult, and
 * is cleared after each result.
 */
package com.dralabex.shihanbainian.modules.address;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class AddNewAddressActivityPermissionsDispatcher {
  private static final int REQUEST_GETUSERINFO = 0;

  private static final String[] PERMISSION_GETUSERINFO = {Manifest.permission.READ_CONTACTS};

  private static GrantableRequest PENDING_GETUSERINFO;

  private AddNewAddressActivityPermissionsDispatcher() {
  }

  static void getUserInfoWithCheck(AddNewAddressActivity target, Intent data) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETUSERINFO)) {
      target.getUserInfo(data);
    } else {
      PENDING_GETUSERINFO = new GetUserInfoPermissionRequest(target, data);
      // When a rationale is due, showAllowRead decides: its OK button calls proceed, which asks
      // the system, and its cancel button reports a denial.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETUSERINFO)) {
        target.showAllowRead(PENDING_GETUSERINFO);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETUSERINFO, REQUEST_GETUSERINFO);
      }
    }
  }

  static void onRequestPermissionsResult(AddNewAddressActivity target, int requestCode,
                                                int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETUSERINFO:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_GETUSERINFO != null) {
            PENDING_GETUSERINFO.grant();
          }
        } else {
          // No rationale after a refusal means the user chose not to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETUSERINFO)) {
            target.showNeverAskForContact();
          } else {
            target.showDeniedForContact();
          }
        }
        // Cleared on every outcome so a later result cannot replay an old intent.
        PENDING_GETUSERINFO = null;
        break;
      default:
        break;
    }
  }

  private static final class GetUserInfoPermissionRequest implements GrantableRequest {
    /**
     * A weak reference lets the activity be collected while the request waits; each method returns
     * without action if it already was.
     */
    private final WeakReference<AddNewAddressActivity> weakTarget;

    private final Intent data;

    private GetUserInfoPermissionRequest(AddNewAddressActivity target, Intent data) {
      this.weakTarget = new WeakReference<>(target);
      this.data = data;
    }

    @Override
    public void proceed() {
      AddNewAddressActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, PERMISSION_GETUSERINFO, REQUEST_GETUSERINFO);
    }

    @Override
    public void cancel() {
      AddNewAddressActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.showDeniedForContact();
    }

    @Override
    public void grant() {
      AddNewAddressActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.getUserInfo(data);
    }
  }
}
