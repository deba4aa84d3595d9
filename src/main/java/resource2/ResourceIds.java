/*
 * Holds named int identifiers as public static fields that are not final, so any code can reassign
 * them at runtime and every reader then sees the new value. Because they are not constant
 * expressions, Java does not accept them as case labels in a switch, so they must be compared with
 * if statements. Fields are listed in alphabetical name order and their values rise strictly in
 * that same order, so no two fields share a value.
 */
package resource2;

public final class ResourceIds {
  public static int accessibility_action_clickable_span = 2131361828;
  public static int accessibility_custom_action_0 = 2131361829;
  public static int accessibility_custom_action_1 = 2131361830;
  /**
   * Names sort as text, so _10 follows _1 and the suffix is not an offset: _0 is 2131361829, and
   * 2131361829 + 10 gives 2131361839, which belongs to _18, not _10.
   */
  public static int accessibility_custom_action_10 = 2131361831;
  public static int accessibility_custom_action_11 = 2131361832;
  public static int accessibility_custom_action_12 = 2131361833;
  public static int accessibility_custom_action_13 = 2131361834;
  public static int accessibility_custom_action_14 = 2131361835;
  public static int accessibility_custom_action_15 = 2131361836;
  public static int accessibility_custom_action_16 = 2131361837;
  public static int accessibility_custom_action_17 = 2131361838;
  public static int accessibility_custom_action_18 = 2131361839;
  public static int accessibility_custom_action_19 = 2131361840;
  /**
   * _2 holds 2131361841, one above _19, because it sorts after every _1x name.
   */
  public static int accessibility_custom_action_2 = 2131361841;
  public static int accessibility_custom_action_20 = 2131361842;
  public static int accessibility_custom_action_21 = 2131361843;
  public static int accessibility_custom_action_22 = 2131361844;
  public static int accessibility_custom_action_23 = 2131361845;
  public static int accessibility_custom_action_24 = 2131361846;
  public static int accessibility_custom_action_25 = 2131361847;
  public static int accessibility_custom_action_26 = 2131361848;
  public static int accessibility_custom_action_27 = 2131361849;
  public static int accessibility_custom_action_28 = 2131361850;
  public static int accessibility_custom_action_29 = 2131361851;
  public static int accessibility_custom_action_3 = 2131361852;
  public static int accessibility_custom_action_30 = 2131361853;
  public static int accessibility_custom_action_31 = 2131361854;
  public static int accessibility_custom_action_4 = 2131361855;
  public static int accessibility_custom_action_5 = 2131361856;
  public static int accessibility_custom_action_6 = 2131361857;
  public static int accessibility_custom_action_7 = 2131361858;
  public static int accessibility_custom_action_8 = 2131361859;
  public static int accessibility_custom_action_9 = 2131361860;
  /**
   * From here values are no longer consecutive: action_container jumps from 2131361860 to
   * 2131361881, so a value cannot be computed from a neighbour's.
   */
  public static int action_container = 2131361881;
  public static int action_divider = 2131361883;
  public static int action_image = 2131361885;
  public static int action_text = 2131361891;
  public static int actions = 2131361893;
  public static int async = 2131361914;
  public static int blocking = 2131361953;
  public static int chronometer = 2131362035;
  public static int dialog_button = 2131362203;
  public static int forever = 2131362352;
  public static int fragment_container_view_tag = 2131362354;
  public static int icon = 2131362431;
  public static int icon_group = 2131362432;
  public static int info = 2131362456;
  public static int italic = 2131362459;
  public static int line1 = 2131362807;
  public static int line3 = 2131362808;
  public static int normal = 2131363013;
  public static int notification_background = 2131363015;
  public static int notification_main_column = 2131363016;
  public static int notification_main_column_container = 2131363017;
  public static int right_icon = 2131363148;
  public static int right_side = 2131363152;
  public static int special_effects_controller_view_tag = 2131363367;
  public static int tag_accessibility_actions = 2131363425;
  public static int tag_accessibility_clickable_spans = 2131363426;
  public static int tag_accessibility_heading = 2131363427;
  public static int tag_accessibility_pane_title = 2131363428;
  public static int tag_screen_reader_focusable = 2131363432;
  public static int tag_transition_group = 2131363434;
  public static int tag_unhandled_key_event_manager = 2131363435;
  public static int tag_unhandled_key_listeners = 2131363436;
  /**
   * text and text2 differ by exactly one because their names sort next to each other.
   */
  public static int text = 2131363447;
  public static int text2 = 2131363448;
  public static int time = 2131363486;
  public static int title = 2131363489;
  public static int view_binding_ext_tag = 2131364427;
  public static int view_tree_lifecycle_owner = 2131364430;
  public static int view_tree_saved_state_registry_owner = 2131364432;
  public static int view_tree_view_model_store_owner = 2131364433;
  /**
   * Last and highest value, 2131364435; the first field holds the lowest, 2131361828.
   */
  public static int visible_removing_fragment_view_tag = 2131364435;
}
