/*
 * An empty marker event with no fields or constructor logic.
 */
package com.jalrebex.waimai.staffnew.common.event;

public class UploadPersonEvent {

}
