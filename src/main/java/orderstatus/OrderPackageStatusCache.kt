package orderstatus

/**
 * Keeps the order package status of the last home index poll, so the next poll can tell a change
 * from 1 to 0.
 */
class OrderPackageStatusCache {
    private var status = 0

    fun currentStatus(): Int = status

    fun updateStatus(status: Int) {
        this.status = status
    }
}
