/*
 * Has no fields; posting an instance is the whole message.
 */
package com.jalrebex.waimai.staffnew.common.event;

public class NewSendOrderEvent {

}
