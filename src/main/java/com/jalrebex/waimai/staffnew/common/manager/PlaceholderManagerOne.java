/*
 * Empty final class with no members, so it defines no behaviour.
 */
package com.jalrebex.waimai.staffnew.common.manager;

public final class PlaceholderManagerOne {
}
