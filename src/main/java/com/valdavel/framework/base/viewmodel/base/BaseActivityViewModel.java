/*
 * Activity ViewModel that keeps its view parameters in a SavedStateHandle under one key instead of
 * the base class field, so reads come from the handle's LiveData. setViewParams writes the handle
 * and marks the cached LiveData stale, and the next getViewParamsLiveData call fetches it again
 * from the handle.
 */
package com.valdavel.framework.base.viewmodel.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class BaseActivityViewModel<TViewParams extends BaseViewParams> extends BaseViewModel<TViewParams> {
    private SavedStateHandle savedStateHandle;
    private boolean viewParamsStale;

    public BaseActivityViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public TViewParams getViewParams() {
        return getViewParamsLiveData().getValue();
    }

    @NonNull
    @Override
    public final LiveData<TViewParams> getViewParamsLiveData() {
        // A stale or missing reference is refreshed here; both methods must use the same key
        // string or writes and reads would miss each other.
        if (viewParamsLiveData == null || viewParamsStale) {
            viewParamsStale = false;
            viewParamsLiveData = savedStateHandle.getLiveData("key_view_launch_params");
        }

        return viewParamsLiveData;
    }

    @Override
    public void setViewParams(TViewParams viewParams) {
        viewParamsStale = true;
        savedStateHandle.set("key_view_launch_params", viewParams);
    }
}
