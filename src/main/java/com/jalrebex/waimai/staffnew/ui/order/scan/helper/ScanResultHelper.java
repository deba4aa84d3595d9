/*
 * Declares an empty final class; it holds no members at all.
 */
package com.jalrebex.waimai.staffnew.ui.order.scan.helper;

public final class ScanResultHelper {
}
