package app.state

/**
 * Sealed, so a when over these states can be exhaustive. Every state is a singleton object that
 * carries no data.
 */
sealed class UiState {
    /**
     * @description 初始化
     */
    object Idle : UiState()

    /**
     * @description 加载中
     */
    object Loading : UiState()

    /**
     * @description 加载成功
     */
    object Success : UiState()

    /**
     * @description 空
     */
    object Empty : UiState()

    /**
     * @description 加载失败
     */
    object Failure : UiState()

    object Cancelled : UiState()

    object Default : UiState()

    object Pending : UiState()
}
