/*
 * Base for dialogs shown as fragments: onCreateDialog removes the title, makes the window
 * background transparent, applies the Style2.BaseDialogAnim window animation and the touch-outside
 * setting, and show(FragmentManager) adds the dialog under its class name. The lifecycle and
 * visibility overrides call the superclass first and then report the same event to
 * FragmentTrackHelper.
 */
package com.valdavel.framework.base.dialogfragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.resources.Style2;

@Deprecated
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Simple class name of the concrete subclass, used as the fragment tag in show, so two dialogs
     * of the same class get the same tag.
     */
    private final String tag;

    /**
     * Read only in onCreateDialog, so a call to setCanceledOnTouchOutside after the dialog exists
     * does not change it.
     */
    private boolean cancelable = true;

    public BaseDialogFragment() {
        tag = getClass().getSimpleName();
    }

    public <T extends View> T findViewOf(View view, @IdRes int id) {
        return view.findViewById(id);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before any content is set, since window features cannot be requested once the
        // content view exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = Style2.BaseDialogAnim;
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    public void setCanceledOnTouchOutside(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show(FragmentManager fragmentManager) {
        try {
            show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
