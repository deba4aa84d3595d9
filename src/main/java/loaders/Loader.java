/*
 * Contract for a strategy that puts a page's layout in place and runs its setup for a BaseView.
 */
package loaders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavel.framework.base.BaseView;

/**
 * Activity 设置布局并初始化页面的过程
 */
public interface Loader {

    void load(@NonNull BaseView<?> view, @NonNull Bundle argsBundle, @Nullable Bundle savedInstanceState);
}
