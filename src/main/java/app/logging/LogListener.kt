/*
 * Logging callback with one method per level, whose tag and throwable default to null. A caller
 * omitting tag must pass message as a named argument.
 */
package app.logging

import app.model.Message
import app.model.Tag

interface LogListener {

    fun d(tag: Tag? = null, message: Message, throwable: Throwable? = null)

    fun i(tag: Tag? = null, message: Message, throwable: Throwable? = null)

    fun w(tag: Tag? = null, message: Message, throwable: Throwable? = null)

    fun e(tag: Tag? = null, message: Message, throwable: Throwable? = null)
}
