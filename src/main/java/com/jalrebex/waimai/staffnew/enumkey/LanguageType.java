/*
 * Int codes, zero to five, for the selectable languages; the annotation is kept only in source, so
 * callers store and compare plain ints.
 */
package com.jalrebex.waimai.staffnew.enumkey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LanguageType {

    int CHINESS = 0;        // 中文
    int ENGLISH = 1;        // 英文
    int FRENCH = 2;         // 法语
    int ITALY = 3;          // 意语
    int KOREAN = 4;         // 韩语
    int JAPAN = 5;          // 日语

}
