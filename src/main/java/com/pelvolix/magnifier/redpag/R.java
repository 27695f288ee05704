package com.pelvolix.magnifier.redpag;

/**
 * Resource ids of this package, one nested class for each resource type.
 */
public final class R {
  /**
   * Integer IDs for animation resources, laid out as 0xPPTTEEEE: package byte 0x7f, type byte 0x01
   * for this table, then a 16-bit entry index. Values must match the packaged resource table, so
   * hand edits make lookups resolve the wrong animation or fail.
   */
  public static final class anim {
    /**
     * Entry indices run contiguously from 0x0000 with no gaps; a new entry takes the next index, and
     * changing an existing one shifts nothing else.
     */
    public static final int anim_slot_a6 = 0x7f010000;

    public static final int anim_slot_a_ = 0x7f010001;

    public static final int abc_fade_in = 0x7f010002;

    public static final int abc_fade_out = 0x7f010003;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010004;

    public static final int abc_popup_enter = 0x7f010005;

    public static final int abc_popup_exit = 0x7f010006;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010007;

    public static final int abc_slide_in_bottom = 0x7f010008;

    public static final int abc_slide_in_top = 0x7f010009;

    public static final int abc_slide_out_bottom = 0x7f01000a;

    public static final int abc_slide_out_top = 0x7f01000b;

    public static final int abc_tooltip_enter = 0x7f01000c;

    public static final int abc_tooltip_exit = 0x7f01000d;

    public static final int anim_slot_al = 0x7f01000e;

    /**
     * Worked example: 0x7f01000f is package 0x7f, type 0x01, entry 0x000f, which is index 15.
     */
    public static final int anim_bottom_in = 0x7f01000f;

    public static final int anim_bottom_out = 0x7f010010;

    public static final int anim_clean_translate = 0x7f010011;

    public static final int anim_left_in = 0x7f010012;

    public static final int anim_left_out = 0x7f010013;

    public static final int anim_leve_in = 0x7f010014;

    public static final int anim_right_in = 0x7f010015;

    public static final int anim_right_out = 0x7f010016;

    public static final int anim_rocket_translate = 0x7f010017;

    public static final int anim_scan_rotate = 0x7f010018;

    public static final int anim_scan_scale = 0x7f010019;

    public static final int anim_top_in = 0x7f01001a;

    public static final int anim_top_out = 0x7f01001b;

    public static final int anim_wifi_alpha = 0x7f01001c;

    public static final int anythink_reward_activity_close = 0x7f01001d;

    public static final int anythink_reward_activity_open = 0x7f01001e;

    public static final int anythink_reward_activity_stay = 0x7f01001f;

    public static final int anim_slot_aq = 0x7f010020;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010021;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010022;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010023;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010024;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010025;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010026;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010027;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010028;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010029;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01002a;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01002b;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002c;

    public static final int design_bottom_sheet_slide_in = 0x7f01002d;

    public static final int design_bottom_sheet_slide_out = 0x7f01002e;

    public static final int design_snackbar_in = 0x7f01002f;

    public static final int design_snackbar_out = 0x7f010030;

    public static final int fragment_fast_out_extra_slow_in = 0x7f010031;

    public static final int lock_srcoll_arrow = 0x7f010032;

    public static final int main_in_activity = 0x7f010033;

    public static final int main_modal_in = 0x7f010034;

    public static final int main_modal_out = 0x7f010035;

    public static final int main_out_activity = 0x7f010036;

    public static final int mbridge_anim_bottom_dialog_in = 0x7f010037;

    public static final int mbridge_anim_bottom_dialog_out = 0x7f010038;

    public static final int mbridge_reward_activity_open = 0x7f010039;

    public static final int mbridge_reward_activity_stay = 0x7f01003a;

    public static final int modal_in = 0x7f01003b;

    public static final int modal_out = 0x7f01003c;

    public static final int mtrl_bottom_sheet_slide_in = 0x7f01003d;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f01003e;

    public static final int mtrl_card_lowers_interpolator = 0x7f01003f;

    public static final int anim_slot_q = 0x7f010040;

    public static final int anim_slot_r = 0x7f010041;

    public static final int rotate_down = 0x7f010042;

    public static final int rotate_up = 0x7f010043;

    public static final int slide_right_in = 0x7f010044;

    public static final int slide_up = 0x7f010045;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private anim() {}
  }

  /**
   * Mipmap resource IDs, type byte 0x0d, entries 0 to 3.
   */
  public static final class mipmap {
    public static final int icon_launcher = 0x7f0d0000;

    public static final int icon_splash = 0x7f0d0001;

    public static final int noc_small = 0x7f0d0002;

    public static final int splash_text = 0x7f0d0003;

    private mipmap() {}
  }

  /**
   * Raw resource ID, type byte 0x0f, entry 0.
   */
  public static final class raw {
    public static final int keep = 0x7f0f0000;

    private raw() {}
  }

  private R() {}
}
