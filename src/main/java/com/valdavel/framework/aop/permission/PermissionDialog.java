/*
 * Builds and shows a CommonDialog with the alert layout and the given message. It uses
 * single-button mode when isShowBtnNo is false. Tapping the positive button first runs the
 * callback and then dismisses the dialog.
 */
package com.valdavel.framework.aop.permission;

import android.app.Activity;
import android.view.View;

import com.valdavel.framework.R;
import com.valdavel.framework.aop.permission.callback.ClickCallback;
import com.valdavel.framework.dialog.CommonDialog;

public class PermissionDialog {

    /**
     * 显示权限弹窗
     *
     * @param context     context
     * @param message     消息
     * @param callback    点击确定按钮回调
     */
    public static void showPermissionDialog(Activity context, boolean isShowBtnNo, String message, final ClickCallback callback) {
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(R.layout.dialog_layout_alert)
                .setSingleButton(!isShowBtnNo)
                .build();

        dialog.setText(R.id.tv_desc, message);

        dialog.setOnClickListener(R.id.tv_positive, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
