/*
 * Shows the navigation apps on the default navigation screen, each with a checked or unchecked
 * icon depending on whether its row is the selected one. Unlike the dialog adapter, it starts with
 * no data and takes its initial selection from the caller; the list is supplied afterwards.
 * setSelectedPosition redraws every row so only the new row shows as checked.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.navigation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity.NavigationAppModel;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

public class SetDefaultNavigationAdaper extends BaseQuickAdapter<NavigationAppModel, BaseViewHolder> {
    
    /**
     * Row index into the adapter data, or -1 for none. It is not checked against the list size.
     */
    private int selectedPosition;
    
    /**
     * @param defaultSelectPosition 初始选中的位置，-1 表示未选中
     */
    public SetDefaultNavigationAdaper(int defaultSelectPosition) {
        super(LayoutIds.item_navigation_app);
        selectedPosition = defaultSelectPosition;
    }
    
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is needed because both the old and the new row change their icon.
        notifyDataSetChanged();
    }
    
    @Override
    protected void convert(BaseViewHolder helper, NavigationAppModel item) {
        helper.setText(ViewIds.tv_map_name, item.getAppName());
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setImageResource(ViewIds.iv_select_status, DrawableIds.ic_setting_map_checked);
        } else {
            helper.setImageResource(ViewIds.iv_select_status, DrawableIds.ic_setting_map_no_checked);
        }
    }
    
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
