/*
 * Adds no logic of its own and only ties the base view model to the tag description params.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.tag

import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.tag.entity.TagDescriptionViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class TagDescriptionDialogViewModel : BaseFragmentViewModel<TagDescriptionViewParams>()
