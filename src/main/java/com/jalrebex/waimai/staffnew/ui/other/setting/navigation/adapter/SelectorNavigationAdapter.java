/*
 * Lists navigation apps in the selection dialog and marks at most one row with a checked icon. The
 * data list is passed in and held as the adapter's data. Selection starts at -1, so no row is
 * checked until setSelectedPosition is called. That call redraws every row, so the previously
 * checked row is cleared.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.navigation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity.NavigationAppModel;

import java.util.List;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

public class SelectorNavigationAdapter extends BaseQuickAdapter<NavigationAppModel, BaseViewHolder> {
    private int selectedPosition = -1;
    
    public SelectorNavigationAdapter(List<NavigationAppModel> data) {
        super(LayoutIds.item_selector_navigation, data);
    }
    
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
    
    @Override
    protected void convert(BaseViewHolder helper, NavigationAppModel item) {
        helper.setText(ViewIds.iv_navigation_name, item.getAppName());
        // Compares the holder's position with the stored index; -1 or an index past the list
        // matches no row, so nothing is checked.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setImageResource(ViewIds.iv_status, DrawableIds.ic_dialog_map_checked);
        } else {
            helper.setImageResource(ViewIds.iv_status, DrawableIds.ic_dialog_map_no_checked);
        }
    }
    
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
