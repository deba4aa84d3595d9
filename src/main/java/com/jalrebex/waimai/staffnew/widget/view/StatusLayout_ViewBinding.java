package com.jalrebex.waimai.staffnew.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;

import f.c;

public class StatusLayout_ViewBinding implements Unbinder {
  private StatusLayout target;

  @UiThread
  public StatusLayout_ViewBinding(StatusLayout target) {
    // Lets StatusLayout be bound with itself as the source view.
    this(target, target);
  }

  @UiThread
  public StatusLayout_ViewBinding(StatusLayout target, View source) {
    this.target = target;

    target.ivNotArriveStore = c.c(source, R.id.ivNotArriveStore, "field 'ivNotArriveStore'", ImageView.class);
    target.ivArriveStore = c.c(source, R.id.ivArriveStore, "field 'ivArriveStore'", ImageView.class);
    target.rlArriveStore = c.c(source, R.id.rlArriveStore, "field 'rlArriveStore'", RelativeLayout.class);
    target.ivNotTakeFood = c.c(source, R.id.ivNotTakeFood, "field 'ivNotTakeFood'", ImageView.class);
    target.ivTakeFood = c.c(source, R.id.ivTakeFood, "field 'ivTakeFood'", ImageView.class);
    target.rlTakeFood = c.c(source, R.id.rlTakeFood, "field 'rlTakeFood'", RelativeLayout.class);
    target.ivNotBeganSend = c.c(source, R.id.ivNotBeganSend, "field 'ivNotBeganSend'", ImageView.class);
    target.ivBeganSend = c.c(source, R.id.ivBeganSend, "field 'ivBeganSend'", ImageView.class);
    target.rlBeganSend = c.c(source, R.id.rlBeganSend, "field 'rlBeganSend'", RelativeLayout.class);
    target.ivNotArrivePoint = c.c(source, R.id.ivNotArrivePoint, "field 'ivNotArrivePoint'", ImageView.class);
    target.ivArrivePoint = c.c(source, R.id.ivArrivePoint, "field 'ivArrivePoint'", ImageView.class);
    target.rlArrivePoint = c.c(source, R.id.rlArrivePoint, "field 'rlArrivePoint'", RelativeLayout.class);
    target.ivNotAlreadyDelivered = c.c(source, R.id.ivNotAlreadyDelivered, "field 'ivNotAlreadyDelivered'", ImageView.class);
    target.ivAlreadyDelivered = c.c(source, R.id.ivAlreadyDelivered, "field 'ivAlreadyDelivered'", ImageView.class);
    target.rlAlreadyDelivered = c.c(source, R.id.rlAlreadyDelivered, "field 'rlAlreadyDelivered'", RelativeLayout.class);
  }

  /**
   * Leaves StatusLayout with null fields, so setStatusVisibile after unbind throws
   * NullPointerException. A second unbind throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatusLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotArriveStore = null;
    target.ivArriveStore = null;
    target.rlArriveStore = null;
    target.ivNotTakeFood = null;
    target.ivTakeFood = null;
    target.rlTakeFood = null;
    target.ivNotBeganSend = null;
    target.ivBeganSend = null;
    target.rlBeganSend = null;
    target.ivNotArrivePoint = null;
    target.ivArrivePoint = null;
    target.rlArrivePoint = null;
    target.ivNotAlreadyDelivered = null;
    target.ivAlreadyDelivered = null;
    target.rlAlreadyDelivered = null;
  }
}
