/*
 * Holds one day's state for a week widget: its date, whether it is selected, and whether it has
 * data.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.widget.entity;

import java.util.Date;

public class ScheduleWeekDayModel {
    private Date day;
    private boolean isSelected;
    /**
     * The constructor does not set this, so it starts false until setHasData(true) is called.
     */
    private boolean hasData;

    public ScheduleWeekDayModel(final Date day, final boolean isSelected) {
        this.day = day;
        this.isSelected = isSelected;
    }

    public Date getDay() {
        return day;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setDay(final Date day) {
        this.day = day;
    }

    public void setSelected(final boolean selected) {
        isSelected = selected;
    }

    public void setHasData(final boolean hasData) {
        this.hasData = hasData;
    }
}
