/*
 * Toggles an EditText between masked and plain password display.
 */
package com.valdavel.framework.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * 显示或隐藏密码，光标保持在末尾
     */
    public static void setPasswordVisible(EditText editText, boolean visible) {
        editText.setTransformationMethod(visible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Places the cursor after the last character so typing continues at the end after the
        // toggle.
        editText.setSelection(editText.getText().length());
    }
}
