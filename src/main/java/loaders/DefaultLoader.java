/*
 * Sets up an Activity-backed page in a fixed order. It installs the layout, then runs the page's
 * init hooks, then binds data by one of two paths chosen from connectivity at that moment. Every
 * step goes through the BaseView passed in, which must also be an Activity.
 */
package loaders;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.NetworkUtils;
import com.valdavel.framework.base.BaseView;

/**
 * 布局取 createContentView()，为null时用 getContentViewResId()；
 * 之后依次 initVariable、showTitleBar、initView、initAdapter、initListener，有网络时 bindData，否则 bindData4NoNet
 */
public class DefaultLoader implements Loader {

    @Override
    public void load(@NonNull BaseView<?> view, @NonNull Bundle argsBundle, @Nullable Bundle savedInstanceState) {
        // Throws ClassCastException if the view is not an Activity.
        Activity activity = (Activity) view;
        View contentView = view.createContentView();
        if (contentView != null) {
            activity.setContentView(contentView);
        } else {
            activity.setContentView(view.getContentViewResId());
        }
        view.initVariable(argsBundle);
        view.showTitleBar(argsBundle);
        view.initView(argsBundle);
        view.initAdapter(argsBundle);
        view.initListener(argsBundle);
        // Connectivity is read once here, so a later change does not rerun either bind method.
        if (NetworkUtils.isConnected(activity)) {
            view.bindData(argsBundle);
        } else {
            view.bindData4NoNet(argsBundle);
        }
    }
}
