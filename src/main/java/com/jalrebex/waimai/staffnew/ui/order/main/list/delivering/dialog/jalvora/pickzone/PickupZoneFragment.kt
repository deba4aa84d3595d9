/*
 * Shows a pickup zone's photos in a horizontal image list, along with its text description. An
 * empty-state group appears when there is neither. initAdapter wires the list adapter and this
 * fragment as its click listener. bindData then fills the list from viewParams, toggles visibility
 * and sets the description. Tapping a photo opens the big-image screen with the whole image list
 * and the tapped position.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.pickzone

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.pickzone.adapter.PickupZoneImageAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.pickzone.entity.PickupZoneViewParams
import com.jalrebex.waimai.staffnew.ui.other.bigimage.entity.LookBigImageViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment
import com.chad.library.adapter.base.listener.OnItemClickListener

@Route(path = "/app/ui/order/main/list/delivering/dialog/jalvora/pickzone/PickupZoneFragment")
class PickupZoneFragment : BaseMvvmFragment<PickupZoneViewParams, PickupZoneViewModel>(),
    OnItemClickListener {

    companion object

    /**
     * Created once on first use, so initAdapter and bindData share the same adapter instance.
     */
    private val imageAdapter by lazy {
        PickupZoneImageAdapter()
    }

    override fun getViewCode(): Int = 20029

    override fun getViewModelClass(): Class<PickupZoneViewModel> = PickupZoneViewModel::class.java

    /**
     * Uses the binding extension property, so the content view is the inflated pickup zone
     * layout's root.
     */
    override fun createContentView(): ConstraintLayout = binding.root

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvZone.adapter = imageAdapter
        binding.rvZone.addItemDecoration(
            LinearLayoutMarginDecoration(0, 12, 0, 0, true)
        )

        // 监听点击事件
        imageAdapter.setOnItemClickListener(this)
    }

    override fun bindData(argsBundle: Bundle) {
        // The adapter reads its data size when sizing images, so the list is set before any rows
        // bind.
        imageAdapter.setList(viewParams.imageList)

        val hasPicture = ListUtils.hasElements(viewParams.imageList)
        // Hides the image list entirely when there are no images, rather than leaving an empty
        // row.
        ViewUtils.setVisibleOrGone(hasPicture, binding.rvZone)

        // 取餐区描述
        if (StringUtils.hasContent(viewParams.pickupZoneDesc)) {
            // The description is only written when it has content; otherwise the layout's own text
            // is left in place.
            binding.tvZoneDesc.text = viewParams.pickupZoneDesc
        }

        // 更新空页面
        updateEmptyView()
    }

    /**
     * 更新空页面
     */
    private fun updateEmptyView() {
        // The empty state shows only when both are missing. A blank description with 0 images
        // shows it. A blank description with 2 images hides it.
        val noPictureAndNoDesc = StringUtils.isBlank(viewParams.pickupZoneDesc) && ListUtils.isEmpty(viewParams.imageList)
        ViewUtils.setVisibleOrGone(noPictureAndNoDesc, binding.grpZoneEmpty)
    }

    /**
     * 图片点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 查看大图
        navi.open(
            "/app/ui/other/bigimage/LookBigImageActivity",
            LookBigImageViewParams(
                viewParams.imageList,
                position
            )
        )
    }
}
