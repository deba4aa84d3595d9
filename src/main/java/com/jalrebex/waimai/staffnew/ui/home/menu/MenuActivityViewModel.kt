/*
 * Activity-level ViewModel for the menu screen that only binds MenuActivityViewParams to the base
 * class with its SavedStateHandle.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu

import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuActivityViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel

class MenuActivityViewModel(savedStateHandle: SavedStateHandle)
    : BaseActivityViewModel<MenuActivityViewParams>(savedStateHandle)
