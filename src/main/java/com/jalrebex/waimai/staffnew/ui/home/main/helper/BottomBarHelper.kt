/*
 * Builds the pieces behind a four-tab bottom bar and holds no state of its own. It makes tab
 * models in a SparseArray keyed 0 to 3 and resolves fragments for those same indexes through
 * baseView.navi by route path. It also checks a FrameLayout for visible children and runs a
 * matching pair of 300 ms slide-and-dim animations. The keys in createNavModels must stay aligned
 * with the navIndex cases in createNavFragment whenever tabs are added or reordered.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.valdavel.framework.base.BaseView
import app.res.DrawableIds
import app.res.ViewIds
import app.util.display.dpToPx
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.home.main.entity.model.BottomBarFragmentModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DeliveryOrderContainerViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainFragmentViewParams
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment

/**
 * 底部栏辅助类：封装创建数据模型、导航 Fragment 及动画等工具方法。
 */
class BottomBarHelper {


	/**
	 * 创建底部栏数据模型数组：
	 * 只负责构造 4 个 tab 的数据，不依赖 ViewBinding。
	 */
	fun createNavModels(): SparseArray<BottomBarFragmentModel> {
		// Keys are tab positions 0 to 3. Each model pairs the tab's text and icon view ids with
		// its unselected and selected drawables.
		val models = SparseArray<BottomBarFragmentModel>()

		models.put(
			0,
			BottomBarFragmentModel(
				viewIdResText = ViewIds.tv_home_nav_tab_home,
				viewIdResIcon = ViewIds.iv_home_nav_tab_home,
				viewResIconBeforeSelected = DrawableIds.ic_home_nav_delivery_orders_normal,
				viewResIconAfterSelected = DrawableIds.ic_home_nav_delivery_orders_selected
			)
		)

		models.put(
			1,
			BottomBarFragmentModel(
				viewIdResText = ViewIds.tv_home_nav_tab_message,
				viewIdResIcon = ViewIds.iv_home_nav_tab_message,
				viewResIconBeforeSelected = DrawableIds.ic_home_nav_message_normal,
				viewResIconAfterSelected = DrawableIds.ic_home_nav_message_selected
			)
		)

		models.put(
			2,
			BottomBarFragmentModel(
				viewIdResText = ViewIds.tv_home_nav_tab_plan,
				viewIdResIcon = ViewIds.iv_home_nav_tab_plan,
				viewResIconBeforeSelected = DrawableIds.ic_home_nav_schedule_normal,
				viewResIconAfterSelected = DrawableIds.ic_home_nav_schedule_selected
			)
		)

		models.put(
			3,
			BottomBarFragmentModel(
				viewIdResText = ViewIds.tv_home_nav_tab_statistics,
				viewIdResIcon = ViewIds.iv_home_nav_tab_statistics,
				viewResIconBeforeSelected = DrawableIds.ic_home_nav_statistics_normal,
				viewResIconAfterSelected = DrawableIds.ic_home_nav_statistics_selected
			)
		)
		return models
	}

	/**
	 * 根据路由路径和参数导航到对应的 Fragment。
	 */
	fun navigateToFragment(baseView: BaseView<*>, viewPath: String, viewParams: BaseViewParams): BaseMvvmFragment<*, *> {
		// The unchecked cast throws ClassCastException if the navigator returns anything other
		// than a BaseMvvmFragment.
		return baseView.navi.getFragmentWithParams(viewPath, viewParams) as BaseMvvmFragment<*, *>
	}

	/**
	 * 根据索引和传入的 params 创建对应的 Fragment：
	 * - 0 外卖配送（订单）
	 * - 1 消息中心
	 * - 2 排班
	 * - 3 统计
	 */
	fun createNavFragment(
		baseView: BaseView<*>,
		navIndex: Int,
		navFragmentModel: BottomBarFragmentModel,
		params: BaseViewParams? = null
	): BaseMvvmFragment<*, *>? {
		// 已创建过就直接复用
		if (navFragmentModel.contentFragment != null) {
			// Nothing in this method writes contentFragment, so reuse happens only if the caller
			// stores the returned fragment on the model.
			return navFragmentModel.contentFragment
		}

		// Any index outside 0 to 3 yields an empty path, which the isNotEmpty check below turns
		// into a null result.
		val path = when (navIndex) {
			0 -> "/app/ui/order/main/list/main/DeliveryOrderContainerFragment"
			1 -> "/app/ui/other/message/main/MessageCenterFragment"
			2 -> "/app/ui/other/schedule/main/ScheduleMainFragment"
			3 -> "/app/ui/home/statistic/HomeOrderSummaryFragment"
			else -> ""
		}

		var activityParams: BaseViewParams? = params

		// Defaults apply only when the caller passed no params. Index 0 passes 1 when
		// GlobalConfigStore allows taking orders and 0 otherwise, index 2 passes
		// ScheduleMainFragmentViewParams(0), and indexes 1 and 3 navigate with null params.
		if (activityParams == null) {
			activityParams = when (navIndex) {
				0 -> {
					val isVisible = if (GlobalConfigStore.instance.isCanTakeOrder) 1 else 0
					DeliveryOrderContainerViewParams(isVisible)
				}

				2 -> ScheduleMainFragmentViewParams(0)
				else -> null
			}
		}

		// 避免空路由导致 crash
		if (StringUtils.isNotEmpty(path)) {
			return baseView.navi.getFragmentWithParams(path, activityParams) as BaseMvvmFragment<*, *>
		}
		return null
	}

	/**
	 * 判断 FrameLayout 中是否存在至少一个可见的子 View。
	 */
	fun hasVisibleChild(container: FrameLayout?): Boolean {
		if (container == null) return false
		if (container.childCount == 0) return false
		// Returns on the first direct child whose visibility is VISIBLE. INVISIBLE and GONE
		// children count as hidden, and the container's own visibility is not checked.
		for (i in 0 until container.childCount) {
			val child = container.getChildAt(i)
			if (child.visibility == View.VISIBLE) {
				return true
			}
		}
		return false
	}

	/**
	 * 右移并变暗动画
	 * @param view 要做动画的视图
	 */
	fun slideOutAndDim(view: View?) {
		if (view == null) return
		
		// 平移动画：从原位置向右移动36dp
		val translateAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f, dpToPx(36f))
		// 透明度动画：从1.0到0.6
		val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.6f)
		
		// 组合动画
		val animatorSet = AnimatorSet()
		// Both animators run together for 300 ms from fixed start values. A view that is already
		// shifted therefore jumps back to 0 and full alpha before it moves 36dp right and fades to
		// 0.6.
		animatorSet.playTogether(translateAnimator, alphaAnimator)
		animatorSet.duration = 300
		animatorSet.start()
	}

	/**
	 * 左移回归并恢复透明度动画
	 * @param view 要做动画的视图
	 */
	fun slideInAndRestore(view: View?) {
		if (view == null) return
		
		// 平移动画：从右侧向左移动回到原位置
		val translateAnimator = ObjectAnimator.ofFloat(view, "translationX", dpToPx(36f), 0f)
		// 透明度动画：从0.6到1.0
		val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.6f, 1f)
		
		// 组合动画
		val animatorSet = AnimatorSet()
		// Mirrors slideOutAndDim with fixed start values of 36dp and 0.6 alpha. A view that was
		// not slid out first snaps to those values before it returns to 0 and 1.
		animatorSet.playTogether(translateAnimator, alphaAnimator)
		animatorSet.duration = 300
		animatorSet.start()
	}
}
