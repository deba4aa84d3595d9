/*
 * Base for screens that pair an activity with a view model holding their parameters. onCreate is
 * final: it runs the first-call hook, prepares parameters and applies the status bar style. It
 * then either relaunches the app and finishes, when a redirect is needed, or initializes the page
 * and runs the loader. The navigator, message box, loader, click interceptor and result handler
 * are created lazily with defaults and can be swapped by overriding their getters. Clicks, back
 * presses and activity results are routed through these objects, and the destroy hooks are skipped
 * for redirected instances.
 */
package com.valdavel.framework.base.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.camera.AppHelper;
import app.camera.StatusBarUtils;

import butterknife.ButterKnife;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.base.activity.message.LoadingMsgBox;
import com.valdavel.framework.base.activity.message.MsgBox;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;
import com.valdavel.framework.common.rx.DisposableManager;

import click.ClickInterceptor;
import click.DefaultClickInterceptor;

import result.DefaultResultHandler;
import result.ResultHandler;

import com.valdavel.framework.net.action.ViewAction;

import navigation.DefaultNavigator;
import navigation.Navigator;

import app.res.ViewIds;

import stack.ActivityStack;

import com.valdavel.framework.base.BaseView;
import params.ActivityParams;

import loaders.DefaultLoader;
import loaders.Loader;

public abstract class BaseMvvmActivity<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
    extends BaseActivity implements BaseView<TParams> {

    /**
     * Set when onCreate redirected; onDestroy then skips the pre and post destroy hooks, since
     * initPage never ran for this instance.
     */
    private boolean redirected;

    private String tagClassName;

    private TViewModel viewModel;

    private Navigator navi;
    protected MsgBox msgBox;
    protected Loader loader;
    protected ClickInterceptor clickInterceptor;
    protected ResultHandler resultHandler;

    /**
     * Called for each action the view model emits; the action receives this activity as its
     * target.
     */
    private void bindAction(ViewAction action) {
        action.call(this);
    }

    @Override
    public Context getActivityCtx() {
        return this;
    }

    @NonNull
    @Override
    public MsgBox getMsgBox() {
        if (msgBox == null) {
            msgBox = new LoadingMsgBox(this);
        }
        return msgBox;
    }

    /**
     * The msgBox field under the name the Kotlin subclasses give it.
     */
    protected MsgBox getMsgIndicator() {
        return msgBox;
    }

    protected void setMsgIndicator(MsgBox msgIndicator) {
        this.msgBox = msgIndicator;
    }

    @NonNull
    @Override
    public Navigator getNavi() {
        if (navi == null) {
            navi = new DefaultNavigator(this);
        }
        return navi;
    }

    @Override
    public String getScreenName() {
        return getClass().getName();
    }

    @NonNull
    @Override
    public String getTagClassName() {
        return getClass().getSimpleName();
    }

    @Nullable
    @Override
    public ToolbarExt getToolbarExt() {
        return findView2(ViewIds.toolbar_ext_main_view);
    }

    @Override
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * 创建ViewModel对象
     */
    @NonNull
    protected TViewModel createViewModel() {
        // The provider scopes the instance to this activity, so a recreated activity gets back the
        // same view model instead of a new one.
        return new ViewModelProvider(this).get(getViewModelClass());
    }

    @NonNull
    protected Loader getLoader() {
        if (loader == null) {
            loader = new DefaultLoader();
        }
        return loader;
    }

    @NonNull
    protected ClickInterceptor getClickInterceptor() {
        if (clickInterceptor == null) {
            clickInterceptor = new DefaultClickInterceptor();
        }
        return clickInterceptor;
    }

    public int getLauncherViewCode() {
        // Returns 0 both when there is no intent and when the intent carries no launcher_view_code
        // extra.
        if (getIntent() != null) return getIntent().getIntExtra("launcher_view_code", 0);
        return 0;
    }

    @NonNull
    protected ResultHandler getResultHandler() {
        if (resultHandler == null) {
            resultHandler = new DefaultResultHandler();
        }
        return resultHandler;
    }

    @Override
    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    public final <T extends View> T findView2(@IdRes int id) {
        return findViewById(id);
    }

    public final <T extends View> T findView(@IdRes int id) {
        return findViewById(id);
    }


    /**
     * <pre>Activity返回结果回调</pre>
     * <pre>默认交付给 {@link ResultHandler#handle(BaseView, ActivityResultModel)} 处理</pre>
     * <pre>需要自定义，请重写 {@link #getResultHandler()} 返回自定义对象</pre>
     *
     * @see DefaultResultHandler
     */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultModel resultModel = new ActivityResultModel(requestCode, resultCode, data);
        // Only results the handler accepts reach onResultReceived, and that hook runs before the
        // handler's own handling.
        if (getResultHandler().canHandle(this, resultModel)) {
            onResultReceived(resultModel);
            getResultHandler().handle(this, resultModel);
        }
    }

    protected void onResultReceived(@NonNull ActivityResultModel resultModel) {

    }

    /**
     * <pre>底层为返回上一页调用 {@link #navigateBack()}</pre>
     * <p>
     * <pre>{@link android.app.Activity#onBackPressed()}</pre>
     */
    @Override
    public void onBackPressed() {
        navigateBack();
    }

    /**
     * 底层事件交付给 {@link #onViewClick(View)}
     *
     * @param v view对象
     */
    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // When beforeClick returns false, onViewClick and afterClick are both skipped, but the
        // click is still reported to the auto-tracker below.
        if (getClickInterceptor().beforeClick(this, v)) {
            onViewClick(v);
            getClickInterceptor().afterClick(this, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before parameters are prepared and before super.onCreate, so subclasses get a hook
        // ahead of all framework setup.
        onCreateFirstCall(savedInstanceState);
        ActivityParams.prepare(savedInstanceState);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setDefaultStatusBar(this);
        tagClassName = AppHelper.buildLogTag(getClass());

        Bundle bundle = ActivityParams.resolveBundle(this, needsParamsCheck());
        BaseViewParams viewParams = ActivityParams.extractParams(bundle);
        // Calling getViewModel here creates the view model before initPage, so parameters it
        // already holds, such as ones kept across a recreation, take part in the redirect
        // decision.
        boolean redirect = ActivityParams.needsRedirect(needsParamsCheck(), viewParams, getViewModel().getViewParams());
        if (redirect) {
            redirected = true;
            // A redirected instance finishes without initPage, so it is never registered on the
            // activity stack and never observes view actions.
            BaseApplication.getInstance().relaunch(this);
            finish();
        } else {
            // initPage runs before the loader, so the view model holds its parameters and the
            // activity is registered by the time loading starts.
            initPage(bundle);
            getLoader().load(this, bundle, savedInstanceState);
            // Kotlin subclasses read the msgBox field itself, which getMsgBox fills
            getMsgBox();
        }
    }

    /**
     * 布局设置后绑定页面中 @BindView 注解的控件（没有 _ViewBinding 的页面不受影响）
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ButterKnife.bind(this);
    }

    /**
     * 在 {@link #onCreate(Bundle)} 中最先调用的回调方法
     */
    @Override
    public void onCreateFirstCall(@Nullable Bundle savedInstanceState) {
        // Sets light-status-bar mode on the decor view, which draws status bar icons dark; the
        // call replaces any other system UI flags already set there.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected final void onDestroy() {
        // The pre and post hooks are skipped for redirected instances, while disposeAll is called
        // with this class in every case.
        if (!redirected) onPreDestroy();
        super.onDestroy();
        if (!redirected) onPostDestroy();
        DisposableManager.disposeAll(getClass());
    }

    /**
     * 子类必须添加此方法
     */
    protected abstract Class<TViewModel> getViewModelClass();

    /**
     * 返回ViewModel对象
     */
    @NonNull
    protected final TViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    /**
     * 默认为不需要校验
     *
     * @return 默认false，当前页不需要校验参数
     */
    protected boolean needsParamsCheck() {
        return false;
    }


    @NonNull
    @Override
    public TParams getViewParams() {
        return getViewModel().getViewParams();
    }

    /**
     * ViewModel 中尚无页面参数时，从 bundle 中读取
     */
    @CallSuper
    public void initPage(@NonNull Bundle savedInstanceState) {
        ActivityStack.getInstance().register(this);
        // Parameters already in the view model take precedence over the bundle; if the bundle has
        // no key_view_params entry, setViewParams receives null.
        if (getViewModel().getViewParams() == null) {
            TParams viewParams = savedInstanceState.getParcelable("key_view_params");
            getViewModel().setViewParams(viewParams);
        }
        // Observing with this activity as owner ties the delivery of view actions to its
        // lifecycle.
        getViewModel().getViewAction().observe(this, this::bindAction);
    }

    protected void onPreDestroy() {

    }

    protected void onPostDestroy() {
    }

    protected final void navigateBack() {
        // Back presses end up here, so a custom navigator decides how the page closes.
        getNavi().finish();
    }
}
