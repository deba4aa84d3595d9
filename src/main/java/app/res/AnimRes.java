package app.res;

/**
 * Animation resource IDs, all with the 0x7f04 prefix. The fields are not final, so they are not
 * constant expressions. They cannot be switch case labels, and every later read sees any
 * reassignment.
 */
public final class AnimRes {
  public static int activity_left_in = 0x7f04000c;

  public static int activity_none = 0x7f04000d;

  public static int activity_right_out = 0x7f04000e;

  public static int anim_scan_wiper = 0x7f04000f;

  public static int dialog_bottom_enter = 0x7f040022;

  public static int dialog_bottom_exit = 0x7f040023;

  public static int dialog_dismiss = 0x7f040024;

  public static int dialog_enter = 0x7f040025;

  public static int dialog_exit = 0x7f040026;

  public static int dialog_show = 0x7f04002b;

  public static int dialog_top_in = 0x7f04002c;

  public static int dialog_top_out = 0x7f04002d;

  public static int push_down_in = 0x7f040046;

  public static int push_down_out = 0x7f040047;

  public static int shake = 0x7f040048;

  public static int shake_cycle = 0x7f040049;
}
