/*
 * Builds the fixed checklist for the pre-start screen. It holds seven SimulationPreparationModel
 * entries, each pairing a localized string with a drawable. The strings are resolved against the
 * application context each time getPreparations is called, and each call returns a new list. The
 * order in which the entries are added is the order the adapter shows them.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.prestart

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.camera.AppHelper
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.entity.SimulationPreStartViewParams
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.entity.SimulationPreparationModel
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel

class SimulationPreStartViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<SimulationPreStartViewParams>(handle) {

    fun getPreparations(): List<SimulationPreparationModel> {
        // The application context is used instead of an activity, so the view model holds no
        // activity reference.
        val ctx: Context = AppHelper.getAppContext()
        // In the three-column grid this order puts charged phone, drinking cup and sun protection
        // in the first row, then rain protection, tire and brake, with headlights alone in the
        // last row.
        return mutableListOf<SimulationPreparationModel>().apply {
            add(
                SimulationPreparationModel(
                    ctx.getString(R.string.the_phone_is_fully_charged),
                    R.drawable.ic_phone_fully_charged
                )
            )
            add(
                SimulationPreparationModel(
                    ctx.getString(R.string.drinking_cup),
                    R.drawable.ic_drinking_cup
                )
            )
            add(
                SimulationPreparationModel(
                    ctx.getString(R.string.sun_protection),
                    R.drawable.ic_sun_protection
                )
            )
            add(
                SimulationPreparationModel(
                    ctx.getString(R.string.rain_protection),
                    R.drawable.ic_rain_protection
                )
            )
            add(
                SimulationPreparationModel(
                    ctx.getString(R.string.tire),
                    R.drawable.ic_tire
                )
            )
            add(
                SimulationPreparationModel(
                    ctx.getString(R.string.brake),
                    R.drawable.ic_brake
                )
            )
            add(
                SimulationPreparationModel(
                    ctx.getString(R.string.headlights),
                    R.drawable.ic_headlights
                )
            )
        }
    }
}
