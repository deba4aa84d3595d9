/*
 * Exposes a List as an ItemSource, returning an empty string for any index outside the list
 * instead of throwing.
 */
package app.widget;

import java.util.List;

import items.ItemSource;

public class ListWheelAdapter<T> implements ItemSource {
    
    private List<T> items;
    
    public ListWheelAdapter(List<T> items) {
        // The list is kept by reference, so later changes to it show up in size and getItem.
        this.items = items;
    }
    
    @Override
    public int size() {
        return items.size();
    }
    
    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }
}
