/*
 * Holds one public static final int identifier per named dimension entry; the class defines no
 * methods and nothing else in it reads these values. The values rise by one in declaration order,
 * with some runs skipped. Most fields get their value at declaration, so they are compile-time
 * constants, and any class compiled against them keeps a copy of the number. A few fields are
 * blank finals filled by the static initializer at the end. Those are read from this class at run
 * time, and the first such read causes the class to be initialized.
 */
package app.res;

/**
 * No constructor is declared, so the implicit public constructor remains, even though every member
 * is static and no instance is ever needed.
 */
public final class DimenRes {
    /**
     * From here to the last abc_ field, the value equals 2131034160 plus the field's position in
     * this run. This field is position 0, and abc_text_size_title_material_toolbar is position 77,
     * which gives 2131034237. Changing a literal here does not update classes already compiled
     * against it; they must be rebuilt.
     */
    public static final int abc_action_bar_content_inset_material = 2131034160;
    public static final int abc_action_bar_content_inset_with_nav = 2131034161;
    public static final int abc_action_bar_default_height_material = 2131034162;
    public static final int abc_action_bar_default_padding_end_material = 2131034163;
    public static final int abc_action_bar_default_padding_start_material = 2131034164;
    public static final int abc_action_bar_elevation_material = 2131034165;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131034166;
    public static final int abc_action_bar_overflow_padding_end_material = 2131034167;
    public static final int abc_action_bar_overflow_padding_start_material = 2131034168;
    /**
     * Blank final with no initializer; its value 2131034169 is assigned in the static block.
     * Because it is not a constant variable, it cannot serve as a switch case label or an
     * annotation element value, unlike its literal neighbours.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    /**
     * The literal run resumes at 2131034171, after 2131034168 two fields up. The two numbers
     * between them belong to the blank finals just above.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131034171;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131034172;
    public static final int abc_action_button_min_height_material = 2131034173;
    public static final int abc_action_button_min_width_material = 2131034174;
    public static final int abc_action_button_min_width_overflow_material = 2131034175;
    public static final int abc_alert_dialog_button_bar_height = 2131034176;
    public static final int abc_alert_dialog_button_dimen = 2131034177;
    public static final int abc_button_inset_horizontal_material = 2131034178;
    public static final int abc_button_inset_vertical_material = 2131034179;
    public static final int abc_button_padding_horizontal_material = 2131034180;
    public static final int abc_button_padding_vertical_material = 2131034181;
    /**
     * Another pair of blank finals. They take 2131034182 and 2131034183 in the static block, which
     * closes the gap between 2131034181 and 2131034184 around them.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131034184;
    public static final int abc_control_inset_material = 2131034185;
    public static final int abc_control_padding_material = 2131034186;
    public static final int abc_dialog_corner_radius_material = 2131034187;
    public static final int abc_dialog_fixed_height_major = 2131034188;
    public static final int abc_dialog_fixed_height_minor = 2131034189;
    public static final int abc_dialog_fixed_width_major = 2131034190;
    public static final int abc_dialog_fixed_width_minor = 2131034191;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131034192;
    public static final int abc_dialog_list_padding_top_no_title = 2131034193;
    public static final int abc_dialog_min_width_major = 2131034194;
    public static final int abc_dialog_min_width_minor = 2131034195;
    public static final int abc_dialog_padding_material = 2131034196;
    public static final int abc_dialog_padding_top_material = 2131034197;
    public static final int abc_dialog_title_divider_material = 2131034198;
    public static final int abc_disabled_alpha_material_dark = 2131034199;
    public static final int abc_disabled_alpha_material_light = 2131034200;
    /**
     * These two blank finals receive 2131034201 and 2131034202, between the literals 2131034200
     * above and 2131034203 below.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131034203;
    public static final int abc_edit_text_inset_bottom_material = 2131034204;
    public static final int abc_edit_text_inset_horizontal_material = 2131034205;
    public static final int abc_edit_text_inset_top_material = 2131034206;
    public static final int abc_floating_window_z = 2131034207;
    public static final int abc_list_item_height_large_material = 2131034208;
    public static final int abc_list_item_height_material = 2131034209;
    public static final int abc_list_item_height_small_material = 2131034210;
    public static final int abc_list_item_padding_horizontal_material = 2131034211;
    public static final int abc_panel_menu_list_width = 2131034212;
    public static final int abc_progress_bar_height_material = 2131034213;
    /**
     * These two blank finals receive 2131034214 and 2131034215 in the static block.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131034216;
    public static final int abc_seekbar_track_progress_height_material = 2131034217;
    public static final int abc_select_dialog_padding_start_material = 2131034218;
    public static final int abc_switch_padding = 2131034219;
    public static final int abc_text_size_body_1_material = 2131034220;
    public static final int abc_text_size_body_2_material = 2131034221;
    public static final int abc_text_size_button_material = 2131034222;
    public static final int abc_text_size_caption_material = 2131034223;
    public static final int abc_text_size_display_1_material = 2131034224;
    public static final int abc_text_size_display_2_material = 2131034225;
    public static final int abc_text_size_display_3_material = 2131034226;
    public static final int abc_text_size_display_4_material = 2131034227;
    public static final int abc_text_size_headline_material = 2131034228;
    public static final int abc_text_size_large_material = 2131034229;
    public static final int abc_text_size_medium_material = 2131034230;
    public static final int abc_text_size_menu_header_material = 2131034231;
    public static final int abc_text_size_menu_material = 2131034232;
    public static final int abc_text_size_small_material = 2131034233;
    public static final int abc_text_size_subhead_material = 2131034234;
    public static final int abc_text_size_subtitle_material_toolbar = 2131034235;
    public static final int abc_text_size_title_material = 2131034236;
    public static final int abc_text_size_title_material_toolbar = 2131034237;
    /**
     * The values jump from 2131034237 to 2131034243, and no field here holds 2131034238 through
     * 2131034242. An identifier therefore cannot be computed by adding an offset to a neighbouring
     * field across this boundary.
     */
    public static final int compat_button_inset_horizontal_material = 2131034243;
    public static final int compat_button_inset_vertical_material = 2131034244;
    public static final int compat_button_padding_horizontal_material = 2131034245;
    public static final int compat_button_padding_vertical_material = 2131034246;
    public static final int compat_control_corner_material = 2131034247;
    public static final int compat_notification_large_icon_max_height = 2131034248;
    public static final int compat_notification_large_icon_max_width = 2131034249;
    /**
     * 2131034250 has no field, so this group starts one past the end of the group above.
     */
    public static final int disabled_alpha_material_dark = 2131034251;
    public static final int disabled_alpha_material_light = 2131034252;
    /**
     * 2131034253 is not declared, so this group starts two past disabled_alpha_material_light.
     */
    public static final int highlight_alpha_material_colored = 2131034254;
    public static final int highlight_alpha_material_dark = 2131034255;
    public static final int highlight_alpha_material_light = 2131034256;
    public static final int hint_alpha_material_dark = 2131034257;
    public static final int hint_alpha_material_light = 2131034258;
    public static final int hint_pressed_alpha_material_dark = 2131034259;
    public static final int hint_pressed_alpha_material_light = 2131034260;
    /**
     * The run skips 2131034261 through 2131034268 and restarts at 2131034269. From here to
     * notification_top_pad_large_text, values again rise by exactly one per field.
     */
    public static final int notification_action_icon_size = 2131034269;
    public static final int notification_action_text_size = 2131034270;
    public static final int notification_big_circle_margin = 2131034271;
    public static final int notification_content_margin_start = 2131034272;
    public static final int notification_large_icon_height = 2131034273;
    public static final int notification_large_icon_width = 2131034274;
    public static final int notification_main_column_padding_top = 2131034275;
    public static final int notification_media_narrow_margin = 2131034276;
    public static final int notification_right_icon_size = 2131034277;
    public static final int notification_right_side_padding_top = 2131034278;
    public static final int notification_small_icon_background_padding = 2131034279;
    public static final int notification_small_icon_size_as_large = 2131034280;
    public static final int notification_subtext_size = 2131034281;
    public static final int notification_top_pad = 2131034282;
    public static final int notification_top_pad_large_text = 2131034283;
    /**
     * 2131034284 through 2131034286 have no field here.
     */
    public static final int tooltip_corner_radius = 2131034287;
    public static final int tooltip_horizontal_padding = 2131034288;
    public static final int tooltip_margin = 2131034289;
    /**
     * Blank finals set to 2131034290 and 2131034291 in the static block, filling the space between
     * tooltip_margin and tooltip_vertical_padding.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131034292;
    /**
     * The last two fields are blank finals given 2131034293 and 2131034294. That makes 2131034294
     * the highest value in the class, even though it is not written on a declaration.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is initialized, and assigns every blank final above. Java
        // requires each of them to be assigned exactly once here. Dropping or repeating an
        // assignment, or adding a blank final without one, fails compilation. The statements run
        // top to bottom and follow the order in which the fields are declared.
        abc_action_bar_stacked_max_height = 2131034169;
        abc_action_bar_stacked_tab_max_width = 2131034170;
        abc_cascading_menus_min_smallest_width = 2131034182;
        abc_config_prefDialogWidth = 2131034183;
        abc_dropdownitem_icon_width = 2131034201;
        abc_dropdownitem_text_padding_left = 2131034202;
        abc_search_view_preferred_height = 2131034214;
        abc_search_view_preferred_width = 2131034215;
        tooltip_precise_anchor_extra_offset = 2131034290;
        tooltip_precise_anchor_threshold = 2131034291;
        tooltip_y_offset_non_touch = 2131034293;
        tooltip_y_offset_touch = 2131034294;
    }
}
