package support.suppress.sdk

import support.suppress.ThrowableSuppressor

/**
 * Adds suppressed exceptions directly when the runtime SDK level is 19 or
 * higher, or cannot be read.
 */
open class SdkAwareSuppressor : ThrowableSuppressor() {
    /**
     * An unreadable level counts as new enough, so non-Android runtimes call addSuppressed
     * directly.
     */
    private fun isSdkAtLeast(apiLevel: Int): Boolean {
        val sdkInt = SdkVersionHolder.sdkInt
        return sdkInt == null || sdkInt >= apiLevel
    }

    override fun suppress(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            // Below 19 the reflective lookup is used instead.
            super.suppress(cause, exception)
        }
    }

    private class SdkVersionHolder {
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

            val INSTANCE = SdkVersionHolder()
        }
    }

}
