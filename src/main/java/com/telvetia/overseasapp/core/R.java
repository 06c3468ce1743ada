package com.telvetia.overseasapp.core;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int dl_side_bar_def_list = 0x7f030000;

        private array() {
        }
    }

    public static final class attr {
        public static final int civ_border_color = 0x7f0400e0;
        public static final int civ_border_overlay = 0x7f0400e1;
        public static final int civ_border_width = 0x7f0400e2;
        public static final int civ_fill_color = 0x7f0400e3;
        public static final int dialogTextBackground = 0x7f040176;
        public static final int dialogTextBackgroundHeight = 0x7f040177;
        public static final int dialogTextBackgroundWidth = 0x7f040178;
        public static final int dialogTextColor = 0x7f040179;
        public static final int dialogTextSize = 0x7f04017a;
        public static final int dtpicker_alphaGradient = 0x7f04019d;
        public static final int dtpicker_cyclic = 0x7f04019e;
        public static final int dtpicker_dividerColor = 0x7f04019f;
        public static final int dtpicker_dividerWidth = 0x7f0401a0;
        public static final int dtpicker_gravity = 0x7f0401a1;
        public static final int dtpicker_labels = 0x7f0401a2;
        public static final int dtpicker_lineSpacingMultiplier = 0x7f0401a3;
        public static final int dtpicker_need_title = 0x7f0401a4;
        public static final int dtpicker_outsideContentScale = 0x7f0401a5;
        public static final int dtpicker_textColorCenter = 0x7f0401a6;
        public static final int dtpicker_textColorOut = 0x7f0401a7;
        public static final int dtpicker_textSize = 0x7f0401a8;
        public static final int dtpicker_types = 0x7f0401a9;
        public static final int dtpicker_visible_items = 0x7f0401aa;
        public static final int edit_text_clear_source = 0x7f0401b2;
        public static final int list_tile_title_color = 0x7f0402e5;
        public static final int list_tile_title_text = 0x7f0402e6;
        public static final int list_tile_trailing_color = 0x7f0402e7;
        public static final int list_tile_trailing_image_src = 0x7f0402e8;
        public static final int list_tile_trailing_image_visible = 0x7f0402e9;
        public static final int list_tile_trailing_text = 0x7f0402ea;
        public static final int sideBackground = 0x7f0403ef;
        public static final int sideTextArray = 0x7f0403f0;
        public static final int sideTextColor = 0x7f0403f1;
        public static final int sideTextSelectColor = 0x7f0403f2;
        public static final int sideTextSize = 0x7f0403f3;
        public static final int toolbar_title_text = 0x7f040506;
        public static final int toolbar_trailing_layout_id = 0x7f040507;

        private attr() {
        }
    }

    public static final class color {
        public static final int cm_button_text_color = 0x7f060032;
        public static final int color_appbar_background = 0x7f060036;
        public static final int color_body_background = 0x7f060037;
        public static final int color_bottom_sheet_content_bg1 = 0x7f060038;
        public static final int color_bottom_sheet_content_bg2 = 0x7f060039;
        public static final int color_button_disable_bg = 0x7f06003a;
        public static final int color_button_enable_bg = 0x7f06003b;
        public static final int color_dialog_background = 0x7f06003c;
        public static final int color_dialog_background_95 = 0x7f06003d;
        public static final int color_divider = 0x7f06003e;
        public static final int color_h5_progressbar_normal = 0x7f060048;
        public static final int color_normal_background = 0x7f06004a;
        public static final int color_notification_center_bg = 0x7f06004c;
        public static final int color_notification_details_msg = 0x7f06004d;
        public static final int color_notification_details_title = 0x7f06004e;
        public static final int color_notification_type_bg = 0x7f06004f;
        public static final int color_picker_background = 0x7f060050;
        public static final int color_status_bar_background = 0x7f060056;
        public static final int color_subtitle1_text = 0x7f060057;
        public static final int color_subtitle2_text = 0x7f060058;
        public static final int color_subtitle3_text = 0x7f060059;
        public static final int color_switch_thumb_off = 0x7f06005a;
        public static final int color_switch_thumb_on = 0x7f06005b;
        public static final int color_theme = 0x7f06005c;
        public static final int color_title1_text = 0x7f06005d;
        public static final int color_title2_text = 0x7f06005e;
        public static final int color_warning = 0x7f060075;
        public static final int common_button_text_color = 0x7f06007b;
        public static final int default_dialog_text_color = 0x7f060089;
        public static final int default_side_text_color = 0x7f06008a;
        public static final int default_side_text_select_color = 0x7f06008b;
        public static final int sidebar_default_dialog_text_bg_color = 0x7f0602ed;
        public static final int sidebar_default_dialog_text_color = 0x7f0602ee;
        public static final int sidebar_default_side_background = 0x7f0602ef;
        public static final int sidebar_default_side_text_color = 0x7f0602f0;
        public static final int sidebar_default_side_text_select_color = 0x7f0602f1;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cm_appbar_margin_right = 0x7f070069;
        public static final int cm_blur_radius = 0x7f07006a;
        public static final int cm_bottom_sheet_title_text_size = 0x7f07006b;
        public static final int cm_button_padding_bottom = 0x7f07006c;
        public static final int cm_button_padding_left = 0x7f07006d;
        public static final int cm_button_padding_right = 0x7f07006e;
        public static final int cm_button_padding_top = 0x7f07006f;
        public static final int cm_button_radius = 0x7f070070;
        public static final int cm_button_radius2 = 0x7f070071;
        public static final int cm_divider_height = 0x7f070084;
        public static final int cm_dialog_button_height = 0x7f070074;
        public static final int cm_dialog_button_text_size = 0x7f070075;
        public static final int cm_dialog_close_padding_right_top = 0x7f070076;
        public static final int cm_dialog_corner_radius = 0x7f070077;
        public static final int cm_dialog_edit_padding_bottom = 0x7f070078;
        public static final int cm_dialog_edit_padding_left_right = 0x7f070079;
        public static final int cm_dialog_error_padding_top = 0x7f07007a;
        public static final int cm_dialog_height = 0x7f07007b;
        public static final int cm_dialog_margin_bottom = 0x7f07007c;
        public static final int cm_dialog_margin_top = 0x7f07007d;
        public static final int cm_dialog_message_text_size = 0x7f07007e;
        public static final int cm_dialog_security_code_close = 0x7f07007f;
        public static final int cm_dialog_security_code_height = 0x7f070080;
        public static final int cm_dialog_security_code_width = 0x7f070081;
        public static final int cm_dialog_title_padding_top = 0x7f070082;
        public static final int cm_dialog_width = 0x7f070083;
        public static final int cm_editor_height = 0x7f070085;
        public static final int cm_editor_margin_left = 0x7f070086;
        public static final int cm_editor_margin_right = 0x7f070087;
        public static final int cm_empty_margin = 0x7f070088;
        public static final int cm_empty_reload_h_padding = 0x7f070089;
        public static final int cm_empty_reload_margin_top = 0x7f07008a;
        public static final int cm_empty_reload_v_padding = 0x7f07008b;
        public static final int cm_list_tile_next_height = 0x7f07008c;
        public static final int cm_list_tile_next_margin_right = 0x7f07008d;
        public static final int cm_list_tile_next_width = 0x7f07008e;
        public static final int cm_list_tile_radius = 0x7f07008f;
        public static final int cm_list_tile_title_margin_left = 0x7f070090;
        public static final int cm_list_tile_trailing_margin_right = 0x7f070091;
        public static final int cm_loading_dialog_height = 0x7f070092;
        public static final int cm_loading_dialog_width = 0x7f070093;
        public static final int cm_picker_content_margin_bottom = 0x7f070094;
        public static final int cm_picker_content_margin_top = 0x7f070095;
        public static final int cm_picker_height = 0x7f070096;
        public static final int cm_picker_title_corner_radius = 0x7f070097;
        public static final int cm_picker_title_height = 0x7f070098;
        public static final int cm_picker_title_margin_left = 0x7f070099;
        public static final int cm_picker_title_margin_right = 0x7f07009a;
        public static final int cm_progressbar_height = 0x7f07009b;
        public static final int cm_switch_thumb_height = 0x7f07009c;
        public static final int cm_switch_thumb_padding_left = 0x7f07009d;
        public static final int cm_switch_thumb_radius = 0x7f07009e;
        public static final int cm_switch_thumb_width = 0x7f07009f;
        public static final int cm_toast_height = 0x7f0700a0;
        public static final int cm_toast_padding = 0x7f0700a1;
        public static final int cm_toast_text_size = 0x7f0700a2;
        public static final int cm_toast_text_width = 0x7f0700a3;
        public static final int cm_toolbar_button_min_width = 0x7f0700a4;
        public static final int cm_toolbar_button_text_size = 0x7f0700a5;
        public static final int cm_wheel_text_size = 0x7f0700a6;
        public static final int common_sp12 = 0x7f0700a7;
        public static final int common_sp14 = 0x7f0700a8;
        public static final int common_sp16 = 0x7f0700a9;
        public static final int common_sp17 = 0x7f0700aa;
        public static final int common_sp18 = 0x7f0700ab;
        public static final int common_sp20 = 0x7f0700ac;
        public static final int common_sp21 = 0x7f0700ad;
        public static final int common_sp24 = 0x7f0700ae;
        public static final int common_sp28 = 0x7f0700af;
        public static final int common_sp32 = 0x7f0700b0;
        public static final int common_sp42 = 0x7f0700b1;
        public static final int default_dialog_text_background_height = 0x7f0700ba;
        public static final int default_dialog_text_background_width = 0x7f0700bb;
        public static final int default_dialog_text_size = 0x7f0700bc;
        public static final int default_side_text_size = 0x7f0700be;
        public static final int sidebar_default_dialog_text_background_height = 0x7f0702d8;
        public static final int sidebar_default_dialog_text_background_width = 0x7f0702d9;
        public static final int sidebar_default_dialog_text_bg_radius = 0x7f0702da;
        public static final int sidebar_default_dialog_text_size = 0x7f0702db;
        public static final int sidebar_default_side_text_size = 0x7f0702dc;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int cm_bottom_sheet_bg = 0x7f080067;
        public static final int cm_button_background = 0x7f080068;
        public static final int cm_button_background2 = 0x7f080069;
        public static final int cm_check_box_selector = 0x7f08006a;
        public static final int cm_dialog_background = 0x7f08006b;
        public static final int cm_dialog_background_95 = 0x7f08006c;
        public static final int cm_dialog_container_bg = 0x7f08006d;
        public static final int cm_editor_background = 0x7f08006e;
        public static final int cm_h5_progressbar = 0x7f08006f;
        public static final int cm_list_tile_background = 0x7f080070;
        public static final int cm_notification_center_bg = 0x7f080071;
        public static final int cm_notification_center_point = 0x7f080072;
        public static final int cm_notification_type_bg = 0x7f080073;
        public static final int cm_picker_background = 0x7f080074;
        public static final int cm_picker_content_gradient = 0x7f080075;
        public static final int cm_picker_title_bg = 0x7f080076;
        public static final int cm_red = 0x7f080077;
        public static final int cm_switch_thumb_selector = 0x7f080078;
        public static final int cm_switch_track_selector = 0x7f080079;
        public static final int cm_white = 0x7f08007a;
        public static final int default_dialog_text_background = 0x7f080096;
        public static final int default_side_background = 0x7f080097;
        public static final int dialog_text_bg = 0x7f08009d;
        public static final int ic_switch_thumb_off = 0x7f0800b2;
        public static final int ic_switch_thumb_on = 0x7f0800b3;

        private drawable() {
        }
    }

    public static final class id {
        public static final int center = 0x7f09007e;
        public static final int cm_cslyt_content = 0x7f0900a7;
        public static final int cm_cslyt_title = 0x7f0900a8;
        public static final int cm_fmlyt_error = 0x7f0900a9;
        public static final int cm_fmlyt_loading = 0x7f0900aa;
        public static final int cm_iv_empty = 0x7f0900ab;
        public static final int cm_iv_loading = 0x7f0900ac;
        public static final int cm_iv_trailing = 0x7f0900ad;
        public static final int cm_pbar_h5 = 0x7f0900ae;
        public static final int cm_sbv_cover = 0x7f0900af;
        public static final int cm_tv_cancel = 0x7f0900b0;
        public static final int cm_tv_done = 0x7f0900b1;
        public static final int cm_tv_left = 0x7f0900b2;
        public static final int cm_tv_loading = 0x7f0900b3;
        public static final int cm_tv_message = 0x7f0900b4;
        public static final int cm_tv_reload = 0x7f0900b5;
        public static final int cm_tv_reload_tips = 0x7f0900b6;
        public static final int cm_tv_right = 0x7f0900b7;
        public static final int cm_tv_title = 0x7f0900b8;
        public static final int cm_tv_toast = 0x7f0900b9;
        public static final int cm_tv_trailing = 0x7f0900ba;
        public static final int cm_vw_divider = 0x7f0900bb;
        public static final int cm_wheel = 0x7f0900bc;
        public static final int date = 0x7f0900da;
        public static final int day = 0x7f0900dc;
        public static final int edt_input_code = 0x7f090106;
        public static final int gone = 0x7f090138;
        public static final int hour = 0x7f090145;
        public static final int invisible = 0x7f090159;
        public static final int iv_close = 0x7f090166;
        public static final int left = 0x7f090179;
        public static final int min = 0x7f0901c7;
        public static final int month = 0x7f0901c9;
        public static final int out_layout_blur = 0x7f090211;
        public static final int out_layout_frame = 0x7f090212;
        public static final int rl = 0x7f090270;
        public static final int right = 0x7f090269;
        public static final int second = 0x7f0902b3;
        public static final int timepicker = 0x7f090317;
        public static final int toast_dialog_constraint_layout = 0x7f09031d;
        public static final int toast_dialog_frame_layout = 0x7f09031e;
        public static final int toast_dialog_shape_blur = 0x7f09031f;
        public static final int toast_dialog_text_view = 0x7f090320;
        public static final int toolbar = 0x7f090322;
        public static final int toolbar_tv_title = 0x7f090327;
        public static final int tv_code1 = 0x7f09033c;
        public static final int tv_code2 = 0x7f09033d;
        public static final int tv_code3 = 0x7f09033e;
        public static final int tv_code4 = 0x7f09033f;
        public static final int tv_code5 = 0x7f090340;
        public static final int tv_code6 = 0x7f090341;
        public static final int tv_error_tips = 0x7f09034c;
        public static final int tv_title = 0x7f090355;
        public static final int txt = 0x7f090357;
        public static final int v_code1 = 0x7f090367;
        public static final int v_code2 = 0x7f090368;
        public static final int v_code3 = 0x7f090369;
        public static final int v_code4 = 0x7f09036a;
        public static final int v_code5 = 0x7f09036b;
        public static final int v_code6 = 0x7f09036c;
        public static final int visible = 0x7f0903ea;
        public static final int webview = 0x7f0903ec;
        public static final int year = 0x7f0903fa;

        private id() {
        }
    }

    public static final class layout {
        public static final int cm_activity_h5 = 0x7f0c002e;
        public static final int cm_fragment_empty = 0x7f0c002f;
        public static final int cm_layout_alert_dialog = 0x7f0c0030;
        public static final int cm_layout_alert_dialog_95 = 0x7f0c0031;
        public static final int cm_layout_date_time_picker = 0x7f0c0032;
        public static final int cm_layout_date_time_picker_v2 = 0x7f0c0033;
        public static final int cm_layout_list_tile = 0x7f0c0034;
        public static final int cm_layout_loading_dialog = 0x7f0c0035;
        public static final int cm_layout_location_dialog = 0x7f0c0036;
        public static final int cm_layout_security_code_dialog = 0x7f0c0037;
        public static final int cm_layout_slide_dialog = 0x7f0c0038;
        public static final int cm_layout_toast = 0x7f0c0039;
        public static final int cm_layout_toast_dialog = 0x7f0c003a;
        public static final int cm_layout_toolbar = 0x7f0c003b;
        public static final int cm_layout_wheel_view = 0x7f0c003c;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_checkbox_check = 0x7f0e0002;
        public static final int ic_checkbox_uncheck = 0x7f0e0003;
        public static final int ic_common_back_arrow = 0x7f0e0006;
        public static final int ic_common_dialog_clear = 0x7f0e0007;
        public static final int ic_common_editor_clear = 0x7f0e0008;
        public static final int ic_common_right_arrow = 0x7f0e000a;
        public static final int ic_common_switch_track_off = 0x7f0e000b;
        public static final int ic_common_switch_track_on = 0x7f0e000c;
        public static final int ic_empty = 0x7f0e0010;
        public static final int ic_loading = 0x7f0e0015;
        public static final int icon_code_eye_close = 0x7f0e004e;
        public static final int icon_code_eye_open = 0x7f0e004f;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_cancel = 0x7f11001b;
        public static final int action_confirm = 0x7f11001d;
        public static final int action_done = 0x7f11001e;
        public static final int action_reload = 0x7f110020;
        public static final int action_setting = 0x7f110021;
        public static final int action_submit = 0x7f110025;
        public static final int air_conditioning_options_for_appointment = 0x7f110029;
        public static final int location_permission_denied = 0x7f110075;
        public static final int mqtt_desc_perf = 0x7f1100b4;
        public static final int mqtt_desc_pro = 0x7f1100b5;
        public static final int mqtt_desc_uat = 0x7f1100b6;
        public static final int permission_rationale_location = 0x7f1100e8;
        public static final int permission_required_toast = 0x7f1100e9;
        public static final int project_gw_perf = 0x7f110108;
        public static final int project_gw_pro = 0x7f110109;
        public static final int project_gw_uat = 0x7f11010a;
        public static final int prompt_empty_reason = 0x7f11010b;
        public static final int prompt_empty_reload = 0x7f11010c;
        public static final int prompt_loading = 0x7f11010d;
        public static final int security_code_title = 0x7f110165;
        public static final int the_security_code_is_incorrect = 0x7f110189;

        private string() {
        }
    }

    public static final class style {
        public static final int CommonBlurDialog = 0x7f12011b;
        public static final int CommonDialog = 0x7f12011c;
        public static final int CommonToolbarButton = 0x7f12011d;
        public static final int H5ProgressBar = 0x7f12011f;
        public static final int ToolbarTitleTextAppearanceStyle = 0x7f120306;
        public static final int setting_toolbar = 0x7f120467;
        public static final int slide_dialog = 0x7f120468;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CommonCleanableEditText_edit_text_clear_source = 0x00000000;
        public static final int CommonDateTimePicker_dtpicker_alphaGradient = 0x00000000;
        public static final int CommonDateTimePicker_dtpicker_cyclic = 0x00000001;
        public static final int CommonDateTimePicker_dtpicker_dividerColor = 0x00000002;
        public static final int CommonDateTimePicker_dtpicker_dividerWidth = 0x00000003;
        public static final int CommonDateTimePicker_dtpicker_gravity = 0x00000004;
        public static final int CommonDateTimePicker_dtpicker_labels = 0x00000005;
        public static final int CommonDateTimePicker_dtpicker_lineSpacingMultiplier = 0x00000006;
        public static final int CommonDateTimePicker_dtpicker_need_title = 0x00000007;
        public static final int CommonDateTimePicker_dtpicker_outsideContentScale = 0x00000008;
        public static final int CommonDateTimePicker_dtpicker_textColorCenter = 0x00000009;
        public static final int CommonDateTimePicker_dtpicker_textColorOut = 0x0000000a;
        public static final int CommonDateTimePicker_dtpicker_textSize = 0x0000000b;
        public static final int CommonDateTimePicker_dtpicker_types = 0x0000000c;
        public static final int CommonDateTimePicker_dtpicker_visible_items = 0x0000000d;
        public static final int CommonListTile_list_tile_title_color = 0x00000000;
        public static final int CommonListTile_list_tile_title_text = 0x00000001;
        public static final int CommonListTile_list_tile_trailing_color = 0x00000002;
        public static final int CommonListTile_list_tile_trailing_image_src = 0x00000003;
        public static final int CommonListTile_list_tile_trailing_image_visible = 0x00000004;
        public static final int CommonListTile_list_tile_trailing_text = 0x00000005;
        public static final int CommonToolbar_toolbar_title_text = 0x00000000;
        public static final int CommonToolbar_toolbar_trailing_layout_id = 0x00000001;
        public static final int DLSideBar_dialogTextBackground = 0x00000000;
        public static final int DLSideBar_dialogTextBackgroundHeight = 0x00000001;
        public static final int DLSideBar_dialogTextBackgroundWidth = 0x00000002;
        public static final int DLSideBar_dialogTextColor = 0x00000003;
        public static final int DLSideBar_dialogTextSize = 0x00000004;
        public static final int DLSideBar_sideBackground = 0x00000005;
        public static final int DLSideBar_sideTextArray = 0x00000006;
        public static final int DLSideBar_sideTextColor = 0x00000007;
        public static final int DLSideBar_sideTextSelectColor = 0x00000008;
        public static final int DLSideBar_sideTextSize = 0x00000009;
        public static final int common_CircleImageView_civ_border_color = 0x00000000;
        public static final int common_CircleImageView_civ_border_overlay = 0x00000001;
        public static final int common_CircleImageView_civ_border_width = 0x00000002;
        public static final int common_CircleImageView_civ_fill_color = 0x00000003;
        // The attr ids that aapt gives (pinned in res/values/public.xml; aapt 1 makes attr type 0x01).
        public static final int[] CommonCleanableEditText = {0x7f010017};
        public static final int[] CommonDateTimePicker = {0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
                0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
                0x7f010016};
        public static final int[] CommonListTile = {0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
                0x7f01001d};
        public static final int[] CommonToolbar = {0x7f010023, 0x7f010024};
        public static final int[] DLSideBar = {0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f01001e,
                0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022};
        public static final int[] common_CircleImageView = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003};

        private styleable() {
        }
    }
}
