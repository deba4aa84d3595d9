package app.list;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Listener for when the current {@link List} changes.
 *
 * @param <T> the type of the objects in the {@link List}
 */
public interface CurrentListListener<T> {

	/**
	 * Called when the current {@link List} changes.
	 *
	 * @param previousList The old {@code List}.
	 * @param currentList  The current {@code List}.
	 */
	void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);

}
