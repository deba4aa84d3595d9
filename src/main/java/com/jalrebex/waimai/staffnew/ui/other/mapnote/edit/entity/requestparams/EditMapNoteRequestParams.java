/*
 * Holds the fields of a map note edit request as a plain mutable object with getters and setters,
 * and nests an EditNoteOptionParams under items. It does no parcelling or validation, so each
 * value goes out exactly as it was set.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams;

public class EditMapNoteRequestParams {
    /**
     * The boxed Long and Integer fields stay null until their setter runs, so a caller can leave
     * noteId, areaId or noteStatus unset instead of sending zero.
     */
    private Long noteId;
    private Long areaId;
    private String images;
    /**
     * Longitude and latitude are kept as strings, and this class neither parses them nor checks
     * their range.
     */
    private String longitude;
    private String latitude;
    private String anchorPointAddress;
    private Integer noteStatus;
    private EditNoteOptionParams items;

    public String getAnchorPointAddress() {
        return anchorPointAddress;
    }

    public Long getAreaId() {
        return areaId;
    }

    public String getImages() {
        return images;
    }

    public EditNoteOptionParams getItems() {
        return items;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Long getNoteId() {
        return noteId;
    }

    public Integer getNoteStatus() {
        return noteStatus;
    }

    public void setAnchorPointAddress(String anchorPointAddress) {
        this.anchorPointAddress = anchorPointAddress;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setItems(EditNoteOptionParams items) {
        this.items = items;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNoteId(Long noteId) {
        this.noteId = noteId;
    }

    public void setNoteStatus(Integer noteStatus) {
        this.noteStatus = noteStatus;
    }
}
