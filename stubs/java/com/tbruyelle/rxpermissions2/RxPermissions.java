// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2.RxPermissions): request runs the XXPermissions
// stand-in on subscribe and emits whether every permission was granted.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            XXPermissions request = XXPermissions.with(activity);
            for (String p : permissions) request.permission(p);
            request.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> granted, boolean all) {
                    // A partial grant emits nothing here, and false comes only from onDenied,
                    // while RxPermissions itself emits false whenever any permission is refused.
                    if (all) {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }

                @Override
                public void onDenied(List<String> denied, boolean never) {
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            });
        });
    }
}
