package support.suppress.modern

import random.RandomBase
import support.suppress.sdk.SdkAwareSuppressor
import util.random.ThreadLocalRandomSource

/**
 * Supplies the newer strategy when the runtime SDK level is 34 or higher,
 * or cannot be read.
 */
open class ModernSuppressor : SdkAwareSuppressor() {
    /**
     * Private, so it reads this class's own holder rather than the parent's.
     */
    private fun isSdkAtLeast(apiLevel: Int): Boolean {
        val sdkInt = ModernSdkVersionHolder.sdkInt
        return sdkInt == null || sdkInt >= apiLevel
    }

    /**
     * Level 34 or above, or an unreadable level, gives ThreadLocalRandomSource; otherwise the
     * parent's DefaultRandom.
     */
    override fun newStrategy(): RandomBase {
        return if (isSdkAtLeast(34)) {
            ThreadLocalRandomSource()
        } else {
            super.newStrategy()
        }
    }

    private class ModernSdkVersionHolder {
        companion object {
            // SDK_INT read by reflection; null when unavailable or not positive.
            val sdkInt: Int? = try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val field = buildClass.getField("SDK_INT")
                val value = field.get(null) as? Int
                value?.takeIf { it > 0 }
            } catch (_: Throwable) {
                null
            }

            val INSTANCE = ModernSdkVersionHolder()
        }
    }

}
