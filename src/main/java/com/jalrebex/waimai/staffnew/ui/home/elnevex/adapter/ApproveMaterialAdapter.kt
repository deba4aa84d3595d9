/*
 * Builds a multi-type list adapter for explanation material. Each model class is registered with
 * its own binder, so a mixed list of title, single-image and multi-image models renders every item
 * through the binder for its class.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.adapter

import app.approve.explain.ExplainMultiImageAdapter
import app.approve.explain.ExplainSingleImageAdapter
import app.approve.explain.ExplainTitleAdapter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ExplainMultiImageModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ExplainSingleImageModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ExplainTitleModel

class ApproveMaterialAdapter :
    BaseBinderAdapter() {
    init {
        // Binders are keyed by the item's model class, so the data list may freely mix these three
        // classes.
        addItemBinder(ExplainTitleModel::class.java, ExplainTitleAdapter())
        addItemBinder(ExplainSingleImageModel::class.java, ExplainSingleImageAdapter())
        addItemBinder(ExplainMultiImageModel::class.java, ExplainMultiImageAdapter())
    }
}
