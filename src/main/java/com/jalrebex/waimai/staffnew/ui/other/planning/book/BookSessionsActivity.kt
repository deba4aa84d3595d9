/*
 * Shows booked delivery sessions as one tab per weekday for a delivery area. bindData observes the
 * area list, subscribes to area-change events, then loads the areas. The first area becomes
 * selectedArea, and loadBookSessions builds a pager with one fragment per weekday model for that
 * area's id. The change-zone button opens another screen with the selected area, and a
 * ChangeAreaEvent later replaces selectedArea and its label.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.valdavel.framework.util.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.bus.EventSubscriber
import com.jalrebex.waimai.staffnew.common.event.ChangeAreaEvent
import com.jalrebex.waimai.staffnew.ui.other.planning.book.adapter.BookSessionsFragmentAdapter
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSessionsFragmentViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSessionsViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning.entity.ViewPlanningViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.zone.entity.ChangeZoneViewParams
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.common.entity.AreaVOBean
import java.util.function.Consumer

class BookSessionsActivity : BaseAnalyticsActivity<BookSessionsViewParams, BookSessionsViewModel>() {
    companion object {}

    override fun getViewModelClass(): Class<BookSessionsViewModel> = BookSessionsViewModel::class.java
    override fun getViewCode(): Int = 20044

    lateinit var topBar: TopbarLayout
    lateinit var slideView: SlidingTabLayout
    lateinit var viewPager: ViewPager
    lateinit var tvFlashLocal: TextView
    lateinit var tvChangeZone: TextView

    /**
     * Filled in initVariable before any view work. Supplies both the pager's tab titles and its
     * offscreen page limit.
     */
    private lateinit var tabTitleList: List<String>
    private var fragments: ArrayList<Fragment>? = null
    private var pagerAdapter: BookSessionsFragmentAdapter? = null

    /**
     * Null until areas load or a ChangeAreaEvent arrives. While null, the change-zone tap does
     * nothing.
     */
    private var selectedArea: AreaVOBean? = null

    override fun getContentViewResId(): Int = R.layout.activity_book_sessions

    override fun initVariable(argsBundle: Bundle) {
        tabTitleList = viewModel.getWeekDayLabels()
    }

    override fun initView(argsBundle: Bundle) {
        topBar = findView(R.id.topbar)
        slideView = findView(R.id.slide_view)
        viewPager = findView(R.id.view_pager)
        tvFlashLocal = findView(R.id.tv_flash_local)
        tvChangeZone = findView(R.id.tv_change_zone)

        val screenWidth = ScreenUtils.getScreenWidth(this)
        // Each tab is a quarter of the screen width, converted to dp, so about four tabs fit
        // across. For example, a 1080 px wide screen gives 270 px before conversion.
        slideView.setTabWidth(DensityUtils.pxToDp(screenWidth / 4.0f).toFloat())
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(R.id.tv_change_zone)
        topBar.rightTextView.setOnClickListener {
            // Opens the delivery-planning view with this screen's type and the "booked" label.
            navi.navigateWithParams("/app/ui/other/planning/viewplanning/ViewDeliveryPlanningActivity",
                    ViewPlanningViewParams(viewParams.type, "booked"))
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The observer is attached before loadAreaList below, so the area result reaches
        // processAreaListResult.
        viewModel.areaListLiveData.observe(this, Observer(this::processAreaListResult))

        viewPager.currentItem = 0
        observeZoneChange()

        viewModel.loadAreaList()
    }

    override fun onViewClick(view: View?) {
        when(view?.id) {
            R.id.tv_change_zone -> {
                selectedArea?.let {
                    navi.navigateWithParams("/app/ui/other/planning/zone/ChangeDeliveryZoneActivity", ChangeZoneViewParams(it))
                }
            }
        }
    }

    // Zone switching is only enabled when there are at least two areas
    private fun processAreaListResult(areaList: List<AreaVOBean>) {
        // With zero or one area, the button is greyed out and disabled.
        if (CollectionUtils.getSize(areaList) >= 2) {
            tvChangeZone.setTextColor(ContextCompat.getColor(this, R.color.c_299AF6))
            tvChangeZone.isEnabled = true
        } else {
            tvChangeZone.setTextColor(ContextCompat.getColor(this, R.color.color_93939D))
            tvChangeZone.isEnabled = false
        }

        // An empty list leaves selectedArea, the label and the pager untouched.
        if (CollectionUtils.getSize(areaList) > 0) {
            selectedArea = areaList[0]
            tvFlashLocal.text = selectedArea?.areaName ?: ""
            // Falls back to area id 0 when no id is available.
            loadBookSessions(selectedArea?.areaId ?: 0)
        }
    }

    private fun loadBookSessions(areaId: Int) {
        // Each fragment receives the full model list, its own weekday model and the area id.
        val weekDayModelList = viewModel.getWeekDayModelsByType(viewParams.type)
        // A fresh fragment list and adapter are built on every call, replacing any earlier pager
        // content.
        fragments = ArrayList()
        weekDayModelList.forEach {
            val fragment = navi.getFragmentWithParams("/app/ui/other/planning/book/BookSessionsFragment",
                    BookSessionsFragmentViewParams(weekDayModelList, it, areaId))
            fragments?.add(fragment)
        }
        // Titles and fragments are paired by position.
        pagerAdapter = BookSessionsFragmentAdapter(tabTitleList, fragments ?: emptyList(),
                supportFragmentManager)
        viewPager.adapter = pagerAdapter
        // A limit equal to the tab count keeps every weekday page alive once it has been created.
        viewPager.offscreenPageLimit = tabTitleList.size
        // The tabs are linked only after the adapter is set, so they can read its titles.
        slideView.setViewPager(viewPager)
    }

    private fun observeZoneChange() {
        // The subscription is registered under this activity's class with this activity as owner.
        EventSubscriber.subscribe(BookSessionsActivity::class.java, ChangeAreaEvent::class.java, this,
                Consumer<ChangeAreaEvent> {
                    // Only the stored area and its label change here. Pages already built keep the
                    // area id they were created with.
                    selectedArea = it.model
                    tvFlashLocal.text = it.model.areaName
                })
    }
}
