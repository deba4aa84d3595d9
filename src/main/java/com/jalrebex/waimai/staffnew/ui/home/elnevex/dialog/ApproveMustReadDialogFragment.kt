/*
 * Shows a bottom-anchored, full-width dialog that lists explanation material in a two-column grid.
 * initAdapter sets up the adapter and grid. bindData then shows a loading view, asks the view
 * model for the material and fills the adapter with the returned items. The loading view is hidden
 * once the view model's loadingState emits. Single-image items take one column, so two can sit
 * side by side, while the other item types span both columns. The close icon dismisses the dialog.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.approve.explain.ExplainSingleImageAdapter
import app.res.LayoutIds
import app.res.StyleRes
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.home.elnevex.adapter.ApproveMaterialAdapter
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams

@Route(path = "/app/ui/home/elnevex/dialog/ApproveMustReadDialogFragment")
class ApproveMustReadDialogFragment :
    BaseAnalyticsDialogFragment<BaseViewParams, ApproveMustReadViewModel>() {

    companion object

    private val recyclerView by lazy { findView<RecyclerView>(ViewIds.rv_card) }

    private val closeImage by lazy { findView<ImageView>(ViewIds.iv_close) }

    private val loadingView by lazy { findView<View>(ViewIds.v_loading) }

    private lateinit var approveMaterialAdapter: ApproveMaterialAdapter

    override fun getContentViewResId(): Int = LayoutIds.dialog_approve_must_read

    override fun getViewModelClass(): Class<ApproveMustReadViewModel> =
        ApproveMustReadViewModel::class.java

    /**
     * Relies on initAdapter having already assigned the lateinit adapter before the list observer
     * can fire.
     */
    override fun bindData(argsBundle: Bundle) {
        ViewUtils.setVisible(loadingView)
        // Each call returns a new LiveData, so this observer receives only this request's result
        // and is tied to the fragment's lifecycle.
        viewModel.requestMaterialList().observe(this) { data -> approveMaterialAdapter.setList(data) }
        viewModel.loadingState.observe(
            this
        ) {
            // The emitted value is ignored, so the loading view is hidden after both success and
            // failure.
            ViewUtils.setGone(loadingView)
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        approveMaterialAdapter = ApproveMaterialAdapter().apply {
            // Example: with 2 spans, a single-image item returns 1, so two in a row share a line,
            // while a title or multi-image item returns 2 and fills its line alone.
            setGridSpanSizeLookup { _, viewType, position ->
                val isGoneAdapter = getItemBinderOrNull(viewType) is ExplainSingleImageAdapter
                if (isGoneAdapter) 1 else 2
            }
        }
        recyclerView.apply {
            layoutManager = GridLayoutManager(activityCtx, 2)
            adapter = approveMaterialAdapter
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Only the close icon is wired here, and onViewClick handles it by id.
        setOnClickListener(closeImage)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_close -> dismiss()
        }
    }

    override fun initView(argsBundle: Bundle) {
        setDialogAttr()
    }

    private fun setDialogAttr() {
        dialog?.window?.apply {
            // 设置window背景
            decorView.setPadding(0, 0, 0, 0)
            // A transparent background drops the default dialog frame, so only the layout's own
            // content shows against the bottom edge.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(StyleRes.dialogStyle)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            setGravity(Gravity.BOTTOM)
        }
    }
}
