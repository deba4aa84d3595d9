/*
 * Static, non-final int id constants named for the classic arrow, progress and title elements.
 */
package app.refresh.res;

public final class ClassicsIds {
  public static int srl_classics_arrow = 2131363380;

  public static int srl_classics_progress = 2131363381;

  public static int srl_classics_title = 2131363382;
}
