/*
 * Binds each string in the list into the text_marker view of the layout given at construction, so
 * that layout must contain a view with that id.
 */
package com.jalrebex.waimai.staffnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;

import java.util.List;

public class MarkerTextAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public MarkerTextAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindText(helper,item);
    }

    protected void bindText(BaseViewHolder helper,String text){
        helper.setText(R.id.text_marker,text);
    }
}
