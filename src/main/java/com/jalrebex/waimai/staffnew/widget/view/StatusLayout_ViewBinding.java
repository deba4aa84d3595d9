/*
 * Fills StatusLayout's fifteen step views from a root view and nulls them on unbind.
 * ButterKnife.bind(view) in StatusLayout reaches this class, with the layout itself as the root
 * that is searched.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;

import butterknife.internal.Utils;

public class StatusLayout_ViewBinding implements Unbinder {
  private StatusLayout target;

  @UiThread
  public StatusLayout_ViewBinding(StatusLayout target) {
    // For a view that holds its own children: the view is both the object whose fields are set and
    // the root that is searched.
    this(target, target);
  }

  @UiThread
  public StatusLayout_ViewBinding(StatusLayout target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing id or wrong view class throws, leaving later
    // fields unset while earlier ones are already assigned.
    target.ivNotArriveStore = Utils.findRequiredViewAsType(source, R.id.ivNotArriveStore, "field 'ivNotArriveStore'", ImageView.class);
    target.ivArriveStore = Utils.findRequiredViewAsType(source, R.id.ivArriveStore, "field 'ivArriveStore'", ImageView.class);
    // The row containers are typed as RelativeLayout and the icons as ImageView. The layout must
    // declare matching classes for each of the five steps.
    target.rlArriveStore = Utils.findRequiredViewAsType(source, R.id.rlArriveStore, "field 'rlArriveStore'", RelativeLayout.class);
    target.ivNotTakeFood = Utils.findRequiredViewAsType(source, R.id.ivNotTakeFood, "field 'ivNotTakeFood'", ImageView.class);
    target.ivTakeFood = Utils.findRequiredViewAsType(source, R.id.ivTakeFood, "field 'ivTakeFood'", ImageView.class);
    target.rlTakeFood = Utils.findRequiredViewAsType(source, R.id.rlTakeFood, "field 'rlTakeFood'", RelativeLayout.class);
    target.ivNotBeganSend = Utils.findRequiredViewAsType(source, R.id.ivNotBeganSend, "field 'ivNotBeganSend'", ImageView.class);
    target.ivBeganSend = Utils.findRequiredViewAsType(source, R.id.ivBeganSend, "field 'ivBeganSend'", ImageView.class);
    target.rlBeganSend = Utils.findRequiredViewAsType(source, R.id.rlBeganSend, "field 'rlBeganSend'", RelativeLayout.class);
    target.ivNotArrivePoint = Utils.findRequiredViewAsType(source, R.id.ivNotArrivePoint, "field 'ivNotArrivePoint'", ImageView.class);
    target.ivArrivePoint = Utils.findRequiredViewAsType(source, R.id.ivArrivePoint, "field 'ivArrivePoint'", ImageView.class);
    target.rlArrivePoint = Utils.findRequiredViewAsType(source, R.id.rlArrivePoint, "field 'rlArrivePoint'", RelativeLayout.class);
    target.ivNotAlreadyDelivered = Utils.findRequiredViewAsType(source, R.id.ivNotAlreadyDelivered, "field 'ivNotAlreadyDelivered'", ImageView.class);
    target.ivAlreadyDelivered = Utils.findRequiredViewAsType(source, R.id.ivAlreadyDelivered, "field 'ivAlreadyDelivered'", ImageView.class);
    target.rlAlreadyDelivered = Utils.findRequiredViewAsType(source, R.id.rlAlreadyDelivered, "field 'rlAlreadyDelivered'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusLayout target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared first, so the local copy is the only handle left while the fields are
    // nulled.
    this.target = null;

    // After this every field is null, including the icons setStatusVisibile touches. Calling that
    // method afterwards would raise a NullPointerException.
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
