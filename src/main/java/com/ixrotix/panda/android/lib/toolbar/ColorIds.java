/*
 * Maps names to int identifiers through public static fields only, with no methods. The fields are
 * not final, so they are not compile-time constants: each read fetches the current value, and any
 * code can reassign a field at runtime, which every later reader then sees. Fields are listed in
 * name order sorted as text, and their values rise in that same order.
 */
package com.ixrotix.panda.android.lib.toolbar;

/**
 * Since no constructor is declared, Java supplies a public default one, even though every member
 * is static.
 */
public final class ColorIds {

    /**
     * Dark and light variants of one name sit next to each other and differ by one, as with
     * 2131099649 here and 2131099650 next.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099649;

    public static int abc_background_cache_hint_selector_material_light = 2131099650;

    public static int abc_btn_colored_borderless_text_material = 2131099651;

    public static int abc_btn_colored_text_material = 2131099652;

    public static int abc_color_highlight_material = 2131099653;

    public static int abc_decor_view_status_guard = 2131099654;

    public static int abc_decor_view_status_guard_light = 2131099655;

    public static int abc_hint_foreground_material_dark = 2131099656;

    public static int abc_hint_foreground_material_light = 2131099657;

    public static int abc_primary_text_disable_only_material_dark = 2131099658;

    public static int abc_primary_text_disable_only_material_light = 2131099659;

    public static int abc_primary_text_material_dark = 2131099660;

    public static int abc_primary_text_material_light = 2131099661;

    public static int abc_search_url_text = 2131099662;

    public static int abc_search_url_text_normal = 2131099663;

    public static int abc_search_url_text_pressed = 2131099664;

    public static int abc_search_url_text_selected = 2131099665;

    public static int abc_secondary_text_material_dark = 2131099666;

    public static int abc_secondary_text_material_light = 2131099667;

    public static int abc_tint_btn_checkable = 2131099668;

    public static int abc_tint_default = 2131099669;

    public static int abc_tint_edittext = 2131099670;

    public static int abc_tint_seek_thumb = 2131099671;

    public static int abc_tint_spinner = 2131099672;

    public static int abc_tint_switch_track = 2131099673;

    public static int accent_material_dark = 2131099674;

    public static int accent_material_light = 2131099675;

    public static int androidx_core_ripple_material_light = 2131099676;

    public static int androidx_core_secondary_text_default_material_light = 2131099677;

    /**
     * Values are not contiguous: the field before ends at 2131099677 and this one is 2131099680.
     * An identifier therefore cannot be derived from a neighbor by adding an offset.
     */
    public static int background_floating_material_dark = 2131099680;

    public static int background_floating_material_light = 2131099681;

    public static int background_material_dark = 2131099682;

    public static int background_material_light = 2131099683;

    public static int bright_foreground_disabled_material_dark = 2131099688;

    public static int bright_foreground_disabled_material_light = 2131099689;

    public static int bright_foreground_inverse_material_dark = 2131099690;

    public static int bright_foreground_inverse_material_light = 2131099691;

    public static int bright_foreground_material_dark = 2131099692;

    public static int bright_foreground_material_light = 2131099693;

    public static int button_material_dark = 2131099699;

    public static int button_material_light = 2131099700;

    /**
     * The c_ names keep the rising sequence with wider gaps, running from 2131099742 to 2131099886
     * in text order of their names.
     */
    public static int c_333333 = 2131099742;

    public static int c_402f2f2f = 2131099755;

    public static int c_666666 = 2131099767;

    public static int c_999999 = 2131099788;

    public static int c_d8d8d8 = 2131099831;

    public static int c_ff000000 = 2131099866;

    public static int c_ff5c5c = 2131099869;

    public static int c_ffffffff = 2131099886;

    /**
     * Another jump follows: c_ffffffff is 2131099886 and this field is 2131099998.
     */
    public static int dim_foreground_disabled_material_dark = 2131099998;

    public static int dim_foreground_disabled_material_light = 2131099999;

    public static int dim_foreground_material_dark = 2131100000;

    public static int dim_foreground_material_light = 2131100001;

    public static int error_color_material_dark = 2131100021;

    public static int error_color_material_light = 2131100022;

    public static int foreground_material_dark = 2131100024;

    public static int foreground_material_light = 2131100025;

    public static int highlighted_text_material_dark = 2131100031;

    public static int highlighted_text_material_light = 2131100032;

    public static int material_blue_grey_800 = 2131100049;

    public static int material_blue_grey_900 = 2131100050;

    public static int material_blue_grey_950 = 2131100051;

    public static int material_deep_teal_200 = 2131100053;

    public static int material_deep_teal_500 = 2131100054;

    public static int material_grey_100 = 2131100055;

    public static int material_grey_300 = 2131100056;

    /**
     * Order here is by characters, not numbers. material_grey_50 comes after material_grey_300, so
     * its value 2131100057 is higher than 2131100056 even though 50 is the smaller suffix.
     */
    public static int material_grey_50 = 2131100057;

    public static int material_grey_600 = 2131100058;

    public static int material_grey_800 = 2131100059;

    public static int material_grey_850 = 2131100060;

    public static int material_grey_900 = 2131100061;

    /**
     * The sequence jumps from 2131100061 for material_grey_900 to 2131100134 here.
     */
    public static int notification_action_color_filter = 2131100134;

    public static int notification_icon_bg_color = 2131100135;

    public static int primary_dark_material_dark = 2131100146;

    public static int primary_dark_material_light = 2131100147;

    public static int primary_material_dark = 2131100148;

    public static int primary_material_light = 2131100149;

    public static int primary_text_default_material_dark = 2131100150;

    public static int primary_text_default_material_light = 2131100151;

    public static int primary_text_disabled_material_dark = 2131100152;

    public static int primary_text_disabled_material_light = 2131100153;

    /**
     * The sequence jumps again, from 2131100153 for the field before to 2131100199.
     */
    public static int ripple_material_dark = 2131100199;

    public static int ripple_material_light = 2131100200;

    public static int secondary_text_default_material_dark = 2131100201;

    public static int secondary_text_default_material_light = 2131100202;

    public static int secondary_text_disabled_material_dark = 2131100203;

    public static int secondary_text_disabled_material_light = 2131100204;

    public static int switch_thumb_disabled_material_dark = 2131100210;

    public static int switch_thumb_disabled_material_light = 2131100211;

    public static int switch_thumb_material_dark = 2131100212;

    public static int switch_thumb_material_light = 2131100213;

    public static int switch_thumb_normal_material_dark = 2131100214;

    public static int switch_thumb_normal_material_light = 2131100215;

    /**
     * Field order has no effect at runtime, since each name keeps its own value. Adding or moving
     * an entry does not shift any other value.
     */
    public static int toolbar_ex_text_selector = 2131100221;

    public static int tooltip_background_dark = 2131100222;

    public static int tooltip_background_light = 2131100223;

}
