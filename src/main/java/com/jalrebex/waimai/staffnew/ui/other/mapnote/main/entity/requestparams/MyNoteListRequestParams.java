/*
 * Carries the keep type and sort settings for a note list request through getters and setters
 * only. Each field is a boxed Integer that stays null until set, and no value is range-checked
 * here.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams;

/**
 * 笔记列表请求参数
 */
public class MyNoteListRequestParams {

    /**
     * 记录保留类型
     */
    private Integer noteKeepType;

    /**
     * 排序方向
     */
    private Integer sortDesc;

    /**
     * 排序类型
     */
    private Integer sortType;

    public Integer getNoteKeepType() {
        return noteKeepType;
    }

    public Integer getSortDesc() {
        return sortDesc;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setNoteKeepType(Integer noteKeepType) {
        this.noteKeepType = noteKeepType;
    }

    /**
     * sortDesc is an Integer, not a boolean, so whatever code the caller picks is stored
     * unchanged.
     */
    public void setSortDesc(Integer sortDesc) {
        this.sortDesc = sortDesc;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }
}
