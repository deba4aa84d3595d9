/*
 * Base ViewModel that owns three lazily created pieces: an ApiHelper built around this instance, a
 * MutableLiveData of view actions, and a LiveData of view parameters. Requests go through
 * sendRequest or sendRequest4NoToast to that helper, and callView routes a ViewAction through
 * ViewActionHolder's static dispatch with this holder. View parameters here live in a plain field,
 * separate from the LiveData.
 */
package com.valdavel.framework.base.viewmodel.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import io.reactivex.Observable;

import com.valdavel.framework.net.action.ViewAction;

import api.ApiHelper;
import api.ViewActionHolder;
import app.request.BaseRequest;

/**
 * 提供网络数据请求支持
 */
public class BaseViewModel<TViewParams extends BaseViewParams> extends ViewModel implements ViewActionHolder {
    protected MutableLiveData<TViewParams> viewParamsLiveData;
    private MutableLiveData<ViewAction> viewAction;
    private ApiHelper apiHelper;
    private TViewParams viewParams;

    @NonNull
    protected ApiHelper api() {
        // Created on first use and then reused, so every request from this ViewModel shares one
        // helper.
        if (apiHelper == null) {
            apiHelper = new ApiHelper(this);
        }

        return apiHelper;
    }

    public void callView(@NonNull ViewAction viewAction) {
        ViewActionHolder.dispatchViewAction(this, viewAction);
    }

    @Override
    @NonNull
    public MutableLiveData<ViewAction> getViewAction() {
        if (viewAction == null) {
            viewAction = new MutableLiveData<>();
        }

        return viewAction;
    }

    public TViewParams getViewParams() {
        return viewParams;
    }

    @NonNull
    public LiveData<TViewParams> getViewParamsLiveData() {
        if (viewParamsLiveData == null) {
            viewParamsLiveData = new MutableLiveData<>();
        }

        return viewParamsLiveData;
    }

    /**
     * 发送网络请求
     *
     * @param request 请求
     * @param <T>     请求响应数据类型
     * @return 可观察对象
     */
    @NonNull
    protected <T> Observable<T> sendRequest(@NonNull BaseRequest<T> request) {
        return api().execute(request);
    }

    /**
     * 发送网络请求，不显示出错提示
     *
     * @param request 请求
     * @param <T>     请求响应数据类型
     * @return 可观察对象
     * @see BaseViewModel#sendRequest(BaseRequest)
     */
    @NonNull
    protected <T> Observable<T> sendRequest4NoToast(@NonNull BaseRequest<T> request) {
        return api().executeNoToast(request);
    }

    /**
     * Only the field changes; the LiveData from getViewParamsLiveData is not updated, and
     * BaseActivityViewModel overrides this pair to use saved state instead.
     */
    public void setViewParams(TViewParams viewParams) {
        this.viewParams = viewParams;
    }
}
