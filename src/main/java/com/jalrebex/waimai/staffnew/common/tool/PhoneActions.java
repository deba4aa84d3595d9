/*
 * Static phone helpers on an interface: an SMS composer with a prefilled body, the dialer with a
 * number, and a per-region number check. The launch helpers print and swallow exceptions, so
 * callers get no signal when nothing handles the intent.
 */
package com.jalrebex.waimai.staffnew.common.tool;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams;

import com.valdavel.framework.base.BaseView;
import app.res.StringResources;

public interface PhoneActions {
    /**
     * 用系统自带短信功能发送信息
     */
    static void sendSms(Activity activity, String phone, String content) {
        try {
            Uri uri = Uri.parse("smsto:" + phone);
            Intent it = new Intent(Intent.ACTION_SENDTO, uri);
            // "sms_body" is the extra that SMS apps read to prefill the message.
            it.putExtra("sms_body", content);
            activity.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查phone number是否满足国家前缀区号的号码规则
     * @param regionCode 国家前缀区号
     */
    static boolean checkPhoneNumber(BaseView baseView, @NonNull String regionCode, @NonNull String phoneNumberWithoutRegionCode) {
        // Only region code "44" is checked: the local part must start with "7". "7911123456"
        // passes, while "2071234567" shows a prompt dialog and returns false. Other regions always
        // return true.
        if ("44".equals(regionCode)) {
            if (!phoneNumberWithoutRegionCode.startsWith("7")) {
                NormalPromptDialogViewParams variable = new NormalPromptDialogViewParams("", AppBusinessHelper.getString(StringResources.uk_phone_format_tip));
                variable.setPositiveBtnText(AppBusinessHelper.getString(StringResources.string_ok));
                baseView.getNavi().showDialogWithParams("/app/widget/dialog/NormalPromptDialogFragment", variable);
                return false;
            }
        }
        return true;
    }
    @Deprecated
    static void dialPhone(Activity activity, String phone) {
        try {
            // ACTION_DIAL only fills in the dialer; the user still presses call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
