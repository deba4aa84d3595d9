package app.res;

/**
 * Animation resource IDs, all with the 0x7f01 prefix. The fields are not final, so they are not
 * constant expressions. They cannot be switch case labels, and every later read sees any
 * reassignment.
 */
public final class AnimRes {
  public static int activity_left_in = 0x7f01000c;

  public static int activity_none = 0x7f01000d;

  public static int activity_right_out = 0x7f01000e;

  public static int anim_scan_wiper = 0x7f01000f;

  public static int dialog_bottom_enter = 0x7f010022;

  public static int dialog_bottom_exit = 0x7f010023;

  public static int dialog_dismiss = 0x7f010024;

  public static int dialog_enter = 0x7f010025;

  public static int dialog_exit = 0x7f010026;

  public static int dialog_show = 0x7f01002b;

  public static int dialog_top_in = 0x7f01002c;

  public static int dialog_top_out = 0x7f01002d;

  public static int push_down_in = 0x7f010046;

  public static int push_down_out = 0x7f010047;

  public static int shake = 0x7f010048;

  public static int shake_cycle = 0x7f010049;
}
