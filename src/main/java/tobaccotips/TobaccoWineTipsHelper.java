package tobaccotips;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineTipsItemModel;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineTipsMultiModel;
import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.HPBaseMultiItemQuickAdapterV2;
import com.jalrebex.waimai.staffnew.widget.rvadapterhelper.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 烟酒提示选项列表的辅助方法：一级选项转为可选中的选项、展开一组、恢复输入框内容
 */
public class TobaccoWineTipsHelper {

    /**
     * A group chosen directly (one without options) becomes an option of its own group, so the
     * group counts as the owner of the choice.
     */
    public TobaccoWineTipsItemModel toItemModel(TobaccoWineTipsMultiModel multiModel) {
        return new TobaccoWineTipsItemModel(TobaccoWineTipsMultiModel.FIRST_LEVEL_OPTION,
                multiModel.getOptionId(), multiModel.getOptionId(), multiModel.getOptionText());
    }

    /**
     * Only one group is open at a time: the others are collapsed before position's group expands,
     * then every row is rebound.
     */
    public void expandItem(HPBaseMultiItemQuickAdapterV2<?, ?> adapter, int position) {
        List<? extends MultiItemEntity> data = adapter.getData();
        MultiItemEntity target = data.get(position);
        for (int i = data.size() - 1; i >= 0; i--) {
            MultiItemEntity item = data.get(i);
            if (item != target && item instanceof TobaccoWineTipsMultiModel && ((TobaccoWineTipsMultiModel) item).isExpanded()) {
                adapter.collapse(i, false);
            }
        }
        adapter.expand(data.indexOf(target), false);
        adapter.notifyDataSetChanged();
    }

    /**
     * The field is enabled only on the chosen row, which then shows the chosen option's text and
     * writes what is typed back into it; any other edit row is emptied.
     */
    public void restoreInput(EditText editText, @Nullable TobaccoWineTipsItemModel selectedItem) {
        Object oldWatcher = editText.getTag();
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        if (!editText.isEnabled() || selectedItem == null) {
            editText.setText("");
            return;
        }
        editText.setText(selectedItem.getInputText());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectedItem.setInputText(s.toString().trim());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }
}
