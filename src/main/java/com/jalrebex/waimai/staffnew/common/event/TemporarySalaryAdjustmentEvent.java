/*
 * Event object that carries a list of reward content strings, stored as the same list reference
 * that was passed in.
 */
package com.jalrebex.waimai.staffnew.common.event;

import java.util.List;

public class TemporarySalaryAdjustmentEvent {

    public List<String> rewardContentList;

    public TemporarySalaryAdjustmentEvent(List<String> rewardContentList) {
        this.rewardContentList = rewardContentList;
    }

}
