/*
 * Renders a two-level option list from multi-type items: type 1 rows are first-level options, type
 * 12 are second-level text options and type 13 are second-level options with an input field. One
 * selected option is kept in selectedItem, and every row's check mark is drawn by comparing its
 * option id to that selection. Clicks change the selection or expand or collapse a first-level
 * row, then redraw the list. Expanding and converting models is passed to TobaccoWineTipsHelper,
 * and getSelectedItem hands the current choice to the caller.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.TobaccoWineTipsItemModel;
import com.jalrebex.waimai.staffnew.bean.TobaccoWineTipsMultiModel;
import com.jalrebex.waimai.staffnew.helper.TobaccoWineTipsHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TobaccoWineTipsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The only selection for the whole list; null means nothing is chosen, and every row's checked
     * state is derived from it at bind time.
     */
    private TobaccoWineTipsItemModel selectedItem;
    private TobaccoWineTipsHelper helper = new TobaccoWineTipsHelper();

    public TobaccoWineTipsAdapter() {
        // Starts with no data; the item-type to layout mapping below must be registered before
        // rows are bound.
        super(null);
        addItemType(1, R.layout.item_recycler_tobacco_wine_option_first_level);
        addItemType(12, R.layout.item_recycler_tobacco_wine_option_second_level_text);
        addItemType(13, R.layout.item_recycler_tobacco_wine_option_second_level_edit);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity model) {
        bindItem(holder, model);
    }

    protected void bindItem(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // Dispatches on the row's view type, and the instanceof checks skip binding when the model
        // class does not match that type.
        switch (holder.getItemViewType()) {
            case 1:
                if (multiItemEntity instanceof TobaccoWineTipsMultiModel) {
                    bindFirstLevel(holder, (TobaccoWineTipsMultiModel) multiItemEntity);
                }
                break;
            case 12:
                if (multiItemEntity instanceof TobaccoWineTipsItemModel) {
                    bindSecondLevelText(holder, (TobaccoWineTipsItemModel) multiItemEntity);
                }
                break;
            case 13:
                if (multiItemEntity instanceof TobaccoWineTipsItemModel) {
                    bindSecondLevelEdit(holder, (TobaccoWineTipsItemModel) multiItemEntity);
                }
                break;
            default:
                break;
        }
    }

    private void bindFirstLevel(BaseViewHolder holder, TobaccoWineTipsMultiModel multiModel) {
        TextView tvFirstLevelContent = holder.getView(R.id.tv_first_level_content);
        tvFirstLevelContent.setText(multiModel.getOptionText());
        // A first-level row with children shows an expand arrow and is never drawn as checked; a
        // row without children is itself selectable and gets a check mark.
        if (multiModel.hasSubItem()) {
            tvFirstLevelContent.setSelected(false);
            setArrowDrawable(tvFirstLevelContent, multiModel.isExpanded());
        } else {
            setCheckState(tvFirstLevelContent, isOptionSelected(helper.toItemModel(multiModel)));
        }
        // The listener is set again on every bind because rows are recycled and must act on the
        // model they currently show.
        holder.itemView.setOnClickListener(view -> onFirstLevelClick(holder, multiModel, view));
    }

    private void onFirstLevelClick(BaseViewHolder holder, TobaccoWineTipsMultiModel multiModel, View view) {
        // The position is read at click time rather than bind time, because expanding or
        // collapsing earlier rows shifts positions.
        int adapterPosition = holder.getAdapterPosition();
        if (multiModel.hasSubItem()) {
            // The selection is kept only when it is a child of this parent. For example, a
            // selected child with parent id 7 survives a click on parent 7 but is cleared by a
            // click on parent 9.
            if (!isParentSelected(multiModel)) {
                clearSelection();
            }
            if (multiModel.isExpanded()) {
                collapse(adapterPosition, false);
                // A full redraw follows the collapse so that the check marks of every visible row
                // reflect a selection that may just have been cleared.
                notifyDataSetChanged();
            } else {
                helper.expandItem(TobaccoWineTipsAdapter.this, adapterPosition);
            }
        } else {
            // A first-level option without children becomes the selection after conversion to an
            // item model, and the helper is then called with the same position.
            selectedItem = helper.toItemModel(multiModel);
            helper.expandItem(TobaccoWineTipsAdapter.this, adapterPosition);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindSecondLevelText(BaseViewHolder holder, TobaccoWineTipsItemModel tipsItemModel) {
        TextView tvSecondLevelContent = holder.getView(R.id.tv_second_level_content);
        tvSecondLevelContent.setText(tipsItemModel.getOptionText());
        setCheckState(tvSecondLevelContent, isOptionSelected(tipsItemModel));
        holder.itemView.setOnClickListener(view -> onSecondLevelTextClick(tipsItemModel, view));
    }

    private void onSecondLevelTextClick(TobaccoWineTipsItemModel tipsItemModel, View view) {
        selectedItem = tipsItemModel;
        // Redraws every row so that the previously checked row loses its mark and this one gains
        // it.
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindSecondLevelEdit(BaseViewHolder holder, TobaccoWineTipsItemModel tipsItemModel) {
        TextView tvSecondLevelContent = holder.getView(R.id.tv_second_level_content);
        EditText etSecondLevel = holder.getView(R.id.et_second_level);
        holder.setText(R.id.tv_second_level_content, tipsItemModel.getOptionText());

        // The input field is editable only while this row is the selected option.
        etSecondLevel.setEnabled(isOptionSelected(tipsItemModel));
        setCheckState(tvSecondLevelContent, isOptionSelected(tipsItemModel));
        holder.itemView.setOnClickListener(view -> onSecondLevelEditClick(tipsItemModel, etSecondLevel, view));
        // The helper receives the adapter-wide selection, not this row's model.
        helper.bindEditText(etSecondLevel, selectedItem);
    }

    private void onSecondLevelEditClick(TobaccoWineTipsItemModel tipsItemModel, EditText etSecondLevel, View view) {
        // The typed text is trimmed and stored on the row's model before the row becomes the
        // selection, so it stays with that option.
        tipsItemModel.setInputText(etSecondLevel.getText().toString().trim());
        selectedItem = tipsItemModel;
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 是否已经选中
     *
     * @param optionItem 需要判断的Model
     */
    private boolean isOptionSelected(TobaccoWineTipsItemModel optionItem) {
        // Matches by option id, so two different model objects with the same id count as the same
        // option; a null on either side means not selected.
        return selectedItem != null && optionItem != null && selectedItem.getOptionId() == optionItem.getOptionId();
    }

    /**
     * 父项是否已经选中
     *
     * @param multiModel 父项Model
     */
    private boolean isParentSelected(TobaccoWineTipsMultiModel multiModel) {
        // True when the current selection's parent id equals this first-level option's id.
        return selectedItem != null && multiModel != null && selectedItem.getParentOptionId() == multiModel.getOptionId();
    }

    /**
     * 设置一级菜单Item的箭头
     *
     * @param textView 箭头父TextView
     * @param expanded 展开还是收起
     */
    private void setArrowDrawable(TextView textView, boolean expanded) {
        // The arrow goes in the right-hand drawable slot, pointing up when expanded and down when
        // collapsed.
        textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                expanded ? ContextCompat.getDrawable(MainApplication.getInstance(), R.mipmap.ic_tobacco_wine_arrow_up)
                        :
                        ContextCompat.getDrawable(MainApplication.getInstance(), R.mipmap.ic_tobacco_wine_arrow_down),
                null);
    }

    private void setCheckState(TextView textView, boolean isSelected) {
        // The selected state drives any state-based styling of the text, and the right-hand
        // drawable shows a selected or unselected icon.
        textView.setSelected(isSelected);
        textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                isSelected ? ContextCompat.getDrawable(MainApplication.getInstance(), R.mipmap.ic_tobacco_wine_selected)
                        :
                        ContextCompat.getDrawable(MainApplication.getInstance(), R.mipmap.ic_tobacco_wine_unselected), null);
    }

    /**
     * 清除选项
     */
    private void clearSelection() {
        selectedItem = null;
    }

    /**
     * 当前选中的item
     *
     * @return Model
     */
    public TobaccoWineTipsItemModel getSelectedItem() {
        return selectedItem;
    }
}
