/*
 * Builds DataRequest objects for the driver certification, certification explanation,
 * registration-popup and driver-center endpoints, one stateless factory per path. Each call
 * creates a new DataRequest from an ApiUrl.build path and the matching response bean class; only
 * the save and popup calls attach inputs.
 */
package app.driver

import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationInfoRespBean
import com.jalrebex.waimai.staffnew.ui.home.menu.center.entity.DriverCenterRespBean
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.CertificationInfoExplainBean
import com.valdavel.framework.net.entity.data.DefaultDataBean
import app.request.DataRequest
import api.ApiUrl

/**
 * None call withPostBody, unlike MapNoteApi.
 */
object DriverRequests {
    fun certificationInfo(): DataRequest<CertificationInfoRespBean> =
        DataRequest(
            ApiUrl.build("/api/delivery/app/driver/certificationInfo"),
            CertificationInfoRespBean::class.java
        )

    /**
     * The map goes to withFields unchanged, and its Any? values let nulls through; no key is
     * checked or filtered here.
     */
    fun saveCertificationInfo(paramsMap: Map<String, Any?>): DataRequest<DefaultDataBean> =
        DataRequest<DefaultDataBean>(
            ApiUrl.build("/api/delivery/app/driver/saveCertificationInfo"), DefaultDataBean::class.java
        ).withFields(paramsMap)

    // 审核页面说明
    fun certificationInfoExplain(): DataRequest<CertificationInfoExplainBean> =
        DataRequest<CertificationInfoExplainBean>(
            ApiUrl.build("/api/delivery/app/driver/certificationInfoExplain"),
            CertificationInfoExplainBean::class.java
        )

    /**
     * popupType is attached as a single field of that name, and the path sits under auth rather
     * than driver.
     */
    fun closeRegisterDriverPopup(popupType: Int): DataRequest<DefaultDataBean> =
        DataRequest<DefaultDataBean>(
            ApiUrl.build("/api/delivery/app/auth/closeRegisterDriverPopup"), DefaultDataBean::class.java
        ).withField("popupType", popupType)

    fun driverCenterNewList(): DataRequest<DriverCenterRespBean> =
        DataRequest<DriverCenterRespBean>(
            ApiUrl.build("/api/delivery/app/driverCenter/newList"), DriverCenterRespBean::class.java
        )
}
