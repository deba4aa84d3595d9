/*
 * View model for the start activity that adds nothing of its own, passing the saved-state handle
 * to the base activity view model with default view parameters.
 */
package com.jalrebex.waimai.staffnew.ui.other.splash.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;

public class StartActViewModel extends BaseActivityViewModel<DefaultViewParams> {
    public StartActViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
