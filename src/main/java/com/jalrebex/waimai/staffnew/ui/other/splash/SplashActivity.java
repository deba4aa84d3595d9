/*
 * Runs the launch screen. Each onStart asks for phone-state and location permissions, plus
 * notifications on Android 13 and above, and then routes the user onward. A granted or permanently
 * denied result continues in proceedAfterSplash after one second; a denial that can still show a
 * rationale opens a prompt dialog, whose positive answer asks again. Logged-out users go to the
 * start page, while logged-in users trigger a register-status query in SplashActViewModel, whose
 * LiveData result picks the home page or the ElneVex page. The routes to home, to ElneVex and
 * proceedAfterSplash's start-page route each close this screen 300 ms later. An error message from
 * the view model shows a network error panel whose retry button repeats the query.
 */
package com.jalrebex.waimai.staffnew.ui.other.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean;
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.ElneVexContainerViewParams;
import com.jalrebex.waimai.staffnew.ui.other.splash.viewmodel.SplashActViewModel;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.activity.base.BaseMvvmActivity;
import com.valdavel.framework.base.dialog.BaseDialogFragment;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.common.manager.LanguageManager;

import activityresult.ActivityResultCallback;
import app.analytics.AnalyticsTracker;
import permission.Permission;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import app.tracking.UserSession;
import app.ui.resources.Str;
import app.thread.MainThreadExecutor;
import com.valdavel.framework.utils.OrientationUtils;
import app.camera.StatusBarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Loading screen: requests the start-up permissions, then opens the start page or the home page.
 */
@Route(path = "/app/other/LoadingActivity")
public class SplashActivity extends BaseMvvmActivity<BaseViewParams, SplashActViewModel> {

    /**
     * Error panel views, found in initView. showErrorTip shows the panel, and a tap on retry hides
     * it again.
     */
    View networkErrorView;
    TextView errorTipView;
    TextView retryView;

    /**
     * Created in initVariable with this activity, so it exists before onStart calls
     * requestPermissions.
     */
    private RxPermissions permissionHelper;

    /**
     * Requests the permissions needed at start-up.
     */
    @SuppressWarnings("Convert2MethodRef")
    @SuppressLint("CheckResult")
    final void requestPermissions() {
        // Add permissions to the list based on Android version
        List<String> permissions = new ArrayList<>(Arrays.asList(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ));
        
        // Only add notification permission for Android 13 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
            // request just the three base permissions. The combined request emits one result for
            // the whole list, granted only when every permission is granted, and AutoDispose ends
            // the subscription at ON_DESTROY.
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }

        // Request the required app permissions.
        permissionHelper.requestEachCombined(permissions.toArray(new String[permissions.size()]))
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(permission -> this.handlePermissionResult(permission));
    }

    /**
     * Queries the driver's register status when a user is logged in, otherwise opens the start page.
     */
    private void checkLoginAndNavigate() {
        // Check if there is an existing token & user is logged in
        if (UserSession.getCurrentToken() != null && UserSession.isLoggedIn()) {
            // Both checks must pass, and the null check also guards the getAccessToken call. The
            // answer arrives later through getRegisterStatusLiveData, which bindData observes.
            getViewModel().queryRegisterStatus(UserSession.getCurrentToken().getAccessToken());
        } else {
            // Unlike proceedAfterSplash, this branch opens the start page without finishing the
            // splash screen.
            getNavi().navigate("/app/ui/other/splash/StartActivity");
        }
    }

    /**
     * Receives the single combined result. A full grant and a denial with no rationale to show,
     * such as "don't ask again", both continue after 1000 ms, so a refused permission does not
     * block start-up. Only a rationale-eligible denial stops to show the prompt dialog.
     */
    private void handlePermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            MainThreadExecutor.Companion.getInstance().postDelayed(1000L, () -> this.proceedAfterSplash());
        } else if (permission.shouldShowRationale) {
            showPermissionDeniedDialog();
        } else {
            MainThreadExecutor.Companion.getInstance().postDelayed(1000L, () -> this.proceedAfterSplash());
        }
    }

    private void goBackFromSplash() {
        getNavi().finish();
    }

    /**
     * The login value emitted by loadGlobalConfig is not used here. handleDeepLink receives the
     * route's Postcard, and the splash screen finishes 300 ms after the home page is requested.
     */
    private void navigateToHome(Boolean login) {
        getNavi().navigateWithCallback("/app/ui/home/main/HomeActivity",
            new DefaultViewParams(),
            postcard -> handleDeepLink(postcard));
        MainThreadExecutor.Companion.getInstance().postDelayed(() -> this.goBackFromSplash(), 300L);
    }

    private void finishToStart() {
        getNavi().finish();
    }

    /**
     * The dialog's result reaches ActivityResultHandler, which calls back into this activity.
     */
    private void showDialogForResult(BaseDialogFragment dialog) {
        dialog.showForResult(obtainFragmentManager(), new ActivityResultHandler(this));
    }

    private void finishToLogin() {
        getNavi().finish();
    }

    private void showErrorTip(String tip) {
        ViewUtils.setVisible(networkErrorView);
        errorTipView.setText(tip);
    }

    private void handleDriverStatus(RegisterDriverStatusBean data) {
        // Only orderReceiving equal to 1 leads to the home page, once the global config LiveData
        // emits. Any other value, 0 included, opens the ElneVex page and finishes this screen 300
        // ms later.
        if (data.getOrderReceiving() == 1) {
            getViewModel().loadGlobalConfig().observe(this, login -> navigateToHome(login));
        } else {
            getNavi().navigateWithParams("/app/ui/home/elnevex/ElneVexActivity", new ElneVexContainerViewParams());
            MainThreadExecutor.Companion.getInstance().postDelayed(() -> this.finishToStart(), 300L);
        }
    }

    /**
     * Forwards a deep-link URL from the launch intent to the home route under the same key. It
     * then removes the extra from this intent so a later call does not forward it again.
     * greenChannel marks the route to skip ARouter interceptors.
     */
    private void handleDeepLink(@NonNull Postcard postcard) {
        if (getIntent() != null) {
            String deepLinkUrl = getIntent().getStringExtra("key_deep_link_url_for_start");
            if (deepLinkUrl != null) {
                postcard.withString("key_deep_link_url_for_start", deepLinkUrl);
                getIntent().removeExtra("key_deep_link_url_for_start");
            }
        }
        postcard.greenChannel();
    }

    /**
     * Builds a prompt with cancel and confirm buttons explaining the permissions. showDialog hands
     * the created dialog to showDialogForResult.
     */
    private void showPermissionDeniedDialog() {
        NormalPromptDialogViewParams params = new NormalPromptDialogViewParams();
        params.setContent(getString(Str.str_permission_content));
        params.setNegativeBtnText(getString(StringResources.cancel));
        params.setPositiveBtnText(getString(StringResources.sure));
        getNavi().showDialog("/app/widget/dialog/NormalPromptDialogFragment", params,
            (dialog) -> this.showDialogForResult(dialog));
    }

    /**
     * Logged-in users get an analytics login event and the register-status check. Everyone else
     * goes to the start page, and this screen finishes 300 ms later.
     */
    final void proceedAfterSplash() {
        // If the user is already logged in, proceed to the home screen
        if (UserSession.isLoggedIn()) {
            AnalyticsTracker.getInstance().login();
            checkLoginAndNavigate();
        } else {
            // Navigate to the login/sign-up screen
            getNavi().navigate("/app/ui/other/splash/StartActivity");
            MainThreadExecutor.Companion.getInstance().postDelayed(() -> this.finishToLogin(), 300L);
        }
    }

    /**
     * Receives the permission dialog's result. RESPONSE_POSITIVE asks for permissions again, and any
     * other code continues after one second.
     */
    private static class ActivityResultHandler implements ActivityResultCallback {
        final SplashActivity splashActivity;


        ActivityResultHandler(SplashActivity activity) {
            splashActivity = activity;
        }

        private static void restartSplash(SplashActivity context) {
            context.proceedAfterSplash();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            // A positive answer repeats the whole combined permission request. Cancel or any other
            // code skips it and continues after 1000 ms.
            if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                splashActivity.requestPermissions();
            } else {
                MainThreadExecutor.Companion.getInstance().postDelayed(1000L, () -> {
                    ActivityResultHandler.restartSplash(splashActivity);
                });
            }
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Both observers are tied to this activity's lifecycle. The register status drives
        // routing, and error messages reveal the retry panel.
        getViewModel().getRegisterStatusLiveData().observe(this, data -> handleDriverStatus(data));

        // Display the error tip
        getViewModel().getErrorMessageLiveData().observe(this, tip -> showErrorTip(tip));
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        // Without a network the same observers are bound, so the error panel and retry still work.
        bindData(savedInstanceState);
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_splash;
    }

    @Override
    public int getViewCode() {
        return 100;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickListeners(retryView);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // RxPermissions is built from this activity. A pending selected locale is applied once and
        // then cleared, so a later launch does not apply it again.
        permissionHelper = new RxPermissions(this);

        // Apply selected language if any
        Locale selectedLocale = LanguageManager.getInstance().getSelectedLocale();
        if (selectedLocale != null) {
            LanguageManager.getInstance().applyLocale(selectedLocale);
            LanguageManager.getInstance().clearSelectedLocale();
        }
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        networkErrorView = findView2(ViewIds.include_net_error);
        errorTipView = (TextView) findView2(ViewIds.tv_network_error_tip);
        retryView = (TextView) findView2(ViewIds.tv_network_error_retry);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs every time the screen becomes visible again, so the permission request and
        // the routing that follows it start over each time.
        requestPermissions();
    }

    @Override
    public void onViewClick(View v) {
        // Hides the error panel and repeats only the register-status check; permissions are not
        // requested again.
        if (v.getId() == ViewIds.tv_network_error_retry) {
            ViewUtils.setGone(networkErrorView);

            checkLoginAndNavigate();
        }
    }

    @Override
    protected Class<SplashActViewModel> getViewModelClass() {
        return SplashActViewModel.class;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only API 26 combined with a translucent or floating window skips the call. Skipping
        // super there avoids the exception the platform raises for such orientation requests.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && OrientationUtils.isTranslucentOrFloating(this)) {
            // On Android O, orientation requests from a translucent activity are ignored
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(getWindow(), true);
    }

    @Override
    protected boolean needsParamsCheck() {
        return false;
    }
}
