/*
 * Wraps one DeliveryHomeIndexBean; construction calls the public setModel, so the bean may be null
 * or be replaced later.
 */
package com.jalrebex.waimai.staffnew.common.event;

import com.jalrebex.waimai.staffnew.ui.home.main.entity.DeliveryHomeIndexBean;

public class IndexEvent {

    private DeliveryHomeIndexBean model;

    public IndexEvent(DeliveryHomeIndexBean bean) {
        setModel(bean);
    }

    public DeliveryHomeIndexBean getModel() {
        return model;
    }

    public void setModel(DeliveryHomeIndexBean model) {
        this.model = model;
    }
}
