/*
 * Annotation type that serves only as a holder for three push message string constants.
 */
package com.jalrebex.waimai.staffnew.jpush.constant;

public @interface PushBuzType {

    String NEW_ORDER = "您有新的消息";

    String NEW_INVOICE = "New invoice";

    String NEW_SHIFT = "New Shift";

}
