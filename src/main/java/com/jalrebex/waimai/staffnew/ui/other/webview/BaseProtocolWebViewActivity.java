/*
 * Base web page activity that loads a URL into its web view, wires a JavaScript bridge over it,
 * and reads switches from the URL's query parameters. Setup runs as initVariable (reads
 * disableBack), then initView (injects the bridge and starts the loading timeout), then bindData
 * (loads the built URL). A loading view shows while the page loads; if it is still visible when
 * the timer fires, the failure view returned by getCustomTitleBar appears instead, and reloadPage
 * reverses that. The loader, bridge and URL helpers are created lazily and kept once made; on
 * destroy, a share page found in the activity stack is reset if it is still live.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import action.ProtocolAction;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.ui.other.webview.share.DataShareBridgeProvider;
import com.jalrebex.waimai.staffnew.ui.other.webview.viewmodel.WebViewViewModel;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;
import com.valdavel.framework.common.webview.BaseWebViewActivity;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;

import app.net.RequestUrlBuilder;

import io.reactivex.Observable;

import scheduler.SchedulerProvider;
import java.util.concurrent.TimeUnit;

import stack.ActivityStack;
import webbridge.WebViewBridge;

import webloader.DefaultWebLoader;

import scheduler.SchedulerProvider;
public abstract class BaseProtocolWebViewActivity<TParams extends WebViewViewParams, TViewModel extends WebViewViewModel<TParams>>
        extends BaseWebViewActivity<TParams, TViewModel> {

    /**
     * Created on first use by getWebLoader and stays null until then.
     */
    @Nullable
    private ProtocolAction webLoader;

    //标识返回按钮失效
    protected boolean disableBack;

    @Nullable
    private WebViewBridge webHelper;

    /**
     * Parses and builds request URLs from the view params' URL; made on first use by getUrlHelper.
     */
    private RequestUrlBuilder urlHelper;

    @NonNull
    private ProtocolAction getWebLoader() {
        if (webLoader == null) {
            webLoader = new DefaultWebLoader();
        }
        return webLoader;
    }

    /**
     * Starts the loading timeout only when the view params carry a non-empty URL; with a null or
     * empty URL nothing is shown or scheduled.
     */
    private void loadIfUrlPresent() {
        if (StringUtils.isEmpty(getViewParams().getUrl())) {
            return;
        }
        startLoadingTimeout();
    }

    /**
     * Static so it can be passed as a method reference; the cast holds because dismissHostActivity
     * only passes activities that are DataShareBridgeProvider instances. A finishing or destroyed
     * activity is left alone.
     */
    private static void dismissActivityPage(Activity activity) {
        //当活动已销毁直接返回
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        //通知关闭页面
        ((DataShareBridgeProvider) activity).getBridge().reset();
    }

    /**
     * Runs on the main thread when the timer fires, and the emitted Long is ignored. If the
     * loading view is still visible, the page is treated as failed and the failure view is shown;
     * the loading view is hidden in every case.
     */
    private void onLoadingTimeout(Long aLong) throws Exception {
        if (getLoadingView() != null && getLoadingView().getVisibility() == View.VISIBLE) {
            ViewUtils.setVisible(getCustomTitleBar());
        }
        ViewUtils.setGone(getLoadingView());
    }
    /**
     * 关闭栈中的分享页
     */
    private void dismissHostActivity() {
        // Looks up a DataShareBridgeProvider in the activity stack and, if one is found, resets
        // its bridge.
        ActivityStack.getInstance().findActivity(DataShareBridgeProvider.class::isInstance)
                .ifPresent(BaseProtocolWebViewActivity::dismissActivityPage);
    }

    private void startLoadingTimeout() {
        //网页加载中
        ViewUtils.setVisibleOrGone(getUrlHelper().isParamEnabled(getViewParams().getUrl(), "loading"), getLoadingView());
        // For example, if the URL enables loading and parseLoadingTimeout yields 10, the timer
        // fires 10 seconds later; AutoDispose drops it if the activity reaches ON_DESTROY first,
        // so the callback never touches a dead view.
        if (getUrlHelper().isParamEnabled(getViewParams().getUrl(), "loading")) {
            Observable.timer(getUrlHelper().parseLoadingTimeout(getViewParams().getUrl()), TimeUnit.SECONDS)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(this::onLoadingTimeout);
        }
    }

    /**
     * 获取web帮助器
     */
    @NonNull
    public WebViewBridge getWebHelper() {
        if (webHelper == null) {
            // Built around getWebView(), so the first call has to come once the web view exists.
            webHelper = new WebViewBridge(this, getWebView(), getWebLoader());
        }
        return webHelper;
    }

    /**
     * 获取URL帮助器
     */
    protected RequestUrlBuilder getUrlHelper() {
        if (urlHelper == null) {
            urlHelper = new RequestUrlBuilder();
        }
        return urlHelper;
    }

    protected void initWebHelper() {
        //初始化交互Web帮助类
        getWebHelper().injectBridge();
    }

    /**
     * 隐藏加载失败视图并重新显示加载状态
     */
    protected void reloadPage() {
        //隐藏加载失败视图
        ViewUtils.setGone(getCustomTitleBar());
        //重新显示加载状态
        loadIfUrlPresent();
    }

    /**
     * Shows or hides the loading view directly, without starting or cancelling the timeout.
     */
    public void setLoadingVisible(boolean visible) {
        ViewUtils.setVisibleOrGone(visible, getLoadingView());
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        WebView webView = getWebView();
        // The URL goes through buildUrl before loading; the Sensors Data hook is called with the
        // same URL ahead of the real load.
        String url = getUrlHelper().buildUrl(getViewParams().getUrl());
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        super.initVariable(savedInstanceState);
        //是否禁用返回
        disableBack = getUrlHelper().isParamEnabled(getViewParams().getUrl(), "disableBack");
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // super.initView runs first; initWebHelper then creates the bridge around getWebView(),
        // and loadIfUrlPresent starts the loading timeout.
        initWebHelper();
        loadIfUrlPresent();
    }

    @Override
    public void onBackPressed() {
        //是否禁用返回
        if (disableBack &&
                //加载失败视图存在且未显示时
                getCustomTitleBar() != null && getCustomTitleBar().getVisibility() != View.VISIBLE) {
            //交给H5处理返回
            getWebHelper().getWebPresenter().resetAll();
            return;
        }
        // Reached when back is not disabled, or when the failure view is missing or visible, so a
        // failed page can still be left.
        navigateBack();
    }

    @Override
    protected void onResultReceived(@NonNull ActivityResultModel resultModel) {
        // The base class handles the result first; the request code, result code and intent are
        // then forwarded to the bridge for the page.
        super.onResultReceived(resultModel);
        //转发返回结果
        getWebHelper().forwardActivityResult(resultModel.getRequestCode(), resultModel.getResultCode(), resultModel.getResultIntent());
    }

    @Override
    protected void onPostDestroy() {
        // After the base teardown, resets any share page still live in the activity stack.
        super.onPostDestroy();
        //关闭分享页
        dismissHostActivity();
    }
}
