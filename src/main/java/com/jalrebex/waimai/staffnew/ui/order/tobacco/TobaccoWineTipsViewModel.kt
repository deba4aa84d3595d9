/*
 * Builds the list of option groups for the page and handles the submitted choice. buildItems
 * returns three group headers, and the second and third each hold three sub-items. submitSelection
 * first runs validateSelection. If the choice passes, it marks the step record of
 * completeOrderInterceptor, sends the view back, and then calls postTrigger. The interceptor is
 * the only state shared between these steps, and each use of it is skipped while it is null.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.R
import app.camera.AppHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineTipsItemModel
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineTipsMultiModel
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineTipsViewParams
import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.entity.MultiItemEntity
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel

class TobaccoWineTipsViewModel(handle: SavedStateHandle) :
	BaseActivityViewModel<TobaccoWineTipsViewParams>(handle) {

	/**
	 * Every use goes through ?., so while this is null a valid submit only navigates back.
	 */
	private var completeOrderInterceptor: InterceptorChain? = null

	//加载显示服务完成后的数据
	val completeOrderLiveData: MutableLiveData<UpdateOrderStatusResultModel> by lazy {
		MutableLiveData<UpdateOrderStatusResultModel>()
	}

	/**
	 * 验证数据
	 */
	private fun validateSelection(selectedItem: TobaccoWineTipsItemModel?): Boolean {
		// A null selection shows a message and returns false, so submitSelection stops.
		if(selectedItem == null) {
			// 验证未选择选项
			callView { baseView ->
				baseView.msgBox.showMsg(R.string.tips_tobacco_selection_view)
			}
			return false
		}else if(selectedItem.itemType == 13

			&& StringUtils.isEmpty(selectedItem.inputText)
		) {
			// 输入项为空时校验不通过
			callView { baseView ->
				baseView.msgBox.showMsg(R.string.tips_tobacco_check_to_name)
			}
			return false
		}

		return true
	}

	private fun createMultiModel(
		itemType: Int, groupId: Int, title: String,
	): TobaccoWineTipsMultiModel {

		// A group built this way has no sub-items; the first group uses this.
		return TobaccoWineTipsMultiModel(itemType, groupId, title)
	}

	private fun createMultiModelWithItems(
		itemType: Int, groupId: Int, title: String,
		item_01: String, item_02: String, item_03: String,
	): TobaccoWineTipsMultiModel {

		return TobaccoWineTipsMultiModel(itemType, groupId, title).apply {

			// Sub-item ids are groupId*10+n. For example, group 2 gives 21, 22 and 23, and ids
			// stay distinct across groups because each group has fewer than ten items.
			addSubItems(this, groupId, item_01, item_02, item_03)
		}
	}

	private fun addSubItems(
		multiModel: TobaccoWineTipsMultiModel, groupId: Int,
		item_01: String, item_02: String, item_03: String,
	) {

		// 12：选项，13：输入项
		multiModel.addSubItem(
			TobaccoWineTipsItemModel(
				12, groupId * 10 + 1, groupId, item_01
			)
		)

		multiModel.addSubItem(
			TobaccoWineTipsItemModel(
				12, groupId * 10 + 2, groupId, item_02
			)
		)

		// The third sub-item is always of type 13, so it is the one needing typed text.
		multiModel.addSubItem(
			TobaccoWineTipsItemModel(
				13, groupId * 10 + 3, groupId, item_03
			)
		)
	}

	/**
	 * 提交所选数据
	 */
	fun submitSelection(selectedItem: TobaccoWineTipsItemModel?) {

		if(!validateSelection(selectedItem)) return

		// After validation selectedItem cannot be null, so this block always runs.
		selectedItem?.let { selected ->

			val submitText: String = if(selected.itemType == 13) {
				selected.inputText
			}else {
				selected.optionText
			}


			callView { baseView ->

				completeOrderInterceptor?.getStepRecord()?.apply {

					setCheckedTobaccoWine(true)
				}?.run {

					completeOrderInterceptor?.saveStepRecord(this)
				}

				// The view goes back before postTrigger, so the chain continues after this page
				// has been asked to close.
				baseView.navi.back()

				completeOrderInterceptor?.postTrigger()

			}
		}
	}

	/**
	 * 构建数据
	 */
	fun buildItems(): List<MultiItemEntity> {

		val itemList = ArrayList<MultiItemEntity>()

		// The first two group titles are formatted with the same minAgePurchase value from global
		// config.
		val orderLimitTitle = AppHelper.getAppContext().getString(
			R.string.tips_tobacco_item_title_01,
			GlobalConfigStore.instance.minAgePurchase
		)

		itemList.add(
			createMultiModel(1, 1, orderLimitTitle)
		)

		val purchaseLimitTitle = AppHelper.getAppContext().getString(
			R.string.tips_tobacco_item_title_02,
			GlobalConfigStore.instance.minAgePurchase
		)


		// Groups 2 and 3 share the same third-option string.
		itemList.add(
			createMultiModelWithItems(
				1, 2, purchaseLimitTitle
				, AppHelper.getAppContext()
					.getString(R.string.tips_tobacco_not_meet_age_sub_item_return)
				, AppHelper.getAppContext()
					.getString(R.string.tips_tobacco_not_meet_age_sub_item_save)
				, AppHelper.getAppContext()
					.getString(R.string.tips_tobacco_sub_option_other)
			)
		)

		val cannotViewTitle = AppHelper.getAppContext()
			.getString(R.string.tips_tobacco_item_title_03)

		itemList.add(
			createMultiModelWithItems(
				1, 3, cannotViewTitle
				, AppHelper.getAppContext()
					.getString(R.string.tips_tobacco_can_not_view_id_sub_item_return)
				, AppHelper.getAppContext()
					.getString(R.string.tips_tobacco_can_not_view_id_sub_item_save)
				, AppHelper.getAppContext()
					.getString(R.string.tips_tobacco_sub_option_other)
			)
		)

		// The list holds only the three headers; the sub-items are kept inside their headers.
		return itemList
	}

}
