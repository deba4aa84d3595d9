/*
 * Binding class for StatusLayout. The constructor takes each of the fifteen child views from
 * source by its id and stores it in the matching field of target, and unbind reverses this by
 * nulling the same fifteen fields. The fields come in groups of three per step, the not image, the
 * image and its RelativeLayout container, in the same order as in StatusLayout.
 */
package com.jalrebex.waimai.staffnew.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class StatusLayout_ViewBinding implements Unbinder {
  private StatusLayout target;

  /**
   * Keeping target lets unbind reach the fields later; it is the only state this class holds.
   */
  public StatusLayout_ViewBinding(StatusLayout target, View source) {
    this.target = target;

    target.ivNotArriveStore = Utils.a(source, R.id.iv_not_arrive_store, "field 'ivNotArriveStore'", ImageView.class);
    target.ivArriveStore = Utils.a(source, R.id.iv_arrive_store, "field 'ivArriveStore'", ImageView.class);
    target.rlArriveStore = Utils.a(source, R.id.rl_arrive_store, "field 'rlArriveStore'", RelativeLayout.class);
    target.ivNotTakeFood = Utils.a(source, R.id.iv_not_take_food, "field 'ivNotTakeFood'", ImageView.class);
    target.ivTakeFood = Utils.a(source, R.id.iv_take_food, "field 'ivTakeFood'", ImageView.class);
    target.rlTakeFood = Utils.a(source, R.id.rl_take_food, "field 'rlTakeFood'", RelativeLayout.class);
    target.ivNotBeganSend = Utils.a(source, R.id.iv_not_began_send, "field 'ivNotBeganSend'", ImageView.class);
    target.ivBeganSend = Utils.a(source, R.id.iv_began_send, "field 'ivBeganSend'", ImageView.class);
    target.rlBeganSend = Utils.a(source, R.id.rl_began_send, "field 'rlBeganSend'", RelativeLayout.class);
    target.ivNotArrivePoint = Utils.a(source, R.id.iv_not_arrive_point, "field 'ivNotArrivePoint'", ImageView.class);
    target.ivArrivePoint = Utils.a(source, R.id.iv_arrive_point, "field 'ivArrivePoint'", ImageView.class);
    target.rlArrivePoint = Utils.a(source, R.id.rl_arrive_point, "field 'rlArrivePoint'", RelativeLayout.class);
    target.ivNotAlreadyDelivered = Utils.a(source, R.id.iv_not_already_delivered, "field 'ivNotAlreadyDelivered'", ImageView.class);
    target.ivAlreadyDelivered = Utils.a(source, R.id.iv_already_delivered, "field 'ivAlreadyDelivered'", ImageView.class);
    target.rlAlreadyDelivered = Utils.a(source, R.id.rl_already_delivered, "field 'rlAlreadyDelivered'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StatusLayout target = this.target;
    // target doubles as the unbound flag: the first unbind clears it, and a second call throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so a StatusLayout whose bindings were cleared throws
    // NullPointerException from setStatusVisibile.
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
