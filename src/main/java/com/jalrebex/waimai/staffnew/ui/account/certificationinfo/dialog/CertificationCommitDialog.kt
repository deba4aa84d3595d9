/*
 * Shows a bottom dialog after a certification submission; its only handled action is the confirm
 * view, which closes the dialog and hands result code 102 back to the caller. The base class
 * builds the dialog from the layout and view model class returned by the overrides, then routes
 * registered clicks into onViewClick.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel
import app.res.LayoutIds
import app.res.ViewIds

@Route(path = "/app/ui/account/certificationinfo/dialog/CertificationCommitDialog")
class CertificationCommitDialog: BaseBottomDialogFragment<BaseViewParams, FragmentViewModel>() {

    private val titleView by lazy { findView<TextView>(ViewIds.tv_title) }

    private val contentView by lazy { findView<TextView>(ViewIds.tv_content) }

    override fun getContentViewResId(): Int = LayoutIds.dialog_certification_commit_success

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        // Registering the confirm view here is what lets its clicks reach onViewClick.
        setOnClickListener(*intArrayOf(ViewIds.tv_confirm))
    }

    override fun onViewClick(view: View?) {
        when(view?.id){
            ViewIds.tv_confirm -> {
                // No result data is attached, so the caller can tell that confirm was pressed only
                // by the code 102.
                dismissForResult(102, null)
            }
        }
    }

    companion object
}
