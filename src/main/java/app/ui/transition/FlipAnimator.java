/*
 * Rearranges and animates views in a ConstraintLayout. applyConstraints swaps the horizontal order
 * of srv_grab_order and tv_order_earnings_price inside cl_root. flip rotates a tooltip view while
 * toggling it between visible and gone, and hideIfVisible and showIfHidden call flip only when the
 * view's current state has to change, so repeated calls do not rotate it again.
 */
package app.ui.transition;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import app.res.ViewIds;

import com.ixrotix.panda.android.lib.tool.AnimatorUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

/**
 * Flip动画帮助类
 */
public class FlipAnimator {

    public void applyConstraints(ConstraintLayout root, int flipTextVisibility) {
        ConstraintSet set = new ConstraintSet();
        // With forceId off, clone does not throw when a child of root has no id.
        set.setForceId(false);
        set.clone(root);
        // With 1 the price text comes first, 12 dp from the root's start, and srv_grab_order
        // follows; any other value reverses them. Either way the outer margins are 12 dp and the
        // gap between the views is 8 dp. srv_grab_order sits below fl_tag, and the price text is
        // vertically aligned to it.
        if (flipTextVisibility == 1) {
            set.connect(ViewIds.srv_grab_order, ConstraintSet.START, ViewIds.tv_order_earnings_price, ConstraintSet.END, 0);
            set.connect(ViewIds.srv_grab_order, ConstraintSet.END, ViewIds.cl_root, ConstraintSet.END, DensityUtils.dpToPx(12.0F));
            set.connect(ViewIds.srv_grab_order, ConstraintSet.TOP, ViewIds.fl_tag, ConstraintSet.BOTTOM);
            set.connect(ViewIds.tv_order_earnings_price, ConstraintSet.START, ViewIds.cl_root, ConstraintSet.START, DensityUtils.dpToPx(12.0F));
            set.connect(ViewIds.tv_order_earnings_price, ConstraintSet.END, ViewIds.srv_grab_order, ConstraintSet.START, DensityUtils.dpToPx(8.0F));
            set.connect(ViewIds.tv_order_earnings_price, ConstraintSet.TOP, ViewIds.srv_grab_order, ConstraintSet.TOP);
            set.connect(ViewIds.tv_order_earnings_price, ConstraintSet.BOTTOM, ViewIds.srv_grab_order, ConstraintSet.BOTTOM);
        } else {
            set.connect(ViewIds.srv_grab_order, ConstraintSet.START, ViewIds.cl_root, ConstraintSet.START, DensityUtils.dpToPx(12.0F));
            set.connect(ViewIds.srv_grab_order, ConstraintSet.END, ViewIds.tv_order_earnings_price, ConstraintSet.START, DensityUtils.dpToPx(8.0F));
            set.connect(ViewIds.srv_grab_order, ConstraintSet.TOP, ViewIds.fl_tag, ConstraintSet.BOTTOM);
            set.connect(ViewIds.tv_order_earnings_price, ConstraintSet.START, ViewIds.srv_grab_order, ConstraintSet.END, 0);
            set.connect(ViewIds.tv_order_earnings_price, ConstraintSet.END, ViewIds.cl_root, ConstraintSet.END, DensityUtils.dpToPx(12.0F));
            set.connect(ViewIds.tv_order_earnings_price, ConstraintSet.TOP, ViewIds.srv_grab_order, ConstraintSet.TOP);
            set.connect(ViewIds.tv_order_earnings_price, ConstraintSet.BOTTOM, ViewIds.srv_grab_order, ConstraintSet.BOTTOM);
        }
        set.applyTo(root);
        TransitionManager.beginDelayedTransition(root);
    }


    /**
     * 隐藏（如果显示）
     */
    public void hideIfVisible(View subTagToolTip) {
        if (subTagToolTip.getVisibility() == View.VISIBLE) {
            flip(subTagToolTip);
        }
    }

    /**
     * 显示（如果隐藏）
     */
    public void showIfHidden(View subTagToolTip) {
        // An INVISIBLE view also counts as hidden and is flipped to visible.
        if (subTagToolTip.getVisibility() != View.VISIBLE) {
            flip(subTagToolTip);
        }
    }

    /**
     * 翻动
     */
    public void flip(View subTagToolTip) {
        // Rotation is -45 degrees when hiding and 45 when showing, whatever the screen density.
        int figure = subTagToolTip.getVisibility() == View.VISIBLE ? -45 : 45;
        AnimatorUtils.rotate(subTagToolTip, figure).start();
        // Visibility is read again before it changes, so a visible view becomes gone and an
        // invisible or gone view becomes visible, matching the direction of the rotation chosen
        // above.
        ViewUtils.setVisibleOrGone(subTagToolTip.getVisibility() != View.VISIBLE, subTagToolTip);
    }
}
