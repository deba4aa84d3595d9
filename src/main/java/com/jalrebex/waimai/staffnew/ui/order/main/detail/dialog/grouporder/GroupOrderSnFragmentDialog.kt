/*
 * Shows a bottom-anchored, full-width dialog that lists a group meal's order numbers, each row
 * with a copy action. bindData fills the list adapter from viewParams.orderSnInfoBeanList, and
 * initAdapter attaches that same adapter to the RecyclerView and routes tv_copy clicks back to
 * this dialog. The close icon dismisses with result code 1009.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.StyleRes
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jalrebex.waimai.staffnew.common.tool.ClipboardUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder.adapter.GroupOrderSnAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder.entity.GroupOrderSnViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

@Route(path = "/app/ui/order/main/detail/dialog/grouporder/GroupOrderSnFragmentDialog")
class GroupOrderSnFragmentDialog :
    BaseAnalyticsDialogFragment<GroupOrderSnViewParams, GroupOrderSnViewModel>(), OnItemChildClickListener {

    companion object {

    }

    /**
     * Lazy creation gives bindData and initAdapter one shared adapter instance, whichever of them
     * runs first.
     */
    private val adapterLazy = lazy { GroupOrderSnAdapter() }
    private val adapter: GroupOrderSnAdapter get() = adapterLazy.value

    override fun getViewModelClass(): Class<GroupOrderSnViewModel> = GroupOrderSnViewModel::class.java

    override fun bindData(argsBundle: Bundle) {
        adapter.setList(viewParams.orderSnInfoBeanList)
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvOrder.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified receiver is needed because inside run a bare adapter would be the
            // RecyclerView's own property.
            adapter = this@GroupOrderSnFragmentDialog.adapter
        }
        // Only registered child ids reach onItemChildClick, so tv_copy must be added here for
        // copying to work.
        adapter.addChildClickViewIds(ViewIds.tv_copy)
        adapter.setOnItemChildClickListener(this)
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.iv_close)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_close -> dismissForResult(1009, null)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from this dialog's typed adapter rather than the star-projected parameter;
        // the full orderSn is copied while the rows show only the abbreviation.
        val data = this.adapter.data[position]
        when (view.id) {
            ViewIds.tv_copy -> ClipboardUtils.copyWithToast(context, "orderSn", data.orderSn)
        }
    }

    /**
     * The transparent background and zero decor padding let the content fill the width, and
     * touching outside the window cancels the dialog.
     */
    override fun setDialogStyle() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.also {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(StyleRes.dialogStyle)
            it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun createContentView(): ConstraintLayout = binding.root
}
