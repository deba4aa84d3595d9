/*
 * Holds no state; its class is the only information it conveys.
 */
package com.jalrebex.waimai.staffnew.common.event;

public class UserNameEvent {

}
