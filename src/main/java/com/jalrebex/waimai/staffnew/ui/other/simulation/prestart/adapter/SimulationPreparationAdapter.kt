/*
 * Lays out the simulation preparation grid items, making each item a third of the usable screen
 * width and binding its name and icon. The shared layout params object is built once, on first
 * access, and is then reused for every row this adapter binds.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.entity.SimulationPreparationModel

class SimulationPreparationAdapter : BaseQuickAdapter<SimulationPreparationModel, BaseViewHolder>(LayoutIds.item_recycler_simulation_preparation) {

    // Three items per row: screen width minus 68dp of horizontal spacing, split in thirds
    private val layoutParamsLazy = lazy {

        val screenWidth = ScreenUtils.getScreenWidth(context)

        val space = DensityUtils.dpToPx(68f)

        // Integer division drops the remainder. For example, a 1080px screen with 68dp at a
        // density of 3 (204px) gives (1080 - 204) / 3 = 292px per item.
        val width = (screenWidth - space) / 3

        RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun convert(holder: BaseViewHolder, item: SimulationPreparationModel) {

        with(holder) {

            // This resolves to the adapter's `layoutParams` property, so every item view gets the
            // same `LayoutParams` instance, created on the first bind.
            itemView.layoutParams = layoutParams
            setText(ViewIds.tv_preparation, item.preparationName)
            setImageResource(ViewIds.iv_icon, item.iconRes)
        }
    }

    val layoutParams: RecyclerView.LayoutParams
        get() = layoutParamsLazy.value
}
