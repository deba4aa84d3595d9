/*
 * Builds request descriptors for the capacity-scheduling endpoints. Each companion method pairs
 * one path under /api/delivery/app/capacityScheduling, resolved through ApiUrl.build, with the
 * response bean class used to parse the reply. It then returns the configured DataRequest.
 * Parameters are attached either as one named field or as a whole parameter object through
 * withBody. Every method marks its request with withPostBody as the final step of the chain. The
 * interface declares no members of its own; all entry points live in the companion.
 */
package schedule.api

import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.HomeScheduleSummaryBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ReleaseScheduleRespBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainInfoRespBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleTimeDetailInfoBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.requestparams.ConfirmOrRejectFixedScheduleRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ConfirmScheduleTimeRespBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ScheduleSameTimeDateBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.ConfirmScheduleTimeRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.DeleteScheduleTimeRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.ModifyScheduleTimeRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.ScheduleSameTimeDateRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.ScheduleTimeDetailRequestParams
import com.valdavel.framework.net.entity.data.DefaultDataBean
import app.request.DataRequest
import api.ApiUrl

interface ScheduleApi {

    companion object {

        /**
         * The schedulingDate is passed to withField unchecked, so a null date reaches the field as
         * null.
         */
        fun getScheduleInfo(schedulingDate: String?): DataRequest<ScheduleMainInfoRespBean> {
            return DataRequest(ApiUrl.build("/api/delivery/app/capacityScheduling/schedulingInfo"), ScheduleMainInfoRespBean::class.java)
                .withField("schedulingDate", schedulingDate)
                .withPostBody()
        }

        /**
         * Takes no parameters. Only the path and the response type set it apart from
         * getScheduleNotice.
         */
        fun getScheduleSummary(): DataRequest<HomeScheduleSummaryBean> {
            return DataRequest(ApiUrl.build("/api/delivery/app/capacityScheduling/schedulingSummary"), HomeScheduleSummaryBean::class.java)
                .withPostBody()
        }

        fun getScheduleNotice(): DataRequest<ReleaseScheduleRespBean> {
            return DataRequest(ApiUrl.build("/api/delivery/app/capacityScheduling/notice"), ReleaseScheduleRespBean::class.java)
                .withPostBody()
        }

        /**
         * The params object is attached with withBody before withPostBody. Every parameterized
         * method here uses this same order.
         */
        fun getScheduleTimeDetail(params: ScheduleTimeDetailRequestParams): DataRequest<ScheduleTimeDetailInfoBean> {
            return DataRequest(ApiUrl.build("/api/delivery/app/capacityScheduling/schedulingDetailInfo"), ScheduleTimeDetailInfoBean::class.java)
                .withBody(params)
                .withPostBody()
        }

        /**
         * Deleting, modifying and confirming a fixed schedule all parse into DefaultDataBean, so
         * callers get only the generic result back.
         */
        fun deleteSchedule(params: DeleteScheduleTimeRequestParams): DataRequest<DefaultDataBean> {
            return DataRequest(ApiUrl.build("/api/delivery/app/capacityScheduling/delScheduling"), DefaultDataBean::class.java)
                .withBody(params)
                .withPostBody()
        }

        fun modifySchedule(params: ModifyScheduleTimeRequestParams): DataRequest<DefaultDataBean> {
            return DataRequest(ApiUrl.build("/api/delivery/app/capacityScheduling/modifyScheduling"), DefaultDataBean::class.java)
                .withBody(params)
                .withPostBody()
        }

        /**
         * Returns ScheduleSameTimeDateBean, which describes dates sharing a time slot, built from
         * the given params.
         */
        fun getSameTimeDates(params: ScheduleSameTimeDateRequestParams): DataRequest<ScheduleSameTimeDateBean> {
            return DataRequest(ApiUrl.build("/api/delivery/app/capacityScheduling/sameTimeDateList"), ScheduleSameTimeDateBean::class.java)
                .withBody(params)
                .withPostBody()
        }

        /**
         * Unlike confirmFixedSchedule, this method parses into its own ConfirmScheduleTimeRespBean
         * rather than DefaultDataBean.
         */
        fun confirmReserveSchedule(params: ConfirmScheduleTimeRequestParams): DataRequest<ConfirmScheduleTimeRespBean> {
            return DataRequest(ApiUrl.build("/api/delivery/app/capacityScheduling/reserveSchedulingConfirm"), ConfirmScheduleTimeRespBean::class.java)
                .withBody(params)
                .withPostBody()
        }

        fun confirmFixedSchedule(params: ConfirmOrRejectFixedScheduleRequestParams): DataRequest<DefaultDataBean> {
            return DataRequest(ApiUrl.build("/api/delivery/app/capacityScheduling/fixedSchedulingConfirm"), DefaultDataBean::class.java)
                .withBody(params)
                .withPostBody()
        }
    }
}
