/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package com.ixrotix.panda.android.lib.tool;

public final class Tools {

}
