/*
 * Receives the outcome of a permission request as one boolean.
 */
package callback

/**
 * 权限请求结果，true 表示已授权
 */
interface PermissionCallback {
    fun onResult(result: Boolean)
}
