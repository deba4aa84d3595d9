package pickerview.res;

public final class PickerStyleable {
  /**
   * Attribute set for the wheel view. Each index constant below is a position in this array, so
   * their order must match it: 0 is dividerColor and 6 is textSize.
   */
  public static int[] pickerview = new int[] {
      2130773628, 2130773629, 2130773630, 2130773631, 2130773632, 2130773633, 2130773634
  };

  /** Specifies the color of the divider lines. */
  public static int pickerview_wheelview_dividerColor = 0;

  /** Specifies the width of the divider lines. */
  public static int pickerview_wheelview_dividerWidth = 1;
  /** Specifies gravity of text. */
  public static int pickerview_wheelview_gravity = 2;
  /** Specifies the space between items. */
  public static int pickerview_wheelview_lineSpacingMultiplier = 3;
  /** Specifies the color of the text of the centre item. */
  public static int pickerview_wheelview_textColorCenter = 4;
  /** Specifies the color of the text of the outer items. */
  public static int pickerview_wheelview_textColorOut = 5;
  /** Specifies the size of the text. */
  public static int pickerview_wheelview_textSize = 6;
}
