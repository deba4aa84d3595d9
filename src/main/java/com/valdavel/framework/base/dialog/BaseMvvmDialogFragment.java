/*
 * MVVM base for dialog fragments that lazily creates its view model, navigator, message box, click
 * interceptor and view-creation helper and ties them to the fragment lifecycle. onCreateView hands
 * layout to the CreateLifecycle and keeps the root view for findView. onActivityCreated then reads
 * the view params from the arguments, validates them, stores them in the view model and starts
 * observing its view actions before notifying the CreateLifecycle. Results go back through
 * showForResult, which stores a callback and request code that callback and dismissForResult later
 * use.
 */
package com.valdavel.framework.base.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import click.ClickInterceptor;
import click.DefaultClickInterceptor;

import com.ixrotix.panda.android.lib.tool.AppUtils;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.base.activity.message.MsgBox;
import com.valdavel.framework.base.activity.message.LoadingMsgBox;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;

import com.ixrotix.panda.android.lib.bi.tracker.Page;

import com.valdavel.framework.base.BaseView;
import app.camera.AppHelper;

import activityresult.ActivityResultCallback;

import creation.CreateLifecycle;
import creation.DefaultCreateLifecycle;
import navigation.DefaultNavigator;
import navigation.Navigator;

import injection.Injector;
import fragment.ViewParamsUtil;

public abstract class BaseMvvmDialogFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>> extends BaseDialogFragment implements BaseView<TParams> {

    protected View fragmentView;

    /**
     * Both stay unset until setViewCode and setPage are called; page is read by getNavi and by the
     * analytics subclass.
     */
    protected int viewCode;
    protected Page page;

    /**
     * Assigned in initData, so getViewUniqueId returns null before onActivityCreated despite its
     * annotation.
     */
    private String viewUniqueId;
    /**
     * Defaults to 0, the same value the two-argument showForResult passes.
     */
    protected int requestCode;

    private ActivityResultCallback callback;

    protected CreateLifecycle createLifecycle;
    protected MsgBox msgIndicator;
    private Navigator navigator;

    private TViewModel viewModel;

    protected ClickInterceptor clickerInterceptor;

    protected abstract Class<TViewModel> getViewModelClass();

    @Override
    @NonNull
    public TParams getViewParams() {
        // Returns the params that initData stored in the view model, so it is only meaningful
        // after onActivityCreated.
        return getViewModel().getViewParams();
    }

    @Override
    public Context getActivityCtx() {
        return getActivity();
    }

    @Override
    @NonNull
    public String getTagClassName() {
        return this.getClass().getSimpleName();
    }

    @NonNull
    public String getViewUniqueId() {
        return viewUniqueId;
    }

    @NonNull
    @Override
    public Navigator getNavi() {
        if (navigator == null) {
            // Built once with the page current at the first call; a later setPage does not reach a
            // navigator that already exists.
            navigator = new DefaultNavigator(getActivity(), this, page);
        }
        return navigator;
    }

    @NonNull
    @Override
    public MsgBox getMsgBox() {
        if (msgIndicator == null) {
            msgIndicator = new LoadingMsgBox(getActivity());
        }
        return msgIndicator;
    }

    @NonNull
    protected TViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    @NonNull
    protected TViewModel createViewModel() {
        // The provider is scoped to this fragment, so the same instance comes back across
        // configuration changes while the fragment lives.
        return new ViewModelProvider(this).get(getViewModelClass());
    }

    @NonNull
    protected ClickInterceptor getClickerInterceptor() {
        if (clickerInterceptor == null) {
            clickerInterceptor = new DefaultClickInterceptor();
        }
        return clickerInterceptor;
    }

    @CallSuper
    public void initData(@NonNull Bundle savedInstanceState) {

        Injector.getInstance().inject(this);

        viewUniqueId = AppHelper.buildLogTag(getClass());

        // Despite the parameter name, onActivityCreated passes the fragment's arguments here, so
        // the params must have been put there under this key.
        TParams params = savedInstanceState.getParcelable("key_view_params");

        ViewParamsUtil.validateViewParams(this, params);

        getViewModel().setViewParams(params);

        // Observing with the view lifecycle owner needs the view to exist, which is why this runs
        // from onActivityCreated; the observer is dropped when the view is destroyed.
        getViewModel().getViewAction().observe(getViewLifecycleOwner(), (action) -> action.call(this));
    }

    protected void setDialogStyle() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = getCreateLifecycle().createView(this, inflater, container, savedInstanceState);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setDialogStyle is an empty hook that subclasses override to style the dialog once its
        // view exists.
        setDialogStyle();
    }

    @Override
    public boolean isActive() {
        // CREATED or later counts as active and STARTED or later as visible, so a dialog that is
        // created but not yet started is active yet not visible.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    public boolean isViewVisible() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = ViewParamsUtil.getOrCreateArgs(this);

        initData(args);

        // Runs after initData, so by this point the view model holds the params and its view
        // actions are already observed.
        getCreateLifecycle().onCreated(this, savedInstanceState, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreateFirstCall runs before super.onCreate, so it sees the fragment before the base
        // class does its creation work.
        onCreateFirstCall(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    @TargetApi(23)
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        doOnAttachThings();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        doOnAttachThings();
    }

    private void doOnAttachThings() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getCreateLifecycle().onDestroyView();
    }

    @Override
    public void showForResult(@NonNull FragmentManager fm, @IntRange(from = 0) int requestCode, @Nullable ActivityResultCallback callback) {
        // Only a dialog opened this way has a callback; one opened with plain show makes callback
        // log an error instead of delivering a result.
        show(fm);
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void showForResult(@NonNull FragmentManager fm, @Nullable ActivityResultCallback callback) {
        showForResult(fm, 0, callback);
    }

    public void callback(@IntRange(from = 1) int resultCode, @Nullable Intent data) {
        // Passes the stored requestCode, for example 0 after the two-argument showForResult,
        // together with the given resultCode and data.
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, data);
        } else {
            LogUtils.logError(getClass().getSimpleName(), "mCallback is null！可以尝试使用show(XX)调起对话框，可解决该问题。");
        }
    }

    public void dismissForResult(@IntRange(from = 1) int resultCode, @Nullable Intent data) {
        // The result is delivered before dismissing, while the fragment is still attached.
        callback(resultCode, data);
        dismiss();
    }

    @Override
    public final void dismiss() {
        // Reads as !foreground || (manager present && state saved). When the app is in the
        // background or the state is already saved, a normal dismiss would commit after
        // onSaveInstanceState and throw IllegalStateException, so the state-loss variant is used
        // instead.
        if (!AppUtils.isAppOnForeground(getActivity()) || getFragmentManager() != null && getFragmentManager().isStateSaved()) {
            super.dismissAllowingStateLoss();
            return;
        }
        super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // onViewClick and afterClick run only when beforeClick returns true, but the click is
        // always reported to SensorsData below.
        if (getClickerInterceptor().beforeClick(this, v)) {
            onViewClick(v);
            getClickerInterceptor().afterClick(this, v);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void setOnClickListener(@IdRes int... viewIds) {
        // A null id array is ignored, and ids with no matching view are skipped, which is every id
        // before onCreateView.
        if (viewIds != null) {
            for (@IdRes int viewId : viewIds) {
                View view = findView(viewId);
                if (view != null) {
                    setOnClickListener(view);
                }
            }
        }
    }

    public final <V extends View> V findView(@IdRes int id) {
        // Returns null before onCreateView has stored the root view; the unchecked cast means a
        // wrong V fails only where the result is used.
        if (fragmentView == null) {
            return null;
        }
        View v = fragmentView.findViewById(id);
        return (V) v;
    }

    @NonNull
    protected CreateLifecycle getCreateLifecycle() {
        // Subclasses can assign createLifecycle before onCreateView to replace the default;
        // otherwise one DefaultCreateLifecycle handles the create, created and destroy calls.
        if (createLifecycle == null) {
            createLifecycle = new DefaultCreateLifecycle();
        }
        return createLifecycle;
    }

    public void setViewCode(int viewCode) {
        this.viewCode = viewCode;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public FragmentManager obtainFragmentManager() {
        // Returns the child manager, so fragments added through it are nested in this dialog and
        // go away with it.
        return getChildFragmentManager();
    }

    ////////////////////////////////////////////////// 下面是埋点相关方法 ////////////////////////////////////////////////////

    @Override
    public String getScreenName() {
        // Fallback for subclasses that do not extend BaseAnalyticsDialogFragment: it logs an error
        // and returns the class's simple name.
        LogUtils.logError(getClass().getSimpleName(), "getScreenName()错误！应该继承 BaseAnalyticsDialogFragment。");
        return getClass().getSimpleName();
    }

    @Override
    public int getViewCode() {
        // Same fallback as above, returning 0 as the view code.
        LogUtils.logError(getClass().getSimpleName(), "调用getViewCode()错误！应该继承 BaseAnalyticsDialogFragment。");
        return 0;
    }
}
