/*
 * Builds the creation sequence for each page on top of BaseAbstractActivity and provides the
 * BaseView contract. onCreate runs, in order: the parent's setup, preInit, setContentView with
 * getLayoutId, ButterKnife binding, ARouter injection, a one-shot pre-draw hook, parameter
 * parsing, initHud and initData. As a result, subclasses have bound views and injected fields in
 * initHud and initData, but not in preInit. The Navigator and MsgBox are created lazily and then
 * reused.
 */
package com.valdavel.framework.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.PageBuilder;
import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.base.activity.base.ViewParamsParser;
import com.valdavel.framework.base.activity.message.LoadingMsgBox;
import com.valdavel.framework.base.activity.message.MsgBox;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import navigation.DefaultNavigator;
import navigation.Navigator;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

/**
 *
 * 简单的包含方法写法，并简单的实现方法提供给子类覆盖重写
 */
@Deprecated
public abstract class BaseCommonActivity<TParams extends BaseViewParams> extends BaseAbstractActivity implements BaseView<TParams> {

    protected MsgBox msgBox;
    private TParams params;
    private Unbinder unbinder;
    private Navigator navi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //某些工作在view创建之前就需要进行处理的，在此加以支持
        preInit();
        setContentView(getLayoutId());
        this.unbinder = ButterKnife.bind(this);
        //注入路由参数
        ARouter.getInstance().inject(this);
        View targetView = ViewUtils.getContentView(this);
        if (targetView != null) {
            // The listener removes itself on its first call, so shouldPerformDraw is consulted
            // only for the first frame; returning false there cancels that draw pass.
            targetView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            targetView.getViewTreeObserver().removeOnPreDrawListener(this);
                            return shouldPerformDraw();
                        }
                    });
        }
        // Params are parsed after injection and before initHud and initData, so getViewParams is
        // usable in both.
        initParams();
        initHud(savedInstanceState);
        initData(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑ButterKnife
        if (this.unbinder != null) {
            unbinder.unbind();
        }
    }


    private void initParams() {
        // The parser is told whether to parse by shouldParseParams, which is false by default.
        // getViewParams returns whatever this produced.
        this.params = ViewParamsParser.cast(ViewParamsParser.parse(this,
                shouldParseParams()));
    }

    /**
     * 设置布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化，主要是关于无数据操作
     */
    protected abstract void preInit();

    /**
     * 初始化一些指示器，比如进度条，loading对话框什么的
     */
    protected abstract void initHud(@Nullable Bundle savedInstanceState);

    /**
     * 初始加载所需的数据请求
     */
    protected abstract void initData(@Nullable Bundle savedInstanceState);


    /**
     * 是否应该解析view上下参数
     */
    protected boolean shouldParseParams() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back presses go through goBack and the navigator's finish instead of the default back
        // handling.
        goBack();
    }

    public final void goBack() {
        this.getNavi().finish();
    }

    // Named getViewParams, not getParams: ContextWrapper.getParams() (API 35) would clash.
    @Override
    public TParams getViewParams() {
        return params;
    }

    @Override
    public Context getActivityCtx() {
        return this;
    }

    @Override
    public int getViewCode() {
        return 1;
    }

    @Override
    public Navigator getNavi() {
        if (navi == null) {
            // Built on first use with this activity and cached for its lifetime.
            navi = new DefaultNavigator(this);
        }
        return navi;
    }

    public int getLauncherViewCode() {
        // Returns 0 both when there is no intent and when the launcher_view_code int extra is
        // absent.
        if (null != getIntent()) {
            return getIntent().getIntExtra("launcher_view_code", 0);
        }
        return 0;
    }

    public final <T extends View> T findView(int resId) {
        // T is inferred from the assignment target; a mismatched type fails with
        // ClassCastException at the caller.
        return findViewById(resId);
    }

    @Override
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    protected boolean shouldPerformDraw() {
        return true;
    }

    @Override
    public String getTagClassName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public String getScreenName() {
        return getTagClassName();
    }

    @Override
    public Page getPage() {
        // A new Page is built on every call, named by the runtime class's simple name, the same
        // name getTagClassName and getScreenName return.
        return PageBuilder.create(this, this.getClass().getSimpleName()).build();
    }

    @Override
    public MsgBox getMsgBox() {
        if (msgBox == null) {
            // Created on first request and reused afterwards.
            msgBox = new LoadingMsgBox(this);
        }
        return msgBox;
    }
}
