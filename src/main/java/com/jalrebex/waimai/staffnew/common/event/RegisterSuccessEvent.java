/*
 * Empty event class carrying no state beyond its type.
 */
package com.jalrebex.waimai.staffnew.common.event;

public class RegisterSuccessEvent {

}
