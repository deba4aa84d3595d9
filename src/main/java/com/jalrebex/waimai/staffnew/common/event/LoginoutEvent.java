/*
 * An empty event; its class alone conveys the signal.
 */
package com.jalrebex.waimai.staffnew.common.event;

public class LoginoutEvent {

}
