/*
 * Default page setup that builds the content view and then drives the page's initialization hooks.
 * Subclasses can change just the final data step by overriding bindData, while view creation and
 * the other hooks stay the same.
 */
package creation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.NetworkUtils;
import com.valdavel.framework.base.BaseView;

/**
 * 视图取 createContentView()，为null时加载 getContentViewResId()；
 * 创建后依次 initVariable、showTitleBar、initView、initAdapter、initListener，再绑定数据
 */
public class DefaultCreateLifecycle implements CreateLifecycle {

    @Nullable
    @Override
    public View createView(@NonNull BaseView<?> view, @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        View contentView = view.createContentView();
        if (contentView != null) {
            return contentView;
        }
        // attachToRoot false lets the container supply layout params while the caller attaches the
        // returned view.
        return inflater.inflate(view.getContentViewResId(), container, false);
    }

    @Override
    public void onCreated(@NonNull BaseView<?> view, @Nullable Bundle savedInstanceState, @NonNull Bundle argsBundle) {
        // Every hook receives the same non-null arguments bundle, and data binding runs last,
        // after views, adapter and listeners are set up.
        view.initVariable(argsBundle);
        view.showTitleBar(argsBundle);
        view.initView(argsBundle);
        view.initAdapter(argsBundle);
        view.initListener(argsBundle);
        bindData(view, argsBundle);
    }

    /**
     * 有网络时调用 bindData，无网络时调用 bindData4NoNet
     */
    protected void bindData(@NonNull BaseView<?> view, @NonNull Bundle argsBundle) {
        // Connectivity is checked once at creation; a connection appearing later does not rerun
        // bindData from here.
        if (NetworkUtils.isConnected(view.getActivityCtx())) {
            view.bindData(argsBundle);
        } else {
            view.bindData4NoNet(argsBundle);
        }
    }

    @Override
    public void onDestroyView() {
    }
}
