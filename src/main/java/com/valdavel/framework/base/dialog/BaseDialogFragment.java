/*
 * Base for dialogs that act as their own click listener. setOnClickListener routes the given views
 * to this fragment's onClick, and show tags the fragment with its simple class name. Each subclass
 * implements both showForResult forms, one taking a request code and one without.
 */
package com.valdavel.framework.base.dialog;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import activityresult.ActivityResultCallback;

/**
 * 对话框基类：以类名为tag显示，结果经 showForResult 传入的回调返回
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    public void show(@NonNull FragmentManager fm) {
        try {
            // 状态保存后show会抛异常，此时不显示
            show(fm, getClass().getSimpleName());
        } catch (Exception e) {
            // The exception is only printed, so the caller gets no sign that nothing was shown.
            e.printStackTrace();
        }
    }

    public abstract void showForResult(@NonNull FragmentManager fm, @IntRange(from = 0) int requestCode, @Nullable ActivityResultCallback callback);

    public abstract void showForResult(@NonNull FragmentManager fm, @Nullable ActivityResultCallback callback);

    protected void setOnClickListener(@NonNull View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }
}
