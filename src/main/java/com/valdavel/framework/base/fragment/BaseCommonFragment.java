/*
 * Binds ButterKnife views and runs initData at most once per instance: either as soon as the view
 * exists, or, in lazy mode, once the fragment becomes visible. Visibility is judged by the
 * user-visible hint when isVisibleHintRequired is true, and by the hidden state otherwise.
 * onViewCreated, onHiddenChanged and setUserVisibleHint all funnel into performLazyLoad, whose
 * dataLoaded check turns repeat calls into no-ops.
 */
package com.valdavel.framework.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.PageBuilder;
import com.valdavel.framework.base.BaseView;
import navigation.DefaultNavigator;
import navigation.Navigator;
import com.valdavel.framework.widget.CustomToast;

/**
 * <p>
 * 所有fragment的基类，其主要目的在于统一绑定butter knife标识且统一实现一些共通的生命周期事件
 */
@Deprecated
public abstract class BaseCommonFragment extends BaseAbstractFragment {

    private Unbinder unbinder;
    private Navigator navi;
    /**
     * Set to true after the first initData and never reset in this class, so a recreated view of
     * the same instance does not reload.
     */
    protected boolean dataLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // 懒加载模式下只在可见时加载
        if (isLazy()) {
            if (isVisibleHintRequired() && getUserVisibleHint() && !isHidden()) {
                performLazyLoad(savedInstanceState);
            }
            else if (!isVisibleHintRequired() && !isHidden()) {
                performLazyLoad(savedInstanceState);
            }
        }
        else {
            performLazyLoad(savedInstanceState);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This check does not look at isLazy; for a non-lazy fragment the data is already loaded,
        // so the call is a no-op.
        if (!isVisibleHintRequired() && getView() != null && !isHidden()) {
            performLazyLoad(savedInstanceState);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible also requires an attached, non-hidden view, so a hint that arrives before
        // onCreateView leaves the load to onViewCreated.
        if (isVisibleHintRequired() && isVisibleToUser && isVisible()) {
            performLazyLoad(savedInstanceState);
        }
        if (isVisibleHintRequired() && dataLoaded) {
            // After loading, hint changes are replayed as hidden changes for subclasses and
            // tracking; the load branch in this class's onHiddenChanged is skipped because
            // isVisibleHintRequired is true.
            onHiddenChanged(!isVisibleToUser);
        }
    }

    public void onVisibilityChanged(boolean visibility){

    }

    // 只加载一次数据
    private void performLazyLoad(@Nullable final Bundle savedInstanceState) {
        if (!dataLoaded) {
            if (getView() != null) {
                // One-shot pre-draw hook: shouldDrawView decides only the next frame, and
                // returning false cancels that frame.
                getView().getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                if (getView() != null) {
                                    getView().getViewTreeObserver().removeOnPreDrawListener(this);
                                }
                                return shouldDrawView();
                            }
                        });
            }
            initData(savedInstanceState);
            // The flag is set after initData returns and before onLoaded, so onLoaded already sees
            // dataLoaded as true.
            dataLoaded = true;
            onLoaded();
        }
    }

    /**
     * 初始化fragment数据
     * 只在首次加载时调用一次
     */
    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract int getLayoutId();

    /**
     * 是否是懒加载模式
     *
     * @return 默认false
     */
    protected boolean isLazy() {
        return false;
    }

    /**
     * 是否应该绘制view
     */
    protected boolean shouldDrawView() {
        return true;
    }

    /**
     * 是否是可见性是必要的
     */
    protected boolean isVisibleHintRequired() {
        return false;
    }

    /**
     * 当view首次加载完毕后的回调
     */
    protected void onLoaded() {
    }

    public void showToast(String msg) {
        CustomToast.showToast(msg);
    }

    public void showMessage(final String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }
    public Navigator getNavi() {
        if(navi==null){
            BaseView baseView = (BaseView) getActivity();
            navi=new DefaultNavigator(getActivity(),this,getPage());
        }
        return navi;
    }

    public final Page getPage() {
        return PageBuilder.create(this, this.getClass().getSimpleName()).build();
    }
}
