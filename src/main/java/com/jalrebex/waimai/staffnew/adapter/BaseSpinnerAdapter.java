/*
 * Turns a list of arbitrary values into rows for a spinner-style list. The constructor converts
 * each input value once, through the subclass's createModel, into a SpinnerModel holding an id and
 * a name. Count, item, id, view and id lookup all read that converted list rather than the input.
 * getView inflates the given layout only when no recycled view is passed, then writes the model's
 * name into its item_tv text view.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {
    private int layoutResId;

    private List<SpinnerModel> items;

    @Override
    public Object getItem(int i) {
        return getModel(i);
    }

    public abstract SpinnerModel createModel(T val);

    /**
     * createModel is called from this constructor, so a subclass override runs before the
     * subclass's own field initializers. A null list gives an empty adapter rather than an error.
     */
    public BaseSpinnerAdapter(List<T> list, int layoutResId) {
        this.layoutResId = layoutResId;
        this.items = new ArrayList<>();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                items.add(createModel(list.get(i)));
            }
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public SpinnerModel getModel(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the model id, so getItemId and indexOfId agree on the same value.
        return getModel(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        SpinnerModel model = getModel(position);
        TextView textView = convertView.findViewById(R.id.item_tv);
        textView.setText(model.getName());
        return convertView;
    }

    /**
     * Linear scan that returns the first matching position, or -1 when no model has the id. For
     * example, ids [3, 7, 7] looked up with 7 give 1.
     */
    public int indexOfId(long id) {
        if (items != null) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i).getId() == id) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static class SpinnerModel extends BaseModel {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
