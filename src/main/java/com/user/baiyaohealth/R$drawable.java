/*
 * Maps drawable names to fixed int ids that code hands to Android calls taking a drawable resource
 * id, such as ImageView.setImageResource or Resources.getDrawable. Every id has the high byte 0x7f
 * and the next byte 0x08, following the platform's package, type, entry layout, so only the low 16
 * bits tell the fields apart. The names run in ascending character order, and the low 16 bits
 * climb by exactly one per field, from 0x0007 at the first field to 0x058c at the last. That makes
 * 1414 fields in one unbroken run. The class holds no mutable state, and every member is a static
 * constant read without an instance.
 */
package com.user.baiyaohealth;

/**
 * Declared final with a private constructor, so it can't be subclassed or instantiated from other
 * classes, and callers reach it only through its static fields. Each field is a static final int
 * set from a literal, which makes it a constant variable under Java's rules: any class that reads
 * it gets the number fixed into it when that class is compiled. A changed value here therefore
 * doesn't reach a caller built earlier until that caller is compiled again. A renamed or removed
 * field makes such a caller fail on its next compile.
 */
public final class R$drawable {
  /**
   * Smallest id in the table. 0x7f080000 is 2131230720 in decimal, so this field is 2131230727,
   * which is the form a debugger or a log prints. Its name comes first because its second
   * character, the digit 1, sorts before every lowercase letter, which puts it ahead of all names
   * that start with a followed by a letter.
   */
  public static final int a15bff_border_radius2 = 0x7f080007;
  
  /**
   * Shares every character with the name above except the last digit. Since 2 sorts before 5, this
   * field takes the next entry, 0x0008, one above its neighbour.
   */
  public static final int a15bff_border_radius5 = 0x7f080008;
  
  /**
   * Starts the run of abc_ names, which ends at abc_vector_test with entry 0x005e. Entries 0x0009
   * through 0x005e make 86 consecutive fields, all with that prefix.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
  
  public static final int abc_action_bar_item_background_material = 0x7f08000a;
  
  public static final int abc_btn_borderless_material = 0x7f08000b;
  
  public static final int abc_btn_check_material = 0x7f08000c;
  
  /**
   * Sorts directly after abc_btn_check_material because a name that is a prefix of a longer name
   * comes first. The pair holds entries 0x000c and 0x000d, one apart.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000d;
  
  /**
   * Follows the _material_anim name because, after the shared abc_btn_check_ prefix, the t of to
   * sorts after the m of material. The two to_on names then differ only in their trailing digits,
   * with 000 before 015.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
  
  public static final int abc_btn_colored_material = 0x7f080010;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080011;
  
  public static final int abc_btn_radio_material = 0x7f080012;
  
  public static final int abc_btn_radio_material_anim = 0x7f080013;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
  
  /**
   * The trailing digit groups here, 00001 and 00012, have the same width, so their character order
   * matches their numeric order, and entries 0x0016 and 0x0017 follow the same sequence. Names
   * with unpadded numbers, such as the home_icon_ run further down, don't keep that match.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
  
  public static final int abc_cab_background_internal_bg = 0x7f080018;
  
  public static final int abc_cab_background_top_material = 0x7f080019;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
  
  public static final int abc_control_background_material = 0x7f08001b;
  
  public static final int abc_dialog_material_background = 0x7f08001c;
  
  public static final int abc_edit_text_material = 0x7f08001d;
  
  /**
   * Worked split of this id, 0x7f08001e. id >>> 24 gives 0x7f, which is 127. (id >>> 16) & 0xff
   * gives 8. id & 0xffff gives 0x1e, which is 30. The same three steps apply to every field, and
   * only the last result varies across the table. The full decimal value is 2131230750.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001e;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
  
  public static final int abc_ic_clear_material = 0x7f080020;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
  
  public static final int abc_ic_go_search_api_material = 0x7f080022;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080025;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
  
  public static final int abc_ic_search_api_material = 0x7f080029;
  
  /**
   * Opens six star names, entries 0x002a to 0x002f. The three black_ sizes come before the three
   * half_black_ sizes because b sorts before h. Inside each group, 16dp, 36dp and 48dp rise in
   * step with their digits because the numbers have equal width.
   */
  public static final int abc_ic_star_black_16dp = 0x7f08002a;
  
  public static final int abc_ic_star_black_36dp = 0x7f08002b;
  
  public static final int abc_ic_star_black_48dp = 0x7f08002c;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f08002d;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f08002e;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002f;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080030;
  
  public static final int abc_item_background_holo_dark = 0x7f080031;
  
  public static final int abc_item_background_holo_light = 0x7f080032;
  
  public static final int abc_list_divider_material = 0x7f080033;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080034;
  
  public static final int abc_list_focused_holo = 0x7f080035;
  
  public static final int abc_list_longpressed_holo = 0x7f080036;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080037;
  
  public static final int abc_list_pressed_holo_light = 0x7f080038;
  
  /**
   * In this dark and light pair, dark comes first because d sorts before l. The same
   * dark-before-light order holds for each holo pair in this stretch: item background, list
   * pressed, transition, disabled and selector.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;
  
  public static final int abc_list_selector_holo_dark = 0x7f08003d;
  
  public static final int abc_list_selector_holo_light = 0x7f08003e;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080040;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080041;
  
  public static final int abc_ratingbar_material = 0x7f080042;
  
  public static final int abc_ratingbar_small_material = 0x7f080043;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;
  
  /**
   * The pressed-animation names end in 000 and 005. Equal-width digit groups again make character
   * order and numeric order agree, so 000 takes entry 0x0045 and 005 takes 0x0046.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;
  
  public static final int abc_seekbar_thumb_material = 0x7f080049;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f08004a;
  
  public static final int abc_seekbar_track_material = 0x7f08004b;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08004d;
  
  public static final int abc_switch_thumb_material = 0x7f08004e;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;
  
  public static final int abc_tab_indicator_material = 0x7f080050;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;
  
  public static final int abc_text_cursor_material = 0x7f080052;
  
  /**
   * Begins six text-selection handle names, entries 0x0053 through 0x0058. They are grouped by
   * left, middle and right, which is already alphabetical, and within each side dark comes before
   * light.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080053;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080054;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080055;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080056;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080057;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080058;
  
  /**
   * Comes after all abc_text_select_ names because the two prefixes first differ right after text.
   * Here that character is f, there it is an underscore, and the underscore (0x5F) sorts below
   * every lowercase letter (0x61 and up).
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080059;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005c;
  
  public static final int abc_textfield_search_material = 0x7f08005d;
  
  /**
   * Last abc_ field, entry 0x005e, which is 94. The next name starts with abf, and c sorting
   * before f at the third character is what ends the abc_ run here.
   */
  public static final int abc_vector_test = 0x7f08005e;
  
  /**
   * Entry 0x005f. It sorts before the name just below because f comes before m at the third
   * character.
   */
  public static final int abfemale = 0x7f08005f;
  
  public static final int abmale = 0x7f080060;
  
  public static final int ac_back_icon = 0x7f080061;
  
  /**
   * Entry 0x0062, which is 98. Because the underscore sorts below lowercase letters, add comes
   * first, then the add_ names, and only after them address_red, since at the fourth character an
   * underscore sorts before r. That puts address_red at 0x0068, six entries later.
   */
  public static final int add = 0x7f080062;
  
  public static final int add_blue = 0x7f080063;
  
  public static final int add_btn_shape = 0x7f080064;
  
  public static final int add_case_shape = 0x7f080065;
  
  public static final int add_medicine = 0x7f080066;
  
  public static final int add_taker = 0x7f080067;
  
  public static final int address_red = 0x7f080068;
  
  public static final int address_select_shape = 0x7f080069;
  
  /**
   * Both al_ names sit ahead of the names starting with ali and all, because the underscore after
   * al sorts before i and l. They take entries 0x006a and 0x006b.
   */
  public static final int al_done = 0x7f08006a;
  
  public static final int al_send = 0x7f08006b;
  
  public static final int alipay = 0x7f08006c;
  
  public static final int allready_check = 0x7f08006d;
  
  /**
   * Entry 0x006e. The name app_ sorts before appblue, appgray and the other app-plus-letter names
   * because the underscore comes before b. Any name beginning with app_ would land ahead of them
   * in the same way.
   */
  public static final int app_main_color_shape = 0x7f08006e;
  
  public static final int appblue_border_bg = 0x7f08006f;
  
  public static final int appgray_border_bg = 0x7f080070;
  
  public static final int appgreen_white_border_radius_2 = 0x7f080071;
  
  /**
   * The three appmain_white_border_radius_ names run _2, _25, _5. _2 is first as a prefix of _25,
   * and _5 is last because 2 sorts before 5. This is character order, not numeric size, which
   * would put 25 last.
   */
  public static final int appmain_white_border_radius_2 = 0x7f080072;
  
  public static final int appmain_white_border_radius_25 = 0x7f080073;
  
  public static final int appmain_white_border_radius_5 = 0x7f080074;
  
  public static final int apporange_border_bg = 0x7f080075;
  
  public static final int apppoint_btn_shape = 0x7f080076;
  
  public static final int apppoint_btn_shape2 = 0x7f080077;
  
  public static final int appred_border_bg = 0x7f080078;
  
  public static final int arrow_black = 0x7f080079;
  
  public static final int arrow_down = 0x7f08007a;
  
  public static final int arrow_top = 0x7f08007b;
  
  public static final int arrow_up_gray = 0x7f08007c;
  
  public static final int ask_doctor_msg = 0x7f08007d;
  
  /**
   * The two avd_ names, 0x007e and 0x007f, sort hide before show because h comes before s. The
   * name back follows immediately at 0x0080.
   */
  public static final int avd_hide_password = 0x7f08007e;
  
  public static final int avd_show_password = 0x7f08007f;
  
  /**
   * Entry 0x0080, 128, the first field whose low byte reaches 0x80. As a whole int the id is
   * 2131230848. It is still positive because the high byte 0x7f keeps the sign bit clear for every
   * value in the table.
   */
  public static final int back = 0x7f080080;
  
  public static final int back_goods = 0x7f080081;
  
  public static final int back_shop = 0x7f080082;
  
  public static final int back_white = 0x7f080083;
  
  public static final int banner_bottom = 0x7f080084;
  
  public static final int beijing = 0x7f080085;
  
  /**
   * The three bg_ names with a digit after bg_ sort by their following characters, digits first,
   * so 08c8cd, 3e7ffa and 44be8b come in that order at entries 0x0086 to 0x0088. All of them
   * precede bg_edit_, since digits sort below letters.
   */
  public static final int bg_08c8cd_radius8 = 0x7f080086;
  
  public static final int bg_3e7ffa_radius8 = 0x7f080087;
  
  public static final int bg_44be8b_radius8 = 0x7f080088;
  
  /**
   * bg_edit_focus comes before bg_edit_un_focus because f sorts before u. They hold entries 0x0089
   * and 0x008a.
   */
  public static final int bg_edit_focus = 0x7f080089;
  
  public static final int bg_edit_un_focus = 0x7f08008a;
  
  public static final int bg_new = 0x7f08008b;
  
  public static final int bg_save_big_image = 0x7f08008c;
  
  public static final int big_star = 0x7f08008d;
  
  public static final int bitmap_bg = 0x7f08008e;
  
  public static final int bl = 0x7f08008f;
  
  public static final int black_background = 0x7f080090;
  
  public static final int black_orange_select = 0x7f080091;
  
  public static final int black_radius_10 = 0x7f080092;
  
  public static final int black_shadow = 0x7f080093;
  
  public static final int black_white_select = 0x7f080094;
  
  public static final int blood_data_shadow_bg = 0x7f080095;
  
  public static final int blood_normal_circle_bg = 0x7f080096;
  
  /**
   * First of 15 blue_ names, entries 0x0097 to 0x00a5. The underscore keeps all of them ahead of
   * bluedoc, bluemine, bluey_shadow and bluezy, which start at 0x00a6.
   */
  public static final int blue_arrow = 0x7f080097;
  
  public static final int blue_bg = 0x7f080098;
  
  public static final int blue_bg_radius_25 = 0x7f080099;
  
  public static final int blue_bg_radius_5 = 0x7f08009a;
  
  public static final int blue_bg_white_bor = 0x7f08009b;
  
  public static final int blue_border_radius2 = 0x7f08009c;
  
  public static final int blue_border_radius_white_25 = 0x7f08009d;
  
  public static final int blue_circle = 0x7f08009e;
  
  public static final int blue_oval = 0x7f08009f;
  
  public static final int blue_radius_4 = 0x7f0800a0;
  
  public static final int blue_radius_bottom_5 = 0x7f0800a1;
  
  public static final int blue_select_outer = 0x7f0800a2;
  
  public static final int blue_white_left_select = 0x7f0800a3;
  
  public static final int blue_white_right_select = 0x7f0800a4;
  
  public static final int blue_white_select = 0x7f0800a5;
  
  public static final int bluedoc = 0x7f0800a6;
  
  public static final int bluemine = 0x7f0800a7;
  
  public static final int bluey_shadow = 0x7f0800a8;
  
  public static final int bluezy = 0x7f0800a9;
  
  public static final int bnt = 0x7f0800aa;
  
  public static final int bottom_delete = 0x7f0800ab;
  
  public static final int bottom_selector_shape = 0x7f0800ac;
  
  public static final int bq = 0x7f0800ad;
  
  public static final int btn_back_press = 0x7f0800ae;
  
  public static final int btn_bg_blue = 0x7f0800af;
  
  public static final int btn_bg_gray = 0x7f0800b0;
  
  /**
   * Four checkbox names with consecutive entries 0x00b1 to 0x00b4. After btn_checkbox_, checked
   * sorts before unchecked. Within each state, the bare _mtrl name precedes the longer _to_ name
   * because m sorts before t.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800b1;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b2;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b3;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b4;
  
  public static final int btn_collect = 0x7f0800b5;
  
  public static final int btn_has_collect = 0x7f0800b6;
  
  public static final int btn_iknow = 0x7f0800b7;
  
  /**
   * The radio names mirror the checkbox ones. off sorts before on because f comes before n, so the
   * off pair takes 0x00b8 and 0x00b9 and the on pair takes 0x00ba and 0x00bb.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800b8;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b9;
  
  public static final int btn_radio_on_mtrl = 0x7f0800ba;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800bb;
  
  public static final int bxfw_home = 0x7f0800bc;
  
  public static final int camera = 0x7f0800bd;
  
  public static final int camera_corner_white = 0x7f0800be;
  
  public static final int camera_tip_bg = 0x7f0800bf;
  
  public static final int cancel_reason_btn_bg = 0x7f0800c0;
  
  public static final int cancel_reason_et_bg = 0x7f0800c1;
  
  public static final int cart_add = 0x7f0800c2;
  
  public static final int cart_goods = 0x7f0800c3;
  
  public static final int ccc_radius_25 = 0x7f0800c4;
  
  public static final int ccc_radius_4 = 0x7f0800c5;
  
  public static final int cfsc = 0x7f0800c6;
  
  public static final int check_detail_shape = 0x7f0800c7;
  
  public static final int check_detail_shape2 = 0x7f0800c8;
  
  public static final int check_vip_detail_shape = 0x7f0800c9;
  
  public static final int checkbox_address = 0x7f0800ca;
  
  public static final int checkbox_style = 0x7f0800cb;
  
  public static final int chufangxiaoxi = 0x7f0800cc;
  
  public static final int circle_default_avatar = 0x7f0800cd;
  
  public static final int circle_shape = 0x7f0800ce;
  
  public static final int ckbg_home = 0x7f0800cf;
  
  public static final int ckbl = 0x7f0800d0;
  
  public static final int clean = 0x7f0800d1;
  
  public static final int clear_white = 0x7f0800d2;
  
  public static final int click_in = 0x7f0800d3;
  
  /**
   * close leads its group because it is the shortest prefix. close_grey, close_orange and
   * close_white follow in alphabetical order at 0x00d5 to 0x00d7.
   */
  public static final int close = 0x7f0800d4;
  
  public static final int close_grey = 0x7f0800d5;
  
  public static final int close_orange = 0x7f0800d6;
  
  public static final int close_white = 0x7f0800d7;
  
  public static final int collection_gray = 0x7f0800d8;
  
  public static final int collection_red = 0x7f0800d9;
  
  public static final int collection_red2 = 0x7f0800da;
  
  public static final int color_line_bg = 0x7f0800db;
  
  public static final int common_btn_bg = 0x7f0800dc;
  
  public static final int copy_icon = 0x7f0800dd;
  
  public static final int cs_label_blue = 0x7f0800de;
  
  public static final int cs_label_green = 0x7f0800df;
  
  public static final int cyyw = 0x7f0800e0;
  
  public static final int danxuan = 0x7f0800e1;
  
  public static final int danxuan_blue = 0x7f0800e2;
  
  /**
   * The bare datetime_inputshape name, entry 0x00e3, precedes its green, red and white variants.
   * These follow alphabetically at 0x00e4 to 0x00e6.
   */
  public static final int datetime_inputshape = 0x7f0800e3;
  
  public static final int datetime_inputshape_green = 0x7f0800e4;
  
  public static final int datetime_inputshape_red = 0x7f0800e5;
  
  public static final int datetime_inputshape_white = 0x7f0800e6;
  
  public static final int deepgray_white_bg = 0x7f0800e7;
  
  public static final int def_gif_bg = 0x7f0800e8;
  
  public static final int delete = 0x7f0800e9;
  
  public static final int delete_black = 0x7f0800ea;
  
  public static final int delete_hot_word = 0x7f0800eb;
  
  public static final int delete_medicine = 0x7f0800ec;
  
  public static final int deliver_car = 0x7f0800ed;
  
  public static final int deliver_expand = 0x7f0800ee;
  
  /**
   * Six design_ names occupy 0x00ef to 0x00f4. The run ends where detail_top_bg begins, because
   * after de the letter s sorts before t.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800ef;
  
  public static final int design_fab_background = 0x7f0800f0;
  
  public static final int design_ic_visibility = 0x7f0800f1;
  
  public static final int design_ic_visibility_off = 0x7f0800f2;
  
  public static final int design_password_eye = 0x7f0800f3;
  
  public static final int design_snackbar_background = 0x7f0800f4;
  
  public static final int detail_top_bg = 0x7f0800f5;
  
  public static final int dialog_pager_diot = 0x7f0800f6;
  
  public static final int diamond_trans = 0x7f0800f7;
  
  public static final int dingdanxiaoxi = 0x7f0800f8;
  
  public static final int discount_bg = 0x7f0800f9;
  
  public static final int discount_shape_orange = 0x7f0800fa;
  
  public static final int divider_recyclerview = 0x7f0800fb;
  
  public static final int djzq = 0x7f0800fc;
  
  public static final int doc_reg_bg = 0x7f0800fd;
  
  public static final int doc_reg_info_bg = 0x7f0800fe;
  
  public static final int doc_service_bg = 0x7f0800ff;
  
  public static final int doctor_book_time = 0x7f080100;
  
  public static final int dot_black = 0x7f080101;
  
  public static final int dot_oval = 0x7f080102;
  
  public static final int dot_rectangle = 0x7f080103;
  
  /**
   * dot_selected precedes dot_unselected because s sorts before u, so the pair gets adjacent
   * entries 0x0104 and 0x0105.
   */
  public static final int dot_selected = 0x7f080104;
  
  public static final int dot_unselected = 0x7f080105;
  
  public static final int download_btn_bg = 0x7f080106;
  
  public static final int edittext_shape = 0x7f080107;
  
  public static final int electric_taker_logo = 0x7f080108;
  
  /**
   * Opens 16 empty_ names, 0x0109 to 0x0118. The underscore puts the whole run ahead of
   * emptybanner, emptydoctor and the names ending in a spelled number, which begin at 0x0119.
   */
  public static final int empty_blood_data = 0x7f080109;
  
  public static final int empty_case = 0x7f08010a;
  
  public static final int empty_chufang = 0x7f08010b;
  
  public static final int empty_collect = 0x7f08010c;
  
  public static final int empty_comment = 0x7f08010d;
  
  public static final int empty_diet = 0x7f08010e;
  
  public static final int empty_discounts = 0x7f08010f;
  
  public static final int empty_five = 0x7f080110;
  
  public static final int empty_goods = 0x7f080111;
  
  public static final int empty_home_loaderror = 0x7f080112;
  
  public static final int empty_home_no_data = 0x7f080113;
  
  public static final int empty_hospital = 0x7f080114;
  
  public static final int empty_journal_data = 0x7f080115;
  
  public static final int empty_shop_mall = 0x7f080116;
  
  public static final int empty_unavailable_network = 0x7f080117;
  
  public static final int empty_yyjl = 0x7f080118;
  
  public static final int emptybanner = 0x7f080119;
  
  public static final int emptydoctor = 0x7f08011a;
  
  /**
   * The four names ending in a spelled number appear as four, one, three, two. That is the order
   * of their letters, not of the numbers, at entries 0x011b to 0x011e. So arithmetic such as
   * emptyone + 1 reaches emptythree, not emptytwo.
   */
  public static final int emptyfour = 0x7f08011b;
  
  public static final int emptyone = 0x7f08011c;
  
  public static final int emptythree = 0x7f08011d;
  
  public static final int emptytwo = 0x7f08011e;
  
  public static final int entryblue = 0x7f08011f;
  
  public static final int entrygray = 0x7f080120;
  
  public static final int equip_empty = 0x7f080121;
  
  public static final int equipment_input = 0x7f080122;
  
  public static final int expand_down = 0x7f080123;
  
  public static final int expand_up = 0x7f080124;
  
  /**
   * Four names start with f followed by a digit, and they sort before family_member because digits
   * precede letters. Among themselves their second characters order them 0, 2, 4, 5, at entries
   * 0x0125 to 0x0128, with family_member at 0x0129.
   */
  public static final int f05522_circle_bg = 0x7f080125;
  
  public static final int f2f3f6_radius_25 = 0x7f080126;
  
  public static final int f4_radius_25 = 0x7f080127;
  
  public static final int f59805_circle_bg = 0x7f080128;
  
  public static final int family_member = 0x7f080129;
  
  public static final int fire = 0x7f08012a;
  
  public static final int fm_bluecard = 0x7f08012b;
  
  public static final int fm_whitecard = 0x7f08012c;
  
  public static final int gb = 0x7f08012d;
  
  public static final int glimmerratingbar = 0x7f08012e;
  
  public static final int gray_979797_border_bg = 0x7f08012f;
  
  public static final int gray_bg_radius_25 = 0x7f080130;
  
  public static final int gray_border = 0x7f080131;
  
  /**
   * This name and the next differ just before the final 2: here that character is the digit 2,
   * there it is an underscore. Since 2 (0x32) sorts below _ (0x5F), this field takes 0x0132 and
   * gray_border_radius_2 takes 0x0133. Then come _25, then _5, then the _white names.
   */
  public static final int gray_border_radius2 = 0x7f080132;
  
  public static final int gray_border_radius_2 = 0x7f080133;
  
  public static final int gray_border_radius_25 = 0x7f080134;
  
  public static final int gray_border_radius_5 = 0x7f080135;
  
  public static final int gray_border_radius_white = 0x7f080136;
  
  public static final int gray_border_radius_white_25 = 0x7f080137;
  
  public static final int gray_border_radius_white_5 = 0x7f080138;
  
  public static final int gray_border_radius_white_topbottom = 0x7f080139;
  
  public static final int gray_circle = 0x7f08013a;
  
  public static final int gray_health_bg = 0x7f08013b;
  
  public static final int gray_orange_select = 0x7f08013c;
  
  public static final int gray_point = 0x7f08013d;
  
  public static final int gray_radius = 0x7f08013e;
  
  public static final int gray_radius_2 = 0x7f08013f;
  
  public static final int gray_radius_4 = 0x7f080140;
  
  public static final int gray_radius_5 = 0x7f080141;
  
  public static final int gray_red_border_radius_5_select = 0x7f080142;
  
  public static final int gray_white_bg = 0x7f080143;
  
  public static final int gray_white_select = 0x7f080144;
  
  /**
   * Comes right after gray_white_select because that name is its prefix. The pair differ by one,
   * 0x0144 and 0x0145.
   */
  public static final int gray_white_select2 = 0x7f080145;
  
  public static final int graydoc = 0x7f080146;
  
  public static final int graymine = 0x7f080147;
  
  public static final int grayy_shadow = 0x7f080148;
  
  public static final int grayzy = 0x7f080149;
  
  public static final int green_border_radius_white_2 = 0x7f08014a;
  
  public static final int green_border_radius_white_5 = 0x7f08014b;
  
  public static final int green_circle = 0x7f08014c;
  
  public static final int green_color_radius_25 = 0x7f08014d;
  
  public static final int green_color_radius_4 = 0x7f08014e;
  
  public static final int green_health_bg = 0x7f08014f;
  
  public static final int green_radius_4 = 0x7f080150;
  
  public static final int green_window = 0x7f080151;
  
  public static final int guanbi = 0x7f080152;
  
  public static final int h = 0x7f080153;
  
  public static final int has_choose = 0x7f080154;
  
  public static final int hc = 0x7f080155;
  
  public static final int hdfk = 0x7f080156;
  
  public static final int headimg_default = 0x7f080157;
  
  public static final int health_bg = 0x7f080158;
  
  public static final int health_card_bg = 0x7f080159;
  
  public static final int health_mask = 0x7f08015a;
  
  public static final int health_white = 0x7f08015b;
  
  public static final int healthblue = 0x7f08015c;
  
  public static final int healthgray = 0x7f08015d;
  
  public static final int herbal_expand = 0x7f08015e;
  
  public static final int herbal_expand_bg = 0x7f08015f;
  
  public static final int home_banner_shape = 0x7f080160;
  
  public static final int home_blue_bg = 0x7f080161;
  
  public static final int home_bluebg = 0x7f080162;
  
  public static final int home_green_bg = 0x7f080163;
  
  public static final int home_head_arrow = 0x7f080164;
  
  public static final int home_head_arrow_blue = 0x7f080165;
  
  public static final int home_head_arrow_white = 0x7f080166;
  
  public static final int home_head_gradual = 0x7f080167;
  
  /**
   * home_head_im is a prefix of the two names after it, so it sorts first at 0x0168, followed by
   * imxuandian and imyuyue. The xuandian and yuyue names without im come last, at 0x016b and
   * 0x016c, because i sorts before x and y.
   */
  public static final int home_head_im = 0x7f080168;
  
  public static final int home_head_imxuandian = 0x7f080169;
  
  public static final int home_head_imyuyue = 0x7f08016a;
  
  public static final int home_head_xuandian = 0x7f08016b;
  
  public static final int home_head_yuyue = 0x7f08016c;
  
  public static final int home_ic_blue_bg = 0x7f08016d;
  
  /**
   * Start of twelve numbered names. Their order is 1, 10, 11, 12, then 2 through 9, because
   * comparison is by character and 1 is a prefix of 10. Entries run 0x016e to 0x0179. An index
   * computed as home_icon_1 + (n - 1) therefore lands on the matching name only for n = 1.
   */
  public static final int home_icon_1 = 0x7f08016e;
  
  public static final int home_icon_10 = 0x7f08016f;
  
  public static final int home_icon_11 = 0x7f080170;
  
  public static final int home_icon_12 = 0x7f080171;
  
  /**
   * Entry 0x0172, four above home_icon_1 at 0x016e, because home_icon_10, _11 and _12 sort in
   * between.
   */
  public static final int home_icon_2 = 0x7f080172;
  
  public static final int home_icon_3 = 0x7f080173;
  
  public static final int home_icon_4 = 0x7f080174;
  
  public static final int home_icon_5 = 0x7f080175;
  
  public static final int home_icon_6 = 0x7f080176;
  
  public static final int home_icon_7 = 0x7f080177;
  
  public static final int home_icon_8 = 0x7f080178;
  
  public static final int home_icon_9 = 0x7f080179;
  
  /**
   * Follows home_icon_9 because letters sort after digits. This shows that the numbered run is
   * closed off by name order, not by a count.
   */
  public static final int home_icon_add = 0x7f08017a;
  
  public static final int home_icon_check = 0x7f08017b;
  
  public static final int home_icon_health_pay = 0x7f08017c;
  
  public static final int home_icon_health_use = 0x7f08017d;
  
  public static final int home_icon_jiezhong = 0x7f08017e;
  
  public static final int home_light_blue_bg = 0x7f08017f;
  
  public static final int home_orange_bg = 0x7f080180;
  
  public static final int home_orangebg = 0x7f080181;
  
  public static final int home_purple_bg = 0x7f080182;
  
  public static final int home_purplebg = 0x7f080183;
  
  public static final int home_red_bg = 0x7f080184;
  
  public static final int home_shop_shadow = 0x7f080185;
  
  public static final int home_sky_bg = 0x7f080186;
  
  public static final int home_xuandianquyao = 0x7f080187;
  
  public static final int home_yellowbg = 0x7f080188;
  
  public static final int home_yuyueguahao = 0x7f080189;
  
  public static final int home_zaixianwenzhen = 0x7f08018a;
  
  public static final int home_zhizhichufang = 0x7f08018b;
  
  public static final int horizon_canteen_bg = 0x7f08018c;
  
  public static final int hospital_default = 0x7f08018d;
  
  public static final int hzyy = 0x7f08018e;
  
  /**
   * i_select sorts ahead of every ic_ name because the underscore after i comes before c. It holds
   * entry 0x018f, and the ic_ names that follow fill 0x0190 to 0x01ce.
   */
  public static final int i_select = 0x7f08018f;
  
  public static final int ic_add_function = 0x7f080190;
  
  public static final int ic_add_function_write = 0x7f080191;
  
  public static final int ic_arrow_drop_down_white_24dp = 0x7f080192;
  
  public static final int ic_be_in_hospital = 0x7f080193;
  
  public static final int ic_book_doctor_dialog = 0x7f080194;
  
  public static final int ic_camera_white = 0x7f080195;
  
  public static final int ic_canteen = 0x7f080196;
  
  public static final int ic_check_family = 0x7f080197;
  
  public static final int ic_check_health = 0x7f080198;
  
  public static final int ic_check_report = 0x7f080199;
  
  public static final int ic_check_white_18dp = 0x7f08019a;
  
  public static final int ic_close_black = 0x7f08019b;
  
  public static final int ic_close_white = 0x7f08019c;
  
  public static final int ic_corner_white = 0x7f08019d;
  
  public static final int ic_current_inquiry = 0x7f08019e;
  
  public static final int ic_default_color = 0x7f08019f;
  
  public static final int ic_dialing = 0x7f0801a0;
  
  public static final int ic_dinner_order = 0x7f0801a1;
  
  public static final int ic_emergency = 0x7f0801a2;
  
  public static final int ic_empty_add = 0x7f0801a3;
  
  public static final int ic_empty_dracula = 0x7f0801a4;
  
  public static final int ic_empty_zhihu = 0x7f0801a5;
  
  public static final int ic_feed_back = 0x7f0801a6;
  
  public static final int ic_gif = 0x7f0801a7;
  
  public static final int ic_hangup = 0x7f0801a8;
  
  public static final int ic_headtile_press = 0x7f0801a9;
  
  public static final int ic_home_alert = 0x7f0801aa;
  
  public static final int ic_home_green = 0x7f0801ab;
  
  public static final int ic_home_head_bg = 0x7f0801ac;
  
  public static final int ic_home_logo = 0x7f0801ad;
  
  public static final int ic_home_search = 0x7f0801ae;
  
  public static final int ic_hospital_green = 0x7f0801af;
  
  public static final int ic_hospital_price = 0x7f0801b0;
  
  public static final int ic_hospital_record_dialog = 0x7f0801b1;
  
  public static final int ic_index_dashboard = 0x7f0801b2;
  
  /**
   * background precedes foreground alphabetically, so this pair holds 0x01b3 and 0x01b4.
   */
  public static final int ic_launcher_background = 0x7f0801b3;
  
  public static final int ic_launcher_foreground = 0x7f0801b4;
  
  public static final int ic_life_major = 0x7f0801b5;
  
  public static final int ic_logistics_enter = 0x7f0801b6;
  
  public static final int ic_mall_evaluate = 0x7f0801b7;
  
  public static final int ic_medicine_order_dialog = 0x7f0801b8;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0801b9;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801ba;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0801bb;
  
  public static final int ic_off_line_service = 0x7f0801bc;
  
  public static final int ic_online_service = 0x7f0801bd;
  
  public static final int ic_phone_green = 0x7f0801be;
  
  public static final int ic_photo_camera_white_24dp = 0x7f0801bf;
  
  public static final int ic_play_circle_outline_white_48dp = 0x7f0801c0;
  
  public static final int ic_preview_radio_off = 0x7f0801c1;
  
  public static final int ic_preview_radio_on = 0x7f0801c2;
  
  public static final int ic_progress_puzzle = 0x7f0801c3;
  
  public static final int ic_red_point = 0x7f0801c4;
  
  public static final int ic_red_switch = 0x7f0801c5;
  
  public static final int ic_scale_video = 0x7f0801c6;
  
  public static final int ic_scan = 0x7f0801c7;
  
  public static final int ic_select_shop_dialog = 0x7f0801c8;
  
  public static final int ic_service_recoder = 0x7f0801c9;
  
  public static final int ic_shop_mall_blue = 0x7f0801ca;
  
  public static final int ic_shop_mall_white = 0x7f0801cb;
  
  public static final int ic_sick_manager = 0x7f0801cc;
  
  public static final int ic_take_photo = 0x7f0801cd;
  
  public static final int ic_video = 0x7f0801ce;
  
  /**
   * The icon_ names follow all ic_ names because, at the third character, the underscore of ic_
   * sorts before o.
   */
  public static final int icon_city = 0x7f0801cf;
  
  public static final int icon_discount = 0x7f0801d0;
  
  public static final int icon_doctor = 0x7f0801d1;
  
  public static final int icon_entry = 0x7f0801d2;
  
  public static final int icon_goods_inorder = 0x7f0801d3;
  
  public static final int icon_goods_inorder_light = 0x7f0801d4;
  
  public static final int icon_goods_reorder = 0x7f0801d5;
  
  public static final int icon_goods_reorder_light = 0x7f0801d6;
  
  public static final int icon_health = 0x7f0801d7;
  
  public static final int icon_home = 0x7f0801d8;
  
  public static final int icon_im = 0x7f0801d9;
  
  public static final int icon_locate = 0x7f0801da;
  
  public static final int icon_myinfos = 0x7f0801db;
  
  public static final int icon_order = 0x7f0801dc;
  
  public static final int icon_quxian = 0x7f0801dd;
  
  public static final int icon_service_record = 0x7f0801de;
  
  public static final int icon_shop_blue = 0x7f0801df;
  
  public static final int icon_shop_mall = 0x7f0801e0;
  
  public static final int icon_shop_mall_blue = 0x7f0801e1;
  
  public static final int icon_shop_mall_white = 0x7f0801e2;
  
  public static final int icon_shop_white = 0x7f0801e3;
  
  public static final int icon_shrink = 0x7f0801e4;
  
  public static final int icon_yiling = 0x7f0801e5;
  
  public static final int im_massage_ic = 0x7f0801e6;
  
  public static final int imblue = 0x7f0801e7;
  
  public static final int img_canteen = 0x7f0801e8;
  
  public static final int img_diagnosis = 0x7f0801e9;
  
  public static final int img_maintain = 0x7f0801ea;
  
  public static final int imgray = 0x7f0801eb;
  
  /**
   * indicator_dot comes first as the prefix of indicator_dot_normal and indicator_dot_selected.
   * indicator_shape follows because d sorts before s. The four hold entries 0x01ec to 0x01ef.
   */
  public static final int indicator_dot = 0x7f0801ec;
  
  public static final int indicator_dot_normal = 0x7f0801ed;
  
  public static final int indicator_dot_selected = 0x7f0801ee;
  
  public static final int indicator_shape = 0x7f0801ef;
  
  public static final int invite_rate = 0x7f0801f0;
  
  public static final int ios_back_drawable = 0x7f0801f1;
  
  /**
   * ios_thumb precedes its _disable and _selector variants because it is their shared prefix. The
   * three hold 0x01f2, 0x01f3 and 0x01f4.
   */
  public static final int ios_thumb = 0x7f0801f2;
  
  public static final int ios_thumb_disable = 0x7f0801f3;
  
  public static final int ios_thumb_selector = 0x7f0801f4;
  
  public static final int isdevelop = 0x7f0801f5;
  
  public static final int item_selector = 0x7f0801f6;
  
  public static final int iv_follow = 0x7f0801f7;
  
  public static final int iv_invalid = 0x7f0801f8;
  
  public static final int iv_medicine_order = 0x7f0801f9;
  
  public static final int iv_overdate = 0x7f0801fa;
  
  public static final int iv_pop_bottom = 0x7f0801fb;
  
  public static final int iv_prescription = 0x7f0801fc;
  
  public static final int iv_switch_camera = 0x7f0801fd;
  
  public static final int iv_user_data = 0x7f0801fe;
  
  public static final int iv_verification = 0x7f0801ff;
  
  public static final int jbrd1 = 0x7f080200;
  
  public static final int jczl = 0x7f080201;
  
  public static final int jianpan = 0x7f080202;
  
  public static final int jkda = 0x7f080203;
  
  public static final int jkda_home = 0x7f080204;
  
  public static final int jkgl1 = 0x7f080205;
  
  public static final int journal_line = 0x7f080206;
  
  public static final int kpk = 0x7f080207;
  
  /**
   * ksqy and ksqy_new hold 0x0208 and 0x0209. As with the other base-plus-new pairs in the table,
   * the shorter name comes first.
   */
  public static final int ksqy = 0x7f080208;
  
  public static final int ksqy_new = 0x7f080209;
  
  public static final int ksw_md_thumb = 0x7f08020a;
  
  public static final int lateron_bg = 0x7f08020b;
  
  public static final int left_blue_bubble_message = 0x7f08020c;
  
  public static final int left_white_bubble_message = 0x7f08020d;
  
  public static final int light_blue_circle = 0x7f08020e;
  
  public static final int light_blue_color_radius_10 = 0x7f08020f;
  
  public static final int light_gray_circle = 0x7f080210;
  
  public static final int line_stroke = 0x7f080211;
  
  public static final int local_orange = 0x7f080212;
  
  public static final int local_red = 0x7f080213;
  
  public static final int locate_gray = 0x7f080214;
  
  public static final int login_ed_public_service_search_selector = 0x7f080215;
  
  public static final int login_select_btn_gray = 0x7f080216;
  
  public static final int logo = 0x7f080217;
  
  public static final int logo_white = 0x7f080218;
  
  public static final int loud_speaker_orange = 0x7f080219;
  
  public static final int ls_select_textcolor = 0x7f08021a;
  
  public static final int luruxuetang = 0x7f08021b;
  
  /**
   * Six main_color_radius_ names in character order: _10, _2, _23, _4, _4_left, _4_right, at
   * 0x021c to 0x0221. Numbers compare by their first digit, so 10 sorts ahead of 2, and _4
   * precedes the two names it prefixes.
   */
  public static final int main_color_radius_10 = 0x7f08021c;
  
  public static final int main_color_radius_2 = 0x7f08021d;
  
  public static final int main_color_radius_23 = 0x7f08021e;
  
  public static final int main_color_radius_4 = 0x7f08021f;
  
  public static final int main_color_radius_4_left = 0x7f080220;
  
  public static final int main_color_radius_4_right = 0x7f080221;
  
  public static final int maintain_bg_blue = 0x7f080222;
  
  public static final int maintain_bg_gray = 0x7f080223;
  
  public static final int maintain_bg_green = 0x7f080224;
  
  /**
   * Ten mall_ names occupy 0x0225 through 0x022e, in the alphabetical order of their suffixes.
   */
  public static final int mall_dfk = 0x7f080225;
  
  public static final int mall_dsh = 0x7f080226;
  
  public static final int mall_pay_fail = 0x7f080227;
  
  public static final int mall_pay_success = 0x7f080228;
  
  public static final int mall_tkz = 0x7f080229;
  
  public static final int mall_yfh = 0x7f08022a;
  
  public static final int mall_ygb = 0x7f08022b;
  
  public static final int mall_yqx = 0x7f08022c;
  
  public static final int mall_ytk = 0x7f08022d;
  
  public static final int mall_ywc = 0x7f08022e;
  
  public static final int man = 0x7f08022f;
  
  public static final int manual_input = 0x7f080230;
  
  public static final int market_address = 0x7f080231;
  
  public static final int market_order = 0x7f080232;
  
  public static final int mbgl = 0x7f080233;
  
  public static final int medicine_notify = 0x7f080234;
  
  public static final int medicine_notify_empty = 0x7f080235;
  
  public static final int medicine_plan_shape = 0x7f080236;
  
  public static final int medicine_record_largebg = 0x7f080237;
  
  public static final int medicine_record_shape = 0x7f080238;
  
  public static final int medicine_record_smallbg = 0x7f080239;
  
  public static final int medicine_time_dose = 0x7f08023a;
  
  /**
   * Because every field is a constant variable, a value like this one can serve as a case label in
   * a switch over a drawable id. A field that is not a constant could not be used that way.
   */
  public static final int message = 0x7f08023b;
  
  public static final int message_empty = 0x7f08023c;
  
  public static final int messagered = 0x7f08023d;
  
  public static final int messred = 0x7f08023e;
  
  public static final int mineblue = 0x7f08023f;
  
  public static final int minegray = 0x7f080240;
  
  public static final int mrdz = 0x7f080241;
  
  public static final int mtrl_snackbar_background = 0x7f080242;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080243;
  
  public static final int musiczhanwei = 0x7f080244;
  
  public static final int my_info_address = 0x7f080245;
  
  public static final int my_info_book = 0x7f080246;
  
  public static final int my_info_collect = 0x7f080247;
  
  public static final int my_info_dizhi = 0x7f080248;
  
  public static final int my_info_finish = 0x7f080249;
  
  public static final int my_info_kefu = 0x7f08024a;
  
  public static final int my_info_local = 0x7f08024b;
  
  public static final int my_info_logistics = 0x7f08024c;
  
  public static final int my_info_pay = 0x7f08024d;
  
  public static final int my_info_taker = 0x7f08024e;
  
  public static final int my_info_top_bg = 0x7f08024f;
  
  /**
   * The my_infos_ names follow every my_info_ name. At the eighth character my_info_ has an
   * underscore and my_infos_ has s, and the underscore sorts first. This name, at 0x0250, opens
   * that second run, which ends at 0x0258.
   */
  public static final int my_infos_bl = 0x7f080250;
  
  public static final int my_infos_book = 0x7f080251;
  
  public static final int my_infos_dizhi = 0x7f080252;
  
  public static final int my_infos_doctor = 0x7f080253;
  
  public static final int my_infos_health = 0x7f080254;
  
  public static final int my_infos_health_card = 0x7f080255;
  
  public static final int my_infos_order = 0x7f080256;
  
  public static final int my_infos_take = 0x7f080257;
  
  public static final int my_infos_taker = 0x7f080258;
  
  public static final int my_progressbar = 0x7f080259;
  
  public static final int mywz = 0x7f08025a;
  
  public static final int mzjf_home = 0x7f08025b;
  
  /**
   * Entry 0x025c, which is 604. Its full decimal id is 2131230720 + 604 = 2131231324.
   */
  public static final int navigation_empty_icon = 0x7f08025c;
  
  public static final int neterror = 0x7f08025d;
  
  public static final int new_dis_icon = 0x7f08025e;
  
  public static final int next = 0x7f08025f;
  
  public static final int next_down = 0x7f080260;
  
  public static final int next_white = 0x7f080261;
  
  public static final int no_banner = 0x7f080262;
  
  public static final int no_illness_case = 0x7f080263;
  
  public static final int no_reversation = 0x7f080264;
  
  public static final int no_select_bg = 0x7f080265;
  
  public static final int no_service = 0x7f080266;
  
  /**
   * Eleven notification_ names run from 0x0267 to 0x0271. notify_panel_notification_icon_bg
   * follows them at 0x0272 because i sorts before y at the sixth character.
   */
  public static final int notification_action_background = 0x7f080267;
  
  public static final int notification_bg = 0x7f080268;
  
  public static final int notification_bg_low = 0x7f080269;
  
  public static final int notification_bg_low_normal = 0x7f08026a;
  
  public static final int notification_bg_low_pressed = 0x7f08026b;
  
  public static final int notification_bg_normal = 0x7f08026c;
  
  public static final int notification_bg_normal_pressed = 0x7f08026d;
  
  public static final int notification_icon_background = 0x7f08026e;
  
  public static final int notification_template_icon_bg = 0x7f08026f;
  
  public static final int notification_template_icon_low_bg = 0x7f080270;
  
  public static final int notification_tile_bg = 0x7f080271;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080272;
  
  public static final int novip = 0x7f080273;
  
  public static final int novip_bg = 0x7f080274;
  
  public static final int nvwx = 0x7f080275;
  
  public static final int nvyx = 0x7f080276;
  
  public static final int nwx = 0x7f080277;
  
  public static final int nyx = 0x7f080278;
  
  public static final int open_vip = 0x7f080279;
  
  public static final int orange_bg_selector = 0x7f08027a;
  
  public static final int orange_border_light_radius_2 = 0x7f08027b;
  
  public static final int orange_border_radius_2 = 0x7f08027c;
  
  public static final int orange_border_radius_5 = 0x7f08027d;
  
  public static final int orange_health_bg = 0x7f08027e;
  
  public static final int orange_radius_2 = 0x7f08027f;
  
  public static final int orange_radius_4 = 0x7f080280;
  
  public static final int orange_window = 0x7f080281;
  
  public static final int order_btn_shape_gray = 0x7f080282;
  
  public static final int order_btn_shape_orange = 0x7f080283;
  
  public static final int order_tip = 0x7f080284;
  
  public static final int orderblue = 0x7f080285;
  
  public static final int ordergray = 0x7f080286;
  
  public static final int outing_icon = 0x7f080287;
  
  public static final int over = 0x7f080288;
  
  public static final int paper_taker_logo = 0x7f080289;
  
  public static final int pay_bg = 0x7f08028a;
  
  public static final int pay_cancel = 0x7f08028b;
  
  public static final int pay_fai = 0x7f08028c;
  
  public static final int pay_fail = 0x7f08028d;
  
  public static final int pay_fail_ic = 0x7f08028e;
  
  public static final int pay_success = 0x7f08028f;
  
  /**
   * pay_success is a prefix of this name and of pay_success_yes, so it sorts first. The three hold
   * 0x028f, 0x0290 and 0x0291.
   */
  public static final int pay_success_banner = 0x7f080290;
  
  public static final int pay_success_yes = 0x7f080291;
  
  public static final int pay_sure = 0x7f080292;
  
  public static final int peisong = 0x7f080293;
  
  public static final int pen_input_blue = 0x7f080294;
  
  public static final int pen_input_white = 0x7f080295;
  
  public static final int phone_login_bg = 0x7f080296;
  
  public static final int phone_success = 0x7f080297;
  
  public static final int plugin_camera = 0x7f080298;
  
  public static final int plugin_image = 0x7f080299;
  
  public static final int point = 0x7f08029a;
  
  public static final int privacy_policy_shape_bg = 0x7f08029b;
  
  public static final int progressbar_web = 0x7f08029c;
  
  public static final int purple_radius_4 = 0x7f08029d;
  
  public static final int qianbao = 0x7f08029e;
  
  public static final int qingchu = 0x7f08029f;
  
  /**
   * radius_14 is the last name before the rc_ block. ra sorts before rc, so this field ends the
   * preceding stretch at 0x02a0.
   */
  public static final int radius_14 = 0x7f0802a0;
  
  /**
   * First of 378 names beginning with rc_, which fill entries 0x02a1 through 0x041a without a
   * break, because any name with that prefix sorts inside the range. In decimal this id is
   * 2131231393.
   */
  public static final int rc_ac_audio_file_icon = 0x7f0802a1;
  
  public static final int rc_ac_btn_file_download_open_button = 0x7f0802a2;
  
  public static final int rc_ac_file_preview = 0x7f0802a3;
  
  public static final int rc_ac_other_file_icon = 0x7f0802a4;
  
  public static final int rc_ac_ram_icon = 0x7f0802a5;
  
  public static final int rc_ac_sd_card_icon = 0x7f0802a6;
  
  public static final int rc_ac_text_file_icon = 0x7f0802a7;
  
  public static final int rc_ac_video_file_icon = 0x7f0802a8;
  
  public static final int rc_ad_list_audio_icon = 0x7f0802a9;
  
  public static final int rc_ad_list_file_checked = 0x7f0802aa;
  
  public static final int rc_ad_list_file_icon = 0x7f0802ab;
  
  public static final int rc_ad_list_file_unchecked = 0x7f0802ac;
  
  public static final int rc_ad_list_folder_icon = 0x7f0802ad;
  
  public static final int rc_ad_list_key_disable_icon = 0x7f0802ae;
  
  public static final int rc_ad_list_key_icon = 0x7f0802af;
  
  public static final int rc_ad_list_numbers_disable_icon = 0x7f0802b0;
  
  public static final int rc_ad_list_numbers_icon = 0x7f0802b1;
  
  public static final int rc_ad_list_other_icon = 0x7f0802b2;
  
  public static final int rc_ad_list_pages_diable_icon = 0x7f0802b3;
  
  public static final int rc_ad_list_pages_icon = 0x7f0802b4;
  
  public static final int rc_ad_list_pdf_icon = 0x7f0802b5;
  
  public static final int rc_ad_list_ppt_icon = 0x7f0802b6;
  
  public static final int rc_ad_list_video_icon = 0x7f0802b7;
  
  public static final int rc_add_people = 0x7f0802b8;
  
  public static final int rc_an_voice_receive = 0x7f0802b9;
  
  public static final int rc_an_voice_sent = 0x7f0802ba;
  
  public static final int rc_audio_toggle = 0x7f0802bb;
  
  public static final int rc_audio_toggle_hover = 0x7f0802bc;
  
  public static final int rc_back_icon = 0x7f0802bd;
  
  public static final int rc_bg_black_cover = 0x7f0802be;
  
  public static final int rc_bg_item = 0x7f0802bf;
  
  public static final int rc_bg_mentionlist_item = 0x7f0802c0;
  
  public static final int rc_bg_menu = 0x7f0802c1;
  
  public static final int rc_bg_sidebar = 0x7f0802c2;
  
  public static final int rc_bg_toast = 0x7f0802c3;
  
  public static final int rc_bg_voice_popup = 0x7f0802c4;
  
  public static final int rc_bottom_menu_dialog_style = 0x7f0802c5;
  
  public static final int rc_btn_download_cancel = 0x7f0802c6;
  
  public static final int rc_btn_input = 0x7f0802c7;
  
  public static final int rc_btn_open_file_normal = 0x7f0802c8;
  
  public static final int rc_btn_open_file_selected = 0x7f0802c9;
  
  public static final int rc_btn_pub_service_enter_hover = 0x7f0802ca;
  
  public static final int rc_btn_pub_service_enter_normal = 0x7f0802cb;
  
  public static final int rc_btn_pub_service_follow_hover = 0x7f0802cc;
  
  public static final int rc_btn_pub_service_follow_normal = 0x7f0802cd;
  
  public static final int rc_btn_public_service_enter_selector = 0x7f0802ce;
  
  public static final int rc_btn_public_service_unfollow_selector = 0x7f0802cf;
  
  /**
   * The bare rc_btn_send comes first, at 0x02d0, followed by its _hover and _normal variants,
   * since h sorts before n. rc_btn_voice and its two variants below repeat this pattern.
   */
  public static final int rc_btn_send = 0x7f0802d0;
  
  public static final int rc_btn_send_hover = 0x7f0802d1;
  
  public static final int rc_btn_send_normal = 0x7f0802d2;
  
  public static final int rc_btn_voice = 0x7f0802d3;
  
  public static final int rc_btn_voice_hover = 0x7f0802d4;
  
  public static final int rc_btn_voice_normal = 0x7f0802d5;
  
  public static final int rc_complete = 0x7f0802d6;
  
  /**
   * No two fields share a value, because each is one above the field before it. A map or
   * SparseArray keyed by these ids therefore gets one slot per name, and this id, 0x7f0802d7,
   * collides with no other field.
   */
  public static final int rc_complete_hover = 0x7f0802d7;
  
  public static final int rc_conner_gray_shape = 0x7f0802d8;
  
  public static final int rc_conversation_list_empty = 0x7f0802d9;
  
  public static final int rc_conversation_list_msg_send_failure = 0x7f0802da;
  
  public static final int rc_conversation_list_msg_sending = 0x7f0802db;
  
  public static final int rc_conversation_newmsg = 0x7f0802dc;
  
  public static final int rc_corner_location_style = 0x7f0802dd;
  
  public static final int rc_corner_popup_dialog_style = 0x7f0802de;
  
  public static final int rc_corner_style = 0x7f0802df;
  
  public static final int rc_corner_voice_style = 0x7f0802e0;
  
  public static final int rc_count_down_message_bubble = 0x7f0802e1;
  
  public static final int rc_count_down_preview_count = 0x7f0802e2;
  
  public static final int rc_count_down_preview_no_count = 0x7f0802e3;
  
  public static final int rc_cover_failed = 0x7f0802e4;
  
  public static final int rc_cover_loading = 0x7f0802e5;
  
  public static final int rc_cs_admin = 0x7f0802e6;
  
  public static final int rc_cs_admin_hover = 0x7f0802e7;
  
  public static final int rc_cs_admin_selector = 0x7f0802e8;
  
  public static final int rc_cs_back_icon = 0x7f0802e9;
  
  public static final int rc_cs_back_press = 0x7f0802ea;
  
  public static final int rc_cs_back_selector = 0x7f0802eb;
  
  public static final int rc_cs_button_bg = 0x7f0802ec;
  
  public static final int rc_cs_button_bg_hover = 0x7f0802ed;
  
  public static final int rc_cs_close = 0x7f0802ee;
  
  public static final int rc_cs_comment_bg = 0x7f0802ef;
  
  public static final int rc_cs_corner_single_check_style = 0x7f0802f0;
  
  public static final int rc_cs_default_portrait = 0x7f0802f1;
  
  public static final int rc_cs_delete = 0x7f0802f2;
  
  public static final int rc_cs_evaluate_plugin = 0x7f0802f3;
  
  public static final int rc_cs_evaluate_plugin_hover = 0x7f0802f4;
  
  public static final int rc_cs_evaluate_selector = 0x7f0802f5;
  
  public static final int rc_cs_follow = 0x7f0802f6;
  
  public static final int rc_cs_follow_hover = 0x7f0802f7;
  
  public static final int rc_cs_group_cancel_normal = 0x7f0802f8;
  
  public static final int rc_cs_group_cancel_pressed = 0x7f0802f9;
  
  public static final int rc_cs_group_check = 0x7f0802fa;
  
  public static final int rc_cs_group_checkbox_selector = 0x7f0802fb;
  
  public static final int rc_cs_group_dialog_cancel_selector = 0x7f0802fc;
  
  public static final int rc_cs_group_dialog_ok_selector = 0x7f0802fd;
  
  public static final int rc_cs_group_list_divide_line = 0x7f0802fe;
  
  public static final int rc_cs_group_ok_disabled = 0x7f0802ff;
  
  public static final int rc_cs_group_ok_normal = 0x7f080300;
  
  public static final int rc_cs_group_ok_pressed = 0x7f080301;
  
  public static final int rc_cs_group_ok_text_selector = 0x7f080302;
  
  public static final int rc_cs_group_uncheck = 0x7f080303;
  
  public static final int rc_cs_leave_message_bg = 0x7f080304;
  
  public static final int rc_cs_leave_message_bg_hover = 0x7f080305;
  
  public static final int rc_cs_leave_message_btn = 0x7f080306;
  
  public static final int rc_cs_list_divider_style = 0x7f080307;
  
  public static final int rc_cs_ratingbar = 0x7f080308;
  
  public static final int rc_cs_resolved = 0x7f080309;
  
  public static final int rc_cs_resolved_hover = 0x7f08030a;
  
  public static final int rc_cs_star = 0x7f08030b;
  
  public static final int rc_cs_star_hover = 0x7f08030c;
  
  public static final int rc_cs_submit_comment = 0x7f08030d;
  
  public static final int rc_cs_unresolved = 0x7f08030e;
  
  public static final int rc_cs_unresolved_hover = 0x7f08030f;
  
  public static final int rc_default_discussion_portrait = 0x7f080310;
  
  public static final int rc_default_group_portrait = 0x7f080311;
  
  public static final int rc_default_portrait = 0x7f080312;
  
  public static final int rc_destruct_edit_text_background_selector = 0x7f080313;
  
  public static final int rc_destruct_emotion_toggle_selector = 0x7f080314;
  
  public static final int rc_destruct_keyboard_selector = 0x7f080315;
  
  public static final int rc_destruct_plugin_toggle_selector = 0x7f080316;
  
  public static final int rc_destruct_video_play = 0x7f080317;
  
  public static final int rc_destruct_voice_toggle_selector = 0x7f080318;
  
  public static final int rc_ed_pub_service_search_hover = 0x7f080319;
  
  public static final int rc_ed_pub_service_search_normal = 0x7f08031a;
  
  public static final int rc_ed_public_service_search_selector = 0x7f08031b;
  
  public static final int rc_edit_text_background = 0x7f08031c;
  
  public static final int rc_edit_text_background_hover = 0x7f08031d;
  
  public static final int rc_edit_text_background_selector = 0x7f08031e;
  
  public static final int rc_emoji_grid_item_selector = 0x7f08031f;
  
  public static final int rc_emotion_toggle = 0x7f080320;
  
  public static final int rc_emotion_toggle_hover = 0x7f080321;
  
  public static final int rc_emotion_toggle_selector = 0x7f080322;
  
  public static final int rc_encrypted_conversation_portrait = 0x7f080323;
  
  public static final int rc_ext_back = 0x7f080324;
  
  public static final int rc_ext_bg_edit_text_white = 0x7f080325;
  
  public static final int rc_ext_fire_img = 0x7f080326;
  
  public static final int rc_ext_fire_img_hover = 0x7f080327;
  
  public static final int rc_ext_fire_plugin_toggle = 0x7f080328;
  
  public static final int rc_ext_fire_plugin_toggle_hover = 0x7f080329;
  
  public static final int rc_ext_indicator = 0x7f08032a;
  
  public static final int rc_ext_indicator_hover = 0x7f08032b;
  
  public static final int rc_ext_location_marker = 0x7f08032c;
  
  public static final int rc_ext_location_tip = 0x7f08032d;
  
  public static final int rc_ext_locator = 0x7f08032e;
  
  public static final int rc_ext_my_locator = 0x7f08032f;
  
  public static final int rc_ext_plugin_fire = 0x7f080330;
  
  public static final int rc_ext_plugin_fire_pressed = 0x7f080331;
  
  public static final int rc_ext_plugin_fire_selector = 0x7f080332;
  
  public static final int rc_ext_plugin_image = 0x7f080333;
  
  public static final int rc_ext_plugin_image_pressed = 0x7f080334;
  
  public static final int rc_ext_plugin_image_selector = 0x7f080335;
  
  public static final int rc_ext_plugin_location = 0x7f080336;
  
  public static final int rc_ext_plugin_location_pressed = 0x7f080337;
  
  public static final int rc_ext_plugin_location_selector = 0x7f080338;
  
  public static final int rc_ext_plugin_toggle = 0x7f080339;
  
  public static final int rc_ext_plugin_toggle_hover = 0x7f08033a;
  
  public static final int rc_ext_realtime_default_avatar = 0x7f08033b;
  
  public static final int rc_ext_search_cancel = 0x7f08033c;
  
  public static final int rc_ext_search_loading = 0x7f08033d;
  
  public static final int rc_ext_tab_add = 0x7f08033e;
  
  public static final int rc_ext_tab_setting = 0x7f08033f;
  
  public static final int rc_ext_voice_btn_hover = 0x7f080340;
  
  public static final int rc_ext_voice_btn_normal = 0x7f080341;
  
  public static final int rc_file_disable_icon_key = 0x7f080342;
  
  public static final int rc_file_disable_icon_numbers = 0x7f080343;
  
  public static final int rc_file_disable_icon_pages = 0x7f080344;
  
  /**
   * Fourteen rc_file_icon_ names, 0x0345 to 0x0352, in alphabetical order of suffix. They come
   * after the three rc_file_disable_icon_ names because d sorts before i.
   */
  public static final int rc_file_icon_apk = 0x7f080345;
  
  public static final int rc_file_icon_audio = 0x7f080346;
  
  public static final int rc_file_icon_cancel = 0x7f080347;
  
  public static final int rc_file_icon_else = 0x7f080348;
  
  public static final int rc_file_icon_excel = 0x7f080349;
  
  public static final int rc_file_icon_file = 0x7f08034a;
  
  public static final int rc_file_icon_key = 0x7f08034b;
  
  public static final int rc_file_icon_numbers = 0x7f08034c;
  
  public static final int rc_file_icon_pages = 0x7f08034d;
  
  public static final int rc_file_icon_pdf = 0x7f08034e;
  
  public static final int rc_file_icon_picture = 0x7f08034f;
  
  public static final int rc_file_icon_ppt = 0x7f080350;
  
  public static final int rc_file_icon_video = 0x7f080351;
  
  public static final int rc_file_icon_word = 0x7f080352;
  
  public static final int rc_fire_audio_toggle = 0x7f080353;
  
  public static final int rc_fire_audio_toggle_hover = 0x7f080354;
  
  public static final int rc_fire_bg = 0x7f080355;
  
  public static final int rc_fire_edit_text_background_hover = 0x7f080356;
  
  public static final int rc_fire_keyboard = 0x7f080357;
  
  public static final int rc_fire_keyboard_hover = 0x7f080358;
  
  public static final int rc_fire_receiver_album = 0x7f080359;
  
  public static final int rc_fire_sender_album = 0x7f08035a;
  
  public static final int rc_fr_file_list_ad_icon_file = 0x7f08035b;
  
  public static final int rc_fr_file_list_ad_icon_folder = 0x7f08035c;
  
  public static final int rc_grid_camera = 0x7f08035d;
  
  public static final int rc_grid_image_default = 0x7f08035e;
  
  public static final int rc_hq_loading = 0x7f08035f;
  
  public static final int rc_hq_voice_message_download_error = 0x7f080360;
  
  public static final int rc_hq_voice_message_downloading_style = 0x7f080361;
  
  public static final int rc_ic_bubble_left = 0x7f080362;
  
  public static final int rc_ic_bubble_left_file = 0x7f080363;
  
  public static final int rc_ic_bubble_no_left = 0x7f080364;
  
  public static final int rc_ic_bubble_no_right = 0x7f080365;
  
  public static final int rc_ic_bubble_right = 0x7f080366;
  
  public static final int rc_ic_bubble_right_file = 0x7f080367;
  
  public static final int rc_ic_bubble_white = 0x7f080368;
  
  public static final int rc_ic_checkbox_full = 0x7f080369;
  
  public static final int rc_ic_checkbox_none = 0x7f08036a;
  
  public static final int rc_ic_def_coversation_portrait = 0x7f08036b;
  
  public static final int rc_ic_def_msg_portrait = 0x7f08036c;
  
  public static final int rc_ic_def_rich_content = 0x7f08036d;
  
  public static final int rc_ic_emoji_block = 0x7f08036e;
  
  public static final int rc_ic_files_normal = 0x7f08036f;
  
  public static final int rc_ic_files_pressed = 0x7f080370;
  
  public static final int rc_ic_files_selector = 0x7f080371;
  
  public static final int rc_ic_location = 0x7f080372;
  
  public static final int rc_ic_location_item_default = 0x7f080373;
  
  public static final int rc_ic_location_normal = 0x7f080374;
  
  public static final int rc_ic_location_pressed = 0x7f080375;
  
  public static final int rc_ic_message_block = 0x7f080376;
  
  public static final int rc_ic_multi_delete = 0x7f080377;
  
  public static final int rc_ic_multi_delete_enable = 0x7f080378;
  
  public static final int rc_ic_no = 0x7f080379;
  
  public static final int rc_ic_no_hover = 0x7f08037a;
  
  public static final int rc_ic_no_selector = 0x7f08037b;
  
  public static final int rc_ic_notice_loading = 0x7f08037c;
  
  public static final int rc_ic_notice_point = 0x7f08037d;
  
  public static final int rc_ic_notice_wraning = 0x7f08037e;
  
  public static final int rc_ic_phone_normal = 0x7f08037f;
  
  public static final int rc_ic_phone_pressed = 0x7f080380;
  
  public static final int rc_ic_phone_selector = 0x7f080381;
  
  public static final int rc_ic_reference_delete = 0x7f080382;
  
  public static final int rc_ic_setting_friends_add = 0x7f080383;
  
  public static final int rc_ic_setting_friends_delete = 0x7f080384;
  
  public static final int rc_ic_star = 0x7f080385;
  
  public static final int rc_ic_star_hover = 0x7f080386;
  
  public static final int rc_ic_star_selector = 0x7f080387;
  
  /**
   * rc_ic_voice_receive, at 0x0388, is followed by its play1, play2 and play3 forms. So for k from
   * 1 to 3, rc_ic_voice_receive + k equals the matching playk field. The sent names below repeat
   * this pattern from 0x038c.
   */
  public static final int rc_ic_voice_receive = 0x7f080388;
  
  public static final int rc_ic_voice_receive_play1 = 0x7f080389;
  
  public static final int rc_ic_voice_receive_play2 = 0x7f08038a;
  
  public static final int rc_ic_voice_receive_play3 = 0x7f08038b;
  
  public static final int rc_ic_voice_sent = 0x7f08038c;
  
  public static final int rc_ic_voice_sent_play1 = 0x7f08038d;
  
  public static final int rc_ic_voice_sent_play2 = 0x7f08038e;
  
  public static final int rc_ic_voice_sent_play3 = 0x7f08038f;
  
  /**
   * Nine single-digit volume names, 0x0390 to 0x0398. Because each suffix is one digit, character
   * order equals numeric order, and rc_ic_volume_0 + k equals rc_ic_volume_k for k from 0 to 8.
   * The lettered volume names after them sort later because letters follow digits.
   */
  public static final int rc_ic_volume_0 = 0x7f080390;
  
  public static final int rc_ic_volume_1 = 0x7f080391;
  
  public static final int rc_ic_volume_2 = 0x7f080392;
  
  public static final int rc_ic_volume_3 = 0x7f080393;
  
  public static final int rc_ic_volume_4 = 0x7f080394;
  
  public static final int rc_ic_volume_5 = 0x7f080395;
  
  public static final int rc_ic_volume_6 = 0x7f080396;
  
  public static final int rc_ic_volume_7 = 0x7f080397;
  
  public static final int rc_ic_volume_8 = 0x7f080398;
  
  public static final int rc_ic_volume_cancel = 0x7f080399;
  
  public static final int rc_ic_volume_wraning = 0x7f08039a;
  
  public static final int rc_ic_warning = 0x7f08039b;
  
  public static final int rc_ic_yes = 0x7f08039c;
  
  public static final int rc_ic_yes_hover = 0x7f08039d;
  
  public static final int rc_ic_yes_selector = 0x7f08039e;
  
  public static final int rc_icon_admin = 0x7f08039f;
  
  public static final int rc_icon_admin_hover = 0x7f0803a0;
  
  public static final int rc_icon_emoji_delete = 0x7f0803a1;
  
  public static final int rc_icon_fire_video_play = 0x7f0803a2;
  
  public static final int rc_icon_recommend = 0x7f0803a3;
  
  public static final int rc_icon_rt_message_left = 0x7f0803a4;
  
  public static final int rc_icon_rt_message_right = 0x7f0803a5;
  
  public static final int rc_icon_video_play = 0x7f0803a6;
  
  public static final int rc_icon_video_tag = 0x7f0803a7;
  
  public static final int rc_image_default = 0x7f0803a8;
  
  public static final int rc_image_download = 0x7f0803a9;
  
  public static final int rc_image_download_failed = 0x7f0803aa;
  
  public static final int rc_image_error = 0x7f0803ab;
  
  public static final int rc_img_camera = 0x7f0803ac;
  
  public static final int rc_input_sub_menu_bg = 0x7f0803ad;
  
  public static final int rc_item_fire_t = 0x7f0803ae;
  
  public static final int rc_item_list_selector = 0x7f0803af;
  
  public static final int rc_item_top_list_selector = 0x7f0803b0;
  
  public static final int rc_keyboard = 0x7f0803b1;
  
  public static final int rc_keyboard_hover = 0x7f0803b2;
  
  public static final int rc_keyboard_selector = 0x7f0803b3;
  
  public static final int rc_loading = 0x7f0803b4;
  
  /**
   * Because ids rise with names, a < comparison between two fields of this class reports their
   * name order. rc_loading (0x03b4) < rc_location_bubble (0x03b5), matching loa before loc.
   */
  public static final int rc_location_bubble = 0x7f0803b5;
  
  public static final int rc_location_marker = 0x7f0803b6;
  
  public static final int rc_mebmer_delete = 0x7f0803b7;
  
  public static final int rc_menu_background_selector = 0x7f0803b8;
  
  public static final int rc_menu_keyboard = 0x7f0803b9;
  
  public static final int rc_menu_keyboard_hover = 0x7f0803ba;
  
  public static final int rc_menu_keyboard_selector = 0x7f0803bb;
  
  public static final int rc_menu_text = 0x7f0803bc;
  
  public static final int rc_menu_text_hover = 0x7f0803bd;
  
  public static final int rc_menu_text_selector = 0x7f0803be;
  
  public static final int rc_menu_trangle = 0x7f0803bf;
  
  public static final int rc_message_checkbox = 0x7f0803c0;
  
  public static final int rc_multi_forward = 0x7f0803c1;
  
  public static final int rc_multi_forward_enable = 0x7f0803c2;
  
  public static final int rc_nearby_checked = 0x7f0803c3;
  
  public static final int rc_no = 0x7f0803c4;
  
  public static final int rc_no_hover = 0x7f0803c5;
  
  public static final int rc_no_sticker = 0x7f0803c6;
  
  public static final int rc_notification_connecting = 0x7f0803c7;
  
  public static final int rc_notification_connecting_animated = 0x7f0803c8;
  
  public static final int rc_notification_network_available = 0x7f0803c9;
  
  public static final int rc_origin_check_nor = 0x7f0803ca;
  
  public static final int rc_origin_check_sel = 0x7f0803cb;
  
  public static final int rc_pb_file_download_progress = 0x7f0803cc;
  
  public static final int rc_pb_file_download_progress_background = 0x7f0803cd;
  
  public static final int rc_pb_file_download_progress_progress = 0x7f0803ce;
  
  public static final int rc_picsel_back_normal = 0x7f0803cf;
  
  public static final int rc_picsel_back_pressed = 0x7f0803d0;
  
  public static final int rc_picsel_catalog_pic_shadow = 0x7f0803d1;
  
  public static final int rc_picsel_catalog_selected = 0x7f0803d2;
  
  public static final int rc_picsel_empty_pic = 0x7f0803d3;
  
  public static final int rc_picsel_pictype_normal = 0x7f0803d4;
  
  public static final int rc_plugin_default = 0x7f0803d5;
  
  public static final int rc_plugin_toggle_selector = 0x7f0803d6;
  
  public static final int rc_praise = 0x7f0803d7;
  
  public static final int rc_praise_hover = 0x7f0803d8;
  
  public static final int rc_progress_sending_style = 0x7f0803d9;
  
  public static final int rc_public_service_menu_bg = 0x7f0803da;
  
  public static final int rc_radio_button_off = 0x7f0803db;
  
  public static final int rc_radio_button_on = 0x7f0803dc;
  
  public static final int rc_read_receipt = 0x7f0803dd;
  
  public static final int rc_read_receipt_request = 0x7f0803de;
  
  public static final int rc_read_receipt_request_button = 0x7f0803df;
  
  public static final int rc_read_receipt_request_hover = 0x7f0803e0;
  
  public static final int rc_real_time_location_exit = 0x7f0803e1;
  
  public static final int rc_real_time_location_hide = 0x7f0803e2;
  
  /**
   * The three names ending in spelled numbers sort one, three, two, at 0x03e3 to 0x03e5, so
   * rc_receive_voice_one + 1 is the _three field. The rc_send_voice_ trio below has the same
   * order.
   */
  public static final int rc_receive_voice_one = 0x7f0803e3;
  
  public static final int rc_receive_voice_three = 0x7f0803e4;
  
  public static final int rc_receive_voice_two = 0x7f0803e5;
  
  public static final int rc_rt_loc_myself = 0x7f0803e6;
  
  public static final int rc_rt_loc_other = 0x7f0803e7;
  
  public static final int rc_rt_location_arrow = 0x7f0803e8;
  
  public static final int rc_rt_location_bar = 0x7f0803e9;
  
  public static final int rc_search_icon = 0x7f0803ea;
  
  public static final int rc_sel_picsel_toolbar_back = 0x7f0803eb;
  
  public static final int rc_sel_picsel_toolbar_send = 0x7f0803ec;
  
  public static final int rc_select_check_nor = 0x7f0803ed;
  
  public static final int rc_select_check_sel = 0x7f0803ee;
  
  public static final int rc_select_conversation_checkbox = 0x7f0803ef;
  
  public static final int rc_select_multi_delete = 0x7f0803f0;
  
  public static final int rc_selector_grid_camera_mask = 0x7f0803f1;
  
  public static final int rc_selector_item_hover = 0x7f0803f2;
  
  public static final int rc_selector_item_hover_bottom = 0x7f0803f3;
  
  public static final int rc_selector_item_hover_top = 0x7f0803f4;
  
  public static final int rc_selector_multi_forward = 0x7f0803f5;
  
  public static final int rc_selector_title_back_press = 0x7f0803f6;
  
  public static final int rc_selector_title_pic_back_press = 0x7f0803f7;
  
  public static final int rc_send_toggle = 0x7f0803f8;
  
  public static final int rc_send_toggle_hover = 0x7f0803f9;
  
  public static final int rc_send_toggle_selector = 0x7f0803fa;
  
  public static final int rc_send_voice_one = 0x7f0803fb;
  
  public static final int rc_send_voice_three = 0x7f0803fc;
  
  public static final int rc_send_voice_two = 0x7f0803fd;
  
  public static final int rc_shape_bg_vertical_bar = 0x7f0803fe;
  
  public static final int rc_sp_grid_mask = 0x7f0803ff;
  
  public static final int rc_sticker_bg = 0x7f080400;
  
  public static final int rc_sticker_bg_pressed = 0x7f080401;
  
  public static final int rc_sticker_load_fail = 0x7f080402;
  
  public static final int rc_sticker_load_fail_bg = 0x7f080403;
  
  public static final int rc_sticker_loading = 0x7f080404;
  
  public static final int rc_switch_btn = 0x7f080405;
  
  public static final int rc_tab_emoji = 0x7f080406;
  
  public static final int rc_unread_count_bg = 0x7f080407;
  
  public static final int rc_unread_msg_arrow = 0x7f080408;
  
  public static final int rc_unread_msg_bg_style = 0x7f080409;
  
  public static final int rc_unread_remind_list_count = 0x7f08040a;
  
  public static final int rc_unread_remind_without_count = 0x7f08040b;
  
  public static final int rc_voice_icon_left = 0x7f08040c;
  
  public static final int rc_voice_icon_right = 0x7f08040d;
  
  public static final int rc_voice_input_selector = 0x7f08040e;
  
  public static final int rc_voice_input_toggle = 0x7f08040f;
  
  public static final int rc_voice_input_toggle_hover = 0x7f080410;
  
  public static final int rc_voice_toggle_selector = 0x7f080411;
  
  public static final int rc_voice_unread = 0x7f080412;
  
  public static final int rc_voide_message_unread = 0x7f080413;
  
  public static final int rc_web_load_fail = 0x7f080414;
  
  public static final int rc_web_loading = 0x7f080415;
  
  public static final int rc_web_loading_style = 0x7f080416;
  
  public static final int rc_white_bg_shape = 0x7f080417;
  
  public static final int rc_youyulan = 0x7f080418;
  
  public static final int rc_zhongyulan = 0x7f080419;
  
  public static final int rc_zuoyulan = 0x7f08041a;
  
  /**
   * First name after the rc_ block. After rc the underscore sorts below e, so rce_ follows every
   * rc_ name and takes 0x041b. rectangle_trans follows at 0x041c because c sorts before e at the
   * third character.
   */
  public static final int rce_staff_unvisible_background = 0x7f08041b;
  
  public static final int rectangle_trans = 0x7f08041c;
  
  public static final int red3_radius_2 = 0x7f08041d;
  
  public static final int red_border_radius_10 = 0x7f08041e;
  
  public static final int red_border_radius_2 = 0x7f08041f;
  
  public static final int red_border_radius_5 = 0x7f080420;
  
  public static final int red_circle = 0x7f080421;
  
  public static final int red_dot_shape = 0x7f080422;
  
  public static final int red_health_bg = 0x7f080423;
  
  public static final int red_radius_2 = 0x7f080424;
  
  public static final int red_radius_25 = 0x7f080425;
  
  public static final int red_radius_4 = 0x7f080426;
  
  public static final int red_trans_radius_25 = 0x7f080427;
  
  public static final int red_window = 0x7f080428;
  
  public static final int remove_btn_bg = 0x7f080429;
  
  public static final int right_blue_bubble_message = 0x7f08042a;
  
  public static final int right_white_buble_message = 0x7f08042b;
  
  public static final int round_success = 0x7f08042c;
  
  public static final int rs_select_btn_add_blue = 0x7f08042d;
  
  public static final int rs_select_btn_blue = 0x7f08042e;
  
  public static final int rs_select_btn_gray = 0x7f08042f;
  
  public static final int rs_select_btn_light_blue = 0x7f080430;
  
  /**
   * Sorts after the rs_ names because r precedes s, and before saas_address because the digit 1
   * precedes a. Entry 0x0431.
   */
  public static final int s19b95d_circle_bg = 0x7f080431;
  
  public static final int saas_address = 0x7f080432;
  
  public static final int sample_footer_loading = 0x7f080433;
  
  public static final int sample_footer_loading_progress = 0x7f080434;
  
  public static final int scan_id_card_bg = 0x7f080435;
  
  public static final int sdjf_home = 0x7f080436;
  
  public static final int search = 0x7f080437;
  
  public static final int search_black = 0x7f080438;
  
  public static final int search_clear_pressed_write = 0x7f080439;
  
  public static final int see_detail = 0x7f08043a;
  
  /**
   * select1 and select2 hold 0x043b and 0x043c and come before select_indicator, because digits
   * sort below the underscore. The selected_ names come after that, since _ sorts below e.
   */
  public static final int select1 = 0x7f08043b;
  
  public static final int select2 = 0x7f08043c;
  
  public static final int select_indicator = 0x7f08043d;
  
  public static final int selected_bg = 0x7f08043e;
  
  public static final int selected_orange = 0x7f08043f;
  
  public static final int selector_btn_back = 0x7f080440;
  
  public static final int selector_btn_headtitle = 0x7f080441;
  
  public static final int selector_btn_top = 0x7f080442;
  
  public static final int selector_pickerview_btn = 0x7f080443;
  
  public static final int service_details_cancel_bg = 0x7f080444;
  
  public static final int service_details_tv_bg = 0x7f080445;
  
  public static final int service_tv_cancal_bg = 0x7f080446;
  
  public static final int service_tv_pay_bg = 0x7f080447;
  
  public static final int setting = 0x7f080448;
  
  public static final int setting_white = 0x7f080449;
  
  public static final int sha_bg = 0x7f08044a;
  
  public static final int shadow_bg = 0x7f08044b;
  
  public static final int shadow_bg_4 = 0x7f08044c;
  
  public static final int shadow_top = 0x7f08044d;
  
  public static final int shape_cancel_btn = 0x7f08044e;
  
  public static final int shape_cancle_dialog = 0x7f08044f;
  
  public static final int shape_confirm_btn = 0x7f080450;
  
  public static final int shape_conversation_tab = 0x7f080451;
  
  public static final int shape_conversation_tab_select = 0x7f080452;
  
  public static final int shape_dialog_left = 0x7f080453;
  
  public static final int shape_dialog_right = 0x7f080454;
  
  public static final int shape_evaluate_input_bg = 0x7f080455;
  
  public static final int shape_herbal_usage = 0x7f080456;
  
  public static final int shape_indicator_gray = 0x7f080457;
  
  public static final int shape_line_dash = 0x7f080458;
  
  public static final int shape_line_dash_blue = 0x7f080459;
  
  public static final int shape_logistic_top = 0x7f08045a;
  
  public static final int shape_logistics_card = 0x7f08045b;
  
  public static final int shape_logistics_card_bottom = 0x7f08045c;
  
  /**
   * The four shape_manuinput_head_ names run gray, green, orange, red. gray comes before green
   * because a sorts before e at the third letter.
   */
  public static final int shape_manuinput_head_gray = 0x7f08045d;
  
  public static final int shape_manuinput_head_green = 0x7f08045e;
  
  public static final int shape_manuinput_head_orange = 0x7f08045f;
  
  public static final int shape_manuinput_head_red = 0x7f080460;
  
  public static final int shape_mydiscount_bg = 0x7f080461;
  
  public static final int shape_open_vip = 0x7f080462;
  
  public static final int shape_out_btn = 0x7f080463;
  
  public static final int shape_pen = 0x7f080464;
  
  public static final int shape_select_city = 0x7f080465;
  
  public static final int shape_tip_cancle = 0x7f080466;
  
  public static final int shape_trans = 0x7f080467;
  
  public static final int shape_unselect_city = 0x7f080468;
  
  public static final int shape_use_btn = 0x7f080469;
  
  public static final int shape_white_radius8 = 0x7f08046a;
  
  public static final int share_goods = 0x7f08046b;
  
  public static final int shbtg = 0x7f08046c;
  
  public static final int shcg = 0x7f08046d;
  
  public static final int shdz1 = 0x7f08046e;
  
  public static final int shop_cart = 0x7f08046f;
  
  public static final int shouhuodizhi = 0x7f080470;
  
  public static final int shsb = 0x7f080471;
  
  public static final int sku_item_selector = 0x7f080472;
  
  public static final int splash = 0x7f080473;
  
  /**
   * Twelve sport names alternate a plain form and an s-suffixed form: sport1 at 0x0474, sport1s at
   * 0x0475, sport2 at 0x0476, and so on to sport6s at 0x047f. So for k from 1 to 6, sportk =
   * sport1 + 2(k - 1), and sportks is one more.
   */
  public static final int sport1 = 0x7f080474;
  
  public static final int sport1s = 0x7f080475;
  
  public static final int sport2 = 0x7f080476;
  
  public static final int sport2s = 0x7f080477;
  
  public static final int sport3 = 0x7f080478;
  
  public static final int sport3s = 0x7f080479;
  
  public static final int sport4 = 0x7f08047a;
  
  public static final int sport4s = 0x7f08047b;
  
  public static final int sport5 = 0x7f08047c;
  
  public static final int sport5s = 0x7f08047d;
  
  public static final int sport6 = 0x7f08047e;
  
  public static final int sport6s = 0x7f08047f;
  
  public static final int star = 0x7f080480;
  
  public static final int statistics_line = 0x7f080481;
  
  public static final int step_no_success = 0x7f080482;
  
  public static final int step_success = 0x7f080483;
  
  public static final int sub_pay_fail = 0x7f080484;
  
  public static final int sub_pay_success = 0x7f080485;
  
  public static final int subscribe_fail = 0x7f080486;
  
  public static final int subscribe_logo = 0x7f080487;
  
  public static final int subscribe_logo_fail = 0x7f080488;
  
  public static final int subscribe_success = 0x7f080489;
  
  public static final int subscribe_success_bg = 0x7f08048a;
  
  public static final int success_dialog_bg = 0x7f08048b;
  
  public static final int sugar_his_empty = 0x7f08048c;
  
  public static final int sugar_home_shape = 0x7f08048d;
  
  /**
   * The bare sugar_target_shape, at 0x048e, precedes its green, orange, red and white variants at
   * 0x048f to 0x0492, which sort alphabetically.
   */
  public static final int sugar_target_shape = 0x7f08048e;
  
  public static final int sugar_target_shape_green = 0x7f08048f;
  
  public static final int sugar_target_shape_orange = 0x7f080490;
  
  public static final int sugar_target_shape_red = 0x7f080491;
  
  public static final int sugar_target_shape_white = 0x7f080492;
  
  public static final int sure_empty = 0x7f080493;
  
  public static final int sure_green = 0x7f080494;
  
  public static final int sure_orange = 0x7f080495;
  
  public static final int sure_pay_success = 0x7f080496;
  
  public static final int sure_select = 0x7f080497;
  
  public static final int sure_white = 0x7f080498;
  
  public static final int sybg = 0x7f080499;
  
  public static final int sydoc = 0x7f08049a;
  
  public static final int tback = 0x7f08049b;
  
  public static final int teach_camera = 0x7f08049c;
  
  public static final int teach_photo2 = 0x7f08049d;
  
  public static final int teach_photo3 = 0x7f08049e;
  
  public static final int teach_photo4 = 0x7f08049f;
  
  public static final int tianjiakoufuyao = 0x7f0804a0;
  
  public static final int tianjiatizhong = 0x7f0804a1;
  
  public static final int tianjiaxueya = 0x7f0804a2;
  
  public static final int tianjiayidaosu = 0x7f0804a3;
  
  public static final int tianjiayinshi = 0x7f0804a4;
  
  public static final int tianjiayundong = 0x7f0804a5;
  
  public static final int tips = 0x7f0804a6;
  
  public static final int tooltip_frame_dark = 0x7f0804a7;
  
  public static final int tooltip_frame_light = 0x7f0804a8;
  
  public static final int trans_90_color_radius_25 = 0x7f0804a9;
  
  public static final int trans_color_radius_10 = 0x7f0804aa;
  
  public static final int trans_color_radius_4 = 0x7f0804ab;
  
  public static final int txl_m = 0x7f0804ac;
  
  public static final int txl_w = 0x7f0804ad;
  
  /**
   * First of 133 names made of u followed by digits and the letters a to f, at entries 0x04ae to
   * 0x0532. They sort character by character, not by numeric size or by length.
   */
  public static final int u1f004 = 0x7f0804ae;
  
  /**
   * Sorts after u1f004 because its fourth character, 1, is above 0. It sorts before u1f30f because
   * 1 is below 3, even though this name is one character shorter.
   */
  public static final int u1f12 = 0x7f0804af;
  
  public static final int u1f30f = 0x7f0804b0;
  
  public static final int u1f319 = 0x7f0804b1;
  
  public static final int u1f332 = 0x7f0804b2;
  
  public static final int u1f339 = 0x7f0804b3;
  
  public static final int u1f33b = 0x7f0804b4;
  
  public static final int u1f349 = 0x7f0804b5;
  
  public static final int u1f356 = 0x7f0804b6;
  
  public static final int u1f35a = 0x7f0804b7;
  
  public static final int u1f366 = 0x7f0804b8;
  
  public static final int u1f36b = 0x7f0804b9;
  
  public static final int u1f377 = 0x7f0804ba;
  
  public static final int u1f37b = 0x7f0804bb;
  
  public static final int u1f381 = 0x7f0804bc;
  
  public static final int u1f382 = 0x7f0804bd;
  
  public static final int u1f384 = 0x7f0804be;
  
  public static final int u1f389 = 0x7f0804bf;
  
  public static final int u1f393 = 0x7f0804c0;
  
  public static final int u1f3a4 = 0x7f0804c1;
  
  public static final int u1f3b2 = 0x7f0804c2;
  
  public static final int u1f3b5 = 0x7f0804c3;
  
  public static final int u1f3c0 = 0x7f0804c4;
  
  public static final int u1f3c2 = 0x7f0804c5;
  
  public static final int u1f3e1 = 0x7f0804c6;
  
  public static final int u1f434 = 0x7f0804c7;
  
  public static final int u1f436 = 0x7f0804c8;
  
  public static final int u1f437 = 0x7f0804c9;
  
  public static final int u1f44a = 0x7f0804ca;
  
  public static final int u1f44c = 0x7f0804cb;
  
  public static final int u1f44d = 0x7f0804cc;
  
  public static final int u1f44e = 0x7f0804cd;
  
  public static final int u1f44f = 0x7f0804ce;
  
  public static final int u1f451 = 0x7f0804cf;
  
  public static final int u1f46a = 0x7f0804d0;
  
  public static final int u1f46b = 0x7f0804d1;
  
  public static final int u1f47b = 0x7f0804d2;
  
  public static final int u1f47c = 0x7f0804d3;
  
  public static final int u1f47d = 0x7f0804d4;
  
  public static final int u1f47f = 0x7f0804d5;
  
  public static final int u1f484 = 0x7f0804d6;
  
  public static final int u1f48a = 0x7f0804d7;
  
  public static final int u1f48b = 0x7f0804d8;
  
  public static final int u1f48d = 0x7f0804d9;
  
  public static final int u1f494 = 0x7f0804da;
  
  public static final int u1f4a1 = 0x7f0804db;
  
  public static final int u1f4a2 = 0x7f0804dc;
  
  public static final int u1f4a3 = 0x7f0804dd;
  
  public static final int u1f4a4 = 0x7f0804de;
  
  public static final int u1f4a9 = 0x7f0804df;
  
  public static final int u1f4aa = 0x7f0804e0;
  
  public static final int u1f4b0 = 0x7f0804e1;
  
  public static final int u1f4da = 0x7f0804e2;
  
  public static final int u1f4de = 0x7f0804e3;
  
  public static final int u1f4e2 = 0x7f0804e4;
  
  public static final int u1f525 = 0x7f0804e5;
  
  public static final int u1f52b = 0x7f0804e6;
  
  public static final int u1f556 = 0x7f0804e7;
  
  public static final int u1f600 = 0x7f0804e8;
  
  public static final int u1f601 = 0x7f0804e9;
  
  public static final int u1f602 = 0x7f0804ea;
  
  public static final int u1f603 = 0x7f0804eb;
  
  public static final int u1f605 = 0x7f0804ec;
  
  public static final int u1f606 = 0x7f0804ed;
  
  public static final int u1f607 = 0x7f0804ee;
  
  public static final int u1f608 = 0x7f0804ef;
  
  /**
   * u1f609 and the next name, u1f60a, show digits sorting below letters: 9 (0x39) comes before a
   * (0x61). So they take 0x04f0 and 0x04f1.
   */
  public static final int u1f609 = 0x7f0804f0;
  
  public static final int u1f60a = 0x7f0804f1;
  
  public static final int u1f60b = 0x7f0804f2;
  
  public static final int u1f60c = 0x7f0804f3;
  
  public static final int u1f60d = 0x7f0804f4;
  
  public static final int u1f60e = 0x7f0804f5;
  
  public static final int u1f60f = 0x7f0804f6;
  
  public static final int u1f611 = 0x7f0804f7;
  
  public static final int u1f612 = 0x7f0804f8;
  
  public static final int u1f613 = 0x7f0804f9;
  
  public static final int u1f614 = 0x7f0804fa;
  
  public static final int u1f615 = 0x7f0804fb;
  
  public static final int u1f616 = 0x7f0804fc;
  
  public static final int u1f618 = 0x7f0804fd;
  
  public static final int u1f61a = 0x7f0804fe;
  
  public static final int u1f61c = 0x7f0804ff;
  
  public static final int u1f61d = 0x7f080500;
  
  public static final int u1f61e = 0x7f080501;
  
  public static final int u1f61f = 0x7f080502;
  
  public static final int u1f621 = 0x7f080503;
  
  public static final int u1f622 = 0x7f080504;
  
  public static final int u1f623 = 0x7f080505;
  
  public static final int u1f624 = 0x7f080506;
  
  public static final int u1f628 = 0x7f080507;
  
  public static final int u1f629 = 0x7f080508;
  
  public static final int u1f62a = 0x7f080509;
  
  public static final int u1f62b = 0x7f08050a;
  
  public static final int u1f62c = 0x7f08050b;
  
  public static final int u1f62d = 0x7f08050c;
  
  public static final int u1f62e = 0x7f08050d;
  
  public static final int u1f62f = 0x7f08050e;
  
  public static final int u1f630 = 0x7f08050f;
  
  public static final int u1f631 = 0x7f080510;
  
  public static final int u1f632 = 0x7f080511;
  
  public static final int u1f633 = 0x7f080512;
  
  public static final int u1f634 = 0x7f080513;
  
  public static final int u1f635 = 0x7f080514;
  
  public static final int u1f636 = 0x7f080515;
  
  public static final int u1f637 = 0x7f080516;
  
  public static final int u1f648 = 0x7f080517;
  
  public static final int u1f649 = 0x7f080518;
  
  public static final int u1f64a = 0x7f080519;
  
  public static final int u1f64f = 0x7f08051a;
  
  public static final int u1f680 = 0x7f08051b;
  
  public static final int u1f6ab = 0x7f08051c;
  
  public static final int u1f6b2 = 0x7f08051d;
  
  public static final int u1f6bf = 0x7f08051e;
  
  /**
   * Last name starting with u1, at 0x051f. The next name, u23f0, begins with u2 and so follows at
   * 0x0520.
   */
  public static final int u1f91d = 0x7f08051f;
  
  public static final int u23f0 = 0x7f080520;
  
  public static final int u23f3 = 0x7f080521;
  
  public static final int u2600 = 0x7f080522;
  
  public static final int u2601 = 0x7f080523;
  
  public static final int u2614 = 0x7f080524;
  
  public static final int u2615 = 0x7f080525;
  
  public static final int u261d = 0x7f080526;
  
  public static final int u263a = 0x7f080527;
  
  public static final int u26a1 = 0x7f080528;
  
  public static final int u26bd = 0x7f080529;
  
  public static final int u26c4 = 0x7f08052a;
  
  public static final int u26c5 = 0x7f08052b;
  
  public static final int u270a = 0x7f08052c;
  
  public static final int u270b = 0x7f08052d;
  
  public static final int u270c = 0x7f08052e;
  
  public static final int u270f = 0x7f08052f;
  
  public static final int u2744 = 0x7f080530;
  
  public static final int u2764 = 0x7f080531;
  
  /**
   * Ends the run of u-plus-digit names at entry 0x0532. The next field comes after it because the
   * digit 2 sorts below the letter in that name's second position.
   */
  public static final int u2b50 = 0x7f080532;
  
  public static final int umeng_push_notification_default_small_icon = 0x7f080533;
  
  /**
   * un_star precedes unselect1 and unselect2 because the underscore sorts below s. un_star holds
   * 0x0534 and unselect1 takes 0x0535.
   */
  public static final int un_star = 0x7f080534;
  
  public static final int unselect1 = 0x7f080535;
  
  public static final int unselect2 = 0x7f080536;
  
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f080537;
  
  public static final int upsdk_cancel_normal = 0x7f080538;
  
  public static final int upsdk_cancel_pressed = 0x7f080539;
  
  public static final int upsdk_third_download_bg = 0x7f08053a;
  
  public static final int upsdk_update_all_button = 0x7f08053b;
  
  /**
   * user_banner1 to user_banner3 are consecutive, 0x053c to 0x053e, so user_banner1 + k reaches
   * banner k + 1 for k from 0 to 2.
   */
  public static final int user_banner1 = 0x7f08053c;
  
  public static final int user_banner2 = 0x7f08053d;
  
  public static final int user_banner3 = 0x7f08053e;
  
  public static final int user_data_card = 0x7f08053f;
  
  public static final int user_data_plugin = 0x7f080540;
  
  public static final int version_refresh = 0x7f080541;
  
  public static final int vip_bg = 0x7f080542;
  
  public static final int vip_icon = 0x7f080543;
  
  public static final int vip_note = 0x7f080544;
  
  public static final int wait_accept = 0x7f080545;
  
  public static final int wait_pay = 0x7f080546;
  
  public static final int wait_send = 0x7f080547;
  
  /**
   * wdbl1 is the prefix of wdbl11, so it sorts first at 0x0548, with wdbl11 at 0x0549. wdcf and
   * wdcf1 repeat the pattern right after.
   */
  public static final int wdbl1 = 0x7f080548;
  
  public static final int wdbl11 = 0x7f080549;
  
  public static final int wdcf = 0x7f08054a;
  
  public static final int wdcf1 = 0x7f08054b;
  
  public static final int wdys1 = 0x7f08054c;
  
  public static final int wdyy_home = 0x7f08054d;
  
  public static final int wdzl1 = 0x7f08054e;
  
  public static final int white_back = 0x7f08054f;
  
  public static final int white_blue_select = 0x7f080550;
  
  public static final int white_blue_select_bg = 0x7f080551;
  
  public static final int white_border_shape = 0x7f080552;
  
  public static final int white_close = 0x7f080553;
  
  /**
   * white_color_radius_10 precedes _4, and both precede _bottom_4 and _top_4 because digits sort
   * below letters. The four hold entries 0x0554 to 0x0557.
   */
  public static final int white_color_radius_10 = 0x7f080554;
  
  public static final int white_color_radius_4 = 0x7f080555;
  
  public static final int white_color_radius_bottom_4 = 0x7f080556;
  
  public static final int white_color_radius_top_4 = 0x7f080557;
  
  public static final int white_color_red_bor_radius_4 = 0x7f080558;
  
  public static final int white_gray_border_2 = 0x7f080559;
  
  public static final int white_gray_border_23 = 0x7f08055a;
  
  public static final int white_gray_border_4 = 0x7f08055b;
  
  public static final int white_radius = 0x7f08055c;
  
  public static final int white_radius_10 = 0x7f08055d;
  
  public static final int white_radius_left_10 = 0x7f08055e;
  
  public static final int white_radius_right_10 = 0x7f08055f;
  
  public static final int wodeshoucang = 0x7f080560;
  
  public static final int woman = 0x7f080561;
  
  public static final int write_fail = 0x7f080562;
  
  public static final int write_logo = 0x7f080563;
  
  public static final int writebj = 0x7f080564;
  
  public static final int wudingdan = 0x7f080565;
  
  public static final int wuyuyue = 0x7f080566;
  
  public static final int wxxcx = 0x7f080567;
  
  public static final int wzhz = 0x7f080568;
  
  public static final int xdqy = 0x7f080569;
  
  public static final int xitongxiaoxi = 0x7f08056a;
  
  public static final int xiushilan = 0x7f08056b;
  
  public static final int xiushilan2 = 0x7f08056c;
  
  public static final int xuanzhong = 0x7f08056d;
  
  public static final int xuetangshuju = 0x7f08056e;
  
  /**
   * xxjz holds 0x056f and xxjz__new holds 0x0570, because a longer name follows its own prefix
   * whatever comes after it. yygh and yygh__new below pair up the same way.
   */
  public static final int xxjz = 0x7f08056f;
  
  public static final int xxjz__new = 0x7f080570;
  
  public static final int yellow_color_radius_10 = 0x7f080571;
  
  public static final int ygx = 0x7f080572;
  
  public static final int yhk = 0x7f080573;
  
  public static final int yhxy = 0x7f080574;
  
  public static final int yljk_home = 0x7f080575;
  
  public static final int yongyaojilu = 0x7f080576;
  
  public static final int yongyaotixing = 0x7f080577;
  
  public static final int ypdd_home = 0x7f080578;
  
  public static final int ypwk = 0x7f080579;
  
  public static final int ysn = 0x7f08057a;
  
  public static final int ysnv = 0x7f08057b;
  
  public static final int yszc = 0x7f08057c;
  
  public static final int yun_logo = 0x7f08057d;
  
  public static final int yuyueyisheng = 0x7f08057e;
  
  public static final int yy = 0x7f08057f;
  
  public static final int yygh = 0x7f080580;
  
  public static final int yygh__new = 0x7f080581;
  
  public static final int zanwuhaoyuan = 0x7f080582;
  
  public static final int zfcg = 0x7f080583;
  
  public static final int zfsb = 0x7f080584;
  
  public static final int zhaopian = 0x7f080585;
  
  public static final int zhifufangshi = 0x7f080586;
  
  public static final int zixunyisheng = 0x7f080587;
  
  public static final int zk = 0x7f080588;
  
  public static final int zuozhen_todetail = 0x7f080589;
  
  public static final int zxwz = 0x7f08058a;
  
  /**
   * zxwz_new follows zxwz because it extends that name. The final name, zyyj_home, sorts after
   * both because x precedes y at the second character.
   */
  public static final int zxwz_new = 0x7f08058b;
  
  /**
   * Highest id in the table: entry 0x058c, which is 1420, or 2131232140 as a whole int. Counting
   * from entry 7 at the first field gives 1420 - 7 + 1 = 1414 fields. The entry part is 16 bits
   * wide, so values up to 0xffff fit without reaching the type byte.
   */
  public static final int zyyj_home = 0x7f08058c;
  
  /**
   * Private and empty so that no instance can be created from outside. Without it, Java would
   * supply a public no-argument constructor. The class has no instance fields, so an instance
   * would carry nothing.
   */
  private R$drawable() {}
}
