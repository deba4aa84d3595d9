/*
 * Builds a thread that runs block and applies only the options given: daemon when true, priority
 * when above 0, name and context class loader when non-null. It starts the thread unless start is
 * false.
 */
@file:JvmName("ThreadHelper")

package app.thread2

fun createThread(
    start: Boolean = true,
    isDaemon: Boolean = false,
    classLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    if (isDaemon) {
        thread.isDaemon = isDaemon
    }
    if (priority > 0) {
        thread.priority = priority
    }
    if (name != null) {
        thread.name = name
    }
    if (classLoader != null) {
        thread.contextClassLoader = classLoader
    }

    if (start) {
        thread.start()
    }
    return thread
}
