/*
 * Wraps the fragment's layout, or one view inside it, in a LoadSir service and routes
 * BaseCommonFragment's one-time initData to the subclass's lazyLoad. The service is registered in
 * onCreateView, so showStatus does nothing before that.
 */
package com.valdavel.framework.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.valdavel.framework.common.rx.DisposableManager;

/**
 * 该Fragment可作为一般view，主要增强了包含状态View的功能
 */
@Deprecated
public abstract class BaseBusinessFragment extends BaseCommonFragment {

    //一个View 对外的展现为 加载中 、失败重试 、空数据 这3种情况其中一种，不能出现其他情况的组合，否则会造成相关逻辑混乱
    protected LoadService loadService;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView is not called; this inflation replaces it.
        View view = inflater.inflate(getLayoutId(), container, false);
        if (getLoadViewId() == 0) {
            loadService = LoadSir.getDefault().register(view, this::onRetry);
            // With id 0 the LoadSir layout wraps the whole view and becomes the fragment's root;
            // otherwise only the target view is registered and the inflated view stays the root.
            return loadService.getLoadLayout();
        }
        else {
            View targetView = view.findViewById(getLoadViewId());
            loadService = LoadSir.getDefault().register(targetView, this::onRetry);
            return view;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // showError as defined here shows SuccessCallback, so the content is displayed before
        // super binds views and possibly runs the first load.
        showError();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposal is keyed by the runtime subclass and happens when the view goes away, not when
        // the fragment is destroyed.
        DisposableManager.disposeAll(getClass());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        lazyLoad(savedInstanceState);
    }


    //展现加载中视图的View的id，0表示整个布局
    protected int getLoadViewId() {
        return 0;
    }

    //加载数据
    protected abstract void lazyLoad(@Nullable Bundle savedInstanceState);


    protected void onRetry(View v) {

    }



    protected void showError() {
        showStatus(com.kingja.loadsir.callback.SuccessCallback.class);
    }


    protected void showStatus(java.lang.Class<? extends Callback> clazz) {
        if (loadService != null) {
            loadService.showCallback(clazz);
        }
    }
}
