/*
 * Ties a fragment to a view model and to the framework's view services. onCreate records the host
 * activity, and onCreateView builds the view through a CreateLifecycle and binds ButterKnife
 * fields. onActivityCreated then reads view params from the arguments into the view model,
 * observes its view actions and reports creation to the CreateLifecycle. Clicks pass through a
 * ClickInterceptor before and after onViewClick, and activity results go through a ResultHandler.
 * The interceptor, lifecycle, message box, navigator, result handler and view model are each
 * created on first use, and onDestroyView unbinds views and disposes subscriptions registered for
 * this class.
 */
package com.valdavel.framework.base.fragment.base;

import creation.CreateLifecycle;
import creation.DefaultCreateLifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import app.res.ViewIds;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.base.activity.message.LoadingMsgBox;
import com.valdavel.framework.base.activity.message.MsgBox;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;
import com.valdavel.framework.base.interceptor.result.entity.FragmentResultModel;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;
import com.valdavel.framework.common.rx.DisposableManager;

import click.ClickInterceptor;
import click.DefaultClickInterceptor;

import injection.Injector;

import navigation.DefaultNavigator;
import navigation.Navigator;

import result.DefaultResultHandler;
import result.ResultHandler;
import com.valdavel.framework.base.BaseView;
import app.camera.AppHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import fragment.ViewParamsUtil;

public abstract class BaseMvvmFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
        extends BaseFragment implements BaseView<TParams> {
    private String classTag;

    protected View rootView;
    private Unbinder unbinder;
    protected ResultHandler resultHandler;
    protected MsgBox msgBox;
    protected CreateLifecycle createLifecycle;

    protected ClickInterceptor clickerInterceptor;
    private Navigator navi;
    private Activity hostActivity;

    public final <T extends View> T findView(@IdRes int id) {
        // Null before onCreateView and after onDestroyView, which clears rootView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    private void doOnAttachThings() {

    }

    protected void onFragmentResult(@NonNull FragmentResultModel model) {

    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        doOnAttachThings();
    }

    protected void onResult(@NonNull ActivityResultModel model) {

    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        doOnAttachThings();
    }

    @Override
    public Context getActivityCtx() {
        // hostActivity is set in onCreate; before that the current getActivity() result is used.
        return hostActivity == null ? getActivity() : hostActivity;
    }

    @NonNull
    protected ClickInterceptor getClickerInterceptor() {
        if (clickerInterceptor == null) {
            clickerInterceptor = new DefaultClickInterceptor();
        }
        return clickerInterceptor;
    }

    @NonNull
    protected CreateLifecycle getCreateLifecycle() {
        if (createLifecycle == null) {
            createLifecycle = new DefaultCreateLifecycle();
        }
        return createLifecycle;
    }

    /**
     * The msgBox field under the name the Kotlin subclasses give it.
     */
    protected MsgBox getMsgIndicator() {
        // Unlike getMsgBox, returns the field as is, so this is null until getMsgBox or
        // setMsgIndicator fills it.
        return msgBox;
    }

    protected void setMsgIndicator(MsgBox msgIndicator) {
        this.msgBox = msgIndicator;
    }

    @Override
    @NonNull
    public MsgBox getMsgBox() {
        if (msgBox == null) {
            // Built from getActivity(), which is null when the fragment is not attached; later
            // calls reuse this first instance.
            msgBox = new LoadingMsgBox(getActivity());
        }
        return msgBox;
    }

    @NonNull
    @Override
    public Navigator getNavi() {
        if (navi == null) {
            // getPage() is read once, at first use, and kept by the navigator from then on.
            navi = new DefaultNavigator(getActivity(), this, getPage());
        }
        return navi;
    }

    @Override
    public String getScreenName() {
        return this.getClass().getName();
    }

    @NonNull
    @Override
    public String getTagClassName() {
        return getClass().getSimpleName();
    }

    @Override
    @Nullable
    public ToolbarExt getToolbarExt() {
        return findView(ViewIds.toolbar_ext_main_view);
    }

    private TViewModel viewModel;

    @NonNull
    protected TViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    @NonNull
    protected TViewModel createViewModel() {
        // ViewModelProvider(this) scopes the model to this fragment's store, so the same instance
        // comes back across configuration changes while that store lives.
        return new ViewModelProvider(this).get(getViewModelClass());
    }

    protected abstract Class<TViewModel> getViewModelClass();

    @Override
    @NonNull
    public TParams getViewParams() {
        // Delegates to the view model, so the params are only present after initData has set them.
        return getViewModel().getViewParams();
    }

    @NonNull
    protected ResultHandler getResultHandler() {
        if (resultHandler == null) {
            resultHandler = new DefaultResultHandler();
        }
        return resultHandler;
    }

    public void dispatchFragmentResult(@NonNull FragmentResultModel result) {
        if (isActive()) {
            onFragmentResult(result);
        }
    }

    public final void dispatchResult(@NonNull ActivityResultModel model) {
        // onResult runs only when the handler accepts the model, and it runs before the handler's
        // own handle.
        if (getResultHandler().canHandle(this, model)) {
            onResult(model);
            getResultHandler().handle(this, model);
        }
    }

    protected void onReady() {

    }

    @CallSuper
    public void initData(@NonNull Bundle extrasBundle) {
        // Injection runs before the params are read, so subclasses that call super first find
        // injected members in place.
        Injector.getInstance().inject(this);
        // If the arguments hold no params under KEY_VIEW_PARAMS, getParcelable returns null, and
        // that null is what validateViewParams receives.
        BaseViewParams viewParams = extrasBundle.getParcelable(DefaultViewParams.KEY_VIEW_PARAMS);
        ViewParamsUtil.validateViewParams(this, viewParams);
        getViewModel().setViewParams((TParams) viewParams);
        // getViewLifecycleOwner needs an existing view, which holds here because onActivityCreated
        // follows onCreateView. The observer stops at onDestroyView, and each action is called
        // with this fragment.
        getViewModel().getViewAction().observe(getViewLifecycleOwner(), it -> it.call(this));
    }

    @Override
    public boolean isActive() {
        // True in CREATED, STARTED and RESUMED; false in INITIALIZED before onCreate and in
        // DESTROYED.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    public void notifyReady() {
        onReady();
    }

    @Override
    public FragmentManager obtainFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first, so the CreateLifecycle is notified only after the view model holds
        // its params.
        Bundle bundle = ViewParamsUtil.getOrCreateArgs(this);
        initData(bundle);
        getCreateLifecycle().onCreated(this, savedInstanceState, bundle);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Final, so every activity result goes through dispatchResult; requestCode, resultCode and
        // data are wrapped unchanged.
        dispatchResult(new ActivityResultModel(requestCode, resultCode, data));
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // If beforeClick returns false, both onViewClick and afterClick are skipped, but the click
        // is still tracked below.
        if (getClickerInterceptor().beforeClick(this, v)) {
            onViewClick(v);
            getClickerInterceptor().afterClick(this, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so it happens before the fragment restores its child
        // fragments from the saved state.
        onCreateFirstCall(savedInstanceState);
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
        classTag = AppHelper.buildLogTag(this.getClass());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getCreateLifecycle().createView(this, inflater, container, savedInstanceState);
        // 绑定页面中 @BindView 注解的控件（没有 _ViewBinding 的页面不受影响）
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getCreateLifecycle().onDestroyView();
        // unbinder is null if onCreateView never ran; setting it back to null keeps a later call
        // from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
        DisposableManager.disposeAll(this.getClass());
    }

    protected void setOnClickListener(@IdRes int... ids) {
        // Does nothing before the view exists or after it is destroyed. Ids with no matching view
        // are skipped, and each view found goes to BaseFragment's varargs overload.
        if (rootView == null || ids == null) {
            return;
        }
        for (@IdRes int id : ids) {
            View theView = rootView.findViewById(id);
            if (theView != null) {
                setOnClickListener(theView);
            }
        }
    }

}
