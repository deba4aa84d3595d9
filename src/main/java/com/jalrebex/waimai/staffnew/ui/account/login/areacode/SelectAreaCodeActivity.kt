/*
 * Shows the country area-code list with a side letter index and returns the tapped entry's area
 * code to the caller. bindData observes the view model's list before asking it to load, and each
 * delivered list rebuilds the letter index and then replaces the adapter data. Picking a letter
 * jumps to the first entry with that first letter. scrollToIndex tries to bring that entry to the
 * top of the list, and it shares selectedIndex and pendingScroll with the scroll listener for the
 * cases where one scroll is not enough.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.areacode

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.common.manager.area.entity.CountryAreaCodeModel
import com.jalrebex.waimai.staffnew.ui.account.login.areacode.adapter.SelectAreaCodeAdapter
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams

/**
 * 国家区号选择页
 */
@Route(path = "/app/ui/account/login/areacode/SelectAreaCodeActivity")
class SelectAreaCodeActivity : BaseAnalyticsActivity<BaseViewParams, SelectAreaCodeViewModel>() {
    /**
     * Holds the index most recently passed to scrollToIndex, so the scroll listener can run the
     * positioning a second time.
     */
    private var selectedIndex = 0

    //是否需要在滚动后再次定位到目标位置
    private var pendingScroll = false

    private val adapter by lazy { SelectAreaCodeAdapter() }

    override fun getViewCode(): Int {
        return 20096
    }

    override fun getViewModelClass(): Class<SelectAreaCodeViewModel> {
        return SelectAreaCodeViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.countryLiveData.observe(this) {
            processCountryAreaCode(it)
        }
        //加载国家和区域列表
        viewModel.loadCountryAreaCodes()
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().rvCountry.adapter = adapter
        getBinding().rvCountry.layoutManager = LinearLayoutManager(activityCtx)

        //滚动后继续定位到目标位置
        getBinding().rvCountry.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The flag is cleared before the call, so each request is retried once unless
                // scrollToIndex sets the flag again.
                if (pendingScroll) {
                    pendingScroll = false
                    scrollToIndex(selectedIndex)
                }
            }
        })

        adapter.setOnItemClickListener { _, _, position ->
            val navigator = getNavi()
            val intent = Intent()
            intent.putExtra(
                "key_country_code",
                (adapter.data[position]).areaCode
            )
            // The navigator's finishActivity gets request code 1001 and the intent that carries
            // the area code under "key_country_code".
            navigator.finishActivity(1001, intent)
        }
    }

    //将recyclerview滚动到指定位置
    private fun scrollToIndex(index: Int) {
        selectedIndex = index
        val layoutManager: LinearLayoutManager =
            getBinding().rvCountry.layoutManager as LinearLayoutManager
        // Example: if items 5 to 12 are visible, index 3 takes this branch, index 8 takes the next
        // one and index 20 takes the last.
        if (index <= layoutManager.findFirstVisibleItemPosition()) {
            // 直接滑动到指定位置
            getBinding().rvCountry.scrollToPosition(index)
        } else if (index <= layoutManager.findLastVisibleItemPosition()) {
            // 当要置顶的项已经在显示的项中时
            // 获取要置顶的项顶部离RecyclerView顶部的距离
            val top: Int = adapter.getItemTop(index)
            // 最后的移动
            getBinding().rvCountry.scrollBy(0, top)
        } else {
            // 当要置顶的项在当前显示的项之后
            // 先使用scrollToPosition()将要置顶的项显示在RecyclerView内，滚动后在onScrolled()中再次定位
            getBinding().rvCountry.scrollToPosition(index)
            // scrollToPosition leaves an item that was below the view at the bottom edge. The next
            // onScrolled call then reruns this method with selectedIndex, and the now-visible item
            // takes the middle branch.
            pendingScroll = true
        }
    }

    private fun processCountryAreaCode(list: List<CountryAreaCodeModel>) {
        //构建右侧字母快速导航下标控件
        setupLetterIndex(list)
        //刷新列表
        adapter.setList(list)
    }


    /**
     * 下标快捷导航控件
     */

    private fun setupLetterIndex(countryAreaCodeList: List<CountryAreaCodeModel>) {
        // The letters come from the same list that the adapter receives, so every index letter
        // matches at least one row.
        getBinding().qivLetter.setData(viewModel.buildLetterIndex(countryAreaCodeList))
        getBinding().qivLetter.setOnIndexChangeListener { letter ->
            run {
                // The search is linear. Because the list is sorted by firstPy, the first match is
                // the start of that letter's group.
                countryAreaCodeList.forEachIndexed { index, data ->

                    if (letter == data.firstPy) {
                        //根据下标获取位置
                        scrollToIndex(index)
                        // Returns from the listener lambda after the first match. A letter with no
                        // match leaves the scroll position unchanged.
                        return@setOnIndexChangeListener
                    }
                }
            }
        }
    }

    companion object
}
