/*
 * Bundles the area, position, paging and sort fields of a note list request. Each field is only
 * stored and returned. Nothing here validates, defaults or links them, so a caller that wants
 * paging must set both pageNo and pageSize itself, and unset fields remain null.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams;

/**
 * 笔记列表请求参数
 */
public class NoteListRequestParams {

    /**
     * 区域ID
     */
    private Long areaId;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 当前页码
     */
    private Integer pageNo;

    /**
     * 分页大小
     */
    private Integer pageSize;

    /**
     * 排序方向
     */
    private Integer sortDesc;

    /**
     * 排序类型
     */
    private Integer sortType;

    public Long getAreaId() {
        return areaId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getSortDesc() {
        return sortDesc;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    /**
     * Latitude and longitude are kept as strings, so the caller chooses the number format; no
     * parsing or range check happens here.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * pageNo is stored as given; this class does not fix whether page counting starts at zero or
     * at one.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortDesc(Integer sortDesc) {
        this.sortDesc = sortDesc;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }
}
