/*
 * Holds no data; receivers can rely only on its type.
 */
package com.jalrebex.waimai.staffnew.common.event;

public class DrawerEvent {

}
