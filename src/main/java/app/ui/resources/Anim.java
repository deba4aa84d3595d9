package app.ui.resources;

/**
 * Each field holds an animation resource ID. Renaming a field here does not rename the resource,
 * and the number must match the resources packaged with the app.
 */
public final class Anim {
  public static int dialog_push_in=2130772007;
  public static int dialog_push_in_translate=2130772008;
  public static int dialog_push_out=2130772009;
  public static int dialog_push_out_translate=2130772010;
  public static int super_dialog_from_bottom_anim_in=2130772046;
  public static int super_dialog_from_bottom_anim_out=2130772047;
  public static int super_dialog_scale_anim_in=2130772048;
  public static int super_dialog_scale_anim_out=2130772049;
  public static int svfade_in_center=2130772050;
  public static int svfade_out_center=2130772051;
  public static int svslide_in_bottom=2130772052;
  public static int svslide_in_top=2130772053;
  public static int svslide_out_bottom=2130772054;
  public static int svslide_out_top=2130772055;
  public static int top_in_translate=2130772056;
  public static int top_out_translate=2130772057;
}
