package callback

/**
 * Receives an identifier together with a map of string values.
 */
fun interface DataCallback {
    /**
     * Takes a concrete HashMap, so callers must pass that type rather than any Map.
     */
    fun onDataReceived(processId: String, data: HashMap<String, String>)
}
