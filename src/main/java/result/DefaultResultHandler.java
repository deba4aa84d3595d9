/*
 * Handles every page result by reading a trigger from the result Intent and, when it is a
 * ViewTrigger, running it against the receiving page.
 */
package result;

import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.base.activity.trigger.AbsViewTrigger;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;

import trigger.ViewTrigger;

/**
 * 接收所有结果；结果中带有页面触发器（Navigator.popWithTrigger）时，在本页执行它
 */
public class DefaultResultHandler implements ResultHandler {

    @Override
    public boolean canHandle(@NonNull BaseView<?> view, @NonNull ActivityResultModel resultModel) {
        // Accepts every result, whatever its request or result code.
        return true;
    }

    @Override
    public void handle(@NonNull BaseView<?> view, @NonNull ActivityResultModel resultModel) {
        Intent intent = resultModel.getResultIntent();
        // A result with no Intent, as when the closed page set no data, leaves nothing to run.
        if (intent == null) {
            return;
        }
        Parcelable trigger = intent.getParcelableExtra(AbsViewTrigger.KEY_VIEW_ACTION_TRIGGER);
        // A missing extra or a Parcelable of another type is ignored.
        if (trigger instanceof ViewTrigger) {
            ((ViewTrigger) trigger).trigger(view);
        }
    }
}
