/*
 * Base for the app's dialog fragments. onCreateDialog removes the title, makes the window
 * background transparent, applies the BaseDialogAnim animation and applies the stored
 * cancel-outside flag. The helpers look up views, set text and listeners while ignoring null or
 * wrong-type views, and read strings through the application. The lifecycle overrides call super
 * first and then report to Sensors analytics. A subclass must call setCanceledOnTouchOutside
 * before the dialog is created for that flag to reach it.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {
    private boolean cancelOnTouchOutside = true;
    /**
     * The class's simple name is used as the fragment tag, so two instances of the same subclass
     * share one tag.
     */
    private final String tag;


    public BaseDialogFragment() {
        // getClass() gives the runtime subclass, so a subclass such as AuthoritySettingTipDialog
        // gets its own name as the tag.
        this.tag = getClass().getSimpleName();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent (ARGB 0), so only the layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().getAttributes().windowAnimations = R.style.BaseDialogAnim;
        // True unless setCanceledOnTouchOutside changed it before the dialog was created.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    /**
     * Only stores the flag; onCreateDialog is where it reaches a dialog.
     */
    public void setCanceledOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    public void showDialog(FragmentManager fm) {
        try {
            // If show throws, for example after state is saved, the stack trace is printed and the
            // dialog is simply not shown.
            show(fm, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    /**
     * Silently does nothing for a null parent, an id not found, or a view that is not a TextView.
     */
    public void setTextById(View parent, int id, String text) {
        if (parent == null) {
            return;
        }
        View view = findView(parent, id);
        if (view == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Same guards as setTextById, for a view the caller has already found.
     */
    public void setText2(View v, String text) {
        if (v == null) {
            return;
        }
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    /**
     * A null view is skipped, so optional views in a layout can be wired without checks.
     */
    public void setClickListener(View v, View.OnClickListener clickListener) {
        if (v == null) {
            return;
        }
        v.setOnClickListener(clickListener);
    }

    public String getStringRes(final @StringRes int id) {
        // Resolves through MainApplication.getInstance() rather than this fragment's context.
        return MainApplication.getInstance().getString(id);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
