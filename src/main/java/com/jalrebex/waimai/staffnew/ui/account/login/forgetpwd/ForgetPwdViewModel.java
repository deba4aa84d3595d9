/*
 * View model for the forgot-password screen that adds nothing to its base class except fixing the
 * parameter type to ForgetPwdViewParams and passing the SavedStateHandle up.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd;

import androidx.lifecycle.SavedStateHandle;

import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.ForgetPwdViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;

public class ForgetPwdViewModel extends BaseActivityViewModel<ForgetPwdViewParams> {

    public ForgetPwdViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
