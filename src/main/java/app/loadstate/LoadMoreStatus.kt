package app.loadstate

/**
 * Footer state for load-more. End means there are no further pages.
 */
enum class LoadMoreStatus {
    Complete,//加载完成
    Loading, //正在加载
    Fail, //加载失败
    End //加载到底
}
