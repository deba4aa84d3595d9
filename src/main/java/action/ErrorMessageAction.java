/*
 * A view action that makes a page's message box show an error, given either as text or as a string
 * resource.
 */
package action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.net.action.ViewAction;

/**
 * 让界面显示错误信息
 */
public class ErrorMessageAction implements ViewAction {

    @Nullable
    private final String msg;
    @StringRes
    private final int msgResId;

    public ErrorMessageAction(@Nullable String msg) {
        this.msg = msg;
        this.msgResId = 0;
    }

    public ErrorMessageAction(@StringRes int msgResId) {
        this.msg = null;
        this.msgResId = msgResId;
    }

    @Override
    public void call(@NonNull BaseView<?> view) {
        // Zero stands for no resource, so the text constructor leaves msgResId at 0 to reach the
        // msg branch.
        if (msgResId != 0) {
            view.getMsgBox().showErrorMsg(msgResId);
        } else {
            view.getMsgBox().showErrorMsg(msg);
        }
    }
}
