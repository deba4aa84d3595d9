/*
 * Bundles the values passed together for one message: a context, a ToastStyle, text that may be
 * null, and a duration. All fields are public and can change after construction.
 */
package com.ixrotix.panda.android.lib.toast.entity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import style.ToastStyle;

public class MessageModel {

    public Context context;
    public ToastStyle<?> style;
    public CharSequence text;
    public int duration;

    public MessageModel(@NonNull Context context, @NonNull ToastStyle<?> style, @Nullable CharSequence text,
                        int duration) {
        this.context = context;
        this.style = style;
        this.text = text;
        this.duration = duration;
    }
}
