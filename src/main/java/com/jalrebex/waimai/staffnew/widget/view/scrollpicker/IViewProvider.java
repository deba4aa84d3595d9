/*
 * Supplies a row layout resource, binds nullable data into an inflated row, and restyles a row
 * when its selected state changes.
 */
package com.jalrebex.waimai.staffnew.widget.view.scrollpicker;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IViewProvider<T> {
    @LayoutRes
    int resLayout();

    void updateView(@NonNull View itemView, boolean isSelected);

    void onBindView(@NonNull View itemView,@Nullable T data);

}
