/*
 * Adds no logic; it ties the base fragment view model to ContactRelationViewParams.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.relation

import com.jalrebex.waimai.staffnew.ui.account.contact.relation.entity.ContactRelationViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

internal class ContactRelationViewModel : BaseFragmentViewModel<ContactRelationViewParams>()
