/*
 * Puts plain text on the system clipboard, then confirms with a toast. Every public path goes
 * through copyToClipboard: with a caller-chosen message, with the default "copy successfully"
 * string, or from a long press bound to a TextView.
 */
package com.jalrebex.waimai.staffnew.common.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valdavel.framework.widget.CustomToast;

import app.res.StringResources;

public class ClipboardUtils {

    private static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        // getSystemService can return null; then nothing is copied, yet the callers below still
        // show the success toast.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }
    public static void copyWithToast(Context context, String label, String text) {
        copyWithMessage(context, label, text, context.getString(StringResources.copy_successfully));
    }

    public static void copyWithMessage(Context context, String label, String text, String successMessage) {
        copyToClipboard(context, label, text);
        CustomToast.showToast(successMessage);
    }

    private static boolean handleLongClickCopy(TextView textView, String label, String text, View v) {
        copyToClipboard(textView.getContext(), label, text);
        CustomToast.showToast(textView.getContext().getString(StringResources.copy_successfully));
        // Returning true consumes the long press, so no further long-click handling runs for the
        // view.
        return true;
    }
    public static void setCopyOnLongClick(TextView textView, String label, String text) {
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // label and text are captured when the listener is set, so later changes to the
                // TextView's displayed text do not change what gets copied.
                return handleLongClickCopy(textView, label, text, v);
            }
        });
    }
}
