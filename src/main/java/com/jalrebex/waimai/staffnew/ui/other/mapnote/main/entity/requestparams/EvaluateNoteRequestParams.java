/*
 * Plain holder for a note evaluation request: a note ID, an operation type and a type code.
 * Callers fill it through setters, and type is meant to carry one of the TYPE_ constants below.
 * Boxed fields stay null until set.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams;

public class EvaluateNoteRequestParams {

    /**
     * 收藏
     */
    public static final int TYPE_COLLECT = 1;

    /**
     * 推荐
     */
    public static final int TYPE_USEFUL = 2;

    /**
     * 踩
     */
    public static final int TYPE_USELESS = 3;

    /**
     * 笔记ID
     */
    private Long noteId;

    /**
     * 操作类型
     */
    private Integer operationType;

    /**
     * 收藏：1、推荐：2、踩：3
     */
    private Integer type;

    public Long getNoteId() {
        return noteId;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public Integer getType() {
        return type;
    }

    public void setNoteId(Long noteId) {
        this.noteId = noteId;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    /**
     * Nothing here checks the value against the TYPE_ constants, so any Integer, including null,
     * is stored as given.
     */
    public void setType(Integer type) {
        this.type = type;
    }
}
