/*
 * Checks a certification form one field at a time and copies each accepted value into a
 * CertificationBean, stopping at the first failure after telling the user why. validateAndFill
 * reads the activity's edit fields, the view model's joined image URLs and the view model's
 * selected vehicle option in a fixed order. It writes each value to the bean as soon as that value
 * passes, so a failed call can leave the bean partly filled. Bank input providers are checked
 * last, only after every personal field has passed, and they write nothing to the bean here.
 */
package certification;

import android.text.TextUtils;
import android.view.View;

import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.provider.BankInputProvider;
import com.jalrebex.waimai.staffnew.ui.account.certification.CertificationViewModel;
import com.jalrebex.waimai.staffnew.ui.account.certification.OldCertificationActivity;
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.CertificationBean;
import com.valdavel.framework.widget.CustomToast;

import java.util.List;

import app.res.StringResources;

import com.valdavel.framework.base.BaseView;
public class CertificationValidator {

    private OldCertificationActivity activity;
    private CertificationViewModel viewModel;

    public CertificationValidator(OldCertificationActivity activity, CertificationViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * Shows errorMessage as a toast and returns false for empty text. Every call in this class
     * passes 0 for minLength, so only emptiness is actually tested.
     */
    private boolean validateText(String text, int minLength, String errorMessage) {
        if (TextUtils.isEmpty(text)) {
            CustomToast.showToast(errorMessage);
            return false;
        }
        // A non-zero length requires an exact match
        if (minLength != 0 && text.length() != minLength) {
            CustomToast.showToast(errorMessage);
            return false;
        }
        return true;
    }

    public boolean validateAndFill(BaseView<?> baseView,
                                    CertificationBean info,
                                    List<BankInputProvider> bankProviders) {
        // Without the activity there are no fields to read, so validation fails without showing
        // any message.
        if (activity == null) return false;

        String text = activity.firstNameEdit.getEditTextContent().trim();
        if (!validateText(text, 0, activity.getString(StringResources.string_input_first_name))) return false;
        info.setFirstName(text);

        text = activity.lastNameEdit.getEditTextContent().trim();
        if (!validateText(text, 0, activity.getString(StringResources.string_input_last_name))) return false;
        info.setLastName(text);

        text = activity.idNumberEdit.getEditTextContent().trim();
        if (!validateText(text, 0, activity.getString(StringResources.string_input_id_number))) return false;
        info.setIdNumber(text);

        // joinImageUrls is called twice, once to check it and once to store it. An empty result
        // means no ID card photo is present, and the photo prompt is shown.
        if (!validateText(viewModel.joinImageUrls(), 0, activity.getString(StringResources.string_upload_photo_id_card))) return false;
        info.setIdCard(viewModel.joinImageUrls());

        text = activity.addressEdit.getText().toString().trim();
        if (!validateText(text, 0, activity.getString(StringResources.string_input_personal_addr_info))) return false;
        info.setAddress(text);

        // A missing vehicle option is reported through the base view's message box instead of a
        // toast.
        if (viewModel.getSelectedOption() == null) {
            baseView.getMsgBox().showMsg(activity.getString(StringResources.string_vehicle_info));
            return false;
        }
        info.setVehicleType(viewModel.getSelectedOption().getKey());

        text = activity.registrationNumberEdit.getEditTextContent().trim();
        // The registration number is only required while its field is visible. When the field is
        // hidden, its trimmed text is still stored, even if it is empty.
        if (activity.registrationNumberEdit.getVisibility() == View.VISIBLE) {
            if (!validateText(text, 0, activity.getString(StringResources.string_input_registration_num))) return false;
        }
        info.setRegistrationNumber(text);

        // A null or empty provider list passes. Each provider reports its own error through the
        // message box, and the loop stops at the first provider that fails.
        if (ListUtils.isNotEmpty(bankProviders)) {
            for (int i = 0; i < bankProviders.size(); i++) {
                boolean valid = bankProviders.get(i).validate(baseView.getMsgBox());
                if (!valid) return false;
            }
        }

        return true;
    }
}
