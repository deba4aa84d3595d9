/*
 * Holds a booking type plus start and end date strings used to confirm or reject a fixed schedule
 * over a date range.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.requestparams;

public class ConfirmOrRejectFixedScheduleRequestParams {

    /**
     * A boxed Integer, so it stays null until setBookType is called; the constants below supply 1
     * for confirm and 2 for reject.
     */
    private Integer bookType;
    private String endDate;
    private String startDate;

    public static int BOOK_TYPE_CONFIRMED = 0x001;
    public static int BOOK_TYPE_REJECT = 0x002;

    public Integer getBookType() {
        return bookType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setBookType(Integer bookType) {
        this.bookType = bookType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
