/*
 * Exposes a positional collection: its item count and the item at a position.
 */
package items;

public interface ItemSource<T> {
    int size();
    
    T getItem(int position);
}
