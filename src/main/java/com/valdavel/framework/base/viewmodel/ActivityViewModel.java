/*
 * Activity ViewModel for plain BaseViewParams whose constructor hands the SavedStateHandle to the
 * base, so launch parameters are kept there.
 */
package com.valdavel.framework.base.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;

public class ActivityViewModel extends BaseActivityViewModel<BaseViewParams> {
    public ActivityViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
