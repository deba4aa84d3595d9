/*
 * Groups an option title with a list of NoteMarkOptionItemBean entries, and is the type carried in
 * the items field of EditMapNoteRequestParams.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams;

import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionItemBean;

import java.util.List;

public class EditNoteOptionParams {

    /**
     * 标注选项列表
     */
    private List<NoteMarkOptionItemBean> markOptionList;
    /**
     * 标题
     */
    private String optionTitle;

    public List<NoteMarkOptionItemBean> getMarkOptionList() {
        return markOptionList;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    /**
     * Stores the list reference as given, so a null list stays null and later changes to the
     * caller's list show through here.
     */
    public void setMarkOptionList(List<NoteMarkOptionItemBean> markOptionList) {
        this.markOptionList = markOptionList;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }
}
