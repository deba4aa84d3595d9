/*
 * Two-step contract: a page asks canHandle per result and passes the result to handle only on
 * true.
 */
package result;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;

/**
 * 页面返回结果的处理：canHandle为true时页面先收到结果，再交给handle
 */
public interface ResultHandler {

    boolean canHandle(@NonNull BaseView<?> view, @NonNull ActivityResultModel resultModel);

    void handle(@NonNull BaseView<?> view, @NonNull ActivityResultModel resultModel);
}
