/*
 * Hosts the menu screen in an activity whose content view is the ActivityMenuBinding root. When
 * data is bound, it places the fragment routed at "/app/ui/home/menu/MenuFragment" into fl_menu
 * and passes it the certification flag from its own view params. The screen slides in from the
 * left when created and slides out to the right when finished, and no animation is set for the
 * other screen.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.LeftMenuViewParams
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuActivityViewParams
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import app.res.AnimRes
import app.res.ViewIds

@Route(path = "/app/ui/home/menu/MenuActivity")
class MenuActivity : BaseMvvmActivity<MenuActivityViewParams, MenuActivityViewModel>() {
    companion object {

    }

    override fun getViewCode() = 20039

    override fun getViewModelClass() = MenuActivityViewModel::class.java

    private fun showMenuFragment() {
        // replace swaps out any fragment already in fl_menu, so repeated bindData calls do not
        // stack copies; commitAllowingStateLoss commits even after state has been saved.
        supportFragmentManager.beginTransaction().replace(ViewIds.fl_menu,
            navi.buildFragment(
                "/app/ui/home/menu/MenuFragment",
                LeftMenuViewParams(viewParams.isCertificationPass))).commitAllowingStateLoss()
    }

    override fun createContentView(): ConstraintLayout {
        return getActivityMenuBinding().root
    }

    override fun bindData(argsBundle: Bundle) {
        // The fragment is created only here, once the framework hands over the argument bundle and
        // viewParams are available.
        showMenuFragment()
    }

    override fun onCreateFirstCall(savedState: Bundle?) {
        super.onCreateFirstCall(savedState)
        // Only the entering side animates; activity_none keeps the previous screen still
        // underneath.
        overridePendingTransition(AnimRes.activity_left_in, AnimRes.activity_none)
    }

    override fun finish() {
        super.finish()
        // The transition is set right after finish so that it applies to this exit, mirroring the
        // left-in entry with a right-out slide.
        overridePendingTransition(AnimRes.activity_none, AnimRes.activity_right_out)
    }
}
