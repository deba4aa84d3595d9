/*
 * Bottom sheet that lets the user pick an installed navigation app and either just open it or also
 * save it as the default, then navigate to a target. Callers use show, which stores the target
 * parameters in the arguments under the key viewParams. onViewCreated reads them back, binds
 * views, wires the two buttons, loads the apps into navigationApps and builds the adapter over
 * that list, in that order. A row tap only records the selection; the buttons act on it. Both
 * actions do nothing unless parameters were supplied and a row is selected, and both dismiss the
 * sheet before launching navigation.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.navigation.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.adapter.SelectorNavigationAdapter;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity.NavigationAppModel;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity.NavigationSelectViewParams;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import app.res.LayoutIds;
import app.res.ViewIds;

public class NavigationSelectFragmentDialog extends BottomSheetDialogFragment implements OnItemClickListener, View.OnClickListener {
    private final static String TAG = "NavigationSelectFragmentDialog";
    /**
     * Serves as the adapter's data list. loadNavigationApps appends to it rather than replacing
     * its contents.
     */
    private final ArrayList<NavigationAppModel> navigationApps = new ArrayList<>();
    private RecyclerView recyclerView;
    private SelectorNavigationAdapter adapter;
    /**
     * Stays null when no arguments were set; both buttons then do nothing.
     */
    private NavigationSelectViewParams viewParams = null;
    private TextView openNavigationButton;
    private TextView openAndSetButton;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_dialog_navigation_select, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //读取参数
        readArguments();
        //绑定view
        bindViews(view);
        // Must follow bindViews, since it registers the buttons bound there.
        initListener();
        //load data
        loadNavigationApps();
        //setup data
        setupRecyclerView();
    }
    
    private void loadNavigationApps() {
        navigationApps.addAll(NavigationAppChooser.queryNavigationApps(requireActivity()));
    }
    
    private void setupRecyclerView() {
        // The adapter holds navigationApps as its data, so getData().get(position) in the button
        // actions indexes this list.
        adapter = new SelectorNavigationAdapter(navigationApps);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }
    
    private void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one used in show.
            viewParams = arguments.getParcelable("viewParams");
        }
    }
    
    private void bindViews(View view) {
        recyclerView = view.findViewById(ViewIds.rv_navigation_app);
        openNavigationButton = view.findViewById(ViewIds.tv_open_navigation);
        openAndSetButton = view.findViewById(ViewIds.tv_open_and_set_navigation);
    }
    
    private void openAndSetNavigation() {
        if (viewParams != null) {
            // Example: with row 1 selected, the second queried app is saved as default and then
            // receives the target latitude, longitude and address.
            final int position = adapter.getSelectedPosition();
            if (position != -1) {
                dismiss();
                final NavigationAppModel item = adapter.getData().get(position);
                // 保存设置
                NavigationAppChooser.saveNavigationApp(item);
                //打开导航
                NavigationAppChooser.navigateWithApp(requireActivity(), viewParams.getTargetLat(), viewParams.getTargetLon(), viewParams.getAddress(), item);
            }
        }
    }
    
    /**
     * Same checks and order as openAndSetNavigation, but launches the selected app without saving
     * it as the default.
     */
    private void openNavigation() {
        if (viewParams != null) {
            final int position = adapter.getSelectedPosition();
            if (position != -1) {
                dismiss();
                final NavigationAppModel item = adapter.getData().get(position);
                NavigationAppChooser.navigateWithApp(requireActivity(), viewParams.getTargetLat(), viewParams.getTargetLon(), viewParams.getAddress(), item);
            }
        }
    }
    
    /**
     * Puts params into the arguments under the key read by readArguments. showNow commits the
     * fragment transaction immediately, under the tag TAG.
     */
    public static void show(FragmentManager fm, NavigationSelectViewParams params) {
        final NavigationSelectFragmentDialog dialog = new NavigationSelectFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("viewParams", params);
        dialog.setArguments(bundle);
        dialog.showNow(fm, TAG);
    }
    
    private void initListener() {
        ViewUtils.setOnClickListeners(this, openNavigationButton, openAndSetButton);
    }
    
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Uses the field rather than the parameter of the same name. The tapped position becomes
        // the selection the buttons read.
        this.adapter.setSelectedPosition(position);
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView can be null when no view was created. Its parent is null-checked before the cast
        // result is used.
        if (getView() != null) {
            //去除默认的背景色
            final View parent = (View)getView().getParent();
            if (parent != null) {
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }
    
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Only the two buttons registered in initListener reach this method; any other id is
        // ignored.
        if (id == ViewIds.tv_open_navigation) {
            openNavigation();
        } else if (id == ViewIds.tv_open_and_set_navigation) {
            openAndSetNavigation();
        }
    }
}
