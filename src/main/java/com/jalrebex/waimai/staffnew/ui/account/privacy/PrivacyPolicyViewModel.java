/*
 * Builds the policy address by adding the country code from the view params to the params address,
 * with UK sent as GB. Example: country UK gives the address plus GB; country FR gives the address
 * plus FR.
 */
package com.jalrebex.waimai.staffnew.ui.account.privacy;

import android.text.TextUtils;

import com.jalrebex.waimai.staffnew.ui.account.privacy.entity.PrivacyPolicyViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;

public class PrivacyPolicyViewModel extends BaseViewModel<PrivacyPolicyViewParams> {

    public String getPolicyUrl() {
        if (TextUtils.equals(getViewParams().getCountry(), "UK")) {
            return getViewParams().getUrl() + "GB";
        } else {
            return getViewParams().getUrl() + getViewParams().getCountry();
        }
    }
}
