/*
 * Supplies the load-more footer: getRootView inflates the footer layout, and the four state
 * getters look up their child views in it by id, so each id must exist in that layout.
 */
package app.loadstate

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import resource.Id
import resource.Layout

class DefaultLoadMoreView : BaseLoadMoreView() {
    /**
     * Each getter only finds its view; nothing here switches visibility between the states.
     */
    public override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(Id.load_more_loading_view)
    }

    public override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(Id.load_more_load_complete_view)
    }

    public override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(Id.load_more_load_end_view)
    }

    public override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(Id.load_more_load_fail_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(Layout.brvah_quick_view_load_more)
    }
}
