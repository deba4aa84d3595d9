/*
 * Backs the sign-up screen with a single server call: sendCaptcha sends the country code and phone
 * through ContactApi. On success it asks the attached view to show a confirmation message.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.main;

import androidx.lifecycle.SavedStateHandle;

import com.jalrebex.waimai.staffnew.R;
import api.ContactApi;
import com.jalrebex.waimai.staffnew.ui.account.register.main.entity.RegisterViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import com.valdavel.framework.net.entity.remote.old.BooleanRemoteBean;
import com.valdavel.framework.net.observer.BaseObserver;

public class RegisterViewModel extends BaseActivityViewModel<RegisterViewParams> {

    public RegisterViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * 获取验证码
     */
    public void sendCaptcha(String countryCode, String phone) {
        // Only onSuccess is overridden, so failures get BaseObserver's default handling. callView
        // reaches the host view to show the message instead of the ViewModel keeping a reference
        // to the activity.
        sendRequest(ContactApi.sendCaptcha(countryCode, phone))
                .subscribe(new BaseObserver<BooleanRemoteBean>(this) {
                    @Override
                    protected void onSuccess(BooleanRemoteBean v) {
                        callView(host -> {
                            host.getMsgBox().showMsg(R.string.post_verification_code_success);
                        });
                    }
                });

    }
}
