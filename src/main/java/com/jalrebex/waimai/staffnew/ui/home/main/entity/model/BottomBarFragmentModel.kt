/*
 * One bottom-bar tab: view IDs for its label and icon, optional icon drawables for unselected and
 * selected states (default 0), and its fragment once assigned.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment

class BottomBarFragmentModel(
    @param:IdRes val viewIdResText: Int, @param:IdRes val viewIdResIcon: Int,
    @DrawableRes val viewResIconBeforeSelected: Int = 0, @DrawableRes val viewResIconAfterSelected: Int = 0,
) {
    var contentFragment: BaseMvvmFragment<*,*>? = null
}
