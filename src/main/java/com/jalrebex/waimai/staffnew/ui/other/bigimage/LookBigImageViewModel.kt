/*
 * Adds nothing to BaseActivityViewModel except fixing its view-params type to
 * LookBigImageViewParams for the big-image activity.
 */
package com.jalrebex.waimai.staffnew.ui.other.bigimage

import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.other.bigimage.entity.LookBigImageViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel

class LookBigImageViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<LookBigImageViewParams>(savedStateHandle)
