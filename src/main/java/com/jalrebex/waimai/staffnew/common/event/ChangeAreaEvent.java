/*
 * Wraps one AreaVOBean; the constructor goes through the public setModel, so a subclass overriding
 * it also changes construction.
 */
package com.jalrebex.waimai.staffnew.common.event;

import com.valdavel.framework.common.entity.AreaVOBean;

public class ChangeAreaEvent {

    private AreaVOBean model;

    public ChangeAreaEvent(AreaVOBean bean) {
        setModel(bean);
    }

    public AreaVOBean getModel() {
        return model;
    }

    public void setModel(AreaVOBean model) {
        this.model = model;
    }
}
