/*
 * Exposes the inclusive integer range from start to end as an ItemSource of boxed Integers.
 */
package app.widget;

import items.ItemSource;

public class RangeWheelAdapter implements ItemSource {
    
    private int start;
    private int end;
    
    public RangeWheelAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }
    
    @Override
    public int size() {
        // Both ends count. For start 1 and end 12, size is 12, index 0 gives 1 and index 11 gives
        // 12.
        return end - start + 1;
    }
    
    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < size()) {

                return start + index;

        }
        // An index outside the range returns 0 rather than throwing.
        return 0;
    }
}
