/*
 * Binds a title row whose title and subtitle are each hidden when empty and filled in otherwise.
 */
package app.approve.explain

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ExplainTitleModel

class ExplainTitleAdapter : QuickItemBinder<ExplainTitleModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_certification_explain_title
    }

    override fun convert(holder: BaseViewHolder, data: ExplainTitleModel) {
        // Visibility is set on every bind, so a recycled row that still holds old text is hidden
        // when the new title is empty, even though setText is skipped.
        holder.setGone(ViewIds.tv_title, StringUtils.isEmpty(data.moduleTitle))
        if (StringUtils.isNotEmpty(data.moduleTitle)) {
            holder.setText(ViewIds.tv_title, data.moduleTitle)
        }
        holder.setGone(ViewIds.tv_sub_title, StringUtils.isEmpty(data.moduleSubTitle))
        if (StringUtils.isNotEmpty(data.moduleSubTitle)) {
            holder.setText(ViewIds.tv_sub_title, data.moduleSubTitle)
        }
    }
}
