/*
 * Stateless view model required by the base dialog's type parameter; the location dialog holds no
 * state.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.locationper

import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class OpenLocationPermissionViewModel :
    BaseFragmentViewModel<BaseViewParams>()
