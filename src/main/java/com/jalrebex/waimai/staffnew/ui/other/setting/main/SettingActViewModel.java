/*
 * Activity view model with default view params that adds nothing to its base; the SavedStateHandle
 * is only passed up to the superclass.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main;

import androidx.lifecycle.SavedStateHandle;

import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;

public class SettingActViewModel extends BaseActivityViewModel<DefaultViewParams> {

    public SettingActViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
