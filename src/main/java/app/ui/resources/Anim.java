/*
 * Holds named int constants for dialog push, super_dialog, fade, slide and top-edge animations.
 * Each is a public static field, so callers refer to an entry by name instead of by its raw
 * number.
 */
package app.ui.resources;

public final class Anim {
  public static int dialog_push_in=2130968615;
  public static int dialog_push_in_translate=2130968616;
  public static int dialog_push_out=2130968617;
  public static int dialog_push_out_translate=2130968618;
  /**
   * The from-bottom and scale pairs sit side by side: each out value is its in value plus one, for
   * example 2130968656 and 2130968657.
   */
  public static int super_dialog_from_bottom_anim_in=2130968654;
  public static int super_dialog_from_bottom_anim_out=2130968655;
  public static int super_dialog_scale_anim_in=2130968656;
  public static int super_dialog_scale_anim_out=2130968657;
  public static int svfade_in_center=2130968658;
  public static int svfade_out_center=2130968659;
  public static int svslide_in_bottom=2130968660;
  public static int svslide_in_top=2130968661;
  public static int svslide_out_bottom=2130968662;
  public static int svslide_out_top=2130968663;
  public static int top_in_translate=2130968664;
  public static int top_out_translate=2130968665;
}
