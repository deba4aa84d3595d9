/*
 * Annotation type kept only in source, used as a holder for a server error code stored as a
 * string.
 */
package com.jalrebex.waimai.staffnew.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IServerExceptionConst {

    String ORDER_DELIVERY_HAD_TAKE = "5106";
}
