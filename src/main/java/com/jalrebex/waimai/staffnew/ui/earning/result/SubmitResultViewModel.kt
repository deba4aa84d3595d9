/*
 * Declares a view model typed on SubmitResultViewParams that adds no members and only passes the
 * SavedStateHandle to its base.
 */
package com.jalrebex.waimai.staffnew.ui.earning.result

import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.earning.result.entity.SubmitResultViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel

class SubmitResultViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<SubmitResultViewParams>(handle)
