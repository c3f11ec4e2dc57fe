package com.dralabex.shihanbainian.modules.chezhubang;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Lets the car-service page use the device location. A page asking for it is answered at once
 * when the app holds the location permission; otherwise the permission is requested and the page
 * answered from the activity's permission result, passed in through the listener.
 */
public class LocationWebChromeClient extends WebChromeClient {
    public static final int REQUEST_LOCATION = 1001;
    private final Activity activity;
    private String pendingOrigin;
    private GeolocationPermissions.Callback pendingCallback;
    private final LocationWebChromeClientListener listener = new LocationWebChromeClientListener() {
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_LOCATION || pendingCallback == null) {
                return;
            }
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            pendingCallback.invoke(pendingOrigin, granted, false);
            pendingCallback = null;
            pendingOrigin = null;
        }

        @Override
        public boolean onReturnFromLocationSetting(int requestCode) {
            return requestCode == REQUEST_LOCATION;
        }
    };

    public LocationWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(origin, true, false);
            return;
        }
        pendingOrigin = origin;
        pendingCallback = callback;
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
    }

    public LocationWebChromeClientListener getLocationWebChromeClientListener() {
        return listener;
    }

    public interface LocationWebChromeClientListener {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        /** True when the request code was this client's own, so the caller has nothing more to do. */
        boolean onReturnFromLocationSetting(int requestCode);
    }
}
