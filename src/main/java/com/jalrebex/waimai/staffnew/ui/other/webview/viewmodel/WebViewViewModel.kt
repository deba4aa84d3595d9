/*
 * Open base view model for web view screens. It is generic over the params type and hands the
 * SavedStateHandle to BaseActivityViewModel.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.webview.entity.WebViewViewParams

open class WebViewViewModel<TParams : WebViewViewParams>(
    handle: SavedStateHandle
) : BaseActivityViewModel<TParams>(handle)
