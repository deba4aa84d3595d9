/*
 * Gives the invitation-code dialog a view model class typed to its view params; it adds no members
 * of its own.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.welcome.dialog

import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.InvitationCodeViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class InvitationCodeViewModel : BaseFragmentViewModel<InvitationCodeViewParams>()
