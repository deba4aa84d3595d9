/*
 * Binds the common-questions module. The item's inner RecyclerView gets a CommonProblemAdapter
 * once and is refilled with the model's question list on each bind.
 */
package approvebinder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.elnevex.adapter.CommonProblemAdapter
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.CommonProblemBinderModel

/**
 * 常见问答模块：问题列表放在内嵌的 RecyclerView 中，由外层列表滚动
 */
class CommonProblemBinder : QuickItemBinder<CommonProblemBinderModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_problem_binder
    }

    override fun convert(holder: BaseViewHolder, data: CommonProblemBinderModel) {
        val rvProblem = holder.getView<RecyclerView>(R.id.rv_problem)
        // A recycled item view already holds its adapter, so the adapter and layout manager are
        // created only the first time instead of being rebuilt on every bind.
        val adapter = rvProblem.adapter as? CommonProblemAdapter ?: CommonProblemAdapter().also {
            rvProblem.layoutManager = object : LinearLayoutManager(context) {
                // Turning off vertical scrolling leaves scroll gestures to the outer list.
                override fun canScrollVertically(): Boolean = false
            }
            rvProblem.adapter = it
        }
        adapter.setList(data.problemModelList)
    }
}
