package com.jalrebex.waimai.staffnew.ui.home.elnevex

import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.ElneVexContainerViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel

/**
 * Adds no behaviour; it only ties the base model to ElneVexContainerViewParams.
 */
class ElneVexContainerViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<ElneVexContainerViewParams>(savedStateHandle)
