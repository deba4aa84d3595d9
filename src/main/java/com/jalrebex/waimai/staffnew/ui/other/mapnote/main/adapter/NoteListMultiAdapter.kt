/*
 * Picks a row type for each map note: a note whose driverId equals the user id stored in
 * UserConfigPrefs gets type 1, and any other note gets type 2. The two providers registered in
 * init render the rows.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean
import app.tracking.UserConfigPrefs
import app.mapnote.adapter.EditableNoteProvider
import app.mapnote.adapter.SharedNoteProvider

class NoteListMultiAdapter : BaseProviderMultiAdapter<MapNoteDetailItemBean>() {
    init {
        this.addItemProvider(EditableNoteProvider())
        this.addItemProvider(SharedNoteProvider())
    }

    override fun getItemType(
        data: List<MapNoteDetailItemBean>,
        position: Int,
    ): Int {
        val noteItem = data[position]
        // The id is read again on every call, so the user id stored at bind time decides the row
        // type.
        val currentUserId = UserConfigPrefs.getInstance().getUserId()
        // 1: note written by the current user, 2: note shared by someone else
        return if (noteItem.driverId == currentUserId) {
            1
        } else {
            2
        }
    }

    companion object
}
