/*
 * Concrete WebViewViewModel fixed to plain WebViewViewParams and built from a SavedStateHandle.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.valdavel.framework.common.webview.entity.WebViewViewParams

class DefaultWebViewViewModel(
    handle: SavedStateHandle
) : WebViewViewModel<WebViewViewParams>(handle)
