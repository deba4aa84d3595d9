/*
 * Contract an adapter implements so the picker can read its default index, selection slot, visible
 * row count, line color, and restyle rows.
 */
package com.jalrebex.waimai.staffnew.widget.view.scrollpicker;

import android.view.View;

public interface IPickerViewOperation {

    int getDefaultSelectedIndex();

    int getSelectedItemOffset();

    int getVisibleItemNumber();

    void updateView(View view, boolean isSelected);

    int getLineColor();
}
