/*
 * Screen where the user picks a default navigation app from the installed ones, plus a final
 * option meaning no replacement. On setup the saved app's index is looked up and passed to the
 * adapter as its initial selection, then the app list is loaded from NavigationAppChooser with the
 * extra option appended. Tapping a row only moves the adapter's selection. The save button reads
 * that selection and either saves the chosen app or clears the saved one. initAdapter and
 * initListener use the view fields bound in initView, so initView must run before them.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.adapter.SetDefaultNavigationAdaper;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity.NavigationAppModel;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import app.res.ColorRes2;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

import app.camera.StatusBarUtils;

@Route(path = "/app/ui/other/setting/navigation/NavigationSettingActivity")
public class NavigationSettingActivity extends BaseAnalyticsActivity<BaseViewParams, NavigationSettingViewModel> implements OnItemClickListener {
    RecyclerView recyclerView;
    TextView setDefaultButton;
    TopbarLayout topBar;
    private SetDefaultNavigationAdaper adapter;

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_navigation_setting;
    }

    @Override
    protected Class<NavigationSettingViewModel> getViewModelClass() {
        return NavigationSettingViewModel.class;
    }

    @Override
    public String getScreenName() {
        return "默认导航设置页";
    }

    @Override
    public int getViewCode() {
        return 20011;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // 加载已存的默认导航设置
        int selectedIndex = getSelectedIndex();
        // 初始化适配器
        adapter = new SetDefaultNavigationAdaper(selectedIndex);
        // 设置data数据
        ArrayList<NavigationAppModel> navigationAppModels = NavigationAppChooser.queryNavigationApps(this);
        // This extra option has an empty package name, which setDefaultNavigation uses to tell it
        // apart from real apps. It is appended last so the queried apps keep the same indices that
        // getSelectedIndex computes.
        navigationAppModels.add(new NavigationAppModel("", getString(StringResources.setting_navigation_non_replacement)));
        // Makes this list the adapter's data, so adapter.getData() in setDefaultNavigation indexes
        // the same rows, including the extra option.
        adapter.setNewInstance(navigationAppModels);
        // 设置recycleView
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickListeners(setDefaultButton);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        recyclerView = (RecyclerView)findView(ViewIds.rv_navigation_app);
        setDefaultButton = (TextView)findView(ViewIds.tv_set_default);
        topBar = (TopbarLayout)findView(ViewIds.tl_title_view);
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_set_default) {
            // 保存设置
            setDefaultNavigation();
        }

    }

    private void setDefaultNavigation() {
        int selectedPosition = adapter.getSelectedPosition();
        // -1 means no row is selected: nothing was saved or found, and no row was tapped. In that
        // case nothing is saved and no message is shown.
        if (selectedPosition != -1) {
            NavigationAppModel model = adapter.getData().get(selectedPosition);
            // 保存导航应用
            // 空包名即“不替换”项，清除已保存的导航应用
            if (TextUtils.isEmpty(model.getAppPackage())) {
                NavigationAppChooser.clearSavedNavigationApp();
            } else {
                NavigationAppChooser.saveNavigationApp(model);
            }
            // 提示成功
            getMsgBox().showMsg(StringResources.setting_navigation_success);
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarUtils.setDefaultStatusBar(this);
        topBar.setTopBarBackgroundColor(getResources().getColor(ColorRes2.transparent));
    }

    // 获取保存的默认导航索引
    public int getSelectedIndex() {
        // Returns the saved app's position in a fresh query of installed apps, or -1 if none is
        // saved or it is no longer listed. Example: if the saved package matches the third queried
        // app, indexOf gives 2 and the adapter starts with row 2 checked.
        final NavigationAppModel savedNavigationApp = NavigationAppChooser.getSavedNavigationApp();
        if (savedNavigationApp != null) {
            ArrayList<NavigationAppModel> navigationAppModels = NavigationAppChooser.queryNavigationApps(this);
            // The index is taken in this list, so it matches the adapter's rows only while both
            // queries return the same apps in the same order.
            return navigationAppModels.stream().filter(item -> isSamePackage(savedNavigationApp, item)).mapToInt(item -> navigationAppModels.indexOf(item)).findAny().orElse(-1);
        }
        return -1;
    }
    //比较包名
    private static boolean isSamePackage(NavigationAppModel itemA, NavigationAppModel itemB) {
        // equals is called on the queried item's package, so that package must be non-null; the
        // saved app's package may be null.
        return itemB.getAppPackage().equals(itemA.getAppPackage());
    }

    //选中逻辑实现
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Uses the field, not the parameter of the same name. The tapped position becomes the
        // selection the save button reads.
        this.adapter.setSelectedPosition(position);
    }
}
