/*
 * Source-only annotation whose field is implicitly a public static final int constant.
 */
package com.valdavel.framework.net.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppTypeConst {
    int DELIVERY = 3;
}
