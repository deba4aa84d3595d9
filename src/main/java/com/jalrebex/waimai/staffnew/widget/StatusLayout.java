/*
 * Progress strip built from a fixed layout. The constructor inflates status_layout into this view
 * and binds fifteen child fields, three per step, and setStatusVisibile then shows a leading run
 * of the five highlight images for a given status code. Only the image fields without "Not" in
 * their name are changed; the not images and the rl containers keep whatever their layout gives
 * them.
 */
package com.jalrebex.waimai.staffnew.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrebex.waimai.staffnew.R;

public class StatusLayout extends RelativeLayout {

    @BindView(R.id.iv_not_arrive_store)
    ImageView ivNotArriveStore;
    @BindView(R.id.iv_arrive_store)
    ImageView ivArriveStore;
    @BindView(R.id.rl_arrive_store)
    RelativeLayout rlArriveStore;
    @BindView(R.id.iv_not_take_food)
    ImageView ivNotTakeFood;
    @BindView(R.id.iv_take_food)
    ImageView ivTakeFood;
    @BindView(R.id.rl_take_food)
    RelativeLayout rlTakeFood;
    @BindView(R.id.iv_not_began_send)
    ImageView ivNotBeganSend;
    @BindView(R.id.iv_began_send)
    ImageView ivBeganSend;
    @BindView(R.id.rl_began_send)
    RelativeLayout rlBeganSend;
    @BindView(R.id.iv_not_arrive_point)
    ImageView ivNotArrivePoint;
    @BindView(R.id.iv_arrive_point)
    ImageView ivArrivePoint;
    @BindView(R.id.rl_arrive_point)
    RelativeLayout rlArrivePoint;
    @BindView(R.id.iv_not_already_delivered)
    ImageView ivNotAlreadyDelivered;
    @BindView(R.id.iv_already_delivered)
    ImageView ivAlreadyDelivered;
    @BindView(R.id.rl_already_delivered)
    RelativeLayout rlAlreadyDelivered;


    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.status_layout, this, true);
        // Inflating with attachToRoot true returns this, so binding view fills this widget's
        // fields; the returned Unbinder is not kept.
        ButterKnife.bind(view);
    }

    // state is the order status code
    public void setStatusVisibile(int state) {
        // Every branch sets all five images, so the result depends only on state and not on
        // earlier calls. The shown images always run from ivArriveStore onward: 25 and 29 show
        // one, 26 two, 18 three, 27 four, and 6 all five. For example, state 18 shows
        // ivArriveStore, ivTakeFood and ivBeganSend and hides ivArrivePoint and
        // ivAlreadyDelivered.
        switch (state) {
            case 26: {
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(VISIBLE);
                ivBeganSend.setVisibility(GONE);
                ivArrivePoint.setVisibility(GONE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
            }
            case 27: {
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(VISIBLE);
                ivBeganSend.setVisibility(VISIBLE);
                ivArrivePoint.setVisibility(VISIBLE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
            }
            case 18: {
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(VISIBLE);
                ivBeganSend.setVisibility(VISIBLE);
                ivArrivePoint.setVisibility(GONE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
            }
            // Codes 25 and 29 share one outcome, with only ivArriveStore shown.
            case 25: {
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(GONE);
                ivBeganSend.setVisibility(GONE);
                ivArrivePoint.setVisibility(GONE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
            }
            case 29: {
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(GONE);
                ivBeganSend.setVisibility(GONE);
                ivArrivePoint.setVisibility(GONE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
            }
            case 6: {
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(VISIBLE);
                ivBeganSend.setVisibility(VISIBLE);
                ivArrivePoint.setVisibility(VISIBLE);
                ivAlreadyDelivered.setVisibility(VISIBLE);
                break;
            }
            // Any code not listed, including 0 or a negative value, hides all five images.
            default: {
                ivArriveStore.setVisibility(GONE);
                ivTakeFood.setVisibility(GONE);
                ivBeganSend.setVisibility(GONE);
                ivArrivePoint.setVisibility(GONE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
            }
        }
    }
}
