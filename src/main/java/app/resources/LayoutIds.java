/*
 * Table of layout resource ids held as plain int fields and looked up by name.
 */
package app.resources;

/**
 * The fields are static but not final, so code can reassign them and readers see the current
 * value; because they are not constants, they also cannot serve as switch case labels.
 */
public final class LayoutIds {
    public static int abc_action_bar_title_item = 2131558400;

    /**
     * Declaration order does not follow numeric order, since this value sits far above its
     * neighbours, so nothing should rely on the fields being sorted.
     */
    public static int layout_default_item_skeleton = 2131558899;

    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    /**
     * The values skip 2131558411, so ids are not contiguous and cannot be reached by adding an
     * offset to another field.
     */
    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    /**
     * layout_shimmer falls between the abc and notification runs, with gaps in the values on both
     * sides.
     */
    public static int layout_shimmer = 2131559000;

    /**
     * The notification layouts run consecutively from 2131559088 to 2131559102.
     */
    public static int notification_action = 2131559088;

    public static int notification_action_tombstone = 2131559089;

    public static int notification_media_action = 2131559090;

    public static int notification_media_cancel_action = 2131559091;

    public static int notification_template_big_media = 2131559092;

    public static int notification_template_big_media_custom = 2131559093;

    public static int notification_template_big_media_narrow = 2131559094;

    public static int notification_template_big_media_narrow_custom = 2131559095;

    public static int notification_template_custom_big = 2131559096;

    public static int notification_template_icon_group = 2131559097;

    public static int notification_template_lines_media = 2131559098;

    public static int notification_template_media = 2131559099;

    public static int notification_template_media_custom = 2131559100;

    public static int notification_template_part_chronometer = 2131559101;

    public static int notification_template_part_time = 2131559102;

    /**
     * The select dialog layouts form their own consecutive run of three ids.
     */
    public static int select_dialog_item_material = 2131559140;

    public static int select_dialog_multichoice_material = 2131559141;

    public static int select_dialog_singlechoice_material = 2131559142;

    /**
     * Last entry; a new layout id is added as another field in the same form.
     */
    public static int support_simple_spinner_dropdown_item = 2131559148;
}
