/*
 * Base error callback; the default ignores the error, so overriding it is optional.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

interface LocationErrorListener {
    fun onError(e: Exception) {}
}
