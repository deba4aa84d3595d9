/*
 * Single-method callback interface for signalling that some content has changed.
 */
package app.listener2

interface ContentChangedListener {

    fun onContentChanged()
}
