/*
 * Classifies integer order status codes and routes a status to one StateListener callback. Each
 * predicate compares against fixed codes: 0 pending, 110 picked up, 130 or 133 waiting, 140
 * delivered and 160 cancelled. Any code of 140 or more counts as finished.
 */
package app.listener

class OrderStatusHelper {

    companion object {
        //订单是否结束
        @JvmStatic
        fun isFinished(status: Int): Boolean = status >= 140

        //订单是否已拿餐
        @JvmStatic
        fun isPickedUp(status: Int) = status == 110

        //订单是否已送达
        @JvmStatic
        fun isDelivered(status: Int) =
            status == 140

        //订单是否等待取餐中
        @JvmStatic
        fun isWaitingPickup(status: Int) =
            status == 130 || status == 133

        @JvmStatic
        fun isCancelled(status: Int) =
            status == 160


        //订单是否等待接单中
        fun isPending(status: Int) = status == 0


        //订单是否进行中
        @JvmStatic
        fun isInProgress(status: Int) =
            isPickedUp(status) || isWaitingPickup(status) || isDelivered(status)


        @JvmStatic
        fun dispatch(status: Int, action: StateListener) {
            // Branches are tried in order and only the first match fires. A code that matches none
            // of them, such as 100 or 150, falls through to onStart.
            when {
                isPending(status) -> {
                    action.onCreate()
                }

                isPickedUp(status) -> {
                    action.onError()
                }

                isWaitingPickup(status) -> {
                    action.onFinish()
                }

                isDelivered(status) -> {
                    action.onDestroy()

                }

                isCancelled(status) -> {
                    action.onStop()
                }

                else -> {
                    action.onStart()
                }
            }
        }

    }
}
