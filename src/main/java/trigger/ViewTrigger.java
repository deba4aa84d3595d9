/*
 * Single-method callback that DefaultResultHandler runs against the page that received the result.
 */
package trigger;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;

/**
 * 随页面结果带回上一页、在上一页执行的动作
 */
public interface ViewTrigger {

    void trigger(@NonNull BaseView<?> view);
}
