/*
 * A view action that shows or hides a page's loading indicator on the message box, chosen once by
 * the flag given at construction.
 */
package action;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.net.action.ViewAction;

/**
 * 让界面显示或隐藏加载框
 */
public class LoadingAction implements ViewAction {

    private final boolean show;

    public LoadingAction(boolean show) {
        this.show = show;
    }

    @Override
    public void call(@NonNull BaseView<?> view) {
        if (show) {
            view.getMsgBox().showLoading();
        } else {
            view.getMsgBox().hideLoading();
        }
    }
}
