package pickerview.res;

/**
 * Ids for the picker's dimension entries, named after what each entry sizes.
 */
public final class PickerDimens {
  /** The pickerview textsize. */
  public static int pickerview_textsize = 2131165659;
  /** The pickerview topbar btn textsize. */
  public static int pickerview_topbar_btn_textsize = 2131165660;
  /** The pickerview topbar height. */
  public static int pickerview_topbar_height = 2131165661;
  /** The pickerview topbar padding. */
  public static int pickerview_topbar_padding = 2131165662;

  /** The pickerview topbar title textsize. */
  public static int pickerview_topbar_title_textsize = 2131165663;
}
