/*
 * Binds the newcomer welfare item: a fixed label, plus the explanation when the model has one.
 */
package approvebinder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.NewComerWelfareBinderModel

/**
 * 新人福利模块：标题和说明，说明为空时只显示标题
 */
class NewComerWelfareBinder : QuickItemBinder<NewComerWelfareBinderModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_newcomer_welfare
    }

    override fun convert(holder: BaseViewHolder, data: NewComerWelfareBinderModel) {
        holder.setText(R.id.tv_welfare_label, R.string.new_comer_welfare_label)
        // The explanation is hidden for null or empty text. It is still set on every bind so a
        // recycled view shows this item's value.
        holder.setGone(R.id.tv_welfare_explanation, data.explanation.isNullOrEmpty())
        holder.setText(R.id.tv_welfare_explanation, data.explanation)
    }
}
