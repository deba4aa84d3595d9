/*
 * Request body for simulation feedback: a feedback type, compared against the FEED_TYPE constants
 * 0, 1 and 2, plus a free-text remark.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity;

public class SimulationFeedbackRequestParams {

    public static int FEED_TYPE_PRAISE = 0;
    public static int FEED_TYPE_BAD_REVIEW = 1;
    public static int FEED_TYPE_NONE = 2;

    /**
     * This is a boxed Integer, so null means no type has been set.
     */
    private Integer feedType;
    private String remark;

    public Integer getFeedType() {
        return feedType;
    }

    public String getRemark() {
        return remark;
    }

    public void setFeedType(Integer feedType) {
        this.feedType = feedType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
