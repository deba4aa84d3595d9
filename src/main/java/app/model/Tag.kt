package app.model

/**
 * @param tag  标签名
 */
data class Tag(val tag: String)
