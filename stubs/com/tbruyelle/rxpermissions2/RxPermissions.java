// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served here: asks through Android's
// own runtime-permission API (ContextCompat / Activity.requestPermissions via a headless fragment that
// receives onRequestPermissionsResult) and reports the answers through RxJava 2 Observables.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Boolean: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) return false;
            }
            return true;
        }).toObservable();
    }

    /** One Permission per name; the ones not yet held are asked for when subscribed. */
    public Observable<Permission> requestEach(final String... permissions) {
        // Emits the permissions already held first and the asked ones after, so requestEach(A, B)
        // with only B held gives B then A, while the library keeps the order the names were given
        // in.
        return Observable.defer(() -> {
            List<Observable<Permission>> parts = new ArrayList<>();
            List<String> ask = new ArrayList<>();
            for (String p : permissions) {
                if (isGranted(p)) parts.add(Observable.just(new Permission(p, true, false)));
                else ask.add(p);
            }
            if (!ask.isEmpty()) parts.add(fragment().ask(ask.toArray(new String[0])));
            return Observable.concat(parts);
        });
    }

    private RequestFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment f = (RequestFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new RequestFragment();
            fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return f;
    }

    /** Headless fragment that owns the system request and its result. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<ReplaySubject<Permission>> pending = new SparseArray<>();
        private int nextCode = 42;

        public RequestFragment() {
            setRetainInstance(true);
        }

        Observable<Permission> ask(String[] permissions) {
            ReplaySubject<Permission> subject = ReplaySubject.create();
            // Codes run 42 to 255, then wrap to 0, while the library's fragment always uses 42 and
            // matches answers by permission name.
            int code = nextCode++ & 0xff;
            pending.put(code, subject);
            requestPermissions(permissions, code);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ReplaySubject<Permission> subject = pending.get(requestCode);
            if (subject == null) return;
            pending.remove(requestCode);
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted && shouldShowRequestPermissionRationale(permissions[i]);
                subject.onNext(new Permission(permissions[i], granted, rationale));
            }
            subject.onComplete();
        }
    }
}
