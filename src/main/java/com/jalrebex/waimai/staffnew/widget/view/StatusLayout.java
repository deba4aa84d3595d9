/*
 * Shows a five-step progress row. It inflates its own child layout into itself and has Butter
 * Knife fill its fields from that layout. Each call to setStatusVisibile then shows the "reached"
 * icons for the steps up to the given status and hides the rest. Binding happens during
 * construction, so the fields are ready as soon as either constructor returns.
 */
package com.jalrebex.waimai.staffnew.widget.view;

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
    /**
     * Each step has three bound views: a "not reached" icon, a "reached" icon and the row that
     * holds them. Only the five "reached" icons are changed in this class.
     */
    @BindView(R.id.ivNotArriveStore)
    ImageView  ivNotArriveStore;
    @BindView(R.id.ivArriveStore)
    ImageView  ivArriveStore;
    @BindView(R.id.rlArriveStore)
    RelativeLayout rlArriveStore;
    @BindView(R.id.ivNotTakeFood)
    ImageView ivNotTakeFood;
    @BindView(R.id.ivTakeFood)
    ImageView ivTakeFood;
    @BindView(R.id.rlTakeFood)
    RelativeLayout rlTakeFood;
    @BindView(R.id.ivNotBeganSend)
    ImageView ivNotBeganSend;
    @BindView(R.id.ivBeganSend)
    ImageView ivBeganSend;
    @BindView(R.id.rlBeganSend)
    RelativeLayout rlBeganSend;
    @BindView(R.id.ivNotArrivePoint)
    ImageView ivNotArrivePoint;
    @BindView(R.id.ivArrivePoint)
    ImageView ivArrivePoint;
    @BindView(R.id.rlArrivePoint)
    RelativeLayout rlArrivePoint;
    @BindView(R.id.ivNotAlreadyDelivered)
    ImageView ivNotAlreadyDelivered;
    @BindView(R.id.ivAlreadyDelivered)
    ImageView ivAlreadyDelivered;
    @BindView(R.id.rlAlreadyDelivered)
    RelativeLayout rlAlreadyDelivered;

    public StatusLayout(Context context) {
        // Instances created in code pass no attributes, so they get only the default
        // RelativeLayout settings.
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, the inflated children become children of this layout and inflate
        // returns this layout itself. That is why the bind call below fills this object's fields.
        View view = LayoutInflater.from(context).inflate(R.layout.item_status_layout, this, true);
        ButterKnife.bind(view);
    }

    // Shows the step icons up to the step reached by the given order status.
    public void setStatusVisibile(int status){

        // Every case sets all five icons, so nothing left visible by an earlier call stays
        // visible. The steps are cumulative: for example, status 18 shows the first three icons
        // and hides the last two.
        switch (status){
            // Statuses 25 and 29 share one branch that shows only the first step's icon.
            case 25:
            case 29:
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(GONE);
                ivBeganSend.setVisibility(GONE);
                ivArrivePoint.setVisibility(GONE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
            // Status 26 shows the first two icons.
            case 26:
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(VISIBLE);
                ivBeganSend.setVisibility(GONE);
                ivArrivePoint.setVisibility(GONE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
            case 18:
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(VISIBLE);
                ivBeganSend.setVisibility(VISIBLE);
                ivArrivePoint.setVisibility(GONE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
            // Status 27 shows four icons; only status 6 below shows all five.
            case 27:
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(VISIBLE);
                ivBeganSend.setVisibility(VISIBLE);
                ivArrivePoint.setVisibility(VISIBLE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
            case 6:
                ivArriveStore.setVisibility(VISIBLE);
                ivTakeFood.setVisibility(VISIBLE);
                ivBeganSend.setVisibility(VISIBLE);
                ivArrivePoint.setVisibility(VISIBLE);
                ivAlreadyDelivered.setVisibility(VISIBLE);
                break;
            // Any status not listed above, including 0 or a negative value, hides all five icons.
            default:
                ivArriveStore.setVisibility(GONE);
                ivTakeFood.setVisibility(GONE);
                ivBeganSend.setVisibility(GONE);
                ivArrivePoint.setVisibility(GONE);
                ivAlreadyDelivered.setVisibility(GONE);
                break;
        }
    }
}
