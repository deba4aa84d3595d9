/*
 * Empty view model returned by the navigation settings screen's getViewModelClass; it adds nothing
 * to its base class.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.navigation;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;

public class NavigationSettingViewModel extends BaseViewModel<BaseViewParams> {
    
}
