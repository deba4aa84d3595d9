/*
 * Contract for building a page's view and running its setup. createView returns the content view
 * or null, and onCreated runs initialization with the page's arguments bundle once the view
 * exists. onDestroyView is called for teardown.
 */
package creation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavel.framework.base.BaseView;

/**
 * Fragment、DialogFragment 创建视图与初始化页面的过程
 */
public interface CreateLifecycle {

    @Nullable
    View createView(@NonNull BaseView<?> view, @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                    @Nullable Bundle savedInstanceState);

    void onCreated(@NonNull BaseView<?> view, @Nullable Bundle savedInstanceState, @NonNull Bundle argsBundle);

    void onDestroyView();
}
