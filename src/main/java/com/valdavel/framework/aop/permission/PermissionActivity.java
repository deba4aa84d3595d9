/*
 * Runs a runtime permission request in its own short-lived activity and reports the outcome to one
 * static IPermission listener. requestPermission stores the listener, then launches the activity
 * with the permission names and request code as extras. onCreate either reports an immediate grant
 * or asks the system; a lone overlay permission goes to the system settings screen instead. The
 * answer arrives in onRequestPermissionsResult or onActivityResult, which report granted, denied
 * or canceled, clear the listener and finish. Opening and closing both run with no transition
 * animation.
 */
package com.valdavel.framework.aop.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.valdavel.framework.R;
import com.valdavel.framework.aop.permission.core.IPermission;
import com.valdavel.framework.aop.permission.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends AppCompatActivity {

    private int REQUEST_DIALOG_PERMISSION = 100;
    private static final String PARAMS_PERMISSION = "PARAMS_PERMISSION";
    private static final String PARAMS_REQUEST_CODE = "PARAMS_REQUEST_CODE";
    /**
     * Shared by all launches: a second request before the first finishes replaces this listener.
     * The paths that report a result set it back to null, so a later launch without a listener
     * just finishes.
     */
    private static IPermission permissionListener;

    private String[] mPermissions;
    private int mRequestCode;

    public static void requestPermission(Context context, String[] permissions, int requestCode, IPermission listener) {
        permissionListener = listener;
        Intent intent = new Intent(context, PermissionActivity.class);
        // NEW_TASK lets a non-Activity context, such as the application context, start this
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putStringArray(PARAMS_PERMISSION, permissions);
        bundle.putInt(PARAMS_REQUEST_CODE, requestCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPermissions = bundle.getStringArray(PARAMS_PERMISSION);
            // A missing code defaults to 1001; a negative code makes onCreate finish without
            // asking.
            mRequestCode = bundle.getInt(PARAMS_REQUEST_CODE, 1001);
        }
        if (mPermissions == null || mRequestCode < 0 || permissionListener == null) {
            finish();
            return;
        }
        handlePermission();
    }

    private void handlePermission() {
        if (PermissionUtils.hasSelfPermissions(this, mPermissions)) {
            permissionListener.permissionGranted();
            permissionListener = null;
            finish();
        } else {
            // The overlay permission is not granted through requestPermissions. A single one is
            // sent to the overlay settings page instead, and the answer returns through
            // onActivityResult under REQUEST_DIALOG_PERMISSION.
            if (mPermissions.length == 1 && Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(mPermissions[0])) {//悬浮窗权限特殊处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
                }
            } else {
                ActivityCompat.requestPermissions(this, mPermissions, mRequestCode);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionListener == null) {
            finish();
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            permissionListener.permissionGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
            // 不再显示权限说明时，按拒绝处理
            if (permissions.length == grantResults.length) {
                // Results are matched to permission names by index, which is why the equal-length
                // check guards this. On a mismatch the listener is cleared and nothing is
                // reported.
                List<String> deniedPermissionList = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deniedPermissionList.add(permissions[i]);
                    }
                }
                permissionListener.permissionDenied(requestCode, deniedPermissionList);
            } else {
                permissionListener = null;
                finish();
                return;
            }
        } else {
            // Reached when PermissionUtils reports that a rationale can still be shown. Only
            // permissions that were denied and still allow a rationale count as canceled: if
            // CAMERA is granted and LOCATION denied, only LOCATION is listed.
            List<String> cancelPermissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])
                        && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    cancelPermissionList.add(permissions[i]);
                }
            }
            permissionListener.permissionCanceled(requestCode, cancelPermissionList);
        }
        permissionListener = null;
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DIALOG_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                permissionListener.permissionGranted();
            } else {
                List<String> deniedPermissionList = new ArrayList<>();
                deniedPermissionList.add(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The denied report uses the fixed code 1001, not the code passed to
                // requestPermission.
                permissionListener.permissionDenied(1001, deniedPermissionList);
            }
        }
        // This runs for every activity result, so any result ends this activity and drops the
        // listener.
        permissionListener = null;
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Matches the zero animation set in requestPermission, so closing is instant too.
        overridePendingTransition(0, 0);
    }
}
