/*
 * Default row provider that shows a PickerItemModel's option text in one TextView, and enlarges
 * and recolors that text when the row is selected.
 */
package com.jalrebex.waimai.staffnew.widget.view.scrollpicker.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalrebex.waimai.staffnew.widget.view.scrollpicker.IViewProvider;
import com.jalrebex.waimai.staffnew.widget.view.scrollpicker.entity.PickerItemModel;

import app.res.ColorRes2;
import app.res.ViewIds;
import app.res.LayoutIds;

import app.camera.AppHelper;

public class DefaultItemViewProvider implements IViewProvider<PickerItemModel> {
    @Override
    public int resLayout() {
        return LayoutIds.layout_scroll_picker_item;
    }

    @Override
    public void updateView(@NonNull View itemView, boolean isSelected) {
        TextView tvLabel = itemView.findViewById(ViewIds.tv_content);
        // Sizes are in sp: selected rows get 20 and one color resource, unselected rows get 16 and
        // the other.
        tvLabel.setTextSize(isSelected ? 20 : 16);
        tvLabel.setTextColor(ContextCompat.getColor(AppHelper.getAppContext(), isSelected ? ColorRes2.c_202030 : ColorRes2.c_1a1a1a));
    }

    @Override
    public void onBindView(@NonNull View itemView, @Nullable PickerItemModel data) {
        if(data==null){
            ((TextView) itemView.findViewById(ViewIds.tv_content)).setText(null);
            itemView.setTag(null);
            return;
        }

        // A null model clears the row's previous text and tag.
        TextView tvLabel = itemView.findViewById(ViewIds.tv_content);
        tvLabel.setText(data.getOptionContent());
        // Storing the model as the row's tag lets code that holds only the view get its data back.
        itemView.setTag(data);
        // The size is reset to 16 on bind because a recycled row may still carry the selected
        // size; updateView sets the final size afterwards.
        tvLabel.setTextSize(16);
    }
}
