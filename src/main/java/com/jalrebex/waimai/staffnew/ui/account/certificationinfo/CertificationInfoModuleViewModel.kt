/*
 * An empty fragment view model typed to CertificationModuleViewParams, used by the fragment's base
 * class and adding no state.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo

import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationModuleViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class CertificationInfoModuleViewModel : BaseFragmentViewModel<CertificationModuleViewParams>() {
}
