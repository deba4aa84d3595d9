/*
 * Supplies the pages of a banner carousel from a list of MenuBannerBean. The banner library calls
 * onCreateHolder to inflate a page holding one image, then calls onBindView to load each bean's
 * img into that image with 2 dp rounded corners.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds
import app.util.display.dpToPx
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuBannerBean
import com.youth.banner.adapter.BannerAdapter

class MenuBannerAdapter constructor(menuBannerList: List<MenuBannerBean>) :
        BannerAdapter<MenuBannerBean, MenuBannerAdapter.BannerViewHolder>(menuBannerList) {

    override fun onBindView(holder: BannerViewHolder, data: MenuBannerBean, position: Int, size: Int) {
        DefaultManagerProvider.getInstance()
                .forView(holder.itemView)
                .roundedCorners(dpToPx(2f))
                .load(data.img)
                .into(holder.bannerImage)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating with a null parent leaves the root without layout params. The next line sets
        // MATCH_PARENT on both axes so that each page fills the banner.
        val itemView = View.inflate(parent.context, LayoutIds.item_recycler_menu_banner, null)
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(itemView)
    }

    class BannerViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: ImageView = view.findViewById(ViewIds.iv_banner)
    }
}
