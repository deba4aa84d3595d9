/*
 * Plain holder for a map note mark request: an area ID and a keep type. Both are boxed, so they
 * stay null until a setter runs, and neither value is checked.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams;

public class MapNoteMarkRequestParams {

    /**
     * 区域ID
     */
    private Long areaId;

    /**
     * 保留类型
     */
    private Integer noteKeepType;

    public Long getAreaId() {
        return areaId;
    }

    public Integer getNoteKeepType() {
        return noteKeepType;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setNoteKeepType(Integer noteKeepType) {
        this.noteKeepType = noteKeepType;
    }
}
