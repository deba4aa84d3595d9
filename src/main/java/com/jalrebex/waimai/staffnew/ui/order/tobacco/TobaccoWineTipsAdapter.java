/*
 * Renders a two-level list of tobacco and wine tip options and tracks the one option the user has
 * chosen. Group rows either expand to show child rows or, when they have no children, are chosen
 * themselves. Child rows come as plain text or with an input box whose text is saved when the row
 * is tapped. Click handlers set or clear the single selectedItem field, and each bind pass redraws
 * checked icons by comparing option ids against it. Callers read the final choice through
 * getSelectedItem.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineTipsItemModel;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineTipsMultiModel;
import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.HPBaseMultiItemQuickAdapterV2;
import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.HPBaseViewHolderV2;
import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.camera.AppHelper;
import tobaccotips.TobaccoWineTipsHelper;

/**
 * Rows are either group models or child models, so the adapter is typed on MultiItemEntity and
 * picks the binder from the view type.
 */
public class TobaccoWineTipsAdapter extends HPBaseMultiItemQuickAdapterV2<MultiItemEntity, HPBaseViewHolderV2> {

    /**
     * 当前选中的选项
     */
    @Nullable
    private TobaccoWineTipsItemModel selectedItem;

    /**
     * The name is shadowed by the view-holder parameter in the bind and click methods, which is
     * why those calls go through this.helper.
     */
    private TobaccoWineTipsHelper helper = new TobaccoWineTipsHelper();

    public TobaccoWineTipsAdapter() {
        super(null);
        // Each constant here must match a case in convert, or rows of that type get a layout but
        // no data bound.
        addItemType(TobaccoWineTipsMultiModel.FIRST_LEVEL_OPTION, R.layout.item_tobacco_wine_tips_first_option);
        // 注意所有的item有两个版本，编辑和非编辑
        addItemType(TobaccoWineTipsMultiModel.SECOND_LEVEL_OPTION_TEXT, R.layout.item_tobacco_wine_tips_second_option_text);
        addItemType(TobaccoWineTipsMultiModel.SECOND_LEVEL_OPTION_EDIT, R.layout.item_tobacco_wine_tips_second_option_edit);
    }

    /**
     * Matches on optionId only, not identity: any row with the same id, including two rows left at
     * the default id 0, shows as checked. A null on either side gives false.
     */
    private boolean isSelectedItem(@Nullable TobaccoWineTipsItemModel currentItem) {
        return selectedItem != null
                && currentItem != null
                && selectedItem.getOptionId() == currentItem.getOptionId();
    }

    /**
     * True when the current choice is a child of this group: with a selection whose parentOptionId
     * is 5, a group with optionId 5 gives true and a group with optionId 7 gives false.
     */
    private boolean isParentSelected(@Nullable TobaccoWineTipsMultiModel currentItem) {
        return selectedItem != null
                && currentItem != null
                && selectedItem.getParentOptionId() == currentItem.getOptionId();
    }

    @SensorsDataInstrumented
    private void onFirstLevelClick(HPBaseViewHolderV2 helper, TobaccoWineTipsMultiModel item, View view) {
        // Read at click time, not bind time, so it reflects rows shifted by other groups expanding
        // or collapsing.
        int pos = helper.getAdapterPosition();
        if (item.hasSubItem()) {
            // Runs before the expand or collapse decision, so even collapsing a different group
            // drops a choice made in another group.
            if (!isParentSelected(item)) {
                // 以后不是所属组次，都应该清除以前的选中，因为以前的选中已经不存在了
                clearSelection();
            }
            if (item.isExpanded()) {
                // Collapses without animation, then refreshes everything so the arrow icon and any
                // cleared check marks are redrawn.
                collapse(pos, false);
                notifyDataSetChanged();
            } else {
                this.helper.expandItem(this, pos);
            }
        } else {
            // A childless group is itself the answer; it is converted to the child model so
            // getSelectedItem always returns one type.
            selectedItem = this.helper.toItemModel(item);
            this.helper.expandItem(this, pos);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onEditItemClick(TobaccoWineTipsItemModel item, EditText et, View view) {
        // Saves the text as it is at the moment of the tap, trimmed; this method does not copy
        // text typed after that tap onto the item.
        item.setInputText(et.getText().toString().trim());

        selectedItem = item;
        // A full refresh is needed because the previously chosen row, wherever it is, must lose
        // its check icon and have its input box disabled.
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTextItemClick(TobaccoWineTipsItemModel item, View view) {
        selectedItem = item;
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void clearSelection() {
        selectedItem = null;
    }

    /**
     * Replaces only the right-hand drawable: an up arrow when expanded, a down arrow when
     * collapsed.
     */
    private void setExpandIcon(TextView textView, boolean expand) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                expand
                        ? ContextCompat.getDrawable(AppHelper.getAppContext(), R.drawable.base_ic_arrow_up)
                        : ContextCompat.getDrawable(AppHelper.getAppContext(), R.drawable.base_ic_arrow_down),
                null
        );
    }

    private void bindFirstLevel(@NonNull HPBaseViewHolderV2 helper, TobaccoWineTipsMultiModel item) {
        TextView tv = helper.getView(R.id.tv_tobacco_wine_tips_first);
        tv.setText(item.getOptionText());
        // A group with children is never drawn as selected; only its arrow reflects state.
        if (item.hasSubItem()) {
            // 有二级item，一级item需要设置展开折叠图片
            tv.setSelected(false);
            setExpandIcon(tv, item.isExpanded());
        } else {
            // 如果是第一级直接选中的，那么就需要设置选中图片，且没有收起和展开的功能
            setCheckedState(tv, isSelectedItem(this.helper.toItemModel(item)));
        }
        // The listener is set again on every bind because view holders are reused; the lambda
        // captures the item bound this time.
        helper.itemView.setOnClickListener(view -> {
            onFirstLevelClick(helper, item, view);
        });
    }

    private void bindEditItem(@NonNull HPBaseViewHolderV2 helper, TobaccoWineTipsItemModel item) {
        TextView tv = helper.getView(R.id.tv_tobacco_wine_tips);
        EditText et = helper.getView(R.id.et_tobacco_wine_tips);
        helper.setText(R.id.tv_tobacco_wine_tips, item.getOptionText());
        // The input box is usable only on the chosen row, so the first tap selects the row and the
        // rebind enables the box.
        et.setEnabled(isSelectedItem(item));
        setCheckedState(tv, isSelectedItem(item));
        helper.itemView.setOnClickListener(view -> {
            onEditItemClick(item, et, view);
        });
        // 恢复数据源
        this.helper.restoreInput(et, selectedItem);
    }

    private void bindTextItem(@NonNull HPBaseViewHolderV2 helper, TobaccoWineTipsItemModel item) {
        TextView tv = helper.getView(R.id.tv_tobacco_wine_tips);
        tv.setText(item.getOptionText());
        setCheckedState(tv, isSelectedItem(item));
        helper.itemView.setOnClickListener(view -> {
            onTextItemClick(item, view);
        });

    }

    /**
     * Keeps the selected state and the check drawable in step, so layouts can style text by
     * selected state.
     */
    private void setCheckedState(TextView textView, boolean check) {
        // 统一能处理选中图片就完事了，别的逻辑处理好
        textView.setSelected(check);
        textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                check
                        ? ContextCompat.getDrawable(AppHelper.getAppContext(), R.drawable.tobacco_checked)
                        : ContextCompat.getDrawable(AppHelper.getAppContext(), R.drawable.tobacco_uncheck),
                null
        );
    }

    /**
     * If a model's class does not match its view type, the instanceof checks skip binding and
     * leave the holder showing stale content.
     */
    @Override
    protected void convert(@NonNull HPBaseViewHolderV2 helper, MultiItemEntity item) {
        // 只处理，不用处理展开和回收
        switch (helper.getItemViewType()) {
            case TobaccoWineTipsMultiModel.SECOND_LEVEL_OPTION_TEXT:
                if (item instanceof TobaccoWineTipsItemModel) {
                    bindTextItem(helper, (TobaccoWineTipsItemModel) item);
                }
                break;
            case TobaccoWineTipsMultiModel.FIRST_LEVEL_OPTION:
                if (item instanceof TobaccoWineTipsMultiModel) {
                    bindFirstLevel(helper, (TobaccoWineTipsMultiModel) item);
                }
                break;
            case TobaccoWineTipsMultiModel.SECOND_LEVEL_OPTION_EDIT:
                if (item instanceof TobaccoWineTipsItemModel) {
                    bindEditItem(helper, (TobaccoWineTipsItemModel) item);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null until a row is chosen, and null again after a tap on another group clears the choice.
     */
    @Nullable
    public TobaccoWineTipsItemModel getSelectedItem() {
        return selectedItem;
    }

}
