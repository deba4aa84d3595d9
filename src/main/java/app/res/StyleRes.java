/*
 * Table of named int IDs with the high 16 bits 0x7f12, rising in field order from 0x7f120008 to
 * 0x7f12030e with wide gaps; the fields are plain non-final statics with no logic.
 */
package app.res;

public final class StyleRes {
  public static int AppTheme = 0x7f120008;

  public static int BaseStar = 0x7f1200e7;

  public static int DialogCenterAnimation = 0x7f1200ed;

  public static int DialogTopAnimation = 0x7f1200ee;

  public static int MaterialTheme = 0x7f1200fc;

  public static int MyDialogStyle = 0x7f1200fd;

  public static int SplashTheme = 0x7f12013a;

  public static int TranslucentStyle = 0x7f12021e;

  public static int anim_push_down = 0x7f1202ed;

  public static int bottom_dialog_open_and_exit = 0x7f1202ee;

  public static int dialogStyle = 0x7f1202f4;

  public static int dialog_animation = 0x7f1202f5;

  public static int dialog_bottom_full = 0x7f1202f6;

  public static int dialog_theme = 0x7f1202f7;

  public static int hintAppearance = 0x7f1202fd;

  public static int my_dialog = 0x7f120304;

  public static int person_center_eval_star = 0x7f120305;

  public static int tabLayout = 0x7f12030b;

  /**
   * theme_common_btn, theme_common_state_btn and theme_trans_state_btn take three consecutive
   * values, 0x7f12030c to 0x7f12030e, while the earlier values are far apart.
   */
  public static int theme_common_btn = 0x7f12030c;

  public static int theme_common_state_btn = 0x7f12030d;

  public static int theme_trans_state_btn = 0x7f12030e;
}
