/*
 * Bottom dialog, registered under an ARouter path, whose content is the root of the
 * disable-auto-open-route binding. Tapping the positive text is its only action, and that tap
 * dismisses it.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.dialog.disableauto

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel

@Route(path = "/app/ui/other/map/routeplan/dialog/disableauto/DisableAutoOpenRouteDialogFragment")
class DisableAutoOpenRouteDialogFragment : BaseBottomDialogFragment<BaseViewParams, FragmentViewModel>() {

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        // The view must be registered here for onViewClick to receive the positive text's taps.
        setOnClickListener(
            ViewIds.tv_positive_text,
        )
    }

    override fun onViewClick(v: View?) {
        // A null view or any other id matches no branch and is ignored.
        when (v?.id) {
            ViewIds.tv_positive_text -> {
                dismiss()
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        // getBinding is the extension defined alongside this class.
        return this@DisableAutoOpenRouteDialogFragment.getBinding().getRoot()
    }

    companion object {
    }
}
