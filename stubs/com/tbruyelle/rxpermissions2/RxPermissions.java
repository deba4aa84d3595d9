package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import permission.Permission;

/**
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, rx2). Granted permissions are
 * answered at once; the others are asked of the platform through a headless fragment, and each
 * result is emitted as the app's permission.Permission.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        fragment = getFragment(activity.getSupportFragmentManager());
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = getFragment(fragment.getChildFragmentManager());
    }

    private static RxPermissionsFragment getFragment(FragmentManager fragmentManager) {
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * One result: true only when every permission is granted.
     */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions)
                .buffer(permissions.length)
                .map(results -> {
                    for (Permission p : results) {
                        if (!p.granted) {
                            return false;
                        }
                    }
                    return true;
                });
    }

    /**
     * One Permission for the whole set: granted when every one is, with a rationale when any needs one.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(Permission::new);
    }

    /**
     * One Permission per name, in the order asked.
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> results = new ArrayList<>();
            List<String> toRequest = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
                    results.add(Observable.just(new Permission(name, true, false)));
                    continue;
                }
                PublishSubject<Permission> subject = fragment.subjects.get(name);
                if (subject == null) {
                    subject = PublishSubject.create();
                    fragment.subjects.put(name, subject);
                    toRequest.add(name);
                }
                results.add(subject);
            }
            if (!toRequest.isEmpty()) {
                fragment.requestPermissions(toRequest.toArray(new String[0]), RxPermissionsFragment.REQUEST_CODE);
            }
            return Observable.concat(results);
        });
    }
}
