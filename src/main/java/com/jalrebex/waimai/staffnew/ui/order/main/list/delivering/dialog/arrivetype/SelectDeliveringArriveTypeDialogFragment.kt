/*
 * Bottom dialog that offers two arrival choices for a delivering order. Tapping either choice
 * dismisses it with a result code and no extra data: 100 for face to face, 200 for put at door.
 * Its views come from the binding extension property, and the route path lets it be opened by
 * path.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype.entity.SelectDeliveringArriveTypeViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.jalrebex.waimai.staffnew.R

@Route(path = "/app/ui/order/main/list/delivering/dialog/arrivetype/SelectDeliveringArriveTypeDialogFragment")
class SelectDeliveringArriveTypeDialogFragment :
    BaseBottomDialogFragment<SelectDeliveringArriveTypeViewParams, SelectDeliveringArriveTypeViewModel>() {

    override fun getViewModelClass() = SelectDeliveringArriveTypeViewModel::class.java

    /**
     * Registers both option views with the base class so their clicks reach onViewClick.
     */
    override fun initListener(argsBundle: Bundle) {
        binding.apply {
            setOnClickListener(
                tvFaceToFace,
                tvPutAtDoor,
            )
        }
    }

    override fun onViewClick(view: View?) {
        // result code 100: face to face, 200: put at door
        when (view?.id) {
            R.id.tv_face_to_face -> dismissForResult(
                100,
                null
            )

            R.id.tv_put_at_door -> dismissForResult(
                200,
                null
            )
        }
    }

    /**
     * The content is the binding root, which the inflater returned unattached.
     */
    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    companion object

}
