/*
 * Maps string resource names to int resource ids, one public static final constant per name, so
 * other code can name a string by field and pass the id to Android lookups such as
 * Context.getString. The class has no methods and no mutable state, so there is no call order to
 * keep. Each value follows the Android 0xPPTTEEEE layout: a package byte, a type byte and a 16-bit
 * entry index. Every value here lies between 0x7F120001 and 0x7F12034E. Values rise down the list
 * in the ASCII order of the names.
 */
package com.synonor.account;

/**
 * Holds only constants, so nothing here depends on an instance; each field is read statically as
 * R$string.name. Each initializer is a constant int expression, so javac copies the number into
 * every class that reads it. A changed value here takes effect only once those classes are
 * recompiled.
 */
public final class R$string {
    /**
     * Lowest id. 2131886081 equals 0x7F000000 (2130706432) plus 0x120000 (1179648) plus 1, so its
     * entry index is 1. The leading underscore is legal in a Java identifier. It sorts before
     * lowercase letters in ASCII (95 against 97), which puts this field ahead of the abc_ names.
     */
    public static final int _86 = 2131886081;
    /**
     * From here through abc_toolbar_collapse_description the ids run without a break, 2131886082
     * to 2131886108, each one more than the line above. That step of one holds only inside such
     * runs, not across the whole class.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;
    /**
     * The id jumps here from 2131886108 to 2131886113, a step of five. Code must not reach a
     * string by adding an offset to another field's value; it should read the named field.
     */
    public static final int account_password_login = 2131886113;
    public static final int advanced_certification = 2131886116;
    public static final int all_matches = 2131886118;
    public static final int all_state = 2131886119;
    public static final int all_type = 2131886120;
    public static final int android_animations_lib_name = 2131886123;
    public static final int app_name = 2131886124;
    public static final int appbar_scrolling_view_behavior = 2131886125;
    public static final int approved = 2131886129;
    public static final int audit = 2131886133;
    public static final int authorities = 2131886142;
    public static final int authsdk_app_name = 2131886145;
    public static final int background_downloading = 2131886148;
    public static final int banner_adapter_null_error = 2131886151;
    public static final int bottom_sheet_behavior = 2131886154;
    public static final int bottomsheet_action_expand_halfway = 2131886155;
    public static final int brvah_load_complete = 2131886158;
    public static final int brvah_load_end = 2131886159;
    public static final int brvah_load_failed = 2131886160;
    public static final int brvah_loading = 2131886161;
    public static final int business_license_photo = 2131886164;
    /**
     * Another jump, 2131886164 to 2131886175, a step of eleven. These ids are positions in the
     * packaged resource table. An Android string lookup given an id the table does not hold throws
     * Resources.NotFoundException.
     */
    public static final int change_phone_number = 2131886175;
    public static final int character_counter_content_description = 2131886176;
    public static final int character_counter_overflowed_content_description = 2131886177;
    public static final int character_counter_pattern = 2131886178;
    public static final int chip_text = 2131886179;
    public static final int clear_text_end_icon_content_description = 2131886183;
    public static final int click_hint = 2131886184;
    public static final int commit = 2131886187;
    public static final int commit_history = 2131886188;
    public static final int common_loading = 2131886189;
    public static final int company_account_bank_name = 2131886190;
    public static final int company_bank_account = 2131886191;
    public static final int company_certification = 2131886192;
    public static final int company_certify_time = 2131886193;
    public static final int company_contact = 2131886194;
    public static final int company_contact_name = 2131886195;
    public static final int company_contact_phone_number = 2131886196;
    public static final int company_detail = 2131886198;
    public static final int company_email = 2131886199;
    public static final int company_income = 2131886200;
    public static final int company_logo = 2131886202;
    public static final int company_name = 2131886203;
    public static final int company_provinces = 2131886204;
    public static final int complete = 2131886208;
    public static final int contact_info = 2131886211;
    public static final int contact_name = 2131886212;
    public static final int continue_downloading = 2131886218;
    public static final int continue_to = 2131886219;
    public static final int corresponding_scale = 2131886221;
    public static final int current_integral = 2131886225;
    public static final int currently_no_company = 2131886227;
    public static final int cv_app_name = 2131886228;
    /**
     * The step from 2131886228 to 2131886241 is thirteen. dialog_new is a prefix of
     * dialog_new_size, and a prefix sorts before any longer name that starts with it, giving 241
     * then 242.
     */
    public static final int dialog_new = 2131886241;
    public static final int dialog_new_size = 2131886242;
    public static final int download_completed = 2131886243;
    public static final int download_error = 2131886244;
    public static final int earn_points = 2131886246;
    public static final int email_address = 2131886249;
    public static final int enter_new_password = 2131886254;
    public static final int enter_old_password = 2131886255;
    public static final int enter_password = 2131886256;
    public static final int enter_phone_number = 2131886257;
    public static final int enter_validation_code = 2131886258;
    public static final int error_config = 2131886265;
    public static final int error_icon_content_description = 2131886266;
    public static final int exposed_dropdown_menu_content_description = 2131886275;
    public static final int fab_transformation_scrim_behavior = 2131886276;
    public static final int fab_transformation_sheet_behavior = 2131886277;
    public static final int fetch_integral = 2131886279;
    public static final int forget_password = 2131886281;
    public static final int forget_password_question = 2131886282;
    /**
     * fri, mon, sat, sun, thu, tue and wed sit wherever ASCII order puts their names, at
     * 2131886283, 2131886410, 2131886645, 2131886878, 2131886887, 2131886900 and 2131886925, not
     * side by side.
     */
    public static final int fri = 2131886283;
    public static final int get_validation_code = 2131886286;
    public static final int get_verification_code = 2131886287;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886293;
    public static final int icon_content_description = 2131886299;
    public static final int indicator_color_error = 2131886303;
    public static final int input_website_link = 2131886304;
    public static final int integral_national_rank = 2131886305;
    public static final int integral_rank = 2131886306;
    public static final int integral_rules = 2131886307;
    public static final int item_view_role_description = 2131886310;
    public static final int latest_version = 2131886315;
    public static final int layout_album = 2131886316;
    public static final int layout_focus_qrcode = 2131886317;
    public static final int layout_scan = 2131886318;
    /**
     * Being compile-time constants, these fields can serve as case labels in a Java switch on an
     * int id.
     */
    public static final int loading = 2131886321;
    public static final int login = 2131886325;
    /**
     * login_86 (2131886326) and _86 (2131886081) are separate constants with separate ids; sharing
     * a suffix does not link them.
     */
    public static final int login_86 = 2131886326;
    public static final int login_agreement = 2131886327;
    public static final int login_alreadyAgreement = 2131886328;
    public static final int login_bindingPhoneNum_switch = 2131886329;
    public static final int login_bindingPhoneNum_title = 2131886330;
    public static final int login_btChange = 2131886331;
    public static final int login_btText = 2131886332;
    public static final int login_confirm_password = 2131886333;
    public static final int login_fetchVerificationCode = 2131886334;
    public static final int login_fetch_verity_code = 2131886335;
    public static final int login_forgot_password = 2131886336;
    public static final int login_input_password_title = 2131886337;
    public static final int login_input_phoneNum_title = 2131886338;
    public static final int login_input_verity_code = 2131886339;
    public static final int login_login_phone_number = 2131886340;
    public static final int login_modify_password = 2131886341;
    public static final int login_next_step = 2131886342;
    public static final int login_organization_name = 2131886343;
    public static final int login_organization_register = 2131886344;
    public static final int login_organization_set_password_content = 2131886345;
    public static final int login_organization_type = 2131886346;
    public static final int login_otherLoginType = 2131886347;
    public static final int login_password = 2131886348;
    /**
     * login_passwordSwitchDes (2131886349) comes before login_password_rule (2131886350) because,
     * after the shared prefix, 'S' is 83 and '_' is 95. Ordering is by character code, not
     * case-insensitive or word by word.
     */
    public static final int login_passwordSwitchDes = 2131886349;
    public static final int login_password_rule = 2131886350;
    public static final int login_password_title = 2131886351;
    /**
     * Same rule again: after login_phoneNum, 'F' (70) sorts before '_' (95), so
     * login_phoneNumFrame_hint gets 2131886352 and login_phoneNum_binding_title gets 2131886353.
     */
    public static final int login_phoneNumFrame_hint = 2131886352;
    public static final int login_phoneNum_binding_title = 2131886353;
    public static final int login_please_input = 2131886354;
    public static final int login_please_select = 2131886355;
    public static final int login_please_set_password = 2131886356;
    public static final int login_pwd_rules = 2131886357;
    public static final int login_register = 2131886358;
    public static final int login_registerDes = 2131886359;
    public static final int login_setPassword_rule = 2131886360;
    /**
     * login_setPhoneNUmDes (2131886361) and login_setPhoneNum_title (2131886362) first differ at
     * uppercase 'U' (85) against lowercase 'u' (117), so the uppercase one comes first. Java
     * identifiers are case-sensitive, so these are two unrelated fields.
     */
    public static final int login_setPhoneNUmDes = 2131886361;
    public static final int login_setPhoneNum_title = 2131886362;
    /**
     * After login_set, '_' (95) sorts above 'P' (80), so this name follows the setP names and
     * takes 2131886363. Callers must use the spelling exactly as it stands.
     */
    public static final int login_set_login_passowrd = 2131886363;
    public static final int login_set_password_content = 2131886364;
    public static final int login_sign_up_now = 2131886365;
    public static final int login_slogan = 2131886366;
    public static final int login_smsSwitchDes = 2131886367;
    public static final int login_sms_title = 2131886368;
    public static final int login_thirdAccount_binding_title = 2131886369;
    public static final int login_unified_social_credit_code = 2131886370;
    public static final int login_verificationCodeFrame_hint = 2131886371;
    public static final int login_wechat_title = 2131886372;
    public static final int make_sure_password = 2131886375;
    /**
     * The material_ names form a run of 15 consecutive ids, 2131886380 to 2131886394, entry
     * indexes 300 to 314.
     */
    public static final int material_clock_display_divider = 2131886380;
    public static final int material_clock_toggle_content_description = 2131886381;
    public static final int material_hour_selection = 2131886382;
    public static final int material_hour_suffix = 2131886383;
    public static final int material_minute_selection = 2131886384;
    public static final int material_minute_suffix = 2131886385;
    public static final int material_slider_range_end = 2131886386;
    public static final int material_slider_range_start = 2131886387;
    public static final int material_timepicker_am = 2131886388;
    public static final int material_timepicker_clock_mode_description = 2131886389;
    public static final int material_timepicker_hour = 2131886390;
    public static final int material_timepicker_minute = 2131886391;
    public static final int material_timepicker_pm = 2131886392;
    public static final int material_timepicker_select_time = 2131886393;
    public static final int material_timepicker_text_input_mode_description = 2131886394;
    public static final int modify_company_contact = 2131886404;
    public static final int modify_company_email = 2131886405;
    public static final int modify_contact = 2131886406;
    public static final int modify_email = 2131886407;
    public static final int modify_password = 2131886408;
    public static final int modify_phone_number = 2131886409;
    public static final int mon = 2131886410;
    /**
     * A run of 35 consecutive ids, 2131886412 through 2131886446, ending at
     * mtrl_picker_toggle_to_year_selection; entry indexes 0x14C to 0x16E.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886412;
    public static final int mtrl_chip_close_icon_content_description = 2131886413;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886414;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886415;
    public static final int mtrl_picker_a11y_next_month = 2131886416;
    public static final int mtrl_picker_a11y_prev_month = 2131886417;
    public static final int mtrl_picker_announce_current_selection = 2131886418;
    public static final int mtrl_picker_cancel = 2131886419;
    public static final int mtrl_picker_confirm = 2131886420;
    public static final int mtrl_picker_date_header_selected = 2131886421;
    public static final int mtrl_picker_date_header_title = 2131886422;
    public static final int mtrl_picker_date_header_unselected = 2131886423;
    public static final int mtrl_picker_day_of_week_column_header = 2131886424;
    public static final int mtrl_picker_invalid_format = 2131886425;
    public static final int mtrl_picker_invalid_format_example = 2131886426;
    public static final int mtrl_picker_invalid_format_use = 2131886427;
    public static final int mtrl_picker_invalid_range = 2131886428;
    public static final int mtrl_picker_navigate_to_year_description = 2131886429;
    public static final int mtrl_picker_out_of_range = 2131886430;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886431;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886432;
    public static final int mtrl_picker_range_header_selected = 2131886433;
    public static final int mtrl_picker_range_header_title = 2131886434;
    public static final int mtrl_picker_range_header_unselected = 2131886435;
    public static final int mtrl_picker_save = 2131886436;
    public static final int mtrl_picker_text_input_date_hint = 2131886437;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886438;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886439;
    public static final int mtrl_picker_text_input_day_abbr = 2131886440;
    public static final int mtrl_picker_text_input_month_abbr = 2131886441;
    public static final int mtrl_picker_text_input_year_abbr = 2131886442;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886443;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886444;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886445;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886446;
    public static final int my_company = 2131886447;
    /**
     * name (2131886448) is a prefix of name2 (2131886449), so it sorts first. The digit is just
     * part of the identifier.
     */
    public static final int name = 2131886448;
    public static final int name2 = 2131886449;
    public static final int next_step = 2131886454;
    public static final int note_identify_failed = 2131886456;
    public static final int note_no_flashlight = 2131886457;
    public static final int note_processing = 2131886458;
    public static final int note_scan_failed = 2131886459;
    public static final int ongoing = 2131886462;
    /**
     * Every id in the class is positive: the top byte 0x7F is below 0x80, so the values stay under
     * Integer.MAX_VALUE (2147483647) and the sign bit is never set.
     */
    public static final int opening_hours = 2131886463;
    public static final int page_screen_upload_most_four = 2131886471;
    public static final int part_number = 2131886472;
    public static final int password_rules = 2131886473;
    public static final int password_toggle_content_description = 2131886474;
    public static final int path_password_eye = 2131886475;
    public static final int path_password_eye_mask_strike_through = 2131886476;
    public static final int path_password_eye_mask_visible = 2131886477;
    public static final int path_password_strike_through = 2131886478;
    public static final int permission_cancel = 2131886485;
    public static final int permission_essential_tip = 2131886486;
    public static final int permission_hint = 2131886487;
    public static final int permission_read_phone_tip = 2131886488;
    public static final int permission_setting = 2131886489;
    public static final int phone_number = 2131886491;
    public static final int pickerview_cancel = 2131886492;
    public static final int pickerview_day = 2131886493;
    public static final int pickerview_hours = 2131886494;
    public static final int pickerview_minutes = 2131886495;
    public static final int pickerview_month = 2131886496;
    public static final int pickerview_seconds = 2131886497;
    public static final int pickerview_submit = 2131886498;
    public static final int pickerview_year = 2131886499;
    public static final int platform_error_data_tip = 2131886502;
    public static final int platform_error_empty_data_tip = 2131886503;
    public static final int platform_error_net_tip = 2131886504;
    public static final int platform_loading = 2131886505;
    public static final int platform_press_again = 2131886506;
    public static final int please_enter_name = 2131886510;
    public static final int please_enter_phone_number = 2131886511;
    public static final int please_fill_in_the_correct_phone_number = 2131886513;
    public static final int please_input_again = 2131886514;
    public static final int privacy_agreement_clickable = 2131886518;
    public static final int province = 2131886525;
    public static final int province_city_district_county = 2131886529;
    /**
     * A run of 76 consecutive ids, 2131886532 through 2131886607 at ps_webp_tag; entry indexes 452
     * to 527.
     */
    public static final int ps_all_audio = 2131886532;
    public static final int ps_audio = 2131886533;
    public static final int ps_audio_empty = 2131886534;
    public static final int ps_audio_error = 2131886535;
    public static final int ps_camera = 2131886536;
    public static final int ps_camera_roll = 2131886537;
    public static final int ps_camera_roll_num = 2131886538;
    public static final int ps_cancel = 2131886539;
    public static final int ps_choose_limit_seconds = 2131886540;
    public static final int ps_choose_max_seconds = 2131886541;
    public static final int ps_choose_min_seconds = 2131886542;
    public static final int ps_completed = 2131886543;
    public static final int ps_confirm = 2131886544;
    public static final int ps_current_month = 2131886545;
    public static final int ps_current_week = 2131886546;
    public static final int ps_data_exception = 2131886547;
    public static final int ps_data_null = 2131886548;
    public static final int ps_default_original_image = 2131886549;
    public static final int ps_done = 2131886550;
    public static final int ps_done_front_num = 2131886551;
    public static final int ps_editor = 2131886552;
    public static final int ps_empty = 2131886553;
    public static final int ps_empty_audio_title = 2131886554;
    public static final int ps_empty_title = 2131886555;
    public static final int ps_error = 2131886556;
    public static final int ps_gif_tag = 2131886557;
    public static final int ps_go_setting = 2131886558;
    public static final int ps_jurisdiction = 2131886559;
    public static final int ps_know = 2131886560;
    public static final int ps_long_chart = 2131886561;
    public static final int ps_message_audio_max_num = 2131886562;
    public static final int ps_message_max_num = 2131886563;
    public static final int ps_message_video_max_num = 2131886564;
    public static final int ps_min_audio_num = 2131886565;
    public static final int ps_min_img_num = 2131886566;
    public static final int ps_min_video_num = 2131886567;
    public static final int ps_not_crop_data = 2131886568;
    public static final int ps_original_image = 2131886569;
    public static final int ps_pause_audio = 2131886570;
    public static final int ps_photograph = 2131886571;
    public static final int ps_play_audio = 2131886572;
    public static final int ps_please = 2131886573;
    public static final int ps_please_select = 2131886574;
    public static final int ps_preview = 2131886575;
    public static final int ps_preview_image_num = 2131886576;
    public static final int ps_preview_num = 2131886577;
    public static final int ps_prompt = 2131886578;
    public static final int ps_prompt_audio_content = 2131886579;
    public static final int ps_prompt_image_content = 2131886580;
    public static final int ps_prompt_video_content = 2131886581;
    public static final int ps_quit_audio = 2131886582;
    public static final int ps_record_video = 2131886583;
    public static final int ps_rule = 2131886584;
    public static final int ps_save_audio_error = 2131886585;
    public static final int ps_save_image_error = 2131886586;
    public static final int ps_save_success = 2131886587;
    public static final int ps_save_video_error = 2131886588;
    public static final int ps_select = 2131886589;
    public static final int ps_select_audio_max_second = 2131886590;
    public static final int ps_select_audio_min_second = 2131886591;
    public static final int ps_select_max_size = 2131886592;
    public static final int ps_select_min_size = 2131886593;
    public static final int ps_select_no_support = 2131886594;
    public static final int ps_select_video_max_second = 2131886595;
    public static final int ps_select_video_min_second = 2131886596;
    public static final int ps_send = 2131886597;
    public static final int ps_send_num = 2131886598;
    public static final int ps_stop_audio = 2131886599;
    public static final int ps_take_picture = 2131886600;
    public static final int ps_tape = 2131886601;
    public static final int ps_use_camera = 2131886602;
    public static final int ps_use_sound = 2131886603;
    public static final int ps_video_error = 2131886604;
    public static final int ps_video_toast = 2131886605;
    public static final int ps_warning = 2131886606;
    public static final int ps_webp_tag = 2131886607;
    /**
     * The step from 2131886607 to 2131886621 is fourteen; ordering still follows the names.
     */
    public static final int race_statistics = 2131886621;
    public static final int read_readme = 2131886627;
    public static final int refused = 2131886634;
    public static final int register_address = 2131886635;
    public static final int reset_password = 2131886641;
    public static final int sat = 2131886645;
    public static final int scope_business = 2131886649;
    public static final int search_menu_title = 2131886650;
    public static final int select_match = 2131886655;
    public static final int select_type = 2131886656;
    public static final int send_verify = 2131886658;
    public static final int set_password = 2131886661;
    public static final int set_password_content = 2131886662;
    public static final int sms_login = 2131886668;
    public static final int srl_component_falsify = 2131886674;
    public static final int srl_content_empty = 2131886675;
    /**
     * The twelve ssdk_oks_ names take consecutive ids 2131886757 to 2131886768, after a step of 82
     * from srl_content_empty.
     */
    public static final int ssdk_oks_cancel = 2131886757;
    public static final int ssdk_oks_confirm = 2131886758;
    public static final int ssdk_oks_contacts = 2131886759;
    public static final int ssdk_oks_multi_share = 2131886760;
    public static final int ssdk_oks_pull_to_refresh = 2131886761;
    public static final int ssdk_oks_refreshing = 2131886762;
    public static final int ssdk_oks_release_to_refresh = 2131886763;
    public static final int ssdk_oks_share = 2131886764;
    public static final int ssdk_oks_share_canceled = 2131886765;
    public static final int ssdk_oks_share_completed = 2131886766;
    public static final int ssdk_oks_share_failed = 2131886767;
    public static final int ssdk_oks_sharing = 2131886768;
    /**
     * The step from 2131886768 to 2131886869 is 101, the widest in the class. 2131886869 minus
     * 0x7F120000 (2131886080) leaves entry index 789, or 0x315.
     */
    public static final int start_download = 2131886869;
    public static final int start_download_hint = 2131886870;
    public static final int start_downloading = 2131886871;
    public static final int status_bar_notification_info_overflow = 2131886876;
    public static final int sun = 2131886878;
    public static final int taxpayer_identification = 2131886879;
    public static final int terms_service_clickable = 2131886884;
    public static final int text_network_environment = 2131886885;
    public static final int thu = 2131886887;
    public static final int tiancheng_integral = 2131886888;
    public static final int tue = 2131886900;
    public static final int ucrop_crop = 2131886902;
    public static final int ucrop_error_input_data_is_absent = 2131886903;
    public static final int ucrop_gif_tag = 2131886904;
    public static final int ucrop_label_edit_photo = 2131886905;
    public static final int ucrop_label_original = 2131886906;
    public static final int ucrop_menu_crop = 2131886907;
    public static final int ucrop_mutate_exception_hint = 2131886908;
    public static final int ucrop_not_crop = 2131886909;
    public static final int ucrop_rotate = 2131886910;
    public static final int ucrop_scale = 2131886911;
    public static final int unfilled = 2131886912;
    public static final int unified_social_credit_code = 2131886913;
    /**
     * Java puts no practical limit on identifier length, so this long name compiles as written;
     * callers must match every character.
     */
    public static final int unregistered_mobile_phone_is_automatically_registered_after_verification = 2131886915;
    public static final int update = 2131886916;
    public static final int upload_picture = 2131886917;
    public static final int verification_code = 2131886919;
    public static final int verify_code_has_been_sent = 2131886920;
    public static final int website_link = 2131886923;
    public static final int wed = 2131886925;
    /**
     * Highest id. 2131886926 minus 2131886080 gives entry index 846 (0x34E). The 401 fields here
     * therefore use indexes from 1 to 846, all under the 0x7F12 prefix.
     */
    public static final int welcome = 2131886926;
}
