/*
 * Declares the int codes for the app's display languages, 0 through 5, as an annotation that can
 * mark int values meant to hold one of them; the annotation itself is kept only in source.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.common.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LanguageTypeConst {
    /**
     * 简体中文
     */
    int CHINESS = 0;
    /**
     * 英文
     */
    int ENGLISH = 1;
    /**
     * 法文
     */
    int FRENCH = 2;
    /**
     * 意大利语
     */
    int ITALY = 3;
    /**
     * 韩语
     */
    int KOREAN = 4;
    /**
     * 日语
     */
    int JAPAN = 5;
}
