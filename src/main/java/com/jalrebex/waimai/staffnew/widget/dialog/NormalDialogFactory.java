/*
 * Builds and shows the app's standard one- and two-button dialog fragments, including two helpers
 * tied to runtime permissions. Each permission helper chains setContentText and
 * setOnDialogListener, turns off closing by an outside touch and shows the dialog on the
 * activity's support fragment manager. The listener captures the activity and message ids and acts
 * when the dialog is dismissed.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import com.valdavel.framework.base.dialogfragment.BaseDialogFragment;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.toast.ToastUtil;

public class NormalDialogFactory {

    /**
     * Returns a new, unconfigured instance on each call; the caller sets the text and listener
     * before showing it.
     */
    public static NormalTwoBtnDialogFragment getNormalDialogTwoBtn(){
        return new NormalTwoBtnDialogFragment();
    }

    public static NormalOneBtnDialogFragment getNormalDialogOneBtn(){
        return new NormalOneBtnDialogFragment();
    }

    /**
     * Shows a permission rationale dialog. The right button requests pers with requestId. Any
     * other dismissal passes finishMsg to ToastUtil.show and finishes activity, but only when finishActivity
     * is true.
     */
    public static void getPermissDialogTwoBtn(final AppCompatActivity activity, final String[] pers, final int requestId, final boolean finishActivity, @StringRes int dialogMsg, @StringRes final int finishMsg){
        BaseDialogFragment dialog = getNormalDialogTwoBtn()
                .setContentText(dialogMsg)
                .setOnDialogListener(new NormalTwoBtnDialogFragment.DefOnDialogListener(){
                    // The captured parameter is final, so it is copied into a field that the
                    // right-button click can clear.
                    boolean mFinishActivity = finishActivity;

                    @Override
                    public void onRightBtnClick() {
                        super.onRightBtnClick();
                        ActivityCompat.requestPermissions(activity, pers, requestId);
                        // Cleared so that a later onDismiss neither shows the toast nor finishes
                        // the activity; the permission result reaches the activity's own callback.
                        mFinishActivity = false;
                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        if(mFinishActivity){
                            ToastUtil.show(finishMsg);
                            activity.finish();
                        }
                    }
                });
        // Outside touches are ignored, so an accidental tap cannot trigger the finish path in
        // onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Informational variant that requests nothing: on dismissal it shows finishMessage and
     * finishes activity only when finishActivity is true. Unlike the two-button listener,
     * onDismiss here does not call super.
     */
    public static void getPermissInfoDialogOneBtn(final AppCompatActivity activity, @StringRes int dialogMsg, @StringRes final int finishMessage, final boolean
            finishActivity){
        BaseDialogFragment dialog = getNormalDialogOneBtn()
                .setContentText(dialogMsg)
                .setOnDialogListener(new NormalOneBtnDialogFragment.DefOnDialogListener(){

                    @Override
                    public void onDismiss() {
                        if(finishActivity){
                            ToastUtil.show(finishMessage);
                            activity.finish();
                        }
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show(activity.getSupportFragmentManager());
    }

}
