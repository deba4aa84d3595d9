/*
 * Holds one non-final static int ID, 0x7f030000, under the 0x7f03 prefix.
 */
package app.res;

public final class CalendarRes {
  public static int calendar_week = 0x7f030000;
}
