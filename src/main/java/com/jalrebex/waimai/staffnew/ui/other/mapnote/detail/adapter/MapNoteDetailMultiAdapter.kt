/*
 * Multi-type adapter that picks an item type for each row by comparing the note's driverId with
 * the current user's id, and renders each type through one of two registered item providers. Edit,
 * delete, review and collect views are registered as child click views for every row, whatever its
 * type.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean
import app.tracking.UserConfigPrefs
import app.mapnote.adapter.EditableNoteProvider
import app.mapnote.adapter.SharedNoteProvider
import app.res.ViewIds

class MapNoteDetailMultiAdapter :
    BaseProviderMultiAdapter<MapNoteDetailItemBean>() {

    init {
        addChildClickViewIds(ViewIds.ll_edit)
        addChildClickViewIds(ViewIds.ll_delete)
        addChildClickViewIds(ViewIds.ll_bad_review)
        addChildClickViewIds(ViewIds.ll_praise)
        addChildClickViewIds(ViewIds.ll_collect)
        addItemProvider(EditableNoteProvider())
        addItemProvider(SharedNoteProvider())
    }

    override fun getItemType(data: List<MapNoteDetailItemBean>, position: Int): Int {
        // The comparison uses Kotlin's ==, so it checks equality. A match gives type 1 and
        // anything else gives type 2.
        return if (data[position].driverId == UserConfigPrefs.getInstance().userId) {
            MYSELF_MAP_NOTE_DETAIL_ITEM
        } else {
            OTHER_MAP_NOTE_DETAIL_ITEM
        }
    }

    /**
     * These type values must match the item types the two registered providers report, or rows
     * will have no provider to render them.
     */
    companion object {
        // 自己的项
        const val MYSELF_MAP_NOTE_DETAIL_ITEM = 1
        //别人的项
        const val OTHER_MAP_NOTE_DETAIL_ITEM = 2
    }
}
