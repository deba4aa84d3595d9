/*
 * Shows the splash image and checks storage, phone-state and location permissions. After a
 * two-second delay it routes to the main screen or the login screen, depending on
 * LocationManager2.isLoggedIn(). Both permission outcomes lead to initPermissionData, which
 * carries @Permission, while onPermissionCanceled carries @PermissionCanceled and sends the flow
 * back through checkPermissionsThenProceed. onStart retries when a loading dialog is showing and
 * the permissions have been granted meanwhile. onStop finishes the activity, so the splash never
 * stays behind the screen it opened.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.manager.StaffManager;
import com.valdavel.framework.aop.permission.annotation.Permission;
import com.valdavel.framework.aop.permission.annotation.PermissionCanceled;
import com.valdavel.framework.aop.permission.bean.CancelBean;
import com.valdavel.framework.aop.permission.util.PermissionUtils;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.route.MapRouteProxy;
import com.valdavel.framework.dialog.CommonDialog;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.utils.OrientationUtils;
import app.camera.StatusBarUtils;
import com.valdavel.framework.utils.ThreadHelper;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.iv_splash)
    ImageView ivSplash;

    CommonDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android 8.0 (API 26 exactly) throws when a translucent or floating activity requests a
        // fixed orientation, so the orientation is fixed before super.onCreate can apply it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationUtils.isTranslucentOrFloating(this)) {
            OrientationUtils.fixOrientation(this);
        }
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(this);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        ImageLoadRequest.builder()
                .context(this)
                .resId(R.mipmap.ic_splash)
                .imageView(ivSplash)
                .build()
                .show();

        // With true, all four permissions granted goes straight to initPermissionData; otherwise
        // onPermissionCanceled(null) calls back with false, which also reaches initPermissionData,
        // so both branches end there.
        checkPermissionsThenProceed(true);
        // Light status-bar mode needs API 23 (M) or later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtils.setLightMode(getWindow(), true);
        }
        StaffManager.getInstance().init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // All three conditions must hold; a null dialog, a hidden one, or any missing permission
        // leaves onStart doing nothing extra.
        if (loadingDialog != null && loadingDialog.isShowing() && hasAllPermissions()) {
            loadingDialog.dismiss();
            initPermissionData();
        }

    }

    private void checkPermissionsThenProceed(boolean needTodoPermissionCheck) {
        if (needTodoPermissionCheck) {
            if (hasAllPermissions()) {
                initPermissionData();
            } else {
                onPermissionCanceled(null);
            }
        } else {
            initPermissionData();
        }
    }

    private boolean hasAllPermissions() {
        return PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Permission(value = {"permission_location", "permission_storage"}, force = true, defaultProcess = false)
    private void initPermissionData() {
        // 处理权限申请成功
        if (LocationManager2.isLoggedIn()) {
            scheduleNavigation(true);
        } else {
            scheduleNavigation(false);
        }
    }

    /**
     * isLogin is captured when the task is posted, so a login change during the 2000 ms delay is
     * not seen.
     */
    private void scheduleNavigation(boolean isLogin) {
        ThreadHelper.postDelayed(() -> {
            navigateToMain(isLogin);
        }, 2000);
    }

    @PermissionCanceled
    private void onPermissionCanceled(CancelBean cancelBean) {
        checkPermissionsThenProceed(false);
    }


    private void navigateToMain(boolean isLogin) {
        // If onStop has already finished the activity during the delay, for example after the user
        // left the app, the navigation is skipped.
        if (!isFinishing()) {
            if (isLogin) {
                ArouterProxy.create(MapRouteProxy.class).goMain();
            } else {
                ArouterProxy.create(MapRouteProxy.class).goLogin();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on every stop takes the splash out of the back stack once the next screen
        // covers it.
        finish();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window the request is dropped instead of passed
        // to super, avoiding the same orientation exception.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationUtils.isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
