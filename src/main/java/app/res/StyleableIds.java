/*
 * Pairs each custom view's array of attribute ids with a set of int index fields, where a field
 * named View_attr holds the position of that attribute's id inside the View array. An index field
 * only has meaning against the array with the same prefix. For each view the indices run from zero
 * with no gaps, and their count equals the array's length. In every array shown, the ids appear in
 * ascending order. The mapping holds only while each array keeps its ids in the same order as its
 * indices, so inserting or reordering an id shifts what every later index reads.
 */
package app.res;

/**
 * Attribute indices and attribute id arrays used when reading the custom views' styled attributes.
 */
public final class StyleableIds {
    /**
     * Slots 0 and 1 into the two-element ButtonBarContainerTheme array; for example, index 1
     * selects 0x7f010406.
     */
    public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
    public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
    /**
     * There are thirteen CalendarView indices, 0 through 12, one per id in the CalendarView array;
     * for example, CalendarView_show_holiday is 6, which selects CalendarView[6] = 0x7f010505.
     */
    public static int CalendarView_choose_color = 0;
    public static int CalendarView_choose_type = 1;
    public static int CalendarView_day_bg = 2;
    public static int CalendarView_holiday_color = 3;
    public static int CalendarView_lunar_color = 4;
    public static int CalendarView_lunar_size = 5;
    public static int CalendarView_show_holiday = 6;
    public static int CalendarView_show_last_next = 7;
    public static int CalendarView_show_lunar = 8;
    public static int CalendarView_show_term = 9;
    public static int CalendarView_solar_color = 10;
    public static int CalendarView_solar_size = 11;
    public static int CalendarView_switch_choose = 12;
    /**
     * CircleIndicator indices run 0 through 6, matching the seven ids of the CircleIndicator
     * array, so CircleIndicator_ci_width (6) selects its last element, 0x7f01010c.
     */
    public static int CircleIndicator_ci_drawable = 0;
    public static int CircleIndicator_ci_drawable_unselected = 1;
    public static int CircleIndicator_ci_gravity = 2;
    public static int CircleIndicator_ci_height = 3;
    public static int CircleIndicator_ci_margin = 4;
    public static int CircleIndicator_ci_orientation = 5;
    public static int CircleIndicator_ci_width = 6;
    /**
     * There are ten CommonTitleDescLayout indices, 0 through 9; for example,
     * CommonTitleDescLayout_red_badge_src (3) selects 0x7f0104b9 in the matching array.
     */
    public static int CommonTitleDescLayout_desc_text = 0;
    public static int CommonTitleDescLayout_desc_text_color = 1;
    public static int CommonTitleDescLayout_desc_text_size = 2;
    public static int CommonTitleDescLayout_red_badge_src = 3;
    public static int CommonTitleDescLayout_right_arrow_src = 4;
    public static int CommonTitleDescLayout_show_red_badge = 5;
    public static int CommonTitleDescLayout_show_right_arrow = 6;
    public static int CommonTitleDescLayout_title_text = 7;
    public static int CommonTitleDescLayout_title_text_color = 8;
    public static int CommonTitleDescLayout_title_text_size = 9;
    /**
     * CountDownCircleProgressView indices 0 through 6 cover all seven ids;
     * CountDownCircleProgressView_warn_time (6) selects the last one, 0x7f010672.
     */
    public static int CountDownCircleProgressView_circle_border_width = 0;
    public static int CountDownCircleProgressView_normal_bg_progress_color = 1;
    public static int CountDownCircleProgressView_normal_progress_color = 2;
    public static int CountDownCircleProgressView_time_hint_text_size = 3;
    public static int CountDownCircleProgressView_warn_bg_progress_color = 4;
    public static int CountDownCircleProgressView_warn_progress_color = 5;
    public static int CountDownCircleProgressView_warn_time = 6;
    /**
     * DateTimePicker indices 0 through 5 map onto six consecutive ids, so index n selects
     * 0x7f0101b6 + n; dt_themeColor (5) gives 0x7f0101bb.
     */
    public static int DateTimePicker_dt_layout = 0;
    public static int DateTimePicker_dt_selectedTextBold = 1;
    public static int DateTimePicker_dt_showLabel = 2;
    public static int DateTimePicker_dt_textBold = 3;
    public static int DateTimePicker_dt_textSize = 4;
    public static int DateTimePicker_dt_themeColor = 5;
    /**
     * Both LazyViewPager indices point into a two-element array; itemOffset (1) selects
     * 0x7f0102a8.
     */
    public static int LazyViewPager_enableScroll = 0;
    public static int LazyViewPager_itemOffset = 1;
    /**
     * LoadingTextView has a single attribute, so 0 is its only valid index.
     */
    public static int LoadingTextView_loading_origin_text = 0;
    /**
     * MarqueeTextViewLayout indices 0 through 8 cover nine consecutive ids, so index n selects
     * 0x7f0103ce + n; marquee_text_size (8) gives 0x7f0103d6.
     */
    public static int MarqueeTextViewLayout_marquee_text_anim_down = 0;
    public static int MarqueeTextViewLayout_marquee_text_anim_duration_second = 1;
    public static int MarqueeTextViewLayout_marquee_text_anim_left = 2;
    public static int MarqueeTextViewLayout_marquee_text_anim_right = 3;
    public static int MarqueeTextViewLayout_marquee_text_anim_up = 4;
    public static int MarqueeTextViewLayout_marquee_text_background_color = 5;
    public static int MarqueeTextViewLayout_marquee_text_color = 6;
    public static int MarqueeTextViewLayout_marquee_text_desc = 7;
    public static int MarqueeTextViewLayout_marquee_text_size = 8;
    /**
     * MaxHeightNestedScrollView and MaxHeightRecyclerView each have one attribute, so both indices
     * are 0 and each selects the sole element of its own array.
     */
    public static int MaxHeightNestedScrollView_maxHeight = 0;
    public static int MaxHeightRecyclerView_maxRvHeight = 0;
    /**
     * There are twelve NiceImageView indices, 0 through 11. The ids are not consecutive, so a
     * position comes only from the index and not from an offset; for example,
     * NiceImageView_is_circle (9) selects 0x7f01029e.
     */
    public static int NiceImageView_border_color = 0;
    public static int NiceImageView_border_width = 1;
    public static int NiceImageView_corner_bottom_left_radius = 2;
    public static int NiceImageView_corner_bottom_right_radius = 3;
    public static int NiceImageView_corner_radius = 4;
    public static int NiceImageView_corner_top_left_radius = 5;
    public static int NiceImageView_corner_top_right_radius = 6;
    public static int NiceImageView_inner_border_color = 7;
    public static int NiceImageView_inner_border_width = 8;
    public static int NiceImageView_is_circle = 9;
    public static int NiceImageView_is_cover_src = 10;
    public static int NiceImageView_masks_color = 11;
    /**
     * NumberPicker has the largest set: 38 indices numbered 0 through 37, one per id of the
     * NumberPicker array; for example, np_value (34) selects 0x7f010447 + 34 = 0x7f010469.
     */
    public static int NumberPicker_np_accessibilityDescriptionEnabled = 0;
    public static int NumberPicker_np_divider = 1;
    public static int NumberPicker_np_dividerColor = 2;
    public static int NumberPicker_np_dividerDistance = 3;
    public static int NumberPicker_np_dividerLength = 4;
    public static int NumberPicker_np_dividerThickness = 5;
    public static int NumberPicker_np_dividerType = 6;
    public static int NumberPicker_np_fadingEdgeEnabled = 7;
    public static int NumberPicker_np_fadingEdgeStrength = 8;
    public static int NumberPicker_np_formatter = 9;
    public static int NumberPicker_np_height = 10;
    public static int NumberPicker_np_hideWheelUntilFocused = 11;
    public static int NumberPicker_np_itemSpacing = 12;
    public static int NumberPicker_np_lineSpacingMultiplier = 13;
    public static int NumberPicker_np_max = 14;
    public static int NumberPicker_np_maxFlingVelocityCoefficient = 15;
    public static int NumberPicker_np_min = 16;
    public static int NumberPicker_np_order = 17;
    public static int NumberPicker_np_orientation = 18;
    public static int NumberPicker_np_scrollerEnabled = 19;
    public static int NumberPicker_np_selectedTextAlign = 20;
    public static int NumberPicker_np_selectedTextBold = 21;
    public static int NumberPicker_np_selectedTextColor = 22;
    public static int NumberPicker_np_selectedTextSize = 23;
    public static int NumberPicker_np_selectedTextStrikeThru = 24;
    public static int NumberPicker_np_selectedTextUnderline = 25;
    public static int NumberPicker_np_selectedTypeface = 26;
    public static int NumberPicker_np_textAlign = 27;
    public static int NumberPicker_np_textBold = 28;
    public static int NumberPicker_np_textColor = 29;
    public static int NumberPicker_np_textSize = 30;
    public static int NumberPicker_np_textStrikeThru = 31;
    public static int NumberPicker_np_textUnderline = 32;
    public static int NumberPicker_np_typeface = 33;
    public static int NumberPicker_np_value = 34;
    public static int NumberPicker_np_wheelItemCount = 35;
    public static int NumberPicker_np_width = 36;
    public static int NumberPicker_np_wrapSelectorWheel = 37;
    /**
     * RatingBar indices 0 through 7 match the eight ids of the RatingBar array; for example,
     * RatingBar_starCount (3) selects 0x7f01055d.
     */
    public static int RatingBar_curProgress = 0;
    public static int RatingBar_isAllowOnTouch = 1;
    public static int RatingBar_maxProgress = 2;
    public static int RatingBar_starCount = 3;
    public static int RatingBar_starDistance = 4;
    public static int RatingBar_starEmpty = 5;
    public static int RatingBar_starFill = 6;
    public static int RatingBar_starSize = 7;
    /**
     * There are eleven RoundProgressBar indices, 0 through 10; for example,
     * RoundProgressBar_startAngle (6) selects 0x7f010562.
     */
    public static int RoundProgressBar_backColor = 0;
    public static int RoundProgressBar_cur = 1;
    public static int RoundProgressBar_max = 2;
    public static int RoundProgressBar_roundColor = 3;
    public static int RoundProgressBar_roundProgressColor = 4;
    public static int RoundProgressBar_roundWidth = 5;
    public static int RoundProgressBar_startAngle = 6;
    public static int RoundProgressBar_style = 7;
    public static int RoundProgressBar_textColor = 8;
    public static int RoundProgressBar_textIsDisplayable = 9;
    public static int RoundProgressBar_textSize = 10;
    /**
     * ScrollPickerView has one attribute, so its index is 0.
     */
    public static int ScrollPickerView_select_first = 0;
    /**
     * SlideRightView indices 0 and 1 select 0x7f010159 and 0x7f010510 in turn.
     */
    public static int SlideRightView_content_center_margin = 0;
    public static int SlideRightView_slide_textColor = 1;
    /**
     * TopTextBottomEditView indices 0 through 12 cover thirteen consecutive ids, so index n
     * selects 0x7f0105ad + n; for example, tev_hint (6) gives 0x7f0105b3.
     */
    public static int TopTextBottomEditView_tev_edit_enable = 0;
    public static int TopTextBottomEditView_tev_edit_input_type = 1;
    public static int TopTextBottomEditView_tev_edit_max_length = 2;
    public static int TopTextBottomEditView_tev_edit_text = 3;
    public static int TopTextBottomEditView_tev_edit_text_color = 4;
    public static int TopTextBottomEditView_tev_edit_text_size = 5;
    public static int TopTextBottomEditView_tev_hint = 6;
    public static int TopTextBottomEditView_tev_hint_color = 7;
    public static int TopTextBottomEditView_tev_show_arrow = 8;
    public static int TopTextBottomEditView_tev_show_divider = 9;
    public static int TopTextBottomEditView_tev_title_text = 10;
    public static int TopTextBottomEditView_tev_title_text_color = 11;
    public static int TopTextBottomEditView_tev_title_text_size = 12;
    /**
     * ViewfinderView indices 0 through 8 match its nine ids; for example,
     * ViewfinderView_mask_color (6) selects 0x7f0103d7.
     */
    public static int ViewfinderView_corner_color = 0;
    public static int ViewfinderView_frame_color = 1;
    public static int ViewfinderView_label_text = 2;
    public static int ViewfinderView_label_text_color = 3;
    public static int ViewfinderView_label_text_size = 4;
    public static int ViewfinderView_laser_color = 5;
    public static int ViewfinderView_mask_color = 6;
    public static int ViewfinderView_result_color = 7;
    public static int ViewfinderView_result_point_color = 8;
    /**
     * WeekView indices 0 through 2 select the three consecutive ids 0x7f010679 to 0x7f01067b.
     */
    public static int WeekView_week_color = 0;
    public static int WeekView_week_size = 1;
    public static int WeekView_week_str = 2;
    /**
     * The length must stay equal to the number of ButtonBarContainerTheme index fields, here two;
     * adding or reordering an id changes which value each index reads.
     */
    public static int[] ButtonBarContainerTheme = {
            0x7f010405, 0x7f010406
    };
    /**
     * Thirteen ids, one per CalendarView index; element order is the contract, so inserting an id
     * before an existing one would make every later index read the wrong attribute.
     */
    public static int[] CalendarView = {
            0x7f010104, 0x7f010105, 0x7f010188, 0x7f010274,
            0x7f01034d, 0x7f01034e, 0x7f010505, 0x7f010506,
            0x7f010507, 0x7f01050a, 0x7f010515, 0x7f010516,
            0x7f01058d
    };
    /**
     * Seven consecutive ids, 0x7f010106 to 0x7f01010c, read through the CircleIndicator indices 0
     * to 6.
     */
    public static int[] CircleIndicator = {
            0x7f010106, 0x7f010107, 0x7f010108, 0x7f010109,
            0x7f01010a, 0x7f01010b, 0x7f01010c
    };
    /**
     * Ten ids in ascending order; the last three are consecutive and line up with the title_text
     * indices 7, 8 and 9.
     */
    public static int[] CommonTitleDescLayout = {
            0x7f01018f, 0x7f010190, 0x7f010191, 0x7f0104b9,
            0x7f0104c8, 0x7f010508, 0x7f010509, 0x7f010619,
            0x7f01061a, 0x7f01061b
    };
    /**
     * Seven ids; because of the gap between 0x7f010444 and 0x7f010446, the id at index 2 is not
     * the id at index 1 plus one.
     */
    public static int[] CountDownCircleProgressView = {
            0x7f01010f, 0x7f010444, 0x7f010446, 0x7f0105fc,
            0x7f010670, 0x7f010671, 0x7f010672
    };
    /**
     * Six consecutive ids for the DateTimePicker indices 0 through 5.
     */
    public static int[] DateTimePicker = {
            0x7f0101b6, 0x7f0101b7, 0x7f0101b8, 0x7f0101b9,
            0x7f0101ba, 0x7f0101bb
    };
    /**
     * Two ids, read through LazyViewPager_enableScroll (0) and LazyViewPager_itemOffset (1).
     */
    public static int[] LazyViewPager = {
            0x7f01020e, 0x7f0102a8
    };
    /**
     * A single-element array paired with LoadingTextView_loading_origin_text = 0.
     */
    public static int[] LoadingTextView = {
            0x7f010338
    };
    /**
     * Nine consecutive ids; 8 is the last valid index, and index 9 would throw
     * ArrayIndexOutOfBoundsException if used on this array.
     */
    public static int[] MarqueeTextViewLayout = {
            0x7f0103ce, 0x7f0103cf, 0x7f0103d0, 0x7f0103d1,
            0x7f0103d2, 0x7f0103d3, 0x7f0103d4, 0x7f0103d5,
            0x7f0103d6
    };
    /**
     * One id, read at MaxHeightNestedScrollView_maxHeight = 0.
     */
    public static int[] MaxHeightNestedScrollView = {
            0x7f0103fa
    };
    /**
     * One id, read at MaxHeightRecyclerView_maxRvHeight = 0.
     */
    public static int[] MaxHeightRecyclerView = {
            0x7f0103ff
    };
    /**
     * Twelve ids in ascending order with gaps, so each attribute's position comes only from its
     * NiceImageView index field.
     */
    public static int[] NiceImageView = {
            0x7f01007c, 0x7f01007d, 0x7f010168, 0x7f010169,
            0x7f01016b, 0x7f01016c, 0x7f01016d, 0x7f010295,
            0x7f010296, 0x7f01029e, 0x7f01029f, 0x7f0103d8
    };
    /**
     * These 38 ids are consecutive, from 0x7f010447 to 0x7f01046c (0x46c - 0x447 = 37, plus one).
     * So index n reads id 0x7f010447 + n.
     */
    public static int[] NumberPicker = {
            0x7f010447, 0x7f010448, 0x7f010449, 0x7f01044a,
            0x7f01044b, 0x7f01044c, 0x7f01044d, 0x7f01044e,
            0x7f01044f, 0x7f010450, 0x7f010451, 0x7f010452,
            0x7f010453, 0x7f010454, 0x7f010455, 0x7f010456,
            0x7f010457, 0x7f010458, 0x7f010459, 0x7f01045a,
            0x7f01045b, 0x7f01045c, 0x7f01045d, 0x7f01045e,
            0x7f01045f, 0x7f010460, 0x7f010461, 0x7f010462,
            0x7f010463, 0x7f010464, 0x7f010465, 0x7f010466,
            0x7f010467, 0x7f010468, 0x7f010469, 0x7f01046a,
            0x7f01046b, 0x7f01046c
    };
    /**
     * Eight ids; RatingBar_curProgress (0) selects 0x7f010176 and RatingBar_starSize (7) selects
     * the last, 0x7f010561.
     */
    public static int[] RatingBar = {
            0x7f010176, 0x7f01029b, 0x7f0103fe, 0x7f01055d,
            0x7f01055e, 0x7f01055f, 0x7f010560, 0x7f010561
    };
    /**
     * Eleven ids for the RoundProgressBar indices 0 through 10; index 10 selects 0x7f0105e3.
     */
    public static int[] RoundProgressBar = {
            0x7f010043, 0x7f010175, 0x7f0103f5, 0x7f0104cc,
            0x7f0104cf, 0x7f0104d0, 0x7f010562, 0x7f010577,
            0x7f0105d6, 0x7f0105dd, 0x7f0105e3
    };
    /**
     * One id, read at ScrollPickerView_select_first = 0.
     */
    public static int[] ScrollPickerView = {
            0x7f0104e4
    };
    /**
     * Two ids far apart in value; only their positions, 0 and 1, tie them to the SlideRightView
     * indices.
     */
    public static int[] SlideRightView = {
            0x7f010159, 0x7f010510
    };
    /**
     * Thirteen consecutive ids, 0x7f0105ad to 0x7f0105b9 (0x5b9 - 0x5ad = 12, plus one), one per
     * TopTextBottomEditView index.
     */
    public static int[] TopTextBottomEditView = {
            0x7f0105ad, 0x7f0105ae, 0x7f0105af, 0x7f0105b0,
            0x7f0105b1, 0x7f0105b2, 0x7f0105b3, 0x7f0105b4,
            0x7f0105b5, 0x7f0105b6, 0x7f0105b7, 0x7f0105b8,
            0x7f0105b9
    };
    /**
     * Nine ids; the four consecutive ones at positions 2 to 5 serve the three label_text indices
     * and laser_color.
     */
    public static int[] ViewfinderView = {
            0x7f01016a, 0x7f01025f, 0x7f0102c1, 0x7f0102c2,
            0x7f0102c3, 0x7f0102c4, 0x7f0103d7, 0x7f0104be,
            0x7f0104bf
    };
    /**
     * Three ids, read through WeekView indices 0, 1 and 2.
     */
    public static int[] WeekView = {
            0x7f010679, 0x7f01067a, 0x7f01067b
    };
}
