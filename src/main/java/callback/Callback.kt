package callback

/**
 * Receives one value, e.g. the Postcard or Fragment being built, to add to it.
 */
fun interface Callback<T> {
    fun accept(t: T)
}
