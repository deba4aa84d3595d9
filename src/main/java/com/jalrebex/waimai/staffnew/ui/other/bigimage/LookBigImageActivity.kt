/*
 * Full-screen pager for a list of image URLs supplied through LookBigImageViewParams, opening at
 * the requested index. bindData leaves at once if the list is empty. Otherwise it fills the
 * adapter and jumps without animation to defaultPosition, or to page 0 when that index is out of
 * range. A page-change callback keeps the "current/total" indicator in step with swipes. The close
 * button leaves through navigateBack(), and tapping the image itself leaves through navi.back().
 */
package com.jalrebex.waimai.staffnew.ui.other.bigimage

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.other.bigimage.adapter.LookBigImageAdapter
import com.jalrebex.waimai.staffnew.ui.other.bigimage.entity.LookBigImageViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import app.res.ViewIds

/**
 * 描述：  查看大图页面 [20072]
 */
@Route(path = "/app/ui/other/bigimage/LookBigImageActivity")
class LookBigImageActivity : BaseAnalyticsActivity<LookBigImageViewParams, LookBigImageViewModel>(), OnItemChildClickListener {
    companion object {}

    private val imageAdapter: LookBigImageAdapter by lazy { LookBigImageAdapter() }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<LookBigImageViewModel> {
        return LookBigImageViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // An empty list leaves the page before the adapter is filled, so no indicator is ever
        // shown as "1/0".
        if (ListUtils.isEmpty(viewParams.imageUrlList)) {
            navi.back()
            return
        }
        imageAdapter.setList(viewParams.imageUrlList)
        if (ListUtils.isValidIndex(viewParams.imageUrlList, viewParams.defaultPosition)) {
            getBinding().vpImage.setCurrentItem(viewParams.defaultPosition, false)
        } else {
            getBinding().vpImage.setCurrentItem(0, false)
        }

        // The indicator is set directly with the same index chosen above, so it is correct without
        // relying on a page-change callback. Example: with 5 URLs and defaultPosition 7, the index
        // is invalid, page 0 is shown and the label reads "1/5".
        updateIndicator(if (ListUtils.isValidIndex(viewParams.imageUrlList, viewParams.defaultPosition)) viewParams.defaultPosition else 0)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only a click on the image view counts; other child clicks are ignored.
        if (view.id == ViewIds.siv_image) {
            navi.back()
        }
    }

    override fun getScreenName(): String {
        return "查看大图页"
    }

    override fun getViewCode(): Int {
        return 20072
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().vpImage.adapter = imageAdapter
        imageAdapter.setOnItemChildClickListener(this)

        // Every selected page, whether reached by a swipe or by setCurrentItem, refreshes the
        // indicator.
        getBinding().vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }
        })
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(
            ViewIds.iv_close
        )
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_close -> navigateBack()
            else -> {}
        }
    }

    /**
     * 更新指示器
     */
    private fun updateIndicator(position: Int) {
        // Pages are zero-based, so position 2 of 5 displays "3/5".
        getBinding().tvIndicator.text = "${position + 1}/${ListUtils.sizeOf(viewParams.imageUrlList)}"
    }
}
