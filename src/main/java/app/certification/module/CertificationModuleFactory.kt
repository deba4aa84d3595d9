/*
 * Builds the concrete CertificationModule for a detail bean's moduleType. Each call takes a fresh
 * id from a counter shared by all calls in the process. Types 1 to 8 map to one class each, and
 * any other type yields null.
 */
package app.certification.module

import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.component.provider.SingleTextInputComponent
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.component.provider.TypeFiveModule
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.component.provider.TypeSixModule
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.component.provider.TypeTwoModule
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.component.provider.UploadImageComponent
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationSubModuleDetailBean

import com.valdavel.framework.base.BaseView
import app.certification.component.CertificationTransportModule
import app.certification.component.HumanRaceComponent
import app.certification.component.TransportationComponent

/**
 * 认证组件构造器.
 */
object CertificationModuleFactory {

    /**
     * Held in the singleton, so every createModule call advances it, including calls for modules
     * nested inside containers.
     */
    private var moduleIdSeed = 1

    fun createModule(
        baseView: BaseView<*>,
        certificationDetailModule: CertificationSubModuleDetailBean
    ): CertificationModule? {
        // 防止int越界溢出
        if (moduleIdSeed + 5 > Int.MAX_VALUE) moduleIdSeed = 1

        // Ids step by 5: the first call gets 6, the next 11, then 16. The counter also advances
        // when the type is unknown and null is returned.
        moduleIdSeed += 5
        // Every branch passes the same three arguments, so supporting a new type takes one more
        // branch here.
        return when (certificationDetailModule.moduleType) {
            1 -> UploadImageComponent(
                baseView,
                moduleIdSeed,
                certificationDetailModule
            )

            2 -> TypeTwoModule(
                baseView,
                moduleIdSeed,
                certificationDetailModule
            )

            3 -> TransportationComponent(
                baseView,
                moduleIdSeed,
                certificationDetailModule
            )

            4 -> {
                SingleTextInputComponent(
                    baseView,
                    moduleIdSeed,
                    certificationDetailModule
                )
            }

            5 -> TypeFiveModule(
                baseView,
                moduleIdSeed,
                certificationDetailModule
            )

            6 -> TypeSixModule(
                baseView,
                moduleIdSeed,
                certificationDetailModule
            )

            7 -> CertificationTransportModule(
                baseView,
                moduleIdSeed,
                certificationDetailModule
            )

            8 -> HumanRaceComponent(
                baseView,
                moduleIdSeed,
                certificationDetailModule
            )

            else -> null
        }
    }
}
