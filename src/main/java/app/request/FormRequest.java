/*
 * Narrows BaseRequest for form posts: useFormPost marks the post_form type and returns this typed
 * as FormRequest for chaining.
 */
package app.request;

import androidx.annotation.NonNull;

/**
 * 普通表单请求
 */
@SuppressWarnings("unused")
public class FormRequest<T> extends BaseRequest<T> {

    public FormRequest(@NonNull String url, @NonNull Class<T> dataType) {
        super(url, dataType);
    }

    @NonNull
    public FormRequest<T> useFormPost() {
        super.usePostForm();
        return this;
    }
}
