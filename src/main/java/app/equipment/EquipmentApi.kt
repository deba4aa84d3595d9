/*
 * Builds request descriptors for the equipment claim endpoints. Each function pairs a path from
 * ApiUrl.build with the bean class the reply is parsed into. It then adds form fields, a body
 * object or the POST flag through DataRequest's chained builders. No function keeps state or sends
 * anything; the caller runs the returned request.
 */
package app.equipment

import api.ApiUrl
import app.request.DataRequest
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.CommitEquipmentApplyRequestParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.EquipmentApplyInfoRespBean
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.EquipmentMainRespBean
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.EquipmentReviewStatusRespBean
import com.valdavel.framework.net.entity.data.DefaultDataBean

/**
 * 装备领取API
 *
 */
object EquipmentApi {

    @JvmStatic
    fun getMainList(): DataRequest<EquipmentMainRespBean> {
        return DataRequest(
            ApiUrl.build("/api/delivery/app/equipmentAdmin/list"),
            EquipmentMainRespBean::class.java
        )
    }

    @JvmStatic
    fun getClaimInfo(equipmentType: Int): DataRequest<EquipmentReviewStatusRespBean> {
        return DataRequest(
            ApiUrl.build("/api/delivery/app/equipmentAdmin/claimInfo"),
            EquipmentReviewStatusRespBean::class.java
        )
            .withField("equipmentType", equipmentType)
    }

    @JvmStatic
    fun getApplyInfo(equipmentType: Int): DataRequest<EquipmentApplyInfoRespBean> {
        return DataRequest(
            ApiUrl.build("/api/delivery/app/equipmentAdmin/equipmentInfo"),
            EquipmentApplyInfoRespBean::class.java
        )
            .withField("equipmentType", equipmentType)
    }

    @JvmStatic
    fun cancel(claimNo: String?): DataRequest<DefaultDataBean> {
        return DataRequest(
            ApiUrl.build("/api/delivery/app/equipmentAdmin/cancel"),
            DefaultDataBean::class.java
        )
            .withField("claimNo", claimNo)
    }

    @JvmStatic
    fun confirmCollection(): DataRequest<DefaultDataBean> {
        return DataRequest(
            ApiUrl.build("/api/delivery/app/equipmentAdmin/confirmCollection"),
            DefaultDataBean::class.java
        )
            .withPostBody()
    }

    @JvmStatic
    fun submitApply(params: CommitEquipmentApplyRequestParams): DataRequest<DefaultDataBean> {
        // params is attached whole as the body rather than field by field, and the request is then
        // marked for POST.
        return DataRequest(
            ApiUrl.build("/api/delivery/app/equipmentAdmin/submit"),
            DefaultDataBean::class.java
        )
            .withBody(params)
            .withPostBody()
    }

    /** 提交装备检查图片 */
    @JvmStatic
    fun submitCheck(equipmentType: Int, imageUrl: String): DataRequest<DefaultDataBean> {
        // Posts to the equipmentCheck path, not equipmentAdmin, and sends the type and image URL
        // as two separate fields.
        return DataRequest(
            ApiUrl.build("/api/delivery/app/equipmentCheck/submit"),
            DefaultDataBean::class.java
        )
            .withField("equipmentType", equipmentType)
            .withField("url", imageUrl)
    }


    fun receive(claimNo: String?): DataRequest<DefaultDataBean> {
        return DataRequest(
            ApiUrl.build("/api/delivery/app/equipmentAdmin/receive"),
            DefaultDataBean::class.java
        )
            .withField("claimNo", claimNo)
    }

    /**
     * Sends both numbers as fields, and either one may be null.
     */
    fun deposit(claimNo: String?, depositNo: String?): DataRequest<DefaultDataBean> {
        return DataRequest(
            ApiUrl.build("/api/delivery/app/equipmentAdmin/deposit"),
            DefaultDataBean::class.java
        )
            .withField("claimNo", claimNo)
            .withField("depositNo", depositNo)
    }
}
