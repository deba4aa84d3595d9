/*
 * Field-less event type; only its class identifies the request.
 */
package com.jalrebex.waimai.staffnew.common.event;

public class RefreshIndexEvent {

}
