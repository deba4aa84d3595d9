/*
 * Binds a top title row by writing the model's title into its single text view. The layout id ties
 * this binder to its item layout.
 */
package elnevex.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ElneVexTopTitleModel

class ElneVexTopTitleBinder : QuickItemBinder<ElneVexTopTitleModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_wait_approve_top_title
    }

    override fun convert(holder: BaseViewHolder, data: ElneVexTopTitleModel) {
        holder.setText(R.id.tv_wait_approve_top_title, data.title)
    }
}
