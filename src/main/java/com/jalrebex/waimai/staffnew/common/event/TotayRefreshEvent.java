/*
 * Carries nothing; receivers react purely to its arrival.
 */
package com.jalrebex.waimai.staffnew.common.event;

public class TotayRefreshEvent {

}
