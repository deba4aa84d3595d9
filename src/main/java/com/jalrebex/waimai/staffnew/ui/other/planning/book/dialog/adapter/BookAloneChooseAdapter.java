/*
 * Lists shift sessions as rows of item_bottom_list_book, each showing the session's hour range
 * beside one date label shared by every row.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.ShiftSessionBean;

public class BookAloneChooseAdapter extends BaseQuickAdapter<ShiftSessionBean, BaseViewHolder> {

    /**
     * Set once in the constructor and written unchanged into each row's date view.
     */
    private String dateText;

    public BookAloneChooseAdapter(String dateText) {
        super(R.layout.item_bottom_list_book);
        this.dateText = dateText;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiftSessionBean item) {
        bindAloneSession(helper, item);
    }

    protected void bindAloneSession(BaseViewHolder helper, ShiftSessionBean item){
        // Hours are joined with fixed ':00' suffixes, so startHour 9 and endHour 12 render as
        // '9:00 - 12:00'.
        helper.setText(R.id.tv_time, item.getStartHour()+":00 - "+item.getEndHour()+":00");
        helper.setText(R.id.tv_date, dateText);
    }

}
