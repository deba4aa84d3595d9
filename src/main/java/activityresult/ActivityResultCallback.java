package activityresult;

import android.content.Intent;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public interface ActivityResultCallback {

	/**
	 * Receives the result.
	 *
	 * @param requestCode request code.
	 * @param resultCode  result code.
	 * @param data        data.
	 */
	void onActivityResult(@IntRange(from = 1) int requestCode, @IntRange(from = 1) int resultCode, @Nullable Intent data);
}
