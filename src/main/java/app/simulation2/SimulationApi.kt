/*
 * Builds the two requests for simulated test orders: one marks a test order complete and one
 * submits feedback on it. Both resolve their paths through ApiUrl.build and expect the generic
 * DefaultDataBean back.
 */
package app.simulation2

import app.request.DataRequest
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationFeedbackRequestParams
import com.valdavel.framework.net.entity.data.DefaultDataBean
import api.ApiUrl

interface SimulationApi {

    companion object {
        /**
         * 测试订单完成
         */
        fun testOrderComplete(): DataRequest<DefaultDataBean> {
            // Carries no fields or body and does not call withPostBody.
            return DataRequest(ApiUrl.build("/api/delivery/app/auth/testOrderComplete"), DefaultDataBean::class.java)
        }

        /**
         * 测试单反馈
         */
        fun addTestOrderFeedback(params: SimulationFeedbackRequestParams): DataRequest<DefaultDataBean> {
            // The feedback parameters object is attached whole with withBody, then withPostBody is
            // applied.
            return DataRequest(ApiUrl.build("/api/delivery/app/feedback/addTestOrderFeed"), DefaultDataBean::class.java)
                .withBody(params)
                .withPostBody()
        }
    }

}
